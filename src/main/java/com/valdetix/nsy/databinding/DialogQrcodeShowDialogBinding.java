/*
 * Binds the dialog_qrcode_show_dialog layout: a Banner, two ImageViews and two TextViews under a
 * LinearLayout root. The inflate overloads build the tree and pass it to bind, the only caller of
 * the private constructor. bind looks up the five ids in a fixed order and returns a binding with
 * every field set, or throws NullPointerException naming the first id it could not find.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;
import com.youth.banner.Banner;

@SuppressWarnings("unused")
public final class DialogQrcodeShowDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivToLeft;

  @NonNull
  public final ImageView ivToRight;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSave;

  /**
   * Receives views already found by bind; nothing is checked again here.
   */
  private DialogQrcodeShowDialogBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivToLeft, @NonNull ImageView ivToRight, @NonNull TextView tvClose,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivToLeft = ivToLeft;
    this.ivToRight = ivToRight;
    this.tvClose = tvClose;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrcodeShowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrcodeShowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value at this layout's root even when a parent is given.
    View root = inflater.inflate(R.layout.dialog_qrcode_show_dialog, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrcodeShowDialogBinding bind(@NonNull View rootView) {
    // The first view not found breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.banner;
      // The lookup is cast to Banner on assignment; a view with this id but a different class
      // throws ClassCastException instead of being reported as missing.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_to_left;
      ImageView ivToLeft = rootView.findViewById(id);
      if (ivToLeft == null) {
        break missingId;
      }

      id = R.id.iv_to_right;
      ImageView ivToRight = rootView.findViewById(id);
      if (ivToRight == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // All five lookups passed; the root must be a LinearLayout for this cast.
      return new DialogQrcodeShowDialogBinding((LinearLayout) rootView, banner, ivToLeft, ivToRight,
          tvClose, tvSave);
    }
    // With iv_to_left missing, the message names iv_to_left and the three later ids are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
