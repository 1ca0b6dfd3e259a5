/*
 * Finds the nine child views of the dialog_eat_enroll layout once and keeps them in final fields,
 * so callers use the fields instead of searching the tree. Both inflate overloads build the tree
 * and pass it to bind, which is the only way to reach the private constructor. bind either returns
 * a binding with every field set or throws, so a returned instance never holds a null view.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

@SuppressWarnings("unused")
public final class DialogEatEnrollBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final EditText etDining;

  @NonNull
  public final EditText etLanuch;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvDateTimeWeekTime;

  @NonNull
  public final TextView tvDiningRemain;

  @NonNull
  public final TextView tvLanuchRemain;

  /**
   * Stores views that bind has already found and checked; no check is repeated here.
   */
  private DialogEatEnrollBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonOk,
      @NonNull EditText etDining, @NonNull EditText etLanuch, @NonNull EditText etUsername,
      @NonNull ImageView ivImage, @NonNull RelativeLayout rlClose,
      @NonNull TextView tvDateTimeWeekTime, @NonNull TextView tvDiningRemain,
      @NonNull TextView tvLanuchRemain) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.etDining = etDining;
    this.etLanuch = etLanuch;
    this.etUsername = etUsername;
    this.ivImage = ivImage;
    this.rlClose = rlClose;
    this.tvDateTimeWeekTime = tvDateTimeWeekTime;
    this.tvDiningRemain = tvDiningRemain;
    this.tvLanuchRemain = tvLanuchRemain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container and is attached nowhere.
   */
  @NonNull
  public static DialogEatEnrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEatEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root, not the
    // parent; a given parent still supplies that root's layout params.
    View root = inflater.inflate(R.layout.dialog_eat_enroll, parent, false);
    // Attaching needs a non-null parent: with attachToParent true and parent null, addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEatEnrollBinding bind(@NonNull View rootView) {
    // The first view not found breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.button_ok;
      Button buttonOk = rootView.findViewById(id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.etDining;
      EditText etDining = rootView.findViewById(id);
      if (etDining == null) {
        break missingId;
      }

      id = R.id.etLanuch;
      EditText etLanuch = rootView.findViewById(id);
      if (etLanuch == null) {
        break missingId;
      }

      id = R.id.etUsername;
      EditText etUsername = rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rlClose;
      RelativeLayout rlClose = rootView.findViewById(id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.tvDateTimeWeekTime;
      TextView tvDateTimeWeekTime = rootView.findViewById(id);
      if (tvDateTimeWeekTime == null) {
        break missingId;
      }

      id = R.id.tvDiningRemain;
      TextView tvDiningRemain = rootView.findViewById(id);
      if (tvDiningRemain == null) {
        break missingId;
      }

      id = R.id.tvLanuchRemain;
      TextView tvLanuchRemain = rootView.findViewById(id);
      if (tvLanuchRemain == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new DialogEatEnrollBinding((RelativeLayout) rootView, buttonOk, etDining, etLanuch,
          etUsername, ivImage, rlClose, tvDateTimeWeekTime, tvDiningRemain, tvLanuchRemain);
    }
    // id still holds the failed lookup: if etLanuch is absent, the message ends with that id's
    // resource name in package:type/entry form, and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
