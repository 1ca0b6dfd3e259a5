/*
 * Binds R.layout.activity_children_bug_recharge_card_confirm_pay to ten typed views: a confirm
 * button, a close icon, three RelativeLayout rows, four TextViews and a divider View. inflate
 * produces the root, and bind resolves the ten ids in order. bind returns an instance only when
 * all ten exist and otherwise throws a NullPointerException naming the first missing one. The
 * class holds references only and sets no listeners or text.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ActivityChildrenBugRechargeCardConfirmPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirmPay;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rePayDetail;

  /**
   * rlBalancePay and rlWxPay are bound as RelativeLayout containers, separately from the
   * tvBalancePay and tvWechatpayPay TextViews.
   */
  @NonNull
  public final RelativeLayout rlBalancePay;

  @NonNull
  public final RelativeLayout rlWxPay;

  @NonNull
  public final TextView tvBalancePay;

  @NonNull
  public final TextView tvGetSetting;

  @NonNull
  public final TextView tvNeedAmount;

  @NonNull
  public final TextView tvWechatpayPay;

  /**
   * Typed as plain View, so bind accepts any view class under view_line without a cast failure.
   */
  @NonNull
  public final View viewLine;

  private ActivityChildrenBugRechargeCardConfirmPayBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirmPay, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rePayDetail, @NonNull RelativeLayout rlBalancePay,
      @NonNull RelativeLayout rlWxPay, @NonNull TextView tvBalancePay, @NonNull TextView tvGetSetting,
      @NonNull TextView tvNeedAmount, @NonNull TextView tvWechatpayPay, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnConfirmPay = btnConfirmPay;
    this.ivClose = ivClose;
    this.rePayDetail = rePayDetail;
    this.rlBalancePay = rlBalancePay;
    this.rlWxPay = rlWxPay;
    this.tvBalancePay = tvBalancePay;
    this.tvGetSetting = tvGetSetting;
    this.tvNeedAmount = tvNeedAmount;
    this.tvWechatpayPay = tvWechatpayPay;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildrenBugRechargeCardConfirmPayBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflate with no parent. The caller must attach the returned root or set it as
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildrenBugRechargeCardConfirmPayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this call never attaches. addView below does, and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_children_bug_recharge_card_confirm_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildrenBugRechargeCardConfirmPayBinding bind(@NonNull View rootView) {
    int id;
    // All ten sequential lookups share one id variable, so the error path knows which resource
    // failed without tracking a separate index.
    missingId: {
      id = R.id.btn_confirm_pay;
      Button btnConfirmPay = rootView.findViewById(id);
      if (btnConfirmPay == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.re_pay_detail;
      RelativeLayout rePayDetail = rootView.findViewById(id);
      if (rePayDetail == null) {
        break missingId;
      }

      id = R.id.rl_balance_pay;
      RelativeLayout rlBalancePay = rootView.findViewById(id);
      if (rlBalancePay == null) {
        break missingId;
      }

      id = R.id.rl_wx_pay;
      RelativeLayout rlWxPay = rootView.findViewById(id);
      if (rlWxPay == null) {
        break missingId;
      }

      id = R.id.tv_balance_pay;
      TextView tvBalancePay = rootView.findViewById(id);
      if (tvBalancePay == null) {
        break missingId;
      }

      id = R.id.tv_get_setting;
      TextView tvGetSetting = rootView.findViewById(id);
      if (tvGetSetting == null) {
        break missingId;
      }

      id = R.id.tv_need_amount;
      TextView tvNeedAmount = rootView.findViewById(id);
      if (tvNeedAmount == null) {
        break missingId;
      }

      id = R.id.tv_wechatpay_pay;
      TextView tvWechatpayPay = rootView.findViewById(id);
      if (tvWechatpayPay == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Null here means no view in the tree carries view_line; a view of any type is accepted.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // All ten lookups succeeded. The cast needs a LinearLayout root.
      return new ActivityChildrenBugRechargeCardConfirmPayBinding((LinearLayout) rootView,
          btnConfirmPay, ivClose, rePayDetail, rlBalancePay, rlWxPay, tvBalancePay, tvGetSetting,
          tvNeedAmount, tvWechatpayPay, viewLine);
    }
    // Example: if rl_wx_pay is missing, btn_confirm_pay, iv_close, re_pay_detail and
    // rl_balance_pay are found. The fifth lookup sets id to R.id.rl_wx_pay and gets null, and that
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
