/*
 * Binds the item_choose_post_goods_time_left_is_nothing layout and exposes nothing but its
 * RelativeLayout root. inflate builds the view and hands it to bind, which only checks it and
 * wraps it.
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

public final class ItemChoosePostGoodsTimeLeftIsNothingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemChoosePostGoodsTimeLeftIsNothingBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoosePostGoodsTimeLeftIsNothingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoosePostGoodsTimeLeftIsNothingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, even when attaching is requested; a true attachToParent
    // makes the following step add the root to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_choose_post_goods_time_left_is_nothing, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoosePostGoodsTimeLeftIsNothingBinding bind(@NonNull View rootView) {
    // A null view is refused with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemChoosePostGoodsTimeLeftIsNothingBinding((RelativeLayout) rootView);
  }
}
