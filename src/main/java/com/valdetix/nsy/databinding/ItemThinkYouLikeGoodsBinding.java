/*
 * Binds the item_think_you_like_goods layout: a RelativeLayout root with ten bound children,
 * namely an XCFlowLayout, two ImageViews, a LinearLayout, a MoneyView and five TextViews. inflate
 * produces the tree and passes it to bind, which looks up each child by ID in a fixed order and
 * throws on the first one it cannot find. The private constructor is reached only after every
 * lookup succeeds, so each public field of a binding is non-null. Unlike the goods2 and goods3
 * bindings, llGoods here is a separate child found by ID, not the root.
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
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;
import com.valdetix.nsy.widget.XCFlowLayout;
import com.github.cchao.MoneyView;

public final class ItemThinkYouLikeGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XCFlowLayout flGoodsLabels;

  @NonNull
  public final ImageView ivAddShopCar;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final MoneyView moneyViewGoodsRealPrice;

  @NonNull
  public final TextView tvGoodsFakePrice;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsRemainNumber;

  @NonNull
  public final TextView tvShopGoodsImgShadow;

  @NonNull
  public final TextView tvWeightUnit;

  private ItemThinkYouLikeGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull XCFlowLayout flGoodsLabels, @NonNull ImageView ivAddShopCar,
      @NonNull ImageView ivGoodsImg, @NonNull LinearLayout llGoods,
      @NonNull MoneyView moneyViewGoodsRealPrice, @NonNull TextView tvGoodsFakePrice,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsRemainNumber,
      @NonNull TextView tvShopGoodsImgShadow, @NonNull TextView tvWeightUnit) {
    this.rootView = rootView;
    this.flGoodsLabels = flGoodsLabels;
    this.ivAddShopCar = ivAddShopCar;
    this.ivGoodsImg = ivGoodsImg;
    this.llGoods = llGoods;
    this.moneyViewGoodsRealPrice = moneyViewGoodsRealPrice;
    this.tvGoodsFakePrice = tvGoodsFakePrice;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsRemainNumber = tvGoodsRemainNumber;
    this.tvShopGoodsImgShadow = tvShopGoodsImgShadow;
    this.tvWeightUnit = tvWeightUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThinkYouLikeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThinkYouLikeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false returns the inflated root rather than the parent, so bind gets the
    // RelativeLayout it casts; the parent, when present, only supplies layout params.
    View root = inflater.inflate(R.layout.item_think_you_like_goods, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThinkYouLikeGoodsBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id pointing at the
    // absent view. For example, a layout missing both tv_goods_fake_price and tv_weight_unit
    // reports tv_goods_fake_price, because the search stops at that sixth lookup.
    missingId: {
      id = R.id.fl_goods_labels;
      XCFlowLayout flGoodsLabels = rootView.findViewById(id);
      if (flGoodsLabels == null) {
        break missingId;
      }

      id = R.id.iv_add_shop_car;
      ImageView ivAddShopCar = rootView.findViewById(id);
      if (ivAddShopCar == null) {
        break missingId;
      }

      id = R.id.iv_goods_img;
      ImageView ivGoodsImg = rootView.findViewById(id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      // findViewById searches the root and its descendants, so this LinearLayout is found wherever
      // it sits in the tree.
      LinearLayout llGoods = rootView.findViewById(id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.money_view_goods_real_price;
      MoneyView moneyViewGoodsRealPrice = rootView.findViewById(id);
      if (moneyViewGoodsRealPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_fake_price;
      TextView tvGoodsFakePrice = rootView.findViewById(id);
      if (tvGoodsFakePrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_remain_number;
      TextView tvGoodsRemainNumber = rootView.findViewById(id);
      if (tvGoodsRemainNumber == null) {
        break missingId;
      }

      id = R.id.tv_shop_goods_img_shadow;
      TextView tvShopGoodsImgShadow = rootView.findViewById(id);
      if (tvShopGoodsImgShadow == null) {
        break missingId;
      }

      id = R.id.tv_weight_unit;
      TextView tvWeightUnit = rootView.findViewById(id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemThinkYouLikeGoodsBinding((RelativeLayout) rootView, flGoodsLabels, ivAddShopCar,
          ivGoodsImg, llGoods, moneyViewGoodsRealPrice, tvGoodsFakePrice, tvGoodsName,
          tvGoodsRemainNumber, tvShopGoodsImgShadow, tvWeightUnit);
    }
    // getResourceName expands the numeric id into its package:type/entry form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
