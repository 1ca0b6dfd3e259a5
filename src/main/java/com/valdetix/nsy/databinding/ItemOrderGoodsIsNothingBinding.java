/*
 * Holds the root of the item_order_goods_is_nothing layout, a LinearLayout with no child views
 * bound. Inflating and binding both end in the null check and cast in bind.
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

public final class ItemOrderGoodsIsNothingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemOrderGoodsIsNothingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderGoodsIsNothingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderGoodsIsNothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root and not the parent;
    // addView attaches it when asked.
    View root = inflater.inflate(R.layout.item_order_goods_is_nothing, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderGoodsIsNothingBinding bind(@NonNull View rootView) {
    // Rejects null up front, because the cast below would let a null root through unnoticed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemOrderGoodsIsNothingBinding((LinearLayout) rootView);
  }
}
