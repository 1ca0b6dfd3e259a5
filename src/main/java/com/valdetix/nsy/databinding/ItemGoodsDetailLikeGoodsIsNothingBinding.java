/*
 * Wraps the item_goods_detail_like_goods_is_nothing layout and exposes nothing but its
 * LinearLayout root. Both inflate overloads end in bind, which rejects a null view and casts the
 * root without any id lookups.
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

public final class ItemGoodsDetailLikeGoodsIsNothingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemGoodsDetailLikeGoodsIsNothingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailLikeGoodsIsNothingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailLikeGoodsIsNothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent given is used only for the root's layout params. addView below attaches the root,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods_detail_like_goods_is_nothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailLikeGoodsIsNothingBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop null, so this check reports it as a NullPointerException
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new ItemGoodsDetailLikeGoodsIsNothingBinding((LinearLayout) rootView);
  }
}
