/*
 * Binds all fifteen views of the item_shop_car_goods2 layout to typed fields under a
 * RelativeLayout root. They include image views, linear and relative layouts, text views and a
 * SwipeLayout from the daimajia swipe library. inflate creates the tree and passes its root to
 * bind. bind resolves each child by id in a fixed order, stops at the first null and throws a
 * NullPointerException naming that id. Only when every child exists does it cast the root and call
 * the constructor. The lookup order, the constructor parameters and the field assignments all
 * follow the same sequence, so adding or removing a view means changing all three together.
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

import com.daimajia.swipe.SwipeLayout;
import com.valdetix.nsy.R;

public final class ItemShopCarGoods2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddShopCar;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final ImageView ivReduceShopCar;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llShopCarGoods;

  @NonNull
  public final RelativeLayout rlPriceAndReduceAdd;

  @NonNull
  public final RelativeLayout rlSelectGoods;

  /**
   * The field name keeps the spelling of its layout id, swipe_layou_move_view, so renaming one
   * without the other breaks the lookup in bind.
   */
  @NonNull
  public final SwipeLayout swipeLayouMoveView;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNumber;

  @NonNull
  public final TextView tvGoodsRealPrice;

  @NonNull
  public final TextView tvGoodsRemark;

  @NonNull
  public final TextView tvSelectGoods;

  @NonNull
  public final TextView tvShopGoodsImgShadow;

  @NonNull
  public final TextView tvWeightUnit;

  /**
   * Parameters arrive in the same order as the lookups in bind. Each is known to be non-null
   * because bind returns early with an exception on any missing view.
   */
  private ItemShopCarGoods2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAddShopCar, @NonNull ImageView ivGoodsImg,
      @NonNull ImageView ivReduceShopCar, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llShopCarGoods, @NonNull RelativeLayout rlPriceAndReduceAdd,
      @NonNull RelativeLayout rlSelectGoods, @NonNull SwipeLayout swipeLayouMoveView,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsNumber,
      @NonNull TextView tvGoodsRealPrice, @NonNull TextView tvGoodsRemark,
      @NonNull TextView tvSelectGoods, @NonNull TextView tvShopGoodsImgShadow,
      @NonNull TextView tvWeightUnit) {
    this.rootView = rootView;
    this.ivAddShopCar = ivAddShopCar;
    this.ivGoodsImg = ivGoodsImg;
    this.ivReduceShopCar = ivReduceShopCar;
    this.llDelete = llDelete;
    this.llShopCarGoods = llShopCarGoods;
    this.rlPriceAndReduceAdd = rlPriceAndReduceAdd;
    this.rlSelectGoods = rlSelectGoods;
    this.swipeLayouMoveView = swipeLayouMoveView;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvGoodsRealPrice = tvGoodsRealPrice;
    this.tvGoodsRemark = tvGoodsRemark;
    this.tvSelectGoods = tvSelectGoods;
    this.tvShopGoodsImgShadow = tvShopGoodsImgShadow;
    this.tvWeightUnit = tvWeightUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCarGoods2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCarGoods2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. With attachToRoot true it would return the
    // parent, so attaching is left to addView below, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_car_goods2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCarGoods2Binding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    // With fifteen lookups, the order decides which id is reported. If both ll_delete (fourth) and
    // tv_goods_name (ninth) are missing, the break happens at step four, id holds ll_delete, and
    // tv_goods_name is never looked up.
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

      id = R.id.iv_reduce_shop_car;
      ImageView ivReduceShopCar = rootView.findViewById(id);
      if (ivReduceShopCar == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_shop_car_goods;
      LinearLayout llShopCarGoods = rootView.findViewById(id);
      if (llShopCarGoods == null) {
        break missingId;
      }

      id = R.id.rl_price_and_reduce_add;
      RelativeLayout rlPriceAndReduceAdd = rootView.findViewById(id);
      if (rlPriceAndReduceAdd == null) {
        break missingId;
      }

      id = R.id.rl_select_goods;
      RelativeLayout rlSelectGoods = rootView.findViewById(id);
      if (rlSelectGoods == null) {
        break missingId;
      }

      // Each step reassigns id before its lookup, so at a break id always holds the id that
      // failed, not an earlier one that succeeded.
      id = R.id.swipe_layou_move_view;
      SwipeLayout swipeLayouMoveView = rootView.findViewById(id);
      if (swipeLayouMoveView == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_number;
      TextView tvGoodsNumber = rootView.findViewById(id);
      if (tvGoodsNumber == null) {
        break missingId;
      }

      id = R.id.tv_goods_real_price;
      TextView tvGoodsRealPrice = rootView.findViewById(id);
      if (tvGoodsRealPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_remark;
      TextView tvGoodsRemark = rootView.findViewById(id);
      if (tvGoodsRemark == null) {
        break missingId;
      }

      id = R.id.tv_select_goods;
      TextView tvSelectGoods = rootView.findViewById(id);
      if (tvSelectGoods == null) {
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

      // The root is cast only after all fifteen lookups succeed. A root that is not a
      // RelativeLayout therefore ends in a ClassCastException here, not in the missing-view error.
      return new ItemShopCarGoods2Binding((RelativeLayout) rootView, ivAddShopCar, ivGoodsImg,
          ivReduceShopCar, llDelete, llShopCarGoods, rlPriceAndReduceAdd, rlSelectGoods,
          swipeLayouMoveView, tvGoodsName, tvGoodsNumber, tvGoodsRealPrice, tvGoodsRemark,
          tvSelectGoods, tvShopGoodsImgShadow, tvWeightUnit);
    }
    // getResourceName turns the numeric id into its full name, e.g. package:id/tv_weight_unit when
    // only the last lookup fails. The message thereby points at the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
