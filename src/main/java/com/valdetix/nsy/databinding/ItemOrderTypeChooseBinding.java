/*
 * Binds the item_order_type_choose layout, a LinearLayout root holding one TextView,
 * tv_order_type, exposed as tvOrderType. inflate always goes through bind. bind either finds the
 * text view or throws an exception that names the missing id by its resource name. getRoot returns
 * the LinearLayout for the caller to place.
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

public final class ItemOrderTypeChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderType;

  private ItemOrderTypeChooseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOrderType) {
    this.rootView = rootView;
    this.tvOrderType = tvOrderType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTypeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTypeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is left to addView so that bind sees
    // the layout root.
    View root = inflater.inflate(R.layout.item_order_type_choose, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTypeChooseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out with id still holding R.id.tv_order_type, which the code after
    // the block reports.
    missingId: {
      id = R.id.tv_order_type;
      TextView tvOrderType = rootView.findViewById(id);
      if (tvOrderType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemOrderTypeChooseBinding((LinearLayout) rootView, tvOrderType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
