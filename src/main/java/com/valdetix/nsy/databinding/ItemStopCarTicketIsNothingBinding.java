/*
 * Holds the inflated item_stop_car_ticket_is_nothing layout, which exposes no child views, only
 * its LinearLayout root. Both inflate overloads end in bind, which null-checks the root and casts
 * it.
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

public final class ItemStopCarTicketIsNothingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemStopCarTicketIsNothingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStopCarTicketIsNothingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStopCarTicketIsNothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root rather than the parent. The
    // parent still supplies layout params, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.item_stop_car_ticket_is_nothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStopCarTicketIsNothingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new ItemStopCarTicketIsNothingBinding((LinearLayout) rootView);
  }
}
