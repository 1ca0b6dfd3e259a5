/*
 * Declares the data-binding handle for the item_confirm_order_shop_list layout. It holds final
 * references to the layout's remark field, switch, goods list, layouts and text views. It also
 * holds two bindable variables: one supplier entry and that entry's request arguments. Every
 * inflate and bind entry point passes the same layout id to ViewDataBinding.inflateInternal or to
 * the static ViewDataBinding.bind. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Both variable setters are abstract, so the concrete
 * subclass behind the returned instance decides how a new value reaches the views.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.nsy.R;
import com.valdetix.nsy.model.ShopCalculateOrderResponse3;

public abstract class ItemConfirmOrderShopListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etOrderRemark;

  @NonNull
  public final ImageView ivGoodsArrow;

  @NonNull
  public final RelativeLayout rlCheapWay;

  @NonNull
  public final RelativeLayout rlGoodsNumClickLayout;

  @NonNull
  public final RelativeLayout rlPostWay;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final Switch switchView;

  @NonNull
  public final TextView tvCheapPrice;

  @NonNull
  public final TextView tvCheapWay;

  @NonNull
  public final TextView tvCheapWayText;

  @NonNull
  public final TextView tvCheckPostArea;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvNsBean;

  @NonNull
  public final TextView tvOrderMessage;

  @NonNull
  public final TextView tvPostPrice;

  @NonNull
  public final TextView tvPostWay;

  @NonNull
  public final TextView tvPostWayText;

  @NonNull
  public final TextView tvSupplierQuantity;

  /**
   * Bindable supplier entry returned by getData. It stays null until a subclass stores a value.
   */
  @Bindable
  protected ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean mData;

  /**
   * Bindable request arguments of the supplier entry, returned by getRequestArgumentBean. It is
   * null until stored.
   */
  @Bindable
  protected ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.RequestArgumentBean mRequestArgumentBean;

  /**
   * Protected, because the class is abstract and only a concrete subclass builds it.
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding, and the view
   * references are stored as given.
   */
  protected ItemConfirmOrderShopListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etOrderRemark, ImageView ivGoodsArrow, RelativeLayout rlCheapWay,
      RelativeLayout rlGoodsNumClickLayout, RelativeLayout rlPostWay, RecyclerView rvGoods,
      Switch switchView, TextView tvCheapPrice, TextView tvCheapWay, TextView tvCheapWayText,
      TextView tvCheckPostArea, TextView tvGoodsPrice, TextView tvNsBean, TextView tvOrderMessage,
      TextView tvPostPrice, TextView tvPostWay, TextView tvPostWayText,
      TextView tvSupplierQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOrderRemark = etOrderRemark;
    this.ivGoodsArrow = ivGoodsArrow;
    this.rlCheapWay = rlCheapWay;
    this.rlGoodsNumClickLayout = rlGoodsNumClickLayout;
    this.rlPostWay = rlPostWay;
    this.rvGoods = rvGoods;
    this.switchView = switchView;
    this.tvCheapPrice = tvCheapPrice;
    this.tvCheapWay = tvCheapWay;
    this.tvCheapWayText = tvCheapWayText;
    this.tvCheckPostArea = tvCheckPostArea;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvNsBean = tvNsBean;
    this.tvOrderMessage = tvOrderMessage;
    this.tvPostPrice = tvPostPrice;
    this.tvPostWay = tvPostWay;
    this.tvPostWayText = tvPostWayText;
    this.tvSupplierQuantity = tvSupplierQuantity;
  }

  /**
   * Abstract: the subclass decides how a new supplier entry is kept and pushed to the views. The
   * parameter may be null.
   */
  public abstract void setData(@Nullable ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean data);

  /**
   * Returns mData as last stored, or null before anything has been stored.
   */
  @Nullable
  public ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean getData() {
    return mData;
  }

  /**
   * Abstract like setData, and it also accepts null.
   */
  public abstract void setRequestArgumentBean(@Nullable ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.RequestArgumentBean requestArgumentBean);

  @Nullable
  public ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.RequestArgumentBean getRequestArgumentBean() {
    return mRequestArgumentBean;
  }

  @NonNull
  public static ItemConfirmOrderShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload, but uses the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConfirmOrderShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout into parent, attaching it when attachToParent is true,
    // and returns the binding for it, with component as the binding component.
    return ViewDataBinding.<ItemConfirmOrderShopListBinding>inflateInternal(inflater, R.layout.item_confirm_order_shop_list, parent, attachToParent, component);
  }

  @NonNull
  public static ItemConfirmOrderShopListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConfirmOrderShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // parent is null and attachToParent is false, so the new view has no parent until the caller
    // adds it.
    return ViewDataBinding.<ItemConfirmOrderShopListBinding>inflateInternal(inflater, R.layout.item_confirm_order_shop_list, null, false, component);
  }

  @NonNull
  public static ItemConfirmOrderShopListBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConfirmOrderShopListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind returns the general ViewDataBinding type, so the cast
    // narrows it to this class.
    return (ItemConfirmOrderShopListBinding)bind(component, view, R.layout.item_confirm_order_shop_list);
  }
}
