/*
 * Binds the ticket-list layout: a LinearLayout root holding a back icon, a SmartRefreshLayout and
 * a RecyclerView. inflate creates the view tree and delegates to bind, which looks up the three
 * required ids and builds the binding, or throws naming the first absent one.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityChildrenCountryBuyDoorTicketListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final SmartRefreshLayout refreshLayoutDoorTicket;

  @NonNull
  public final RecyclerView rvDoorTicket;

  /**
   * Only bind reaches this, with all three views already confirmed non-null.
   */
  private ActivityChildrenCountryBuyDoorTicketListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackIcon, @NonNull SmartRefreshLayout refreshLayoutDoorTicket,
      @NonNull RecyclerView rvDoorTicket) {
    this.rootView = rootView;
    this.ivBackIcon = ivBackIcon;
    this.refreshLayoutDoorTicket = refreshLayoutDoorTicket;
    this.rvDoorTicket = rvDoorTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildrenCountryBuyDoorTicketListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildrenCountryBuyDoorTicketListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value, while a non-null parent
    // still supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_children_country_buy_door_ticket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildrenCountryBuyDoorTicketListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Checked first, so a layout missing both this and rv_door_ticket reports only iv_back_icon.
      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.refresh_layout_door_ticket;
      SmartRefreshLayout refreshLayoutDoorTicket = rootView.findViewById(id);
      if (refreshLayoutDoorTicket == null) {
        break missingId;
      }

      id = R.id.rv_door_ticket;
      RecyclerView rvDoorTicket = rootView.findViewById(id);
      if (rvDoorTicket == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout.
      return new ActivityChildrenCountryBuyDoorTicketListBinding((LinearLayout) rootView, ivBackIcon,
          refreshLayoutDoorTicket, rvDoorTicket);
    }
    // getResourceName converts the id left by the break into its package:type/entry form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
