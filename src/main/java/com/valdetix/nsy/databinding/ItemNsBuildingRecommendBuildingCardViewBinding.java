/*
 * Binds a LinearLayout card holding an image and two text views, exposing them and the root as
 * final fields. inflate reads the layout resource and hands the root to bind, which finds each
 * child by ID in order and throws on the first one absent. llRecommendBuilding is not a looked-up
 * child but the root itself, so it and getRoot() return the same view.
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

public final class ItemNsBuildingRecommendBuildingCardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Same instance as rootView; assigned from the root in bind rather than found by ID, so it can
   * never be the missing view.
   */
  @NonNull
  public final LinearLayout llRecommendBuilding;

  @NonNull
  public final TextView tvBuildingIntroduce;

  @NonNull
  public final TextView tvBuildingName;

  private ItemNsBuildingRecommendBuildingCardViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout llRecommendBuilding,
      @NonNull TextView tvBuildingIntroduce, @NonNull TextView tvBuildingName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.llRecommendBuilding = llRecommendBuilding;
    this.tvBuildingIntroduce = tvBuildingIntroduce;
    this.tvBuildingName = tvBuildingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNsBuildingRecommendBuildingCardViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Parent is null, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNsBuildingRecommendBuildingCardViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent only to build matching layout params; the view is added below,
    // once, when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ns_building_recommend_building_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNsBuildingRecommendBuildingCardViewBinding bind(@NonNull View rootView) {
    // id carries the last looked-up ID out of the labelled block so the exception can name it.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The root layout itself is the recommend-building container.
      LinearLayout llRecommendBuilding = (LinearLayout) rootView;

      // A root that is not a LinearLayout has already thrown ClassCastException at the
      // llRecommendBuilding cast, before this lookup.
      id = R.id.tv_building_introduce;
      TextView tvBuildingIntroduce = (TextView) rootView.findViewById(id);
      if (tvBuildingIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_building_name;
      TextView tvBuildingName = (TextView) rootView.findViewById(id);
      if (tvBuildingName == null) {
        break missingId;
      }

      return new ItemNsBuildingRecommendBuildingCardViewBinding((LinearLayout) rootView, imageView,
          llRecommendBuilding, tvBuildingIntroduce, tvBuildingName);
    }
    // Example: with imageView found and tv_building_introduce absent, id holds
    // R.id.tv_building_introduce and tv_building_name is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
