/*
 * Gives typed access to the item_confirm_order_choose_my_address_is_nothing layout. The layout's
 * root is a LinearLayout, and the binding exposes no child views. Both inflate overloads end in
 * bind, which only checks the root for null and casts it.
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

public final class ItemConfirmOrderChooseMyAddressIsNothingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemConfirmOrderChooseMyAddressIsNothingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmOrderChooseMyAddressIsNothingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmOrderChooseMyAddressIsNothingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters built for that
    // parent, while inflate still returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_confirm_order_choose_my_address_is_nothing, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmOrderChooseMyAddressIsNothingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemConfirmOrderChooseMyAddressIsNothingBinding((LinearLayout) rootView);
  }
}
