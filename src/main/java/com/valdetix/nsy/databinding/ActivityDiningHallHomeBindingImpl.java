/*
 * Binds the activity_dining_hall_home layout by finding its root and seventeen id-tagged views in
 * one pass and handing them to the base constructor. The static table maps each view id to a slot.
 * The public constructor has mapBindings fill an 18-slot array from the root, and the private
 * constructor casts those slots into the base fields. Binding state lives only in mDirtyFlags.
 * invalidateAll raises it and requests a rebind, hasPendingBindings reports it and executeBindings
 * clears it, all under the instance lock.
 */
package com.valdetix.nsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdetix.nsy.R;

/**
 * Layout with no bound expressions: the views come from bindings by id and executeBindings only
 * clears the pending state.
 */
public class ActivityDiningHallHomeBindingImpl extends ActivityDiningHallHomeBinding {

    /**
     * Null because this layout includes no other layouts, so mapBindings has no nested bindings to
     * build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the slot of that view in the bindings array; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        // Slots run 1 to 17 with no gaps; a new view needs an unused slot here and a larger count
        // in the mapBindings call.
        sViewsWithIds.put(R.id.tvStatusBar, 1);
        sViewsWithIds.put(R.id.ivBackIcon, 2);
        sViewsWithIds.put(R.id.tvLeftArrow, 3);
        sViewsWithIds.put(R.id.tvYearMonth, 4);
        sViewsWithIds.put(R.id.tvRightArrow, 5);
        sViewsWithIds.put(R.id.calendarView, 6);
        sViewsWithIds.put(R.id.llPromptLayout, 7);
        sViewsWithIds.put(R.id.tvPrompt, 8);
        sViewsWithIds.put(R.id.tvTodayInfo, 9);
        sViewsWithIds.put(R.id.tvRepastInfo, 10);
        sViewsWithIds.put(R.id.ivQuestion, 11);
        sViewsWithIds.put(R.id.ivSubmitTodayOrder, 12);
        sViewsWithIds.put(R.id.tvInfoTip, 13);
        sViewsWithIds.put(R.id.llWeekMenu, 14);
        sViewsWithIds.put(R.id.llNotice, 15);
        sViewsWithIds.put(R.id.llRecord, 16);
        sViewsWithIds.put(R.id.llMoreFunctions, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDiningHallHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 covers slot 0 for the root plus the highest table slot, 17, so every index used in
        // the private constructor exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityDiningHallHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. calendarView
        // comes first from slot 6, ivBackIcon from slot 2, and tvYearMonth last from slot 4. The 0
        // is the observable local field count, consistent with onFieldChange never handling a
        // field.
        super(bindingComponent, root, 0
            , (com.haibin.calendarview.CalendarView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the root LinearLayout itself, not one of the id-tagged views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x1 and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag bit 0 is defined, so invalidating everything means setting that single
                // bit.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the base class runs executeBindings later instead of here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings call, because the flags start
            // at all ones and invalidateAll sets them to 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables, so every id is accepted and ignored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so no field change ever asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the same lock as hasPendingBindings and invalidateAll keeps the 64-bit flag write
        // from interleaving with their reads and writes.
        synchronized(this) {
            // Nothing in the layout depends on data; only the flags are reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
