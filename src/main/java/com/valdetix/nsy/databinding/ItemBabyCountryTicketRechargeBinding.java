/*
 * Binds item_baby_country_ticket_recharge, a LinearLayout root holding a selection ImageView, a
 * RelativeLayout background and two TextViews. Unlike the card recharge binding,
 * rlTicketRechargeBg here is a separate child found by id, not the root. bind resolves the four
 * children in declaration order and builds the binding only if all are present. Both inflate
 * overloads inflate the layout and route through bind.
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

public final class ItemBabyCountryTicketRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIsSelected;

  /**
   * A child RelativeLayout under the root, distinct from rootView.
   */
  @NonNull
  public final RelativeLayout rlTicketRechargeBg;

  @NonNull
  public final TextView tvForHowMuch;

  @NonNull
  public final TextView tvTicketPrice;

  private ItemBabyCountryTicketRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIsSelected, @NonNull RelativeLayout rlTicketRechargeBg,
      @NonNull TextView tvForHowMuch, @NonNull TextView tvTicketPrice) {
    this.rootView = rootView;
    this.ivIsSelected = ivIsSelected;
    this.rlTicketRechargeBg = rlTicketRechargeBg;
    this.tvForHowMuch = tvForHowMuch;
    this.tvTicketPrice = tvTicketPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBabyCountryTicketRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBabyCountryTicketRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the inflated LinearLayout. With attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_baby_country_ticket_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBabyCountryTicketRechargeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookup order is iv_is_selected, rl_ticket_recharge_bg, tv_for_how_much, then
    // tv_ticket_price. For example, if only the two TextViews are missing, the message names
    // tv_for_how_much.
    missingId: {
      id = R.id.iv_is_selected;
      ImageView ivIsSelected = rootView.findViewById(id);
      if (ivIsSelected == null) {
        break missingId;
      }

      id = R.id.rl_ticket_recharge_bg;
      RelativeLayout rlTicketRechargeBg = rootView.findViewById(id);
      if (rlTicketRechargeBg == null) {
        break missingId;
      }

      id = R.id.tv_for_how_much;
      TextView tvForHowMuch = rootView.findViewById(id);
      if (tvForHowMuch == null) {
        break missingId;
      }

      id = R.id.tv_ticket_price;
      TextView tvTicketPrice = rootView.findViewById(id);
      if (tvTicketPrice == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed, and it throws
      // ClassCastException if the root is not a LinearLayout.
      return new ItemBabyCountryTicketRechargeBinding((LinearLayout) rootView, ivIsSelected,
          rlTicketRechargeBg, tvForHowMuch, tvTicketPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
