/*
 * Binding for a layout with no data variables: it maps only the root LinearLayout, exposed as
 * llSearchPoiAddressIsNothing, and keeps the usual dirty-flag protocol. invalidateAll sets bit 0x1
 * and requests a rebind, and executeBindings just clears the flags because there is nothing to
 * write.
 */
package com.valdetix.nsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_search_goods_think_word_is_nothing with no variables; the root itself is the
 * clickable llSearchPoiAddressIsNothing.
 */
public class ItemSearchGoodsThinkWordIsNothingBindingImpl extends ItemSearchGoodsThinkWordIsNothingBinding  {

    /**
     * Set to null in the static block: there are no included layouts and no id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemSearchGoodsThinkWordIsNothingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only the root slot is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[0] is the root row passed to the parent; no other views are bound.
     */
    private ItemSearchGoodsThinkWordIsNothingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.llSearchPoiAddressIsNothing.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit only records that a pass is owed; executeBindings clears it without
                // touching any view.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next binding pass, false afterwards.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables: every id is accepted and ignored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change here can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock makes hasPendingBindings report false once the pass has run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
