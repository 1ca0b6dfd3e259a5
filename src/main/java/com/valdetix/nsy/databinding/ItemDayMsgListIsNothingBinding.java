/*
 * Wraps the root LinearLayout of item_day_msg_list_is_nothing, a layout with no child views bound,
 * so bind only checks and casts the root. The inflate overloads inflate the layout, optionally add
 * it to a parent, then pass the root to bind.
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

public final class ItemDayMsgListIsNothingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemDayMsgListIsNothingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayMsgListIsNothingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayMsgListIsNothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_day_msg_list_is_nothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayMsgListIsNothingBinding bind(@NonNull View rootView) {
    // Casting null never fails, so without this check a null root would pass the cast and be
    // stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ItemDayMsgListIsNothingBinding((LinearLayout) rootView);
  }
}
