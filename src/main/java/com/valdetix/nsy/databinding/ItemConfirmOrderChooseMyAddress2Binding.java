/*
 * Binds a selectable address row built from a LinearLayout root. It has edit and select icons, a
 * clickable inner LinearLayout, and text views for phone, consignee address and recipient name.
 * inflate creates the view and passes it to bind. bind fetches the six children in a fixed order
 * and throws a NullPointerException naming the first ID it cannot find. The binding is built only
 * after every lookup has succeeded, so all public fields are non-null.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

/**
 * Unlike the RelativeLayout-rooted address row, this variant adds the ivEditButton icon.
 */
public final class ItemConfirmOrderChooseMyAddress2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEditButton;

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

  private ItemConfirmOrderChooseMyAddress2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEditButton, @NonNull ImageView ivPlaceSelect,
      @NonNull LinearLayout llAddressClick, @NonNull TextView tvCelPhone,
      @NonNull TextView tvConsigneeAddress, @NonNull TextView tvShipName) {
    this.rootView = rootView;
    this.ivEditButton = ivEditButton;
    this.ivPlaceSelect = ivPlaceSelect;
    this.llAddressClick = llAddressClick;
    this.tvCelPhone = tvCelPhone;
    this.tvConsigneeAddress = tvConsigneeAddress;
    this.tvShipName = tvShipName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmOrderChooseMyAddress2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmOrderChooseMyAddress2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. addView is done only for a true attachToParent, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_confirm_order_choose_my_address2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmOrderChooseMyAddress2Binding bind(@NonNull View rootView) {
    int id;
    // id records the ID of the current lookup so the shared error path after the block reports the
    // view that was missing.
    missingId: {
      id = R.id.iv_edit_button;
      ImageView ivEditButton = rootView.findViewById(id);
      if (ivEditButton == null) {
        break missingId;
      }

      id = R.id.iv_place_select;
      ImageView ivPlaceSelect = rootView.findViewById(id);
      if (ivPlaceSelect == null) {
        break missingId;
      }

      id = R.id.ll_address_click;
      // llAddressClick is a child found by ID, not the root, so the layout must contain a view
      // with this ID inside the root.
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

      // Reached only when all six children are found. The root cast requires a LinearLayout.
      return new ItemConfirmOrderChooseMyAddress2Binding((LinearLayout) rootView, ivEditButton,
          ivPlaceSelect, llAddressClick, tvCelPhone, tvConsigneeAddress, tvShipName);
    }
    // The resource name of the failed ID goes into the exception message to identify the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
