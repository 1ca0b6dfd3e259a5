/*
 * Wraps the building search layout, whose root is a LinearLayout, and gives typed references to
 * ten views: an EditText, two XCFlowLayouts, three ImageViews, a LinearLayout, a
 * SmartRefreshLayout, a RelativeLayout and a RecyclerView. inflate builds the tree from the layout
 * resource and passes it to bind. bind looks up the views in a fixed order and builds the binding
 * only when all ten are present. The structure matches ActivitySearchGoodsBinding, apart from the
 * refresh and list view ids.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;
import com.valdetix.nsy.widget.XCFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySearchBuildingBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot and used as the cast target in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchActivitySearch;

  @NonNull
  public final XCFlowLayout flowlayout;

  @NonNull
  public final XCFlowLayout flowlayoutHotSearch;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final ImageView ivCancelSearchText;

  @NonNull
  public final ImageView ivDeleteHistoryIcon;

  @NonNull
  public final LinearLayout llHistoryAndHotSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RecyclerView rvBuilding;

  private ActivitySearchBuildingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchActivitySearch, @NonNull XCFlowLayout flowlayout,
      @NonNull XCFlowLayout flowlayoutHotSearch, @NonNull ImageView ivBackIcon,
      @NonNull ImageView ivCancelSearchText, @NonNull ImageView ivDeleteHistoryIcon,
      @NonNull LinearLayout llHistoryAndHotSearch, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlBack, @NonNull RecyclerView rvBuilding) {
    this.rootView = rootView;
    this.etSearchActivitySearch = etSearchActivitySearch;
    this.flowlayout = flowlayout;
    this.flowlayoutHotSearch = flowlayoutHotSearch;
    this.ivBackIcon = ivBackIcon;
    this.ivCancelSearchText = ivCancelSearchText;
    this.ivDeleteHistoryIcon = ivDeleteHistoryIcon;
    this.llHistoryAndHotSearch = llHistoryAndHotSearch;
    this.refreshLayout = refreshLayout;
    this.rlBack = rlBack;
    this.rvBuilding = rvBuilding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attaching is done below by hand, so a null
    // parent with attachToParent set to true throws in addView.
    View root = inflater.inflate(R.layout.activity_search_building, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBuildingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so that a break can report the exact view that was missing.
    int id;
    // Ten lookups run in order, and the first null lookup breaks out. Views found before the
    // failure are discarded along with the block.
    missingId: {
      id = R.id.et_search_activity_search;
      EditText etSearchActivitySearch = rootView.findViewById(id);
      if (etSearchActivitySearch == null) {
        break missingId;
      }

      id = R.id.flowlayout;
      // flowlayout and flowlayoutHotSearch share the class XCFlowLayout, so they are told apart
      // only by their ids.
      XCFlowLayout flowlayout = rootView.findViewById(id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.flowlayout_hot_search;
      XCFlowLayout flowlayoutHotSearch = rootView.findViewById(id);
      if (flowlayoutHotSearch == null) {
        break missingId;
      }

      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.iv_cancel_search_text;
      ImageView ivCancelSearchText = rootView.findViewById(id);
      if (ivCancelSearchText == null) {
        break missingId;
      }

      id = R.id.iv_delete_history_icon;
      ImageView ivDeleteHistoryIcon = rootView.findViewById(id);
      if (ivDeleteHistoryIcon == null) {
        break missingId;
      }

      id = R.id.ll_history_and_hot_search;
      LinearLayout llHistoryAndHotSearch = rootView.findViewById(id);
      if (llHistoryAndHotSearch == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The refresh container is looked up with the id refresh_layout. The goods search binding
      // uses refresh_goods for its refresh container.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rv_building;
      RecyclerView rvBuilding = rootView.findViewById(id);
      if (rvBuilding == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout. Any other root type throws a
      // ClassCastException here.
      return new ActivitySearchBuildingBinding((LinearLayout) rootView, etSearchActivitySearch,
          flowlayout, flowlayoutHotSearch, ivBackIcon, ivCancelSearchText, ivDeleteHistoryIcon,
          llHistoryAndHotSearch, refreshLayout, rlBack, rvBuilding);
    }
    // Resolves the leftover id to its "package:id/name" form. For example, if rv_building is the
    // only view missing, all nine earlier checks pass and the message ends in id/rv_building.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
