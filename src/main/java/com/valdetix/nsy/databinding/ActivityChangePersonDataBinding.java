/*
 * Binds the change-person-data layout to typed fields for a save button, three text inputs, a back
 * icon and two radio buttons. inflate loads R.layout.activity_change_person_data and hands the
 * root to bind, which looks each view up by id. An instance is built only when all seven are
 * present. The root must be a RelativeLayout, and getRoot returns that same object.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ActivityChangePersonDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final EditText etMyEmail;

  @NonNull
  public final EditText etMyNickName;

  @NonNull
  public final EditText etMyPhone;

  @NonNull
  public final ImageView ivBackIcon;

  /**
   * bind requires both radio buttons. This class neither links them into a group nor reads which
   * one is checked.
   */
  @NonNull
  public final RadioButton radiobtFemale;

  @NonNull
  public final RadioButton radiobtMale;

  private ActivityChangePersonDataBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonSave, @NonNull EditText etMyEmail, @NonNull EditText etMyNickName,
      @NonNull EditText etMyPhone, @NonNull ImageView ivBackIcon,
      @NonNull RadioButton radiobtFemale, @NonNull RadioButton radiobtMale) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.etMyEmail = etMyEmail;
    this.etMyNickName = etMyNickName;
    this.etMyPhone = etMyPhone;
    this.ivBackIcon = ivBackIcon;
    this.radiobtFemale = radiobtFemale;
    this.radiobtMale = radiobtMale;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePersonDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePersonDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_person_data, parent, false);
    // Attaching is done by hand after a detached inflate, so the parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePersonDataBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, skipping the
    // constructor. id stays set to the failing resource.
    missingId: {
      id = R.id.button_save;
      Button buttonSave = rootView.findViewById(id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.et_my_email;
      EditText etMyEmail = rootView.findViewById(id);
      if (etMyEmail == null) {
        break missingId;
      }

      id = R.id.et_my_nick_name;
      EditText etMyNickName = rootView.findViewById(id);
      if (etMyNickName == null) {
        break missingId;
      }

      id = R.id.et_my_phone;
      EditText etMyPhone = rootView.findViewById(id);
      if (etMyPhone == null) {
        break missingId;
      }

      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.radiobt_female;
      RadioButton radiobtFemale = rootView.findViewById(id);
      if (radiobtFemale == null) {
        break missingId;
      }

      id = R.id.radiobt_male;
      RadioButton radiobtMale = rootView.findViewById(id);
      if (radiobtMale == null) {
        break missingId;
      }

      // Reaching this line means all seven lookups returned views. The cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityChangePersonDataBinding((RelativeLayout) rootView, buttonSave, etMyEmail,
          etMyNickName, etMyPhone, ivBackIcon, radiobtFemale, radiobtMale);
    }
    // Example: if only radiobt_male is absent, all six earlier lookups pass, id is
    // R.id.radiobt_male, and the exception text names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
