/*
 * Wraps the item_shop_activity_joined_record_is_nothing layout, exposing only its root
 * LinearLayout. There are no child fields, so bind just null-checks and casts the inflated root.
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

public final class ItemShopActivityJoinedRecordIsNothingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemShopActivityJoinedRecordIsNothingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopActivityJoinedRecordIsNothingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopActivityJoinedRecordIsNothingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the item root rather than the parent. Attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_activity_joined_record_is_nothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopActivityJoinedRecordIsNothingBinding bind(@NonNull View rootView) {
    // Null is rejected with the message "rootView" before the cast. A root of another view type
    // fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemShopActivityJoinedRecordIsNothingBinding((LinearLayout) rootView);
  }
}
