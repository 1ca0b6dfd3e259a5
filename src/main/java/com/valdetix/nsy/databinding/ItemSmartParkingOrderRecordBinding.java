/*
 * Binds the item_smart_parking_order_record layout, a LinearLayout root with a container, three
 * text views and a CountdownView from the app's widget package. The inflate overloads create the
 * layout and hand its root to bind. bind looks up the five children by id and only then calls the
 * private constructor, so all fields are non-null. The ids are the same as in
 * ItemSmartParkOrderRecordBinding, but tv_car_time is expected to hold a CountdownView here.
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
import com.valdetix.nsy.widget.CountdownView;

public final class ItemSmartParkingOrderRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOrderParkRecord;

  @NonNull
  public final TextView tvCancelOrderAndFinishTime;

  @NonNull
  public final TextView tvCarNumber;

  /**
   * Typed CountdownView, so the view found at tv_car_time must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CountdownView tvCarTime;

  @NonNull
  public final TextView tvParkPosition;

  private ItemSmartParkingOrderRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOrderParkRecord, @NonNull TextView tvCancelOrderAndFinishTime,
      @NonNull TextView tvCarNumber, @NonNull CountdownView tvCarTime,
      @NonNull TextView tvParkPosition) {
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
  public static ItemSmartParkingOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartParkingOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_smart_parking_order_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartParkingOrderRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out with id holding the failed id; the order is container,
    // cancel/finish text, car number, countdown, position, so the first missing one in that order
    // is reported.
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
      CountdownView tvCarTime = rootView.findViewById(id);
      if (tvCarTime == null) {
        break missingId;
      }

      id = R.id.tv_park_position;
      TextView tvParkPosition = rootView.findViewById(id);
      if (tvParkPosition == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when every child was
      // found.
      return new ItemSmartParkingOrderRecordBinding((LinearLayout) rootView, llOrderParkRecord,
          tvCancelOrderAndFinishTime, tvCarNumber, tvCarTime, tvParkPosition);
    }
    // Runs only after a break; getResourceName converts the id into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
