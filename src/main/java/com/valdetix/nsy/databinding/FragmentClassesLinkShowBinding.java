/*
 * Wraps a layout whose root is a FrameLayout with no child fields, so the holder only exposes
 * getRoot.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class FragmentClassesLinkShowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentClassesLinkShowBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassesLinkShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassesLinkShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView when asked.
    View root = inflater.inflate(R.layout.fragment_classes_link_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassesLinkShowBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is on rootView itself; a null root throws with
    // the message rootView instead of producing a holder with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires a FrameLayout root.
    return new FragmentClassesLinkShowBinding((FrameLayout) rootView);
  }
}
