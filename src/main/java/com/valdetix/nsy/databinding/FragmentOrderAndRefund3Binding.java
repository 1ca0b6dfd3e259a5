/*
 * Gives typed access to the five views of the fragment_order_and_refund3 layout: a search row, a
 * SmartRefreshLayout, two RecyclerViews and a status bar TextView. inflate builds the layout and
 * hands the root to bind. bind looks each view up by id, throws a NullPointerException naming the
 * first id it cannot find, and otherwise builds the binding from the root and the five views.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentOrderAndRefund3Binding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSearchOrder;

  @NonNull
  public final SmartRefreshLayout refreshOrders;

  @NonNull
  public final RecyclerView rvOrderTypeChooseButton;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final TextView tvFragmentOrderAndRefundStatusBar;

  /**
   * Private so every instance comes from bind after all lookups succeed.
   */
  private FragmentOrderAndRefund3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSearchOrder, @NonNull SmartRefreshLayout refreshOrders,
      @NonNull RecyclerView rvOrderTypeChooseButton, @NonNull RecyclerView rvOrders,
      @NonNull TextView tvFragmentOrderAndRefundStatusBar) {
    this.rootView = rootView;
    this.llSearchOrder = llSearchOrder;
    this.refreshOrders = refreshOrders;
    this.rvOrderTypeChooseButton = rvOrderTypeChooseButton;
    this.rvOrders = rvOrders;
    this.tvFragmentOrderAndRefundStatusBar = tvFragmentOrderAndRefundStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderAndRefund3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no parent-built layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderAndRefund3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below on request, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order_and_refund3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderAndRefund3Binding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // A break leaves id holding the failing lookup, so the error names exactly that view; later
    // ids are never tried.
    missingId: {
      // Unlike the other ids this one is camel case; it must match the layout's android:id exactly
      // or bind fails at this step.
      id = R.id.llSearchOrder;
      LinearLayout llSearchOrder = rootView.findViewById(id);
      if (llSearchOrder == null) {
        break missingId;
      }

      id = R.id.refresh_orders;
      SmartRefreshLayout refreshOrders = rootView.findViewById(id);
      if (refreshOrders == null) {
        break missingId;
      }

      id = R.id.rv_order_type_choose_button;
      RecyclerView rvOrderTypeChooseButton = rootView.findViewById(id);
      if (rvOrderTypeChooseButton == null) {
        break missingId;
      }

      id = R.id.rv_orders;
      RecyclerView rvOrders = rootView.findViewById(id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.tv_fragment_order_and_refund_status_bar;
      TextView tvFragmentOrderAndRefundStatusBar = rootView.findViewById(id);
      if (tvFragmentOrderAndRefundStatusBar == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new FragmentOrderAndRefund3Binding((LinearLayout) rootView, llSearchOrder, refreshOrders,
          rvOrderTypeChooseButton, rvOrders, tvFragmentOrderAndRefundStatusBar);
    }
    // Builds a message with the full resource name, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
