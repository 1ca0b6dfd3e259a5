/*
 * Binds a LinearLayout-rooted layout with one ImageView and one TextView. inflate builds the view
 * and passes it to bind. bind looks up both children by id in order and returns a binding only
 * when both exist; otherwise it throws an exception that names the id it could not find.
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

public final class ItemQualityNiceHouseNsBuildingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemPic;

  @NonNull
  public final TextView tvBuildingName;

  private ItemQualityNiceHouseNsBuildingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemPic, @NonNull TextView tvBuildingName) {
    this.rootView = rootView;
    this.ivItemPic = ivItemPic;
    this.tvBuildingName = tvBuildingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQualityNiceHouseNsBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQualityNiceHouseNsBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can supply layout parameters, then attaches only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_quality_nice_house_ns_building, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQualityNiceHouseNsBuildingBinding bind(@NonNull View rootView) {
    int id;
    // For example, if iv_item_pic is found but tv_building_name is not, id still holds
    // R.id.tv_building_name at the break and the message names it.
    missingId: {
      id = R.id.iv_item_pic;
      ImageView ivItemPic = rootView.findViewById(id);
      if (ivItemPic == null) {
        break missingId;
      }

      id = R.id.tv_building_name;
      TextView tvBuildingName = rootView.findViewById(id);
      if (tvBuildingName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, and that cast throws
      // ClassCastException for any other root class.
      return new ItemQualityNiceHouseNsBuildingBinding((LinearLayout) rootView, ivItemPic,
          tvBuildingName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
