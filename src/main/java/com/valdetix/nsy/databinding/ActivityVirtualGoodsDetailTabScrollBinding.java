/*
 * Binds the views of one layout to typed fields, so callers reach 28 named child views plus the
 * root without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated view straight to bind. bind
 * searches the root for each required id in a fixed order. It then either builds the holder or
 * throws, naming the first id it could not find. Every field is final and refers to a view inside
 * the tree returned by getRoot.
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

/**
 * Instances exist only through bind, because the constructor is private, so holding one means
 * every listed view was found under the same root when bind ran.
 */
public final class ActivityVirtualGoodsDetailTabScrollBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the incoming view to LinearLayout, so
   * a layout whose top element has another type fails there with a ClassCastException before this
   * field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the child view found under the matching id in bind. The fields
   * are final and non-null, so callers can use them directly without lookups or null checks.
   */
  @NonNull
  public final Banner bannerMasterImg;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView ivShareGoods;

  @NonNull
  public final LinearLayout llContainerGoodsDetail;

  @NonNull
  public final LinearLayout llDetailView;

  @NonNull
  public final LinearLayout llGoodsView;

  @NonNull
  public final LinearLayout llProductLevel;

  @NonNull
  public final LinearLayout llProductPlace;

  @NonNull
  public final LinearLayout llProductSave;

  @NonNull
  public final LinearLayout llProductSize;

  @NonNull
  public final MoneyView moneyViewGoodsRealPrice;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlFastBuy;

  @NonNull
  public final CustomScrollView scrollViewGoodsDetail;

  @NonNull
  public final TabLayout tablayoutGoodsDetail;

  @NonNull
  public final TextView tvFastBuy;

  @NonNull
  public final TextView tvGoodsUtil;

  @NonNull
  public final TextView tvGoodsUtilText;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvProductDescription;

  @NonNull
  public final TextView tvProductLevel;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPlace;

  @NonNull
  public final TextView tvProductSave;

  @NonNull
  public final TextView tvProductSize;

  @NonNull
  public final TextView tvSaledNumber;

  @NonNull
  public final ProgressWebView webviewGoodsDetail;

  /**
   * Only stores references, since all lookup and validation happen in bind before this runs. The
   * parameter order must match the argument order in the call at the end of bind: many
   * neighbouring parameters share a type, so a swap would still compile and silently mix up views.
   */
  private ActivityVirtualGoodsDetailTabScrollBinding(@NonNull LinearLayout rootView,
      @NonNull Banner bannerMasterImg, @NonNull ImageView ivBackIcon,
      @NonNull ImageView ivCustomerService, @NonNull ImageView ivShareGoods,
      @NonNull LinearLayout llContainerGoodsDetail, @NonNull LinearLayout llDetailView,
      @NonNull LinearLayout llGoodsView, @NonNull LinearLayout llProductLevel,
      @NonNull LinearLayout llProductPlace, @NonNull LinearLayout llProductSave,
      @NonNull LinearLayout llProductSize, @NonNull MoneyView moneyViewGoodsRealPrice,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlFastBuy,
      @NonNull CustomScrollView scrollViewGoodsDetail, @NonNull TabLayout tablayoutGoodsDetail,
      @NonNull TextView tvFastBuy, @NonNull TextView tvGoodsUtil, @NonNull TextView tvGoodsUtilText,
      @NonNull TextView tvMarketPrice, @NonNull TextView tvProductDescription,
      @NonNull TextView tvProductLevel, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPlace, @NonNull TextView tvProductSave,
      @NonNull TextView tvProductSize, @NonNull TextView tvSaledNumber,
      @NonNull ProgressWebView webviewGoodsDetail) {
    this.rootView = rootView;
    this.bannerMasterImg = bannerMasterImg;
    this.ivBackIcon = ivBackIcon;
    this.ivCustomerService = ivCustomerService;
    this.ivShareGoods = ivShareGoods;
    this.llContainerGoodsDetail = llContainerGoodsDetail;
    this.llDetailView = llDetailView;
    this.llGoodsView = llGoodsView;
    this.llProductLevel = llProductLevel;
    this.llProductPlace = llProductPlace;
    this.llProductSave = llProductSave;
    this.llProductSize = llProductSize;
    this.moneyViewGoodsRealPrice = moneyViewGoodsRealPrice;
    this.rlBack = rlBack;
    this.rlFastBuy = rlFastBuy;
    this.scrollViewGoodsDetail = scrollViewGoodsDetail;
    this.tablayoutGoodsDetail = tablayoutGoodsDetail;
    this.tvFastBuy = tvFastBuy;
    this.tvGoodsUtil = tvGoodsUtil;
    this.tvGoodsUtilText = tvGoodsUtilText;
    this.tvMarketPrice = tvMarketPrice;
    this.tvProductDescription = tvProductDescription;
    this.tvProductLevel = tvProductLevel;
    this.tvProductName = tvProductName;
    this.tvProductPlace = tvProductPlace;
    this.tvProductSave = tvProductSave;
    this.tvProductSize = tvProductSize;
    this.tvSaledNumber = tvSaledNumber;
    this.webviewGoodsDetail = webviewGoodsDetail;
  }

  /**
   * Returns the view that bind received, cast to LinearLayout. It is the tree every public field
   * was found in; the binding object itself is not a view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent. With a null root the inflater does not turn the layout root's layout_
   * attributes into layout params, so the caller must supply params when adding the view to a
   * container.
   */
  @NonNull
  public static ActivityVirtualGoodsDetailTabScrollBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it. parent may be null only when attachToParent is false,
   * because attaching calls parent.addView directly and a null parent would throw a
   * NullPointerException there.
   */
  @NonNull
  public static ActivityVirtualGoodsDetailTabScrollBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. parent is still passed so that the root's layout_ attributes become layout params
    // suited to that parent.
    View root = inflater.inflate(R.layout.activity_virtual_goods_detail_tab_scroll, parent, false);
    // Attaching by hand after inflating keeps root pointing at the layout's top LinearLayout,
    // which bind needs as its search root and cast target.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. When attachToParent is true and a view is missing, the exception
    // is thrown after the tree has already been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required id with findViewById, which searches rootView and its descendants, in
   * the same order the fields are declared. The first null result stops the search and leads to
   * the exception, so a partially filled binding is never returned.
   */
  @NonNull
  public static ActivityVirtualGoodsDetailTabScrollBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that was not found. The code after the block turns that id into a resource name.
    int id;
    // A break out of this labeled block is the only way to reach the throw below. The success path
    // leaves the method through the return at the end of the block.
    missingId: {
      // Each step sets id before searching, so id always names the most recent lookup. For
      // example, if the first 17 views are found and tv_goods_util is not, id equals
      // R.id.tv_goods_util when the block is left, and the message names that id.
      id = R.id.banner_master_img;
      // Each cast assumes the view under that id has the cast type. A view of another type throws
      // ClassCastException at its step instead of breaking out to the missing-id message.
      Banner bannerMasterImg = (Banner) rootView.findViewById(id);
      if (bannerMasterImg == null) {
        break missingId;
      }

      id = R.id.iv_back_icon;
      ImageView ivBackIcon = (ImageView) rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.iv_customer_service;
      ImageView ivCustomerService = (ImageView) rootView.findViewById(id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.iv_share_goods;
      ImageView ivShareGoods = (ImageView) rootView.findViewById(id);
      if (ivShareGoods == null) {
        break missingId;
      }

      id = R.id.ll_container_goods_detail;
      LinearLayout llContainerGoodsDetail = (LinearLayout) rootView.findViewById(id);
      if (llContainerGoodsDetail == null) {
        break missingId;
      }

      id = R.id.ll_detail_view;
      LinearLayout llDetailView = (LinearLayout) rootView.findViewById(id);
      if (llDetailView == null) {
        break missingId;
      }

      id = R.id.ll_goods_view;
      LinearLayout llGoodsView = (LinearLayout) rootView.findViewById(id);
      if (llGoodsView == null) {
        break missingId;
      }

      id = R.id.ll_product_level;
      LinearLayout llProductLevel = (LinearLayout) rootView.findViewById(id);
      if (llProductLevel == null) {
        break missingId;
      }

      id = R.id.ll_product_place;
      LinearLayout llProductPlace = (LinearLayout) rootView.findViewById(id);
      if (llProductPlace == null) {
        break missingId;
      }

      id = R.id.ll_product_save;
      LinearLayout llProductSave = (LinearLayout) rootView.findViewById(id);
      if (llProductSave == null) {
        break missingId;
      }

      id = R.id.ll_product_size;
      LinearLayout llProductSize = (LinearLayout) rootView.findViewById(id);
      if (llProductSize == null) {
        break missingId;
      }

      id = R.id.money_view_goods_real_price;
      MoneyView moneyViewGoodsRealPrice = (MoneyView) rootView.findViewById(id);
      if (moneyViewGoodsRealPrice == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = (RelativeLayout) rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_fast_buy;
      RelativeLayout rlFastBuy = (RelativeLayout) rootView.findViewById(id);
      if (rlFastBuy == null) {
        break missingId;
      }

      // The field type is the project's CustomScrollView, so the element declared under this id in
      // the layout must be that class or a subclass, or the cast fails.
      id = R.id.scrollView_goods_detail;
      CustomScrollView scrollViewGoodsDetail = (CustomScrollView) rootView.findViewById(id);
      if (scrollViewGoodsDetail == null) {
        break missingId;
      }

      id = R.id.tablayout_goods_detail;
      TabLayout tablayoutGoodsDetail = (TabLayout) rootView.findViewById(id);
      if (tablayoutGoodsDetail == null) {
        break missingId;
      }

      id = R.id.tv_fast_buy;
      TextView tvFastBuy = (TextView) rootView.findViewById(id);
      if (tvFastBuy == null) {
        break missingId;
      }

      id = R.id.tv_goods_util;
      TextView tvGoodsUtil = (TextView) rootView.findViewById(id);
      if (tvGoodsUtil == null) {
        break missingId;
      }

      id = R.id.tv_goods_util_text;
      TextView tvGoodsUtilText = (TextView) rootView.findViewById(id);
      if (tvGoodsUtilText == null) {
        break missingId;
      }

      id = R.id.tv_market_price;
      TextView tvMarketPrice = (TextView) rootView.findViewById(id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_description;
      TextView tvProductDescription = (TextView) rootView.findViewById(id);
      if (tvProductDescription == null) {
        break missingId;
      }

      id = R.id.tv_product_level;
      TextView tvProductLevel = (TextView) rootView.findViewById(id);
      if (tvProductLevel == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = (TextView) rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_place;
      TextView tvProductPlace = (TextView) rootView.findViewById(id);
      if (tvProductPlace == null) {
        break missingId;
      }

      id = R.id.tv_product_save;
      TextView tvProductSave = (TextView) rootView.findViewById(id);
      if (tvProductSave == null) {
        break missingId;
      }

      id = R.id.tv_product_size;
      TextView tvProductSize = (TextView) rootView.findViewById(id);
      if (tvProductSize == null) {
        break missingId;
      }

      id = R.id.tv_saled_number;
      TextView tvSaledNumber = (TextView) rootView.findViewById(id);
      if (tvSaledNumber == null) {
        break missingId;
      }

      // Last of the 28 lookups. Reaching the return below means every one of them returned
      // non-null.
      id = R.id.webview_goods_detail;
      ProgressWebView webviewGoodsDetail = (ProgressWebView) rootView.findViewById(id);
      if (webviewGoodsDetail == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only after all 28 lookups succeed. A missing
      // child is therefore reported before a root of the wrong type would be.
      return new ActivityVirtualGoodsDetailTabScrollBinding((LinearLayout) rootView,
          bannerMasterImg, ivBackIcon, ivCustomerService, ivShareGoods, llContainerGoodsDetail,
          llDetailView, llGoodsView, llProductLevel, llProductPlace, llProductSave, llProductSize,
          moneyViewGoodsRealPrice, rlBack, rlFastBuy, scrollViewGoodsDetail, tablayoutGoodsDetail,
          tvFastBuy, tvGoodsUtil, tvGoodsUtilText, tvMarketPrice, tvProductDescription,
          tvProductLevel, tvProductName, tvProductPlace, tvProductSave, tvProductSize,
          tvSaledNumber, webviewGoodsDetail);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable resource name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with no object returned, so callers get none of the views
    // that were found before the missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
