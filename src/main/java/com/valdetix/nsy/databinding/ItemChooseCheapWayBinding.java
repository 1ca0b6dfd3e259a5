/*
 * Binds the item_choose_cheap_way layout and exposes its root plus two text views found by id.
 * Either inflate overload builds the tree and calls bind. bind finds tv_cheap_way and then
 * tv_cheap_way_is_select, and throws a NullPointerException naming the first one that is missing.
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

public final class ItemChooseCheapWayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, since bind fills both from the root it is given.
   */
  @NonNull
  public final RelativeLayout rlCheapWay;

  @NonNull
  public final TextView tvCheapWay;

  @NonNull
  public final TextView tvCheapWayIsSelect;

  private ItemChooseCheapWayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlCheapWay, @NonNull TextView tvCheapWay,
      @NonNull TextView tvCheapWayIsSelect) {
    this.rootView = rootView;
    this.rlCheapWay = rlCheapWay;
    this.tvCheapWay = tvCheapWay;
    this.tvCheapWayIsSelect = tvCheapWayIsSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseCheapWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseCheapWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_choose_cheap_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseCheapWayBinding bind(@NonNull View rootView) {
    // The root layout itself is the rlCheapWay view.
    RelativeLayout rlCheapWay = (RelativeLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException even when both text views exist.
    int id;
    missingId: {
      id = R.id.tv_cheap_way;
      TextView tvCheapWay = rootView.findViewById(id);
      if (tvCheapWay == null) {
        break missingId;
      }

      id = R.id.tv_cheap_way_is_select;
      TextView tvCheapWayIsSelect = rootView.findViewById(id);
      if (tvCheapWayIsSelect == null) {
        break missingId;
      }

      return new ItemChooseCheapWayBinding((RelativeLayout) rootView, rlCheapWay, tvCheapWay,
          tvCheapWayIsSelect);
    }
    // Reached only after a break; id then holds whichever of the two ids was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
