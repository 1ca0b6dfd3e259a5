/*
 * Gives typed access to a layout whose root is a LinearLayout and which exposes no child views.
 * The short inflate overload uses no parent, and both inflate paths end in bind.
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

public final class ItemCheapWayIsNothingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemCheapWayIsNothingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheapWayIsNothingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheapWayIsNothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. When attachToParent is true it is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_cheap_way_is_nothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheapWayIsNothingBinding bind(@NonNull View rootView) {
    // Rejects a null view with an exception named after the parameter, before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCheapWayIsNothingBinding((LinearLayout) rootView);
  }
}
