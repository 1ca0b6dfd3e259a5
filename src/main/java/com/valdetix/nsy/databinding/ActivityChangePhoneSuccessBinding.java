/*
 * Binds R.layout.activity_change_phone_success to its RelativeLayout root and two TextViews,
 * tvEnsure and tvNowAccount. bind requires both and throws naming the first that is missing.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ActivityChangePhoneSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvNowAccount;

  private ActivityChangePhoneSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvEnsure, @NonNull TextView tvNowAccount) {
    this.rootView = rootView;
    this.tvEnsure = tvEnsure;
    this.tvNowAccount = tvNowAccount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is left to the addView call below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_phone_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneSuccessBinding bind(@NonNull View rootView) {
    int id;
    // With only two lookups, a missing tv_ensure is reported even if tv_now_account is also
    // absent, because the break skips the second check.
    missingId: {
      id = R.id.tv_ensure;
      TextView tvEnsure = rootView.findViewById(id);
      if (tvEnsure == null) {
        break missingId;
      }

      id = R.id.tv_now_account;
      TextView tvNowAccount = rootView.findViewById(id);
      if (tvNowAccount == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityChangePhoneSuccessBinding((RelativeLayout) rootView, tvEnsure,
          tvNowAccount);
    }
    // Example: if tv_ensure is found but tv_now_account is not, id equals R.id.tv_now_account when
    // its name is read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
