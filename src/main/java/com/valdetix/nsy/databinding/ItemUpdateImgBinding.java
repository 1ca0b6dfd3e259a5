/*
 * Binds the item_update_img layout: a RelativeLayout root with two ImageViews, a delete icon and
 * an upload icon. inflate builds the view tree and passes it to bind, which finds both images by
 * ID and throws on the first one missing, so a binding never exists without both.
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

public final class ItemUpdateImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDeleteIcon;

  @NonNull
  public final ImageView ivUploadIcon;

  private ItemUpdateImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDeleteIcon,
      @NonNull ImageView ivUploadIcon) {
    this.rootView = rootView;
    this.ivDeleteIcon = ivDeleteIcon;
    this.ivUploadIcon = ivUploadIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpdateImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpdateImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root for bind; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_update_img, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpdateImgBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // The delete icon is looked up first, so a layout lacking both images reports iv_delete_icon.
    missingId: {
      id = R.id.iv_delete_icon;
      ImageView ivDeleteIcon = rootView.findViewById(id);
      if (ivDeleteIcon == null) {
        break missingId;
      }

      id = R.id.iv_upload_icon;
      ImageView ivUploadIcon = rootView.findViewById(id);
      if (ivUploadIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemUpdateImgBinding((RelativeLayout) rootView, ivDeleteIcon, ivUploadIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
