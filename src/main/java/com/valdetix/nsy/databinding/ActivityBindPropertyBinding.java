/*
 * Exposes twelve views of the activity_bind_property layout as non-null final fields. A caller
 * gets an instance from either inflate overload or from bind on an existing tree. In each case
 * bind resolves every id, from iv_back_icon through tv_village_name, and either builds the object
 * or throws for the first id it cannot resolve.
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

public final class ActivityBindPropertyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackIcon;

  /**
   * The three RelativeLayout fields are the row containers. Their TextView counterparts are bound
   * as separate fields, so code can reach a row and its text independently.
   */
  @NonNull
  public final RelativeLayout rlBuildingUnit;

  @NonNull
  public final RelativeLayout rlHouseNumber;

  @NonNull
  public final RelativeLayout rlVillageName;

  /**
   * tvBuildingUnit and tvBuildingUnitText, and likewise the two house number fields, are distinct
   * ids. Each is checked on its own, and either one missing fails the whole bind.
   */
  @NonNull
  public final TextView tvBuildingUnit;

  @NonNull
  public final TextView tvBuildingUnitText;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvHouseNumber;

  @NonNull
  public final TextView tvHouseNumberText;

  @NonNull
  public final TextView tvSelectedVillage;

  @NonNull
  public final TextView tvThisRoomMaster;

  @NonNull
  public final TextView tvVillageName;

  private ActivityBindPropertyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBackIcon,
      @NonNull RelativeLayout rlBuildingUnit, @NonNull RelativeLayout rlHouseNumber,
      @NonNull RelativeLayout rlVillageName, @NonNull TextView tvBuildingUnit,
      @NonNull TextView tvBuildingUnitText, @NonNull TextView tvEnsure,
      @NonNull TextView tvHouseNumber, @NonNull TextView tvHouseNumberText,
      @NonNull TextView tvSelectedVillage, @NonNull TextView tvThisRoomMaster,
      @NonNull TextView tvVillageName) {
    this.rootView = rootView;
    this.ivBackIcon = ivBackIcon;
    this.rlBuildingUnit = rlBuildingUnit;
    this.rlHouseNumber = rlHouseNumber;
    this.rlVillageName = rlVillageName;
    this.tvBuildingUnit = tvBuildingUnit;
    this.tvBuildingUnitText = tvBuildingUnitText;
    this.tvEnsure = tvEnsure;
    this.tvHouseNumber = tvHouseNumber;
    this.tvHouseNumberText = tvHouseNumberText;
    this.tvSelectedVillage = tvSelectedVillage;
    this.tvThisRoomMaster = tvThisRoomMaster;
    this.tvVillageName = tvVillageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params for that parent while keeping
    // the root as the returned view.
    View root = inflater.inflate(R.layout.activity_bind_property, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPropertyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow this sequence, and id is overwritten before each one. For example, if
      // everything through tv_ensure resolves but tv_house_number does not, the loop-free block
      // exits with id equal to R.id.tv_house_number, and that resource name appears in the
      // message.
      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.rl_building_unit;
      RelativeLayout rlBuildingUnit = rootView.findViewById(id);
      if (rlBuildingUnit == null) {
        break missingId;
      }

      id = R.id.rl_house_number;
      RelativeLayout rlHouseNumber = rootView.findViewById(id);
      if (rlHouseNumber == null) {
        break missingId;
      }

      id = R.id.rl_village_name;
      RelativeLayout rlVillageName = rootView.findViewById(id);
      if (rlVillageName == null) {
        break missingId;
      }

      id = R.id.tv_building_unit;
      TextView tvBuildingUnit = rootView.findViewById(id);
      if (tvBuildingUnit == null) {
        break missingId;
      }

      id = R.id.tv_building_unit_text;
      TextView tvBuildingUnitText = rootView.findViewById(id);
      if (tvBuildingUnitText == null) {
        break missingId;
      }

      id = R.id.tv_ensure;
      TextView tvEnsure = rootView.findViewById(id);
      if (tvEnsure == null) {
        break missingId;
      }

      id = R.id.tv_house_number;
      TextView tvHouseNumber = rootView.findViewById(id);
      if (tvHouseNumber == null) {
        break missingId;
      }

      id = R.id.tv_house_number_text;
      TextView tvHouseNumberText = rootView.findViewById(id);
      if (tvHouseNumberText == null) {
        break missingId;
      }

      id = R.id.tv_selected_village;
      TextView tvSelectedVillage = rootView.findViewById(id);
      if (tvSelectedVillage == null) {
        break missingId;
      }

      id = R.id.tv_this_room_master;
      TextView tvThisRoomMaster = rootView.findViewById(id);
      if (tvThisRoomMaster == null) {
        break missingId;
      }

      id = R.id.tv_village_name;
      TextView tvVillageName = rootView.findViewById(id);
      if (tvVillageName == null) {
        break missingId;
      }

      // All twelve references are non-null here; the root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ActivityBindPropertyBinding((LinearLayout) rootView, ivBackIcon, rlBuildingUnit,
          rlHouseNumber, rlVillageName, tvBuildingUnit, tvBuildingUnitText, tvEnsure, tvHouseNumber,
          tvHouseNumberText, tvSelectedVillage, tvThisRoomMaster, tvVillageName);
    }
    // Resolves the failing id to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
