/*
 * Wraps an inflated layout whose root is a LinearLayout and looks up no child views, so the
 * binding holds only that root. Both inflate overloads finish in bind, which rejects null and
 * casts the view to LinearLayout.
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

public final class ItemQualityNiceHousePersonalCenterMenuIsNothingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemQualityNiceHousePersonalCenterMenuIsNothingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQualityNiceHousePersonalCenterMenuIsNothingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQualityNiceHousePersonalCenterMenuIsNothingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout parameters. Attaching is done next, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_quality_nice_house_personal_center_menu_is_nothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQualityNiceHousePersonalCenterMenuIsNothingBinding bind(@NonNull View rootView) {
    // A null view fails here with an exception whose message is "rootView", before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated or supplied view is not a LinearLayout.
    return new ItemQualityNiceHousePersonalCenterMenuIsNothingBinding((LinearLayout) rootView);
  }
}
