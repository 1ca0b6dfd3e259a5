/*
 * Holds the root LinearLayout of the item_view_grid layout and binds no child views, so binding is
 * just a null check and a cast. Both inflate overloads end in bind.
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

/**
 * View binding for {@code item_view_grid.xml}.
 */
public final class ItemViewGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemViewGridBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent gives the root no LayoutParams built from a parent, and the new view
   * is left detached.
   */
  @NonNull
  public static ItemViewGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams from it. Attaching is done
    // separately by addView, so when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_view_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewGridBinding bind(@NonNull View rootView) {
    // rootView must be a LinearLayout, or the cast below throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemViewGridBinding((LinearLayout) rootView);
  }
}
