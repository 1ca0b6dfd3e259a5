/*
 * Binds the three views of the activity_add_my_car_number layout to final fields. Both inflate
 * overloads inflate the layout and delegate to bind, which resolves each id and throws at the
 * first one missing.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ActivityAddMyCarNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSaveMyCarNumber;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final TextView tvCarNumber;

  private ActivityAddMyCarNumberBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonSaveMyCarNumber, @NonNull ImageView ivBackIcon,
      @NonNull TextView tvCarNumber) {
    this.rootView = rootView;
    this.buttonSaveMyCarNumber = buttonSaveMyCarNumber;
    this.ivBackIcon = ivBackIcon;
    this.tvCarNumber = tvCarNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMyCarNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMyCarNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout's root as the returned view; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_my_car_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMyCarNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these three lookups decides which id the error names when more than one is
      // absent.
      id = R.id.button_save_my_car_number;
      Button buttonSaveMyCarNumber = rootView.findViewById(id);
      if (buttonSaveMyCarNumber == null) {
        break missingId;
      }

      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      TextView tvCarNumber = rootView.findViewById(id);
      if (tvCarNumber == null) {
        break missingId;
      }

      // Reached only after all lookups succeeded; the root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ActivityAddMyCarNumberBinding((LinearLayout) rootView, buttonSaveMyCarNumber,
          ivBackIcon, tvCarNumber);
    }
    // Builds the message from the id left set at the failed lookup, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
