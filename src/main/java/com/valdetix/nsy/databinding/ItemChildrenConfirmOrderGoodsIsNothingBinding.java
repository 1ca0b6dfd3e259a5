/*
 * Wraps the LinearLayout root of a layout that exposes no child views. The root is created either
 * by inflating the layout resource or by binding an existing view.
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

public final class ItemChildrenConfirmOrderGoodsIsNothingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemChildrenConfirmOrderGoodsIsNothingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildrenConfirmOrderGoodsIsNothingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildrenConfirmOrderGoodsIsNothingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand on the next line, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_children_confirm_order_goods_is_nothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildrenConfirmOrderGoodsIsNothingBinding bind(@NonNull View rootView) {
    // Checks for null explicitly so the failure names rootView at this call rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemChildrenConfirmOrderGoodsIsNothingBinding((LinearLayout) rootView);
  }
}
