/*
 * Exposes the LinearLayout root of the item_pay_property_charge_detail_is_nothing layout and binds
 * no children. Inflating goes through bind, which null-checks and casts the root.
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

public final class ItemPayPropertyChargeDetailIsNothingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemPayPropertyChargeDetailIsNothingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayPropertyChargeDetailIsNothingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayPropertyChargeDetailIsNothingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind always receives this layout's root, not the parent.
    View root = inflater.inflate(R.layout.item_pay_property_charge_detail_is_nothing, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayPropertyChargeDetailIsNothingBinding bind(@NonNull View rootView) {
    // Rejects a null root here; the cast alone would pass null through to getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPayPropertyChargeDetailIsNothingBinding((LinearLayout) rootView);
  }
}
