/*
 * Keeps final references to the fourteen required child views of the
 * activity_quality_nice_house_building_detail_data layout, most of them TextViews. Both inflate
 * overloads build the tree from that layout and end in bind. bind checks every id in turn and
 * builds the binding only when all fourteen are present, so each public field of a returned
 * instance is non-null. If any view is missing, it throws a NullPointerException that names the
 * first missing id instead of returning a partial object.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

/**
 * Fields are final and set only by the private constructor, so a binding always points at the same
 * views for its whole life.
 */
public final class ActivityQualityNiceHouseBuildingDetailDataBinding implements ViewBinding {
  /**
   * Root passed to bind, exposed only through getRoot and typed by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is the child that bind found under the matching R.id.
   */
  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final TextView tvHouseDeveloper;

  @NonNull
  public final TextView tvHouseFeature;

  @NonNull
  public final TextView tvLastCheckOut;

  @NonNull
  public final TextView tvLastOpenSale;

  @NonNull
  public final TextView tvPhoneContact;

  @NonNull
  public final TextView tvPropertyType;

  @NonNull
  public final TextView tvPropertyYear;

  @NonNull
  public final TextView tvSaleAddress;

  @NonNull
  public final TextView tvSaleStatus;

  @NonNull
  public final TextView tvStandardAveragePrice;

  @NonNull
  public final TextView tvStandardTotalPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which guarantees that none of these arguments is
   * null.
   */
  private ActivityQualityNiceHouseBuildingDetailDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackIcon, @NonNull LinearLayout llBottomLayout,
      @NonNull TextView tvHouseDeveloper, @NonNull TextView tvHouseFeature,
      @NonNull TextView tvLastCheckOut, @NonNull TextView tvLastOpenSale,
      @NonNull TextView tvPhoneContact, @NonNull TextView tvPropertyType,
      @NonNull TextView tvPropertyYear, @NonNull TextView tvSaleAddress,
      @NonNull TextView tvSaleStatus, @NonNull TextView tvStandardAveragePrice,
      @NonNull TextView tvStandardTotalPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBackIcon = ivBackIcon;
    this.llBottomLayout = llBottomLayout;
    this.tvHouseDeveloper = tvHouseDeveloper;
    this.tvHouseFeature = tvHouseFeature;
    this.tvLastCheckOut = tvLastCheckOut;
    this.tvLastOpenSale = tvLastOpenSale;
    this.tvPhoneContact = tvPhoneContact;
    this.tvPropertyType = tvPropertyType;
    this.tvPropertyYear = tvPropertyYear;
    this.tvSaleAddress = tvSaleAddress;
    this.tvSaleStatus = tvSaleStatus;
    this.tvStandardAveragePrice = tvStandardAveragePrice;
    this.tvStandardTotalPrice = tvStandardTotalPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQualityNiceHouseBuildingDetailDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root's layout_ attributes
    // are not applied until it is placed in a container.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called directly.
   */
  @NonNull
  public static ActivityQualityNiceHouseBuildingDetailDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the root rather than parent, while a
    // non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_quality_nice_house_building_detail_data, parent, false);
    if (attachToParent) {
      // Added before bind runs, so if a required view is missing, the root stays attached to
      // parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout holding all fourteen ids; findViewById checks
   * rootView itself first and then its descendants.
   */
  @NonNull
  public static ActivityQualityNiceHouseBuildingDetailDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id always holds the most recent lookup, so a break reports the first missing view in this
    // order: with tv_house_developer present and tv_house_feature missing, id is
    // R.id.tv_house_feature when the block is left.
    missingId: {
      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom_layout;
      LinearLayout llBottomLayout = rootView.findViewById(id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.tv_house_developer;
      TextView tvHouseDeveloper = rootView.findViewById(id);
      if (tvHouseDeveloper == null) {
        break missingId;
      }

      id = R.id.tv_house_feature;
      TextView tvHouseFeature = rootView.findViewById(id);
      if (tvHouseFeature == null) {
        break missingId;
      }

      id = R.id.tv_last_check_out;
      TextView tvLastCheckOut = rootView.findViewById(id);
      if (tvLastCheckOut == null) {
        break missingId;
      }

      id = R.id.tv_last_open_sale;
      TextView tvLastOpenSale = rootView.findViewById(id);
      if (tvLastOpenSale == null) {
        break missingId;
      }

      id = R.id.tv_phone_contact;
      TextView tvPhoneContact = rootView.findViewById(id);
      if (tvPhoneContact == null) {
        break missingId;
      }

      id = R.id.tv_property_type;
      TextView tvPropertyType = rootView.findViewById(id);
      if (tvPropertyType == null) {
        break missingId;
      }

      id = R.id.tv_property_year;
      TextView tvPropertyYear = rootView.findViewById(id);
      if (tvPropertyYear == null) {
        break missingId;
      }

      id = R.id.tv_sale_address;
      TextView tvSaleAddress = rootView.findViewById(id);
      if (tvSaleAddress == null) {
        break missingId;
      }

      id = R.id.tv_sale_status;
      TextView tvSaleStatus = rootView.findViewById(id);
      if (tvSaleStatus == null) {
        break missingId;
      }

      id = R.id.tv_standard_average_price;
      TextView tvStandardAveragePrice = rootView.findViewById(id);
      if (tvStandardAveragePrice == null) {
        break missingId;
      }

      id = R.id.tv_standard_total_price;
      TextView tvStandardTotalPrice = rootView.findViewById(id);
      if (tvStandardTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded; a root that is not a LinearLayout fails
      // here with ClassCastException rather than at the lookups.
      return new ActivityQualityNiceHouseBuildingDetailDataBinding((LinearLayout) rootView,
          ivBackIcon, llBottomLayout, tvHouseDeveloper, tvHouseFeature, tvLastCheckOut,
          tvLastOpenSale, tvPhoneContact, tvPropertyType, tvPropertyYear, tvSaleAddress,
          tvSaleStatus, tvStandardAveragePrice, tvStandardTotalPrice, tvTitle);
    }
    // getResourceName gives the id's full package:type/entry name for the message, and throws
    // Resources.NotFoundException for an id that has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of bind and both inflate overloads, so callers either get a
    // complete binding or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
