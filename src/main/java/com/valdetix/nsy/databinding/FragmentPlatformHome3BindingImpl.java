/*
 * Implements the fragment_platform_home3 binding by finding its views once and handing them to the
 * base class. The constructor calls mapBindings to fill an eight-slot array (the root plus seven
 * ids from sViewsWithIds), casts each slot to its field type and then marks everything dirty. The
 * two variables are only stored; executeBindings clears the dirty flags without writing any view,
 * and no fields are observed for changes.
 */
package com.valdetix.nsy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdetix.nsy.R;
import com.valdetix.nsy.model.PlatformHomeResponse3;
import com.sunfusheng.marqueeview.MarqueeView;
import com.tencent.smtt.sdk.WebView;

import java.util.List;

public class FragmentPlatformHome3BindingImpl extends FragmentPlatformHome3Binding {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llStatusBar, 1);
        sViewsWithIds.put(R.id.tvHomeStatusBar, 2);
        sViewsWithIds.put(R.id.tvSearch, 3);
        sViewsWithIds.put(R.id.iv_scan_button, 4);
        sViewsWithIds.put(R.id.webviewPlatformHome, 5);
        sViewsWithIds.put(R.id.ll_net_is_break, 6);
        sViewsWithIds.put(R.id.button_refresh, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this before any
     * binding can be read.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPlatformHome3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: slot 0 for the root and slots 1 to 7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPlatformHome3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds: 7 is button_refresh, 4 the scan icon, 6 the net-break row, 1
        // the status bar row, 2 its text, 3 the MarqueeView and 5 the WebView. The local field
        // count is 0, so nothing is observed.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (MarqueeView) bindings[3]
            , (WebView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag, and setRootTag then links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings rather than running it inline.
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
        // Variable id 2 goes to the banner list and 5 to the data bean; any other id returns
        // false. A value of the wrong type throws a ClassCastException in the cast.
        if (2 == variableId) {
            setBannerImageList((List<String>) variable);
        }
        else if (5 == variableId) {
            setData((PlatformHomeResponse3.ResultBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBannerImageList(@Nullable List<String> BannerImageList) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mBannerImageList = BannerImageList;
    }
    @Override
    public void setData(@Nullable PlatformHomeResponse3.ResultBean.DataBean Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so every change is reported as not
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending flags only; no view is written from mData or mBannerImageList.
            mDirtyFlags = 0;
        }
    }
}
