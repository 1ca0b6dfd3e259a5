/*
 * Gives typed access to the views of the item_search_suggestion_place layout. inflate builds the
 * tree and passes its root to bind, which reuses the root as rlClick and resolves the
 * place-address and place-name text views by id. If either lookup returns null, no binding is
 * created and the missing id is reported in a NullPointerException.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ItemSearchSuggestionPlaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlClick;

  @NonNull
  public final TextView tvPlaceAddress;

  @NonNull
  public final TextView tvPlaceName;

  private ItemSearchSuggestionPlaceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlClick, @NonNull TextView tvPlaceAddress,
      @NonNull TextView tvPlaceName) {
    this.rootView = rootView;
    this.rlClick = rlClick;
    this.tvPlaceAddress = tvPlaceAddress;
    this.tvPlaceName = tvPlaceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSuggestionPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSuggestionPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent-derived layout params while still
    // returning the item root. A true attachToParent with a null parent would throw on addView.
    View root = inflater.inflate(R.layout.item_search_suggestion_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSuggestionPlaceBinding bind(@NonNull View rootView) {
    // The root doubles as rlClick, so the cast here also fixes the root type: a layout whose root
    // is not a RelativeLayout fails with ClassCastException before any lookup.
    RelativeLayout rlClick = (RelativeLayout) rootView;

    // id holds the first view id that could not be found.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only one missing id is ever
    // reported, even if both views are absent.
    missingId: {
      id = R.id.tv_place_address;
      TextView tvPlaceAddress = rootView.findViewById(id);
      if (tvPlaceAddress == null) {
        break missingId;
      }

      id = R.id.tv_place_name;
      TextView tvPlaceName = rootView.findViewById(id);
      if (tvPlaceName == null) {
        break missingId;
      }

      return new ItemSearchSuggestionPlaceBinding((RelativeLayout) rootView, rlClick,
          tvPlaceAddress, tvPlaceName);
    }
    // For example, if tv_place_address is missing, id still holds that first id and the message
    // ends with package:id/tv_place_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
