/*
 * Wraps the item_order_detail_goods_is_nothing layout, whose LinearLayout root is the only view
 * exposed. Each inflate path hands that root to bind, which rejects null and casts.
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

public final class ItemOrderDetailGoodsIsNothingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemOrderDetailGoodsIsNothingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailGoodsIsNothingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailGoodsIsNothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind always receives the layout root; any attaching happens
    // through addView below.
    View root = inflater.inflate(R.layout.item_order_detail_goods_is_nothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailGoodsIsNothingBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and getRoot would later return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a LinearLayout, or the cast throws ClassCastException.
    return new ItemOrderDetailGoodsIsNothingBinding((LinearLayout) rootView);
  }
}
