/*
 * Binds the views of the activity_platform_search_goods layout to typed fields. These include the
 * search EditText, two XCFlowLayout views, three ImageViews, the history-and-hot-search
 * LinearLayout, a SmartRefreshLayout, the back RelativeLayout and a RecyclerView. Both inflate
 * overloads create the layout and route its root to bind. bind resolves all ten children by id and
 * then either builds the instance through the private constructor or throws. getRoot hands back
 * the top LinearLayout for the caller to display.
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

public final class ActivityPlatformSearchGoodsBinding implements ViewBinding {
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
  public final SmartRefreshLayout refreshGoods;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RecyclerView rvGoods;

  /**
   * Only bind calls this, after every lookup has succeeded, so each public field is non-null for
   * the life of the instance.
   */
  private ActivityPlatformSearchGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchActivitySearch, @NonNull XCFlowLayout flowlayout,
      @NonNull XCFlowLayout flowlayoutHotSearch, @NonNull ImageView ivBackIcon,
      @NonNull ImageView ivCancelSearchText, @NonNull ImageView ivDeleteHistoryIcon,
      @NonNull LinearLayout llHistoryAndHotSearch, @NonNull SmartRefreshLayout refreshGoods,
      @NonNull RelativeLayout rlBack, @NonNull RecyclerView rvGoods) {
    this.rootView = rootView;
    this.etSearchActivitySearch = etSearchActivitySearch;
    this.flowlayout = flowlayout;
    this.flowlayoutHotSearch = flowlayoutHotSearch;
    this.ivBackIcon = ivBackIcon;
    this.ivCancelSearchText = ivCancelSearchText;
    this.ivDeleteHistoryIcon = ivDeleteHistoryIcon;
    this.llHistoryAndHotSearch = llHistoryAndHotSearch;
    this.refreshGoods = refreshGoods;
    this.rlBack = rlBack;
    this.rvGoods = rvGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlatformSearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent yet; the caller decides where to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlatformSearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that root is the layout's own top view, then added by
    // hand. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_platform_search_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlatformSearchGoodsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id for the error.
    int id;
    missingId: {
      // The ids are tried in a fixed order, and id is updated before each lookup, so the error
      // after a break names the first view not found.
      id = R.id.et_search_activity_search;
      EditText etSearchActivitySearch = rootView.findViewById(id);
      if (etSearchActivitySearch == null) {
        break missingId;
      }

      id = R.id.flowlayout;
      // findViewById infers its type from the assignment; a view with this id of a different class
      // throws ClassCastException rather than breaking out.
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

      id = R.id.refresh_goods;
      // The same cast-by-assignment applies to the SmartRefreshLayout and RecyclerView lookups
      // below.
      SmartRefreshLayout refreshGoods = rootView.findViewById(id);
      if (refreshGoods == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; otherwise ClassCastException is thrown
      // after all ten views are found.
      return new ActivityPlatformSearchGoodsBinding((LinearLayout) rootView, etSearchActivitySearch,
          flowlayout, flowlayoutHotSearch, ivBackIcon, ivCancelSearchText, ivDeleteHistoryIcon,
          llHistoryAndHotSearch, refreshGoods, rlBack, rvGoods);
    }
    // Only a break reaches here. The failing id is turned into its package:type/entry name, so the
    // message shows which required view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
