/*
 * Binds the item_my_comment_is_nothing layout, which exposes only its LinearLayout root. inflate
 * builds the layout and bind checks the root for null and casts it, without looking up any child
 * views.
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
 * 没有评论布局
 */
public final class ItemMyCommentIsNothingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemMyCommentIsNothingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCommentIsNothingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCommentIsNothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_comment_is_nothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCommentIsNothingBinding bind(@NonNull View rootView) {
    // @NonNull does not guard against null at run time, so this explicit check gives a null
    // argument a clear message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or this cast throws a ClassCastException.
    return new ItemMyCommentIsNothingBinding((LinearLayout) rootView);
  }
}
