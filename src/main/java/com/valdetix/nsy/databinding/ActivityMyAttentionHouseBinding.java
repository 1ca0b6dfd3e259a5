/*
 * Binds the activity_my_attention_house layout: a LinearLayout root with a back icon, a
 * SmartRefreshLayout and a RecyclerView. inflate builds the view tree without letting the inflater
 * attach it, adds it to the parent only on request, and then calls bind. bind finds all three
 * views by id and constructs the binding. Otherwise it throws a NullPointerException naming the
 * first missing id.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyAttentionHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackIcon;

  /**
   * Must be the SmartRefreshLayout library class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMyAttentionHouse;

  private ActivityMyAttentionHouseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackIcon, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvMyAttentionHouse) {
    this.rootView = rootView;
    this.ivBackIcon = ivBackIcon;
    this.refreshLayout = refreshLayout;
    this.rvMyAttentionHouse = rvMyAttentionHouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAttentionHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root carries no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAttentionHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the layout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_my_attention_house, parent, false);
    // True with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAttentionHouseBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Lookups run in the order back icon, refresh layout, list. Example: with
    // rv_my_attention_house missing, the first two succeed, and id is left at that list id when
    // the block is exited.
    missingId: {
      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_my_attention_house;
      RecyclerView rvMyAttentionHouse = rootView.findViewById(id);
      if (rvMyAttentionHouse == null) {
        break missingId;
      }

      // All three lookups succeeded. The root must be a LinearLayout for this cast.
      return new ActivityMyAttentionHouseBinding((LinearLayout) rootView, ivBackIcon, refreshLayout,
          rvMyAttentionHouse);
    }
    // Turns the failing int id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
