/*
 * Wraps an inflated layout whose root is a LinearLayout. No child view is looked up, so getRoot()
 * is all the binding offers. Each inflate path ends in bind, which checks for null and casts the
 * view.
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

public final class ItemQualityNiceHouseNsBuildingIsNothingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemQualityNiceHouseNsBuildingIsNothingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQualityNiceHouseNsBuildingIsNothingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQualityNiceHouseNsBuildingIsNothingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching happens below, and only on
    // request.
    View root = inflater.inflate(R.layout.item_quality_nice_house_ns_building_is_nothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQualityNiceHouseNsBuildingIsNothingBinding bind(@NonNull View rootView) {
    // A null view stops here with an exception whose message is "rootView", before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new ItemQualityNiceHouseNsBuildingIsNothingBinding((LinearLayout) rootView);
  }
}
