/*
 * Gives typed access to the fragment_used_stop_car_ticket layout, whose LinearLayout root contains
 * a SmartRefreshLayout and a RecyclerView. The one-argument inflate delegates with no parent, and
 * the three-argument form inflates and optionally attaches. Both then call bind, which resolves
 * the children and builds the instance, or throws when one is absent.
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

public final class FragmentUsedStopCarTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshStopCarTicket;

  @NonNull
  public final RecyclerView rvStopCarTicket;

  private FragmentUsedStopCarTicketBinding(@NonNull LinearLayout rootView,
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
  public static FragmentUsedStopCarTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the layout root are not turned into LayoutParams,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsedStopCarTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_used_stop_car_ticket, parent, false);
    // The view is added by hand after inflation so the returned root stays the inflated
    // LinearLayout. When attachToParent is false, the caller must add it somewhere itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsedStopCarTicketBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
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

      // Reached only when both lookups succeeded. The root cast fails with ClassCastException if
      // the layout root is a different type.
      return new FragmentUsedStopCarTicketBinding((LinearLayout) rootView, refreshStopCarTicket,
          rvStopCarTicket);
    }
    // id still holds the last id assigned before the break, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
