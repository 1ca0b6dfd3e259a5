/*
 * Binds the launcher layout, whose only bound view is its RelativeLayout root. bind does no id
 * lookups: it checks the root for null and exposes it twice, as the root and as the launch field.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ActivityLauncherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout launch;

  private ActivityLauncherBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout launch) {
    this.rootView = rootView;
    this.launch = launch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherBinding bind(@NonNull View rootView) {
    // Because the layout's required view is the root itself, this explicit check stands in for the
    // id lookups and the missing-id message that the other bind methods use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast means launch and rootView refer to the same object; a root that is not a
    // RelativeLayout throws ClassCastException here.
    RelativeLayout launch = (RelativeLayout) rootView;

    return new ActivityLauncherBinding((RelativeLayout) rootView, launch);
  }
}
