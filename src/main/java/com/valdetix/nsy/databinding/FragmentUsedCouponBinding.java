/*
 * Holds typed references into fragment_used_coupon: the LinearLayout root, its SmartRefreshLayout
 * and its RecyclerView. Callers either inflate through an inflate overload or wrap an existing
 * tree with bind. Both paths resolve the two children by id before the private constructor runs,
 * so no instance has a missing view.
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

public final class FragmentUsedCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshUsedCoupon;

  @NonNull
  public final RecyclerView rvUsedCoupon;

  private FragmentUsedCouponBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshUsedCoupon, @NonNull RecyclerView rvUsedCoupon) {
    this.rootView = rootView;
    this.refreshUsedCoupon = refreshUsedCoupon;
    this.rvUsedCoupon = rvUsedCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsedCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsedCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root, which bind then
    // casts; attaching here would hand back the parent instead. Passing parent still lets its
    // layout params apply.
    View root = inflater.inflate(R.layout.fragment_used_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsedCouponBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // findViewById searches rootView and its descendants and returns null when an id is absent.
    // The first id not found, in the order below, is the one reported.
    missingId: {
      id = R.id.refresh_used_coupon;
      SmartRefreshLayout refreshUsedCoupon = rootView.findViewById(id);
      if (refreshUsedCoupon == null) {
        break missingId;
      }

      id = R.id.rv_used_coupon;
      RecyclerView rvUsedCoupon = rootView.findViewById(id);
      if (rvUsedCoupon == null) {
        break missingId;
      }

      return new FragmentUsedCouponBinding((LinearLayout) rootView, refreshUsedCoupon,
          rvUsedCoupon);
    }
    // getResourceName turns the int id into a readable name such as "package:id/rv_used_coupon"
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
