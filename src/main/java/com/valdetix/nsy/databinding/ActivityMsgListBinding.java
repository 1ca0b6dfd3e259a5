/*
 * Binds the activity_msg_list layout: a LinearLayout root holding a back icon, a
 * SmartRefreshLayout, a RecyclerView and a title TextView. inflate creates the tree and optionally
 * attaches it to a parent, and bind resolves all four ids before the private constructor runs. A
 * missing id ends bind with a NullPointerException naming that id.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMsgListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackIcon;

  /**
   * Typed as the SmartRefreshLayout library class, so the view under refresh_layout must be that
   * class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMsgList;

  @NonNull
  public final TextView tvMsgTypeTitle;

  private ActivityMsgListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBackIcon,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMsgList,
      @NonNull TextView tvMsgTypeTitle) {
    this.rootView = rootView;
    this.ivBackIcon = ivBackIcon;
    this.refreshLayout = refreshLayout;
    this.rvMsgList = rvMsgList;
    this.tvMsgTypeTitle = tvMsgTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so this call returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_msg_list, parent, false);
    // Attaching with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Example: if refresh_layout is missing, iv_back_icon is found first. The break then leaves id
    // = R.id.refresh_layout, and rv_msg_list and tv_msg_type_title are never looked up.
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

      id = R.id.rv_msg_list;
      RecyclerView rvMsgList = rootView.findViewById(id);
      if (rvMsgList == null) {
        break missingId;
      }

      id = R.id.tv_msg_type_title;
      TextView tvMsgTypeTitle = rootView.findViewById(id);
      if (tvMsgTypeTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new ActivityMsgListBinding((LinearLayout) rootView, ivBackIcon, refreshLayout,
          rvMsgList, tvMsgTypeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
