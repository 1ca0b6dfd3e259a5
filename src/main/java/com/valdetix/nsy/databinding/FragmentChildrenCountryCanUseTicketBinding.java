/*
 * Holds the root LinearLayout of a ticket-list layout together with its pull-to-refresh container
 * and RecyclerView, so callers reach them through final fields instead of repeated lookups. Both
 * inflate overloads end in bind, which looks up each child by ID and either builds the holder or
 * throws a NullPointerException naming the missing ID.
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

public final class FragmentChildrenCountryCanUseTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshCanUseTicket;

  @NonNull
  public final RecyclerView rvCanUseTicket;

  private FragmentChildrenCountryCanUseTicketBinding(@NonNull LinearLayout rootView,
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
  public static FragmentChildrenCountryCanUseTicketBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildrenCountryCanUseTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the layout root, not the parent;
    // attaching then happens through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_children_country_can_use_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildrenCountryCanUseTicketBinding bind(@NonNull View rootView) {
    int id;
    // The label lets each failed lookup jump to one shared throw; id holds the last ID tried, so
    // if refresh_can_use_ticket resolves but rv_can_use_ticket does not, rv_can_use_ticket is the
    // one named.
    missingId: {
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

      // Casting assumes the layout root is a LinearLayout.
      return new FragmentChildrenCountryCanUseTicketBinding((LinearLayout) rootView,
          refreshCanUseTicket, rvCanUseTicket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
