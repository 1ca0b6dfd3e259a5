/*
 * Wraps the item_classes_link_sort_left_is_nothing layout, whose binding keeps no child views,
 * only its RelativeLayout root. Either inflate overload ends in bind, so every instance comes from
 * a root that passed bind's null check and cast.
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

public final class ItemClassesLinkSortLeftIsNothingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemClassesLinkSortLeftIsNothingBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassesLinkSortLeftIsNothingBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent, so it stays detached and the caller must add it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassesLinkSortLeftIsNothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_classes_link_sort_left_is_nothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassesLinkSortLeftIsNothingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new ItemClassesLinkSortLeftIsNothingBinding((RelativeLayout) rootView);
  }
}
