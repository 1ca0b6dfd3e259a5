/*
 * Binds the ten required views of activity_community_steward2: a Banner, a CircleImageView avatar,
 * two ImageViews, four LinearLayout rows, a RecyclerView and a TextView. The inflate overloads
 * produce a tree that bind scans id by id, building the binding only when every view exists. A
 * missing view ends the scan and is reported by its resource name through a NullPointerException.
 * getRoot returns the LinearLayout at the top of the tree.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * <p>This class contains references to specific android views using field names that were defined
 * in the layout XML file.
 *
 * <p>Use ActivityCommunitySteward2Binding.inflate(LayoutInflater) to programmatically obtain a
 * populated instance of this class.
 */
@SuppressWarnings("unused")
public final class ActivityCommunitySteward2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the passed view to LinearLayout when
   * storing it, so other root types fail there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final references like this one are set once in the constructor; the binding never looks views
   * up again, so they refer to the tree bind received.
   */
  @NonNull
  public final Banner bannerCommunity;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ImageView ivCloseThisFunction;

  @NonNull
  public final ImageView ivSelectOtherFunction;

  @NonNull
  public final LinearLayout llCommunicationNotice;

  @NonNull
  public final LinearLayout llConnactCustomerService;

  @NonNull
  public final LinearLayout llPropertyPay;

  @NonNull
  public final LinearLayout llWorkGuide;

  @NonNull
  public final RecyclerView rvSmartCommunitySteward;

  @NonNull
  public final TextView tvUseChoosePropertyName;

  private ActivityCommunitySteward2Binding(@NonNull LinearLayout rootView,
      @NonNull Banner bannerCommunity, @NonNull CircleImageView civAvatar,
      @NonNull ImageView ivCloseThisFunction, @NonNull ImageView ivSelectOtherFunction,
      @NonNull LinearLayout llCommunicationNotice,
      @NonNull LinearLayout llConnactCustomerService, @NonNull LinearLayout llPropertyPay,
      @NonNull LinearLayout llWorkGuide, @NonNull RecyclerView rvSmartCommunitySteward,
      @NonNull TextView tvUseChoosePropertyName) {
    this.rootView = rootView;
    this.bannerCommunity = bannerCommunity;
    this.civAvatar = civAvatar;
    this.ivCloseThisFunction = ivCloseThisFunction;
    this.ivSelectOtherFunction = ivSelectOtherFunction;
    this.llCommunicationNotice = llCommunicationNotice;
    this.llConnactCustomerService = llConnactCustomerService;
    this.llPropertyPay = llPropertyPay;
    this.llWorkGuide = llWorkGuide;
    this.rvSmartCommunitySteward = rvSmartCommunitySteward;
    this.tvUseChoosePropertyName = tvUseChoosePropertyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunitySteward2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that neither gives the root a parent for layout params nor attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunitySteward2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching; the optional addView afterwards does
    // it instead and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_community_steward2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunitySteward2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Ten lookups run in the order of the constructor's parameters. Any null breaks out with id
    // still set, so the first missing view wins: if ll_property_pay and
    // tv_use_choose_property_name are both absent, the scan stops at ll_property_pay, the seventh
    // lookup, and only that name appears in the message. Each result is assigned to its declared
    // class, so a view with the right id but another class fails with ClassCastException instead.
    missingId: {
      id = R.id.banner_community;
      Banner bannerCommunity = rootView.findViewById(id);
      if (bannerCommunity == null) {
        break missingId;
      }

      id = R.id.civ_avatar;
      CircleImageView civAvatar = rootView.findViewById(id);
      if (civAvatar == null) {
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

      id = R.id.ll_communication_notice;
      LinearLayout llCommunicationNotice = rootView.findViewById(id);
      if (llCommunicationNotice == null) {
        break missingId;
      }

      id = R.id.ll_connact_customer_service;
      LinearLayout llConnactCustomerService = rootView.findViewById(id);
      if (llConnactCustomerService == null) {
        break missingId;
      }

      id = R.id.ll_property_pay;
      LinearLayout llPropertyPay = rootView.findViewById(id);
      if (llPropertyPay == null) {
        break missingId;
      }

      id = R.id.ll_work_guide;
      LinearLayout llWorkGuide = rootView.findViewById(id);
      if (llWorkGuide == null) {
        break missingId;
      }

      id = R.id.rv_smart_community_steward;
      RecyclerView rvSmartCommunitySteward = rootView.findViewById(id);
      if (rvSmartCommunitySteward == null) {
        break missingId;
      }

      id = R.id.tv_use_choose_property_name;
      TextView tvUseChoosePropertyName = rootView.findViewById(id);
      if (tvUseChoosePropertyName == null) {
        break missingId;
      }

      // Runs only after all ten lookups found a view, so every field the constructor sets is
      // non-null.
      return new ActivityCommunitySteward2Binding((LinearLayout) rootView, bannerCommunity,
          civAvatar, ivCloseThisFunction, ivSelectOtherFunction, llCommunicationNotice,
          llConnactCustomerService, llPropertyPay, llWorkGuide, rvSmartCommunitySteward,
          tvUseChoosePropertyName);
    }
    // The break is the sole way here; getResourceName turns id into the view's resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
