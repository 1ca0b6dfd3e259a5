/*
 * Wraps the views of the activity_property_detail layout so callers reach them through final
 * fields instead of repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each of the twelve required child views by ID and passes them, with
 * the root, to the private constructor. A binding is returned only when every field is non-null;
 * if any ID is absent, bind throws before an instance exists. Callers then use getRoot as the
 * screen's content and the public fields to fill in text or attach listeners.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ActivityPropertyDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree, reachable only through getRoot; its type is LinearLayout because
   * bind casts the supplied view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCommitPropertyCharge;

  @NonNull
  public final CheckBox checkboxIsUseNsTicket;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final RelativeLayout rlNsTicketLayout;

  @NonNull
  public final RelativeLayout rlTotalLayout;

  @NonNull
  public final RecyclerView rvMyPropertyChargeDetail;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCanUseCheapText;

  @NonNull
  public final TextView tvDeductionAmount;

  @NonNull
  public final TextView tvDeleteThisProperty;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvPropertyNameAndAddressName;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument
   * in the same order as the parameters here.
   */
  private ActivityPropertyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCommitPropertyCharge, @NonNull CheckBox checkboxIsUseNsTicket,
      @NonNull ImageView ivBackIcon, @NonNull RelativeLayout rlNsTicketLayout,
      @NonNull RelativeLayout rlTotalLayout, @NonNull RecyclerView rvMyPropertyChargeDetail,
      @NonNull TextView tvAmount, @NonNull TextView tvCanUseCheapText,
      @NonNull TextView tvDeductionAmount, @NonNull TextView tvDeleteThisProperty,
      @NonNull TextView tvOwnerName, @NonNull TextView tvPropertyNameAndAddressName) {
    this.rootView = rootView;
    this.buttonCommitPropertyCharge = buttonCommitPropertyCharge;
    this.checkboxIsUseNsTicket = checkboxIsUseNsTicket;
    this.ivBackIcon = ivBackIcon;
    this.rlNsTicketLayout = rlNsTicketLayout;
    this.rlTotalLayout = rlTotalLayout;
    this.rvMyPropertyChargeDetail = rvMyPropertyChargeDetail;
    this.tvAmount = tvAmount;
    this.tvCanUseCheapText = tvCanUseCheapText;
    this.tvDeductionAmount = tvDeductionAmount;
    this.tvDeleteThisProperty = tvDeleteThisProperty;
    this.tvOwnerName = tvOwnerName;
    this.tvPropertyNameAndAddressName = tvPropertyNameAndAddressName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPropertyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller must place getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropertyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachment off lets the inflater size the root with layout
    // params suited to parent without adding it; adding is left to the explicit step below.
    View root = inflater.inflate(R.layout.activity_property_detail, parent, false);
    // The root is added to parent before bind runs, so a missing view makes bind throw after the
    // root has already been attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPropertyDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block sends every failed lookup to the single throw below while id still holds
    // the ID being searched. The message therefore names the first missing view. For example, if
    // the checkbox is absent, the button lookup succeeds, id becomes
    // R.id.checkbox_is_use_ns_ticket, the block exits, and that name is reported.
    missingId: {
      id = R.id.button_commit_property_charge;
      // findViewById searches rootView and all of its descendants, so these views may sit at any
      // depth under the root.
      Button buttonCommitPropertyCharge = rootView.findViewById(id);
      if (buttonCommitPropertyCharge == null) {
        break missingId;
      }

      id = R.id.checkbox_is_use_ns_ticket;
      CheckBox checkboxIsUseNsTicket = rootView.findViewById(id);
      if (checkboxIsUseNsTicket == null) {
        break missingId;
      }

      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.rl_ns_ticket_layout;
      RelativeLayout rlNsTicketLayout = rootView.findViewById(id);
      if (rlNsTicketLayout == null) {
        break missingId;
      }

      id = R.id.rl_total_layout;
      RelativeLayout rlTotalLayout = rootView.findViewById(id);
      if (rlTotalLayout == null) {
        break missingId;
      }

      id = R.id.rv_my_property_charge_detail;
      RecyclerView rvMyPropertyChargeDetail = rootView.findViewById(id);
      if (rvMyPropertyChargeDetail == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_can_use_cheap_text;
      TextView tvCanUseCheapText = rootView.findViewById(id);
      if (tvCanUseCheapText == null) {
        break missingId;
      }

      id = R.id.tv_deduction_amount;
      TextView tvDeductionAmount = rootView.findViewById(id);
      if (tvDeductionAmount == null) {
        break missingId;
      }

      id = R.id.tv_delete_this_property;
      TextView tvDeleteThisProperty = rootView.findViewById(id);
      if (tvDeleteThisProperty == null) {
        break missingId;
      }

      id = R.id.tv_owner_name;
      TextView tvOwnerName = rootView.findViewById(id);
      if (tvOwnerName == null) {
        break missingId;
      }

      id = R.id.tv_property_name_and_address_name;
      TextView tvPropertyNameAndAddressName = rootView.findViewById(id);
      if (tvPropertyNameAndAddressName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout, so the layout's top element must stay one.
      return new ActivityPropertyDetailBinding((LinearLayout) rootView, buttonCommitPropertyCharge,
          checkboxIsUseNsTicket, ivBackIcon, rlNsTicketLayout, rlTotalLayout,
          rvMyPropertyChargeDetail, tvAmount, tvCanUseCheapText, tvDeductionAmount,
          tvDeleteThisProperty, tvOwnerName, tvPropertyNameAndAddressName);
    }
    // Turns the numeric ID into its package:type/entry resource name so the exception text says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
