/*
 * Abstract binding for a search-suggestion row whose clickable LinearLayout is exposed as llClick
 * and whose bindable value is a plain string. The static inflate and bind factories all resolve to
 * layout item_platform_search_goods_result, and the overloads without a component pass
 * DataBindingUtil's default component. The generated subclass implements setData and performs the
 * view updates.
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

/**
 * Data-bound search suggestion row; mData is the suggested word itself.
 */
public abstract class ItemPlatformSearchGoodsResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llClick;

  @Bindable
  protected String mData;

  protected ItemPlatformSearchGoodsResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llClick = llClick;
  }

  /**
   * Implementations must store the value in mData and request a rebind; getData only returns that
   * field, and null is accepted.
   */
  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static ItemPlatformSearchGoodsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlatformSearchGoodsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false root only supplies
    // layout parameters and the caller adds the row.
    return ViewDataBinding.<ItemPlatformSearchGoodsResultBinding>inflateInternal(inflater, R.layout.item_platform_search_goods_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlatformSearchGoodsResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlatformSearchGoodsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ItemPlatformSearchGoodsResultBinding>inflateInternal(inflater, R.layout.item_platform_search_goods_result, null, false, component);
  }

  public static ItemPlatformSearchGoodsResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlatformSearchGoodsResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this layout, since the runtime picks the binding class
    // by layout id.
    return (ItemPlatformSearchGoodsResultBinding)bind(component, view, R.layout.item_platform_search_goods_result);
  }
}
