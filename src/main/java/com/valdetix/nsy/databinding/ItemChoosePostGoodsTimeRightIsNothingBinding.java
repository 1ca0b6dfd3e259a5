/*
 * Binds the item_choose_post_goods_time_right_is_nothing layout, which offers only its
 * RelativeLayout root to callers. The inflate overloads produce the tree, and bind wraps it after
 * a null check.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ItemChoosePostGoodsTimeRightIsNothingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemChoosePostGoodsTimeRightIsNothingBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoosePostGoodsTimeRightIsNothingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoosePostGoodsTimeRightIsNothingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout parameters, and a separate
    // addView follows when attachToParent is true.
    View root = inflater.inflate(R.layout.item_choose_post_goods_time_right_is_nothing, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoosePostGoodsTimeRightIsNothingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the given root is of another view class.
    return new ItemChoosePostGoodsTimeRightIsNothingBinding((RelativeLayout) rootView);
  }
}
