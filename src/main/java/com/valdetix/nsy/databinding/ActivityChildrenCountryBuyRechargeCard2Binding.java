/*
 * Binds the recharge-card layout: a LinearLayout root holding two EditTexts, a RecyclerView, two
 * layouts, a back icon and seven TextViews, each kept as a final field. inflate inflates the
 * layout and hands it to bind, and bind is also usable on a tree inflated elsewhere. bind resolves
 * thirteen ids in a fixed order and constructs the binding only after every one is found. The
 * first one missing becomes a NullPointerException carrying its resource name.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ActivityChildrenCountryBuyRechargeCard2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A reference to the live widget, so reading its text later gives whatever the user has typed at
   * that moment, not a value captured at bind time.
   */
  @NonNull
  public final EditText etCustomPrice;

  @NonNull
  public final EditText etMemberCardNumber;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final LinearLayout llCustomChargeLayout;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RecyclerView rvMembershipCardRecharge;

  @NonNull
  public final TextView tvBindOtherCard;

  @NonNull
  public final TextView tvChargeRecord;

  @NonNull
  public final TextView tvFastCharge;

  @NonNull
  public final TextView tvRechargeDescription;

  @NonNull
  public final TextView tvRechargeExplain;

  @NonNull
  public final TextView tvRechargeGiveAmount;

  @NonNull
  public final TextView tvStatusBar;

  /**
   * Invoked only from bind once all thirteen lookups have succeeded, so no field of a constructed
   * binding is null.
   */
  private ActivityChildrenCountryBuyRechargeCard2Binding(@NonNull LinearLayout rootView,
      @NonNull EditText etCustomPrice, @NonNull EditText etMemberCardNumber,
      @NonNull ImageView ivBackIcon, @NonNull LinearLayout llCustomChargeLayout,
      @NonNull RelativeLayout rlBack, @NonNull RecyclerView rvMembershipCardRecharge,
      @NonNull TextView tvBindOtherCard, @NonNull TextView tvChargeRecord,
      @NonNull TextView tvFastCharge, @NonNull TextView tvRechargeDescription,
      @NonNull TextView tvRechargeExplain, @NonNull TextView tvRechargeGiveAmount,
      @NonNull TextView tvStatusBar) {
    this.rootView = rootView;
    this.etCustomPrice = etCustomPrice;
    this.etMemberCardNumber = etMemberCardNumber;
    this.ivBackIcon = ivBackIcon;
    this.llCustomChargeLayout = llCustomChargeLayout;
    this.rlBack = rlBack;
    this.rvMembershipCardRecharge = rvMembershipCardRecharge;
    this.tvBindOtherCard = tvBindOtherCard;
    this.tvChargeRecord = tvChargeRecord;
    this.tvFastCharge = tvFastCharge;
    this.tvRechargeDescription = tvRechargeDescription;
    this.tvRechargeExplain = tvRechargeExplain;
    this.tvRechargeGiveAmount = tvRechargeGiveAmount;
    this.tvStatusBar = tvStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildrenCountryBuyRechargeCard2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached, and layout attributes that need a
    // parent are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildrenCountryBuyRechargeCard2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false builds LayoutParams for the root, while the
    // returned View is the root itself, which bind requires.
    View root = inflater.inflate(R.layout.activity_children_country_buy_recharge_card2, parent, false);
    // The manual addView needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildrenCountryBuyRechargeCard2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so a break always leaves id on the failed
      // view. For example, if et_custom_price, et_member_card_number, iv_back_icon and
      // ll_custom_charge_layout resolve but rl_back does not, the message names rl_back and
      // nothing after it is searched.
      id = R.id.et_custom_price;
      EditText etCustomPrice = rootView.findViewById(id);
      if (etCustomPrice == null) {
        break missingId;
      }

      id = R.id.et_member_card_number;
      EditText etMemberCardNumber = rootView.findViewById(id);
      if (etMemberCardNumber == null) {
        break missingId;
      }

      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.ll_custom_charge_layout;
      LinearLayout llCustomChargeLayout = rootView.findViewById(id);
      if (llCustomChargeLayout == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rv_membership_card_recharge;
      RecyclerView rvMembershipCardRecharge = rootView.findViewById(id);
      if (rvMembershipCardRecharge == null) {
        break missingId;
      }

      id = R.id.tv_bind_other_card;
      TextView tvBindOtherCard = rootView.findViewById(id);
      if (tvBindOtherCard == null) {
        break missingId;
      }

      id = R.id.tv_charge_record;
      TextView tvChargeRecord = rootView.findViewById(id);
      if (tvChargeRecord == null) {
        break missingId;
      }

      id = R.id.tv_fast_charge;
      TextView tvFastCharge = rootView.findViewById(id);
      if (tvFastCharge == null) {
        break missingId;
      }

      id = R.id.tv_recharge_description;
      TextView tvRechargeDescription = rootView.findViewById(id);
      if (tvRechargeDescription == null) {
        break missingId;
      }

      id = R.id.tv_recharge_explain;
      TextView tvRechargeExplain = rootView.findViewById(id);
      if (tvRechargeExplain == null) {
        break missingId;
      }

      id = R.id.tv_recharge_give_amount;
      TextView tvRechargeGiveAmount = rootView.findViewById(id);
      if (tvRechargeGiveAmount == null) {
        break missingId;
      }

      // Last check; passing it means the whole layout matched and the constructor can run.
      id = R.id.tv_status_bar;
      TextView tvStatusBar = rootView.findViewById(id);
      if (tvStatusBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ActivityChildrenCountryBuyRechargeCard2Binding((LinearLayout) rootView,
          etCustomPrice, etMemberCardNumber, ivBackIcon, llCustomChargeLayout, rlBack,
          rvMembershipCardRecharge, tvBindOtherCard, tvChargeRecord, tvFastCharge,
          tvRechargeDescription, tvRechargeExplain, tvRechargeGiveAmount, tvStatusBar);
    }
    // Reached only through a break. The id is turned into its package:type/entry name for the
    // message, and Resources.NotFoundException is thrown instead if these resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
