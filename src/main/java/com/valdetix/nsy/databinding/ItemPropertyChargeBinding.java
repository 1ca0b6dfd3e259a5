/*
 * Binds the item_property_charge row, whose RelativeLayout root is also exposed as the
 * rlChooseVillage field. bind casts the root and then finds the two text views by id. It throws a
 * NullPointerException naming the first one missing. Every inflate path ends in bind, so all
 * bindings pass the same checks.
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

public final class ItemPropertyChargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, since bind assigns the cast root to both, so a listener
   * set here covers the whole row.
   */
  @NonNull
  public final RelativeLayout rlChooseVillage;

  @NonNull
  public final TextView tvPropertyCharge;

  @NonNull
  public final TextView tvPropertyChargeName;

  private ItemPropertyChargeBinding(@NonNull RelativeLayout rootView,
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
  public static ItemPropertyChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropertyChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the view is added below, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_property_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropertyChargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No id is stored before this cast because nothing is looked up; a wrong root type throws
      // ClassCastException, and id is always set by the next lookup before any break can happen.
      RelativeLayout rlChooseVillage = (RelativeLayout) rootView;

      id = R.id.tv_property_charge;
      TextView tvPropertyCharge = rootView.findViewById(id);
      if (tvPropertyCharge == null) {
        break missingId;
      }

      id = R.id.tv_property_charge_name;
      TextView tvPropertyChargeName = rootView.findViewById(id);
      if (tvPropertyChargeName == null) {
        break missingId;
      }

      return new ItemPropertyChargeBinding((RelativeLayout) rootView, rlChooseVillage,
          tvPropertyCharge, tvPropertyChargeName);
    }
    // For example, a row that has tv_property_charge but lacks tv_property_charge_name yields a
    // message ending in id/tv_property_charge_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
