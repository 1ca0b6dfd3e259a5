/*
 * Implements the cheap-way item binding. The inflated views are mapped into an array once, and the
 * data object's target price and target name are copied into two untagged text views whenever a
 * dirty flag is set. Setters and invalidateAll set bits in mDirtyFlags under the instance lock and
 * request a rebind. executeBindings later takes and clears those bits together and writes text
 * when bit 0 or bit 1 is present.
 */
package com.valdetix.nsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetix.nsy.R;

public class ItemCheapWayBindingImpl extends ItemCheapWayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each id-tagged view to its slot in the bindings array. Slot 0 is the root, and
        // slots 1 and 2 hold the two text views that have no ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivLeftImage, 3);
        sViewsWithIds.put(R.id.tvRemark, 4);
        sViewsWithIds.put(R.id.ivRightImage, 5);
        sViewsWithIds.put(R.id.tvUseTimeOrLeaveAmount, 6);
        sViewsWithIds.put(R.id.ivChoose, 7);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemCheapWayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 entries, one per slot 0 to 7, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCheapWayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.llClickLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 1 so the first rebind writes the text even before any data is set, in which
        // case data is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value with bit 1. Bit 1
                // alone already passes the 0x3 mask in executeBindings.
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
        // Only variable id 5 is handled, the same id setData reports. Any other id returns false
        // and changes nothing.
        if (5 == variableId) {
            setData((com.valdetix.nsy.model.ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.PreferentialWayBean.ListDataBean.DataDecMethodBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.valdetix.nsy.model.ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.PreferentialWayBean.ListDataBean.DataDecMethodBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0 records that data changed. For example, flags 0x0 become 0x1, and 0x1 & 0x3 is
            // non-zero, so the next executeBindings rewrites both texts.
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
        synchronized(this) {
            // Reading and clearing under the lock means a setter running concurrently either lands
            // in this pass or leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTargetPrice = null;
        java.lang.String dataTargetName = null;
        com.valdetix.nsy.model.ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.PreferentialWayBean.ListDataBean.DataDecMethodBean data = mData;
        java.lang.String dataTargetPriceJavaLangStringNull = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.targetPrice
                    dataTargetPrice = data.getTargetPrice();
                    // read data.targetName
                    dataTargetName = data.getTargetName();
                }


                // read ("\u00a5") + (data.targetPrice)
                dataTargetPriceJavaLangStringNull = ("\u00a5") + (dataTargetPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTargetPriceJavaLangStringNull);
            // The name is passed through as is, including when it is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTargetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
