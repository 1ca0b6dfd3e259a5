/*
 * Binds a LinearLayout item holding two images, a RelativeLayout, two RecyclerViews and four text
 * views, exposing all nine children as final fields. inflate reads the layout resource and passes
 * the root to bind. bind looks the nine IDs up in a fixed order and stops at the first that
 * returns null, throwing a NullPointerException with that ID's resource name; only when all nine
 * are found does it build the binding. Each field is cast to its declared type, so a view of
 * another type under one of these IDs fails with ClassCastException instead.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ItemOrder2Binding implements ViewBinding {
  /**
   * The root is typed as LinearLayout, so bind's final cast fails with ClassCastException if the
   * layout's root is another view type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeleteOrder;

  @NonNull
  public final ImageView ivRightBackIcon;

  @NonNull
  public final RelativeLayout rlBuyedGoodsList;

  /**
   * Both RecyclerViews come back exactly as inflated; nothing in this class gives them a layout
   * manager or adapter.
   */
  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final RecyclerView rvBuyedGoods;

  @NonNull
  public final TextView tvBuyedGoodsNumber;

  @NonNull
  public final TextView tvOrdersStatus;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTotalGoodsAmount;

  private ItemOrder2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivDeleteOrder,
      @NonNull ImageView ivRightBackIcon, @NonNull RelativeLayout rlBuyedGoodsList,
      @NonNull RecyclerView rvButtons, @NonNull RecyclerView rvBuyedGoods,
      @NonNull TextView tvBuyedGoodsNumber, @NonNull TextView tvOrdersStatus,
      @NonNull TextView tvShopName, @NonNull TextView tvTotalGoodsAmount) {
    this.rootView = rootView;
    this.ivDeleteOrder = ivDeleteOrder;
    this.ivRightBackIcon = ivRightBackIcon;
    this.rlBuyedGoodsList = rlBuyedGoodsList;
    this.rvButtons = rvButtons;
    this.rvBuyedGoods = rvBuyedGoods;
    this.tvBuyedGoodsNumber = tvBuyedGoodsNumber;
    this.tvOrdersStatus = tvOrdersStatus;
    this.tvShopName = tvShopName;
    this.tvTotalGoodsAmount = tvTotalGoodsAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrder2Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no attachment and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrder2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater choose matching layout params; the single explicit add
    // below runs when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrder2Binding bind(@NonNull View rootView) {
    // id is overwritten before each of the nine lookups, so after a break it names the first child
    // that was absent and none of the later ones is searched.
    int id;
    missingId: {
      id = R.id.iv_delete_order;
      ImageView ivDeleteOrder = (ImageView) rootView.findViewById(id);
      if (ivDeleteOrder == null) {
        break missingId;
      }

      id = R.id.iv_right_back_icon;
      ImageView ivRightBackIcon = (ImageView) rootView.findViewById(id);
      if (ivRightBackIcon == null) {
        break missingId;
      }

      // Cast to RelativeLayout, so a view of another type under rl_buyed_goods_list fails here
      // with ClassCastException rather than the missing-ID path.
      id = R.id.rl_buyed_goods_list;
      RelativeLayout rlBuyedGoodsList = (RelativeLayout) rootView.findViewById(id);
      if (rlBuyedGoodsList == null) {
        break missingId;
      }

      id = R.id.rv_buttons;
      RecyclerView rvButtons = (RecyclerView) rootView.findViewById(id);
      if (rvButtons == null) {
        break missingId;
      }

      id = R.id.rv_buyed_goods;
      RecyclerView rvBuyedGoods = (RecyclerView) rootView.findViewById(id);
      if (rvBuyedGoods == null) {
        break missingId;
      }

      id = R.id.tv_buyed_goods_number;
      TextView tvBuyedGoodsNumber = (TextView) rootView.findViewById(id);
      if (tvBuyedGoodsNumber == null) {
        break missingId;
      }

      id = R.id.tv_orders_status;
      TextView tvOrdersStatus = (TextView) rootView.findViewById(id);
      if (tvOrdersStatus == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = (TextView) rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_total_goods_amount;
      TextView tvTotalGoodsAmount = (TextView) rootView.findViewById(id);
      if (tvTotalGoodsAmount == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null.
      return new ItemOrder2Binding((LinearLayout) rootView, ivDeleteOrder, ivRightBackIcon,
          rlBuyedGoodsList, rvButtons, rvBuyedGoods, tvBuyedGoodsNumber, tvOrdersStatus, tvShopName,
          tvTotalGoodsAmount);
    }
    // Example: if every child but tv_total_goods_amount is present, eight lookups succeed, the
    // ninth breaks, and the message ends with tv_total_goods_amount's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
