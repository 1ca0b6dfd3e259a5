/*
 * Wraps invite_qrcode_share_dialog_notifycation, a RelativeLayout holding a close image and a
 * notification image, in typed fields. Its ids match those used by
 * InviteQrcodeBenefitDialogNotifycationBinding, so the lookups are identical. inflate without a
 * parent delegates to the three-argument inflate, which inflates, optionally attaches, and then
 * binds.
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

public final class InviteQrcodeShareDialogNotifycationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ImageView ivNotifycation;

  private InviteQrcodeShareDialogNotifycationBinding(@NonNull RelativeLayout rootView,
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
  public static InviteQrcodeShareDialogNotifycationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes yield no LayoutParams and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteQrcodeShareDialogNotifycationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invite_qrcode_share_dialog_notifycation, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteQrcodeShareDialogNotifycationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // findViewById returns null when the id is absent from the root and all its descendants,
      // which triggers the break.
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

      return new InviteQrcodeShareDialogNotifycationBinding((RelativeLayout) rootView, ivCloseDialog,
          ivNotifycation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
