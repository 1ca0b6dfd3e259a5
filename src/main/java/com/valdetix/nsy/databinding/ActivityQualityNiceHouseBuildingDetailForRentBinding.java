/*
 * Wraps one inflated detail-page layout in an object that holds direct, typed references to its
 * root LinearLayout and 26 child views. Callers can pass a LayoutInflater to inflate, which
 * inflates the layout and hands the result to bind, or they can pass an existing view tree
 * straight to bind. bind looks up every view by resource ID in a fixed order and calls the private
 * constructor only when all of them are found. The first missing ID aborts the whole binding with
 * an exception that names that ID. An instance keeps no state beyond these final references.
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
import com.valdetix.nsy.widget.XCFlowLayout;
import com.youth.banner.Banner;

/**
 * Instances exist only after a complete lookup, so every public field is non-null for the life of
 * the binding and can be read without checks.
 */
public final class ActivityQualityNiceHouseBuildingDetailForRentBinding implements ViewBinding {
  /**
   * Holds the same view object that was passed to bind, narrowed to LinearLayout; it is exposed
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once in the constructor from the matching lookup in bind
   * and is never reassigned.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final XCFlowLayout flowlayout;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final ImageView ivBackIcon2;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llBannerLayout;

  @NonNull
  public final LinearLayout llHiddenTitleLayout;

  @NonNull
  public final LinearLayout llNormalBottomLayout;

  @NonNull
  public final LinearLayout llSpecailBottomLayout;

  @NonNull
  public final RelativeLayout rlBottomLayout;

  @NonNull
  public final RelativeLayout rlFirstTitleLayout;

  @NonNull
  public final RecyclerView rvRecommendForYou;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final TextView tvBuildingArea;

  @NonNull
  public final TextView tvChangeHouseResourceData;

  @NonNull
  public final TextView tvFloorNumber;

  @NonNull
  public final TextView tvNsBuildingIntroduce;

  @NonNull
  public final TextView tvNsBuildingName;

  @NonNull
  public final TextView tvPayMoneyWay;

  @NonNull
  public final TextView tvPhoneAsk;

  @NonNull
  public final TextView tvRentMoneyNumber;

  @NonNull
  public final TextView tvRoomFace;

  @NonNull
  public final TextView tvRoomType;

  @NonNull
  public final TextView tvStatusBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind has already
   * checked every argument for null.
   */
  private ActivityQualityNiceHouseBuildingDetailForRentBinding(@NonNull LinearLayout rootView,
      @NonNull Banner banner, @NonNull XCFlowLayout flowlayout, @NonNull ImageView ivBackIcon,
      @NonNull ImageView ivBackIcon2, @NonNull ImageView ivCollect, @NonNull ImageView ivShare,
      @NonNull LinearLayout llBannerLayout, @NonNull LinearLayout llHiddenTitleLayout,
      @NonNull LinearLayout llNormalBottomLayout, @NonNull LinearLayout llSpecailBottomLayout,
      @NonNull RelativeLayout rlBottomLayout, @NonNull RelativeLayout rlFirstTitleLayout,
      @NonNull RecyclerView rvRecommendForYou, @NonNull NestedScrollView scrollLayout,
      @NonNull TextView tvBuildingArea, @NonNull TextView tvChangeHouseResourceData,
      @NonNull TextView tvFloorNumber, @NonNull TextView tvNsBuildingIntroduce,
      @NonNull TextView tvNsBuildingName, @NonNull TextView tvPayMoneyWay,
      @NonNull TextView tvPhoneAsk, @NonNull TextView tvRentMoneyNumber,
      @NonNull TextView tvRoomFace, @NonNull TextView tvRoomType, @NonNull TextView tvStatusBar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.flowlayout = flowlayout;
    this.ivBackIcon = ivBackIcon;
    this.ivBackIcon2 = ivBackIcon2;
    this.ivCollect = ivCollect;
    this.ivShare = ivShare;
    this.llBannerLayout = llBannerLayout;
    this.llHiddenTitleLayout = llHiddenTitleLayout;
    this.llNormalBottomLayout = llNormalBottomLayout;
    this.llSpecailBottomLayout = llSpecailBottomLayout;
    this.rlBottomLayout = rlBottomLayout;
    this.rlFirstTitleLayout = rlFirstTitleLayout;
    this.rvRecommendForYou = rvRecommendForYou;
    this.scrollLayout = scrollLayout;
    this.tvBuildingArea = tvBuildingArea;
    this.tvChangeHouseResourceData = tvChangeHouseResourceData;
    this.tvFloorNumber = tvFloorNumber;
    this.tvNsBuildingIntroduce = tvNsBuildingIntroduce;
    this.tvNsBuildingName = tvNsBuildingName;
    this.tvPayMoneyWay = tvPayMoneyWay;
    this.tvPhoneAsk = tvPhoneAsk;
    this.tvRentMoneyNumber = tvRentMoneyNumber;
    this.tvRoomFace = tvRoomFace;
    this.tvRoomType = tvRoomType;
    this.tvStatusBar = tvStatusBar;
    this.tvTitle = tvTitle;
  }

  /**
   * Satisfies ViewBinding and returns the root with its narrower LinearLayout type, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With parent null and no attachment, the root is inflated detached and gets no layout params
   * generated from a container.
   */
  @NonNull
  public static ActivityQualityNiceHouseBuildingDetailForRentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQualityNiceHouseBuildingDetailForRentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build layout params
    // suited to that parent. Attaching is done separately below, so bind receives the inflated
    // root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_quality_nice_house_building_detail_for_rent, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException. With false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view has already been added to parent at this point, so if an ID is missing, the root
    // stays attached even though bind throws.
    return bind(root);
  }

  /**
   * Checks each required ID against rootView and its descendants and returns a fully populated
   * binding or throws. It inflates nothing, so it also works for view trees obtained elsewhere.
   */
  @NonNull
  public static ActivityQualityNiceHouseBuildingDetailForRentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block past the return. That leaves id holding the
    // ID that was not found, and control falls through to the throw below.
    missingId: {
      // Lookups run in this order, so when several views are absent only the first one is
      // reported. For example, if banner is present and flowlayout is absent, id is left at
      // R.id.flowlayout.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.flowlayout;
      XCFlowLayout flowlayout = rootView.findViewById(id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.iv_back_icon2;
      ImageView ivBackIcon2 = rootView.findViewById(id);
      if (ivBackIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_banner_layout;
      LinearLayout llBannerLayout = rootView.findViewById(id);
      if (llBannerLayout == null) {
        break missingId;
      }

      id = R.id.ll_hidden_title_layout;
      LinearLayout llHiddenTitleLayout = rootView.findViewById(id);
      if (llHiddenTitleLayout == null) {
        break missingId;
      }

      id = R.id.ll_normal_bottom_layout;
      LinearLayout llNormalBottomLayout = rootView.findViewById(id);
      if (llNormalBottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_specail_bottom_layout;
      LinearLayout llSpecailBottomLayout = rootView.findViewById(id);
      if (llSpecailBottomLayout == null) {
        break missingId;
      }

      id = R.id.rl_bottom_layout;
      RelativeLayout rlBottomLayout = rootView.findViewById(id);
      if (rlBottomLayout == null) {
        break missingId;
      }

      id = R.id.rl_first_title_layout;
      RelativeLayout rlFirstTitleLayout = rootView.findViewById(id);
      if (rlFirstTitleLayout == null) {
        break missingId;
      }

      id = R.id.rv_recommend_for_you;
      RecyclerView rvRecommendForYou = rootView.findViewById(id);
      if (rvRecommendForYou == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      NestedScrollView scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.tv_building_area;
      TextView tvBuildingArea = rootView.findViewById(id);
      if (tvBuildingArea == null) {
        break missingId;
      }

      id = R.id.tv_change_house_resource_data;
      TextView tvChangeHouseResourceData = rootView.findViewById(id);
      if (tvChangeHouseResourceData == null) {
        break missingId;
      }

      id = R.id.tv_floor_number;
      TextView tvFloorNumber = rootView.findViewById(id);
      if (tvFloorNumber == null) {
        break missingId;
      }

      id = R.id.tv_ns_building_introduce;
      TextView tvNsBuildingIntroduce = rootView.findViewById(id);
      if (tvNsBuildingIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_ns_building_name;
      TextView tvNsBuildingName = rootView.findViewById(id);
      if (tvNsBuildingName == null) {
        break missingId;
      }

      id = R.id.tv_pay_money_way;
      TextView tvPayMoneyWay = rootView.findViewById(id);
      if (tvPayMoneyWay == null) {
        break missingId;
      }

      id = R.id.tv_phone_ask;
      TextView tvPhoneAsk = rootView.findViewById(id);
      if (tvPhoneAsk == null) {
        break missingId;
      }

      id = R.id.tv_rent_money_number;
      TextView tvRentMoneyNumber = rootView.findViewById(id);
      if (tvRentMoneyNumber == null) {
        break missingId;
      }

      id = R.id.tv_room_face;
      TextView tvRoomFace = rootView.findViewById(id);
      if (tvRoomFace == null) {
        break missingId;
      }

      id = R.id.tv_room_type;
      TextView tvRoomType = rootView.findViewById(id);
      if (tvRoomType == null) {
        break missingId;
      }

      id = R.id.tv_status_bar;
      TextView tvStatusBar = rootView.findViewById(id);
      if (tvStatusBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, even after all lookups succeed.
      return new ActivityQualityNiceHouseBuildingDetailForRentBinding((LinearLayout) rootView,
          banner, flowlayout, ivBackIcon, ivBackIcon2, ivCollect, ivShare, llBannerLayout,
          llHiddenTitleLayout, llNormalBottomLayout, llSpecailBottomLayout, rlBottomLayout,
          rlFirstTitleLayout, rvRecommendForYou, scrollLayout, tvBuildingArea,
          tvChangeHouseResourceData, tvFloorNumber, tvNsBuildingIntroduce, tvNsBuildingName,
          tvPayMoneyWay, tvPhoneAsk, tvRentMoneyNumber, tvRoomFace, tvRoomType, tvStatusBar,
          tvTitle);
    }
    // getResourceName returns the full name in the form package:id/entry, so a missing tv_title
    // yields a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
