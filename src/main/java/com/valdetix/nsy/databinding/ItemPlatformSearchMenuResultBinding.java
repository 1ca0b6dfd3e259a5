/*
 * Abstract binding for a search result row that stands for a menu entry, exposing the clickable
 * root as llClick and holding a ListdataBean from a search-by-word response as mData. Every
 * inflate and bind overload targets layout item_platform_search_menu_result, and those without a
 * component fill in DataBindingUtil's default. The subclass supplies setData and fills the views.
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
import com.valdetix.nsy.model.PlatformHomeSearchByWordResponse2;

/**
 * Data-bound search result row for a menu entry; the generated subclass shows its icon and name.
 */
public abstract class ItemPlatformSearchMenuResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llClick;

  /**
   * Protected so the subclass can read it during its binding pass; outside code reads it through
   * getData.
   */
  @Bindable
  protected PlatformHomeSearchByWordResponse2.ResultBean.DataBean.FeatureBean.ListdataBean mData;

  protected ItemPlatformSearchMenuResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llClick = llClick;
  }

  /**
   * Implementations must store the bean in mData and request a rebind; a null bean is allowed and
   * shows an empty name.
   */
  public abstract void setData(@Nullable PlatformHomeSearchByWordResponse2.ResultBean.DataBean.FeatureBean.ListdataBean data);

  @Nullable
  public PlatformHomeSearchByWordResponse2.ResultBean.DataBean.FeatureBean.ListdataBean getData() {
    return mData;
  }

  @NonNull
  public static ItemPlatformSearchMenuResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlatformSearchMenuResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller is responsible
    // for adding the row.
    return ViewDataBinding.<ItemPlatformSearchMenuResultBinding>inflateInternal(inflater, R.layout.item_platform_search_menu_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlatformSearchMenuResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlatformSearchMenuResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned row is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ItemPlatformSearchMenuResultBinding>inflateInternal(inflater, R.layout.item_platform_search_menu_result, null, false, component);
  }

  public static ItemPlatformSearchMenuResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlatformSearchMenuResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout because the runtime picks the binding class by layout
    // id.
    return (ItemPlatformSearchMenuResultBinding)bind(component, view, R.layout.item_platform_search_menu_result);
  }
}
