/*
 * Binds the item_smart_park_order_record layout, a LinearLayout root holding a container and four
 * text views, into final public fields. Both inflate overloads inflate the layout and delegate to
 * bind, which checks each child in a fixed order and constructs the holder only when all are
 * found. ItemSmartParkingOrderRecordBinding looks up the same five ids but expects a CountdownView
 * at tv_car_time, so each binding must be given the layout whose view types it expects.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ItemSmartParkOrderRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOrderParkRecord;

  @NonNull
  public final TextView tvCancelOrderAndFinishTime;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvCarTime;

  @NonNull
  public final TextView tvParkPosition;

  /**
   * Private, so every instance passes through bind's lookups first.
   */
  private ItemSmartParkOrderRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOrderParkRecord, @NonNull TextView tvCancelOrderAndFinishTime,
      @NonNull TextView tvCarNumber, @NonNull TextView tvCarTime, @NonNull TextView tvParkPosition) {
    this.rootView = rootView;
    this.llOrderParkRecord = llOrderParkRecord;
    this.tvCancelOrderAndFinishTime = tvCancelOrderAndFinishTime;
    this.tvCarNumber = tvCarNumber;
    this.tvCarTime = tvCarTime;
    this.tvParkPosition = tvParkPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartParkOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartParkOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies the root's layout parameters; attachment is done by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_smart_park_order_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartParkOrderRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing view breaks out with id holding its id; lookups follow the field order, so with
    // several views missing only the first in that order is named.
    missingId: {
      id = R.id.ll_order_park_record;
      LinearLayout llOrderParkRecord = rootView.findViewById(id);
      if (llOrderParkRecord == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order_and_finish_time;
      TextView tvCancelOrderAndFinishTime = rootView.findViewById(id);
      if (tvCancelOrderAndFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      TextView tvCarNumber = rootView.findViewById(id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_car_time;
      TextView tvCarTime = rootView.findViewById(id);
      if (tvCarTime == null) {
        break missingId;
      }

      id = R.id.tv_park_position;
      TextView tvParkPosition = rootView.findViewById(id);
      if (tvParkPosition == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given view is not a LinearLayout.
      return new ItemSmartParkOrderRecordBinding((LinearLayout) rootView, llOrderParkRecord,
          tvCancelOrderAndFinishTime, tvCarNumber, tvCarTime, tvParkPosition);
    }
    // Reached only through a break; the resource name of the failed id forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
