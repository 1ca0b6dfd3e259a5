/*
 * Holds typed references to the points-coupon grid cell: its root LinearLayout and four TextViews.
 * inflate inflates item_points_coupon_gridview detached, adds it to the parent itself when asked,
 * and passes the view to bind. bind looks up each child by id. It either builds the holder or
 * throws an exception naming the first id it could not find.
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

public final class ItemPointsCouponGridviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPointsExchangeCoupon;

  @NonNull
  public final TextView tvNeedHowMuchPoints;

  @NonNull
  public final TextView tvPointsCouponName;

  @NonNull
  public final TextView tvPointsCouponPrice;

  @NonNull
  public final TextView tvPointsCouponUseRanger;

  /**
   * Private so instances come only from bind, after every required view has been found.
   */
  private ItemPointsCouponGridviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPointsExchangeCoupon, @NonNull TextView tvNeedHowMuchPoints,
      @NonNull TextView tvPointsCouponName, @NonNull TextView tvPointsCouponPrice,
      @NonNull TextView tvPointsCouponUseRanger) {
    this.rootView = rootView;
    this.llPointsExchangeCoupon = llPointsExchangeCoupon;
    this.tvNeedHowMuchPoints = tvNeedHowMuchPoints;
    this.tvPointsCouponName = tvPointsCouponName;
    this.tvPointsCouponPrice = tvPointsCouponPrice;
    this.tvPointsCouponUseRanger = tvPointsCouponUseRanger;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointsCouponGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointsCouponGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params while the add is
    // done explicitly below. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_points_coupon_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointsCouponGridviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break out of this block leaves id holding the one that
    // was missing. If the price view is absent, for example, id ends as
    // R.id.tv_points_coupon_price and the two lookups before it succeeded.
    missingId: {
      // The exchange-coupon container is the root itself, so it needs no lookup. A root that is
      // not a LinearLayout fails at this cast.
      LinearLayout llPointsExchangeCoupon = (LinearLayout) rootView;

      id = R.id.tv_need_how_much_points;
      TextView tvNeedHowMuchPoints = rootView.findViewById(R.id.tv_need_how_much_points);
      if (tvNeedHowMuchPoints == null) {
        break missingId;
      }

      id = R.id.tv_points_coupon_name;
      TextView tvPointsCouponName = rootView.findViewById(R.id.tv_points_coupon_name);
      if (tvPointsCouponName == null) {
        break missingId;
      }

      id = R.id.tv_points_coupon_price;
      TextView tvPointsCouponPrice = rootView.findViewById(R.id.tv_points_coupon_price);
      if (tvPointsCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_points_coupon_use_ranger;
      TextView tvPointsCouponUseRanger = rootView.findViewById(R.id.tv_points_coupon_use_ranger);
      if (tvPointsCouponUseRanger == null) {
        break missingId;
      }

      return new ItemPointsCouponGridviewBinding((LinearLayout) rootView, llPointsExchangeCoupon,
          tvNeedHowMuchPoints, tvPointsCouponName, tvPointsCouponPrice, tvPointsCouponUseRanger);
    }
    // The missing id is turned into its resource name so the exception message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
