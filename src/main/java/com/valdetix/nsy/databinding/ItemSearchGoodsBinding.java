/*
 * Binds the item_search_goods layout to eleven typed child fields: an XCFlowLayout, three
 * ImageViews, the ll_goods LinearLayout and six TextViews. inflate builds the view tree and passes
 * it to bind. bind finds every child by id in a fixed order and constructs the instance only once
 * all eleven are present. None of the fields is the root itself. The RelativeLayout root is
 * reachable only through getRoot().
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

public final class ItemSearchGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XCFlowLayout flGoodsLabels;

  @NonNull
  public final ImageView ivAddShopCar;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final ImageView ivIconSelf;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final TextView moneyViewGoodsRealPrice;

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

  private ItemSearchGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull XCFlowLayout flGoodsLabels, @NonNull ImageView ivAddShopCar,
      @NonNull ImageView ivGoodsImg, @NonNull ImageView ivIconSelf, @NonNull LinearLayout llGoods,
      @NonNull TextView moneyViewGoodsRealPrice, @NonNull TextView tvGoodsFakePrice,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsRemainNumber,
      @NonNull TextView tvShopGoodsImgShadow, @NonNull TextView tvWeightUnit) {
    this.rootView = rootView;
    this.flGoodsLabels = flGoodsLabels;
    this.ivAddShopCar = ivAddShopCar;
    this.ivGoodsImg = ivGoodsImg;
    this.ivIconSelf = ivIconSelf;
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
  public static ItemSearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent for layout params only. Attaching happens afterwards
    // through addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchGoodsBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a failed lookup can be reported by name
    int id;
    // Each lookup stores its id before the null check, so a break leaves id pointing at the first
    // missing view in this order. For example, if both iv_goods_img and tv_goods_name are absent,
    // the exception names iv_goods_img.
    missingId: {
      id = R.id.fl_goods_labels;
      // This is cast to the app's XCFlowLayout. If fl_goods_labels is a different view type in the
      // layout, the cast throws ClassCastException instead of taking the missing-view path.
      XCFlowLayout flGoodsLabels = (XCFlowLayout) rootView.findViewById(id);
      if (flGoodsLabels == null) {
        break missingId;
      }

      id = R.id.iv_add_shop_car;
      ImageView ivAddShopCar = (ImageView) rootView.findViewById(id);
      if (ivAddShopCar == null) {
        break missingId;
      }

      id = R.id.iv_goods_img;
      ImageView ivGoodsImg = (ImageView) rootView.findViewById(id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.iv_icon_self;
      ImageView ivIconSelf = (ImageView) rootView.findViewById(id);
      if (ivIconSelf == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      // ll_goods is found as a child here, not taken from the root, so it can be missing
      // regardless of the root's type.
      LinearLayout llGoods = (LinearLayout) rootView.findViewById(id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.money_view_goods_real_price;
      // money_view_goods_real_price is typed only as TextView here, so any TextView subclass
      // declared under that id satisfies the cast.
      TextView moneyViewGoodsRealPrice = (TextView) rootView.findViewById(id);
      if (moneyViewGoodsRealPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_fake_price;
      TextView tvGoodsFakePrice = (TextView) rootView.findViewById(id);
      if (tvGoodsFakePrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = (TextView) rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_remain_number;
      TextView tvGoodsRemainNumber = (TextView) rootView.findViewById(id);
      if (tvGoodsRemainNumber == null) {
        break missingId;
      }

      id = R.id.tv_shop_goods_img_shadow;
      TextView tvShopGoodsImgShadow = (TextView) rootView.findViewById(id);
      if (tvShopGoodsImgShadow == null) {
        break missingId;
      }

      id = R.id.tv_weight_unit;
      TextView tvWeightUnit = (TextView) rootView.findViewById(id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      // This is reached only when all eleven lookups succeeded. The root cast still throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemSearchGoodsBinding((RelativeLayout) rootView, flGoodsLabels, ivAddShopCar,
          ivGoodsImg, ivIconSelf, llGoods, moneyViewGoodsRealPrice, tvGoodsFakePrice, tvGoodsName,
          tvGoodsRemainNumber, tvShopGoodsImgShadow, tvWeightUnit);
    }
    // getResourceName turns the stored id into its package:type/name form, so the message names
    // the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
