/*
 * Wraps the image-chooser layout, whose root is a RelativeLayout, and gives typed final references
 * to ten views inside it. inflate builds the view tree from the layout resource and passes it to
 * bind. bind looks up each view by id in a fixed order and builds the binding only after all of
 * them are found. If any lookup fails, bind throws an exception that names the first missing id,
 * so a partly filled binding is never returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ActivityRentHouseChooseImgBinding implements ViewBinding {
  /**
   * The root of the inflated tree, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChooseSkill;

  @NonNull
  public final ImageView ivMainImg;

  @NonNull
  public final LinearLayout llLookTakePhoneExplain;

  @NonNull
  public final RecyclerView rvUploadImg;

  @NonNull
  public final TextView tvRoomImg;

  @NonNull
  public final TextView tvSubmitImgs;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpNumber;

  @NonNull
  public final RelativeLayout webpageHeader;

  private ActivityRentHouseChooseImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivChooseSkill, @NonNull ImageView ivMainImg,
      @NonNull LinearLayout llLookTakePhoneExplain, @NonNull RecyclerView rvUploadImg,
      @NonNull TextView tvRoomImg, @NonNull TextView tvSubmitImgs, @NonNull TextView tvTitle,
      @NonNull TextView tvUpNumber, @NonNull RelativeLayout webpageHeader) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivChooseSkill = ivChooseSkill;
    this.ivMainImg = ivMainImg;
    this.llLookTakePhoneExplain = llLookTakePhoneExplain;
    this.rvUploadImg = rvUploadImg;
    this.tvRoomImg = tvRoomImg;
    this.tvSubmitImgs = tvSubmitImgs;
    this.tvTitle = tvTitle;
    this.tvUpNumber = tvUpNumber;
    this.webpageHeader = webpageHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentHouseChooseImgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentHouseChooseImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so that the root's layout params are generated for it.
    // Attaching is done by hand below, so parent must be non-null when attachToParent is true, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_rent_house_choose_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentHouseChooseImgBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break the error message can name the
    // exact view that was missing.
    int id;
    // Each break leaves this block with id still set to the lookup that failed. Only a run in
    // which every view is found reaches the return inside it.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_choose_skill;
      ImageView ivChooseSkill = rootView.findViewById(id);
      if (ivChooseSkill == null) {
        break missingId;
      }

      id = R.id.iv_main_img;
      ImageView ivMainImg = rootView.findViewById(id);
      if (ivMainImg == null) {
        break missingId;
      }

      id = R.id.ll_look_take_phone_explain;
      LinearLayout llLookTakePhoneExplain = rootView.findViewById(id);
      if (llLookTakePhoneExplain == null) {
        break missingId;
      }

      id = R.id.rv_upload_img;
      RecyclerView rvUploadImg = rootView.findViewById(id);
      if (rvUploadImg == null) {
        break missingId;
      }

      id = R.id.tv_room_img;
      TextView tvRoomImg = rootView.findViewById(id);
      if (tvRoomImg == null) {
        break missingId;
      }

      id = R.id.tv_submit_imgs;
      TextView tvSubmitImgs = rootView.findViewById(id);
      if (tvSubmitImgs == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_up_number;
      TextView tvUpNumber = rootView.findViewById(id);
      if (tvUpNumber == null) {
        break missingId;
      }

      id = R.id.webpage_header;
      RelativeLayout webpageHeader = rootView.findViewById(id);
      if (webpageHeader == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout. Any other root type fails
      // here with a ClassCastException.
      return new ActivityRentHouseChooseImgBinding((RelativeLayout) rootView, ivBack,
          ivChooseSkill, ivMainImg, llLookTakePhoneExplain, rvUploadImg, tvRoomImg, tvSubmitImgs,
          tvTitle, tvUpNumber, webpageHeader);
    }
    // getResourceName turns the numeric id into its "package:id/name" form. For example, if
    // iv_main_img is absent, the first two lookups pass, id holds R.id.iv_main_img, and the
    // message ends in id/iv_main_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
