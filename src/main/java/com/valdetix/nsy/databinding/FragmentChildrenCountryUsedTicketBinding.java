/*
 * Binds the used-ticket layout: inflate reads fragment_children_country_used_ticket, then bind
 * finds a SmartRefreshLayout and a RecyclerView under the same IDs and field names the can-use
 * ticket holder uses, so code can treat both lists alike. A missing child makes bind throw a
 * NullPointerException naming its resource ID instead of returning a partial holder.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentChildrenCountryUsedTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshCanUseTicket;

  @NonNull
  public final RecyclerView rvCanUseTicket;

  private FragmentChildrenCountryUsedTicketBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshCanUseTicket, @NonNull RecyclerView rvCanUseTicket) {
    this.rootView = rootView;
    this.refreshCanUseTicket = refreshCanUseTicket;
    this.rvCanUseTicket = rvCanUseTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildrenCountryUsedTicketBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller decides where to attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildrenCountryUsedTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_children_country_used_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildrenCountryUsedTicketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and the first null stops the search, so only one missing ID is
      // reported even if both are absent.
      id = R.id.refresh_can_use_ticket;
      SmartRefreshLayout refreshCanUseTicket = rootView.findViewById(id);
      if (refreshCanUseTicket == null) {
        break missingId;
      }

      id = R.id.rv_can_use_ticket;
      RecyclerView rvCanUseTicket = rootView.findViewById(id);
      if (rvCanUseTicket == null) {
        break missingId;
      }

      return new FragmentChildrenCountryUsedTicketBinding((LinearLayout) rootView,
          refreshCanUseTicket, rvCanUseTicket);
    }
    // Resolves the integer held in id to a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
