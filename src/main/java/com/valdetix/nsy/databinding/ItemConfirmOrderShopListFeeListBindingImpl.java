/*
 * Shows an ExpandBean's text and values in the two text views of a fee-list row. setData stores
 * the bean and sets bit 0x1, while invalidateAll sets bit 0x2. executeBindings takes a snapshot of
 * the bits, clears them under the lock and, if either bit is set, reads both strings and writes
 * them. A null bean writes null to both views.
 */
package com.valdetix.nsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemConfirmOrderShopListFeeListBindingImpl extends ItemConfirmOrderShopListFeeListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id, so every slot is filled from a view that the constructor
        // later clears with setTag(null).
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemConfirmOrderShopListFeeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers the root and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemConfirmOrderShopListFeeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough because executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is accepted. Any other id returns false, and a non-ExpandBean value for id 5
        // fails at the cast.
        if (5 == variableId) {
            setData((com.valdetix.nsy.model.ShopCalculateOrderResponse3.ResultBean.DataBean.ExpandBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.valdetix.nsy.model.ShopCalculateOrderResponse3.ResultBean.DataBean.ExpandBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the data for the next executeBindings pass, which
            // notifyPropertyChanged and requestRebind then schedule.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the reset happen inside one lock, so a setData call during the pass sets a
        // fresh bit instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdetix.nsy.model.ShopCalculateOrderResponse3.ResultBean.DataBean.ExpandBean mData = this.mData;
        java.lang.String dataText = null;
        java.lang.String dataValues = null;

        // Both bits lead to the same reads, so a data change and a full invalidation refresh the
        // row the same way.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mData != null) {
                    // read data.text
                    dataText = mData.getText();
                    // read data.values
                    dataValues = mData.getValues();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setText receives possibly null strings, and with a null bean both views are given
            // null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataValues);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
