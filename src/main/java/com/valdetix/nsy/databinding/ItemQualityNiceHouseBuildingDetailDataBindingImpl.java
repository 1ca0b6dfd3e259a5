/*
 * Copies one data item's title and text into two TextViews, driven by a bitmask of dirty flags.
 * setData and invalidateAll set flags and request a rebind. executeBindings later snapshots and
 * clears the flags under the object lock, and if either flag was set it rewrites both views. The
 * constructor maps the three views from the layout and forces a first full bind.
 */
package com.valdetix.nsy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdetix.nsy.model.QualityNiceHouseBuildingDetailDataResponse2;

public class ItemQualityNiceHouseBuildingDetailDataBindingImpl extends ItemQualityNiceHouseBuildingDetailDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;

    public ItemQualityNiceHouseBuildingDetailDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views. Index 0 is the root LinearLayout, and indexes 1 and 2 are
        // the two TextViews handed to the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemQualityNiceHouseBuildingDetailDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBuildingKey.setTag(null);
        this.tvHouseFeature.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first executeBindings pass fills the views even if setData is
        // never called.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the only variable id routed to setData. Any other id changes nothing and returns
        // false.
        if (5 == variableId) {
            setData((QualityNiceHouseBuildingDetailDataResponse2.ResultBean.DataBean.ListInfoBeanA.ListInfoBeanB) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable QualityNiceHouseBuildingDetailDataResponse2.ResultBean.DataBean.ListInfoBeanA.ListInfoBeanB Data) {
        this.mData = Data;
        synchronized(this) {
            // Flag 0x1 marks the data as changed. The OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered with the super constructor, so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and the clear happen in one locked step, so a flag another thread sets
            // afterwards survives for the next pass.
            mDirtyFlags = 0;
        }
        QualityNiceHouseBuildingDetailDataResponse2.ResultBean.DataBean.ListInfoBeanA.ListInfoBeanB Data = mData;
        String titleData = null;
        String textData = null;

        // Mask 0x3 covers both flags. For example, after only setData the snapshot is 0x1, and 0x1
        // & 0x3 = 1, so both views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, and both TextViews are then set to null
                // text.
                if (Data != null) {
                    // read data.text
                    textData = Data.getText();
                    // read data.title
                    titleData = Data.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvBuildingKey, titleData);
            TextViewBindingAdapter.setText(this.tvHouseFeature, textData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
