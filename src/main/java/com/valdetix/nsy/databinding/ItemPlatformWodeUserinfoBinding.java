/*
 * Declares the typed binding for the user-info row layout. It keeps the root LinearLayout as
 * llClickLayout and the bound extend-info item in mData. Every inflate and bind overload resolves
 * to R.layout.item_platform_wode_userinfo. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which hand off to ViewDataBinding.
 * The concrete subclass supplies setData and writes the item's two strings into the row.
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

public abstract class ItemPlatformWodeUserinfoBinding extends ViewDataBinding {

  /**
   * Root of the layout, taken by the subclass from index 0 of its mapped views.
   */
  @NonNull
  public final LinearLayout llClickLayout;

  /**
   * Set only through the subclass's setData and returned unchanged by getData.
   */
  @Bindable
  protected com.valdetix.nsy.model.ShopUserDataResponse2.ResultBean.DataBean.UserInfoBean.ExtendInfoBean.ListDataBean mData;

  protected ItemPlatformWodeUserinfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llClickLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llClickLayout = llClickLayout;
  }

  public abstract void setData(
      @Nullable com.valdetix.nsy.model.ShopUserDataResponse2.ResultBean.DataBean.UserInfoBean.ExtendInfoBean.ListDataBean data);

  @Nullable
  public com.valdetix.nsy.model.ShopUserDataResponse2.ResultBean.DataBean.UserInfoBean.ExtendInfoBean.ListDataBean getData(
      ) {
    return mData;
  }

  @NonNull
  public static ItemPlatformWodeUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlatformWodeUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding made for it.
    return ViewDataBinding.<ItemPlatformWodeUserinfoBinding>inflateInternal(inflater, R.layout.item_platform_wode_userinfo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlatformWodeUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlatformWodeUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is returned detached.
    return ViewDataBinding.<ItemPlatformWodeUserinfoBinding>inflateInternal(inflater, R.layout.item_platform_wode_userinfo, null, false, component);
  }

  public static ItemPlatformWodeUserinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlatformWodeUserinfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind finds the binding for this layout id. The cast holds only if the view came
    // from this layout.
    return (ItemPlatformWodeUserinfoBinding)bind(component, view, R.layout.item_platform_wode_userinfo);
  }
}
