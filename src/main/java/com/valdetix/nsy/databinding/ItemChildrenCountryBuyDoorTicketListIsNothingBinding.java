/*
 * Binds a row layout with no child views to look up: inflate builds
 * R.layout.item_children_country_buy_door_ticket_list_is_nothing and can add it to a parent, and
 * bind only wraps the root as a LinearLayout.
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

public final class ItemChildrenCountryBuyDoorTicketListIsNothingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemChildrenCountryBuyDoorTicketListIsNothingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildrenCountryBuyDoorTicketListIsNothingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildrenCountryBuyDoorTicketListIsNothingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false, so parent supplies layout params only; the addView below does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_children_country_buy_door_ticket_list_is_nothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildrenCountryBuyDoorTicketListIsNothingBinding bind(@NonNull View rootView) {
    // With no ids to search, this is the only check besides the cast below, where a root that is
    // not a LinearLayout throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemChildrenCountryBuyDoorTicketListIsNothingBinding((LinearLayout) rootView);
  }
}
