/*
 * Wraps the item_clear_car_coupon layout, a LinearLayout root with five required children: an
 * image, a RelativeLayout and three text views. inflate builds the tree and passes its root to
 * bind. bind looks each child up in field order and throws on the first one missing, naming its
 * id. The resulting object holds the same view instances for its whole life, since every field is
 * final.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ItemClearCarCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClearCarTicketBackground;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvGoToShop;

  @NonNull
  public final TextView tvUseTimeLimit;

  /**
   * Private, so bind is the only path to an instance and every field has passed a non-null check.
   */
  private ItemClearCarCouponBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClearCarTicketBackground, @NonNull RelativeLayout rlCoupon,
      @NonNull TextView tvCouponName, @NonNull TextView tvGoToShop,
      @NonNull TextView tvUseTimeLimit) {
    this.rootView = rootView;
    this.ivClearCarTicketBackground = ivClearCarTicketBackground;
    this.rlCoupon = rlCoupon;
    this.tvCouponName = tvCouponName;
    this.tvGoToShop = tvGoToShop;
    this.tvUseTimeLimit = tvUseTimeLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClearCarCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClearCarCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root rather than the parent.
    // addView attaches it afterwards, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_clear_car_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClearCarCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters only for the error. If both iv_clear_car_ticket_background and tv_go_to_shop
      // are absent, the message names the background image because it is tried first.
      id = R.id.iv_clear_car_ticket_background;
      ImageView ivClearCarTicketBackground = rootView.findViewById(id);
      if (ivClearCarTicketBackground == null) {
        break missingId;
      }

      id = R.id.rl_coupon;
      RelativeLayout rlCoupon = rootView.findViewById(id);
      if (rlCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = rootView.findViewById(id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_go_to_shop;
      TextView tvGoToShop = rootView.findViewById(id);
      if (tvGoToShop == null) {
        break missingId;
      }

      id = R.id.tv_use_time_limit;
      TextView tvUseTimeLimit = rootView.findViewById(id);
      if (tvUseTimeLimit == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise ClassCastException is thrown after all
      // five lookups succeed.
      return new ItemClearCarCouponBinding((LinearLayout) rootView, ivClearCarTicketBackground,
          rlCoupon, tvCouponName, tvGoToShop, tvUseTimeLimit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
