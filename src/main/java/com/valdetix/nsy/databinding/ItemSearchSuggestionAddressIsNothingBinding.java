/*
 * Wraps the item_search_suggestion_address_is_nothing layout, whose root LinearLayout is the only
 * view exposed. inflate creates the view tree and hands it to bind, which only null-checks and
 * casts it, with no child lookups. As a result, llSearchPoiAddressIsNothing and getRoot() refer to
 * the same view.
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

public final class ItemSearchSuggestionAddressIsNothingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSearchPoiAddressIsNothing;

  private ItemSearchSuggestionAddressIsNothingBinding(@NonNull LinearLayout rootView,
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
  public static ItemSearchSuggestionAddressIsNothingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSuggestionAddressIsNothingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root rather than the parent;
    // attachToParent then adds it by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_suggestion_address_is_nothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSuggestionAddressIsNothingBinding bind(@NonNull View rootView) {
    // A null root fails at once with a NullPointerException whose message is just "rootView". A
    // root that is not a LinearLayout passes this check and fails the cast below with a
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout llSearchPoiAddressIsNothing = (LinearLayout) rootView;
    return new ItemSearchSuggestionAddressIsNothingBinding((LinearLayout) rootView,
        llSearchPoiAddressIsNothing);
  }
}
