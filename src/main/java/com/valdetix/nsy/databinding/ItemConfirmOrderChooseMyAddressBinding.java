/*
 * Binds a selectable address row with a RelativeLayout root. It has a select icon, a clickable
 * LinearLayout, and phone, consignee address and recipient name text views. inflate loads the
 * layout and calls bind. bind searches for five children by ID, in order. It stops at the first
 * null and throws a NullPointerException with that view's resource name, so any binding it returns
 * has every field set.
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

public final class ItemConfirmOrderChooseMyAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlaceSelect;

  @NonNull
  public final LinearLayout llAddressClick;

  @NonNull
  public final TextView tvCelPhone;

  @NonNull
  public final TextView tvConsigneeAddress;

  @NonNull
  public final TextView tvShipName;

  private ItemConfirmOrderChooseMyAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPlaceSelect, @NonNull LinearLayout llAddressClick,
      @NonNull TextView tvCelPhone, @NonNull TextView tvConsigneeAddress,
      @NonNull TextView tvShipName) {
    this.rootView = rootView;
    this.ivPlaceSelect = ivPlaceSelect;
    this.llAddressClick = llAddressClick;
    this.tvCelPhone = tvCelPhone;
    this.tvConsigneeAddress = tvConsigneeAddress;
    this.tvShipName = tvShipName;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmOrderChooseMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmOrderChooseMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation, and attachment happens
    // afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_confirm_order_choose_my_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmOrderChooseMyAddressBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all five lookups one exit to the error path, and id holds whichever
    // ID failed.
    missingId: {
      id = R.id.iv_place_select;
      ImageView ivPlaceSelect = rootView.findViewById(id);
      if (ivPlaceSelect == null) {
        break missingId;
      }

      id = R.id.ll_address_click;
      LinearLayout llAddressClick = rootView.findViewById(id);
      if (llAddressClick == null) {
        break missingId;
      }

      id = R.id.tv_cel_phone;
      TextView tvCelPhone = rootView.findViewById(id);
      if (tvCelPhone == null) {
        break missingId;
      }

      id = R.id.tv_consignee_address;
      TextView tvConsigneeAddress = rootView.findViewById(id);
      if (tvConsigneeAddress == null) {
        break missingId;
      }

      id = R.id.tv_ship_name;
      TextView tvShipName = rootView.findViewById(id);
      if (tvShipName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with a different root type fails here with
      // ClassCastException.
      return new ItemConfirmOrderChooseMyAddressBinding((RelativeLayout) rootView, ivPlaceSelect,
          llAddressClick, tvCelPhone, tvConsigneeAddress, tvShipName);
    }
    // Converts the missing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
