/*
 * Binds one extend-info item to a row with two TextViews: information goes to index 1 and menuName
 * to index 2. setData records bit 0x1 and invalidateAll records bit 0x2. executeBindings snapshots
 * and clears these bits under the object lock. When either bit is set, it reads both strings,
 * turns a null into "", and sets both texts. mDirtyFlags is the shared state between the setters
 * and that pass.
 */
package com.valdetix.nsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPlatformWodeUserinfoBindingImpl extends ItemPlatformWodeUserinfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Three views are mapped: the root at 0 and the two text views at 1 and 2. There are no
     * includes or id-only views.
     */
    public ItemPlatformWodeUserinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPlatformWodeUserinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable fields, so onFieldChange always returns false and only setData
        // can trigger a rebind.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.llClickLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Field initializers have already set all bits, and this narrows them to 0x2 before the
        // first bind is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pending bind, from either the data bit or the invalidate-all
            // bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is handled, and it goes through setData. A value that is not this item type
        // fails at the cast.
        if (5 == variableId) {
            setData((com.valdetix.nsy.model.ShopUserDataResponse2.ResultBean.DataBean.UserInfoBean.ExtendInfoBean.ListDataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.valdetix.nsy.model.ShopUserDataResponse2.ResultBean.DataBean.UserInfoBean.ExtendInfoBean.ListDataBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Set under the lock so executeBindings, which clears flags under the same lock,
            // cannot miss this change.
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
        // Taking and zeroing the flags together keeps a concurrent setData from being dropped,
        // because its bit survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String dataGetInformationJavaLangObjectNullJavaLangStringDataGetInformation = null;
        java.lang.String dataGetMenuNameJavaLangObjectNullJavaLangStringDataGetMenuName = null;
        java.lang.String dataGetInformation = null;
        java.lang.String dataGetMenuName = null;
        com.valdetix.nsy.model.ShopUserDataResponse2.ResultBean.DataBean.UserInfoBean.ExtendInfoBean.ListDataBean Data = mData;

        // The 0x3 mask checks for a data change or a full invalidate. Without either, the texts
        // are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {



                    // A null bean leaves both strings null, so both views end up showing "".
                    if (Data != null) {
                        // read data.information
                        dataGetInformation = Data.getInformation();
                        // read data.menuName
                        dataGetMenuName = Data.getMenuName();
                    }


                    // read (data.information) == (null)
                    boolean dataInformationJavaLangObjectNull = (dataGetInformation) == (null);
                    // Bits 0x8 and 0x4 record which null branch applied to information.
                    if((dirtyFlags & 0x3L) != 0) {
                        if(dataInformationJavaLangObjectNull) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }


                    // read (data.information) == (null) ? "" : data.information
                    dataGetInformationJavaLangObjectNullJavaLangStringDataGetInformation = ((dataInformationJavaLangObjectNull) ? ("") : (dataGetInformation));


                    // read (data.menuName) == (null)
                    boolean dataMenuNameJavaLangObjectNull = (dataGetMenuName) == (null);
                    // Bits 0x20 and 0x10 record the same choice for menuName.
                    if((dirtyFlags & 0x3L) != 0) {
                        if(dataMenuNameJavaLangObjectNull) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read (data.menuName) == (null) ? "" : data.menuName
                    dataGetMenuNameJavaLangObjectNullJavaLangStringDataGetMenuName = ((dataMenuNameJavaLangObjectNull) ? ("") : (dataGetMenuName));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, information null and menuName "Profile" gives view 1 "" and view 2
            // "Profile".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataGetInformationJavaLangObjectNullJavaLangStringDataGetInformation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataGetMenuNameJavaLangObjectNullJavaLangStringDataGetMenuName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
