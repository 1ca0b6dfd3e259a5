/*
 * Wraps a layout whose only referenced view is its root LinearLayout, so the holder has no child
 * fields and getRoot is its whole interface. inflate creates the view detached, adds it to the
 * parent when asked, then calls bind.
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

public final class ItemPostSaveAndGetIsNothingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemPostSaveAndGetIsNothingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostSaveAndGetIsNothingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostSaveAndGetIsNothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at the addView below.
    View root = inflater.inflate(R.layout.item_post_save_and_get_is_nothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostSaveAndGetIsNothingBinding bind(@NonNull View rootView) {
    // A null view is rejected with a named exception before the cast. A root that is not a
    // LinearLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPostSaveAndGetIsNothingBinding((LinearLayout) rootView);
  }
}
