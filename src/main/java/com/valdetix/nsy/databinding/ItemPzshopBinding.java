/*
 * Binds a list item layout with a LinearLayout root and six required children: two ImageViews, an
 * inner LinearLayout, a MoneyView and two TextViews. bind looks the children up by id in a fixed
 * order. It builds the binding only when every child is found; otherwise it throws an exception
 * that names the first missing id. Callers then use the public final fields instead of repeating
 * findViewById.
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
import com.github.cchao.MoneyView;

public final class ItemPzshopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddShopCar;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final MoneyView moneyViewGoodsRealPrice;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsSaleNum;

  private ItemPzshopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddShopCar,
      @NonNull ImageView ivGoodsImg, @NonNull LinearLayout llGoods,
      @NonNull MoneyView moneyViewGoodsRealPrice, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsSaleNum) {
    this.rootView = rootView;
    this.ivAddShopCar = ivAddShopCar;
    this.ivGoodsImg = ivGoodsImg;
    this.llGoods = llGoods;
    this.moneyViewGoodsRealPrice = moneyViewGoodsRealPrice;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSaleNum = tvGoodsSaleNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPzshopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPzshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens in the next step, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pzshop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPzshopBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the view that failed.
    // For example, if iv_add_shop_car and iv_goods_img are found but ll_goods is not, the
    // exception names ll_goods and the last three ids are never searched.
    missingId: {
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
      LinearLayout llGoods = rootView.findViewById(id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.money_view_goods_real_price;
      MoneyView moneyViewGoodsRealPrice = rootView.findViewById(id);
      if (moneyViewGoodsRealPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_sale_num;
      TextView tvGoodsSaleNum = rootView.findViewById(id);
      if (tvGoodsSaleNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed. A root of another
      // class still throws ClassCastException even when every child exists.
      return new ItemPzshopBinding((LinearLayout) rootView, ivAddShopCar, ivGoodsImg, llGoods,
          moneyViewGoodsRealPrice, tvGoodsName, tvGoodsSaleNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
