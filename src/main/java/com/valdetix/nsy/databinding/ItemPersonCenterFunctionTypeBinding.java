/*
 * Binds the item_person_center_function_type layout: under a RelativeLayout root, an icon, a title
 * and two nested RelativeLayouts. bind looks up all four by id in a fixed order: icon, click
 * layout, inner layout, title. It stops at the first one missing and throws with that id's
 * resource name. Once built, the binding only holds references; the caller sets the content and
 * listeners through the public fields.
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

public final class ItemPersonCenterFunctionTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final RelativeLayout rlClickLayout;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvTypeTitle;

  private ItemPersonCenterFunctionTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivType, @NonNull RelativeLayout rlClickLayout,
      @NonNull RelativeLayout rlLayout, @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.rlClickLayout = rlClickLayout;
    this.rlLayout = rlLayout;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonCenterFunctionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonCenterFunctionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView so that bind gets
    // the item root.
    View root = inflater.inflate(R.layout.item_person_center_function_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonCenterFunctionTypeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Each break leaves id at the lookup that failed. Example: if ivType and rlClickLayout are
    // found but rlLayout is not, the message ends in id/rlLayout.
    missingId: {
      id = R.id.ivType;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.rlClickLayout;
      // Unlike the root, this RelativeLayout is a descendant found by id, so it can be missing and
      // is checked.
      RelativeLayout rlClickLayout = rootView.findViewById(id);
      if (rlClickLayout == null) {
        break missingId;
      }

      id = R.id.rlLayout;
      RelativeLayout rlLayout = rootView.findViewById(id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tvTypeTitle;
      TextView tvTypeTitle = rootView.findViewById(id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, separate from the two nested layouts.
      return new ItemPersonCenterFunctionTypeBinding((RelativeLayout) rootView, ivType,
          rlClickLayout, rlLayout, tvTypeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
