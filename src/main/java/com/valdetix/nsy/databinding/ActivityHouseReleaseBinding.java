/*
 * Binds the house-release layout, whose LinearLayout root holds a back icon, a RecyclerView, a
 * SmartRefreshLayout and a text view. inflate creates R.layout.activity_house_release and hands
 * the root to bind; bind verifies all four ids and either returns a complete binding or throws
 * naming the missing view.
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

public final class ActivityHouseReleaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final RecyclerView rv;

  /**
   * Typed as SmartRefreshLayout from the com.scwang.smartrefresh library, so the swipe_refresh
   * view must be of that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvCheapWay;

  private ActivityHouseReleaseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackIcon, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout swipeRefresh, @NonNull TextView tvCheapWay) {
    this.rootView = rootView;
    this.ivBackIcon = ivBackIcon;
    this.rv = rv;
    this.swipeRefresh = swipeRefresh;
    this.tvCheapWay = tvCheapWay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent may be null; when true, a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_house_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseReleaseBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block instead of nested ifs: every failed lookup breaks to the single throw
    // below, with id still set to the failing lookup, e.g. R.id.rv if the RecyclerView is absent.
    missingId: {
      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SmartRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_cheap_way;
      TextView tvCheapWay = rootView.findViewById(id);
      if (tvCheapWay == null) {
        break missingId;
      }

      return new ActivityHouseReleaseBinding((LinearLayout) rootView, ivBackIcon, rv, swipeRefresh,
          tvCheapWay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
