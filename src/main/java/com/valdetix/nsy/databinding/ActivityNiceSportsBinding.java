/*
 * Binds the activity_nice_sports layout: a LinearLayout root with a back icon, a share icon, a
 * list and a refresh container. Inflate builds the tree and passes it to bind, which finds every
 * child by id. Bind then either calls the private constructor or throws naming the first missing
 * id, so no partially bound object can be returned.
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

public final class ActivityNiceSportsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RecyclerView rvBigLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The constructor is private, so bind's null checks are the only route to an instance.
   * ivBackIcon and ivShare share a type, so their order matters.
   */
  private ActivityNiceSportsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBackIcon,
      @NonNull ImageView ivShare, @NonNull RecyclerView rvBigLayout,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.ivBackIcon = ivBackIcon;
    this.ivShare = ivShare;
    this.rvBigLayout = rvBigLayout;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNiceSportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false gives a detached root with no container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNiceSportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the inflater return the layout root that bind expects.
    // Any attaching happens only afterwards.
    View root = inflater.inflate(R.layout.activity_nice_sports, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNiceSportsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before each lookup, a break carries the failing id to the code below. If
    // smart_refresh_layout alone is missing, for example, the message names smart_refresh_layout.
    missingId: {
      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rv_big_layout;
      RecyclerView rvBigLayout = rootView.findViewById(id);
      if (rvBigLayout == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree with another root type throws
      // ClassCastException.
      return new ActivityNiceSportsBinding((LinearLayout) rootView, ivBackIcon, ivShare,
          rvBigLayout, smartRefreshLayout);
    }
    // The full resource name, package:id/entry, makes the thrown message point at the exact
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
