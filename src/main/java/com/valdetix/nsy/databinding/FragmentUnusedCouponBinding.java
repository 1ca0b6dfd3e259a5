/*
 * Binds the fragment_unused_coupon layout, a LinearLayout root holding a refresh container and a
 * list. Both inflate overloads end in bind. bind looks up each child by id and passes them to the
 * private constructor, so every field is set once and is never null.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentUnusedCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshUnusedCoupon;

  @NonNull
  public final RecyclerView rvUnusedCoupon;

  private FragmentUnusedCouponBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshUnusedCoupon, @NonNull RecyclerView rvUnusedCoupon) {
    this.rootView = rootView;
    this.refreshUnusedCoupon = refreshUnusedCoupon;
    this.rvUnusedCoupon = rvUnusedCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnusedCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnusedCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the inflated view itself rather than the
    // parent. A given parent still supplies layout params, and the view is added to it by hand
    // only when asked.
    View root = inflater.inflate(R.layout.fragment_unused_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnusedCouponBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Checks run in field order, so when both views are absent the message names
    // refresh_unused_coupon.
    missingId: {
      id = R.id.refresh_unused_coupon;
      SmartRefreshLayout refreshUnusedCoupon = rootView.findViewById(id);
      if (refreshUnusedCoupon == null) {
        break missingId;
      }

      id = R.id.rv_unused_coupon;
      RecyclerView rvUnusedCoupon = rootView.findViewById(id);
      if (rvUnusedCoupon == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentUnusedCouponBinding((LinearLayout) rootView, refreshUnusedCoupon,
          rvUnusedCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
