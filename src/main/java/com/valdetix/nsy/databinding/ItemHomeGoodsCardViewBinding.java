/*
 * Holds references to the views of the item_home_goods_card_view layout: a RelativeLayout root
 * with an XCFlowLayout, an ImageView, a MoneyView, four nested RelativeLayouts and four TextViews.
 * inflate builds the tree and delegates to bind, which finds eleven children by id in a fixed
 * order and takes rlRecommendGoods from the root itself. bind calls the private constructor only
 * when every lookup succeeds. Otherwise it throws NullPointerException naming the first missing
 * id, so a binding never holds a null view.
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
import com.valdetix.nsy.widget.XCFlowLayout;
import com.github.cchao.MoneyView;

public final class ItemHomeGoodsCardViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XCFlowLayout flGoodsLabels;

  @NonNull
  public final ImageView ivShopGoodsImg;

  @NonNull
  public final MoneyView moneyViewShopGoodsPrice;

  @NonNull
  public final RelativeLayout rlGoodsStock;

  @NonNull
  public final RelativeLayout rlLabel;

  @NonNull
  public final RelativeLayout rlPriceLayout;

  /**
   * Same object as the root view, since bind assigns the root here instead of looking up a child.
   */
  @NonNull
  public final RelativeLayout rlRecommendGoods;

  @NonNull
  public final RelativeLayout rlShopGoodsImg;

  @NonNull
  public final TextView tvGoodsFakePrice;

  @NonNull
  public final TextView tvGoodsRemainNumber;

  @NonNull
  public final TextView tvLikeGoodsName;

  @NonNull
  public final TextView tvShopGoodsImgShadow;

  private ItemHomeGoodsCardViewBinding(@NonNull RelativeLayout rootView,
      @NonNull XCFlowLayout flGoodsLabels, @NonNull ImageView ivShopGoodsImg,
      @NonNull MoneyView moneyViewShopGoodsPrice, @NonNull RelativeLayout rlGoodsStock,
      @NonNull RelativeLayout rlLabel, @NonNull RelativeLayout rlPriceLayout,
      @NonNull RelativeLayout rlRecommendGoods, @NonNull RelativeLayout rlShopGoodsImg,
      @NonNull TextView tvGoodsFakePrice, @NonNull TextView tvGoodsRemainNumber,
      @NonNull TextView tvLikeGoodsName, @NonNull TextView tvShopGoodsImgShadow) {
    this.rootView = rootView;
    this.flGoodsLabels = flGoodsLabels;
    this.ivShopGoodsImg = ivShopGoodsImg;
    this.moneyViewShopGoodsPrice = moneyViewShopGoodsPrice;
    this.rlGoodsStock = rlGoodsStock;
    this.rlLabel = rlLabel;
    this.rlPriceLayout = rlPriceLayout;
    this.rlRecommendGoods = rlRecommendGoods;
    this.rlShopGoodsImg = rlShopGoodsImg;
    this.tvGoodsFakePrice = tvGoodsFakePrice;
    this.tvGoodsRemainNumber = tvGoodsRemainNumber;
    this.tvLikeGoodsName = tvLikeGoodsName;
    this.tvShopGoodsImgShadow = tvShopGoodsImgShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGoodsCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGoodsCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. The separate addView below attaches the root, and with
    // attachToParent true a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_home_goods_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGoodsCardViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out to the throw, skipping the constructor. If rl_label is missing, for
    // instance, the first four lookups succeed, id then holds rl_label's id, and the message names
    // rl_label. The later views are never looked up.
    missingId: {
      id = R.id.fl_goods_labels;
      XCFlowLayout flGoodsLabels = rootView.findViewById(id);
      if (flGoodsLabels == null) {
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

      id = R.id.rl_goods_stock;
      RelativeLayout rlGoodsStock = rootView.findViewById(id);
      if (rlGoodsStock == null) {
        break missingId;
      }

      id = R.id.rl_label;
      RelativeLayout rlLabel = rootView.findViewById(id);
      if (rlLabel == null) {
        break missingId;
      }

      id = R.id.rl_price_layout;
      RelativeLayout rlPriceLayout = rootView.findViewById(id);
      if (rlPriceLayout == null) {
        break missingId;
      }

      // Taken from the root itself, so id is not updated and this step cannot reach the
      // missing-view path. A root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout rlRecommendGoods = (RelativeLayout) rootView;

      id = R.id.rl_shop_goods_img;
      RelativeLayout rlShopGoodsImg = rootView.findViewById(id);
      if (rlShopGoodsImg == null) {
        break missingId;
      }

      id = R.id.tv_goods_fake_price;
      TextView tvGoodsFakePrice = rootView.findViewById(id);
      if (tvGoodsFakePrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_remain_number;
      TextView tvGoodsRemainNumber = rootView.findViewById(id);
      if (tvGoodsRemainNumber == null) {
        break missingId;
      }

      id = R.id.tv_like_goods_name;
      TextView tvLikeGoodsName = rootView.findViewById(id);
      if (tvLikeGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_shop_goods_img_shadow;
      TextView tvShopGoodsImgShadow = rootView.findViewById(id);
      if (tvShopGoodsImgShadow == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null views. rootView and rlRecommendGoods
      // receive the same object.
      return new ItemHomeGoodsCardViewBinding((RelativeLayout) rootView, flGoodsLabels,
          ivShopGoodsImg, moneyViewShopGoodsPrice, rlGoodsStock, rlLabel, rlPriceLayout,
          rlRecommendGoods, rlShopGoodsImg, tvGoodsFakePrice, tvGoodsRemainNumber, tvLikeGoodsName,
          tvShopGoodsImgShadow);
    }
    // id holds the first id whose lookup returned null, and getResourceName gives its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
