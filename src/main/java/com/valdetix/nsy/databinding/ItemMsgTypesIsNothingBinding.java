/*
 * Binds the item_msg_types_is_nothing layout, which exposes no child views, only its LinearLayout
 * root through getRoot. inflate builds the layout and bind checks it for null and casts it, so the
 * binding holds nothing but the root.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

/**
 * 无消息类型布局
 */
public final class ItemMsgTypesIsNothingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemMsgTypesIsNothingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgTypesIsNothingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgTypesIsNothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_msg_types_is_nothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgTypesIsNothingBinding bind(@NonNull View rootView) {
    // Because @NonNull is not enforced at run time, a null root is caught here and reported with
    // the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or this cast throws a ClassCastException.
    return new ItemMsgTypesIsNothingBinding((LinearLayout) rootView);
  }
}
