/*
 * Binds activity_community_notice, whose required views are a back icon, its RelativeLayout, a
 * SmartRefreshLayout and a RecyclerView. Inflating runs the tree through bind, which looks up each
 * id in turn. Either every view is present and a binding holding final references comes back, or a
 * NullPointerException names the missing id.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCommunityNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RecyclerView rvCommunityNotice;

  private ActivityCommunityNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackIcon, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlBack, @NonNull RecyclerView rvCommunityNotice) {
    this.rootView = rootView;
    this.ivBackIcon = ivBackIcon;
    this.refreshLayout = refreshLayout;
    this.rlBack = rlBack;
    this.rvCommunityNotice = rvCommunityNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, then adds the root to the parent itself,
    // so the parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_community_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order matters for the message: with both rl_back and rv_community_notice absent, the search
    // stops at rl_back and only that id is reported.
    missingId: {
      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The generic findViewById result is assigned to the declared type, so a view with this id
      // but a different class fails with ClassCastException rather than this check.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rv_community_notice;
      RecyclerView rvCommunityNotice = rootView.findViewById(id);
      if (rvCommunityNotice == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout.
      return new ActivityCommunityNoticeBinding((LinearLayout) rootView, ivBackIcon, refreshLayout,
          rlBack, rvCommunityNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
