/*
 * Wraps the item_children_shop_car_goods layout so callers get its twelve child views as typed
 * final fields instead of looking each one up by id. Either inflate overload creates the view tree
 * and hands it to bind. bind can also take a tree inflated elsewhere; it finds each child in a
 * fixed order and builds the instance. The first child that cannot be found stops binding with a
 * NullPointerException naming its resource, so an instance always holds all of its views.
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
import com.github.cchao.MoneyView;

public final class ItemChildrenShopCarGoodsBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot; bind fills it by casting the view it is
   * given to RelativeLayout.
   */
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
  public final MoneyView moneyViewGoodsRealPrice;

  @NonNull
  public final RelativeLayout rlSelectGoods;

  @NonNull
  public final SwipeLayout swipeLayouMoveView;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNumber;

  @NonNull
  public final TextView tvSelectGoods;

  @NonNull
  public final TextView tvShopGoodsImgShadow;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup has
   * returned a view; no field is therefore null.
   */
  private ItemChildrenShopCarGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAddShopCar, @NonNull ImageView ivGoodsImg,
      @NonNull ImageView ivReduceShopCar, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llShopCarGoods, @NonNull MoneyView moneyViewGoodsRealPrice,
      @NonNull RelativeLayout rlSelectGoods, @NonNull SwipeLayout swipeLayouMoveView,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsNumber,
      @NonNull TextView tvSelectGoods, @NonNull TextView tvShopGoodsImgShadow) {
    this.rootView = rootView;
    this.ivAddShopCar = ivAddShopCar;
    this.ivGoodsImg = ivGoodsImg;
    this.ivReduceShopCar = ivReduceShopCar;
    this.llDelete = llDelete;
    this.llShopCarGoods = llShopCarGoods;
    this.moneyViewGoodsRealPrice = moneyViewGoodsRealPrice;
    this.rlSelectGoods = rlSelectGoods;
    this.swipeLayouMoveView = swipeLayouMoveView;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvSelectGoods = tvSelectGoods;
    this.tvShopGoodsImgShadow = tvShopGoodsImgShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout attributes have no container to become
   * layout parameters, and nothing is attached; the caller must add the root to a view tree.
   */
  @NonNull
  public static ItemChildrenShopCarGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildrenShopCarGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lets the inflater build the root's layout parameters; attaching
    // is always left to the next step, and a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_children_shop_car_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so each child may sit at any depth; a view
   * of the wrong class under an id fails with ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public static ItemChildrenShopCarGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Only the first missing id is reported: if iv_add_shop_car and iv_goods_img are found but
      // iv_reduce_shop_car is not, id still holds R.id.iv_reduce_shop_car when the block is left
      // and later ids are never checked.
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

      id = R.id.money_view_goods_real_price;
      MoneyView moneyViewGoodsRealPrice = rootView.findViewById(id);
      if (moneyViewGoodsRealPrice == null) {
        break missingId;
      }

      id = R.id.rl_select_goods;
      RelativeLayout rlSelectGoods = rootView.findViewById(id);
      if (rlSelectGoods == null) {
        break missingId;
      }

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

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // tree's root is not a RelativeLayout.
      return new ItemChildrenShopCarGoodsBinding((RelativeLayout) rootView, ivAddShopCar, ivGoodsImg,
          ivReduceShopCar, llDelete, llShopCarGoods, moneyViewGoodsRealPrice, rlSelectGoods,
          swipeLayouMoveView, tvGoodsName, tvGoodsNumber, tvSelectGoods, tvShopGoodsImgShadow);
    }
    // Turns the numeric id into its full resource name, so the message names the view rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
