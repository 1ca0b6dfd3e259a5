/*
 * Wraps the car-number editing screen's layout so callers reach its save button, back icon and
 * car-number text through typed fields instead of repeated lookups. Both inflate overloads load
 * R.layout.activity_edit_my_car_number and pass the new root to bind. bind resolves every view
 * before it builds the holder, so no instance exists with a missing view.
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

public final class ActivityEditMyCarNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSaveMyCarNumber;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final TextView tvCarNumber;

  private ActivityEditMyCarNumberBinding(@NonNull LinearLayout rootView,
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
  public static ActivityEditMyCarNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditMyCarNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the root here. Attaching happens separately below,
    // so attachToParent true requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_my_car_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditMyCarNumberBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The lookups run in field order, and the first null breaks out of this block to the throw
    // below, so only that one id is reported.
    missingId: {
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

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityEditMyCarNumberBinding((LinearLayout) rootView, buttonSaveMyCarNumber,
          ivBackIcon, tvCarNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
