/*
 * Binds the register layout's fourteen id-tagged views into the data-binding base class and tracks
 * rebind state in a single dirty-flag word. The static table gives each view id a slot in the
 * array that mapBindings fills, and the private constructor casts those slots to the widget types
 * the base class takes. invalidateAll, hasPendingBindings and executeBindings set, read and clear
 * the flags under the instance lock. There are no variables or observed fields, so a rebind only
 * clears the flags.
 */
package com.valdetix.nsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetix.nsy.R;

@SuppressWarnings("unchecked")
public class ActivityRegister2BindingImpl extends ActivityRegister2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 is taken by the root LinearLayout, which gives fifteen
        // slots in all, the count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivBackIcon, 2);
        sViewsWithIds.put(R.id.ivCloseIcon, 3);
        sViewsWithIds.put(R.id.llFirstLayout, 4);
        sViewsWithIds.put(R.id.etPhoneNumber, 5);
        sViewsWithIds.put(R.id.buttonFirst, 6);
        sViewsWithIds.put(R.id.llSecondLayout, 7);
        sViewsWithIds.put(R.id.tvPhoneShow, 8);
        sViewsWithIds.put(R.id.etSecurityCode, 9);
        sViewsWithIds.put(R.id.tvPostSecurityCode, 10);
        sViewsWithIds.put(R.id.etInviteCode, 11);
        sViewsWithIds.put(R.id.buttonSecond, 12);
        sViewsWithIds.put(R.id.llThirdLayout, 13);
        sViewsWithIds.put(R.id.buttonThird, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegister2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and puts each view into the slot that sIncludes
        // and sViewsWithIds assign it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRegister2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, so onFieldChange is never given a field to
        // react to. Each cast reads the slot set in the static table; for example, slot 6 is
        // buttonFirst and slot 1 is tvTitle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // Marks all bindings dirty and asks for a rebind, which ends in executeBindings clearing
        // the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every write to mDirtyFlags happens under this same lock, so hasPendingBindings always
        // reads a complete value.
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
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
