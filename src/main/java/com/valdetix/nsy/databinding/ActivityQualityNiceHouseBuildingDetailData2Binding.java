/*
 * Keeps final references to the eight required child views of the
 * activity_quality_nice_house_building_detail_data2 layout, two of which are RecyclerViews.
 * inflate builds the tree and passes its root to bind. bind looks up each id in a fixed order and
 * calls the private constructor only when all eight are found, so no field of a returned instance
 * is null. Otherwise it throws a NullPointerException that names the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ActivityQualityNiceHouseBuildingDetailData2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final RecyclerView rvBuildingData;

  @NonNull
  public final RecyclerView rvSaleData;

  @NonNull
  public final TextView tvPhoneContact;

  @NonNull
  public final TextView tvSubTitle1;

  @NonNull
  public final TextView tvSubTitle2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind can create an instance, and bind checks every argument before this runs.
   */
  private ActivityQualityNiceHouseBuildingDetailData2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackIcon, @NonNull LinearLayout llBottomLayout,
      @NonNull RecyclerView rvBuildingData, @NonNull RecyclerView rvSaleData,
      @NonNull TextView tvPhoneContact, @NonNull TextView tvSubTitle1,
      @NonNull TextView tvSubTitle2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBackIcon = ivBackIcon;
    this.llBottomLayout = llBottomLayout;
    this.rvBuildingData = rvBuildingData;
    this.rvSaleData = rvSaleData;
    this.tvPhoneContact = tvPhoneContact;
    this.tvSubTitle1 = tvSubTitle1;
    this.tvSubTitle2 = tvSubTitle2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQualityNiceHouseBuildingDetailData2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are built for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQualityNiceHouseBuildingDetailData2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root rather than parent; when
    // attachToParent is true, the root is added just below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_quality_nice_house_building_detail_data2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQualityNiceHouseBuildingDetailData2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order written: if tv_phone_contact and tv_title are both absent, the
    // break after the tv_phone_contact lookup leaves id = R.id.tv_phone_contact, and only that id
    // is reported.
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

      id = R.id.rv_building_data;
      RecyclerView rvBuildingData = rootView.findViewById(id);
      if (rvBuildingData == null) {
        break missingId;
      }

      id = R.id.rv_sale_data;
      RecyclerView rvSaleData = rootView.findViewById(id);
      if (rvSaleData == null) {
        break missingId;
      }

      id = R.id.tv_phone_contact;
      TextView tvPhoneContact = rootView.findViewById(id);
      if (tvPhoneContact == null) {
        break missingId;
      }

      id = R.id.tv_sub_title1;
      TextView tvSubTitle1 = rootView.findViewById(id);
      if (tvSubTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_sub_title2;
      TextView tvSubTitle2 = rootView.findViewById(id);
      if (tvSubTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and is reached only after all eight
      // lookups have succeeded.
      return new ActivityQualityNiceHouseBuildingDetailData2Binding((LinearLayout) rootView,
          ivBackIcon, llBottomLayout, rvBuildingData, rvSaleData, tvPhoneContact, tvSubTitle1,
          tvSubTitle2, tvTitle);
    }
    // The numeric id is converted to its package:type/entry resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
