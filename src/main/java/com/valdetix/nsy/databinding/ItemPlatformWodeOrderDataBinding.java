/*
 * Abstract binding for one entry in an order menu, exposing the clickable root LinearLayout as
 * llClickLayout and holding a ListDataBeanX from a shop user data response as mData. All inflate
 * and bind factories resolve to layout item_platform_wode_order_data, with the overloads lacking a
 * component using DataBindingUtil's default. The subclass implements setData and writes the views.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetix.nsy.R;
import com.valdetix.nsy.model.ShopUserDataResponse2;

/**
 * Data-bound order menu entry; the generated subclass shows the icon and name of mData.
 */
public abstract class ItemPlatformWodeOrderDataBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llClickLayout;

  /**
   * Protected so the subclass can read it during its binding pass; outside code reads it through
   * getData.
   */
  @Bindable
  protected ShopUserDataResponse2.ResultBean.DataBean.OrderInfoBean.ListDataBeanX mData;

  protected ItemPlatformWodeOrderDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llClickLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llClickLayout = llClickLayout;
  }

  /**
   * Implementations must assign mData and request a rebind; null is accepted.
   */
  public abstract void setData(@Nullable ShopUserDataResponse2.ResultBean.DataBean.OrderInfoBean.ListDataBeanX data);

  @Nullable
  public ShopUserDataResponse2.ResultBean.DataBean.OrderInfoBean.ListDataBeanX getData() {
    return mData;
  }

  @NonNull
  public static ItemPlatformWodeOrderDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlatformWodeOrderDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated entry is added to root or only takes its layout
    // parameters from it.
    return ViewDataBinding.<ItemPlatformWodeOrderDataBinding>inflateInternal(inflater, R.layout.item_platform_wode_order_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlatformWodeOrderDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlatformWodeOrderDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.<ItemPlatformWodeOrderDataBinding>inflateInternal(inflater, R.layout.item_platform_wode_order_data, null, false, component);
  }

  public static ItemPlatformWodeOrderDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlatformWodeOrderDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this layout, since the runtime selects the binding
    // class by layout id.
    return (ItemPlatformWodeOrderDataBinding)bind(component, view, R.layout.item_platform_wode_order_data);
  }
}
