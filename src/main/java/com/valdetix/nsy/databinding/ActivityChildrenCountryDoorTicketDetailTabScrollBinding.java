/*
 * Turns the layout R.layout.activity_children_country_door_ticket_detail_tab_scroll into a typed
 * holder of nineteen views. Besides platform widgets, it holds a Banner, a MoneyView, a TabLayout,
 * and the app's own CustomScrollView and ProgressWebView. The inflate overloads create the tree
 * and delegate to bind. bind checks each id in turn and builds the holder only when every one is
 * present; otherwise it throws with the first missing name.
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
import com.valdetix.nsy.widget.CustomScrollView;
import com.valdetix.nsy.widget.ProgressWebView;
import com.github.cchao.MoneyView;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

public final class ActivityChildrenCountryDoorTicketDetailTabScrollBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; it must be a LinearLayout because bind casts to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every field below, final and set once from the constructor, so it never changes after
   * bind returns.
   */
  @NonNull
  public final Banner bannerMasterImg;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final ImageView ivShareThisChildrenTicket;

  @NonNull
  public final LinearLayout llContainerChildrenTicketDetail;

  @NonNull
  public final LinearLayout llDetailView;

  @NonNull
  public final LinearLayout llGoodsView;

  @NonNull
  public final MoneyView moneyViewGoodsRealPrice;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlCustomerServiceCar;

  @NonNull
  public final RelativeLayout rlFastBuyTicket;

  /**
   * Typed as the app's CustomScrollView, so the view with this id in the layout must be that class
   * or a subclass of it.
   */
  @NonNull
  public final CustomScrollView scrollViewChildrenTicketDetail;

  @NonNull
  public final TabLayout tablayoutChildrenTicketDetail;

  @NonNull
  public final TextView tvCheapActivityText;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvProductDescription;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSaledNumber;

  /**
   * Typed as the app's ProgressWebView; it is found like any other view and gets no further setup
   * here.
   */
  @NonNull
  public final ProgressWebView webviewGoodsDetail;

  /**
   * Only bind calls this constructor; it just stores each argument in the field of the same name.
   */
  private ActivityChildrenCountryDoorTicketDetailTabScrollBinding(@NonNull LinearLayout rootView,
      @NonNull Banner bannerMasterImg, @NonNull ImageView ivBackIcon,
      @NonNull ImageView ivShareThisChildrenTicket,
      @NonNull LinearLayout llContainerChildrenTicketDetail, @NonNull LinearLayout llDetailView,
      @NonNull LinearLayout llGoodsView, @NonNull MoneyView moneyViewGoodsRealPrice,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlCustomerServiceCar,
      @NonNull RelativeLayout rlFastBuyTicket,
      @NonNull CustomScrollView scrollViewChildrenTicketDetail,
      @NonNull TabLayout tablayoutChildrenTicketDetail, @NonNull TextView tvCheapActivityText,
      @NonNull TextView tvDiscount, @NonNull TextView tvMarketPrice,
      @NonNull TextView tvProductDescription, @NonNull TextView tvProductName,
      @NonNull TextView tvSaledNumber, @NonNull ProgressWebView webviewGoodsDetail) {
    this.rootView = rootView;
    this.bannerMasterImg = bannerMasterImg;
    this.ivBackIcon = ivBackIcon;
    this.ivShareThisChildrenTicket = ivShareThisChildrenTicket;
    this.llContainerChildrenTicketDetail = llContainerChildrenTicketDetail;
    this.llDetailView = llDetailView;
    this.llGoodsView = llGoodsView;
    this.moneyViewGoodsRealPrice = moneyViewGoodsRealPrice;
    this.rlBack = rlBack;
    this.rlCustomerServiceCar = rlCustomerServiceCar;
    this.rlFastBuyTicket = rlFastBuyTicket;
    this.scrollViewChildrenTicketDetail = scrollViewChildrenTicketDetail;
    this.tablayoutChildrenTicketDetail = tablayoutChildrenTicketDetail;
    this.tvCheapActivityText = tvCheapActivityText;
    this.tvDiscount = tvDiscount;
    this.tvMarketPrice = tvMarketPrice;
    this.tvProductDescription = tvProductDescription;
    this.tvProductName = tvProductName;
    this.tvSaledNumber = tvSaledNumber;
    this.webviewGoodsDetail = webviewGoodsDetail;
  }

  /**
   * Hands back the root captured by bind, with no lookup or copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means no container supplies LayoutParams for the root and nothing is
   * attached; the caller adds getRoot() where needed.
   */
  @NonNull
  public static ActivityChildrenCountryDoorTicketDetailTabScrollBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent has to be non-null, because addView is then called on it.
   */
  @NonNull
  public static ActivityChildrenCountryDoorTicketDetailTabScrollBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so it returns the inflated root rather than the
    // parent; the parent is still used to make LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_children_country_door_ticket_detail_tab_scroll, parent, false);
    // Attaching is done by hand afterwards, which has the same effect while keeping a reference to
    // the new root for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root itself is searched along with its descendants, and the first match in traversal order
   * wins when an id repeats.
   */
  @NonNull
  public static ActivityChildrenCountryDoorTicketDetailTabScrollBinding bind(
      @NonNull View rootView) {
    // A missing view breaks out with its id, which names the view in the exception.
    int id;
    // Checks run in field order; at the first null, id holds that view's id and the rest are
    // skipped. If tablayout_children_ticket_detail is missing, eleven views are found first and
    // the message names that id.
    missingId: {
      id = R.id.banner_master_img;
      // The generic findViewById result is cast to Banner on assignment, so a view of another
      // class under this id throws ClassCastException here rather than being treated as missing.
      Banner bannerMasterImg = rootView.findViewById(id);
      if (bannerMasterImg == null) {
        break missingId;
      }

      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.iv_share_this_children_ticket;
      ImageView ivShareThisChildrenTicket = rootView.findViewById(id);
      if (ivShareThisChildrenTicket == null) {
        break missingId;
      }

      id = R.id.ll_container_children_ticket_detail;
      LinearLayout llContainerChildrenTicketDetail = rootView.findViewById(id);
      if (llContainerChildrenTicketDetail == null) {
        break missingId;
      }

      id = R.id.ll_detail_view;
      LinearLayout llDetailView = rootView.findViewById(id);
      if (llDetailView == null) {
        break missingId;
      }

      id = R.id.ll_goods_view;
      LinearLayout llGoodsView = rootView.findViewById(id);
      if (llGoodsView == null) {
        break missingId;
      }

      id = R.id.money_view_goods_real_price;
      MoneyView moneyViewGoodsRealPrice = rootView.findViewById(id);
      if (moneyViewGoodsRealPrice == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_customer_service_car;
      RelativeLayout rlCustomerServiceCar = rootView.findViewById(id);
      if (rlCustomerServiceCar == null) {
        break missingId;
      }

      id = R.id.rl_fast_buy_ticket;
      RelativeLayout rlFastBuyTicket = rootView.findViewById(id);
      if (rlFastBuyTicket == null) {
        break missingId;
      }

      // The id keeps the layout's mixed-case spelling, while the field is its camel-cased form.
      id = R.id.scrollView_children_ticket_detail;
      CustomScrollView scrollViewChildrenTicketDetail = rootView.findViewById(id);
      if (scrollViewChildrenTicketDetail == null) {
        break missingId;
      }

      id = R.id.tablayout_children_ticket_detail;
      TabLayout tablayoutChildrenTicketDetail = rootView.findViewById(id);
      if (tablayoutChildrenTicketDetail == null) {
        break missingId;
      }

      id = R.id.tv_cheap_activity_text;
      TextView tvCheapActivityText = rootView.findViewById(id);
      if (tvCheapActivityText == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_market_price;
      TextView tvMarketPrice = rootView.findViewById(id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_description;
      TextView tvProductDescription = rootView.findViewById(id);
      if (tvProductDescription == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_saled_number;
      TextView tvSaledNumber = rootView.findViewById(id);
      if (tvSaledNumber == null) {
        break missingId;
      }

      id = R.id.webview_goods_detail;
      ProgressWebView webviewGoodsDetail = rootView.findViewById(id);
      if (webviewGoodsDetail == null) {
        break missingId;
      }

      // Runs only after all nineteen lookups return non-null; the root cast can still fail if the
      // top element is not a LinearLayout.
      return new ActivityChildrenCountryDoorTicketDetailTabScrollBinding((LinearLayout) rootView,
          bannerMasterImg, ivBackIcon, ivShareThisChildrenTicket, llContainerChildrenTicketDetail,
          llDetailView, llGoodsView, moneyViewGoodsRealPrice, rlBack, rlCustomerServiceCar,
          rlFastBuyTicket, scrollViewChildrenTicketDetail, tablayoutChildrenTicketDetail,
          tvCheapActivityText, tvDiscount, tvMarketPrice, tvProductDescription, tvProductName,
          tvSaledNumber, webviewGoodsDetail);
    }
    // The full package:type/entry name is put into the message, so the report points at the exact
    // id entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfacing the failure here keeps a NonNull field from ever holding null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
