/*
 * Binds a layout whose only bound view is its LinearLayout root, returned by getRoot. inflate
 * reads the layout resource and hands the root to bind, which rejects null and casts, with no
 * child lookups.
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

public final class ItemNsTicketsIsNothingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemNsTicketsIsNothingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNsTicketsIsNothingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so the root stays unattached with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNsTicketsIsNothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the add to the one explicit call below, made only when
    // attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.item_ns_tickets_is_nothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNsTicketsIsNothingBinding bind(@NonNull View rootView) {
    // Null throws NullPointerException with message "rootView"; a non-LinearLayout root fails at
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemNsTicketsIsNothingBinding((LinearLayout) rootView);
  }
}
