/*
 * Holds typed references to the views of the shopping-bag screen, whose layout root is a
 * RelativeLayout. Callers use one of the inflate overloads, or call bind on a tree that is already
 * inflated. bind checks that each required child is present and then hands all of them to the
 * private constructor. getRoot exposes the root. Because the references are final, inflating the
 * layout again means creating a new binding.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityChildrenShopBagBinding implements ViewBinding {
  /**
   * Outer view of the layout; bind casts its argument to RelativeLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final LinearLayout llAllAmountFirstLine;

  @NonNull
  public final LinearLayout llAllSelect;

  @NonNull
  public final LinearLayout llFigure;

  @NonNull
  public final RelativeLayout rlShopCarTitle;

  @NonNull
  public final RecyclerView rvShopcarGoodsList;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library; the lookup below is typed to
   * that class, so the layout must use it at this id.
   */
  @NonNull
  public final SmartRefreshLayout shopRefreshLayout;

  @NonNull
  public final TextView tvAllGoodsPrice;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvGoToSettleAccounts;

  /**
   * Typed only as View, so any widget kind satisfies the lookup for view_line_up.
   */
  @NonNull
  public final View viewLineUp;

  private ActivityChildrenShopBagBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackIcon, @NonNull LinearLayout llAllAmountFirstLine,
      @NonNull LinearLayout llAllSelect, @NonNull LinearLayout llFigure,
      @NonNull RelativeLayout rlShopCarTitle, @NonNull RecyclerView rvShopcarGoodsList,
      @NonNull SmartRefreshLayout shopRefreshLayout, @NonNull TextView tvAllGoodsPrice,
      @NonNull TextView tvAllSelect, @NonNull TextView tvGoToSettleAccounts,
      @NonNull View viewLineUp) {
    this.rootView = rootView;
    this.ivBackIcon = ivBackIcon;
    this.llAllAmountFirstLine = llAllAmountFirstLine;
    this.llAllSelect = llAllSelect;
    this.llFigure = llFigure;
    this.rlShopCarTitle = rlShopCarTitle;
    this.rvShopcarGoodsList = rvShopcarGoodsList;
    this.shopRefreshLayout = shopRefreshLayout;
    this.tvAllGoodsPrice = tvAllGoodsPrice;
    this.tvAllSelect = tvAllSelect;
    this.tvGoToSettleAccounts = tvGoToSettleAccounts;
    this.viewLineUp = viewLineUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildrenShopBagBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root has no container layout params and is not added to any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildrenShopBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout root rather than the parent;
    // attaching is done separately on the next line when requested.
    View root = inflater.inflate(R.layout.activity_children_shop_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildrenShopBagBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block is the only route to the exception below. A successful
    // pass returns from inside the block.
    missingId: {
      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.ll_all_amount_first_line;
      LinearLayout llAllAmountFirstLine = rootView.findViewById(id);
      if (llAllAmountFirstLine == null) {
        break missingId;
      }

      id = R.id.ll_all_select;
      LinearLayout llAllSelect = rootView.findViewById(id);
      if (llAllSelect == null) {
        break missingId;
      }

      id = R.id.ll_figure;
      LinearLayout llFigure = rootView.findViewById(id);
      if (llFigure == null) {
        break missingId;
      }

      id = R.id.rl_shop_car_title;
      RelativeLayout rlShopCarTitle = rootView.findViewById(id);
      if (rlShopCarTitle == null) {
        break missingId;
      }

      id = R.id.rv_shopcar_goods_list;
      RecyclerView rvShopcarGoodsList = rootView.findViewById(id);
      if (rvShopcarGoodsList == null) {
        break missingId;
      }

      // findViewById is generic, so this assignment compiles for any declared type; a view of
      // another class at this id would fail at run time with ClassCastException.
      id = R.id.shop_refresh_layout;
      SmartRefreshLayout shopRefreshLayout = rootView.findViewById(id);
      if (shopRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_all_goods_price;
      TextView tvAllGoodsPrice = rootView.findViewById(id);
      if (tvAllGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_all_select;
      TextView tvAllSelect = rootView.findViewById(id);
      if (tvAllSelect == null) {
        break missingId;
      }

      id = R.id.tv_go_to_settle_accounts;
      TextView tvGoToSettleAccounts = rootView.findViewById(id);
      if (tvGoToSettleAccounts == null) {
        break missingId;
      }

      id = R.id.view_line_up;
      View viewLineUp = rootView.findViewById(id);
      if (viewLineUp == null) {
        break missingId;
      }

      // Reached only after every lookup returned a non-null view.
      return new ActivityChildrenShopBagBinding((RelativeLayout) rootView, ivBackIcon,
          llAllAmountFirstLine, llAllSelect, llFigure, rlShopCarTitle, rvShopcarGoodsList,
          shopRefreshLayout, tvAllGoodsPrice, tvAllSelect, tvGoToSettleAccounts, viewLineUp);
    }
    // id still holds the last id that was tried, which is the missing one. The message therefore
    // names that resource, for example ending in id/view_line_up when the divider is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
