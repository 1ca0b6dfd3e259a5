/*
 * Wraps a layout whose only referenced view is its LinearLayout root; inflate creates the tree and
 * passes it to bind, which checks the root for null and casts it.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ItemCouponIsNothingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemCouponIsNothingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponIsNothingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponIsNothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added separately; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_coupon_is_nothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponIsNothingBinding bind(@NonNull View rootView) {
    // There are no child views to look up, so this null check is all the validation; the cast
    // needs a LinearLayout root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCouponIsNothingBinding((LinearLayout) rootView);
  }
}
