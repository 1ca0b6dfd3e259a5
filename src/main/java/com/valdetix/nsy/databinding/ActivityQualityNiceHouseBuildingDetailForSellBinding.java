/*
 * Gives typed access to the root LinearLayout and 34 child views of the
 * activity_quality_nice_house_building_detail_for_sell layout. The first 14 lookups, banner
 * through scrollLayout, use the same IDs as the rent binding above. The text views differ: this
 * class adds tvAddress, tvSellPrice, tvYear and others, and drops tvFloorNumber, tvPayMoneyWay,
 * tvRentMoneyNumber and tvRoomFace. Control runs from inflate to bind to the private constructor.
 * bind either returns a binding with every field set or throws an exception naming the first
 * absent ID, and instances share nothing.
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
 * Every field is final and set only by the constructor, which bind reaches only after all 34
 * lookups succeed, so no field can be null on a live instance.
 */
public final class ActivityQualityNiceHouseBuildingDetailForSellBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout; it is the very object bind received, after a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view fields are public so callers can read them directly instead of calling findViewById
   * on the root again.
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

  /**
   * The 20 TextView fields start here. Only the eight shared with the rent binding, such as
   * tvBuildingArea and tvTitle, are bound by identical IDs in both classes.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAgentPrice;

  @NonNull
  public final TextView tvBuildingArea;

  @NonNull
  public final TextView tvBuildingFloorNumber;

  @NonNull
  public final TextView tvBuildingType;

  @NonNull
  public final TextView tvChangeHouseResourceData;

  @NonNull
  public final TextView tvDecoration;

  @NonNull
  public final TextView tvElectricElevator;

  @NonNull
  public final TextView tvHouseDirect;

  @NonNull
  public final TextView tvHousePropertyRight;

  @NonNull
  public final TextView tvHouseType;

  @NonNull
  public final TextView tvNsBuildingIntroduce;

  @NonNull
  public final TextView tvNsBuildingName;

  @NonNull
  public final TextView tvPhoneAsk;

  @NonNull
  public final TextView tvRoomType;

  @NonNull
  public final TextView tvSellPrice;

  @NonNull
  public final TextView tvSinglePrice;

  @NonNull
  public final TextView tvStatusBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYear;

  /**
   * Parameter order must match the argument order in bind exactly. Most parameters share the
   * TextView type, so swapping two would still compile but would bind views to the wrong fields.
   */
  private ActivityQualityNiceHouseBuildingDetailForSellBinding(@NonNull LinearLayout rootView,
      @NonNull Banner banner, @NonNull XCFlowLayout flowlayout, @NonNull ImageView ivBackIcon,
      @NonNull ImageView ivBackIcon2, @NonNull ImageView ivCollect, @NonNull ImageView ivShare,
      @NonNull LinearLayout llBannerLayout, @NonNull LinearLayout llHiddenTitleLayout,
      @NonNull LinearLayout llNormalBottomLayout, @NonNull LinearLayout llSpecailBottomLayout,
      @NonNull RelativeLayout rlBottomLayout, @NonNull RelativeLayout rlFirstTitleLayout,
      @NonNull RecyclerView rvRecommendForYou, @NonNull NestedScrollView scrollLayout,
      @NonNull TextView tvAddress, @NonNull TextView tvAgentPrice,
      @NonNull TextView tvBuildingArea, @NonNull TextView tvBuildingFloorNumber,
      @NonNull TextView tvBuildingType, @NonNull TextView tvChangeHouseResourceData,
      @NonNull TextView tvDecoration, @NonNull TextView tvElectricElevator,
      @NonNull TextView tvHouseDirect, @NonNull TextView tvHousePropertyRight,
      @NonNull TextView tvHouseType, @NonNull TextView tvNsBuildingIntroduce,
      @NonNull TextView tvNsBuildingName, @NonNull TextView tvPhoneAsk,
      @NonNull TextView tvRoomType, @NonNull TextView tvSellPrice,
      @NonNull TextView tvSinglePrice, @NonNull TextView tvStatusBar, @NonNull TextView tvTitle,
      @NonNull TextView tvYear) {
    // Plain field assignment: no listeners, text or data are set here, so all such wiring is left
    // to the caller.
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
    this.tvAddress = tvAddress;
    this.tvAgentPrice = tvAgentPrice;
    this.tvBuildingArea = tvBuildingArea;
    this.tvBuildingFloorNumber = tvBuildingFloorNumber;
    this.tvBuildingType = tvBuildingType;
    this.tvChangeHouseResourceData = tvChangeHouseResourceData;
    this.tvDecoration = tvDecoration;
    this.tvElectricElevator = tvElectricElevator;
    this.tvHouseDirect = tvHouseDirect;
    this.tvHousePropertyRight = tvHousePropertyRight;
    this.tvHouseType = tvHouseType;
    this.tvNsBuildingIntroduce = tvNsBuildingIntroduce;
    this.tvNsBuildingName = tvNsBuildingName;
    this.tvPhoneAsk = tvPhoneAsk;
    this.tvRoomType = tvRoomType;
    this.tvSellPrice = tvSellPrice;
    this.tvSinglePrice = tvSinglePrice;
    this.tvStatusBar = tvStatusBar;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
  }

  /**
   * Implements ViewBinding; the covariant LinearLayout return type lets callers use LinearLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With parent null, the root is inflated detached and without layout params generated from a
   * container.
   */
  @NonNull
  public static ActivityQualityNiceHouseBuildingDetailForSellBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the binding for the inflated root even when attachToParent is true.
   * LayoutInflater.inflate with attachToRoot true would return the parent instead.
   */
  @NonNull
  public static ActivityQualityNiceHouseBuildingDetailForSellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. Passing parent with false only shapes the
    // root's layout params, and the returned reference stays the root that bind needs.
    View root = inflater.inflate(R.layout.activity_quality_nice_house_building_detail_for_sell, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException before any lookup
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws after the root has already been added to parent. The
    // caller sees an exception, but the parent keeps the new child.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required ID and whose own class is LinearLayout.
   * findViewById also matches rootView itself, not only its descendants.
   */
  @NonNull
  public static ActivityQualityNiceHouseBuildingDetailForSellBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return statement. Reaching the code after the
    // block therefore means exactly one lookup failed, and id names it.
    missingId: {
      // IDs are checked in alphabetical order, and that order decides which one is reported. For
      // instance, if both tv_address and tv_year are absent, the block stops at tv_address and
      // tv_year is never checked.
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

      // The 20 text-view lookups start here. tv_year is the last check, so a missing tv_year is
      // reported only if all 33 earlier views were found.
      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_agent_price;
      TextView tvAgentPrice = rootView.findViewById(id);
      if (tvAgentPrice == null) {
        break missingId;
      }

      id = R.id.tv_building_area;
      TextView tvBuildingArea = rootView.findViewById(id);
      if (tvBuildingArea == null) {
        break missingId;
      }

      id = R.id.tv_building_floor_number;
      TextView tvBuildingFloorNumber = rootView.findViewById(id);
      if (tvBuildingFloorNumber == null) {
        break missingId;
      }

      id = R.id.tv_building_type;
      TextView tvBuildingType = rootView.findViewById(id);
      if (tvBuildingType == null) {
        break missingId;
      }

      id = R.id.tv_change_house_resource_data;
      TextView tvChangeHouseResourceData = rootView.findViewById(id);
      if (tvChangeHouseResourceData == null) {
        break missingId;
      }

      id = R.id.tv_decoration;
      TextView tvDecoration = rootView.findViewById(id);
      if (tvDecoration == null) {
        break missingId;
      }

      id = R.id.tv_electric_elevator;
      TextView tvElectricElevator = rootView.findViewById(id);
      if (tvElectricElevator == null) {
        break missingId;
      }

      id = R.id.tv_house_direct;
      TextView tvHouseDirect = rootView.findViewById(id);
      if (tvHouseDirect == null) {
        break missingId;
      }

      id = R.id.tv_house_property_right;
      TextView tvHousePropertyRight = rootView.findViewById(id);
      if (tvHousePropertyRight == null) {
        break missingId;
      }

      id = R.id.tv_house_type;
      TextView tvHouseType = rootView.findViewById(id);
      if (tvHouseType == null) {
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

      id = R.id.tv_sell_price;
      TextView tvSellPrice = rootView.findViewById(id);
      if (tvSellPrice == null) {
        break missingId;
      }

      id = R.id.tv_single_price;
      TextView tvSinglePrice = rootView.findViewById(id);
      if (tvSinglePrice == null) {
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

      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // All 34 lookups succeeded. The cast of rootView throws ClassCastException if the root is
      // not a LinearLayout, so a layout whose root changes type fails here rather than during
      // lookup.
      return new ActivityQualityNiceHouseBuildingDetailForSellBinding((LinearLayout) rootView,
          banner, flowlayout, ivBackIcon, ivBackIcon2, ivCollect, ivShare, llBannerLayout,
          llHiddenTitleLayout, llNormalBottomLayout, llSpecailBottomLayout, rlBottomLayout,
          rlFirstTitleLayout, rvRecommendForYou, scrollLayout, tvAddress, tvAgentPrice,
          tvBuildingArea, tvBuildingFloorNumber, tvBuildingType, tvChangeHouseResourceData,
          tvDecoration, tvElectricElevator, tvHouseDirect, tvHousePropertyRight, tvHouseType,
          tvNsBuildingIntroduce, tvNsBuildingName, tvPhoneAsk, tvRoomType, tvSellPrice,
          tvSinglePrice, tvStatusBar, tvTitle, tvYear);
    }
    // Turns the numeric ID left by the failed lookup into its full resource name; for example, a
    // missing tv_sell_price gives a message ending in id/tv_sell_price.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates to the caller of bind or inflate, and no binding object is created
    // for a tree that matches only partly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
