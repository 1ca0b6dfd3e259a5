/*
 * Holds typed references to five views of the activity_order_and_refund layout, among them a
 * SmartRefreshLayout and two RecyclerViews. It also offers static inflate and bind entry points.
 * Overloads without a component use DataBindingUtil.getDefaultComponent() and end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The protected
 * constructor assigns every final field once.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.nsy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Data binding base for activity_order_and_refund; the generated subclass resolves the views by id.
 */
public abstract class ActivityOrderAndRefundBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBackIcon;

  @NonNull
  public final LinearLayout llSearchOrder;

  @NonNull
  public final SmartRefreshLayout refreshOrders;

  @NonNull
  public final RecyclerView rvOrderTypeChooseButton;

  @NonNull
  public final RecyclerView rvOrders;

  /**
   * Two LinearLayout and two RecyclerView parameters share types, so swapping either pair still
   * compiles but misassigns the fields; callers must follow this exact order.
   */
  protected ActivityOrderAndRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBackIcon,
      LinearLayout llSearchOrder,
      SmartRefreshLayout refreshOrders,
      RecyclerView rvOrderTypeChooseButton,
      RecyclerView rvOrders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBackIcon = llBackIcon;
    this.llSearchOrder = llSearchOrder;
    this.refreshOrders = refreshOrders;
    this.rvOrderTypeChooseButton = rvOrderTypeChooseButton;
    this.rvOrders = rvOrders;
  }

  @NonNull
  public static ActivityOrderAndRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component keeps this overload equivalent to the four-argument form
    // with DataBindingUtil's current default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderAndRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderAndRefundBinding>inflateInternal(inflater, R.layout.activity_order_and_refund, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderAndRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderAndRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached and must be
    // added to a container by the caller.
    return ViewDataBinding.<ActivityOrderAndRefundBinding>inflateInternal(inflater, R.layout.activity_order_and_refund, null, false, component);
  }

  public static ActivityOrderAndRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderAndRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of activity_order_and_refund, the layout id
    // passed to ViewDataBinding.bind.
    return (ActivityOrderAndRefundBinding)bind(component, view, R.layout.activity_order_and_refund);
  }
}
