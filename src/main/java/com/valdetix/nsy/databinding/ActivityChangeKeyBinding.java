/*
 * Binds the change-key layout to typed fields. inflate builds the tree from
 * R.layout.activity_change_key and passes its root to bind. bind finds five required views by id,
 * then either wraps them with the root in a new instance or throws, naming the first id it could
 * not find. Instances share no state, and each inflate call yields a fresh tree.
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

/**
 * Only bind constructs instances, and only after all lookups succeed, so no field of a returned
 * instance is null.
 */
public final class ActivityChangeKeyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonEnsureChange;

  @NonNull
  public final PasswordToggleEditText etFirstNewKey;

  @NonNull
  public final EditText etOriginalKey;

  @NonNull
  public final PasswordToggleEditText etSecondNewKey;

  @NonNull
  public final ImageView ivBackIcon;

  private ActivityChangeKeyBinding(@NonNull LinearLayout rootView,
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
  public static ActivityChangeKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and a given parent only supplies layout params. The
    // addView below does the attaching, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_change_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeKeyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id that was missing. Lookups
    // run in this fixed order, and only the first absent view is reported.
    missingId: {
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

      return new ActivityChangeKeyBinding((LinearLayout) rootView, buttonEnsureChange,
          etFirstNewKey, etOriginalKey, etSecondNewKey, ivBackIcon);
    }
    // Example: if button_ensure_change and et_first_new_key are found but et_original_key is
    // absent, id is R.id.et_original_key. The message then ends with a name like
    // package:id/et_original_key.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
