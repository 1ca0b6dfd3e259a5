/*
 * Binds the invite_qrcode_benefit_dialog_notifycation layout: a RelativeLayout root with two
 * ImageViews, ivCloseDialog and ivNotifycation. Creation always goes through bind, either directly
 * or after an inflate overload. bind only returns once both ids resolve, so the public fields can
 * be used without null checks.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class InviteQrcodeBenefitDialogNotifycationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ImageView ivNotifycation;

  private InviteQrcodeBenefitDialogNotifycationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCloseDialog, @NonNull ImageView ivNotifycation) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.ivNotifycation = ivNotifycation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteQrcodeBenefitDialogNotifycationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteQrcodeBenefitDialogNotifycationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the inflated RelativeLayout as the result for bind to cast, while
    // parent, if given, still shapes its layout params.
    View root = inflater.inflate(R.layout.invite_qrcode_benefit_dialog_notifycation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteQrcodeBenefitDialogNotifycationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // R.id.iv_close_dialog is checked first, so a layout lacking both images reports this id.
      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = rootView.findViewById(id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.iv_notifycation;
      ImageView ivNotifycation = rootView.findViewById(id);
      if (ivNotifycation == null) {
        break missingId;
      }

      // The root is cast, not looked up, so any other root type raises ClassCastException.
      return new InviteQrcodeBenefitDialogNotifycationBinding((RelativeLayout) rootView,
          ivCloseDialog, ivNotifycation);
    }
    // The message then reads like "Missing required view with ID: package:id/iv_notifycation".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
