/*
 * Wraps the item_img layout, a RelativeLayout holding a single image view, ivImgIcon. inflate
 * creates the view and calls bind, which finds the image by ID and throws, naming it, if the
 * layout lacks it.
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

public final class ItemImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImgIcon;

  private ItemImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImgIcon) {
    this.rootView = rootView;
    this.ivImgIcon = ivImgIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached and adding afterwards keeps the item root as the return value;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the labeled block has a single exit; a missing iv_img_icon leads to the
    // NullPointerException below.
    missingId: {
      id = R.id.iv_img_icon;
      ImageView ivImgIcon = rootView.findViewById(id);
      if (ivImgIcon == null) {
        break missingId;
      }

      return new ItemImgBinding((RelativeLayout) rootView, ivImgIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
