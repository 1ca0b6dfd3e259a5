/*
 * Holds the views of the activity_search_order layout as typed fields for whichever screen
 * inflates or binds it. inflate creates the view tree from that resource and forwards it to bind.
 * bind resolves seven required children by ID in a fixed order and constructs the binding only
 * when all of them exist. Otherwise it throws, naming the first one that is missing. getRoot
 * returns the LinearLayout that bind was given.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;
import com.valdetix.nsy.widget.XCFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySearchOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchActivitySearch;

  /**
   * XCFlowLayout is a project widget, and bind assigns the generic findViewById result to this
   * type. The view under R.id.flowlayout must therefore be an XCFlowLayout, or a
   * ClassCastException follows.
   */
  @NonNull
  public final XCFlowLayout flowlayout;

  @NonNull
  public final ImageView ivDeleteHistoryIcon;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final SmartRefreshLayout refreshOrder;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final TextView tvSearchButton;

  private ActivitySearchOrderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchActivitySearch, @NonNull XCFlowLayout flowlayout,
      @NonNull ImageView ivDeleteHistoryIcon, @NonNull LinearLayout llHistory,
      @NonNull SmartRefreshLayout refreshOrder, @NonNull RecyclerView rvOrder,
      @NonNull TextView tvSearchButton) {
    this.rootView = rootView;
    this.etSearchActivitySearch = etSearchActivitySearch;
    this.flowlayout = flowlayout;
    this.ivDeleteHistoryIcon = ivDeleteHistoryIcon;
    this.llHistory = llHistory;
    this.refreshOrder = refreshOrder;
    this.rvOrder = rvOrder;
    this.tvSearchButton = tvSearchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the caller must place getRoot() somewhere
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it while
    // still returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.activity_search_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: any break skips the return and falls through to the throw, with id holding
    // the ID that failed.
    missingId: {
      id = R.id.et_search_activity_search;
      EditText etSearchActivitySearch = rootView.findViewById(id);
      if (etSearchActivitySearch == null) {
        break missingId;
      }

      id = R.id.flowlayout;
      XCFlowLayout flowlayout = rootView.findViewById(id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.iv_delete_history_icon;
      ImageView ivDeleteHistoryIcon = rootView.findViewById(id);
      if (ivDeleteHistoryIcon == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = rootView.findViewById(id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.refresh_order;
      SmartRefreshLayout refreshOrder = rootView.findViewById(id);
      if (refreshOrder == null) {
        break missingId;
      }

      id = R.id.rv_order;
      RecyclerView rvOrder = rootView.findViewById(id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.tv_search_button;
      TextView tvSearchButton = rootView.findViewById(id);
      if (tvSearchButton == null) {
        break missingId;
      }

      // The cast assumes the bound tree's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivitySearchOrderBinding((LinearLayout) rootView, etSearchActivitySearch,
          flowlayout, ivDeleteHistoryIcon, llHistory, refreshOrder, rvOrder, tvSearchButton);
    }
    // Example: if flowlayout and the views before it are present but iv_delete_history_icon is
    // gone, the message names iv_delete_history_icon. No view after it is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
