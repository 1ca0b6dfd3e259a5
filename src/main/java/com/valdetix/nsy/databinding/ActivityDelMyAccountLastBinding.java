/*
 * Binds the final account-deletion screen, whose RelativeLayout root holds a back icon and two
 * text views found by id. The inflate methods inflate activity_del_my_account_last without
 * attaching, add it to the parent only on request, and hand it to bind. bind builds the binding,
 * or throws NullPointerException naming the first id it can't find.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ActivityDelMyAccountLastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvNowAccount;

  private ActivityDelMyAccountLastBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackIcon, @NonNull TextView tvEnsure, @NonNull TextView tvNowAccount) {
    this.rootView = rootView;
    this.ivBackIcon = ivBackIcon;
    this.tvEnsure = tvEnsure;
    this.tvNowAccount = tvNowAccount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDelMyAccountLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDelMyAccountLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_del_my_account_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDelMyAccountLastBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so the labelled break leaves id pointing at the view
    // that was not found.
    missingId: {
      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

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

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityDelMyAccountLastBinding((RelativeLayout) rootView, ivBackIcon, tvEnsure,
          tvNowAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
