/*
 * Binds a layout's back image, back container, refresh layout and RecyclerView to final fields
 * beside its LinearLayout root. Both inflate methods inflate the layout detached and then call
 * bind. bind checks each id in a fixed order and throws a NullPointerException naming the first
 * one not found, so a returned binding never holds a missing view.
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

public final class ActivityWorkGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackIcon;

  /**
   * Declared as a SmartRefreshLayout, so bind's cast requires the element under refresh_layout to
   * be that class. Changing its type in the layout means changing this field and the cast
   * together.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RecyclerView rvWorkGuide;

  private ActivityWorkGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBackIcon,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlBack,
      @NonNull RecyclerView rvWorkGuide) {
    this.rootView = rootView;
    this.ivBackIcon = ivBackIcon;
    this.refreshLayout = refreshLayout;
    this.rlBack = rlBack;
    this.rvWorkGuide = rvWorkGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root for bind. With attachToParent
    // true, parent must be non-null because it is dereferenced directly on the next step.
    View root = inflater.inflate(R.layout.activity_work_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each search means a break leaves it on the failed lookup. If
      // iv_back_icon and refresh_layout are found but rl_back is not, the message names
      // R.id.rl_back.
      id = R.id.iv_back_icon;
      ImageView ivBackIcon = (ImageView) rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = (RelativeLayout) rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rv_work_guide;
      RecyclerView rvWorkGuide = (RecyclerView) rootView.findViewById(id);
      if (rvWorkGuide == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The root cast throws
      // ClassCastException if bind received a view that is not a LinearLayout.
      return new ActivityWorkGuideBinding((LinearLayout) rootView, ivBackIcon, refreshLayout,
          rlBack, rvWorkGuide);
    }
    // Resolves the id left from the failed lookup to its resource name, giving a readable message
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
