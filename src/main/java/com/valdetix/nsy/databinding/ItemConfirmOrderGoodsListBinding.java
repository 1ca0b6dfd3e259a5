/*
 * Gives typed access to the item_confirm_order_goods_list layout: a RelativeLayout root holding a
 * goods image and five text views, each kept in a public final field. Every inflate path ends in
 * bind. bind looks up each child by id in a fixed order and builds the binding only if every
 * lookup succeeds. Otherwise it throws a NullPointerException naming the first id it could not
 * find.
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

public final class ItemConfirmOrderGoodsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOnePrice;

  @NonNull
  public final TextView tvThisGoodsAllPrice;

  @NonNull
  public final TextView tvThisGoodsQuantity;

  @NonNull
  public final TextView tvWeightUnit;

  /**
   * Only bind calls this, and only after every view has been found, so none of these fields is
   * null.
   */
  private ItemConfirmOrderGoodsListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGoodsImg, @NonNull TextView tvGoodsName, @NonNull TextView tvOnePrice,
      @NonNull TextView tvThisGoodsAllPrice, @NonNull TextView tvThisGoodsQuantity,
      @NonNull TextView tvWeightUnit) {
    this.rootView = rootView;
    this.ivGoodsImg = ivGoodsImg;
    this.tvGoodsName = tvGoodsName;
    this.tvOnePrice = tvOnePrice;
    this.tvThisGoodsAllPrice = tvThisGoodsAllPrice;
    this.tvThisGoodsQuantity = tvThisGoodsQuantity;
    this.tvWeightUnit = tvWeightUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmOrderGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmOrderGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout parameters that match it. Attaching is done
    // separately below, so root is the inflated layout and not the parent.
    View root = inflater.inflate(R.layout.item_confirm_order_goods_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmOrderGoodsListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.iv_goods_img;
      // findViewById searches rootView and its descendants. A null result means the inflated
      // layout has no view with this id.
      ImageView ivGoodsImg = rootView.findViewById(id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_one_price;
      TextView tvOnePrice = rootView.findViewById(id);
      if (tvOnePrice == null) {
        break missingId;
      }

      id = R.id.tv_this_goods_all_price;
      TextView tvThisGoodsAllPrice = rootView.findViewById(id);
      if (tvThisGoodsAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_this_goods_quantity;
      TextView tvThisGoodsQuantity = rootView.findViewById(id);
      if (tvThisGoodsQuantity == null) {
        break missingId;
      }

      id = R.id.tv_weight_unit;
      TextView tvWeightUnit = rootView.findViewById(id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemConfirmOrderGoodsListBinding((RelativeLayout) rootView, ivGoodsImg,
          tvGoodsName, tvOnePrice, tvThisGoodsAllPrice, tvThisGoodsQuantity, tvWeightUnit);
    }
    // Example: if the image and name views are found but tv_one_price is not, id still holds
    // R.id.tv_one_price. getResourceName turns it into its full package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
