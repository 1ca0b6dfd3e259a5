/*
 * Binds the views of the activity_change_key2 layout. Two of them, the two new key fields, are
 * PasswordToggleEditText from the app's widget package, while the original key field is a plain
 * EditText. The inflate overloads inflate the layout and pass the root to bind, which resolves all
 * five ids and throws for the first one missing.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;
import com.valdetix.nsy.widget.PasswordToggleEditText;

public final class ActivityChangeKey2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonEnsureChange;

  /**
   * Typed as PasswordToggleEditText, so the layout must declare that class for et_first_new_key;
   * findViewById assigns to this type without a check, and a mismatch would fail with
   * ClassCastException.
   */
  @NonNull
  public final PasswordToggleEditText etFirstNewKey;

  @NonNull
  public final EditText etOriginalKey;

  @NonNull
  public final PasswordToggleEditText etSecondNewKey;

  @NonNull
  public final ImageView ivBackIcon;

  private ActivityChangeKey2Binding(@NonNull LinearLayout rootView,
      @NonNull Button buttonEnsureChange, @NonNull PasswordToggleEditText etFirstNewKey,
      @NonNull EditText etOriginalKey, @NonNull PasswordToggleEditText etSecondNewKey,
      @NonNull ImageView ivBackIcon) {
    this.rootView = rootView;
    this.buttonEnsureChange = buttonEnsureChange;
    this.etFirstNewKey = etFirstNewKey;
    this.etOriginalKey = etOriginalKey;
    this.etSecondNewKey = etSecondNewKey;
    this.ivBackIcon = ivBackIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeKey2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeKey2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root for bind; attachToParent true then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_key2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeKey2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked in this order. If both the button and et_original_key are missing, the message
      // names button_ensure_change.
      id = R.id.button_ensure_change;
      Button buttonEnsureChange = rootView.findViewById(id);
      if (buttonEnsureChange == null) {
        break missingId;
      }

      id = R.id.et_first_new_key;
      PasswordToggleEditText etFirstNewKey = rootView.findViewById(id);
      if (etFirstNewKey == null) {
        break missingId;
      }

      id = R.id.et_original_key;
      EditText etOriginalKey = rootView.findViewById(id);
      if (etOriginalKey == null) {
        break missingId;
      }

      id = R.id.et_second_new_key;
      PasswordToggleEditText etSecondNewKey = rootView.findViewById(id);
      if (etSecondNewKey == null) {
        break missingId;
      }

      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. All five views are non-null by
      // this point.
      return new ActivityChangeKey2Binding((LinearLayout) rootView, buttonEnsureChange,
          etFirstNewKey, etOriginalKey, etSecondNewKey, ivBackIcon);
    }
    // Turns the id of the failed lookup into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
