/*
 * Binds the item_order_detail_goods layout to typed references: one ImageView and seven TextViews
 * under a RelativeLayout root. Both inflate overloads end in bind. bind looks up each child id and
 * either builds the holder or throws, naming the first id it could not find. Callers then read the
 * public final fields instead of searching the view tree again.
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

public final class ItemOrderDetailGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOnePrice;

  @NonNull
  public final TextView tvRefundStatus;

  @NonNull
  public final TextView tvSubmitSaleAfter;

  @NonNull
  public final TextView tvThisGoodsAllPrice;

  @NonNull
  public final TextView tvThisGoodsQuantity;

  @NonNull
  public final TextView tvWeightUnit;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ItemOrderDetailGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGoodsImg, @NonNull TextView tvGoodsName, @NonNull TextView tvOnePrice,
      @NonNull TextView tvRefundStatus, @NonNull TextView tvSubmitSaleAfter,
      @NonNull TextView tvThisGoodsAllPrice, @NonNull TextView tvThisGoodsQuantity,
      @NonNull TextView tvWeightUnit) {
    this.rootView = rootView;
    this.ivGoodsImg = ivGoodsImg;
    this.tvGoodsName = tvGoodsName;
    this.tvOnePrice = tvOnePrice;
    this.tvRefundStatus = tvRefundStatus;
    this.tvSubmitSaleAfter = tvSubmitSaleAfter;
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
  public static ItemOrderDetailGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it. Attach stays
    // false because attaching here would make inflate return the parent rather than the layout
    // root that bind needs.
    View root = inflater.inflate(R.layout.item_order_detail_goods, parent, false);
    // Precondition: passing true needs a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailGoodsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Every failed lookup breaks out of this labelled block with id still set to the id that
    // failed. Reaching the return means all eight views were found.
    missingId: {
      id = R.id.iv_goods_img;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth.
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

      id = R.id.tv_refund_status;
      TextView tvRefundStatus = rootView.findViewById(id);
      if (tvRefundStatus == null) {
        break missingId;
      }

      id = R.id.tv_submit_sale_after;
      TextView tvSubmitSaleAfter = rootView.findViewById(id);
      if (tvSubmitSaleAfter == null) {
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

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ItemOrderDetailGoodsBinding((RelativeLayout) rootView, ivGoodsImg, tvGoodsName,
          tvOnePrice, tvRefundStatus, tvSubmitSaleAfter, tvThisGoodsAllPrice, tvThisGoodsQuantity,
          tvWeightUnit);
    }
    // Example: if iv_goods_img and tv_goods_name are found but tv_one_price is not, id holds
    // R.id.tv_one_price and the message ends in id/tv_one_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
