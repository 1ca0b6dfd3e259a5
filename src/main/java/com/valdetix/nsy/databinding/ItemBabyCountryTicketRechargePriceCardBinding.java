/*
 * Binds the price-card layout, whose root is a RelativeLayout, to typed fields for one image,
 * three text views and the root itself. Callers reach bind either directly with an existing view
 * or through inflate, which inflates without attaching and then adds the root to a parent only
 * when asked. bind looks up each child by id in a fixed order and stops at the first one that is
 * absent, throwing a NullPointerException that names that id's resource.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ItemBabyCountryTicketRechargePriceCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTicketRechargeBg;

  /**
   * Holds the same object as the root view rather than a separate child, as bind shows.
   */
  @NonNull
  public final RelativeLayout rlTicketRechargeBg;

  @NonNull
  public final TextView tvForHowMuch;

  @NonNull
  public final TextView tvMembershipRechargeCardName;

  @NonNull
  public final TextView tvTicketPrice;

  private ItemBabyCountryTicketRechargePriceCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTicketRechargeBg, @NonNull RelativeLayout rlTicketRechargeBg,
      @NonNull TextView tvForHowMuch, @NonNull TextView tvMembershipRechargeCardName,
      @NonNull TextView tvTicketPrice) {
    this.rootView = rootView;
    this.ivTicketRechargeBg = ivTicketRechargeBg;
    this.rlTicketRechargeBg = rlTicketRechargeBg;
    this.tvForHowMuch = tvForHowMuch;
    this.tvMembershipRechargeCardName = tvMembershipRechargeCardName;
    this.tvTicketPrice = tvTicketPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBabyCountryTicketRechargePriceCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBabyCountryTicketRechargePriceCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. Attachment happens on the next
    // line only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_baby_country_ticket_recharge_price_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBabyCountryTicketRechargePriceCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the constructor call and lands on the error path, so reaching the return means
    // all four lookups succeeded.
    missingId: {
      id = R.id.iv_ticket_recharge_bg;
      ImageView ivTicketRechargeBg = (ImageView) rootView.findViewById(id);
      if (ivTicketRechargeBg == null) {
        break missingId;
      }

      // No lookup happens here: the root itself fills this field, so this step cannot fail and
      // leaves id unchanged.
      RelativeLayout rlTicketRechargeBg = (RelativeLayout) rootView;

      id = R.id.tv_for_how_much;
      TextView tvForHowMuch = (TextView) rootView.findViewById(id);
      if (tvForHowMuch == null) {
        break missingId;
      }

      id = R.id.tv_membership_recharge_card_name;
      TextView tvMembershipRechargeCardName = (TextView) rootView.findViewById(id);
      if (tvMembershipRechargeCardName == null) {
        break missingId;
      }

      id = R.id.tv_ticket_price;
      TextView tvTicketPrice = (TextView) rootView.findViewById(id);
      if (tvTicketPrice == null) {
        break missingId;
      }

      return new ItemBabyCountryTicketRechargePriceCardBinding((RelativeLayout) rootView,
          ivTicketRechargeBg, rlTicketRechargeBg, tvForHowMuch, tvMembershipRechargeCardName,
          tvTicketPrice);
    }
    // For example, if tv_ticket_price is missing, id still holds R.id.tv_ticket_price and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
