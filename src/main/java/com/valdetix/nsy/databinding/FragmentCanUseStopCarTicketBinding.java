/*
 * Binds a fragment layout whose LinearLayout root holds a SmartRefreshLayout and a RecyclerView
 * for stop-car tickets. Every inflate path ends in bind, which checks the refresh layout first and
 * the list second. If both are missing, the error therefore names refresh_stop_car_ticket.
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

/**
 * A view Binding of a Fragment can use stop car ticket.
 */
public final class FragmentCanUseStopCarTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshStopCarTicket;

  @NonNull
  public final RecyclerView rvStopCarTicket;

  /**
   * The constructor only stores the views; bind has already verified that each is non-null.
   */
  private FragmentCanUseStopCarTicketBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshStopCarTicket, @NonNull RecyclerView rvStopCarTicket) {
    this.rootView = rootView;
    this.refreshStopCarTicket = refreshStopCarTicket;
    this.rvStopCarTicket = rvStopCarTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCanUseStopCarTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: null parent and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCanUseStopCarTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_can_use_stop_car_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCanUseStopCarTicketBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the root's entire subtree, so the RecyclerView is found even if it is
    // nested inside the refresh layout.
    missingId: {
      id = R.id.refresh_stop_car_ticket;
      SmartRefreshLayout refreshStopCarTicket = rootView.findViewById(id);
      if (refreshStopCarTicket == null) {
        break missingId;
      }

      id = R.id.rv_stop_car_ticket;
      RecyclerView rvStopCarTicket = rootView.findViewById(id);
      if (rvStopCarTicket == null) {
        break missingId;
      }

      // The root is cast last; a root of another type passes both lookups and then fails here with
      // ClassCastException.
      return new FragmentCanUseStopCarTicketBinding((LinearLayout) rootView, refreshStopCarTicket,
          rvStopCarTicket);
    }
    // Reached only through a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
