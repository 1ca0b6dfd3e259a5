/*
 * Declares the data-binding base for the cheap-way list fragment layout. It holds typed references
 * to four views plus a bindable data bean, and leaves the binding logic to a concrete subclass.
 * Every inflate and bind entry point goes through ViewDataBinding's static helpers with this
 * layout id; those helpers create the concrete binding, which is returned cast to this type.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(), so callers normally
 * never supply one.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.nsy.R;
import com.valdetix.nsy.model.ShopCalculateOrderResponse3;

public abstract class FragmentCheapWayListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llChooseMessage;

  @NonNull
  public final RecyclerView rvCanOrDontCanUseCheapWays;

  @NonNull
  public final TextView tvChooseMessage;

  @NonNull
  public final TextView tvChoosePrice;

  @Bindable
  protected ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.PreferentialWayBean mData;

  /**
   * The underscore parameters pass straight to ViewDataBinding; the four views arrive already
   * resolved by the subclass.
   */
  protected FragmentCheapWayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llChooseMessage, RecyclerView rvCanOrDontCanUseCheapWays,
      TextView tvChooseMessage, TextView tvChoosePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llChooseMessage = llChooseMessage;
    this.rvCanOrDontCanUseCheapWays = rvCanOrDontCanUseCheapWays;
    this.tvChooseMessage = tvChooseMessage;
    this.tvChoosePrice = tvChoosePrice;
  }

  /**
   * The subclass stores the bean and schedules a rebind, so the views change on the next binding
   * pass, not inside this call.
   */
  public abstract void setData(
      @Nullable ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.PreferentialWayBean data);

  @Nullable
  public ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.PreferentialWayBean getData(
      ) {
    return mData;
  }

  @NonNull
  public static FragmentCheapWayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the deprecated overload below is the only path that takes an
    // explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheapWayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through the data-binding machinery. The cast relies on
    // fragment_cheap_way_list mapping to this binding type.
    return (FragmentCheapWayListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cheap_way_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheapWayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheapWayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentCheapWayListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cheap_way_list, null, false, component);
  }

  /**
   * Expects a view already inflated from fragment_cheap_way_list, because the overload below casts
   * the result for that layout.
   */
  public static FragmentCheapWayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheapWayListBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind builds the binding for the given layout id over the existing
    // view instead of inflating a new one.
    return (FragmentCheapWayListBinding)bind(component, view, R.layout.fragment_cheap_way_list);
  }
}
