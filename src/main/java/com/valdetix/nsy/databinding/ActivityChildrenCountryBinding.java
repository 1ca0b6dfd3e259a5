/*
 * Binds the layout holding a Banner, three RecyclerViews, two ImageViews and five TextViews under
 * a LinearLayout root, with one final field per view. inflate inflates the layout and passes it to
 * bind, and bind is also callable on a view that was already inflated elsewhere. bind checks
 * eleven ids in a fixed order and builds the binding only when every one is found. Otherwise it
 * throws, naming the first missing id.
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
import com.youth.banner.Banner;

public final class ActivityChildrenCountryBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so bind's cast fixes the type the bound view must have.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivCloseThisFunction;

  @NonNull
  public final ImageView ivSelectOtherFunction;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvMembershipCardRecharge;

  @NonNull
  public final RecyclerView rvMenuClasses;

  @NonNull
  public final TextView tvBabyCountryAddress;

  @NonNull
  public final TextView tvClassRemark;

  @NonNull
  public final TextView tvGoToBuy;

  @NonNull
  public final TextView tvLookMore;

  @NonNull
  public final TextView tvShopTitle;

  /**
   * Arguments arrive from bind already non-null; the constructor only stores them and looks
   * nothing up.
   */
  private ActivityChildrenCountryBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivCloseThisFunction, @NonNull ImageView ivSelectOtherFunction,
      @NonNull RecyclerView rvGoods, @NonNull RecyclerView rvMembershipCardRecharge,
      @NonNull RecyclerView rvMenuClasses, @NonNull TextView tvBabyCountryAddress,
      @NonNull TextView tvClassRemark, @NonNull TextView tvGoToBuy, @NonNull TextView tvLookMore,
      @NonNull TextView tvShopTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivCloseThisFunction = ivCloseThisFunction;
    this.ivSelectOtherFunction = ivSelectOtherFunction;
    this.rvGoods = rvGoods;
    this.rvMembershipCardRecharge = rvMembershipCardRecharge;
    this.rvMenuClasses = rvMenuClasses;
    this.tvBabyCountryAddress = tvBabyCountryAddress;
    this.tvClassRemark = tvClassRemark;
    this.tvGoToBuy = tvGoToBuy;
    this.tvLookMore = tvLookMore;
    this.tvShopTitle = tvShopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildrenCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result unattached; any later attachment is up to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildrenCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams for the root. attachToRoot stays false so the
    // returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_children_country, parent, false);
    // Adding the view here needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildrenCountryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Lookups run top to bottom, and id always holds the one being tried. If banner is missing,
      // no other view is searched and the message names R.id.banner.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_close_this_function;
      ImageView ivCloseThisFunction = rootView.findViewById(id);
      if (ivCloseThisFunction == null) {
        break missingId;
      }

      id = R.id.iv_select_other_function;
      ImageView ivSelectOtherFunction = rootView.findViewById(id);
      if (ivSelectOtherFunction == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rv_membership_card_recharge;
      RecyclerView rvMembershipCardRecharge = rootView.findViewById(id);
      if (rvMembershipCardRecharge == null) {
        break missingId;
      }

      id = R.id.rv_menu_classes;
      RecyclerView rvMenuClasses = rootView.findViewById(id);
      if (rvMenuClasses == null) {
        break missingId;
      }

      id = R.id.tv_baby_country_address;
      TextView tvBabyCountryAddress = rootView.findViewById(id);
      if (tvBabyCountryAddress == null) {
        break missingId;
      }

      id = R.id.tv_class_remark;
      TextView tvClassRemark = rootView.findViewById(id);
      if (tvClassRemark == null) {
        break missingId;
      }

      id = R.id.tv_go_to_buy;
      TextView tvGoToBuy = rootView.findViewById(id);
      if (tvGoToBuy == null) {
        break missingId;
      }

      id = R.id.tv_look_more;
      TextView tvLookMore = rootView.findViewById(id);
      if (tvLookMore == null) {
        break missingId;
      }

      id = R.id.tv_shop_title;
      TextView tvShopTitle = rootView.findViewById(id);
      if (tvShopTitle == null) {
        break missingId;
      }

      // Only reached after all eleven ids resolve. A root that is not a LinearLayout fails here
      // with ClassCastException.
      return new ActivityChildrenCountryBinding((LinearLayout) rootView, banner, ivCloseThisFunction,
          ivSelectOtherFunction, rvGoods, rvMembershipCardRecharge, rvMenuClasses,
          tvBabyCountryAddress, tvClassRemark, tvGoToBuy, tvLookMore, tvShopTitle);
    }
    // id still holds the failed lookup's value, so the resource name in the message matches the
    // view that broke the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
