/*
 * Binds the dialog_notifycation layout: two ImageViews under a RelativeLayout root. inflate builds
 * the tree and passes it to bind, which looks up iv_close_dialog, then iv_notifycation, and
 * returns a binding only if both exist.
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

@SuppressWarnings("unused")
public final class DialogNotifycationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ImageView ivNotifycation;

  /**
   * Reached only from bind, after both image views have been found.
   */
  private DialogNotifycationBinding(@NonNull RelativeLayout rootView,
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
  public static DialogNotifycationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotifycationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the result is always this layout's root; a parent, if given,
    // affects only its layout params.
    View root = inflater.inflate(R.layout.dialog_notifycation, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotifycationBinding bind(@NonNull View rootView) {
    // The first view not found breaks out and is reported by its resource name.
    int id;
    missingId: {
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

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new DialogNotifycationBinding((RelativeLayout) rootView, ivCloseDialog,
          ivNotifycation);
    }
    // If iv_close_dialog is missing, iv_notifycation is never looked up and only iv_close_dialog
    // is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
