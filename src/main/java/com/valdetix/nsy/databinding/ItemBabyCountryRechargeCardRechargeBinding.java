/*
 * Binds item_baby_country_recharge_card_recharge, a LinearLayout root with two price TextViews.
 * The root is also exposed as rlTicketRechargeBg, so changing that field's look changes the whole
 * item. Both inflate paths end in bind, which casts the root, looks up tv_free_price_number and
 * then tv_price_number, and builds the instance only if both exist.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ItemBabyCountryRechargeCardRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView, taken from the root cast rather than from an id lookup.
   */
  @NonNull
  public final LinearLayout rlTicketRechargeBg;

  @NonNull
  public final TextView tvFreePriceNumber;

  @NonNull
  public final TextView tvPriceNumber;

  private ItemBabyCountryRechargeCardRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlTicketRechargeBg, @NonNull TextView tvFreePriceNumber,
      @NonNull TextView tvPriceNumber) {
    this.rootView = rootView;
    this.rlTicketRechargeBg = rlTicketRechargeBg;
    this.tvFreePriceNumber = tvFreePriceNumber;
    this.tvPriceNumber = tvPriceNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBabyCountryRechargeCardRechargeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBabyCountryRechargeCardRechargeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root. The optional parent only
    // lends layout params until the view is added below.
    View root = inflater.inflate(R.layout.item_baby_country_recharge_card_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBabyCountryRechargeCardRechargeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // before any id is checked.
      LinearLayout rlTicketRechargeBg = (LinearLayout) rootView;

      id = R.id.tv_free_price_number;
      TextView tvFreePriceNumber = rootView.findViewById(id);
      if (tvFreePriceNumber == null) {
        break missingId;
      }

      id = R.id.tv_price_number;
      TextView tvPriceNumber = rootView.findViewById(id);
      if (tvPriceNumber == null) {
        break missingId;
      }

      return new ItemBabyCountryRechargeCardRechargeBinding((LinearLayout) rootView,
          rlTicketRechargeBg, tvFreePriceNumber, tvPriceNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
