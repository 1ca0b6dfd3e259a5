/*
 * Maps the activity_sell_house_choose_img layout, whose root is a RelativeLayout, onto fifteen
 * typed view fields. The view tree comes from inflate or from a caller who already has it. bind
 * looks up every child by ID before the private constructor copies them into final fields. Any
 * missing child stops binding with a NullPointerException that names it, so code holding an
 * instance can use every field without null checks.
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

public final class ActivitySellHouseChooseImgBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the bound view to that class, and getRoot returns it
   * with this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChooseSkill;

  @NonNull
  public final LinearLayout llLookTakePhoneExplain;

  /**
   * The three RecyclerView fields are looked up under three distinct IDs, rv_upload_img,
   * rv_upload_img2 and rv_upload_img3, so each refers to its own view.
   */
  @NonNull
  public final RecyclerView rvUploadImg;

  @NonNull
  public final RecyclerView rvUploadImg2;

  @NonNull
  public final RecyclerView rvUploadImg3;

  @NonNull
  public final TextView tvHouseOutImg;

  @NonNull
  public final TextView tvHouseTypeImg;

  @NonNull
  public final TextView tvRoomImg;

  @NonNull
  public final TextView tvSubmitImgs;

  @NonNull
  public final TextView tvTitle;

  /**
   * Likewise, tvUpNumber, tvUpNumber2 and tvUpNumber3 come from separate IDs, bound in that order.
   */
  @NonNull
  public final TextView tvUpNumber;

  @NonNull
  public final TextView tvUpNumber2;

  @NonNull
  public final TextView tvUpNumber3;

  @NonNull
  public final RelativeLayout webpageHeader;

  /**
   * Takes the fifteen children in the same order bind finds them. All are non-null, because bind
   * checks each one before getting here.
   */
  private ActivitySellHouseChooseImgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivChooseSkill,
      @NonNull LinearLayout llLookTakePhoneExplain, @NonNull RecyclerView rvUploadImg,
      @NonNull RecyclerView rvUploadImg2, @NonNull RecyclerView rvUploadImg3,
      @NonNull TextView tvHouseOutImg, @NonNull TextView tvHouseTypeImg,
      @NonNull TextView tvRoomImg, @NonNull TextView tvSubmitImgs, @NonNull TextView tvTitle,
      @NonNull TextView tvUpNumber, @NonNull TextView tvUpNumber2, @NonNull TextView tvUpNumber3,
      @NonNull RelativeLayout webpageHeader) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivChooseSkill = ivChooseSkill;
    this.llLookTakePhoneExplain = llLookTakePhoneExplain;
    this.rvUploadImg = rvUploadImg;
    this.rvUploadImg2 = rvUploadImg2;
    this.rvUploadImg3 = rvUploadImg3;
    this.tvHouseOutImg = tvHouseOutImg;
    this.tvHouseTypeImg = tvHouseTypeImg;
    this.tvRoomImg = tvRoomImg;
    this.tvSubmitImgs = tvSubmitImgs;
    this.tvTitle = tvTitle;
    this.tvUpNumber = tvUpNumber;
    this.tvUpNumber2 = tvUpNumber2;
    this.tvUpNumber3 = tvUpNumber3;
    this.webpageHeader = webpageHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellHouseChooseImgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellHouseChooseImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs layout params here. attachToParent decides separately
    // whether the root is added to it, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sell_house_choose_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellHouseChooseImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Fifteen lookups follow, each writing id first. The first null result breaks out and leaves
    // id set to that view's ID.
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

      id = R.id.rv_upload_img2;
      RecyclerView rvUploadImg2 = rootView.findViewById(id);
      if (rvUploadImg2 == null) {
        break missingId;
      }

      id = R.id.rv_upload_img3;
      RecyclerView rvUploadImg3 = rootView.findViewById(id);
      if (rvUploadImg3 == null) {
        break missingId;
      }

      id = R.id.tv_house_out_img;
      TextView tvHouseOutImg = rootView.findViewById(id);
      if (tvHouseOutImg == null) {
        break missingId;
      }

      id = R.id.tv_house_type_img;
      TextView tvHouseTypeImg = rootView.findViewById(id);
      if (tvHouseTypeImg == null) {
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

      id = R.id.tv_up_number2;
      TextView tvUpNumber2 = rootView.findViewById(id);
      if (tvUpNumber2 == null) {
        break missingId;
      }

      // Example: if only tv_up_number3 is missing, the thirteen lookups up to and including
      // tv_up_number2 succeed. The fourteenth breaks with id = R.id.tv_up_number3, and
      // webpage_header is never looked up.
      id = R.id.tv_up_number3;
      TextView tvUpNumber3 = rootView.findViewById(id);
      if (tvUpNumber3 == null) {
        break missingId;
      }

      // This is the last check; passing it lets control reach the constructor call.
      id = R.id.webpage_header;
      RelativeLayout webpageHeader = rootView.findViewById(id);
      if (webpageHeader == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the bound root is another kind of
      // view.
      return new ActivitySellHouseChooseImgBinding((RelativeLayout) rootView, ivBack, ivChooseSkill,
          llLookTakePhoneExplain, rvUploadImg, rvUploadImg2, rvUploadImg3, tvHouseOutImg,
          tvHouseTypeImg, tvRoomImg, tvSubmitImgs, tvTitle, tvUpNumber, tvUpNumber2, tvUpNumber3,
          webpageHeader);
    }
    // Resolves the failing ID to its resource name so the message can say which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
