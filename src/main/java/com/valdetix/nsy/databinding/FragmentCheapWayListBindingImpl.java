/*
 * Implements the cheap-way list binding. It maps the inflated views into fields, tracks pending
 * changes in a bitmask, and on each binding pass writes the bean's prompt text, a yen-prefixed
 * deduction and the message container's visibility. setData and invalidateAll only set flags and
 * request a rebind. executeBindings later reads and clears the flags under the object lock and
 * applies the view updates when the data bit or the invalidate bit is set. No observable fields
 * are tracked, so changes inside the bean appear only after setData or invalidateAll is called
 * again.
 */
package com.valdetix.nsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetix.nsy.R;

public class FragmentCheapWayListBindingImpl extends FragmentCheapWayListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The RecyclerView is not touched by executeBindings and is located through this
        // id-to-index map, landing at slot 4 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvCanOrDontCanUseCheapWays, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCheapWayListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots. Slot 0 is the root, slots 1 to 3 are the views updated in
        // executeBindings, and slot 4 is the RecyclerView from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCheapWayListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which never tracks an observable.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on the views found through mapBindings, leaving the tag free for other
        // use.
        this.llChooseMessage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChooseMessage.setTag(null);
        this.tvChoosePrice.setTag(null);
        setRootTag(root);
        // Forces a first pass even if setData is never called. That pass binds null data: the
        // container is GONE and the price text is "¥null".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones initial value with just the
                // invalidate bit. 0x2 alone still satisfies the 0x3 checks in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set, meaning a pass is still owed.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the same id that setData passes to notifyPropertyChanged. Any other id is ignored
        // and reported as not set, leaving state unchanged.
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
        // The field is written before the flag, so the pass triggered below reads the new bean.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so property changes inside
        // the bean never trigger a rebind by themselves.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock. A setData arriving during this pass sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPromptInfo = null;
        java.lang.String dataDeductionStringFormat1 = null;
        com.valdetix.nsy.model.ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.PreferentialWayBean data = mData;
        int dataDeductionIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String dataDeduction = null;

        // 0x3 covers the data bit and the invalidate bit; either one means every derived value is
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // Example: with deduction "8.00" the price text is "¥8.00" and the container is
                // VISIBLE. With an empty deduction the container is GONE and the text is "¥"; with
                // null data or a null deduction the text is "¥null".
                if (data != null) {
                    // read data.promptInfo
                    dataPromptInfo = data.getPromptInfo();
                    // read data.deduction
                    dataDeduction = data.getDeduction();
                }


                // read TextUtils.isEmpty(data.deduction)
                boolean dataDeductionIsEmpty = android.text.TextUtils.isEmpty(dataDeduction);
                // read ("¥")+(data.deduction)
                dataDeductionStringFormat1 = ("¥")+(dataDeduction);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataDeductionIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(data.deduction) ? View.GONE : View.VISIBLE
                dataDeductionIsEmptyViewGONEViewVISIBLE = dataDeductionIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // All three views are written together from the values computed above, so the visibility
        // and the texts always come from the same bean.
        if ((dirtyFlags & 0x3L) != 0) {

            this.llChooseMessage.setVisibility(dataDeductionIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChooseMessage, dataPromptInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChoosePrice, dataDeductionStringFormat1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(data.deduction) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(data.deduction) ? View.GONE : View.VISIBLE
      flag mapping end*/
}
