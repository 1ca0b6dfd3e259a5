/*
 * Binds the item_pay_property_charge_detail layout: a RelativeLayout root and two TextViews for a
 * charge and its name. bind does not look up rlChooseVillage by id; it is the root view itself, so
 * rootView and rlChooseVillage refer to the same object. Only the two text views can be missing,
 * and the first one absent is named in the thrown exception.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ItemPayPropertyChargeDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlChooseVillage;

  @NonNull
  public final TextView tvPropertyCharge;

  @NonNull
  public final TextView tvPropertyChargeName;

  private ItemPayPropertyChargeDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlChooseVillage, @NonNull TextView tvPropertyCharge,
      @NonNull TextView tvPropertyChargeName) {
    this.rootView = rootView;
    this.rlChooseVillage = rlChooseVillage;
    this.tvPropertyCharge = tvPropertyCharge;
    this.tvPropertyChargeName = tvPropertyChargeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayPropertyChargeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayPropertyChargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; addView below attaches it on
    // request.
    View root = inflater.inflate(R.layout.item_pay_property_charge_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayPropertyChargeDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Taken from the root instead of by lookup, so this step cannot fail. The cast requires the
      // root to be a RelativeLayout, or it throws ClassCastException.
      RelativeLayout rlChooseVillage = (RelativeLayout) rootView;

      // findViewById searches the whole tree under the root, so the text view may be nested.
      id = R.id.tv_property_charge;
      TextView tvPropertyCharge = rootView.findViewById(id);
      if (tvPropertyCharge == null) {
        break missingId;
      }

      // Example: if tv_property_charge is found but this one is not, id is
      // R.id.tv_property_charge_name and the message ends in id/tv_property_charge_name.
      id = R.id.tv_property_charge_name;
      TextView tvPropertyChargeName = rootView.findViewById(id);
      if (tvPropertyChargeName == null) {
        break missingId;
      }

      return new ItemPayPropertyChargeDetailBinding((RelativeLayout) rootView, rlChooseVillage,
          tvPropertyCharge, tvPropertyChargeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
