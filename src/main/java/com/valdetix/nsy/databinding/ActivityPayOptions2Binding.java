/*
 * Holds typed references to the views of the activity_pay_options2 layout, whose root is a
 * LinearLayout. The inflate overloads create the tree and pass its root to bind. bind checks
 * eleven ids one after another and passes the found views, with the root, to the private
 * constructor. The first missing id stops construction with a NullPointerException that carries
 * the id's resource name, so an instance never holds a null field. All fields are final, so a
 * binding stays tied to the tree it was built from.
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

public final class ActivityPayOptions2Binding implements ViewBinding {
  /**
   * Private; getRoot is the only way out, and it carries the LinearLayout type that bind's cast
   * guarantees.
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
   * Typed as plain View, so the view_line lookup accepts a widget of any class under that id.
   */
  @NonNull
  public final View viewLine;

  /**
   * Reached only from bind, which has already rejected every null view, so the non-null
   * annotations hold for each field.
   */
  private ActivityPayOptions2Binding(@NonNull LinearLayout rootView, @NonNull Button btnConfirmPay,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rePayDetail,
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
  public static ActivityPayOptions2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the root gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayOptions2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the parent, when given, only supplies layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.activity_pay_options2, parent, false);
    // A true flag with a null parent fails in addView. Because the root is added before bind, it
    // stays attached if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayOptions2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null result breaks out of this block and skips the return, so control falls to the
    // throw with id left on the failing lookup. For example, if rl_wx_pay is absent, the first
    // four lookups succeed, id is set to rl_wx_pay, and that id is reported even if tv_order_tip
    // is also absent.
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

      // Casting the root fails with ClassCastException when bind is given a view that is not a
      // LinearLayout.
      return new ActivityPayOptions2Binding((LinearLayout) rootView, btnConfirmPay, ivClose,
          rePayDetail, rlBalancePay, rlWxPay, tvBalancePay, tvGetSetting, tvNeedAmount, tvOrderTip,
          tvWechatpayPay, viewLine);
    }
    // Turns the numeric id into its package:type/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
