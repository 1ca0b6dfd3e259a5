/*
 * Wraps the coupon row: a LinearLayout root, the llCouponPrice block, the left and right
 * RelativeLayouts, and five text views for name, price, use-limit price, tvGoToShop and the time
 * limit. inflate creates the tree and passes it to bind. bind resolves the eight child views in a
 * fixed order and builds the binding only when every one is found.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCouponPrice;

  @NonNull
  public final RelativeLayout rlCouponLeft;

  @NonNull
  public final RelativeLayout rlCouponRight;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponUseLimitPrice;

  @NonNull
  public final TextView tvGoToShop;

  @NonNull
  public final TextView tvUseTimeLimit;

  /**
   * Private, and in this class called only by bind after every view has been found.
   */
  private ItemCouponBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCouponPrice,
      @NonNull RelativeLayout rlCouponLeft, @NonNull RelativeLayout rlCouponRight,
      @NonNull TextView tvCouponName, @NonNull TextView tvCouponPrice,
      @NonNull TextView tvCouponUseLimitPrice, @NonNull TextView tvGoToShop,
      @NonNull TextView tvUseTimeLimit) {
    this.rootView = rootView;
    this.llCouponPrice = llCouponPrice;
    this.rlCouponLeft = rlCouponLeft;
    this.rlCouponRight = rlCouponRight;
    this.tvCouponName = tvCouponName;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponUseLimitPrice = tvCouponUseLimitPrice;
    this.tvGoToShop = tvGoToShop;
    this.tvUseTimeLimit = tvUseTimeLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added separately; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before each lookup, so after a break it holds the id that failed; for example, if
    // tv_coupon_name is missing, the three views before it were found and the lookups after it
    // never run.
    missingId: {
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
      id = R.id.tv_coupon_name;
      TextView tvCouponName = rootView.findViewById(id);
      if (tvCouponName == null) {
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
      // Reached only when all eight lookups succeed; the cast requires a LinearLayout root.
      return new ItemCouponBinding((LinearLayout) rootView, llCouponPrice, rlCouponLeft,
          rlCouponRight, tvCouponName, tvCouponPrice, tvCouponUseLimitPrice, tvGoToShop,
          tvUseTimeLimit);
    }
    // Reached only through a break out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
