/*
 * Binds the views of the pay-success screen: a back icon, a goods list and three text fields under
 * a LinearLayout root. The inflate overloads inflate the layout and delegate to bind. bind
 * verifies the five children in order and passes them to the private constructor. getRoot returns
 * the root view.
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

public final class ActivityChildrenShopOrderPaySuccessBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts its argument to LinearLayout, so the layout must start
   * with one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final RecyclerView rvShopGoods;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPaySuccessRemark;

  @NonNull
  public final TextView tvWarmPrompt;

  /**
   * Private; bind is the only caller and has already rejected any missing child.
   */
  private ActivityChildrenShopOrderPaySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackIcon, @NonNull RecyclerView rvShopGoods,
      @NonNull TextView tvPayAmount, @NonNull TextView tvPaySuccessRemark,
      @NonNull TextView tvWarmPrompt) {
    this.rootView = rootView;
    this.ivBackIcon = ivBackIcon;
    this.rvShopGoods = rvShopGoods;
    this.tvPayAmount = tvPayAmount;
    this.tvPaySuccessRemark = tvPaySuccessRemark;
    this.tvWarmPrompt = tvWarmPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildrenShopOrderPaySuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildrenShopOrderPaySuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here so the returned view is the layout root; adding it to
    // the parent happens below, only when asked.
    View root = inflater.inflate(R.layout.activity_children_shop_order_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildrenShopOrderPaySuccessBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block skips the return and leads to the exception, with id still
    // set to the failing lookup.
    missingId: {
      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.rv_shop_goods;
      RecyclerView rvShopGoods = rootView.findViewById(id);
      if (rvShopGoods == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      TextView tvPayAmount = rootView.findViewById(id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_success_remark;
      TextView tvPaySuccessRemark = rootView.findViewById(id);
      if (tvPaySuccessRemark == null) {
        break missingId;
      }

      id = R.id.tv_warm_prompt;
      TextView tvWarmPrompt = rootView.findViewById(id);
      if (tvWarmPrompt == null) {
        break missingId;
      }

      // All five lookups succeeded at this point.
      return new ActivityChildrenShopOrderPaySuccessBinding((LinearLayout) rootView, ivBackIcon,
          rvShopGoods, tvPayAmount, tvPaySuccessRemark, tvWarmPrompt);
    }
    // Reports the resource name of the missing view instead of its integer id, for example one
    // ending in id/tv_warm_prompt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
