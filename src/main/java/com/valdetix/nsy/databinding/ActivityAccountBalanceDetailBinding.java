/*
 * Gives direct field access to the seven views of activity_account_balance_detail: back controls
 * plus five text views for deal balance, order number, time, type and money amount. Construction
 * goes through inflate and then bind; bind does every findViewById once, up front, and the private
 * constructor only stores the results, so the fields are final and non-null for the whole life of
 * the binding.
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
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ActivityAccountBalanceDetailBinding implements ViewBinding {
  /**
   * The same object getRoot returns; it is held as a LinearLayout because bind casts the passed
   * view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvDealBalance;

  @NonNull
  public final TextView tvDealOrderNumber;

  @NonNull
  public final TextView tvDealTime;

  @NonNull
  public final TextView tvDealType;

  @NonNull
  public final TextView tvMoneyAmount;

  private ActivityAccountBalanceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackIcon, @NonNull RelativeLayout rlBack,
      @NonNull TextView tvDealBalance, @NonNull TextView tvDealOrderNumber,
      @NonNull TextView tvDealTime, @NonNull TextView tvDealType, @NonNull TextView tvMoneyAmount) {
    this.rootView = rootView;
    this.ivBackIcon = ivBackIcon;
    this.rlBack = rlBack;
    this.tvDealBalance = tvDealBalance;
    this.tvDealOrderNumber = tvDealOrderNumber;
    this.tvDealTime = tvDealTime;
    this.tvDealType = tvDealType;
    this.tvMoneyAmount = tvMoneyAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBalanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater resolve the root's layout params, while attaching stays
    // under the attachToParent flag handled on the next line.
    View root = inflater.inflate(R.layout.activity_account_balance_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBalanceDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A labelled block with break stands in for nested ifs: on success the method returns from
    // inside, and any missing view falls through to the throw.
    missingId: {
      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tv_deal_balance;
      TextView tvDealBalance = rootView.findViewById(id);
      if (tvDealBalance == null) {
        break missingId;
      }

      id = R.id.tv_deal_order_number;
      TextView tvDealOrderNumber = rootView.findViewById(id);
      if (tvDealOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_deal_time;
      TextView tvDealTime = rootView.findViewById(id);
      if (tvDealTime == null) {
        break missingId;
      }

      id = R.id.tv_deal_type;
      TextView tvDealType = rootView.findViewById(id);
      if (tvDealType == null) {
        break missingId;
      }

      // Last lookup; if only tv_money_amount is missing, the six views already found are discarded
      // when the method throws.
      id = R.id.tv_money_amount;
      TextView tvMoneyAmount = rootView.findViewById(id);
      if (tvMoneyAmount == null) {
        break missingId;
      }

      return new ActivityAccountBalanceDetailBinding((LinearLayout) rootView, ivBackIcon, rlBack,
          tvDealBalance, tvDealOrderNumber, tvDealTime, tvDealType, tvMoneyAmount);
    }
    // The exception carries the resource name of the missing view rather than its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
