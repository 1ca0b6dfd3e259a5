/*
 * Holds references to the views of the item_goods_detail_like_goods_list_card_view layout: a
 * RelativeLayout root containing two ImageViews, a MoneyView, a nested RelativeLayout and three
 * TextViews. inflate builds the tree from the layout and delegates to bind, which finds all seven
 * children by id in a fixed order. bind returns a complete binding only when every lookup
 * succeeds. Otherwise it throws NullPointerException naming the first id that was missing.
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

public final class ItemGoodsDetailLikeGoodsListCardViewBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout. bind casts the given view to that type, so any other
   * root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddGoodsIntoShopCar;

  @NonNull
  public final ImageView ivShopGoodsImg;

  @NonNull
  public final MoneyView moneyViewShopGoodsPrice;

  @NonNull
  public final RelativeLayout rlShopGoodsImg;

  @NonNull
  public final TextView tvLikeGoodsName;

  @NonNull
  public final TextView tvLikeGoodsUtil;

  @NonNull
  public final TextView tvShopGoodsImgShadow;

  private ItemGoodsDetailLikeGoodsListCardViewBinding(@NonNull RelativeLayout rootView,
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
  public static ItemGoodsDetailLikeGoodsListCardViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailLikeGoodsListCardViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the root. The root is attached by the explicit
    // addView below, which throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.item_goods_detail_like_goods_list_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailLikeGoodsListCardViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order listed, and the first null one breaks out to the throw. If only
    // money_view_shop_goods_price is absent, the two ImageViews are found, id then holds the price
    // id, and the error names it.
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

      // findViewById searches the whole subtree from the root, so this nested container is found
      // the same way as a direct child.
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

      // Runs only after all seven lookups succeed, so none of the constructor's view arguments is
      // null.
      return new ItemGoodsDetailLikeGoodsListCardViewBinding((RelativeLayout) rootView,
          ivAddGoodsIntoShopCar, ivShopGoodsImg, moneyViewShopGoodsPrice, rlShopGoodsImg,
          tvLikeGoodsName, tvLikeGoodsUtil, tvShopGoodsImgShadow);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
