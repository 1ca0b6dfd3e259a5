/*
 * Gives typed access to the three views of the fragment_platform_msg_center layout: a back icon, a
 * RecyclerView and a status bar TextView. inflate builds the layout and passes its root to bind.
 * bind looks up each id in order, throws a NullPointerException naming the first one absent, and
 * otherwise builds the binding from the root and the three views.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class FragmentPlatformMsgCenterBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so another root type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final RecyclerView rvMsgTypes;

  @NonNull
  public final TextView tvMsgCenterStatusBar;

  private FragmentPlatformMsgCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackIcon, @NonNull RecyclerView rvMsgTypes,
      @NonNull TextView tvMsgCenterStatusBar) {
    this.rootView = rootView;
    this.ivBackIcon = ivBackIcon;
    this.rvMsgTypes = rvMsgTypes;
    this.tvMsgCenterStatusBar = tvMsgCenterStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlatformMsgCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and its layout_ attributes get no parent-built params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlatformMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_platform_msg_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlatformMsgCenterBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // id holds the lookup in progress; a break leaves it naming the absent view, and later views
    // are not tried.
    missingId: {
      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.rv_msg_types;
      RecyclerView rvMsgTypes = rootView.findViewById(id);
      if (rvMsgTypes == null) {
        break missingId;
      }

      id = R.id.tv_msg_center_status_bar;
      TextView tvMsgCenterStatusBar = rootView.findViewById(id);
      if (tvMsgCenterStatusBar == null) {
        break missingId;
      }

      // Reached only when all three views were found.
      return new FragmentPlatformMsgCenterBinding((LinearLayout) rootView, ivBackIcon, rvMsgTypes,
          tvMsgCenterStatusBar);
    }
    // Turns the failing integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
