/*
 * Wraps the shop cart layout in an object whose public fields point straight at its child views,
 * so callers do not have to look each one up by id. Both inflate overloads build the layout and
 * pass its root to bind. bind looks up 21 views by id in a fixed order and builds the object only
 * when every one is found. If any is absent, it throws with the name of the first missing id. The
 * fields are final and set once, so they keep pointing at the views found when bind ran.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances can only come from bind, because the constructor is private, so every public field is
 * non-null once an instance exists.
 */
public final class ActivityShopCartBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the incoming view to LinearLayout only
   * after all lookups succeed, so a layout with a different root type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseThisFunction;

  @NonNull
  public final ImageView ivTipIcon;

  @NonNull
  public final LinearLayout llAllAmountFirstLine;

  @NonNull
  public final LinearLayout llAllSelect;

  @NonNull
  public final LinearLayout llFigure;

  @NonNull
  public final LinearLayout llGotoSettleAccounts;

  @NonNull
  public final LinearLayout llShopcarHint;

  @NonNull
  public final NestedScrollView nestedScrollViewHome;

  @NonNull
  public final RelativeLayout rlShopCarTitle;

  @NonNull
  public final RecyclerView rvInvalidGoodsList;

  @NonNull
  public final RecyclerView rvShopcarGoodsList;

  @NonNull
  public final RecyclerView rvThinkYouLike;

  @NonNull
  public final SmartRefreshLayout shopRefreshLayout;

  @NonNull
  public final TextView tvAllGoodsPrice;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvDeleteGoods;

  @NonNull
  public final TextView tvGoToSettleAccounts;

  @NonNull
  public final TextView tvHasDiscountText;

  @NonNull
  public final TextView tvIsCoverTransportCharge;

  @NonNull
  public final TextView tvMarqueeTip;

  @NonNull
  public final TextView tvThinkYouLikeRemain;

  /**
   * Only stores references and checks nothing, so it depends on bind having already rejected every
   * null lookup.
   */
  private ActivityShopCartBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseThisFunction, @NonNull ImageView ivTipIcon,
      @NonNull LinearLayout llAllAmountFirstLine, @NonNull LinearLayout llAllSelect,
      @NonNull LinearLayout llFigure, @NonNull LinearLayout llGotoSettleAccounts,
      @NonNull LinearLayout llShopcarHint, @NonNull NestedScrollView nestedScrollViewHome,
      @NonNull RelativeLayout rlShopCarTitle, @NonNull RecyclerView rvInvalidGoodsList,
      @NonNull RecyclerView rvShopcarGoodsList, @NonNull RecyclerView rvThinkYouLike,
      @NonNull SmartRefreshLayout shopRefreshLayout, @NonNull TextView tvAllGoodsPrice,
      @NonNull TextView tvAllSelect, @NonNull TextView tvDeleteGoods,
      @NonNull TextView tvGoToSettleAccounts, @NonNull TextView tvHasDiscountText,
      @NonNull TextView tvIsCoverTransportCharge, @NonNull TextView tvMarqueeTip,
      @NonNull TextView tvThinkYouLikeRemain) {
    this.rootView = rootView;
    this.ivCloseThisFunction = ivCloseThisFunction;
    this.ivTipIcon = ivTipIcon;
    this.llAllAmountFirstLine = llAllAmountFirstLine;
    this.llAllSelect = llAllSelect;
    this.llFigure = llFigure;
    this.llGotoSettleAccounts = llGotoSettleAccounts;
    this.llShopcarHint = llShopcarHint;
    this.nestedScrollViewHome = nestedScrollViewHome;
    this.rlShopCarTitle = rlShopCarTitle;
    this.rvInvalidGoodsList = rvInvalidGoodsList;
    this.rvShopcarGoodsList = rvShopcarGoodsList;
    this.rvThinkYouLike = rvThinkYouLike;
    this.shopRefreshLayout = shopRefreshLayout;
    this.tvAllGoodsPrice = tvAllGoodsPrice;
    this.tvAllSelect = tvAllSelect;
    this.tvDeleteGoods = tvDeleteGoods;
    this.tvGoToSettleAccounts = tvGoToSettleAccounts;
    this.tvHasDiscountText = tvHasDiscountText;
    this.tvIsCoverTransportCharge = tvIsCoverTransportCharge;
    this.tvMarqueeTip = tvMarqueeTip;
    this.tvThinkYouLikeRemain = tvThinkYouLikeRemain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view that was passed to bind, so every field refers to this root or one of
    // its descendants.
    return rootView;
  }

  @NonNull
  public static ActivityShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root's XML layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but is always told not to attach. That way the parent only
    // supplies layout params, and the call returns the layout's own root rather than the parent.
    // If it were asked to attach, it would return the parent, and bind would then search the wrong
    // view and cast it.
    View root = inflater.inflate(R.layout.activity_shop_cart, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only inside root, so attaching it first does not change which views are found.
    return bind(root);
  }

  /**
   * Also accepts a view that was inflated elsewhere, as long as its root is a LinearLayout and it
   * contains every required id.
   */
  @NonNull
  public static ActivityShopCartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups follow the field order, so the reported id is always the earliest missing one. For
    // example, if ll_figure and tv_delete_goods are both absent, the search stops at ll_figure and
    // never reaches the later ids.
    missingId: {
      // findViewById checks rootView and all its descendants, so these views can sit at any depth,
      // including inside the scroll view or the refresh layout.
      id = R.id.iv_close_this_function;
      ImageView ivCloseThisFunction = rootView.findViewById(id);
      if (ivCloseThisFunction == null) {
        break missingId;
      }

      id = R.id.iv_tip_icon;
      ImageView ivTipIcon = rootView.findViewById(id);
      if (ivTipIcon == null) {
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

      id = R.id.ll_goto_settle_accounts;
      LinearLayout llGotoSettleAccounts = rootView.findViewById(id);
      if (llGotoSettleAccounts == null) {
        break missingId;
      }

      id = R.id.ll_shopcar_hint;
      LinearLayout llShopcarHint = rootView.findViewById(id);
      if (llShopcarHint == null) {
        break missingId;
      }

      id = R.id.nestedScrollView_home;
      NestedScrollView nestedScrollViewHome = rootView.findViewById(id);
      if (nestedScrollViewHome == null) {
        break missingId;
      }

      id = R.id.rl_shop_car_title;
      RelativeLayout rlShopCarTitle = rootView.findViewById(id);
      if (rlShopCarTitle == null) {
        break missingId;
      }

      id = R.id.rv_invalid_goods_list;
      RecyclerView rvInvalidGoodsList = rootView.findViewById(id);
      if (rvInvalidGoodsList == null) {
        break missingId;
      }

      id = R.id.rv_shopcar_goods_list;
      RecyclerView rvShopcarGoodsList = rootView.findViewById(id);
      if (rvShopcarGoodsList == null) {
        break missingId;
      }

      id = R.id.rv_think_you_like;
      RecyclerView rvThinkYouLike = rootView.findViewById(id);
      if (rvThinkYouLike == null) {
        break missingId;
      }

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

      id = R.id.tv_delete_goods;
      TextView tvDeleteGoods = rootView.findViewById(id);
      if (tvDeleteGoods == null) {
        break missingId;
      }

      id = R.id.tv_go_to_settle_accounts;
      TextView tvGoToSettleAccounts = rootView.findViewById(id);
      if (tvGoToSettleAccounts == null) {
        break missingId;
      }

      id = R.id.tv_has_discount_text;
      TextView tvHasDiscountText = rootView.findViewById(id);
      if (tvHasDiscountText == null) {
        break missingId;
      }

      id = R.id.tv_is_cover_transport_charge;
      TextView tvIsCoverTransportCharge = rootView.findViewById(id);
      if (tvIsCoverTransportCharge == null) {
        break missingId;
      }

      id = R.id.tv_marquee_tip;
      TextView tvMarqueeTip = rootView.findViewById(id);
      if (tvMarqueeTip == null) {
        break missingId;
      }

      id = R.id.tv_think_you_like_remain;
      TextView tvThinkYouLikeRemain = rootView.findViewById(id);
      if (tvThinkYouLikeRemain == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned non-null. Arguments must stay in the
      // constructor's parameter order, because several neighbouring parameters share a type and a
      // swap would still compile.
      return new ActivityShopCartBinding((LinearLayout) rootView, ivCloseThisFunction, ivTipIcon,
          llAllAmountFirstLine, llAllSelect, llFigure, llGotoSettleAccounts, llShopcarHint,
          nestedScrollViewHome, rlShopCarTitle, rvInvalidGoodsList, rvShopcarGoodsList,
          rvThinkYouLike, shopRefreshLayout, tvAllGoodsPrice, tvAllSelect, tvDeleteGoods,
          tvGoToSettleAccounts, tvHasDiscountText, tvIsCoverTransportCharge, tvMarqueeTip,
          tvThinkYouLikeRemain);
    }
    // Turns the numeric id into its resource name, in the form package:id/tv_marquee_tip, so the
    // message names the view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails here, at bind time, rather than leaving a null field that would only break when it is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
