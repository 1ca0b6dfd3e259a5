/*
 * Binds R.layout.activity_children_buyed_goods_list to a back icon, a RelativeLayout container, a
 * SmartRefreshLayout and a RecyclerView of orders. inflate builds the tree, and bind checks the
 * four ids in order, so a returned instance always has all four.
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

public final class ActivityChildrenBuyedGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackIcon;

  /**
   * refreshOrders comes from the SmartRefresh library. The binding only stores it and sets no
   * refresh or load listeners.
   */
  @NonNull
  public final SmartRefreshLayout refreshOrders;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * bind sets no adapter or layout manager on this RecyclerView. Any such setup is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView rvOrders;

  private ActivityChildrenBuyedGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackIcon, @NonNull SmartRefreshLayout refreshOrders,
      @NonNull RelativeLayout rlBack, @NonNull RecyclerView rvOrders) {
    this.rootView = rootView;
    this.ivBackIcon = ivBackIcon;
    this.refreshOrders = refreshOrders;
    this.rlBack = rlBack;
    this.rvOrders = rvOrders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildrenBuyedGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildrenBuyedGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so a non-null parent only provides layout params. attachToParent true
    // with a null parent throws in addView.
    View root = inflater.inflate(R.layout.activity_children_buyed_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildrenBuyedGoodsListBinding bind(@NonNull View rootView) {
    int id;
    // A break exits this block with id pointing at the first view that was not found, skipping the
    // constructor.
    missingId: {
      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.refresh_orders;
      SmartRefreshLayout refreshOrders = rootView.findViewById(id);
      if (refreshOrders == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rv_orders;
      RecyclerView rvOrders = rootView.findViewById(id);
      if (rvOrders == null) {
        break missingId;
      }

      // Reached only when all four views exist. The root must be a LinearLayout.
      return new ActivityChildrenBuyedGoodsListBinding((LinearLayout) rootView, ivBackIcon,
          refreshOrders, rlBack, rvOrders);
    }
    // Example: if refresh_orders is absent, iv_back_icon is found first, then id becomes
    // R.id.refresh_orders and its resource name appears in the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
