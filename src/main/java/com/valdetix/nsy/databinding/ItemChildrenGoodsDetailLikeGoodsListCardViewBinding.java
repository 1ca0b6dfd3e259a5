/*
 * Wraps one card row inflated from R.layout.item_children_goods_detail_like_goods_list_card_view:
 * inflate builds the tree and can attach it, and bind looks up seven descendant views by id and
 * keeps them in final fields next to the RelativeLayout root. Callers reach the image, price and
 * name views through these fields instead of searching the tree themselves. The constructor is
 * private and bind throws on the first absent id, so every instance holds all seven views
 * non-null.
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
import com.github.cchao.MoneyView;

public final class ItemChildrenGoodsDetailLikeGoodsListCardViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddGoodsIntoShopCar;

  @NonNull
  public final ImageView ivShopGoodsImg;

  @NonNull
  public final MoneyView moneyViewShopGoodsPrice;

  /**
   * This is found by id rather than taken from the root. It is a RelativeLayout inside rootView,
   * or rootView itself if the root carries rl_shop_goods_img, since findViewById also checks the
   * view it is called on.
   */
  @NonNull
  public final RelativeLayout rlShopGoodsImg;

  @NonNull
  public final TextView tvLikeGoodsName;

  @NonNull
  public final TextView tvLikeGoodsUtil;

  @NonNull
  public final TextView tvShopGoodsImgShadow;

  private ItemChildrenGoodsDetailLikeGoodsListCardViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAddGoodsIntoShopCar, @NonNull ImageView ivShopGoodsImg,
      @NonNull MoneyView moneyViewShopGoodsPrice, @NonNull RelativeLayout rlShopGoodsImg,
      @NonNull TextView tvLikeGoodsName, @NonNull TextView tvLikeGoodsUtil,
      @NonNull TextView tvShopGoodsImgShadow) {
    this.rootView = rootView;
    this.ivAddGoodsIntoShopCar = ivAddGoodsIntoShopCar;
    this.ivShopGoodsImg = ivShopGoodsImg;
    this.moneyViewShopGoodsPrice = moneyViewShopGoodsPrice;
    this.rlShopGoodsImg = rlShopGoodsImg;
    this.tvLikeGoodsName = tvLikeGoodsName;
    this.tvLikeGoodsUtil = tvLikeGoodsUtil;
    this.tvShopGoodsImgShadow = tvShopGoodsImgShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildrenGoodsDetailLikeGoodsListCardViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildrenGoodsDetailLikeGoodsListCardViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false, so the inflater uses parent only for layout params; the addView
    // below attaches, and throws NullPointerException if attachToParent is true with a null
    // parent.
    View root = inflater.inflate(R.layout.item_children_goods_detail_like_goods_list_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildrenGoodsDetailLikeGoodsListCardViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view. With only
    // tv_like_goods_util absent, the five earlier lookups pass and the message names
    // tv_like_goods_util.
    missingId: {
      id = R.id.iv_add_goods_into_shop_car;
      ImageView ivAddGoodsIntoShopCar = rootView.findViewById(id);
      if (ivAddGoodsIntoShopCar == null) {
        break missingId;
      }

      id = R.id.iv_shop_goods_img;
      ImageView ivShopGoodsImg = rootView.findViewById(id);
      if (ivShopGoodsImg == null) {
        break missingId;
      }

      id = R.id.money_view_shop_goods_price;
      MoneyView moneyViewShopGoodsPrice = rootView.findViewById(id);
      if (moneyViewShopGoodsPrice == null) {
        break missingId;
      }

      id = R.id.rl_shop_goods_img;
      RelativeLayout rlShopGoodsImg = rootView.findViewById(id);
      if (rlShopGoodsImg == null) {
        break missingId;
      }

      id = R.id.tv_like_goods_name;
      TextView tvLikeGoodsName = rootView.findViewById(id);
      if (tvLikeGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_like_goods_util;
      TextView tvLikeGoodsUtil = rootView.findViewById(id);
      if (tvLikeGoodsUtil == null) {
        break missingId;
      }

      id = R.id.tv_shop_goods_img_shadow;
      TextView tvShopGoodsImgShadow = rootView.findViewById(id);
      if (tvShopGoodsImgShadow == null) {
        break missingId;
      }

      return new ItemChildrenGoodsDetailLikeGoodsListCardViewBinding((RelativeLayout) rootView,
          ivAddGoodsIntoShopCar, ivShopGoodsImg, moneyViewShopGoodsPrice, rlShopGoodsImg,
          tvLikeGoodsName, tvLikeGoodsUtil, tvShopGoodsImgShadow);
    }
    // Maps id to its package:id/name string so the exception names the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
