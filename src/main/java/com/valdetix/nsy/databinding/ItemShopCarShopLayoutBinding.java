/*
 * Holds typed references to the views of the item_shop_car_shop_layout layout, whose root is a
 * LinearLayout. Either inflate overload builds the layout and hands its root to bind. bind looks
 * up eight child views by id in a fixed order and only then builds the holder through the private
 * constructor, so no public field is ever null. bind can also be called on a view that was
 * inflated elsewhere, and each instance is immutable once built.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ItemShopCarShopLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; typed LinearLayout because bind casts the
   * supplied root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivActivityIcon;

  @NonNull
  public final RelativeLayout rlSelectShop;

  @NonNull
  public final RecyclerView rvActivity;

  @NonNull
  public final TextView tvMarqueeRemark;

  @NonNull
  public final TextView tvMatchFreight;

  @NonNull
  public final TextView tvNotMatchFreight;

  @NonNull
  public final TextView tvSelectShop;

  @NonNull
  public final TextView tvShopName;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * was found.
   */
  private ItemShopCarShopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivActivityIcon, @NonNull RelativeLayout rlSelectShop,
      @NonNull RecyclerView rvActivity, @NonNull TextView tvMarqueeRemark,
      @NonNull TextView tvMatchFreight, @NonNull TextView tvNotMatchFreight,
      @NonNull TextView tvSelectShop, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.ivActivityIcon = ivActivityIcon;
    this.rlSelectShop = rlSelectShop;
    this.rvActivity = rvActivity;
    this.tvMarqueeRemark = tvMarqueeRemark;
    this.tvMatchFreight = tvMatchFreight;
    this.tvNotMatchFreight = tvNotMatchFreight;
    this.tvSelectShop = tvSelectShop;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCarShopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCarShopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies layout parameters for the
    // root, and attaching is done by addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_shop_car_shop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCarShopLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found;
    // the return inside runs only when all eight are present. Lookups run in the order shown, so
    // if both iv_activity_icon and tv_shop_name are missing, only iv_activity_icon is reported.
    missingId: {
      id = R.id.iv_activity_icon;
      ImageView ivActivityIcon = rootView.findViewById(id);
      if (ivActivityIcon == null) {
        break missingId;
      }

      id = R.id.rl_select_shop;
      RelativeLayout rlSelectShop = rootView.findViewById(id);
      if (rlSelectShop == null) {
        break missingId;
      }

      id = R.id.rv_activity;
      RecyclerView rvActivity = rootView.findViewById(id);
      if (rvActivity == null) {
        break missingId;
      }

      id = R.id.tv_marquee_remark;
      TextView tvMarqueeRemark = rootView.findViewById(id);
      if (tvMarqueeRemark == null) {
        break missingId;
      }

      id = R.id.tv_match_freight;
      TextView tvMatchFreight = rootView.findViewById(id);
      if (tvMatchFreight == null) {
        break missingId;
      }

      id = R.id.tv_not_match_freight;
      TextView tvNotMatchFreight = rootView.findViewById(id);
      if (tvNotMatchFreight == null) {
        break missingId;
      }

      id = R.id.tv_select_shop;
      TextView tvSelectShop = rootView.findViewById(id);
      if (tvSelectShop == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the supplied view is not a LinearLayout,
      // even when every child id was found.
      return new ItemShopCarShopLayoutBinding((LinearLayout) rootView, ivActivityIcon, rlSelectShop,
          rvActivity, tvMarqueeRemark, tvMatchFreight, tvNotMatchFreight, tvSelectShop, tvShopName);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
