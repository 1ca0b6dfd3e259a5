/*
 * Wraps the shop response layout, which has a submit button, a text input and a back control, in
 * an object with typed fields. inflate builds the layout and passes its root to bind. bind finds
 * four views by id and either returns the finished object or throws with the name of the first id
 * it could not find.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

/**
 * The private constructor means bind is the only way to get an instance, so all four public fields
 * are known to be non-null.
 */
public final class ActivityShoperResponseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSubmitShoperResponse;

  @NonNull
  public final EditText etShoperResponseContent;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final RelativeLayout rlBack;

  private ActivityShoperResponseBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonSubmitShoperResponse, @NonNull EditText etShoperResponseContent,
      @NonNull ImageView ivBackIcon, @NonNull RelativeLayout rlBack) {
    this.rootView = rootView;
    this.buttonSubmitShoperResponse = buttonSubmitShoperResponse;
    this.etShoperResponseContent = etShoperResponseContent;
    this.ivBackIcon = ivBackIcon;
    this.rlBack = rlBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoperResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoperResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root. If parent is given,
    // it only affects how the root's layout params are resolved.
    View root = inflater.inflate(R.layout.activity_shoper_response, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoperResponseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run from the button down to rl_back. If the layout lacks both the edit text and
    // rl_back, only et_shoper_response_content is reported.
    missingId: {
      id = R.id.button_submit_shoper_response;
      Button buttonSubmitShoperResponse = rootView.findViewById(id);
      if (buttonSubmitShoperResponse == null) {
        break missingId;
      }

      id = R.id.et_shoper_response_content;
      EditText etShoperResponseContent = rootView.findViewById(id);
      if (etShoperResponseContent == null) {
        break missingId;
      }

      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout. A different root type fails here with a
      // ClassCastException, after every lookup has passed.
      return new ActivityShoperResponseBinding((LinearLayout) rootView, buttonSubmitShoperResponse,
          etShoperResponseContent, ivBackIcon, rlBack);
    }
    // Resolves the id to its package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
