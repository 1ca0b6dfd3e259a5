/*
 * Declares the data-binding class for the choose-discount screen: final view fields plus one
 * bindable PreferentialWayBean variable. setData is abstract, so the subclass that stores the bean
 * and updates the views must supply it. The inflate and bind factories create instances through
 * ViewDataBinding, either with the default binding component from DataBindingUtil or with one
 * passed explicitly. The overloads that take an explicit component are marked deprecated.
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
import androidx.viewpager.widget.ViewPager;

import com.valdetix.nsy.R;
import com.valdetix.nsy.model.ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.PreferentialWayBean;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityChooseCheapWay2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final LinearLayout llBottomBigLayout;

  @NonNull
  public final LinearLayout llEnter;

  @NonNull
  public final TabLayout tablayoutCheapWay;

  @NonNull
  public final TextView tvGetPlace;

  @NonNull
  public final TextView tvUseExplain;

  @NonNull
  public final ViewPager vpCheapWay;

  /**
   * Current bound bean; null until setData is called, and read back by getData and by the subclass
   * during binding.
   */
  @Bindable
  protected PreferentialWayBean mData;

  /**
   * The three leading arguments go straight to ViewDataBinding. The view arguments must already be
   * resolved from the inflated tree.
   */
  protected ActivityChooseCheapWay2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackIcon, LinearLayout llBottomBigLayout, LinearLayout llEnter,
      TabLayout tablayoutCheapWay, TextView tvGetPlace, TextView tvUseExplain,
      ViewPager vpCheapWay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackIcon = ivBackIcon;
    this.llBottomBigLayout = llBottomBigLayout;
    this.llEnter = llEnter;
    this.tablayoutCheapWay = tablayoutCheapWay;
    this.tvGetPlace = tvGetPlace;
    this.tvUseExplain = tvUseExplain;
    this.vpCheapWay = vpCheapWay;
  }

  /**
   * Implementations must store the value and schedule a rebind; null is allowed and clears the
   * bound texts.
   */
  public abstract void setData(@Nullable PreferentialWayBean data);

  @Nullable
  public PreferentialWayBean getData() {
    return mData;
  }

  @NonNull
  public static ActivityChooseCheapWay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so any custom binding adapters registered there
    // take part.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseCheapWay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_choose_cheap_way2 and returns the binding typed for it;
    // attachToRoot has the usual inflater meaning.
    return ViewDataBinding.<ActivityChooseCheapWay2Binding>inflateInternal(inflater, R.layout.activity_choose_cheap_way2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseCheapWay2Binding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant that still picks up the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseCheapWay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseCheapWay2Binding>inflateInternal(inflater, R.layout.activity_choose_cheap_way2, null, false, component);
  }

  public static ActivityChooseCheapWay2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseCheapWay2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the base class can choose the binding for this layout; the cast
    // assumes the view came from that layout.
    return (ActivityChooseCheapWay2Binding)bind(component, view, R.layout.activity_choose_cheap_way2);
  }
}
