/*
 * Binds the fragment_over_time_coupon layout, a LinearLayout root holding a SmartRefreshLayout and
 * a RecyclerView. inflate creates the tree and passes it to bind, which checks that both ids are
 * present before building the binding.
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

public final class FragmentOverTimeCouponBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so another root type throws a ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshOverTimeCoupon;

  @NonNull
  public final RecyclerView rvOverTimeCoupon;

  private FragmentOverTimeCouponBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshOverTimeCoupon, @NonNull RecyclerView rvOverTimeCoupon) {
    this.rootView = rootView;
    this.refreshOverTimeCoupon = refreshOverTimeCoupon;
    this.rvOverTimeCoupon = rvOverTimeCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOverTimeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverTimeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_over_time_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverTimeCouponBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // id tracks the current lookup; if the refresh layout is absent the list is never looked up
    // and the refresh layout's id is the one reported.
    missingId: {
      id = R.id.refresh_over_time_coupon;
      SmartRefreshLayout refreshOverTimeCoupon = rootView.findViewById(id);
      if (refreshOverTimeCoupon == null) {
        break missingId;
      }

      id = R.id.rv_over_time_coupon;
      RecyclerView rvOverTimeCoupon = rootView.findViewById(id);
      if (rvOverTimeCoupon == null) {
        break missingId;
      }

      // Reached only when both views were found.
      return new FragmentOverTimeCouponBinding((LinearLayout) rootView, refreshOverTimeCoupon,
          rvOverTimeCoupon);
    }
    // getResourceName gives a readable name for the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
