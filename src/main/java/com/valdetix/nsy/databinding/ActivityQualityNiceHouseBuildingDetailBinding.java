/*
 * Keeps direct references to the views of the activity_quality_nice_house_building_detail layout,
 * so callers can reach them without repeated lookups. Both inflate overloads build the view tree
 * from that layout and pass its root to bind. bind looks up all twenty-nine required child views
 * by id and only then calls the private constructor, so no public field of a returned instance is
 * null. If any view is absent, bind throws a NullPointerException that names the first missing id
 * in its check order. getRoot hands back the root that bind received, which must be a
 * LinearLayout.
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
 * Instances cannot change after creation, because every field is final and set once in the private
 * constructor; getRoot is the one ViewBinding method implemented.
 */
public final class ActivityQualityNiceHouseBuildingDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable only through getRoot; its LinearLayout type comes from the
   * cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field holds the child that bind found under the matching R.id, and none is
   * null because the constructor runs only after every lookup succeeds.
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
  public final LinearLayout llBannerLayout;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final LinearLayout llDetailData;

  @NonNull
  public final LinearLayout llHiddenTitleLayout;

  @NonNull
  public final LinearLayout llHouseFastFirstLine;

  @NonNull
  public final LinearLayout llHouseIntroduceFirstLine;

  @NonNull
  public final RelativeLayout rlFirstTitleLayout;

  @NonNull
  public final RecyclerView rvRecommendForYou;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAveragePrice;

  @NonNull
  public final TextView tvBuildingArea;

  @NonNull
  public final TextView tvBuildingType;

  @NonNull
  public final TextView tvDetailData;

  @NonNull
  public final TextView tvHouseFastFirstLine;

  @NonNull
  public final TextView tvHouseIntroduceFirstLine;

  @NonNull
  public final TextView tvNsBuildingFast;

  @NonNull
  public final TextView tvNsBuildingIntroduce;

  @NonNull
  public final TextView tvNsBuildingName;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvPhoneAsk;

  @NonNull
  public final TextView tvRoomType;

  @NonNull
  public final TextView tvStatusBar;

  @NonNull
  public final TextView tvStructure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to create an instance, which keeps the non-null guarantee on
   * all fields; the parameters follow the same order as the lookups in bind.
   */
  private ActivityQualityNiceHouseBuildingDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Banner banner, @NonNull XCFlowLayout flowlayout, @NonNull ImageView ivBackIcon,
      @NonNull ImageView ivBackIcon2, @NonNull LinearLayout llBannerLayout,
      @NonNull LinearLayout llBottomLayout, @NonNull LinearLayout llDetailData,
      @NonNull LinearLayout llHiddenTitleLayout, @NonNull LinearLayout llHouseFastFirstLine,
      @NonNull LinearLayout llHouseIntroduceFirstLine, @NonNull RelativeLayout rlFirstTitleLayout,
      @NonNull RecyclerView rvRecommendForYou, @NonNull NestedScrollView scrollLayout,
      @NonNull TextView tvAddress, @NonNull TextView tvAveragePrice,
      @NonNull TextView tvBuildingArea, @NonNull TextView tvBuildingType,
      @NonNull TextView tvDetailData, @NonNull TextView tvHouseFastFirstLine,
      @NonNull TextView tvHouseIntroduceFirstLine, @NonNull TextView tvNsBuildingFast,
      @NonNull TextView tvNsBuildingIntroduce, @NonNull TextView tvNsBuildingName,
      @NonNull TextView tvOpenTime, @NonNull TextView tvPhoneAsk, @NonNull TextView tvRoomType,
      @NonNull TextView tvStatusBar, @NonNull TextView tvStructure, @NonNull TextView tvTitle) {
    // Plain assignments with no null checks of their own, since bind has already checked every
    // argument.
    this.rootView = rootView;
    this.banner = banner;
    this.flowlayout = flowlayout;
    this.ivBackIcon = ivBackIcon;
    this.ivBackIcon2 = ivBackIcon2;
    this.llBannerLayout = llBannerLayout;
    this.llBottomLayout = llBottomLayout;
    this.llDetailData = llDetailData;
    this.llHiddenTitleLayout = llHiddenTitleLayout;
    this.llHouseFastFirstLine = llHouseFastFirstLine;
    this.llHouseIntroduceFirstLine = llHouseIntroduceFirstLine;
    this.rlFirstTitleLayout = rlFirstTitleLayout;
    this.rvRecommendForYou = rvRecommendForYou;
    this.scrollLayout = scrollLayout;
    this.tvAddress = tvAddress;
    this.tvAveragePrice = tvAveragePrice;
    this.tvBuildingArea = tvBuildingArea;
    this.tvBuildingType = tvBuildingType;
    this.tvDetailData = tvDetailData;
    this.tvHouseFastFirstLine = tvHouseFastFirstLine;
    this.tvHouseIntroduceFirstLine = tvHouseIntroduceFirstLine;
    this.tvNsBuildingFast = tvNsBuildingFast;
    this.tvNsBuildingIntroduce = tvNsBuildingIntroduce;
    this.tvNsBuildingName = tvNsBuildingName;
    this.tvOpenTime = tvOpenTime;
    this.tvPhoneAsk = tvPhoneAsk;
    this.tvRoomType = tvRoomType;
    this.tvStatusBar = tvStatusBar;
    this.tvStructure = tvStructure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no container to build layout params from, so the root's
   * own layout_ attributes are not applied until the root is placed in a container.
   */
  @NonNull
  public static ActivityQualityNiceHouseBuildingDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static ActivityQualityNiceHouseBuildingDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching: passing parent still lets LayoutInflater
    // build the root's layout params, and inflate then returns the layout's root instead of
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_quality_nice_house_building_detail, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps the returned binding wrapped around the layout's
      // root rather than around parent.
      parent.addView(root);
    }
    // If a required view is missing, bind throws here, after the root may already have been added
    // to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout that contains all required ids, whether
   * inflated here or obtained elsewhere; findViewById checks rootView itself and then its
   * descendants at any depth.
   */
  @NonNull
  public static ActivityQualityNiceHouseBuildingDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so at a break it holds the id that failed. When
    // several views are missing, the first in this order is reported: with banner present and both
    // flowlayout and tv_title absent, the break after the flowlayout lookup leaves id =
    // R.id.flowlayout, and the message names flowlayout.
    missingId: {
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

      id = R.id.ll_banner_layout;
      LinearLayout llBannerLayout = rootView.findViewById(id);
      if (llBannerLayout == null) {
        break missingId;
      }

      id = R.id.ll_bottom_layout;
      LinearLayout llBottomLayout = rootView.findViewById(id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_detail_data;
      LinearLayout llDetailData = rootView.findViewById(id);
      if (llDetailData == null) {
        break missingId;
      }

      id = R.id.ll_hidden_title_layout;
      LinearLayout llHiddenTitleLayout = rootView.findViewById(id);
      if (llHiddenTitleLayout == null) {
        break missingId;
      }

      id = R.id.ll_house_fast_first_line;
      LinearLayout llHouseFastFirstLine = rootView.findViewById(id);
      if (llHouseFastFirstLine == null) {
        break missingId;
      }

      id = R.id.ll_house_introduce_first_line;
      LinearLayout llHouseIntroduceFirstLine = rootView.findViewById(id);
      if (llHouseIntroduceFirstLine == null) {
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

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_average_price;
      TextView tvAveragePrice = rootView.findViewById(id);
      if (tvAveragePrice == null) {
        break missingId;
      }

      id = R.id.tv_building_area;
      TextView tvBuildingArea = rootView.findViewById(id);
      if (tvBuildingArea == null) {
        break missingId;
      }

      id = R.id.tv_building_type;
      TextView tvBuildingType = rootView.findViewById(id);
      if (tvBuildingType == null) {
        break missingId;
      }

      id = R.id.tv_detail_data;
      TextView tvDetailData = rootView.findViewById(id);
      if (tvDetailData == null) {
        break missingId;
      }

      id = R.id.tv_house_fast_first_line;
      TextView tvHouseFastFirstLine = rootView.findViewById(id);
      if (tvHouseFastFirstLine == null) {
        break missingId;
      }

      id = R.id.tv_house_introduce_first_line;
      TextView tvHouseIntroduceFirstLine = rootView.findViewById(id);
      if (tvHouseIntroduceFirstLine == null) {
        break missingId;
      }

      id = R.id.tv_ns_building_fast;
      TextView tvNsBuildingFast = rootView.findViewById(id);
      if (tvNsBuildingFast == null) {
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

      id = R.id.tv_open_time;
      TextView tvOpenTime = rootView.findViewById(id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_phone_ask;
      TextView tvPhoneAsk = rootView.findViewById(id);
      if (tvPhoneAsk == null) {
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

      id = R.id.tv_structure;
      TextView tvStructure = rootView.findViewById(id);
      if (tvStructure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups returned non-null. The cast throws
      // ClassCastException if rootView is not a LinearLayout, and that happens only after the view
      // checks have passed.
      return new ActivityQualityNiceHouseBuildingDetailBinding((LinearLayout) rootView, banner,
          flowlayout, ivBackIcon, ivBackIcon2, llBannerLayout, llBottomLayout, llDetailData,
          llHiddenTitleLayout, llHouseFastFirstLine, llHouseIntroduceFirstLine, rlFirstTitleLayout,
          rvRecommendForYou, scrollLayout, tvAddress, tvAveragePrice, tvBuildingArea, tvBuildingType,
          tvDetailData, tvHouseFastFirstLine, tvHouseIntroduceFirstLine, tvNsBuildingFast,
          tvNsBuildingIntroduce, tvNsBuildingName, tvOpenTime, tvPhoneAsk, tvRoomType, tvStatusBar,
          tvStructure, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // message readable; it throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of both inflate overloads never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
