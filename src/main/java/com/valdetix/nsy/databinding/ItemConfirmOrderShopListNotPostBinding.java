/*
 * Declares the abstract binding for the not-post variant of a supplier row. It holds public final
 * references to fifteen layout views, the supplier and request-argument bean variables with their
 * getters, and static inflate and bind factories for the not-post layout. The constructor only
 * stores the views it is handed. Filling them with data is left to a subclass's setData and
 * setRequestArgumentBean, which are abstract here.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ItemConfirmOrderShopListNotPostBinding extends ViewDataBinding {
    /**
     * Marked non-null, but the constructor stores whatever it is given, so a subclass must pass
     * views found in the layout.
     */
    @NonNull
    public final ImageView ivGoodsArrow;
    @NonNull
    public final RelativeLayout rlGoodsNumClickLayout;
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
    public final TextView tvOrderRemark;
    @NonNull
    public final TextView tvPostPrice;
    @NonNull
    public final TextView tvPostWay;
    @NonNull
    public final TextView tvPostWayText;
    // variables
    @Bindable
    protected ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean mData;
    @Bindable
    protected ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.RequestArgumentBean mRequestArgumentBean;

    /**
     * The parameters follow the fields in alphabetical order and are assigned one to one. Eleven
     * of them are TextViews, so passing them in another order would still compile but would attach
     * the wrong views.
     */
    protected ItemConfirmOrderShopListNotPostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivGoodsArrow
        , RelativeLayout rlGoodsNumClickLayout
        , RecyclerView rvGoods
        , Switch switchView
        , TextView tvCheapPrice
        , TextView tvCheapWay
        , TextView tvCheapWayText
        , TextView tvCheckPostArea
        , TextView tvGoodsPrice
        , TextView tvNsBean
        , TextView tvOrderMessage
        , TextView tvOrderRemark
        , TextView tvPostPrice
        , TextView tvPostWay
        , TextView tvPostWayText
    ) {
        // Passes the local field count to the base class before the view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGoodsArrow = ivGoodsArrow;
        this.rlGoodsNumClickLayout = rlGoodsNumClickLayout;
        this.rvGoods = rvGoods;
        this.switchView = switchView;
        this.tvCheapPrice = tvCheapPrice;
        this.tvCheapWay = tvCheapWay;
        this.tvCheapWayText = tvCheapWayText;
        this.tvCheckPostArea = tvCheckPostArea;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvNsBean = tvNsBean;
        this.tvOrderMessage = tvOrderMessage;
        this.tvOrderRemark = tvOrderRemark;
        this.tvPostPrice = tvPostPrice;
        this.tvPostWay = tvPostWay;
        this.tvPostWayText = tvPostWayText;
    }
    public abstract void setData(@Nullable com.valdetix.nsy.model.ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean Data);
    public abstract void setRequestArgumentBean(@Nullable com.valdetix.nsy.model.ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.RequestArgumentBean RequestArgumentBean);
    /**
     * Returns whatever setData last stored, which is null until it is called.
     */
    @Nullable
    public com.valdetix.nsy.model.ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean getData() {
        return mData;
    }
    /**
     * Returns the bean last given to setRequestArgumentBean, or null before that.
     */
    @Nullable
    public com.valdetix.nsy.model.ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.RequestArgumentBean getRequestArgumentBean() {
        return mRequestArgumentBean;
    }
    public static ItemConfirmOrderShopListNotPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemConfirmOrderShopListNotPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the not-post layout and returns its binding. Whether the view is added to root
        // follows attachToRoot.
        return ViewDataBinding.<ItemConfirmOrderShopListNotPostBinding>inflateInternal(inflater, R.layout.item_confirm_order_shop_list_not_post, root, attachToRoot, component);
    }
    public static ItemConfirmOrderShopListNotPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemConfirmOrderShopListNotPostBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // Inflates with no parent and never attaches the view.
        return ViewDataBinding.<ItemConfirmOrderShopListNotPostBinding>inflateInternal(inflater, R.layout.item_confirm_order_shop_list_not_post, null, false, component);
    }
    public static ItemConfirmOrderShopListNotPostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemConfirmOrderShopListNotPostBinding bind(@NonNull View view, Object component) {
        // Binds an existing view that must come from the not-post layout for the cast to succeed.
        return (ItemConfirmOrderShopListNotPostBinding)bind(component, view, R.layout.item_confirm_order_shop_list_not_post);
    }
}
