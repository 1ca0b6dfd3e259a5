/*
 * Wraps the item_classes_link_sort_right_is_nothing layout, keeping only its LinearLayout root and
 * no child views. inflate creates the tree and bind wraps it, so the result can be used wherever a
 * ViewBinding is expected.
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

public final class ItemClassesLinkSortRightIsNothingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemClassesLinkSortRightIsNothingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassesLinkSortRightIsNothingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is not attached and receives no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassesLinkSortRightIsNothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_classes_link_sort_right_is_nothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassesLinkSortRightIsNothingBinding bind(@NonNull View rootView) {
    // Annotations are not checked at run time, so a null root is rejected here with an exception
    // whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemClassesLinkSortRightIsNothingBinding((LinearLayout) rootView);
  }
}
