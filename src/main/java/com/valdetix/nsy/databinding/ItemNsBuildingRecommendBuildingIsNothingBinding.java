/*
 * Binds a layout whose only bound view is its LinearLayout root, exposing it through getRoot.
 * inflate reads the layout resource and passes the root to bind, which checks for null and casts;
 * there are no child lookups and so no missing-ID path.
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

public final class ItemNsBuildingRecommendBuildingIsNothingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemNsBuildingRecommendBuildingIsNothingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNsBuildingRecommendBuildingIsNothingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent: the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNsBuildingRecommendBuildingIsNothingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the add below happens once and only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ns_building_recommend_building_is_nothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNsBuildingRecommendBuildingIsNothingBinding bind(@NonNull View rootView) {
    // A null argument throws NullPointerException with message "rootView" before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new ItemNsBuildingRecommendBuildingIsNothingBinding((LinearLayout) rootView);
  }
}
