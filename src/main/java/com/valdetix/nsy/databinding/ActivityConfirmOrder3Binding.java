/*
 * Gives typed access to the confirm-order screen's header, address block, shop, over-order and fee
 * lists and submit bar, plus the order data shown in them. Instances come from the static inflate
 * and bind methods, which hand layout activity_confirm_order3 to ViewDataBinding. A subclass such
 * as ActivityConfirmOrder3BindingImpl passes the located views to the constructor and implements
 * the setter that pushes new data into the text views. Callers set the data after creation; the
 * getter returns whatever was last set, or null before that.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.nsy.R;
import com.valdetix.nsy.model.ShopCalculateOrderResponse3;

public abstract class ActivityConfirmOrder3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDownArrow;

  @NonNull
  public final LinearLayout llChangeOverOrders;

  @NonNull
  public final LinearLayout llCloseOverOrders;

  @NonNull
  public final LinearLayout llOverOrdersBigLayout;

  @NonNull
  public final LinearLayout llPriceBigLayout;

  @NonNull
  public final LinearLayout llSubmitOrder;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlPostHomeAddress;

  @NonNull
  public final RecyclerView rvFeeList;

  @NonNull
  public final RecyclerView rvNotPostShopList;

  @NonNull
  public final RecyclerView rvShopList;

  @NonNull
  public final TextView tvChangePostAddress;

  @NonNull
  public final TextView tvPostHomeAddressAddress;

  @NonNull
  public final TextView tvPostHomeAddressName;

  @NonNull
  public final TextView tvPostHomeAddressPhone;

  @NonNull
  public final TextView tvSubmitOrder;

  @Bindable
  protected ShopCalculateOrderResponse3.ResultBean.DataBean mConfirmOrderData;

  /**
   * Receives views that the subclass has already located in the inflated tree and keeps them in
   * the public fields. _localFieldCount tells the base class how many observable fields to track;
   * the shown subclass passes 0.
   */
  protected ActivityConfirmOrder3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivDownArrow, LinearLayout llChangeOverOrders,
      LinearLayout llCloseOverOrders, LinearLayout llOverOrdersBigLayout,
      LinearLayout llPriceBigLayout, LinearLayout llSubmitOrder, NestedScrollView nestedScrollView,
      RelativeLayout rlHeader, RelativeLayout rlPostHomeAddress, RecyclerView rvFeeList,
      RecyclerView rvNotPostShopList, RecyclerView rvShopList, TextView tvChangePostAddress,
      TextView tvPostHomeAddressAddress, TextView tvPostHomeAddressName,
      TextView tvPostHomeAddressPhone, TextView tvSubmitOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivDownArrow = ivDownArrow;
    this.llChangeOverOrders = llChangeOverOrders;
    this.llCloseOverOrders = llCloseOverOrders;
    this.llOverOrdersBigLayout = llOverOrdersBigLayout;
    this.llPriceBigLayout = llPriceBigLayout;
    this.llSubmitOrder = llSubmitOrder;
    this.nestedScrollView = nestedScrollView;
    this.rlHeader = rlHeader;
    this.rlPostHomeAddress = rlPostHomeAddress;
    this.rvFeeList = rvFeeList;
    this.rvNotPostShopList = rvNotPostShopList;
    this.rvShopList = rvShopList;
    this.tvChangePostAddress = tvChangePostAddress;
    this.tvPostHomeAddressAddress = tvPostHomeAddressAddress;
    this.tvPostHomeAddressName = tvPostHomeAddressName;
    this.tvPostHomeAddressPhone = tvPostHomeAddressPhone;
    this.tvSubmitOrder = tvSubmitOrder;
  }

  /**
   * Implementations store the value, mark the bindings dirty and request a rebind, so the views
   * change on the next binding pass rather than during this call.
   */
  public abstract void setConfirmOrderData(
      @Nullable ShopCalculateOrderResponse3.ResultBean.DataBean confirmOrderData);

  @Nullable
  public ShopCalculateOrderResponse3.ResultBean.DataBean getConfirmOrderData() {
    return mConfirmOrderData;
  }

  @NonNull
  public static ActivityConfirmOrder3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmOrder3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view and, when attachToRoot is true,
    // becomes its parent.
    return ViewDataBinding.<ActivityConfirmOrder3Binding>inflateInternal(inflater, R.layout.activity_confirm_order3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmOrder3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmOrder3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller must add getRoot() to a view hierarchy
    // itself.
    return ViewDataBinding.<ActivityConfirmOrder3Binding>inflateInternal(inflater, R.layout.activity_confirm_order3, null, false, component);
  }

  /**
   * Binds a view that is already inflated; it must come from activity_confirm_order3, because that
   * layout id is passed along for the lookup.
   */
  public static ActivityConfirmOrder3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmOrder3Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast to this screen's type.
    return (ActivityConfirmOrder3Binding)bind(component, view, R.layout.activity_confirm_order3);
  }
}
