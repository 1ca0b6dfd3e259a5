/*
 * Binds the dialog_poster_show_dialog layout: an ImageView and two TextViews under a LinearLayout
 * root. inflate builds the tree and calls bind, which looks up iv_goods_poster, tv_close and
 * tv_save in that order and returns a binding only if all three exist.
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

@SuppressWarnings("unused")
public final class DialogPosterShowDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoodsPoster;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSave;

  /**
   * Takes only views bind has found; a returned instance has no null field.
   */
  private DialogPosterShowDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoodsPoster, @NonNull TextView tvClose, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ivGoodsPoster = ivGoodsPoster;
    this.tvClose = tvClose;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPosterShowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPosterShowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns this layout's root, not the parent; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_poster_show_dialog, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPosterShowDialogBinding bind(@NonNull View rootView) {
    // The first view not found breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_goods_poster;
      ImageView ivGoodsPoster = rootView.findViewById(id);
      if (ivGoodsPoster == null) {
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

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogPosterShowDialogBinding((LinearLayout) rootView, ivGoodsPoster, tvClose,
          tvSave);
    }
    // Only the first missing id is named; if iv_goods_poster is absent, tv_close and tv_save are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
