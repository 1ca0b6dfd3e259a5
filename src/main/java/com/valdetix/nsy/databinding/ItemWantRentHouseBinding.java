/*
 * Binds the item_want_rent_house layout, whose RelativeLayout root contains eleven id-bound views:
 * an XCFlowLayout, an ImageView, a LinearLayout and eight TextViews. inflate builds the view tree
 * and passes it to bind. bind runs eleven findViewById lookups in a fixed order, each behind a
 * null check. The first failed lookup leaves the labelled block, and the id it tried becomes the
 * text of the thrown NullPointerException. Only when every lookup succeeds does the private
 * constructor receive all eleven views, in the same order, and store them in final fields.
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
import com.valdetix.nsy.widget.XCFlowLayout;

/**
 * View binding for {@code item_want_rent_house.xml}.
 */
public final class ItemWantRentHouseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the project's XCFlowLayout, so the view with id fl_labels must be of that class or a
   * subclass, or the assignment from findViewById fails with a ClassCastException.
   */
  @NonNull
  public final XCFlowLayout flLabels;

  @NonNull
  public final ImageView ivHouseImg;

  /**
   * A container with id ll_house that sits inside the root; it is not the root itself.
   */
  @NonNull
  public final LinearLayout llHouse;

  @NonNull
  public final TextView tvCommunityName;

  @NonNull
  public final TextView tvHouseArea;

  @NonNull
  public final TextView tvHouseDirect;

  @NonNull
  public final TextView tvHousePerPrice;

  @NonNull
  public final TextView tvHousePriceUnit;

  @NonNull
  public final TextView tvHouseRentPrice;

  @NonNull
  public final TextView tvHouseTitle;

  @NonNull
  public final TextView tvHouseUnit;

  /**
   * The parameter order must match the argument order in bind. Several parameters share the
   * TextView type, so swapping two of them would compile and silently bind the wrong views.
   */
  private ItemWantRentHouseBinding(@NonNull RelativeLayout rootView,
      @NonNull XCFlowLayout flLabels, @NonNull ImageView ivHouseImg, @NonNull LinearLayout llHouse,
      @NonNull TextView tvCommunityName, @NonNull TextView tvHouseArea,
      @NonNull TextView tvHouseDirect, @NonNull TextView tvHousePerPrice,
      @NonNull TextView tvHousePriceUnit, @NonNull TextView tvHouseRentPrice,
      @NonNull TextView tvHouseTitle, @NonNull TextView tvHouseUnit) {
    this.rootView = rootView;
    this.flLabels = flLabels;
    this.ivHouseImg = ivHouseImg;
    this.llHouse = llHouse;
    this.tvCommunityName = tvCommunityName;
    this.tvHouseArea = tvHouseArea;
    this.tvHouseDirect = tvHouseDirect;
    this.tvHousePerPrice = tvHousePerPrice;
    this.tvHousePriceUnit = tvHousePriceUnit;
    this.tvHouseRentPrice = tvHouseRentPrice;
    this.tvHouseTitle = tvHouseTitle;
    this.tvHouseUnit = tvHouseUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWantRentHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWantRentHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as the other bindings: inflate detached with the parent's LayoutParams, then
    // add the view only if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_want_rent_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWantRentHouseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups go fl_labels, iv_house_img, ll_house, then the text views in alphabetical id order.
    // Because of this order, a layout missing both tv_house_area and tv_house_unit reports
    // tv_house_area.
    missingId: {
      id = R.id.fl_labels;
      XCFlowLayout flLabels = rootView.findViewById(id);
      if (flLabels == null) {
        break missingId;
      }

      id = R.id.iv_house_img;
      ImageView ivHouseImg = rootView.findViewById(id);
      if (ivHouseImg == null) {
        break missingId;
      }

      id = R.id.ll_house;
      // findViewById searches the whole subtree, so this view may be nested at any depth under the
      // root.
      LinearLayout llHouse = rootView.findViewById(id);
      if (llHouse == null) {
        break missingId;
      }

      id = R.id.tv_community_name;
      TextView tvCommunityName = rootView.findViewById(id);
      if (tvCommunityName == null) {
        break missingId;
      }

      id = R.id.tv_house_area;
      TextView tvHouseArea = rootView.findViewById(id);
      if (tvHouseArea == null) {
        break missingId;
      }

      id = R.id.tv_house_direct;
      TextView tvHouseDirect = rootView.findViewById(id);
      if (tvHouseDirect == null) {
        break missingId;
      }

      // tv_house_per_price and tv_house_price_unit are separate ids. A layout that defines one but
      // not the other still fails at whichever one is missing.
      id = R.id.tv_house_per_price;
      TextView tvHousePerPrice = rootView.findViewById(id);
      if (tvHousePerPrice == null) {
        break missingId;
      }

      id = R.id.tv_house_price_unit;
      TextView tvHousePriceUnit = rootView.findViewById(id);
      if (tvHousePriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_house_rent_price;
      TextView tvHouseRentPrice = rootView.findViewById(id);
      if (tvHouseRentPrice == null) {
        break missingId;
      }

      id = R.id.tv_house_title;
      TextView tvHouseTitle = rootView.findViewById(id);
      if (tvHouseTitle == null) {
        break missingId;
      }

      id = R.id.tv_house_unit;
      TextView tvHouseUnit = rootView.findViewById(id);
      if (tvHouseUnit == null) {
        break missingId;
      }

      // Reached only after all eleven lookups have returned non-null views. The root must be a
      // RelativeLayout for the cast to pass.
      return new ItemWantRentHouseBinding((RelativeLayout) rootView, flLabels, ivHouseImg, llHouse,
          tvCommunityName, tvHouseArea, tvHouseDirect, tvHousePerPrice, tvHousePriceUnit,
          tvHouseRentPrice, tvHouseTitle, tvHouseUnit);
    }
    // Builds the message from the last id tried, which is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
