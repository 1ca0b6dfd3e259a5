/*
 * Declares the data-binding contract for the cheap-way item layout: six typed views plus one
 * bindable data object whose setter a subclass supplies. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.item_cheap_way, which produce the
 * concrete binding for that layout. Overloads without a component argument substitute
 * DataBindingUtil's default component.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetix.nsy.R;
import com.valdetix.nsy.model.ShopCalculateOrderResponse3;

public abstract class ItemCheapWayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivLeftImage;

  @NonNull
  public final ImageView ivRightImage;

  @NonNull
  public final LinearLayout llClickLayout;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvUseTimeOrLeaveAmount;

  /**
   * Written by the subclass's setData and read back by getData. It is null until setData runs.
   */
  @Bindable
  protected ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.PreferentialWayBean.ListDataBean.DataDecMethodBean mData;

  /**
   * The _localFieldCount value is passed to the superclass unchanged, and the views arrive already
   * resolved from the inflated layout.
   */
  protected ItemCheapWayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChoose, ImageView ivLeftImage, ImageView ivRightImage, LinearLayout llClickLayout,
      TextView tvRemark, TextView tvUseTimeOrLeaveAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChoose = ivChoose;
    this.ivLeftImage = ivLeftImage;
    this.ivRightImage = ivRightImage;
    this.llClickLayout = llClickLayout;
    this.tvRemark = tvRemark;
    this.tvUseTimeOrLeaveAmount = tvUseTimeOrLeaveAmount;
  }

  /**
   * Implementations store the value and schedule a rebind. The shown implementation marks its data
   * flag dirty and notifies property id 5.
   */
  public abstract void setData(@Nullable ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.PreferentialWayBean.ListDataBean.DataDecMethodBean data);

  @Nullable
  public ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.PreferentialWayBean.ListDataBean.DataDecMethodBean getData() {
    return mData;
  }

  @NonNull
  public static ItemCheapWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheapWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded to the library instead of being handled in this class.
    return ViewDataBinding.<ItemCheapWayBinding>inflateInternal(inflater, R.layout.item_cheap_way, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheapWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheapWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // hierarchy itself.
    return ViewDataBinding.<ItemCheapWayBinding>inflateInternal(inflater, R.layout.item_cheap_way, null, false, component);
  }

  public static ItemCheapWayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheapWayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.item_cheap_way, since the cast assumes the library returns
    // a binding for that layout.
    return (ItemCheapWayBinding)bind(component, view, R.layout.item_cheap_way);
  }
}
