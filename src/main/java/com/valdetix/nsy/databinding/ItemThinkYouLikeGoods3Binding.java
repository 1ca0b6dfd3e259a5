/*
 * Binds the item_think_you_like_goods3 layout, whose LinearLayout root holds a goods image, a
 * price view, a name text and an image-shadow text. Both inflate overloads hand the new tree to
 * bind, which fetches the four children by ID in a fixed order and throws on the first missing
 * one. The root is also stored as llGoods, so the two fields refer to one view.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;
import com.valdetix.nsy.widget.NiceImageView;
import com.github.cchao.MoneyView;

public final class ItemThinkYouLikeGoods3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiceImageView ivGoodsImg;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final MoneyView moneyViewGoodsRealPrice;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvShopGoodsImgShadow;

  private ItemThinkYouLikeGoods3Binding(@NonNull LinearLayout rootView,
      @NonNull NiceImageView ivGoodsImg, @NonNull LinearLayout llGoods,
      @NonNull MoneyView moneyViewGoodsRealPrice, @NonNull TextView tvGoodsName,
      @NonNull TextView tvShopGoodsImgShadow) {
    this.rootView = rootView;
    this.ivGoodsImg = ivGoodsImg;
    this.llGoods = llGoods;
    this.moneyViewGoodsRealPrice = moneyViewGoodsRealPrice;
    this.tvGoodsName = tvGoodsName;
    this.tvShopGoodsImgShadow = tvShopGoodsImgShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThinkYouLikeGoods3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThinkYouLikeGoods3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout's root rather than the parent, which bind
    // needs; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_think_you_like_goods3, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThinkYouLikeGoods3Binding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before every lookup, so after a break it names the view that was not found.
    // For example, a layout lacking money_view_goods_real_price reports that ID even if later
    // views are also absent.
    missingId: {
      id = R.id.iv_goods_img;
      NiceImageView ivGoodsImg = rootView.findViewById(id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      // No lookup is needed because llGoods is the root; the cast throws ClassCastException if the
      // root is another type.
      LinearLayout llGoods = (LinearLayout) rootView;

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

      id = R.id.tv_shop_goods_img_shadow;
      TextView tvShopGoodsImgShadow = rootView.findViewById(id);
      if (tvShopGoodsImgShadow == null) {
        break missingId;
      }

      return new ItemThinkYouLikeGoods3Binding((LinearLayout) rootView, ivGoodsImg, llGoods,
          moneyViewGoodsRealPrice, tvGoodsName, tvShopGoodsImgShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
