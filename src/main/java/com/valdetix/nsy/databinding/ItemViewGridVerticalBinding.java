/*
 * Gives typed access to the image, title and message views inside the item_view_grid_vertical
 * layout, so callers do not look them up by id again. Both inflate overloads build the view tree
 * and hand it to bind. bind looks up each child id in a fixed order, then either builds the
 * binding or throws an exception naming the first id it could not find. The private constructor
 * sets every field once, and all fields are final.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

/**
 * View binding for {@code item_view_grid_vertical.xml}.
 */
public final class ItemViewGridVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.item_grid_image anywhere below the root, since findViewById searches the
   * whole subtree.
   */
  @NonNull
  public final ImageView itemGridImage;

  @NonNull
  public final TextView itemGridMessage;

  @NonNull
  public final TextView itemGridTitle;

  private ItemViewGridVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemGridImage, @NonNull TextView itemGridMessage,
      @NonNull TextView itemGridTitle) {
    this.rootView = rootView;
    this.itemGridImage = itemGridImage;
    this.itemGridMessage = itemGridMessage;
    this.itemGridTitle = itemGridTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewGridVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewGridVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Building the view detached and then calling addView keeps the parent's LayoutParams without
    // attaching twice. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_view_grid_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewGridVerticalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is written before each lookup, so after a break it still holds the failed id. For
    // example, if the image is found but the message is not, id equals R.id.item_grid_message and
    // the exception names that view.
    missingId: {
      id = R.id.item_grid_image;
      ImageView itemGridImage = rootView.findViewById(id);
      if (itemGridImage == null) {
        break missingId;
      }

      id = R.id.item_grid_message;
      TextView itemGridMessage = rootView.findViewById(id);
      if (itemGridMessage == null) {
        break missingId;
      }

      id = R.id.item_grid_title;
      TextView itemGridTitle = rootView.findViewById(id);
      if (itemGridTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root must be a LinearLayout for the cast
      // to pass.
      return new ItemViewGridVerticalBinding((LinearLayout) rootView, itemGridImage, itemGridMessage,
          itemGridTitle);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
