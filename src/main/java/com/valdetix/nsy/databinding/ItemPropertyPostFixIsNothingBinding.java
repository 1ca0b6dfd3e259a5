/*
 * Binds the item_property_post_fix_is_nothing layout, exposing just its LinearLayout root. inflate
 * produces the view and hands it to bind. bind guards against a null root and then casts it, so
 * any other root type fails with ClassCastException.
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

public final class ItemPropertyPostFixIsNothingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemPropertyPostFixIsNothingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropertyPostFixIsNothingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropertyPostFixIsNothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes layout params unless
    // attachToParent triggers addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_property_post_fix_is_nothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropertyPostFixIsNothingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPropertyPostFixIsNothingBinding((LinearLayout) rootView);
  }
}
