/*
 * Wraps a layout holding a back icon, a SmartRefreshLayout, a RecyclerView and a title text,
 * exposing each as a final field on a binding whose root is a LinearLayout. Instances are built
 * through bind, either directly on an existing view or via inflate. bind checks the four ids in a
 * fixed order, so the exception always names the earliest missing one.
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

public final class ActivityQualityNiceHouseRentingAndSaleingBuildingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvNiceBuilding;

  @NonNull
  public final TextView tvTitle;

  private ActivityQualityNiceHouseRentingAndSaleingBuildingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackIcon, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvNiceBuilding, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBackIcon = ivBackIcon;
    this.refreshLayout = refreshLayout;
    this.rvNiceBuilding = rvNiceBuilding;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQualityNiceHouseRentingAndSaleingBuildingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and false, so the returned root has no parent
    // and takes no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQualityNiceHouseRentingAndSaleingBuildingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_quality_nice_house_renting_and_saleing_building, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQualityNiceHouseRentingAndSaleingBuildingBinding bind(
      @NonNull View rootView) {
    int id;
    // Each step sets id, then searches rootView and its descendants; a null result breaks out with
    // id still naming that view. If iv_back_icon and tv_title were both absent, the message would
    // name iv_back_icon, since it is checked first.
    missingId: {
      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_nice_building;
      RecyclerView rvNiceBuilding = rootView.findViewById(id);
      if (rvNiceBuilding == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after four non-null lookups; the cast requires the root to be a LinearLayout.
      return new ActivityQualityNiceHouseRentingAndSaleingBuildingBinding((LinearLayout) rootView,
          ivBackIcon, refreshLayout, rvNiceBuilding, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
