/*
 * Binds a LinearLayout item holding one text view. inflate reads the layout resource and passes
 * the root to bind, which looks up tv_order_button and either builds the binding or throws a
 * NullPointerException naming that ID.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ItemOrderButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderButton;

  private ItemOrderButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOrderButton) {
    this.rootView = rootView;
    this.tvOrderButton = tvOrderButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so the root is not attached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false leaves the add to the explicit call below, made once when attachToParent
    // is true and requiring a non-null parent.
    View root = inflater.inflate(R.layout.item_order_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderButtonBinding bind(@NonNull View rootView) {
    // With a single lookup, a break can only mean tv_order_button was absent, and id names it.
    int id;
    missingId: {
      id = R.id.tv_order_button;
      TextView tvOrderButton = (TextView) rootView.findViewById(id);
      if (tvOrderButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemOrderButtonBinding((LinearLayout) rootView, tvOrderButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
