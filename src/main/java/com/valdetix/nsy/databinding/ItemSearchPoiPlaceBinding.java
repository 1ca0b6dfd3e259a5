/*
 * Binds the views of the item_search_poi_place layout to typed fields, so callers look each view
 * up once instead of on every use. Both inflate overloads end in bind. bind casts the inflated
 * root to RelativeLayout for both the root and rlClick, then finds the two text views by id. The
 * binding is built only when both lookups succeed; otherwise a NullPointerException names the
 * first missing id.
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

public final class ItemSearchPoiPlaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlClick;

  @NonNull
  public final TextView tvPlaceAddress;

  @NonNull
  public final TextView tvPlaceName;

  private ItemSearchPoiPlaceBinding(@NonNull RelativeLayout rootView,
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
  public static ItemSearchPoiPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchPoiPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attachToRoot stays
    // false: with true the inflater would return the parent rather than the item root that bind
    // needs, so attaching is done by hand below. parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_search_poi_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchPoiPlaceBinding bind(@NonNull View rootView) {
    // rlClick is the root view itself, so rlClick and getRoot() return the same object and no
    // lookup is needed for it.
    RelativeLayout rlClick = (RelativeLayout) rootView;

    // id holds the first view id that could not be found.
    int id;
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

      return new ItemSearchPoiPlaceBinding((RelativeLayout) rootView, rlClick, tvPlaceAddress,
          tvPlaceName);
    }
    // getResourceName returns the full resource name, e.g. package:id/tv_place_name when only the
    // second lookup fails, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
