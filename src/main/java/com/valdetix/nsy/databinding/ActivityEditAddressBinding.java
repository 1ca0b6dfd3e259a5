/*
 * Gives typed access to the views of the activity_edit_address layout. inflate creates the tree
 * and passes it to bind, which looks up each required view by id and builds the instance through
 * the private constructor. A missing view stops binding with a NullPointerException naming that
 * id, so a layout edit that drops or renames one of these ids fails on the first bind call rather
 * than later on a null field.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

/**
 * A view binding class for the layout activity_edit_address.xml.
 */
public final class ActivityEditAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCelPhone;

  @NonNull
  public final EditText etHouseNumber;

  @NonNull
  public final EditText etShipName;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final LinearLayout llMapAddressLayout;

  @NonNull
  public final TextView tvConsigneeAddress;

  @NonNull
  public final TextView tvConsigneeDetailAddress;

  @NonNull
  public final TextView tvDelThisAddress;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each field is non-null.
   */
  private ActivityEditAddressBinding(@NonNull LinearLayout rootView, @NonNull EditText etCelPhone,
      @NonNull EditText etHouseNumber, @NonNull EditText etShipName, @NonNull ImageView ivBackIcon,
      @NonNull LinearLayout llMapAddressLayout, @NonNull TextView tvConsigneeAddress,
      @NonNull TextView tvConsigneeDetailAddress, @NonNull TextView tvDelThisAddress) {
    this.rootView = rootView;
    this.etCelPhone = etCelPhone;
    this.etHouseNumber = etHouseNumber;
    this.etShipName = etShipName;
    this.ivBackIcon = ivBackIcon;
    this.llMapAddressLayout = llMapAddressLayout;
    this.tvConsigneeAddress = tvConsigneeAddress;
    this.tvConsigneeDetailAddress = tvConsigneeDetailAddress;
    this.tvDelThisAddress = tvDelThisAddress;
  }

  /**
   * Returns the LinearLayout that bind cast from the root view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and then adds the view by hand, so the root gets the parent's
   * layout params while bind still receives the layout's own root. parent must be non-null when
   * attachToParent is true, or addView fails.
   */
  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAddressBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the missing view.
    int id;
    // Each break leaves the labelled block early and falls through to the throw below; reaching
    // the return means all eight views were found.
    missingId: {
      id = R.id.et_cel_phone;
      EditText etCelPhone = rootView.findViewById(id);
      if (etCelPhone == null) {
        break missingId;
      }

      id = R.id.et_house_number;
      EditText etHouseNumber = rootView.findViewById(id);
      if (etHouseNumber == null) {
        break missingId;
      }

      id = R.id.et_ship_name;
      EditText etShipName = rootView.findViewById(id);
      if (etShipName == null) {
        break missingId;
      }

      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.ll_map_address_layout;
      LinearLayout llMapAddressLayout = rootView.findViewById(id);
      if (llMapAddressLayout == null) {
        break missingId;
      }

      id = R.id.tv_consignee_address;
      TextView tvConsigneeAddress = rootView.findViewById(id);
      if (tvConsigneeAddress == null) {
        break missingId;
      }

      id = R.id.tv_consignee_detail_address;
      TextView tvConsigneeDetailAddress = rootView.findViewById(id);
      if (tvConsigneeDetailAddress == null) {
        break missingId;
      }

      id = R.id.tvDelThisAddress;
      TextView tvDelThisAddress = rootView.findViewById(id);
      if (tvDelThisAddress == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityEditAddressBinding((LinearLayout) rootView, etCelPhone, etHouseNumber,
          etShipName, ivBackIcon, llMapAddressLayout, tvConsigneeAddress,
          tvConsigneeDetailAddress, tvDelThisAddress);
    }
    // Turns the numeric id into its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
