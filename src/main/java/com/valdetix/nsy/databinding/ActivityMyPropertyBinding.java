/*
 * Binds the activity_my_property layout: it inflates or receives a view tree and resolves five
 * required child views, a back icon, a refresh container, a list and two text views. Control flows
 * from inflate to bind to the private constructor. Bind checks the views in a fixed order and
 * either returns a fully populated, immutable object or throws naming the first view it could not
 * find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyPropertyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final SmartRefreshLayout refreshPropertyRooms;

  @NonNull
  public final RecyclerView rvMyProperty;

  @NonNull
  public final TextView tvCommitAddProperty;

  @NonNull
  public final TextView tvMyPayPropertyRecord;

  /**
   * Arguments are positional, and the two TextView parameters share a type. Swapping them in the
   * bind call would compile but attach each field to the other view.
   */
  private ActivityMyPropertyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBackIcon,
      @NonNull SmartRefreshLayout refreshPropertyRooms, @NonNull RecyclerView rvMyProperty,
      @NonNull TextView tvCommitAddProperty, @NonNull TextView tvMyPayPropertyRecord) {
    this.rootView = rootView;
    this.ivBackIcon = ivBackIcon;
    this.refreshPropertyRooms = refreshPropertyRooms;
    this.rvMyProperty = rvMyProperty;
    this.tvCommitAddProperty = tvCommitAddProperty;
    this.tvMyPayPropertyRecord = tvMyPayPropertyRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself, whatever
    // parent is given. The parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_my_property, parent, false);
    // Attaching happens only after inflation, and it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPropertyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives one shared failure path. Each lookup assigns id first, so a break
    // carries the failing id out. If refresh_property_rooms is missing, for example,
    // rv_my_property and both text views are never looked up.
    missingId: {
      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.refresh_property_rooms;
      SmartRefreshLayout refreshPropertyRooms = rootView.findViewById(id);
      if (refreshPropertyRooms == null) {
        break missingId;
      }

      id = R.id.rv_my_property;
      RecyclerView rvMyProperty = rootView.findViewById(id);
      if (rvMyProperty == null) {
        break missingId;
      }

      id = R.id.tv_commit_add_property;
      TextView tvCommitAddProperty = rootView.findViewById(id);
      if (tvCommitAddProperty == null) {
        break missingId;
      }

      id = R.id.tv_my_pay_property_record;
      TextView tvMyPayPropertyRecord = rootView.findViewById(id);
      if (tvMyPayPropertyRecord == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException here.
      return new ActivityMyPropertyBinding((LinearLayout) rootView, ivBackIcon, refreshPropertyRooms,
          rvMyProperty, tvCommitAddProperty, tvMyPayPropertyRecord);
    }
    // The resource name is looked up only on failure, so a successful bind never pays for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
