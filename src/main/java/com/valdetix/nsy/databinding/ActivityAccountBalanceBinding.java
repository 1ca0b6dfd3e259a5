/*
 * Holds typed references to the activity_account_balance layout: a back icon and back area, a
 * SmartRefreshLayout and a RecyclerView. inflate builds the view tree and bind resolves the four
 * child views by ID, so a layout missing any of them fails at bind time with a
 * NullPointerException rather than later, when the view is used.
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

public final class ActivityAccountBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RecyclerView rvBlance;

  private ActivityAccountBalanceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBackIcon,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlBack,
      @NonNull RecyclerView rvBlance) {
    this.rootView = rootView;
    this.ivBackIcon = ivBackIcon;
    this.refreshLayout = refreshLayout;
    this.rlBack = rlBack;
    this.rvBlance = rvBlance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so the root handed to bind is always the
    // layout itself.
    View root = inflater.inflate(R.layout.activity_account_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBalanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Views are checked in declaration order; the first null ends the block with id still holding
    // that view's ID.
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

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rv_blance;
      RecyclerView rvBlance = rootView.findViewById(id);
      if (rvBlance == null) {
        break missingId;
      }

      // All four views were found, so the binding is built around the root, cast to LinearLayout.
      return new ActivityAccountBalanceBinding((LinearLayout) rootView, ivBackIcon, refreshLayout,
          rlBack, rvBlance);
    }
    // For example, if rv_blance is missing, the message ends with its full resource name in the
    // form package:id/rv_blance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
