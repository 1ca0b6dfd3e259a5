/*
 * Binds a RelativeLayout-rooted row with an icon ImageView and a TextView. bind looks up the two
 * children by id and exposes the root twice, through getRoot() and through rlBigLayout. If either
 * child is missing, bind throws an exception that names its id.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ItemQualityNiceHousePersonalCenterMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final RelativeLayout rlBigLayout;

  @NonNull
  public final TextView tvMenuName;

  private ItemQualityNiceHousePersonalCenterMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLeftIcon, @NonNull RelativeLayout rlBigLayout,
      @NonNull TextView tvMenuName) {
    this.rootView = rootView;
    this.ivLeftIcon = ivLeftIcon;
    this.rlBigLayout = rlBigLayout;
    this.tvMenuName = tvMenuName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQualityNiceHousePersonalCenterMenuBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQualityNiceHousePersonalCenterMenuBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is a separate step, taken only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_quality_nice_house_personal_center_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQualityNiceHousePersonalCenterMenuBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends any failed lookup to the error path below, with id left on the id
    // that was searched last.
    missingId: {
      id = R.id.iv_left_icon;
      ImageView ivLeftIcon = rootView.findViewById(id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      // rlBigLayout is not looked up: it is the root view itself, so it cannot be missing and id
      // is not changed for it. For example, if the icon is found but tv_menu_name is not, the
      // message names tv_menu_name.
      RelativeLayout rlBigLayout = (RelativeLayout) rootView;

      id = R.id.tv_menu_name;
      TextView tvMenuName = rootView.findViewById(id);
      if (tvMenuName == null) {
        break missingId;
      }

      // rootView and rlBigLayout are the same object, and a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ItemQualityNiceHousePersonalCenterMenuBinding((RelativeLayout) rootView, ivLeftIcon,
          rlBigLayout, tvMenuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
