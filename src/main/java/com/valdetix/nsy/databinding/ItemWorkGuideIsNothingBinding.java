/*
 * Holds the root LinearLayout of the item_work_guide_is_nothing layout and binds no child views.
 * bind only rejects a null view and casts it.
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
 * View binding for {@code item_work_guide_is_nothing.xml}.
 */
public final class ItemWorkGuideIsNothingBinding implements ViewBinding {
  /**
   * The only view this binding keeps; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  private ItemWorkGuideIsNothingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkGuideIsNothingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkGuideIsNothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, supplies LayoutParams. The view is attached only through addView below,
    // which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_work_guide_is_nothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkGuideIsNothingBinding bind(@NonNull View rootView) {
    // Rejects null explicitly with the message "rootView", so a null argument fails here rather
    // than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a LinearLayout.
    return new ItemWorkGuideIsNothingBinding((LinearLayout) rootView);
  }
}
