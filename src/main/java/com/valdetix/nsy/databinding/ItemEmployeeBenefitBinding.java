/*
 * Binds the item_employee_benefit layout's views to typed fields: four ImageViews, three
 * TextViews, and llClickLayout, which is the root LinearLayout itself. inflate builds the views
 * and hands the root to bind. bind checks each child id in a fixed order and throws a
 * NullPointerException naming the first one not found. A returned binding therefore has all eight
 * view references set, with rootView and llClickLayout the same object.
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

public final class ItemEmployeeBenefitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBenefitImg;

  @NonNull
  public final ImageView ivGettenImg;

  @NonNull
  public final ImageView ivTopImgEmployeeTag;

  /**
   * Same object as rootView; bind takes it from the root instead of searching by id.
   */
  @NonNull
  public final LinearLayout llClickLayout;

  @NonNull
  public final TextView tvBenefitIntroduce;

  @NonNull
  public final TextView tvBenefitTitle;

  @NonNull
  public final TextView tvGetTime;

  /**
   * Typed as ImageView, the same type bind assigns the tv_top_img lookup to.
   */
  @NonNull
  public final ImageView tvTopImg;

  private ItemEmployeeBenefitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBenefitImg, @NonNull ImageView ivGettenImg,
      @NonNull ImageView ivTopImgEmployeeTag, @NonNull LinearLayout llClickLayout,
      @NonNull TextView tvBenefitIntroduce, @NonNull TextView tvBenefitTitle,
      @NonNull TextView tvGetTime, @NonNull ImageView tvTopImg) {
    this.rootView = rootView;
    this.ivBenefitImg = ivBenefitImg;
    this.ivGettenImg = ivGettenImg;
    this.ivTopImgEmployeeTag = ivTopImgEmployeeTag;
    this.llClickLayout = llClickLayout;
    this.tvBenefitIntroduce = tvBenefitIntroduce;
    this.tvBenefitTitle = tvBenefitTitle;
    this.tvGetTime = tvGetTime;
    this.tvTopImg = tvTopImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmployeeBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmployeeBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is the inflated root rather than parent.
    View root = inflater.inflate(R.layout.item_employee_benefit, parent, false);
    // parent must be non-null when attachToParent is true, or this call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmployeeBenefitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_benefit_img;
      ImageView ivBenefitImg = rootView.findViewById(id);
      if (ivBenefitImg == null) {
        break missingId;
      }

      id = R.id.iv_getten_img;
      ImageView ivGettenImg = rootView.findViewById(id);
      if (ivGettenImg == null) {
        break missingId;
      }

      id = R.id.iv_top_img_employee_tag;
      ImageView ivTopImgEmployeeTag = rootView.findViewById(id);
      if (ivTopImgEmployeeTag == null) {
        break missingId;
      }

      // The root itself serves as llClickLayout, so there is no lookup or missing-id check for it.
      // A root that is not a LinearLayout throws ClassCastException here, before the remaining
      // lookups run.
      LinearLayout llClickLayout = (LinearLayout) rootView;

      id = R.id.tv_benefit_introduce;
      TextView tvBenefitIntroduce = rootView.findViewById(id);
      if (tvBenefitIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_benefit_title;
      TextView tvBenefitTitle = rootView.findViewById(id);
      if (tvBenefitTitle == null) {
        break missingId;
      }

      id = R.id.tv_get_time;
      TextView tvGetTime = rootView.findViewById(id);
      if (tvGetTime == null) {
        break missingId;
      }

      id = R.id.tv_top_img;
      ImageView tvTopImg = rootView.findViewById(id);
      if (tvTopImg == null) {
        break missingId;
      }

      return new ItemEmployeeBenefitBinding((LinearLayout) rootView, ivBenefitImg, ivGettenImg,
          ivTopImgEmployeeTag, llClickLayout, tvBenefitIntroduce, tvBenefitTitle, tvGetTime,
          tvTopImg);
    }
    // Example: if the three image lookups succeed but tv_benefit_introduce is absent, id still
    // holds R.id.tv_benefit_introduce and the message names that resource; the later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
