/*
 * Binds the item_listitem_place row, a RelativeLayout whose root doubles as the click area
 * rlClick, to typed fields for a selection icon and two text views. inflate creates the view and
 * passes it to bind, which looks up the children in order and throws on the first missing one, so
 * a returned binding has every field set.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ItemListitemPlaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlaceSelect;

  @NonNull
  public final RelativeLayout rlClick;

  @NonNull
  public final TextView tvPlaceAdress;

  @NonNull
  public final TextView tvPlaceName;

  private ItemListitemPlaceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPlaceSelect, @NonNull RelativeLayout rlClick,
      @NonNull TextView tvPlaceAdress, @NonNull TextView tvPlaceName) {
    this.rootView = rootView;
    this.ivPlaceSelect = ivPlaceSelect;
    this.rlClick = rlClick;
    this.tvPlaceAdress = tvPlaceAdress;
    this.tvPlaceName = tvPlaceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListitemPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListitemPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; adding happens below, and attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_listitem_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListitemPlaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_place_select;
      ImageView ivPlaceSelect = rootView.findViewById(id);
      if (ivPlaceSelect == null) {
        break missingId;
      }

      // rlClick is the root itself, so no ID is checked; this cast runs only after iv_place_select
      // was found, and a root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout rlClick = (RelativeLayout) rootView;

      id = R.id.tv_place_adress;
      TextView tvPlaceAdress = rootView.findViewById(id);
      if (tvPlaceAdress == null) {
        break missingId;
      }

      id = R.id.tv_place_name;
      TextView tvPlaceName = rootView.findViewById(id);
      if (tvPlaceName == null) {
        break missingId;
      }

      return new ItemListitemPlaceBinding((RelativeLayout) rootView, ivPlaceSelect, rlClick,
          tvPlaceAdress, tvPlaceName);
    }
    // Lookups run select icon, address, name; if the address and name views are both absent, the
    // message names tv_place_adress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
