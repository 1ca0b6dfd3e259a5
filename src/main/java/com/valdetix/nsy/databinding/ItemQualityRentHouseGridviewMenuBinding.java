/*
 * Binds a LinearLayout-rooted grid item with one ImageView and one TextView. inflate builds the
 * view and passes it to bind. bind looks up both children by id in order and returns a binding
 * only when both exist; otherwise it throws an exception naming the first id it could not find.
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

public final class ItemQualityRentHouseGridviewMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gridviewItemPic;

  @NonNull
  public final TextView gridviewItemTextview;

  private ItemQualityRentHouseGridviewMenuBinding(@NonNull LinearLayout rootView,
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
  public static ItemQualityRentHouseGridviewMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQualityRentHouseGridviewMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout parameters apply, then attaches only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_quality_rent_house_gridview_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQualityRentHouseGridviewMenuBinding bind(@NonNull View rootView) {
    int id;
    // For example, if gridview_item_pic is found but gridview_item_textview is not, id holds
    // R.id.gridview_item_textview at the break and the message names it.
    missingId: {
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

      // The root is cast to LinearLayout only after both lookups succeed. Any other root class
      // throws ClassCastException here.
      return new ItemQualityRentHouseGridviewMenuBinding((LinearLayout) rootView, gridviewItemPic,
          gridviewItemTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
