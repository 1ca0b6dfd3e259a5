/*
 * Gives typed, non-null references to the views of the activity_add_address layout. Both inflate
 * overloads inflate that layout and then call bind, and callers holding an already inflated tree
 * can call bind directly. bind looks up thirteen child views by id and throws at the first one it
 * cannot find; otherwise it hands them all to the private constructor. The resulting object only
 * stores final references and never searches the tree again.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ActivityAddAddressBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, typed as LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSaveAddress;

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

  /**
   * bind checks only that each id resolves somewhere under the root, not that rbMan and rbWoman
   * are children of this group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWoman;

  @NonNull
  public final TextView tvChooseMapAddress;

  @NonNull
  public final TextView tvConsigneeAddress;

  @NonNull
  public final TextView tvConsigneeDetailAddress;

  @NonNull
  public final TextView tvPostAddressExplain;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityAddAddressBinding(@NonNull LinearLayout rootView, @NonNull Button buttonSaveAddress,
      @NonNull EditText etCelPhone, @NonNull EditText etHouseNumber, @NonNull EditText etShipName,
      @NonNull ImageView ivBackIcon, @NonNull LinearLayout llMapAddressLayout,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbMan, @NonNull RadioButton rbWoman,
      @NonNull TextView tvChooseMapAddress, @NonNull TextView tvConsigneeAddress,
      @NonNull TextView tvConsigneeDetailAddress, @NonNull TextView tvPostAddressExplain) {
    this.rootView = rootView;
    this.buttonSaveAddress = buttonSaveAddress;
    this.etCelPhone = etCelPhone;
    this.etHouseNumber = etHouseNumber;
    this.etShipName = etShipName;
    this.ivBackIcon = ivBackIcon;
    this.llMapAddressLayout = llMapAddressLayout;
    this.radioGroup = radioGroup;
    this.rbMan = rbMan;
    this.rbWoman = rbWoman;
    this.tvChooseMapAddress = tvChooseMapAddress;
    this.tvConsigneeAddress = tvConsigneeAddress;
    this.tvConsigneeDetailAddress = tvConsigneeDetailAddress;
    this.tvPostAddressExplain = tvPostAddressExplain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so inflate returns the layout's own root, which bind needs.
    // Passing parent still lets layout params be built for it, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a LinearLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so if several views are absent the error names the earliest
      // one. For example, if the button and phone field resolve but et_house_number does not, id
      // still holds R.id.et_house_number at the break.
      id = R.id.button_save_address;
      Button buttonSaveAddress = rootView.findViewById(id);
      if (buttonSaveAddress == null) {
        break missingId;
      }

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

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_man;
      RadioButton rbMan = rootView.findViewById(id);
      if (rbMan == null) {
        break missingId;
      }

      id = R.id.rb_woman;
      RadioButton rbWoman = rootView.findViewById(id);
      if (rbWoman == null) {
        break missingId;
      }

      id = R.id.tv_choose_map_address;
      TextView tvChooseMapAddress = rootView.findViewById(id);
      if (tvChooseMapAddress == null) {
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

      id = R.id.tv_post_address_explain;
      TextView tvPostAddressExplain = rootView.findViewById(id);
      if (tvPostAddressExplain == null) {
        break missingId;
      }

      return new ActivityAddAddressBinding((LinearLayout) rootView, buttonSaveAddress, etCelPhone,
          etHouseNumber, etShipName, ivBackIcon, llMapAddressLayout, radioGroup, rbMan, rbWoman,
          tvChooseMapAddress, tvConsigneeAddress, tvConsigneeDetailAddress, tvPostAddressExplain);
    }
    // getResourceName gives the package:type/entry form, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
