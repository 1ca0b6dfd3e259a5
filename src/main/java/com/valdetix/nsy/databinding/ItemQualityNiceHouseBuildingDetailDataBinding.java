/*
 * Declares the data-binding type for a layout with two TextViews and one bindable data item,
 * leaving setData and the binding logic to a subclass. Every inflate and bind overload hands this
 * class's layout id to the ViewDataBinding helpers. The overloads without a component use
 * DataBindingUtil's default component. The item lives in mData, which the subclass's setData
 * writes and getData reads back.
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
import com.valdetix.nsy.model.QualityNiceHouseBuildingDetailDataResponse2;

public abstract class ItemQualityNiceHouseBuildingDetailDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBuildingKey;

  @NonNull
  public final TextView tvHouseFeature;

  /**
   * Holds the last value given to setData. It is null until setData is called, or after null is
   * passed.
   */
  @Bindable
  protected QualityNiceHouseBuildingDetailDataResponse2.ResultBean.DataBean.ListInfoBeanA.ListInfoBeanB mData;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. It is passed through
   * unchanged to ViewDataBinding.
   */
  protected ItemQualityNiceHouseBuildingDetailDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBuildingKey, TextView tvHouseFeature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBuildingKey = tvBuildingKey;
    this.tvHouseFeature = tvHouseFeature;
  }

  public abstract void setData(
      @Nullable QualityNiceHouseBuildingDetailDataResponse2.ResultBean.DataBean.ListInfoBeanA.ListInfoBeanB data);

  @Nullable
  public QualityNiceHouseBuildingDetailDataResponse2.ResultBean.DataBean.ListInfoBeanA.ListInfoBeanB getData(
      ) {
    return mData;
  }

  @NonNull
  public static ItemQualityNiceHouseBuildingDetailDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQualityNiceHouseBuildingDetailDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding. It attaches to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemQualityNiceHouseBuildingDetailDataBinding>inflateInternal(inflater, R.layout.item_quality_nice_house_building_detail_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQualityNiceHouseBuildingDetailDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQualityNiceHouseBuildingDetailDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload above, but with no parent and no attaching, so the caller must add the
    // returned root itself.
    return ViewDataBinding.<ItemQualityNiceHouseBuildingDetailDataBinding>inflateInternal(inflater, R.layout.item_quality_nice_house_building_detail_data, null, false, component);
  }

  public static ItemQualityNiceHouseBuildingDetailDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQualityNiceHouseBuildingDetailDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding for this layout id from an
    // already-inflated view, and the result is cast to this type.
    return (ItemQualityNiceHouseBuildingDetailDataBinding)bind(component, view, R.layout.item_quality_nice_house_building_detail_data);
  }
}
