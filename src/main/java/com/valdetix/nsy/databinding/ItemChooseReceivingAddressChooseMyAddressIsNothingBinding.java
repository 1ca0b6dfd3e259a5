/*
 * Binds the item_choose_receiving_address_choose_my_address_is_nothing layout, exposing only its
 * RelativeLayout root through getRoot. inflate produces the view, and bind wraps it after a null
 * check, with no lookups.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ItemChooseReceivingAddressChooseMyAddressIsNothingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemChooseReceivingAddressChooseMyAddressIsNothingBinding(
      @NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseReceivingAddressChooseMyAddressIsNothingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseReceivingAddressChooseMyAddressIsNothingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout parameters; attaching is done below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_choose_receiving_address_choose_my_address_is_nothing, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseReceivingAddressChooseMyAddressIsNothingBinding bind(
      @NonNull View rootView) {
    // Throws with the message "rootView" on null; the annotation does not prevent a null argument
    // at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException for a root of another class.
    return new ItemChooseReceivingAddressChooseMyAddressIsNothingBinding((RelativeLayout) rootView);
  }
}
