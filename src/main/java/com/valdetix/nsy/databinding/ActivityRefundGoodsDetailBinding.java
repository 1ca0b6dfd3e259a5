/*
 * Binds a refund detail layout to final fields over a LinearLayout root: a back icon, a
 * RecyclerView of goods, and seven TextViews for contact service, reason, service code, status,
 * total amount, submit time and update time. inflate creates the tree detached, adds it to the
 * parent if asked, and passes it to bind. bind searches rootView for the nine ids in a fixed order
 * and calls the private constructor only when every one resolves; otherwise it throws a
 * NullPointerException naming the first missing resource.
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

public final class ActivityRefundGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final RecyclerView rvRefundDetailGoodsShow;

  @NonNull
  public final TextView tvContactCustomerService;

  @NonNull
  public final TextView tvRefundReason;

  @NonNull
  public final TextView tvRefundServiceCode;

  @NonNull
  public final TextView tvRefundStatus;

  @NonNull
  public final TextView tvRefundTotalAmount;

  @NonNull
  public final TextView tvSubmitRefundTime;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * Seven TextView parameters sit side by side, so the call in bind must list them in this exact
   * order; a swap compiles but wires the wrong view to a field.
   */
  private ActivityRefundGoodsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackIcon, @NonNull RecyclerView rvRefundDetailGoodsShow,
      @NonNull TextView tvContactCustomerService, @NonNull TextView tvRefundReason,
      @NonNull TextView tvRefundServiceCode, @NonNull TextView tvRefundStatus,
      @NonNull TextView tvRefundTotalAmount, @NonNull TextView tvSubmitRefundTime,
      @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.ivBackIcon = ivBackIcon;
    this.rvRefundDetailGoodsShow = rvRefundDetailGoodsShow;
    this.tvContactCustomerService = tvContactCustomerService;
    this.tvRefundReason = tvRefundReason;
    this.tvRefundServiceCode = tvRefundServiceCode;
    this.tvRefundStatus = tvRefundStatus;
    this.tvRefundTotalAmount = tvRefundTotalAmount;
    this.tvSubmitRefundTime = tvSubmitRefundTime;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here with attach false lets the inflater take layout parameters from parent
    // without adding the root; the separate addView then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_refund_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundGoodsDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block collects the nine views, and any null jumps past the return to the error
    // path with id left on the failed lookup. If both tv_refund_status and tv_update_time were
    // absent, the message would name tv_refund_status, because it is checked earlier.
    missingId: {
      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.rv_refund_detail_goods_show;
      RecyclerView rvRefundDetailGoodsShow = rootView.findViewById(id);
      if (rvRefundDetailGoodsShow == null) {
        break missingId;
      }

      id = R.id.tv_contact_customer_service;
      TextView tvContactCustomerService = rootView.findViewById(id);
      if (tvContactCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_refund_reason;
      TextView tvRefundReason = rootView.findViewById(id);
      if (tvRefundReason == null) {
        break missingId;
      }

      id = R.id.tv_refund_service_code;
      TextView tvRefundServiceCode = rootView.findViewById(id);
      if (tvRefundServiceCode == null) {
        break missingId;
      }

      id = R.id.tv_refund_status;
      TextView tvRefundStatus = rootView.findViewById(id);
      if (tvRefundStatus == null) {
        break missingId;
      }

      id = R.id.tv_refund_total_amount;
      TextView tvRefundTotalAmount = rootView.findViewById(id);
      if (tvRefundTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_submit_refund_time;
      TextView tvSubmitRefundTime = rootView.findViewById(id);
      if (tvSubmitRefundTime == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = rootView.findViewById(id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      return new ActivityRefundGoodsDetailBinding((LinearLayout) rootView, ivBackIcon,
          rvRefundDetailGoodsShow, tvContactCustomerService, tvRefundReason, tvRefundServiceCode,
          tvRefundStatus, tvRefundTotalAmount, tvSubmitRefundTime, tvUpdateTime);
    }
    // The message appends the full resource name to a fixed prefix, so the failing layout entry
    // can be read straight from the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
