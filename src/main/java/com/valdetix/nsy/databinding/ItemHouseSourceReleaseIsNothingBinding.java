/*
 * Wraps the item_house_source_release_is_nothing layout, whose binding keeps only the LinearLayout
 * root; inflate and bind create it without looking up any children.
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

public final class ItemHouseSourceReleaseIsNothingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemHouseSourceReleaseIsNothingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseSourceReleaseIsNothingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseSourceReleaseIsNothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand only when attachToParent is true, in which
    // case parent must not be null.
    View root = inflater.inflate(R.layout.item_house_source_release_is_nothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseSourceReleaseIsNothingBinding bind(@NonNull View rootView) {
    // Only a null root is rejected; a root of another view type throws ClassCastException in the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemHouseSourceReleaseIsNothingBinding((LinearLayout) rootView);
  }
}
