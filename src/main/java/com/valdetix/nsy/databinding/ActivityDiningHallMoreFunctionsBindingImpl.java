/*
 * Completes the abstract binding for activity_dining_hall_more_functions by mapping the inflated
 * view tree into a 68-slot array and handing each slot to the superclass constructor. The static
 * sViewsWithIds table gives each id'd view its slot, mapBindings walks the tree to fill the array,
 * and the private constructor casts every slot to the type the superclass expects. This binding
 * declares no variables or observable fields. As a result, the dirty-flag cycle of invalidateAll,
 * requestRebind and executeBindings only sets and clears a flag and writes nothing into the views.
 */
package com.valdetix.nsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetix.nsy.R;

public class ActivityDiningHallMoreFunctionsBindingImpl extends ActivityDiningHallMoreFunctionsBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root LinearLayout, so
        // ids start at 1 and the last, rlCheckList, takes 67. Adding a view means adding a put
        // here, raising the 68 passed to mapBindings, and passing the new slot in the matching
        // position of the superclass call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llStatusBar, 1);
        sViewsWithIds.put(R.id.tvStatusBar, 2);
        sViewsWithIds.put(R.id.ivBackIcon, 3);
        sViewsWithIds.put(R.id.rlCancelOrder, 4);
        sViewsWithIds.put(R.id.ivArrow1, 5);
        sViewsWithIds.put(R.id.llCancelOrderLayout, 6);
        sViewsWithIds.put(R.id.tvCancelDate, 7);
        sViewsWithIds.put(R.id.tvChooseCancelDate, 8);
        sViewsWithIds.put(R.id.tvTitle11, 9);
        sViewsWithIds.put(R.id.tvGetAmount11, 10);
        sViewsWithIds.put(R.id.etCancel11, 11);
        sViewsWithIds.put(R.id.tvTitle12, 12);
        sViewsWithIds.put(R.id.tvGetAmount12, 13);
        sViewsWithIds.put(R.id.etCancel12, 14);
        sViewsWithIds.put(R.id.tvTitle13, 15);
        sViewsWithIds.put(R.id.tvGetAmount13, 16);
        sViewsWithIds.put(R.id.etCancel13, 17);
        sViewsWithIds.put(R.id.tvTitle14, 18);
        sViewsWithIds.put(R.id.tvGetAmount14, 19);
        sViewsWithIds.put(R.id.etCancel14, 20);
        sViewsWithIds.put(R.id.tvCancelTip, 21);
        sViewsWithIds.put(R.id.tvSubmitCancelOrder, 22);
        sViewsWithIds.put(R.id.rlOrderBuqian, 23);
        sViewsWithIds.put(R.id.ivArrow2, 24);
        sViewsWithIds.put(R.id.llOrderBuqianLayout, 25);
        sViewsWithIds.put(R.id.tvBuqianDate, 26);
        sViewsWithIds.put(R.id.tvBuqian21, 27);
        sViewsWithIds.put(R.id.tvGetAmount21, 28);
        sViewsWithIds.put(R.id.etBuqian21, 29);
        sViewsWithIds.put(R.id.tvBuqian22, 30);
        sViewsWithIds.put(R.id.tvGetAmount22, 31);
        sViewsWithIds.put(R.id.etBuqian22, 32);
        sViewsWithIds.put(R.id.tvBuqian23, 33);
        sViewsWithIds.put(R.id.tvGetAmount23, 34);
        sViewsWithIds.put(R.id.etBuqian23, 35);
        sViewsWithIds.put(R.id.tvBuqian24, 36);
        sViewsWithIds.put(R.id.tvGetAmount24, 37);
        sViewsWithIds.put(R.id.etBuqian24, 38);
        sViewsWithIds.put(R.id.tvTip2, 39);
        sViewsWithIds.put(R.id.tvEnsureBuqian, 40);
        sViewsWithIds.put(R.id.rlMoonOrder, 41);
        sViewsWithIds.put(R.id.ivArrow3, 42);
        sViewsWithIds.put(R.id.tvMoonOrderIsOpen, 43);
        sViewsWithIds.put(R.id.llMoonOrderLayout, 44);
        sViewsWithIds.put(R.id.tvMoonDate, 45);
        sViewsWithIds.put(R.id.tvTitle31, 46);
        sViewsWithIds.put(R.id.tvGetAmount31, 47);
        sViewsWithIds.put(R.id.etMoon31, 48);
        sViewsWithIds.put(R.id.tvTitle32, 49);
        sViewsWithIds.put(R.id.tvGetAmount32, 50);
        sViewsWithIds.put(R.id.etMoon32, 51);
        sViewsWithIds.put(R.id.tvTip3, 52);
        sViewsWithIds.put(R.id.tvEnsureMoonOrder, 53);
        sViewsWithIds.put(R.id.rlPublicOrder, 54);
        sViewsWithIds.put(R.id.ivArrow4, 55);
        sViewsWithIds.put(R.id.llPublicOrderLayout, 56);
        sViewsWithIds.put(R.id.tvPublicDate, 57);
        sViewsWithIds.put(R.id.tvTitle41, 58);
        sViewsWithIds.put(R.id.tvGetAmount41, 59);
        sViewsWithIds.put(R.id.etPublic1, 60);
        sViewsWithIds.put(R.id.tvTitle42, 61);
        sViewsWithIds.put(R.id.tvGetAmount42, 62);
        sViewsWithIds.put(R.id.etPublic2, 63);
        sViewsWithIds.put(R.id.tvTip4, 64);
        sViewsWithIds.put(R.id.tvEnsurePublicOrder, 65);
        sViewsWithIds.put(R.id.rlContactService, 66);
        sViewsWithIds.put(R.id.rlCheckList, 67);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Runs mapBindings first, which fills an array of 68 views (1 root plus 67 ids) from the tree
     * under root, so all lookups happen once before the private constructor stores them.
     */
    public ActivityDiningHallMoreFunctionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    private ActivityDiningHallMoreFunctionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to the superclass parameter list by position, not by slot number. For
        // example, slot 29 (etBuqian21 in sViewsWithIds) goes first because etBuqian21 is the
        // first view parameter. The 0 tells ViewDataBinding there are no observable fields to
        // watch.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[35]
            , (android.widget.EditText) bindings[38]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[48]
            , (android.widget.EditText) bindings[51]
            , (android.widget.EditText) bindings[60]
            , (android.widget.EditText) bindings[63]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[67]
            , (android.widget.RelativeLayout) bindings[66]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[61]
            );
        // Slot 0 is the layout root, kept here because the superclass has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag now that mapBindings has placed it in slot 0.
        this.mboundView0.setTag(null);
        // Records this binding on root so ViewDataBinding can find it from the view later.
        setRootTag(root);
        // Must come after every field is set, because it marks the binding dirty and schedules
        // executeBindings. Field initializers run right after super returns, so mDirtyFlags
        // already holds all ones here and becomes 0x1.
        invalidateAll();
    }

    /**
     * Sets the single flag bit under the same lock that executeBindings and hasPendingBindings
     * use, then asks ViewDataBinding to schedule a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until executeBindings first clears the flags, since they
     * start as all ones and invalidateAll sets 0x1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Holds no variables, so it ignores both arguments and reports true for every id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The constructor registers zero observable fields, so there is no field change to react to,
     * and it returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flags; with no binding expressions there is nothing to write into the
     * views, so pending work is simply marked done.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
