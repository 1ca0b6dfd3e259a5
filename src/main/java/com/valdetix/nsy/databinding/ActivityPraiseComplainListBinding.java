/*
 * Wraps the activity_praise_complain_list layout in typed fields for its five views, which include
 * a SmartRefreshLayout and a RecyclerView. inflate builds the tree and defers to bind. bind
 * confirms that every ID exists before constructing the object, and otherwise throws with the
 * first missing ID.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * All fields are set once from bind's verified lookups and never change.
 */
public final class ActivityPraiseComplainListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RecyclerView rvPraiseComplain;

  @NonNull
  public final TextView tvIWantPraiseComplain;

  private ActivityPraiseComplainListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackIcon, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlBack, @NonNull RecyclerView rvPraiseComplain,
      @NonNull TextView tvIWantPraiseComplain) {
    this.rootView = rootView;
    this.ivBackIcon = ivBackIcon;
    this.refreshLayout = refreshLayout;
    this.rlBack = rlBack;
    this.rvPraiseComplain = rvPraiseComplain;
    this.tvIWantPraiseComplain = tvIWantPraiseComplain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPraiseComplainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPraiseComplainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the call return the layout root; attachment, if
    // requested, happens separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_praise_complain_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPraiseComplainListBinding bind(@NonNull View rootView) {
    int id;
    // Checks stop at the first null result. If refresh_layout is missing, id has just been set to
    // R.id.refresh_layout, so the error names it. rl_back, rv_praise_complain and
    // tv_i_want_praise_complain are then never looked up.
    missingId: {
      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The generic findViewById casts to SmartRefreshLayout, so a view of another class under
      // this ID raises a ClassCastException instead of reaching the null check.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rv_praise_complain;
      RecyclerView rvPraiseComplain = rootView.findViewById(id);
      if (rvPraiseComplain == null) {
        break missingId;
      }

      id = R.id.tv_i_want_praise_complain;
      TextView tvIWantPraiseComplain = rootView.findViewById(id);
      if (tvIWantPraiseComplain == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ActivityPraiseComplainListBinding((LinearLayout) rootView, ivBackIcon,
          refreshLayout, rlBack, rvPraiseComplain, tvIWantPraiseComplain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
