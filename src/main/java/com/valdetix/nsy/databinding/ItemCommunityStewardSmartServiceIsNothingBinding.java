/*
 * Holds the LinearLayout root of the smart service empty-state layout, which exposes no child
 * views. inflate loads the layout and attaches it to a parent only on request. It then goes
 * through bind, which checks for null and casts the root.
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

public final class ItemCommunityStewardSmartServiceIsNothingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemCommunityStewardSmartServiceIsNothingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityStewardSmartServiceIsNothingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityStewardSmartServiceIsNothingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation through addView, so a null parent is only valid
    // when it is false.
    View root = inflater.inflate(R.layout.item_community_steward_smart_service_is_nothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityStewardSmartServiceIsNothingBinding bind(@NonNull View rootView) {
    // A null root is rejected up front with a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a LinearLayout, otherwise this cast throws ClassCastException.
    return new ItemCommunityStewardSmartServiceIsNothingBinding((LinearLayout) rootView);
  }
}
