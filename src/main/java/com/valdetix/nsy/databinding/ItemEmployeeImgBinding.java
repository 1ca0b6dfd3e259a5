/*
 * Binds the item_employee_img layout, a root LinearLayout with one required ImageView,
 * ivEmployeeImg. inflate produces the views and hands the root to bind. bind finds that ImageView
 * by id and throws a NullPointerException naming the id when it is absent, so a returned binding
 * never holds a null reference.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ItemEmployeeImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmployeeImg;

  private ItemEmployeeImgBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmployeeImg) {
    this.rootView = rootView;
    this.ivEmployeeImg = ivEmployeeImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmployeeImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmployeeImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root instead of parent. With
    // attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_employee_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmployeeImgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup id is the camel-case ivEmployeeImg, so the layout must declare that exact name.
      id = R.id.ivEmployeeImg;
      ImageView ivEmployeeImg = rootView.findViewById(id);
      if (ivEmployeeImg == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the ImageView was
      // found.
      return new ItemEmployeeImgBinding((LinearLayout) rootView, ivEmployeeImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
