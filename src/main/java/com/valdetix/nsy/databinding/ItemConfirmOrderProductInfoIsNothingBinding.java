/*
 * Gives typed access to the item_confirm_order_product_info_is_nothing layout. Its LinearLayout
 * root is the only view the binding holds. Both inflate overloads end in bind, which checks the
 * root for null and casts it.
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

public final class ItemConfirmOrderProductInfoIsNothingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemConfirmOrderProductInfoIsNothingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmOrderProductInfoIsNothingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmOrderProductInfoIsNothingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root. Passing parent still lets that
    // root receive layout parameters suited to it.
    View root = inflater.inflate(R.layout.item_confirm_order_product_info_is_nothing, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmOrderProductInfoIsNothingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // This cast throws ClassCastException if the given view is not a LinearLayout.
    return new ItemConfirmOrderProductInfoIsNothingBinding((LinearLayout) rootView);
  }
}
