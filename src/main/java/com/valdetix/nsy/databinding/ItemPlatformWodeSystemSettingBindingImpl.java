/*
 * Fills the system-setting row from one item bean: the bean's icon URL goes to the ImageView at
 * index 1 and its menu name to the TextView at index 2. setData marks bit 0x1 and invalidateAll
 * marks bit 0x2, and each requests a rebind. executeBindings takes and clears both bits under the
 * object lock and writes the views only when one of them was set. mDirtyFlags ties the setters to
 * that pass.
 */
package com.valdetix.nsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPlatformWodeSystemSettingBindingImpl extends ItemPlatformWodeSystemSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * The 3 mapped views are the root at 0, the image at 1 and the text at 2. No included layouts
     * or id-only views are involved.
     */
    public ItemPlatformWodeSystemSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPlatformWodeSystemSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.llClickLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this turns the all-ones start value of
        // mDirtyFlags into 0x2 and queues the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, whether it came from setData or from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the only variable this layout accepts. Other ids return false so the caller can
        // tell the variable was not applied.
        if (5 == variableId) {
            setData((com.valdetix.nsy.model.ShopUserDataResponse2.ResultBean.DataBean.OrderInfoBean.ListDataBeanX) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.valdetix.nsy.model.ShopUserDataResponse2.ResultBean.DataBean.OrderInfoBean.ListDataBeanX Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is set under the lock that executeBindings reads from, so a change made on
            // another thread is seen on the next pass.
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
        // Copying and clearing together means a setData during binding leaves a new bit set for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String dataGetMenuNameJavaLangObjectNullJavaLangStringDataGetMenuName = null;
        java.lang.String dataGetIconUrl = null;
        java.lang.String dataGetMenuName = null;
        com.valdetix.nsy.model.ShopUserDataResponse2.ResultBean.DataBean.OrderInfoBean.ListDataBeanX Data = mData;

        // Either bit in 0x3 means the bean must be read again and the views rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                    // A null bean leaves both strings null: the image adapter gets null and the
                    // menu text becomes empty.
                    if (Data != null) {
                        // read data.menuName
                        dataGetMenuName = Data.getMenuName();
                        // read data.iconUrl
                        dataGetIconUrl = Data.getIconUrl();
                    }


                    // read (data.menuName) == (null)
                    boolean dataMenuNameJavaLangObjectNull = (dataGetMenuName) == (null);
                    if((dirtyFlags & 0x3L) != 0) {
                        if(dataMenuNameJavaLangObjectNull) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }


                    // read (data.menuName) == (null) ? "" : data.menuName
                    dataGetMenuNameJavaLangObjectNullJavaLangStringDataGetMenuName = ((dataMenuNameJavaLangObjectNull) ? ("") : (dataGetMenuName));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.valdetix.nsy.bindingAdapter.BindingAdapters.setGlideLoadImage(this.mboundView1, dataGetIconUrl);
            // Null becomes "", so a bean without a menu name shows blank text rather than the text
            // left from a previous item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataGetMenuNameJavaLangObjectNullJavaLangStringDataGetMenuName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
