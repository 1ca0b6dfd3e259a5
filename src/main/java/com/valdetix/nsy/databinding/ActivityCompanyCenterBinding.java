/*
 * Declares the data-binding contract for activity_company_center: four view fields and one
 * bindable variable, mData, of type MenuListBean. Generated code supplies the concrete subclass
 * with setData; the static inflate and bind methods delegate to ViewDataBinding, which creates
 * that subclass for this layout id. Overloads without a component use DataBindingUtil's default
 * component.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.nsy.R;
import com.valdetix.nsy.model.PersonCenterResponse;

public abstract class ActivityCompanyCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RecyclerView rvFunction;

  @NonNull
  public final TextView tvShopName;

  /**
   * Read through getData and written only by the subclass's setData; may be null.
   */
  @Bindable
  protected PersonCenterResponse.ResultBean.DataBean.MenuListBean mData;

  protected ActivityCompanyCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackIcon, RelativeLayout rlBack, RecyclerView rvFunction, TextView tvShopName) {
    // The local field count passed up is fixed by the subclass; the shown subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackIcon = ivBackIcon;
    this.rlBack = rlBack;
    this.rvFunction = rvFunction;
    this.tvShopName = tvShopName;
  }

  /**
   * Abstract so the concrete subclass decides what storing the value triggers.
   */
  public abstract void setData(@Nullable PersonCenterResponse.ResultBean.DataBean.MenuListBean data);

  @Nullable
  public PersonCenterResponse.ResultBean.DataBean.MenuListBean getData() {
    return mData;
  }

  @NonNull
  public static ActivityCompanyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses the layout id to create and return the concrete binding, attaching the
    // root when attachToRoot is true.
    return ViewDataBinding.<ActivityCompanyCenterBinding>inflateInternal(inflater, R.layout.activity_company_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompanyCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanyCenterBinding>inflateInternal(inflater, R.layout.activity_company_center, null, false, component);
  }

  public static ActivityCompanyCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanyCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_company_center; bind looks up the
    // generated binding by this layout id.
    return (ActivityCompanyCenterBinding)bind(component, view, R.layout.activity_company_center);
  }
}
