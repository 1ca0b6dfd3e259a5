/*
 * Wraps the item_product_ads_is_nothing layout and exposes nothing but its LinearLayout root.
 * Inflation feeds straight into bind, which rejects a null root with a NullPointerException. It
 * then casts the root, so a root of any other type fails with ClassCastException.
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

public final class ItemProductAdsIsNothingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemProductAdsIsNothingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductAdsIsNothingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductAdsIsNothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached, if at all, through addView below, so parent must be non-null when
    // attachToParent is true; otherwise it only informs layout params.
    View root = inflater.inflate(R.layout.item_product_ads_is_nothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductAdsIsNothingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemProductAdsIsNothingBinding((LinearLayout) rootView);
  }
}
