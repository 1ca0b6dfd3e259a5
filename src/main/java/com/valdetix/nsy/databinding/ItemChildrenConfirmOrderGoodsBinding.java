/*
 * Binds a goods-row layout with a RelativeLayout root to six typed children, including a MoneyView
 * from an external library for the real price. inflate creates the view tree without attaching it,
 * optionally adds it to a parent, and passes the root to bind. bind looks up the children by id in
 * a fixed order and throws a NullPointerException naming the first id that is absent. Callers
 * therefore get either every field non-null or no binding.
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
import com.github.cchao.MoneyView;

public final class ItemChildrenConfirmOrderGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final LinearLayout llShopCarGoods;

  /**
   * Typed as the library's MoneyView, so the layout must declare that class for this id or the
   * cast in bind fails.
   */
  @NonNull
  public final MoneyView moneyViewGoodsRealPrice;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNumber;

  @NonNull
  public final TextView tvShopGoodsImgShadow;

  private ItemChildrenConfirmOrderGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGoodsImg, @NonNull LinearLayout llShopCarGoods,
      @NonNull MoneyView moneyViewGoodsRealPrice, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsNumber, @NonNull TextView tvShopGoodsImgShadow) {
    this.rootView = rootView;
    this.ivGoodsImg = ivGoodsImg;
    this.llShopCarGoods = llShopCarGoods;
    this.moneyViewGoodsRealPrice = moneyViewGoodsRealPrice;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvShopGoodsImgShadow = tvShopGoodsImgShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildrenConfirmOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildrenConfirmOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, shapes the inflated root's layout parameters, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_children_confirm_order_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildrenConfirmOrderGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break jumps past the return straight to the error path.
    missingId: {
      id = R.id.iv_goods_img;
      ImageView ivGoodsImg = (ImageView) rootView.findViewById(id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.ll_shop_car_goods;
      LinearLayout llShopCarGoods = (LinearLayout) rootView.findViewById(id);
      if (llShopCarGoods == null) {
        break missingId;
      }

      id = R.id.money_view_goods_real_price;
      // A view with this id that is not a MoneyView causes a ClassCastException here, not the
      // missing-view error.
      MoneyView moneyViewGoodsRealPrice = (MoneyView) rootView.findViewById(id);
      if (moneyViewGoodsRealPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = (TextView) rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_number;
      TextView tvGoodsNumber = (TextView) rootView.findViewById(id);
      if (tvGoodsNumber == null) {
        break missingId;
      }

      id = R.id.tv_shop_goods_img_shadow;
      TextView tvShopGoodsImgShadow = (TextView) rootView.findViewById(id);
      if (tvShopGoodsImgShadow == null) {
        break missingId;
      }

      // All six children were found. The root is cast to RelativeLayout, matching getRoot.
      return new ItemChildrenConfirmOrderGoodsBinding((RelativeLayout) rootView, ivGoodsImg,
          llShopCarGoods, moneyViewGoodsRealPrice, tvGoodsName, tvGoodsNumber, tvShopGoodsImgShadow);
    }
    // For example, a missing tv_goods_number leaves id at R.id.tv_goods_number after four
    // successful lookups, and getResourceName supplies its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
