/*
 * Turns the layout R.layout.activity_children_country_door_ticket_confirm_pay into a typed holder
 * of its views. Both inflate methods build the tree and then hand it to bind. bind looks up
 * nineteen child views by id and passes them, with the root, to the private constructor. The
 * fields are final and filled once, so the holder reflects the tree as it stood when bind ran.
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

public final class ActivityChildrenCountryDoorTicketConfirmPayBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot; bind casts the incoming view to LinearLayout,
   * so the layout's top element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is set once in the constructor and cannot be null, because bind stops
   * before constructing if any lookup returns null.
   */
  @NonNull
  public final Button btnConfirmPay;

  @NonNull
  public final ImageView ivAddButton;

  @NonNull
  public final ImageView ivBalanceIcon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final ImageView ivReduceButton;

  @NonNull
  public final ImageView ivWxpayIcon;

  @NonNull
  public final LinearLayout llCanUseCheapWay;

  @NonNull
  public final RelativeLayout rePayDetail;

  @NonNull
  public final RelativeLayout rlBalancePay;

  @NonNull
  public final RelativeLayout rlWxPay;

  @NonNull
  public final TextView tvBalancePay;

  @NonNull
  public final TextView tvDonotUseCheapWay;

  @NonNull
  public final TextView tvGetSetting;

  @NonNull
  public final TextView tvGoodsNumber;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvNeedAmount;

  @NonNull
  public final TextView tvUseNsTicket;

  @NonNull
  public final TextView tvWechatpayPay;

  /**
   * Private, so bind is the only place an instance is made; the arguments follow the order in
   * which bind looks the views up.
   */
  private ActivityChildrenCountryDoorTicketConfirmPayBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirmPay, @NonNull ImageView ivAddButton,
      @NonNull ImageView ivBalanceIcon, @NonNull ImageView ivClose, @NonNull ImageView ivGoodsImg,
      @NonNull ImageView ivReduceButton, @NonNull ImageView ivWxpayIcon,
      @NonNull LinearLayout llCanUseCheapWay, @NonNull RelativeLayout rePayDetail,
      @NonNull RelativeLayout rlBalancePay, @NonNull RelativeLayout rlWxPay,
      @NonNull TextView tvBalancePay, @NonNull TextView tvDonotUseCheapWay,
      @NonNull TextView tvGetSetting, @NonNull TextView tvGoodsNumber, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvNeedAmount, @NonNull TextView tvUseNsTicket,
      @NonNull TextView tvWechatpayPay) {
    this.rootView = rootView;
    this.btnConfirmPay = btnConfirmPay;
    this.ivAddButton = ivAddButton;
    this.ivBalanceIcon = ivBalanceIcon;
    this.ivClose = ivClose;
    this.ivGoodsImg = ivGoodsImg;
    this.ivReduceButton = ivReduceButton;
    this.ivWxpayIcon = ivWxpayIcon;
    this.llCanUseCheapWay = llCanUseCheapWay;
    this.rePayDetail = rePayDetail;
    this.rlBalancePay = rlBalancePay;
    this.rlWxPay = rlWxPay;
    this.tvBalancePay = tvBalancePay;
    this.tvDonotUseCheapWay = tvDonotUseCheapWay;
    this.tvGetSetting = tvGetSetting;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvNeedAmount = tvNeedAmount;
    this.tvUseNsTicket = tvUseNsTicket;
    this.tvWechatpayPay = tvWechatpayPay;
  }

  /**
   * Returns the very view that was given to bind, already narrowed to LinearLayout by the cast
   * there.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build LayoutParams from, so the root's
   * layout_ attributes are not applied and nothing is attached; the caller places getRoot()
   * itself.
   */
  @NonNull
  public static ActivityChildrenCountryDoorTicketConfirmPayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is then used for addView.
   */
  @NonNull
  public static ActivityChildrenCountryDoorTicketConfirmPayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams of its type can be made for the root; false keeps
    // the inflater from attaching, because attaching would make it return the parent instead of
    // the new root that bind needs.
    View root = inflater.inflate(R.layout.activity_children_country_door_ticket_confirm_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever path is taken, the new root, not the parent, is what gets bound.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants and returns the first match in
   * traversal order, so a duplicated id binds whichever copy comes first.
   */
  @NonNull
  public static ActivityChildrenCountryDoorTicketConfirmPayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names the view in the exception.
    int id;
    // Lookups run in field order and stop at the first miss, leaving id on that view; for example,
    // if iv_close is absent, the first three views are found, id stays at R.id.iv_close, and
    // control jumps past the block to the throw.
    missingId: {
      id = R.id.btn_confirm_pay;
      Button btnConfirmPay = rootView.findViewById(id);
      if (btnConfirmPay == null) {
        break missingId;
      }

      id = R.id.iv_add_button;
      ImageView ivAddButton = rootView.findViewById(id);
      if (ivAddButton == null) {
        break missingId;
      }

      id = R.id.iv_balance_icon;
      ImageView ivBalanceIcon = rootView.findViewById(id);
      if (ivBalanceIcon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_goods_img;
      ImageView ivGoodsImg = rootView.findViewById(id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.iv_reduce_button;
      ImageView ivReduceButton = rootView.findViewById(id);
      if (ivReduceButton == null) {
        break missingId;
      }

      id = R.id.iv_wxpay_icon;
      ImageView ivWxpayIcon = rootView.findViewById(id);
      if (ivWxpayIcon == null) {
        break missingId;
      }

      id = R.id.ll_can_use_cheap_way;
      LinearLayout llCanUseCheapWay = rootView.findViewById(id);
      if (llCanUseCheapWay == null) {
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

      id = R.id.tv_donot_use_cheap_way;
      TextView tvDonotUseCheapWay = rootView.findViewById(id);
      if (tvDonotUseCheapWay == null) {
        break missingId;
      }

      id = R.id.tv_get_setting;
      TextView tvGetSetting = rootView.findViewById(id);
      if (tvGetSetting == null) {
        break missingId;
      }

      id = R.id.tv_goods_number;
      TextView tvGoodsNumber = rootView.findViewById(id);
      if (tvGoodsNumber == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_need_amount;
      TextView tvNeedAmount = rootView.findViewById(id);
      if (tvNeedAmount == null) {
        break missingId;
      }

      id = R.id.tv_use_ns_ticket;
      TextView tvUseNsTicket = rootView.findViewById(id);
      if (tvUseNsTicket == null) {
        break missingId;
      }

      id = R.id.tv_wechatpay_pay;
      TextView tvWechatpayPay = rootView.findViewById(id);
      if (tvWechatpayPay == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; the cast still throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityChildrenCountryDoorTicketConfirmPayBinding((LinearLayout) rootView,
          btnConfirmPay, ivAddButton, ivBalanceIcon, ivClose, ivGoodsImg, ivReduceButton,
          ivWxpayIcon, llCanUseCheapWay, rePayDetail, rlBalancePay, rlWxPay, tvBalancePay,
          tvDonotUseCheapWay, tvGetSetting, tvGoodsNumber, tvGoodsPrice, tvNeedAmount,
          tvUseNsTicket, tvWechatpayPay);
    }
    // getResourceName returns the full package:type/entry name, so the message shows the missing
    // entry, such as id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
