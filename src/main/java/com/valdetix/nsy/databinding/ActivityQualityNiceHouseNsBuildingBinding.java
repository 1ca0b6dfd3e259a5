/*
 * Holds the back icon, SmartRefreshLayout and RecyclerView of a list layout as non-null fields of
 * a binding whose root is a LinearLayout. inflate creates the view tree without attaching it,
 * optionally adds it to the parent, then passes it to bind. bind looks up the three views in order
 * and throws a NullPointerException naming the first id it cannot find.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityQualityNiceHouseNsBuildingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvNiceBuilding;

  private ActivityQualityNiceHouseNsBuildingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackIcon, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvNiceBuilding) {
    this.rootView = rootView;
    this.ivBackIcon = ivBackIcon;
    this.refreshLayout = refreshLayout;
    this.rvNiceBuilding = rvNiceBuilding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQualityNiceHouseNsBuildingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQualityNiceHouseNsBuildingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_quality_nice_house_ns_building, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQualityNiceHouseNsBuildingBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path; reaching the
    // return means all three views were found.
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

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when all
      // ids resolve.
      return new ActivityQualityNiceHouseNsBuildingBinding((LinearLayout) rootView, ivBackIcon,
          refreshLayout, rvNiceBuilding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
