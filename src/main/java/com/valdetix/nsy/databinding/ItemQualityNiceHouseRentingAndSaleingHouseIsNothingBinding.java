/*
 * Wraps an inflated layout whose root is a LinearLayout. No child view is looked up, so the
 * binding only keeps that root for getRoot(). Both inflate overloads end in bind, which checks for
 * null, casts the view and stores it.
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

public final class ItemQualityNiceHouseRentingAndSaleingHouseIsNothingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemQualityNiceHouseRentingAndSaleingHouseIsNothingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQualityNiceHouseRentingAndSaleingHouseIsNothingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQualityNiceHouseRentingAndSaleingHouseIsNothingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters. Attaching is handled separately below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_quality_nice_house_renting_and_saleing_house_is_nothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQualityNiceHouseRentingAndSaleingHouseIsNothingBinding bind(
      @NonNull View rootView) {
    // A null view stops here with an exception whose message is "rootView", before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a LinearLayout.
    return new ItemQualityNiceHouseRentingAndSaleingHouseIsNothingBinding((LinearLayout) rootView);
  }
}
