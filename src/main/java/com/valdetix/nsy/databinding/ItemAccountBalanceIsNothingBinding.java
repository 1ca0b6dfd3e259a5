/*
 * Binds the item_account_balance_is_nothing layout, which exposes nothing but its LinearLayout
 * root, so bind needs no id lookups and only wraps the view.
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

public final class ItemAccountBalanceIsNothingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemAccountBalanceIsNothingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountBalanceIsNothingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountBalanceIsNothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the LinearLayout itself.
    View root = inflater.inflate(R.layout.item_account_balance_is_nothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountBalanceIsNothingBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the one failure checked for explicitly, and it
    // is reported with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new ItemAccountBalanceIsNothingBinding((LinearLayout) rootView);
  }
}
