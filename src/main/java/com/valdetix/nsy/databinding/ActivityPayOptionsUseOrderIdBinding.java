/*
 * Holds typed references to the views of the activity_pay_options_use_order_id layout, whose root
 * is a LinearLayout. The inflate overloads produce the tree and forward its root to bind. bind
 * resolves eleven required ids in order and passes them, with the cast root, to the private
 * constructor. Any missing id ends bind with a NullPointerException carrying that id's resource
 * name. As a result, a binding exists only when every view was found, and its final fields keep
 * pointing at that tree.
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

public final class ActivityPayOptionsUseOrderIdBinding implements ViewBinding {
  /**
   * Private; getRoot returns it, typed as LinearLayout, which bind's cast guarantees.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirmPay;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rePayDetail;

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
  public final TextView tvOrderTip;

  @NonNull
  public final TextView tvWechatpayPay;

  /**
   * A plain View type, so the view_line lookup is satisfied by a widget of any class.
   */
  @NonNull
  public final View viewLine;

  /**
   * Called only from bind, after every argument has passed its null check, so no field is ever
   * null.
   */
  private ActivityPayOptionsUseOrderIdBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirmPay, @NonNull ImageView ivClose, @NonNull RelativeLayout rePayDetail,
      @NonNull RelativeLayout rlBalancePay, @NonNull RelativeLayout rlWxPay,
      @NonNull TextView tvBalancePay, @NonNull TextView tvGetSetting,
      @NonNull TextView tvNeedAmount, @NonNull TextView tvOrderTip,
      @NonNull TextView tvWechatpayPay, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnConfirmPay = btnConfirmPay;
    this.ivClose = ivClose;
    this.rePayDetail = rePayDetail;
    this.rlBalancePay = rlBalancePay;
    this.rlWxPay = rlWxPay;
    this.tvBalancePay = tvBalancePay;
    this.tvGetSetting = tvGetSetting;
    this.tvNeedAmount = tvNeedAmount;
    this.tvOrderTip = tvOrderTip;
    this.tvWechatpayPay = tvWechatpayPay;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayOptionsUseOrderIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout_ attributes get no layout parameters
    // from a parent; the caller's container supplies them when the root is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayOptionsUseOrderIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater; the parent, if non-null, only helps build the root's
    // layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_pay_options_use_order_id, parent, false);
    // With attachToParent true, a null parent makes addView throw. The root joins the parent
    // before bind, so it remains there if bind then fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayOptionsUseOrderIdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the throw below, with id left on the first missing view. For
    // example, if tv_order_tip is absent but the eight lookups before it succeed, id is
    // tv_order_tip when the break happens, and later ids such as tv_wechatpay_pay are never
    // checked.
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

      id = R.id.tv_order_tip;
      TextView tvOrderTip = rootView.findViewById(id);
      if (tvOrderTip == null) {
        break missingId;
      }

      id = R.id.tv_wechatpay_pay;
      TextView tvWechatpayPay = rootView.findViewById(id);
      if (tvWechatpayPay == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Fails with ClassCastException when the root passed to bind is not a LinearLayout.
      return new ActivityPayOptionsUseOrderIdBinding((LinearLayout) rootView, btnConfirmPay, ivClose,
          rePayDetail, rlBalancePay, rlWxPay, tvBalancePay, tvGetSetting, tvNeedAmount, tvOrderTip,
          tvWechatpayPay, viewLine);
    }
    // getResourceName gives the id as package:type/entry, which makes the thrown message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
