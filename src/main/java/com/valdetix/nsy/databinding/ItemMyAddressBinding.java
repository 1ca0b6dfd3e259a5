/*
 * Binds the item_my_address layout: an ImageView and three TextViews inside a RelativeLayout root.
 * inflate builds the layout and passes its root to bind, which finds the four views by ID in a
 * fixed order. bind throws, naming the first missing ID, so a binding it returns always has all
 * four fields set.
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

/**
 * 我的地址列表布局
 */
public final class ItemMyAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvCelPhone;

  @NonNull
  public final TextView tvConsigneeAddress;

  @NonNull
  public final TextView tvShipName;

  private ItemMyAddressBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEdit,
      @NonNull TextView tvCelPhone, @NonNull TextView tvConsigneeAddress,
      @NonNull TextView tvShipName) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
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
  public static ItemMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so parent only shapes the root's layout params; the view
    // joins parent only through the addView below.
    View root = inflater.inflate(R.layout.item_my_address, parent, false);
    // Passing true with a null parent fails at addView, so callers that attach must supply the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still set to its ID, which the code after the block
    // turns into a readable resource name.
    missingId: {
      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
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

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new ItemMyAddressBinding((RelativeLayout) rootView, ivEdit, tvCelPhone,
          tvConsigneeAddress, tvShipName);
    }
    // Example: if iv_edit is found but tv_cel_phone is not, the two later IDs are never looked up,
    // and the message ends with id/tv_cel_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
