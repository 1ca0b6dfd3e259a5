/*
 * Wraps the item_property_charge_is_nothing layout, a LinearLayout root with no bound children.
 * Both inflate overloads end in bind. bind throws a NullPointerException on a null root and
 * otherwise casts it, so a root that is not a LinearLayout raises ClassCastException.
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

public final class ItemPropertyChargeIsNothingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemPropertyChargeIsNothingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropertyChargeIsNothingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropertyChargeIsNothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through the addView call below, so parent must be non-null when
    // attachToParent is true; otherwise parent only shapes layout params.
    View root = inflater.inflate(R.layout.item_property_charge_is_nothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropertyChargeIsNothingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPropertyChargeIsNothingBinding((LinearLayout) rootView);
  }
}
