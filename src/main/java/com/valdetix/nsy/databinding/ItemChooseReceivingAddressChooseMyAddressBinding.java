/*
 * Binds the item_choose_receiving_address_choose_my_address layout and exposes its RelativeLayout
 * root with five child views: an image, a linear layout and three text views. Either inflate
 * overload creates the tree and passes it to bind. bind looks the children up in a fixed order and
 * builds the instance only if all five are found. A missing child ends binding with a
 * NullPointerException that carries its resource name.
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

public final class ItemChooseReceivingAddressChooseMyAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelectedAddress;

  @NonNull
  public final LinearLayout llAddressClick;

  @NonNull
  public final TextView tvCelPhone;

  @NonNull
  public final TextView tvConsigneeAddress;

  @NonNull
  public final TextView tvShipName;

  /**
   * Private; bind is the only caller, and it passes only views that were found.
   */
  private ItemChooseReceivingAddressChooseMyAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSelectedAddress, @NonNull LinearLayout llAddressClick,
      @NonNull TextView tvCelPhone, @NonNull TextView tvConsigneeAddress,
      @NonNull TextView tvShipName) {
    this.rootView = rootView;
    this.ivSelectedAddress = ivSelectedAddress;
    this.llAddressClick = llAddressClick;
    this.tvCelPhone = tvCelPhone;
    this.tvConsigneeAddress = tvConsigneeAddress;
    this.tvShipName = tvShipName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseReceivingAddressChooseMyAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseReceivingAddressChooseMyAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding afterwards lets one path serve both cases; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_choose_receiving_address_choose_my_address, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseReceivingAddressChooseMyAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Order matters only for the error: if iv_selected_address and ll_address_click exist but
      // tv_cel_phone does not, the message names tv_cel_phone and the later two ids are never
      // checked.
      id = R.id.iv_selected_address;
      ImageView ivSelectedAddress = rootView.findViewById(id);
      if (ivSelectedAddress == null) {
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

      // The root cast throws ClassCastException if the tree's root is not a RelativeLayout.
      return new ItemChooseReceivingAddressChooseMyAddressBinding((RelativeLayout) rootView,
          ivSelectedAddress, llAddressClick, tvCelPhone, tvConsigneeAddress, tvShipName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
