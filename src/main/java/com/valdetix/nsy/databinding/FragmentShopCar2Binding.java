/*
 * Gives typed access to the twenty-one views of the fragment_shop_car2 layout: image, linear and
 * relative layouts, a NestedScrollView, three RecyclerViews, a SmartRefreshLayout and nine
 * TextViews. Creation always goes through bind, either directly on an existing tree or after one
 * of the inflate overloads builds it. bind looks up each id in the same order as the fields and
 * builds the object only once all of them resolve. The fields are final and set only in the
 * private constructor, so a caller holding an instance can read every view without a null check.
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

public final class FragmentShopCar2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView tvFragmentShopStatusBar;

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
   * The constructor is private, so instances come only from bind, which passes a non-null value
   * for every parameter. Several parameters share a type: six LinearLayouts including the root,
   * three RecyclerViews and nine TextViews. Because the compiler cannot catch a swap between two
   * of them, the argument order in bind must match this parameter list exactly.
   */
  private FragmentShopCar2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivTipIcon,
      @NonNull LinearLayout llAllAmountFirstLine, @NonNull LinearLayout llAllSelect,
      @NonNull LinearLayout llFigure, @NonNull LinearLayout llGotoSettleAccounts,
      @NonNull LinearLayout llShopcarHint, @NonNull NestedScrollView nestedScrollViewHome,
      @NonNull RelativeLayout rlShopCarTitle, @NonNull RecyclerView rvInvalidGoodsList,
      @NonNull RecyclerView rvShopcarGoodsList, @NonNull RecyclerView rvThinkYouLike,
      @NonNull SmartRefreshLayout shopRefreshLayout, @NonNull TextView tvAllGoodsPrice,
      @NonNull TextView tvAllSelect, @NonNull TextView tvDeleteGoods,
      @NonNull TextView tvFragmentShopStatusBar, @NonNull TextView tvGoToSettleAccounts,
      @NonNull TextView tvHasDiscountText, @NonNull TextView tvIsCoverTransportCharge,
      @NonNull TextView tvMarqueeTip, @NonNull TextView tvThinkYouLikeRemain) {
    this.rootView = rootView;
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
    this.tvFragmentShopStatusBar = tvFragmentShopStatusBar;
    this.tvGoToSettleAccounts = tvGoToSettleAccounts;
    this.tvHasDiscountText = tvHasDiscountText;
    this.tvIsCoverTransportCharge = tvIsCoverTransportCharge;
    this.tvMarqueeTip = tvMarqueeTip;
    this.tvThinkYouLikeRemain = tvThinkYouLikeRemain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflater has no parent from which to create layout params for the
   * root, and nothing is attached.
   */
  @NonNull
  public static FragmentShopCar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopCar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; attaching is done by hand below. This means a
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_shop_car2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopCar2Binding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The lookups run in field order, and each one ends the block on null. Only the first
      // missing id is reported, so when several are absent, fixing one exposes the next on the
      // following run.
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

      // The resource id nestedScrollView_home uses mixed case, while the field is
      // nestedScrollViewHome. Renaming the id in the layout needs a matching change here.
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
      // shop_refresh_layout is the only SmartRefreshLayout lookup, and the findViewById result is
      // typed by the declared local variable, not by the id.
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

      id = R.id.tv_fragment_shop_status_bar;
      TextView tvFragmentShopStatusBar = rootView.findViewById(id);
      if (tvFragmentShopStatusBar == null) {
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

      // The root must be a LinearLayout, or the cast throws ClassCastException after all
      // twenty-one lookups have passed. The argument order follows the constructor, so swapping
      // two same-typed views, such as tvAllSelect and tvDeleteGoods, still compiles but binds each
      // field to the wrong widget.
      return new FragmentShopCar2Binding((LinearLayout) rootView, ivTipIcon, llAllAmountFirstLine,
          llAllSelect, llFigure, llGotoSettleAccounts, llShopcarHint, nestedScrollViewHome,
          rlShopCarTitle, rvInvalidGoodsList, rvShopcarGoodsList, rvThinkYouLike,
          shopRefreshLayout, tvAllGoodsPrice, tvAllSelect, tvDeleteGoods, tvFragmentShopStatusBar,
          tvGoToSettleAccounts, tvHasDiscountText, tvIsCoverTransportCharge, tvMarqueeTip,
          tvThinkYouLikeRemain);
    }
    // id holds the lookup that broke out of the block. For example, if every view up to
    // tv_marquee_tip is found but that one is not, the message gives that entry's full resource
    // name, in getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
