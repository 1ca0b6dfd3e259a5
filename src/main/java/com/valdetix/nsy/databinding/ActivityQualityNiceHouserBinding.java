/*
 * Exposes two image views and an inner LinearLayout container from a layout whose root is also a
 * LinearLayout. inflate builds the tree detached, attaches it to the parent only when asked, then
 * delegates to bind. bind resolves the three ids in order and either returns a fully populated
 * binding or throws, naming the missing id.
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

public final class ActivityQualityNiceHouserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseThisFunction;

  @NonNull
  public final ImageView ivSelectOtherFunction;

  @NonNull
  public final LinearLayout mainContainer;

  /**
   * Only bind calls this, so every field is set from a successful lookup and none is null.
   */
  private ActivityQualityNiceHouserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseThisFunction, @NonNull ImageView ivSelectOtherFunction,
      @NonNull LinearLayout mainContainer) {
    this.rootView = rootView;
    this.ivCloseThisFunction = ivCloseThisFunction;
    this.ivSelectOtherFunction = ivSelectOtherFunction;
    this.mainContainer = mainContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQualityNiceHouserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQualityNiceHouserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_quality_nice_houser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQualityNiceHouserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close_this_function;
      ImageView ivCloseThisFunction = rootView.findViewById(id);
      if (ivCloseThisFunction == null) {
        break missingId;
      }

      id = R.id.iv_select_other_function;
      ImageView ivSelectOtherFunction = rootView.findViewById(id);
      if (ivSelectOtherFunction == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayout mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      return new ActivityQualityNiceHouserBinding((LinearLayout) rootView, ivCloseThisFunction,
          ivSelectOtherFunction, mainContainer);
    }
    // getResourceName turns the integer id into its package-qualified name, such as the
    // main_container entry, so the message identifies the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
