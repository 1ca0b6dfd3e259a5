/*
 * Wraps one goods row inflated from R.layout.item_children_goods: inflate builds the tree and can
 * attach it, and bind looks up five descendant views by id, storing them with the root in final
 * fields. llClickLayout is the root itself, not a child, so it and getRoot return the same object.
 * The constructor is private, so every instance has passed all five lookups.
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

public final class ItemChildrenGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoodImg;

  /**
   * Points at rootView; bind assigns the root here instead of finding a child by id.
   */
  @NonNull
  public final LinearLayout llClickLayout;

  @NonNull
  public final TextView tvGoodContent;

  @NonNull
  public final TextView tvGoodTitle;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvRealPrice;

  private ItemChildrenGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoodImg,
      @NonNull LinearLayout llClickLayout, @NonNull TextView tvGoodContent,
      @NonNull TextView tvGoodTitle, @NonNull TextView tvMarketPrice,
      @NonNull TextView tvRealPrice) {
    this.rootView = rootView;
    this.ivGoodImg = ivGoodImg;
    this.llClickLayout = llClickLayout;
    this.tvGoodContent = tvGoodContent;
    this.tvGoodTitle = tvGoodTitle;
    this.tvMarketPrice = tvMarketPrice;
    this.tvRealPrice = tvRealPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildrenGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildrenGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so parent only shapes layout params, and the addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_children_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildrenGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // id is assigned before every lookup, so a break leaves it on the first absent view. If only
    // tv_market_price is absent, the chain stops at that lookup and the message names it.
    missingId: {
      id = R.id.iv_good_img;
      ImageView ivGoodImg = rootView.findViewById(id);
      if (ivGoodImg == null) {
        break missingId;
      }

      // The cast runs after iv_good_img is found, so a root that is not a LinearLayout throws
      // ClassCastException here rather than at the constructor call.
      LinearLayout llClickLayout = (LinearLayout) rootView;

      id = R.id.tv_good_content;
      TextView tvGoodContent = rootView.findViewById(id);
      if (tvGoodContent == null) {
        break missingId;
      }

      id = R.id.tv_good_title;
      TextView tvGoodTitle = rootView.findViewById(id);
      if (tvGoodTitle == null) {
        break missingId;
      }

      id = R.id.tv_market_price;
      TextView tvMarketPrice = rootView.findViewById(id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_real_price;
      TextView tvRealPrice = rootView.findViewById(id);
      if (tvRealPrice == null) {
        break missingId;
      }

      return new ItemChildrenGoodsBinding((LinearLayout) rootView, ivGoodImg, llClickLayout,
          tvGoodContent, tvGoodTitle, tvMarketPrice, tvRealPrice);
    }
    // Converts id to its package:id/name form so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
