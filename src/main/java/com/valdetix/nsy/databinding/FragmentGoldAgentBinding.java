/*
 * Binds the gold-agent list layout: a LinearLayout root containing a SmartRefreshLayout and a
 * RecyclerView. Callers inflate, or bind an existing view, and get back final references to both
 * children; bind refuses to return a holder when either is absent and throws a
 * NullPointerException naming the absent ID.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentGoldAgentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGoldAgent;

  /**
   * Only bind calls this, after both lookups have succeeded.
   */
  private FragmentGoldAgentBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvGoldAgent) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvGoldAgent = rvGoldAgent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoldAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoldAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards keeps the return value the layout root in both
    // cases.
    View root = inflater.inflate(R.layout.fragment_gold_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoldAgentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for the error: when both children are absent only refresh_layout is
      // reported, since the first null breaks out.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_gold_agent;
      RecyclerView rvGoldAgent = rootView.findViewById(id);
      if (rvGoldAgent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentGoldAgentBinding((LinearLayout) rootView, refreshLayout, rvGoldAgent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
