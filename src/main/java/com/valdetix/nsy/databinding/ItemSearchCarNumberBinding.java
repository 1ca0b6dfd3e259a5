/*
 * Wraps an inflated item_search_car_number layout in typed fields for its image, three text views
 * and clickable row, so callers can reach them without repeated lookups. Both inflate overloads
 * end in bind, which resolves each child by id in a fixed order and builds the instance through
 * the private constructor. The root LinearLayout also serves as llClick, so getRoot() and llClick
 * return the same object.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ItemSearchCarNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCarImg;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final TextView tvIntoTime;

  @NonNull
  public final TextView tvSearchCarNumber;

  @NonNull
  public final TextView tvStopCarPlaceAddress;

  private ItemSearchCarNumberBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCarImg,
      @NonNull LinearLayout llClick, @NonNull TextView tvIntoTime,
      @NonNull TextView tvSearchCarNumber, @NonNull TextView tvStopCarPlaceAddress) {
    this.rootView = rootView;
    this.ivCarImg = ivCarImg;
    this.llClick = llClick;
    this.tvIntoTime = tvIntoTime;
    this.tvSearchCarNumber = tvSearchCarNumber;
    this.tvStopCarPlaceAddress = tvStopCarPlaceAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCarNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCarNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the root take layout params from the
    // parent. Attaching is then done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_car_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCarNumberBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a failed lookup can be reported by name
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. Because
    // views are checked in this order, the first missing one is the id named in the exception: if
    // both tv_into_time and tv_search_car_number are absent, tv_into_time is reported.
    missingId: {
      id = R.id.iv_car_img;
      ImageView ivCarImg = (ImageView) rootView.findViewById(id);
      if (ivCarImg == null) {
        break missingId;
      }

      // There is no lookup here because the root itself is the click target. A root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout llClick = (LinearLayout) rootView;

      id = R.id.tv_into_time;
      TextView tvIntoTime = (TextView) rootView.findViewById(id);
      if (tvIntoTime == null) {
        break missingId;
      }

      id = R.id.tv_search_car_number;
      TextView tvSearchCarNumber = (TextView) rootView.findViewById(id);
      if (tvSearchCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_stop_car_place_address;
      TextView tvStopCarPlaceAddress = (TextView) rootView.findViewById(id);
      if (tvStopCarPlaceAddress == null) {
        break missingId;
      }

      return new ItemSearchCarNumberBinding((LinearLayout) rootView, ivCarImg, llClick, tvIntoTime,
          tvSearchCarNumber, tvStopCarPlaceAddress);
    }
    // This is reached only after a break, so id holds the resource that findViewById returned null
    // for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
