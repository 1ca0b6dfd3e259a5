/*
 * Wraps the item_classes_link_sort_right layout, a RelativeLayout root with eleven required
 * children: an XCFlowLayout, three images, a LinearLayout and six text views. inflate builds the
 * tree and hands its root to bind. bind looks each child up in a fixed order and stops at the
 * first absent one. The binding is built only when all eleven are found, so no field is null
 * afterwards.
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

public final class ItemClassesLinkSortRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * findViewById's generic result is cast to XCFlowLayout on assignment. If fl_goods_labels is
   * declared as another class in the layout, bind throws ClassCastException.
   */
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

  /**
   * Any TextView or TextView subclass under money_view_goods_real_price satisfies this field's
   * type.
   */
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

  /**
   * Private, so instances come only from bind, which passes the eleven children in field order.
   * Swapping two arguments of the same type, such as two TextViews, would compile but mislabel the
   * views.
   */
  private ItemClassesLinkSortRightBinding(@NonNull RelativeLayout rootView,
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
  public static ItemClassesLinkSortRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassesLinkSortRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind casts. A
    // non-null parent still supplies layout params, and addView attaches afterwards, so
    // attachToParent true requires a parent.
    View root = inflater.inflate(R.layout.item_classes_link_sort_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassesLinkSortRightBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the message names the first
      // one; fl_goods_labels is reported before iv_add_shop_car, and so on.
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

      id = R.id.iv_icon_self;
      ImageView ivIconSelf = rootView.findViewById(id);
      if (ivIconSelf == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      LinearLayout llGoods = rootView.findViewById(id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.money_view_goods_real_price;
      TextView moneyViewGoodsRealPrice = rootView.findViewById(id);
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

      // The cast requires the layout's root to be a RelativeLayout; otherwise ClassCastException
      // is thrown after all eleven lookups succeed.
      return new ItemClassesLinkSortRightBinding((RelativeLayout) rootView, flGoodsLabels,
          ivAddShopCar, ivGoodsImg, ivIconSelf, llGoods, moneyViewGoodsRealPrice, tvGoodsFakePrice,
          tvGoodsName, tvGoodsRemainNumber, tvShopGoodsImgShadow, tvWeightUnit);
    }
    // id holds the last lookup tried. For example, if only tv_weight_unit is absent, the first ten
    // lookups succeed and the message names tv_weight_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
