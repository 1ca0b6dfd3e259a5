/*
 * Holds the inflated item_stop_car_ticket_use_is_nothing layout, which exposes no child views,
 * only its RelativeLayout root. The two inflate overloads end in bind, which null-checks the root
 * and casts it.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ItemStopCarTicketUseIsNothingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemStopCarTicketUseIsNothingBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStopCarTicketUseIsNothingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStopCarTicketUseIsNothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root, not the parent; the parent, if given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.item_stop_car_ticket_use_is_nothing, parent, false);
    if (attachToParent) {
      // Needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStopCarTicketUseIsNothingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a RelativeLayout.
    return new ItemStopCarTicketUseIsNothingBinding((RelativeLayout) rootView);
  }
}
