/*
 * Data-binding holder for the item_platform_home_menu layout. It exposes a clickable LinearLayout
 * and a bindable menu entry. Every inflate overload ends in ViewDataBinding.inflateInternal, and
 * bind ends in ViewDataBinding's bind with the layout id. The overloads without a component fill
 * it in from DataBindingUtil.getDefaultComponent(). The class is abstract: setData has no body
 * here, so the concrete subclass decides how a new entry reaches the views, while getData reads
 * the stored mData.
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
import com.valdetix.nsy.model.PlatformHomeResponse3;

public abstract class ItemPlatformHomeMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llClickLayout;

  @Bindable
  protected PlatformHomeResponse3.ResultBean.DataBean.MenuListBean.ListMenuBean mData;

  /**
   * The component, root view and local field count go straight to ViewDataBinding; only
   * llClickLayout is stored here.
   */
  protected ItemPlatformHomeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llClickLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llClickLayout = llClickLayout;
  }

  public abstract void setData(@Nullable PlatformHomeResponse3.ResultBean.DataBean.MenuListBean.ListMenuBean data);

  @Nullable
  public PlatformHomeResponse3.ResultBean.DataBean.MenuListBean.ListMenuBean getData() {
    return mData;
  }

  @NonNull
  public static ItemPlatformHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlatformHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload produces this same layout.
    return ViewDataBinding.<ItemPlatformHomeMenuBinding>inflateInternal(inflater, R.layout.item_platform_home_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlatformHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlatformHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and no attaching, matching the overload without a parent.
    return ViewDataBinding.<ItemPlatformHomeMenuBinding>inflateInternal(inflater, R.layout.item_platform_home_menu, null, false, component);
  }

  public static ItemPlatformHomeMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlatformHomeMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns a general binding for this layout id, which is cast to this
    // type.
    return (ItemPlatformHomeMenuBinding)bind(component, view, R.layout.item_platform_home_menu);
  }
}
