/*
 * Binds item_add_update_img, a RelativeLayout holding one ImageView, ivAddUploadIcon. The inflate
 * overloads inflate the layout and pass it to bind. bind looks up that single image by id and
 * constructs the binding, or throws a NullPointerException with the resource name when it is
 * absent.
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

public final class ItemAddUpdateImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddUploadIcon;

  private ItemAddUpdateImgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAddUploadIcon) {
    this.rootView = rootView;
    this.ivAddUploadIcon = ivAddUploadIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddUpdateImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddUpdateImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false returns the RelativeLayout itself for bind to cast; passing true would return
    // the parent.
    View root = inflater.inflate(R.layout.item_add_update_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddUpdateImgBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // With one required view, any break here means iv_add_upload_icon was not found under
    // rootView.
    missingId: {
      id = R.id.iv_add_upload_icon;
      ImageView ivAddUploadIcon = rootView.findViewById(id);
      if (ivAddUploadIcon == null) {
        break missingId;
      }

      return new ItemAddUpdateImgBinding((RelativeLayout) rootView, ivAddUploadIcon);
    }
    // Example message: "Missing required view with ID: package:id/iv_add_upload_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
