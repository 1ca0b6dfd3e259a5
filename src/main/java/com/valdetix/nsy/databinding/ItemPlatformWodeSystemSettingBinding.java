/*
 * Declares the typed binding for the system-setting row layout. It exposes the root LinearLayout
 * as llClickLayout, keeps the bound item in mData, and offers static inflate and bind methods that
 * all use R.layout.item_platform_wode_system_setting. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which hand the work to
 * ViewDataBinding. setData is left to the concrete subclass, which stores the bean and schedules a
 * rebind.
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

public abstract class ItemPlatformWodeSystemSettingBinding extends ViewDataBinding {

  /**
   * Root view of the layout, passed in by the subclass from index 0 of its mapped views.
   */
  @NonNull
  public final LinearLayout llClickLayout;

  /**
   * Last value given to setData, read back by getData and by the subclass when it binds. Its type
   * is the same item type the order row uses.
   */
  @Bindable
  protected com.valdetix.nsy.model.ShopUserDataResponse2.ResultBean.DataBean.OrderInfoBean.ListDataBeanX mData;

  protected ItemPlatformWodeSystemSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llClickLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llClickLayout = llClickLayout;
  }

  public abstract void setData(
      @Nullable com.valdetix.nsy.model.ShopUserDataResponse2.ResultBean.DataBean.OrderInfoBean.ListDataBeanX data);

  @Nullable
  public com.valdetix.nsy.model.ShopUserDataResponse2.ResultBean.DataBean.OrderInfoBean.ListDataBeanX getData() {
    return mData;
  }

  @NonNull
  public static ItemPlatformWodeSystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlatformWodeSystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding with this layout id, so the binding returned is the one made
    // for the inflated view.
    return ViewDataBinding.<ItemPlatformWodeSystemSettingBinding>inflateInternal(inflater, R.layout.item_platform_wode_system_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlatformWodeSystemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlatformWodeSystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the view comes back detached.
    return ViewDataBinding.<ItemPlatformWodeSystemSettingBinding>inflateInternal(inflater, R.layout.item_platform_wode_system_setting, null, false, component);
  }

  public static ItemPlatformWodeSystemSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlatformWodeSystemSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind finds the binding for the view by layout id. The cast assumes the view was
    // inflated from this layout.
    return (ItemPlatformWodeSystemSettingBinding)bind(component, view, R.layout.item_platform_wode_system_setting);
  }
}
