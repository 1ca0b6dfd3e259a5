/*
 * Wraps the item_choose_village layout in typed fields so callers skip repeated lookups. inflate
 * builds the view tree and passes its root to bind. bind looks up the one required child and
 * throws if that child is absent.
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

public final class ItemChooseVillageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is not a looked-up child. bind casts the root view itself, so this field and getRoot()
   * return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlChooseVillage;

  @NonNull
  public final TextView tvVillageName;

  private ItemChooseVillageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlChooseVillage, @NonNull TextView tvVillageName) {
    this.rootView = rootView;
    this.rlChooseVillage = rlChooseVillage;
    this.tvVillageName = tvVillageName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseVillageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseVillageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the layout's own root rather than the parent,
    // while a non-null parent still supplies layout params. Attaching is done by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_choose_village, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseVillageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    RelativeLayout rlChooseVillage = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_village_name;
      TextView tvVillageName = rootView.findViewById(id);
      if (tvVillageName == null) {
        break missingId;
      }

      return new ItemChooseVillageBinding((RelativeLayout) rootView, rlChooseVillage,
          tvVillageName);
    }
    // Reached only through break. id holds the id whose lookup returned null, here
    // tv_village_name, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
