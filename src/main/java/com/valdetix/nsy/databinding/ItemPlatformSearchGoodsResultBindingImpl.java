/*
 * Shows one suggested search word in the text view of a LinearLayout row. setData stores the
 * string, marks bit 0x1 dirty and requests a rebind, and invalidateAll marks bit 0x2.
 * executeBindings swaps the flag word for zero under the object lock and, when either bit was set,
 * writes the word into the text view.
 */
package com.valdetix.nsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a search suggestion row: the word is shown as the row text.
 */
public class ItemPlatformSearchGoodsResultBindingImpl extends ItemPlatformSearchGoodsResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemPlatformSearchGoodsResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root layout plus the bound text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[0] is the root row handed to the parent as llClick and bindings[1] the text view,
     * matching the two slots asked of mapBindings.
     */
    private ItemPlatformSearchGoodsResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.llClick.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the row shows empty text until setData supplies a word.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because executeBindings tests both bits through the same 0x3
                // mask.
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
        // Any id other than 5 returns false; a non-String value for id 5 throws ClassCastException
        // at the cast.
        boolean variableSet = true;
        // 5 is the variable id of data.
        if (5 == variableId) {
            setData((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable java.lang.String Data) {
        this.mData = Data;
        synchronized(this) {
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
            // Taking and clearing the flags together means a setData during this pass leaves a new
            // bit set and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mData once keeps this pass on one value even if setData runs meanwhile.
        java.lang.String Data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

            // The word itself is the row text; a null word shows as empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, Data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
