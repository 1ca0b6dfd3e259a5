/*
 * Binds the activity_my_address layout, whose LinearLayout root must contain a back icon and a
 * RecyclerView. inflate creates the view tree, and bind checks both ids before constructing the
 * binding. If either id is absent, bind throws and names it.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ActivityMyAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final RecyclerView rvMyAddress;

  /**
   * Reached only from bind, after both views were found.
   */
  private ActivityMyAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBackIcon,
      @NonNull RecyclerView rvMyAddress) {
    this.rootView = rootView;
    this.ivBackIcon = ivBackIcon;
    this.rvMyAddress = rvMyAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only shapes the root's layout params. The root is added to that parent
   * only if attachToParent is true, and then the parent must not be null.
   */
  @NonNull
  public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAddressBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // The back icon is checked first. If both views are absent, the error names iv_back_icon, and
    // rv_my_address is never searched.
    missingId: {
      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.rv_my_address;
      RecyclerView rvMyAddress = rootView.findViewById(id);
      if (rvMyAddress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityMyAddressBinding((LinearLayout) rootView, ivBackIcon, rvMyAddress);
    }
    // id still holds the lookup that failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
