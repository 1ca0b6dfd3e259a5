/*
 * Declares the binding type for a fee-list row, holding one ExpandBean variable and the static
 * factories that create the binding. The inflate overloads inflate the fee-list layout and bind
 * it, while the bind overloads attach to an existing view. The overloads without a component pass
 * DataBindingUtil's default component, and setData is left for a concrete subclass such as the
 * Impl below.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetix.nsy.R;
import com.valdetix.nsy.model.ShopCalculateOrderResponse3;

public abstract class ItemConfirmOrderShopListFeeListBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected ShopCalculateOrderResponse3.ResultBean.DataBean.ExpandBean mData;

    /**
     * The local field count is passed straight to the base class. The Impl passes 0.
     */
    protected ItemConfirmOrderShopListFeeListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setData(@Nullable com.valdetix.nsy.model.ShopCalculateOrderResponse3.ResultBean.DataBean.ExpandBean Data);
    @Nullable
    public com.valdetix.nsy.model.ShopCalculateOrderResponse3.ResultBean.DataBean.ExpandBean getData() {
        return mData;
    }
    public static ItemConfirmOrderShopListFeeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemConfirmOrderShopListFeeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the inflated view is not added to root, which then only supplies
        // layout parameters.
        return ViewDataBinding.<ItemConfirmOrderShopListFeeListBinding>inflateInternal(inflater, R.layout.item_confirm_order_shop_list_fee_list, root, attachToRoot, component);
    }
    public static ItemConfirmOrderShopListFeeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemConfirmOrderShopListFeeListBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // Inflates with no parent, so no parent supplies layout parameters.
        return ViewDataBinding.<ItemConfirmOrderShopListFeeListBinding>inflateInternal(inflater, R.layout.item_confirm_order_shop_list_fee_list, null, false, component);
    }
    public static ItemConfirmOrderShopListFeeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemConfirmOrderShopListFeeListBinding bind(@NonNull View view, Object component) {
        // The view must come from the fee-list layout so that the base class can produce a binding
        // of this type for the cast.
        return (ItemConfirmOrderShopListFeeListBinding)bind(component, view, R.layout.item_confirm_order_shop_list_fee_list);
    }
}
