/*
 * Wraps the item_search_car_number_think_word_is_nothing layout, whose root LinearLayout is
 * exposed both through getRoot() and as llSearchPoiAddressIsNothing. No children are looked up, so
 * bind only rejects a null view and casts it.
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

public final class ItemSearchCarNumberThinkWordIsNothingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSearchPoiAddressIsNothing;

  private ItemSearchCarNumberThinkWordIsNothingBinding(@NonNull LinearLayout rootView,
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
  public static ItemSearchCarNumberThinkWordIsNothingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCarNumberThinkWordIsNothingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. attachToParent triggers addView afterwards, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_search_car_number_think_word_is_nothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCarNumberThinkWordIsNothingBinding bind(@NonNull View rootView) {
    // The null case is guarded explicitly because, with no child lookups, nothing else would
    // dereference rootView before the instance is built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root, so both fields always refer to one view.
    LinearLayout llSearchPoiAddressIsNothing = (LinearLayout) rootView;

    return new ItemSearchCarNumberThinkWordIsNothingBinding((LinearLayout) rootView,
        llSearchPoiAddressIsNothing);
  }
}
