/*
 * Wraps the item_home_gridview_menu layout's LinearLayout root and gives direct access to its
 * picture and text views. inflate always routes through bind, which looks up the two children by
 * ID and throws a NullPointerException naming the missing one, so callers never receive a binding
 * with a null view.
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

public final class ItemHomeGridviewMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gridviewItemPic;

  @NonNull
  public final TextView gridviewItemTextview;

  private ItemHomeGridviewMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gridviewItemPic, @NonNull TextView gridviewItemTextview) {
    this.rootView = rootView;
    this.gridviewItemPic = gridviewItemPic;
    this.gridviewItemTextview = gridviewItemTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGridviewMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGridviewMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the view is added below just when
    // attachToParent is true, which then requires a parent.
    View root = inflater.inflate(R.layout.item_home_gridview_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGridviewMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The picture is checked before the text, so if both are absent the message names
      // gridview_item_pic.
      id = R.id.gridview_item_pic;
      ImageView gridviewItemPic = rootView.findViewById(id);
      if (gridviewItemPic == null) {
        break missingId;
      }

      id = R.id.gridview_item_textview;
      TextView gridviewItemTextview = rootView.findViewById(id);
      if (gridviewItemTextview == null) {
        break missingId;
      }

      return new ItemHomeGridviewMenuBinding((LinearLayout) rootView, gridviewItemPic,
          gridviewItemTextview);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
