/*
 * Wraps an inflated product-detail layout so callers can reach its views through typed final
 * fields instead of repeated lookups. Callers get an instance from one of two inflate methods or
 * from bind; both inflate overloads end in bind. bind searches the given root for each required ID
 * in a fixed order and stops at the first one that is absent. If every view is found, it passes
 * all of them, with the root cast to LinearLayout, to the private constructor. If one is absent,
 * it turns the ID it was looking for into a resource name and throws. Every field is set once and
 * never reassigned.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cc.ibooker.zcountdownviewlib.CountDownView;

import com.valdetix.nsy.R;
import com.valdetix.nsy.widget.CustomScrollView;
import com.valdetix.nsy.widget.ProgressWebView;
import com.github.cchao.MoneyView;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances exist only through bind, so every public field refers to a view that was present in
 * the tree at bind time. The fields do not track later changes to the hierarchy: a view removed
 * afterwards stays referenced here.
 */
public final class ActivityGoodsDetailTabScrollBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its static type is LinearLayout only because bind
   * casts the root it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All view fields are public final, so callers read them directly. Swapping a view for another
   * one needs a new bind over the changed tree.
   */
  @NonNull
  public final Banner bannerMasterImg;

  @NonNull
  public final CircleImageView civCommentUserHeadImg;

  /**
   * Looked up under R.id.countdownView. That ID is in camel case, unlike the underscore IDs next
   * to it, and the field name stays close to it.
   */
  @NonNull
  public final CountDownView countdownView;

  @NonNull
  public final ImageView ivAddOneFlag;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final ImageView ivBackgroundImg;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView ivDiscount;

  @NonNull
  public final ImageView ivIconSelf;

  @NonNull
  public final ImageView ivReduceFlag;

  @NonNull
  public final ImageView ivShareGoods;

  @NonNull
  public final LinearLayout llAddThisGoodsFromShopCar;

  @NonNull
  public final LinearLayout llCommentView;

  @NonNull
  public final LinearLayout llContainerGoodsDetail;

  @NonNull
  public final LinearLayout llCountdownLayout;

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
  public final LinearLayout llReduceThisGoodsFromShopCar;

  @NonNull
  public final LinearLayout llUserComment;

  @NonNull
  public final MoneyView moneyViewGoodsRealPrice;

  /**
   * Its ID, R.id.ratingBar_comment_star, mixes camel case with underscores. A rename in the layout
   * has to be matched in bind, or the lookup fails at run time.
   */
  @NonNull
  public final RatingBar ratingBarCommentStar;

  @NonNull
  public final RelativeLayout rlActivityLayout;

  @NonNull
  public final RelativeLayout rlAddShopCar;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlFastBuy;

  @NonNull
  public final RelativeLayout rlShopCar;

  @NonNull
  public final RecyclerView rvSimilarGoods;

  /**
   * The ID is R.id.scrollView_goods_detail. CustomScrollView comes from the app's own widget
   * package, so its behaviour is not set in this class.
   */
  @NonNull
  public final CustomScrollView scrollViewGoodsDetail;

  @NonNull
  public final TabLayout tablayoutGoodsDetail;

  @NonNull
  public final TextView tvActivityContentText;

  @NonNull
  public final TextView tvAddShopCar;

  @NonNull
  public final TextView tvCheapDataText;

  @NonNull
  public final TextView tvCommentIsNothing;

  @NonNull
  public final TextView tvCommentNumber;

  @NonNull
  public final TextView tvCommentScore;

  @NonNull
  public final TextView tvCommentUserAccount;

  @NonNull
  public final TextView tvDayNumber;

  @NonNull
  public final TextView tvFastBuy;

  @NonNull
  public final TextView tvGoodsUtil;

  @NonNull
  public final TextView tvGoodsUtilText;

  @NonNull
  public final TextView tvLookAllComment;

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
  public final TextView tvShopCarNumber;

  @NonNull
  public final TextView tvThisGoodsNumber;

  @NonNull
  public final TextView tvUserCommentContent;

  @NonNull
  public final TextView tvUserCommentTime;

  /**
   * The last field in both the declaration order and the lookup order in bind. The constructor's
   * parameters follow this same order.
   */
  @NonNull
  public final ProgressWebView webviewGoodsDetail;

  /**
   * Does no null checks of its own and relies on bind having checked every lookup first. Because
   * it is private, that precondition holds for every instance. The parameter list is positional:
   * two arguments of the same view type swapped at the call site would compile, but they would
   * bind the wrong views.
   */
  private ActivityGoodsDetailTabScrollBinding(@NonNull LinearLayout rootView,
      @NonNull Banner bannerMasterImg, @NonNull CircleImageView civCommentUserHeadImg,
      @NonNull CountDownView countdownView, @NonNull ImageView ivAddOneFlag,
      @NonNull ImageView ivBackIcon, @NonNull ImageView ivBackgroundImg,
      @NonNull ImageView ivCustomerService, @NonNull ImageView ivDiscount,
      @NonNull ImageView ivIconSelf, @NonNull ImageView ivReduceFlag,
      @NonNull ImageView ivShareGoods, @NonNull LinearLayout llAddThisGoodsFromShopCar,
      @NonNull LinearLayout llCommentView, @NonNull LinearLayout llContainerGoodsDetail,
      @NonNull LinearLayout llCountdownLayout, @NonNull LinearLayout llDetailView,
      @NonNull LinearLayout llGoodsView, @NonNull LinearLayout llProductLevel,
      @NonNull LinearLayout llProductPlace, @NonNull LinearLayout llProductSave,
      @NonNull LinearLayout llProductSize, @NonNull LinearLayout llReduceThisGoodsFromShopCar,
      @NonNull LinearLayout llUserComment, @NonNull MoneyView moneyViewGoodsRealPrice,
      @NonNull RatingBar ratingBarCommentStar, @NonNull RelativeLayout rlActivityLayout,
      @NonNull RelativeLayout rlAddShopCar, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlFastBuy, @NonNull RelativeLayout rlShopCar,
      @NonNull RecyclerView rvSimilarGoods, @NonNull CustomScrollView scrollViewGoodsDetail,
      @NonNull TabLayout tablayoutGoodsDetail, @NonNull TextView tvActivityContentText,
      @NonNull TextView tvAddShopCar, @NonNull TextView tvCheapDataText,
      @NonNull TextView tvCommentIsNothing, @NonNull TextView tvCommentNumber,
      @NonNull TextView tvCommentScore, @NonNull TextView tvCommentUserAccount,
      @NonNull TextView tvDayNumber, @NonNull TextView tvFastBuy, @NonNull TextView tvGoodsUtil,
      @NonNull TextView tvGoodsUtilText, @NonNull TextView tvLookAllComment,
      @NonNull TextView tvMarketPrice, @NonNull TextView tvProductDescription,
      @NonNull TextView tvProductLevel, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPlace, @NonNull TextView tvProductSave,
      @NonNull TextView tvProductSize, @NonNull TextView tvSaledNumber,
      @NonNull TextView tvShopCarNumber, @NonNull TextView tvThisGoodsNumber,
      @NonNull TextView tvUserCommentContent, @NonNull TextView tvUserCommentTime,
      @NonNull ProgressWebView webviewGoodsDetail) {
    // Plain field stores. Their order has no effect, since nothing reads the fields until the
    // constructor returns.
    this.rootView = rootView;
    this.bannerMasterImg = bannerMasterImg;
    this.civCommentUserHeadImg = civCommentUserHeadImg;
    this.countdownView = countdownView;
    this.ivAddOneFlag = ivAddOneFlag;
    this.ivBackIcon = ivBackIcon;
    this.ivBackgroundImg = ivBackgroundImg;
    this.ivCustomerService = ivCustomerService;
    this.ivDiscount = ivDiscount;
    this.ivIconSelf = ivIconSelf;
    this.ivReduceFlag = ivReduceFlag;
    this.ivShareGoods = ivShareGoods;
    this.llAddThisGoodsFromShopCar = llAddThisGoodsFromShopCar;
    this.llCommentView = llCommentView;
    this.llContainerGoodsDetail = llContainerGoodsDetail;
    this.llCountdownLayout = llCountdownLayout;
    this.llDetailView = llDetailView;
    this.llGoodsView = llGoodsView;
    this.llProductLevel = llProductLevel;
    this.llProductPlace = llProductPlace;
    this.llProductSave = llProductSave;
    this.llProductSize = llProductSize;
    this.llReduceThisGoodsFromShopCar = llReduceThisGoodsFromShopCar;
    this.llUserComment = llUserComment;
    this.moneyViewGoodsRealPrice = moneyViewGoodsRealPrice;
    this.ratingBarCommentStar = ratingBarCommentStar;
    this.rlActivityLayout = rlActivityLayout;
    this.rlAddShopCar = rlAddShopCar;
    this.rlBack = rlBack;
    this.rlFastBuy = rlFastBuy;
    this.rlShopCar = rlShopCar;
    this.rvSimilarGoods = rvSimilarGoods;
    this.scrollViewGoodsDetail = scrollViewGoodsDetail;
    this.tablayoutGoodsDetail = tablayoutGoodsDetail;
    this.tvActivityContentText = tvActivityContentText;
    this.tvAddShopCar = tvAddShopCar;
    this.tvCheapDataText = tvCheapDataText;
    this.tvCommentIsNothing = tvCommentIsNothing;
    this.tvCommentNumber = tvCommentNumber;
    this.tvCommentScore = tvCommentScore;
    this.tvCommentUserAccount = tvCommentUserAccount;
    this.tvDayNumber = tvDayNumber;
    this.tvFastBuy = tvFastBuy;
    this.tvGoodsUtil = tvGoodsUtil;
    this.tvGoodsUtilText = tvGoodsUtilText;
    this.tvLookAllComment = tvLookAllComment;
    this.tvMarketPrice = tvMarketPrice;
    this.tvProductDescription = tvProductDescription;
    this.tvProductLevel = tvProductLevel;
    this.tvProductName = tvProductName;
    this.tvProductPlace = tvProductPlace;
    this.tvProductSave = tvProductSave;
    this.tvProductSize = tvProductSize;
    this.tvSaledNumber = tvSaledNumber;
    this.tvShopCarNumber = tvShopCarNumber;
    this.tvThisGoodsNumber = tvThisGoodsNumber;
    this.tvUserCommentContent = tvUserCommentContent;
    this.tvUserCommentTime = tvUserCommentTime;
    this.webviewGoodsDetail = webviewGoodsDetail;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, which is valid as a covariant
   * override. Callers can then use layout methods without a cast. It returns the same object bind
   * received, not a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the view a host normally passes to setContentView or adds to a container.
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent. The root view then gets no LayoutParams from a
   * container, and the caller must attach it somewhere before it is shown.
   */
  @NonNull
  public static ActivityGoodsDetailTabScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the overload below never reaches its addView branch on
    // this path.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly. Passing null with true fails with a NullPointerException before bind runs.
   */
  @NonNull
  public static ActivityGoodsDetailTabScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater but attachToRoot is always false. LayoutInflater can
    // then build LayoutParams for the root from the parent's type without adding it. Attaching is
    // left to the explicit step below.
    View root = inflater.inflate(R.layout.activity_goods_detail_tab_scroll, parent, false);
    // Adding the root here, rather than letting inflate do it, keeps the returned root as the
    // inflated layout itself. With attachToRoot true, LayoutInflater returns the parent instead,
    // and bind would then search and cast the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the freshly inflated root. A layout missing any required ID throws at this
    // point, after the root may already have been added to the parent.
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere, for example by a framework host. That view must be a
   * LinearLayout at the top, or the cast at construction throws ClassCastException. It must also
   * contain every ID below somewhere in its tree.
   */
  @NonNull
  public static ActivityGoodsDetailTabScrollBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after any break, it still holds the ID of the
    // lookup that failed. The error message after the block reads it.
    int id;
    // The label shares its name with the String local declared after the block. Java keeps labels
    // and variables in separate namespaces, so the two names do not clash.
    missingId: {
      // Each step writes the ID into id first, then looks it up, then breaks on null. Keeping that
      // order lets the failure path report exactly the ID that was missing. Moving the assignment
      // after the lookup would report the previous one instead.
      id = R.id.banner_master_img;
      // findViewById is generic, so the assignment inserts a cast to the declared type. A view
      // found under this ID but of another class throws ClassCastException here rather than
      // breaking out. The null check catches only absence.
      Banner bannerMasterImg = rootView.findViewById(id);
      if (bannerMasterImg == null) {
        break missingId;
      }

      // The search covers rootView itself and all its descendants. A matching ID inside any nested
      // layout of the inflated tree counts as found.
      id = R.id.civ_comment_user_head_img;
      CircleImageView civCommentUserHeadImg = rootView.findViewById(id);
      if (civCommentUserHeadImg == null) {
        break missingId;
      }

      id = R.id.countdownView;
      CountDownView countdownView = rootView.findViewById(id);
      if (countdownView == null) {
        break missingId;
      }

      // Only the first missing ID in this order is reported. Example: if iv_add_one_flag and
      // iv_back_icon were both absent, the break happens here, and iv_back_icon is never looked
      // up.
      id = R.id.iv_add_one_flag;
      ImageView ivAddOneFlag = rootView.findViewById(id);
      if (ivAddOneFlag == null) {
        break missingId;
      }

      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.iv_background_img;
      ImageView ivBackgroundImg = rootView.findViewById(id);
      if (ivBackgroundImg == null) {
        break missingId;
      }

      id = R.id.iv_customer_service;
      ImageView ivCustomerService = rootView.findViewById(id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.iv_discount;
      ImageView ivDiscount = rootView.findViewById(id);
      if (ivDiscount == null) {
        break missingId;
      }

      id = R.id.iv_icon_self;
      ImageView ivIconSelf = rootView.findViewById(id);
      if (ivIconSelf == null) {
        break missingId;
      }

      id = R.id.iv_reduce_flag;
      ImageView ivReduceFlag = rootView.findViewById(id);
      if (ivReduceFlag == null) {
        break missingId;
      }

      id = R.id.iv_share_goods;
      ImageView ivShareGoods = rootView.findViewById(id);
      if (ivShareGoods == null) {
        break missingId;
      }

      // The locals exist only inside the labelled block. None of them is visible after a break,
      // which is why the failure path works from id alone.
      id = R.id.ll_add_this_goods_from_shop_car;
      LinearLayout llAddThisGoodsFromShopCar = rootView.findViewById(id);
      if (llAddThisGoodsFromShopCar == null) {
        break missingId;
      }

      id = R.id.ll_comment_view;
      LinearLayout llCommentView = rootView.findViewById(id);
      if (llCommentView == null) {
        break missingId;
      }

      id = R.id.ll_container_goods_detail;
      LinearLayout llContainerGoodsDetail = rootView.findViewById(id);
      if (llContainerGoodsDetail == null) {
        break missingId;
      }

      id = R.id.ll_countdown_layout;
      LinearLayout llCountdownLayout = rootView.findViewById(id);
      if (llCountdownLayout == null) {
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

      id = R.id.ll_product_level;
      LinearLayout llProductLevel = rootView.findViewById(id);
      if (llProductLevel == null) {
        break missingId;
      }

      id = R.id.ll_product_place;
      LinearLayout llProductPlace = rootView.findViewById(id);
      if (llProductPlace == null) {
        break missingId;
      }

      id = R.id.ll_product_save;
      LinearLayout llProductSave = rootView.findViewById(id);
      if (llProductSave == null) {
        break missingId;
      }

      id = R.id.ll_product_size;
      LinearLayout llProductSize = rootView.findViewById(id);
      if (llProductSize == null) {
        break missingId;
      }

      id = R.id.ll_reduce_this_goods_from_shop_car;
      LinearLayout llReduceThisGoodsFromShopCar = rootView.findViewById(id);
      if (llReduceThisGoodsFromShopCar == null) {
        break missingId;
      }

      id = R.id.ll_user_comment;
      LinearLayout llUserComment = rootView.findViewById(id);
      if (llUserComment == null) {
        break missingId;
      }

      // MoneyView comes from a third-party library. bind only checks that a view of that class is
      // present and makes no other demand on it.
      id = R.id.money_view_goods_real_price;
      MoneyView moneyViewGoodsRealPrice = rootView.findViewById(id);
      if (moneyViewGoodsRealPrice == null) {
        break missingId;
      }

      id = R.id.ratingBar_comment_star;
      RatingBar ratingBarCommentStar = rootView.findViewById(id);
      if (ratingBarCommentStar == null) {
        break missingId;
      }

      id = R.id.rl_activity_layout;
      RelativeLayout rlActivityLayout = rootView.findViewById(id);
      if (rlActivityLayout == null) {
        break missingId;
      }

      id = R.id.rl_add_shop_car;
      RelativeLayout rlAddShopCar = rootView.findViewById(id);
      if (rlAddShopCar == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_fast_buy;
      RelativeLayout rlFastBuy = rootView.findViewById(id);
      if (rlFastBuy == null) {
        break missingId;
      }

      id = R.id.rl_shop_car;
      RelativeLayout rlShopCar = rootView.findViewById(id);
      if (rlShopCar == null) {
        break missingId;
      }

      id = R.id.rv_similar_goods;
      RecyclerView rvSimilarGoods = rootView.findViewById(id);
      if (rvSimilarGoods == null) {
        break missingId;
      }

      // As with every other lookup, a view found here is only checked for null. Any setup of the
      // scroll view is left to the caller.
      id = R.id.scrollView_goods_detail;
      CustomScrollView scrollViewGoodsDetail = rootView.findViewById(id);
      if (scrollViewGoodsDetail == null) {
        break missingId;
      }

      id = R.id.tablayout_goods_detail;
      TabLayout tablayoutGoodsDetail = rootView.findViewById(id);
      if (tablayoutGoodsDetail == null) {
        break missingId;
      }

      id = R.id.tv_activity_content_text;
      TextView tvActivityContentText = rootView.findViewById(id);
      if (tvActivityContentText == null) {
        break missingId;
      }

      id = R.id.tv_add_shop_car;
      TextView tvAddShopCar = rootView.findViewById(id);
      if (tvAddShopCar == null) {
        break missingId;
      }

      id = R.id.tv_cheap_data_text;
      TextView tvCheapDataText = rootView.findViewById(id);
      if (tvCheapDataText == null) {
        break missingId;
      }

      id = R.id.tv_comment_is_nothing;
      TextView tvCommentIsNothing = rootView.findViewById(id);
      if (tvCommentIsNothing == null) {
        break missingId;
      }

      id = R.id.tv_comment_number;
      TextView tvCommentNumber = rootView.findViewById(id);
      if (tvCommentNumber == null) {
        break missingId;
      }

      id = R.id.tv_comment_score;
      TextView tvCommentScore = rootView.findViewById(id);
      if (tvCommentScore == null) {
        break missingId;
      }

      id = R.id.tv_comment_user_account;
      TextView tvCommentUserAccount = rootView.findViewById(id);
      if (tvCommentUserAccount == null) {
        break missingId;
      }

      id = R.id.tv_day_number;
      TextView tvDayNumber = rootView.findViewById(id);
      if (tvDayNumber == null) {
        break missingId;
      }

      id = R.id.tv_fast_buy;
      TextView tvFastBuy = rootView.findViewById(id);
      if (tvFastBuy == null) {
        break missingId;
      }

      id = R.id.tv_goods_util;
      TextView tvGoodsUtil = rootView.findViewById(id);
      if (tvGoodsUtil == null) {
        break missingId;
      }

      id = R.id.tv_goods_util_text;
      TextView tvGoodsUtilText = rootView.findViewById(id);
      if (tvGoodsUtilText == null) {
        break missingId;
      }

      id = R.id.tv_look_all_comment;
      TextView tvLookAllComment = rootView.findViewById(id);
      if (tvLookAllComment == null) {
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

      id = R.id.tv_product_level;
      TextView tvProductLevel = rootView.findViewById(id);
      if (tvProductLevel == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_place;
      TextView tvProductPlace = rootView.findViewById(id);
      if (tvProductPlace == null) {
        break missingId;
      }

      id = R.id.tv_product_save;
      TextView tvProductSave = rootView.findViewById(id);
      if (tvProductSave == null) {
        break missingId;
      }

      id = R.id.tv_product_size;
      TextView tvProductSize = rootView.findViewById(id);
      if (tvProductSize == null) {
        break missingId;
      }

      id = R.id.tv_saled_number;
      TextView tvSaledNumber = rootView.findViewById(id);
      if (tvSaledNumber == null) {
        break missingId;
      }

      id = R.id.tv_shop_car_number;
      TextView tvShopCarNumber = rootView.findViewById(id);
      if (tvShopCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_this_goods_number;
      TextView tvThisGoodsNumber = rootView.findViewById(id);
      if (tvThisGoodsNumber == null) {
        break missingId;
      }

      id = R.id.tv_user_comment_content;
      TextView tvUserCommentContent = rootView.findViewById(id);
      if (tvUserCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_user_comment_time;
      TextView tvUserCommentTime = rootView.findViewById(id);
      if (tvUserCommentTime == null) {
        break missingId;
      }

      // The last check. Passing it means every earlier lookup also succeeded, since each failure
      // leaves the block at once.
      id = R.id.webview_goods_detail;
      ProgressWebView webviewGoodsDetail = rootView.findViewById(id);
      if (webviewGoodsDetail == null) {
        break missingId;
      }

      // The only return path. The cast to LinearLayout is the one type check the lookups do not
      // cover, and it runs only after every ID has been found.
      return new ActivityGoodsDetailTabScrollBinding((LinearLayout) rootView, bannerMasterImg,
          civCommentUserHeadImg, countdownView, ivAddOneFlag, ivBackIcon, ivBackgroundImg,
          ivCustomerService, ivDiscount, ivIconSelf, ivReduceFlag, ivShareGoods,
          llAddThisGoodsFromShopCar, llCommentView, llContainerGoodsDetail, llCountdownLayout,
          llDetailView, llGoodsView, llProductLevel, llProductPlace, llProductSave, llProductSize,
          llReduceThisGoodsFromShopCar, llUserComment, moneyViewGoodsRealPrice, ratingBarCommentStar,
          rlActivityLayout, rlAddShopCar, rlBack, rlFastBuy, rlShopCar, rvSimilarGoods,
          scrollViewGoodsDetail, tablayoutGoodsDetail, tvActivityContentText, tvAddShopCar,
          tvCheapDataText, tvCommentIsNothing, tvCommentNumber, tvCommentScore, tvCommentUserAccount,
          tvDayNumber, tvFastBuy, tvGoodsUtil, tvGoodsUtilText, tvLookAllComment, tvMarketPrice,
          tvProductDescription, tvProductLevel, tvProductName, tvProductPlace, tvProductSave,
          tvProductSize, tvSaledNumber, tvShopCarNumber, tvThisGoodsNumber, tvUserCommentContent,
          tvUserCommentTime, webviewGoodsDetail);
    }
    // Reached only through a break. getResourceName gives a name of the form package:id/entry.
    // Example: a missing tv_market_price yields something like
    // "com.valdetix.nsy:id/tv_market_price".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name. Callers
    // wanting to tolerate an incomplete layout must catch that type. No partial binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
