/*
 * Implements the search think-word binding. It maps the layout's views into an array once and
 * keeps six extra views that show the data variable's feature and produclist values. Pending work
 * is tracked in a dirty-flag word guarded by the instance lock. setData and invalidateAll set bits
 * and request a rebind. executeBindings later takes and clears those bits, then reads title and
 * keyword from the two nested beans with a null check at each step. It writes them to text views
 * and hides each group whose keyword is null.
 */
package com.valdetix.nsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetix.nsy.R;

public class ActivityPlatformHomeSearchThinkWordListBindingImpl extends ActivityPlatformHomeSearchThinkWordListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so there is nothing to map for them.
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 7 to 13 hold the views exposed as
        // fields, while slots 0 to 6 hold the root and the views driven by data expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_back, 7);
        sViewsWithIds.put(R.id.ivBackIcon, 8);
        sViewsWithIds.put(R.id.etSearchActivitySearch, 9);
        sViewsWithIds.put(R.id.ivCancelSearchText, 10);
        sViewsWithIds.put(R.id.refreshGoodsThinkWord, 11);
        sViewsWithIds.put(R.id.rvServiceThink, 12);
        sViewsWithIds.put(R.id.rv_goods_think_word, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityPlatformHomeSearchThinkWordListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one slot per mapped view, matching indices 0
        // through 13 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPlatformHomeSearchThinkWordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local fields match onFieldChange, which never has an observed field to react to.
        // Each cast picks a slot by the index given in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been taken from the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view, so the binding can later be fetched from that
        // view.
        setRootTag(root);
        // Schedules a first full bind, so the views reflect the current state before any setData.
        // With null data, both groups are GONE and their texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, the full-refresh bit. It falls inside the
                // 0x3 mask that executeBindings tests, so every bound view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed, including the all-ones starting value
            // before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the "data" variable
        if (5 == variableId) {
            // A value of another type throws ClassCastException here, not a false return.
            setData((com.valdetix.nsy.model.PlatformHomeSearchByWordResponse2.ResultBean.DataBean) variable);
        }
        else {
            // False tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.valdetix.nsy.model.PlatformHomeSearchByWordResponse2.ResultBean.DataBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the data as changed. OR-ing keeps a full-refresh bit that may already
            // be pending.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding know that variable 5 changed before the views are
        // refreshed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setData arriving mid-bind sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataProduclistTitle = null;
        java.lang.String dataProduclistKeyword = null;
        java.lang.String dataFeatureTitle = null;
        java.lang.String dataFeatureKeyword = null;
        int dataProduclistKeywordVisibility = 0;
        int dataFeatureKeywordVisibility = 0;
        com.valdetix.nsy.model.PlatformHomeSearchByWordResponse2.ResultBean.DataBean.FeatureBean dataFeature = null;
        com.valdetix.nsy.model.PlatformHomeSearchByWordResponse2.ResultBean.DataBean.ProduclistBean dataProduclist = null;
        com.valdetix.nsy.model.PlatformHomeSearchByWordResponse2.ResultBean.DataBean data = mData;

        // Values are computed only when bit 0x1 or 0x2 is set; otherwise nothing below is read or
        // written.
        if ((dirtyFlags & 0x3L) != 0) {


                // With null data, both beans stay null, so every title and keyword below also
                // stays null.
                if (data != null) {
                    // read data.produclist
                    dataProduclist = data.getProduclist();
                    // read data.feature
                    dataFeature = data.getFeature();
                }


                if (dataProduclist != null) {
                    // read data.produclist.title
                    dataProduclistTitle = dataProduclist.getTitle();
                    // read data.produclist.keyword
                    dataProduclistKeyword = dataProduclist.getKeyword();
                }
                if (dataFeature != null) {
                    // read data.feature.title
                    dataFeatureTitle = dataFeature.getTitle();
                    // read data.feature.keyword
                    dataFeatureKeyword = dataFeature.getKeyword();
                }


                // read data.produclist.keyword != null
                boolean dataProduclistKeywordNotNull = (dataProduclistKeyword) != (null);
                // read data.feature.keyword != null
                boolean dataFeatureKeywordNotNull = (dataFeatureKeyword) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= dataProduclistKeywordNotNull ? 0x8L : 0x4L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= dataFeatureKeywordNotNull ? 0x20L : 0x10L;
            }


                // read data.produclist.keyword != null ? View.VISIBLE : View.GONE
                dataProduclistKeywordVisibility = ((dataProduclistKeywordNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.feature.keyword != null ? View.VISIBLE : View.GONE
                dataFeatureKeywordVisibility = ((dataFeatureKeywordNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The feature group (mboundView1 with views 2 and 3) and the produclist group (mboundView4
        // with views 5 and 6) are each shown only when their own keyword is non-null. For example,
        // feature keyword "abc" with a null produclist shows the first group with "abc" and sets
        // the second to GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(dataFeatureKeywordVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataFeatureKeyword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataFeatureTitle);
            this.mboundView4.setVisibility(dataProduclistKeywordVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataProduclistKeyword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataProduclistTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
