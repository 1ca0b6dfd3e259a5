/*
 * Keeps direct references to the views of the order-detail screen so callers can reach them
 * without repeated lookups. The inflate overloads turn the layout resource into a view tree and
 * pass its root to bind. bind finds each required child by id and builds the binding through the
 * private constructor. getRoot returns the outer LinearLayout. Every field is final and set once,
 * so a binding belongs to exactly one inflated tree.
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

public final class ActivityChildrenGoodsOrderDetailBinding implements ViewBinding {
  /**
   * Outer view of the layout; bind casts the view it is given to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final RecyclerView rvOrderDetailGoodsShow;

  @NonNull
  public final TextView tvCheapReduceCharge;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvGoodsChargeDown;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPayAccount;

  @NonNull
  public final TextView tvPayTotalAmount;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvPostWay;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private ActivityChildrenGoodsOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackIcon, @NonNull ImageView ivCustomerService,
      @NonNull RecyclerView rvOrderDetailGoodsShow, @NonNull TextView tvCheapReduceCharge,
      @NonNull TextView tvCreateTime, @NonNull TextView tvGoodsChargeDown,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvPayAccount,
      @NonNull TextView tvPayTotalAmount, @NonNull TextView tvPayWay, @NonNull TextView tvPostWay) {
    this.rootView = rootView;
    this.ivBackIcon = ivBackIcon;
    this.ivCustomerService = ivCustomerService;
    this.rvOrderDetailGoodsShow = rvOrderDetailGoodsShow;
    this.tvCheapReduceCharge = tvCheapReduceCharge;
    this.tvCreateTime = tvCreateTime;
    this.tvGoodsChargeDown = tvGoodsChargeDown;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPayAccount = tvPayAccount;
    this.tvPayTotalAmount = tvPayTotalAmount;
    this.tvPayWay = tvPayWay;
    this.tvPostWay = tvPostWay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildrenGoodsOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildrenGoodsOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so the root's layout params are built for that container, but always
    // passes false for attaching. With true the inflater would return the parent instead of the
    // layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_children_goods_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildrenGoodsOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any break skips the constructor call and falls through to the error below,
    // with id still holding the id that failed.
    missingId: {
      // id is reassigned before each lookup so that the failure path can report exactly which view
      // was absent.
      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.iv_customer_service;
      ImageView ivCustomerService = rootView.findViewById(id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.rv_order_detail_goods_show;
      RecyclerView rvOrderDetailGoodsShow = rootView.findViewById(id);
      if (rvOrderDetailGoodsShow == null) {
        break missingId;
      }

      id = R.id.tv_cheap_reduce_charge;
      TextView tvCheapReduceCharge = rootView.findViewById(id);
      if (tvCheapReduceCharge == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_goods_charge_down;
      TextView tvGoodsChargeDown = rootView.findViewById(id);
      if (tvGoodsChargeDown == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_pay_account;
      TextView tvPayAccount = rootView.findViewById(id);
      if (tvPayAccount == null) {
        break missingId;
      }

      id = R.id.tv_pay_total_amount;
      TextView tvPayTotalAmount = rootView.findViewById(id);
      if (tvPayTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      TextView tvPayWay = rootView.findViewById(id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_post_way;
      TextView tvPostWay = rootView.findViewById(id);
      if (tvPostWay == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityChildrenGoodsOrderDetailBinding((LinearLayout) rootView, ivBackIcon,
          ivCustomerService, rvOrderDetailGoodsShow, tvCheapReduceCharge, tvCreateTime,
          tvGoodsChargeDown, tvOrderNumber, tvPayAccount, tvPayTotalAmount, tvPayWay, tvPostWay);
    }
    // Converts the numeric id to its full resource name. For example, a missing tv_post_way
    // produces a message ending in its package:id/tv_post_way name, so the crash names the layout
    // entry instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
