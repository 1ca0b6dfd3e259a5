/*
 * Wraps the item_praise_complain_is_nothing layout, whose binding exposes only its LinearLayout
 * root and no child views. inflate builds the view and passes it to bind. bind checks the root for
 * null and then casts it, so a root that is not a LinearLayout fails with ClassCastException.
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

public final class ItemPraiseComplainIsNothingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemPraiseComplainIsNothingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPraiseComplainIsNothingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPraiseComplainIsNothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating means parent, when given, only shapes layout params; it
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_praise_complain_is_nothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPraiseComplainIsNothingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPraiseComplainIsNothingBinding((LinearLayout) rootView);
  }
}
