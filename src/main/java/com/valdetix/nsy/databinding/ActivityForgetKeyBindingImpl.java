/*
 * Concrete binding for the forget-key layout that resolves all thirteen id'd views plus the root
 * LinearLayout in one pass and passes them to the abstract parent. The static table maps each view
 * id to a slot in the array that mapBindings fills, and the private constructor reads those slots
 * by index. A slot number in the table and the index read in the constructor must therefore match.
 * No variables or observed fields are handled, so the dirty-flag cycle only marks the binding
 * dirty at creation and clears it on the next execute.
 */
package com.valdetix.nsy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdetix.nsy.R;
import com.valdetix.nsy.widget.PasswordToggleEditText;

public class ActivityForgetKeyBindingImpl extends ActivityForgetKeyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 holds the root view, which the constructor reads as
        // mboundView0.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivBackIcon, 2);
        sViewsWithIds.put(R.id.llFirstLayout, 3);
        sViewsWithIds.put(R.id.etResetKeyMobileNumber, 4);
        sViewsWithIds.put(R.id.llSecondLayout, 5);
        sViewsWithIds.put(R.id.tvPhoneShow, 6);
        sViewsWithIds.put(R.id.etSecurityCode, 7);
        sViewsWithIds.put(R.id.tvPostSecurityCode, 8);
        sViewsWithIds.put(R.id.llThirdLayout, 9);
        sViewsWithIds.put(R.id.etSetLoginKey, 10);
        sViewsWithIds.put(R.id.etEnsureLoginKey, 11);
        sViewsWithIds.put(R.id.llFourthLayout, 12);
        sViewsWithIds.put(R.id.button, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityForgetKeyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: thirteen id'd views in slots 1 to 13 plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityForgetKeyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (com.valdetix.nsy.widget.PasswordToggleEditText) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (com.valdetix.nsy.widget.PasswordToggleEditText) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root; setRootTag then records this binding
        // on the root view so a later bind of that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules a rebind, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also use under
        // the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Stores nothing and returns true for any variable id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing only clears the pending flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
