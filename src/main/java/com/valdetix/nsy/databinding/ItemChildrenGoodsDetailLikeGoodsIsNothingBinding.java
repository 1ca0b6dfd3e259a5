/*
 * Binds a row layout with no id-bound children: inflate builds
 * R.layout.item_children_goods_detail_like_goods_is_nothing and can add it to a parent, and bind
 * wraps the root as a LinearLayout for getRoot.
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

public final class ItemChildrenGoodsDetailLikeGoodsIsNothingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemChildrenGoodsDetailLikeGoodsIsNothingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildrenGoodsDetailLikeGoodsIsNothingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildrenGoodsDetailLikeGoodsIsNothingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so parent only supplies layout params; addView
    // attaches when asked and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_children_goods_detail_like_goods_is_nothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildrenGoodsDetailLikeGoodsIsNothingBinding bind(@NonNull View rootView) {
    // This is the only check bind makes besides the cast below, which throws ClassCastException
    // for a root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemChildrenGoodsDetailLikeGoodsIsNothingBinding((LinearLayout) rootView);
  }
}
