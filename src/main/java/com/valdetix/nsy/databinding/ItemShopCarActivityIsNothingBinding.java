/*
 * Wraps the item_shop_car_activity_is_nothing layout and exposes only its root LinearLayout. bind
 * has no children to find, so it only null-checks and casts the inflated root.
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

public final class ItemShopCarActivityIsNothingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemShopCarActivityIsNothingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCarActivityIsNothingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCarActivityIsNothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root, not the parent. It is added
    // to parent afterwards only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_car_activity_is_nothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCarActivityIsNothingBinding bind(@NonNull View rootView) {
    // A null root throws with the message "rootView" before the cast is reached. Any
    // non-LinearLayout root fails the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemShopCarActivityIsNothingBinding((LinearLayout) rootView);
  }
}
