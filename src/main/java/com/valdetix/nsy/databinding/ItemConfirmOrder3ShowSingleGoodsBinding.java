/*
 * Declares the data-binding base type for a single goods row on the order confirmation screen. It
 * holds one product entry from the order calculation response as its bound variable and exposes
 * the goods-count text view. The concrete subclass sets the variable and pushes its fields into
 * the views. Every inflate and bind overload resolves to ViewDataBinding.inflateInternal or bind
 * with the same layout resource. The overloads without a component parameter use DataBindingUtil's
 * default component.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetix.nsy.R;
import com.valdetix.nsy.model.ShopCalculateOrderResponse3;

public abstract class ItemConfirmOrder3ShowSingleGoodsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvThisGoodsNum;

  @Bindable
  protected ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.ProductListBean mData;

  /**
   * _localFieldCount gives the number of observable fields the binding tracks. The subclass passes
   * 0.
   */
  protected ItemConfirmOrder3ShowSingleGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvThisGoodsNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvThisGoodsNum = tvThisGoodsNum;
  }

  @Nullable
  public ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.ProductListBean getData() {
    return mData;
  }

  /**
   * Implemented in the subclass, which stores the value, marks it dirty and requests a rebind
   * rather than updating views immediately.
   */
  public abstract void setData(
      @Nullable ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.ProductListBean
      Data);

  @NonNull
  public static ItemConfirmOrder3ShowSingleGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component, so the deprecated overload below does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConfirmOrder3ShowSingleGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout through DataBindingUtil, which creates the generated
    // binding for it. The result is returned as this abstract type.
    return ViewDataBinding.<ItemConfirmOrder3ShowSingleGoodsBinding>inflateInternal(inflater, R.layout.item_confirm_order3_show_single_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConfirmOrder3ShowSingleGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path as above, but with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConfirmOrder3ShowSingleGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConfirmOrder3ShowSingleGoodsBinding>inflateInternal(inflater, R.layout.item_confirm_order3_show_single_goods, null, false, component);
  }

  @NonNull
  public static ItemConfirmOrder3ShowSingleGoodsBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConfirmOrder3ShowSingleGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind locates the binding for this layout ID on the given view. The cast
    // assumes the view really came from this layout.
    return (ItemConfirmOrder3ShowSingleGoodsBinding)bind(component, view, R.layout.item_confirm_order3_show_single_goods);
  }
}
