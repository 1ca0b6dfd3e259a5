/*
 * Wraps the item_search_poi_address_is_nothing layout, whose root LinearLayout is exposed both
 * through getRoot() and as llSearchPoiAddressIsNothing. Both inflate overloads route through bind,
 * which only rejects a null view and casts the root.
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

public final class ItemSearchPoiAddressIsNothingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSearchPoiAddressIsNothing;

  private ItemSearchPoiAddressIsNothingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSearchPoiAddressIsNothing) {
    this.rootView = rootView;
    this.llSearchPoiAddressIsNothing = llSearchPoiAddressIsNothing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchPoiAddressIsNothingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchPoiAddressIsNothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. addView below runs when
    // attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_poi_address_is_nothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchPoiAddressIsNothingBinding bind(@NonNull View rootView) {
    // Without any child lookups, a null root would otherwise reach the constructor unchecked, so
    // it is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is done: the field is the root itself, so a non-LinearLayout root throws
    // ClassCastException here.
    LinearLayout llSearchPoiAddressIsNothing = (LinearLayout) rootView;

    return new ItemSearchPoiAddressIsNothingBinding((LinearLayout) rootView,
        llSearchPoiAddressIsNothing);
  }
}
