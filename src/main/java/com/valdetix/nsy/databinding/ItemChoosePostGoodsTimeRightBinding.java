/*
 * Binds the item_choose_post_goods_time_right layout, exposing two text views found by id and its
 * RelativeLayout root, both as rootView and as rlPostGoodsTimePeriod. Either inflate overload
 * creates the tree and calls bind. bind finds tv_post_goods_time_is_select, then
 * tv_post_goods_time_period, and throws a NullPointerException naming the first one absent.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ItemChoosePostGoodsTimeRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root itself, so changes made through this field and through getRoot affect the
   * same view.
   */
  @NonNull
  public final RelativeLayout rlPostGoodsTimePeriod;

  @NonNull
  public final TextView tvPostGoodsTimeIsSelect;

  @NonNull
  public final TextView tvPostGoodsTimePeriod;

  private ItemChoosePostGoodsTimeRightBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlPostGoodsTimePeriod,
      @NonNull TextView tvPostGoodsTimeIsSelect, @NonNull TextView tvPostGoodsTimePeriod) {
    this.rootView = rootView;
    this.rlPostGoodsTimePeriod = rlPostGoodsTimePeriod;
    this.tvPostGoodsTimeIsSelect = tvPostGoodsTimeIsSelect;
    this.tvPostGoodsTimePeriod = tvPostGoodsTimePeriod;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoosePostGoodsTimeRightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes have no container to become layout
    // parameters; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoosePostGoodsTimeRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_post_goods_time_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoosePostGoodsTimeRightBinding bind(@NonNull View rootView) {
    // The root layout itself is the rlPostGoodsTimePeriod view.
    RelativeLayout rlPostGoodsTimePeriod = (RelativeLayout) rootView;

    // The cast of the root above runs first, so a root that is not a RelativeLayout fails with
    // ClassCastException before either lookup.
    int id;
    missingId: {
      id = R.id.tv_post_goods_time_is_select;
      TextView tvPostGoodsTimeIsSelect = rootView.findViewById(id);
      if (tvPostGoodsTimeIsSelect == null) {
        break missingId;
      }

      id = R.id.tv_post_goods_time_period;
      TextView tvPostGoodsTimePeriod = rootView.findViewById(id);
      if (tvPostGoodsTimePeriod == null) {
        break missingId;
      }

      return new ItemChoosePostGoodsTimeRightBinding((RelativeLayout) rootView,
          rlPostGoodsTimePeriod, tvPostGoodsTimeIsSelect, tvPostGoodsTimePeriod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
