/*
 * Collects the coupon-exchange screen's ten views into one object with a LinearLayout root: a
 * confirm button, a back icon, a LinearLayout and two RelativeLayouts, and the coupon's name,
 * price, limit-price, exit and time-limit texts. inflate loads R.layout.activity_exchange_coupon
 * and calls bind, which looks each view up by id in a fixed order. bind builds the holder only if
 * every lookup succeeds; otherwise it throws a NullPointerException naming the first missing id.
 * The fields are final, so a holder keeps the views it was built with.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ActivityExchangeCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonConfirmExchange;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final LinearLayout llCouponPrice;

  @NonNull
  public final RelativeLayout rlCouponLeft;

  @NonNull
  public final RelativeLayout rlCouponRight;

  @NonNull
  public final TextView tvCouponNameAndUseRanger;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponUseLimitPrice;

  @NonNull
  public final TextView tvExitExchangeCoupon;

  @NonNull
  public final TextView tvUseTimeLimit;

  private ActivityExchangeCouponBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonConfirmExchange, @NonNull ImageView ivBackIcon,
      @NonNull LinearLayout llCouponPrice, @NonNull RelativeLayout rlCouponLeft,
      @NonNull RelativeLayout rlCouponRight, @NonNull TextView tvCouponNameAndUseRanger,
      @NonNull TextView tvCouponPrice, @NonNull TextView tvCouponUseLimitPrice,
      @NonNull TextView tvExitExchangeCoupon, @NonNull TextView tvUseTimeLimit) {
    this.rootView = rootView;
    this.buttonConfirmExchange = buttonConfirmExchange;
    this.ivBackIcon = ivBackIcon;
    this.llCouponPrice = llCouponPrice;
    this.rlCouponLeft = rlCouponLeft;
    this.rlCouponRight = rlCouponRight;
    this.tvCouponNameAndUseRanger = tvCouponNameAndUseRanger;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponUseLimitPrice = tvCouponUseLimitPrice;
    this.tvExitExchangeCoupon = tvExitExchangeCoupon;
    this.tvUseTimeLimit = tvUseTimeLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root returns detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the lines below, so this call returns the inflated root rather than the
    // parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_exchange_coupon, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeCouponBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Worked case: with button_confirm_exchange present but iv_back_icon missing, the second check
    // breaks out with id set to R.id.iv_back_icon. The remaining eight ids are never searched, and
    // the throw below reports iv_back_icon.
    missingId: {
      id = R.id.button_confirm_exchange;
      Button buttonConfirmExchange = rootView.findViewById(id);
      if (buttonConfirmExchange == null) {
        break missingId;
      }

      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.ll_coupon_price;
      LinearLayout llCouponPrice = rootView.findViewById(id);
      if (llCouponPrice == null) {
        break missingId;
      }

      id = R.id.rl_coupon_left;
      RelativeLayout rlCouponLeft = rootView.findViewById(id);
      if (rlCouponLeft == null) {
        break missingId;
      }

      id = R.id.rl_coupon_right;
      RelativeLayout rlCouponRight = rootView.findViewById(id);
      if (rlCouponRight == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name_and_use_ranger;
      TextView tvCouponNameAndUseRanger = rootView.findViewById(id);
      if (tvCouponNameAndUseRanger == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView tvCouponPrice = rootView.findViewById(id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_use_limit_price;
      TextView tvCouponUseLimitPrice = rootView.findViewById(id);
      if (tvCouponUseLimitPrice == null) {
        break missingId;
      }

      id = R.id.tv_exit_exchange_coupon;
      TextView tvExitExchangeCoupon = rootView.findViewById(id);
      if (tvExitExchangeCoupon == null) {
        break missingId;
      }

      id = R.id.tv_use_time_limit;
      TextView tvUseTimeLimit = rootView.findViewById(id);
      if (tvUseTimeLimit == null) {
        break missingId;
      }

      // Reached only when all ten views are non-null. The root is cast to LinearLayout, so a
      // different root type fails with ClassCastException.
      return new ActivityExchangeCouponBinding((LinearLayout) rootView, buttonConfirmExchange,
          ivBackIcon, llCouponPrice, rlCouponLeft, rlCouponRight, tvCouponNameAndUseRanger,
          tvCouponPrice, tvCouponUseLimitPrice, tvExitExchangeCoupon, tvUseTimeLimit);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
