/*
 * Implements the choose-discount binding. Its constructor maps views to fixed indexes, clears
 * their tags and schedules a first bind. State is kept in a dirty-flag long: setData sets bit 0x1
 * and invalidateAll sets bit 0x2. executeBindings consumes the flags under a lock and copies the
 * bean's title and explanation into two text views. Callers set data at any time, and the rebind
 * then happens on the schedule of the base class.
 */
package com.valdetix.nsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetix.nsy.R;

public class ActivityChooseCheapWay2BindingImpl extends ActivityChooseCheapWay2Binding  {

    /**
     * null because the layout contains no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array. Slots 0, 1 and 2 are not listed here, so
     * those three views are found some other way than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvGetPlace, 3);
        sViewsWithIds.put(R.id.llBottomBigLayout, 4);
        sViewsWithIds.put(R.id.ivBackIcon, 5);
        sViewsWithIds.put(R.id.tablayoutCheapWay, 6);
        sViewsWithIds.put(R.id.vpCheapWay, 7);
        sViewsWithIds.put(R.id.llEnter, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Title text view at slot 1; executeBindings writes data.title into it.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityChooseCheapWay2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size, which covers slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityChooseCheapWay2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor. For example, ivBackIcon comes from slot 5
        // and tvUseExplain from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing tags frees them for app use after mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvUseExplain.setTag(null);
        setRootTag(root);
        // Forces a first bind even when data is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones field initializer with only the invalidate-all bit. 0x2 &
                // 0x3 is nonzero, so the next executeBindings writes both texts.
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
        // 5 is the only id accepted; any other id returns false without changing anything.
        if (5 == variableId) {
            setData((com.valdetix.nsy.model.ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.PreferentialWayBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.valdetix.nsy.model.ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.PreferentialWayBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Sets bit 0x1; with the mask 0x3 in executeBindings, this alone triggers a text
            // update.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 5 before the rebind is queued.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together under the lock means a setData call that
            // arrives mid-bind sets a fresh bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String dataExplainText = null;
        com.valdetix.nsy.model.ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.PreferentialWayBean data = mData;

        // True when either data changed (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both strings stay null, so the two text views are cleared.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.explainText
                    dataExplainText = data.getExplainText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter skips the update when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUseExplain, dataExplainText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
