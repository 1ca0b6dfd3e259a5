/*
 * Binds one order-menu entry to a row whose root LinearLayout holds an ImageView at index 1 and a
 * TextView at index 2. setData stores the bean, sets dirty bit 0x1 and requests a rebind.
 * invalidateAll sets bit 0x2. executeBindings later copies and clears these bits under the object
 * lock. If either bit was set, it passes the bean's icon URL to the image adapter and its menu
 * name, with null shown as empty, to the text view. mDirtyFlags is the only state that the setters
 * and the binding pass share.
 */
package com.valdetix.nsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPlatformWodeOrderDataBindingImpl extends ItemPlatformWodeOrderDataBinding {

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
     * mapBindings collects 3 views into the array: index 0 is the root, 1 the image and 2 the
     * text. No included layouts and no id-only views are given.
     */
    public ItemPlatformWodeOrderDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPlatformWodeOrderDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says there are no observable fields to watch, so onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Each view's tag is cleared once it has been mapped. setRootTag then ties this binding to
        // the root view.
        this.llClickLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This runs after the field initializers, so it replaces the all-ones start value of
        // mDirtyFlags with 0x2 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Only variable id 5 is accepted, and it is routed to setData. Any other id returns false.
        // A value of the wrong type fails at the cast.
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
            // The bit is set under the same lock that executeBindings uses to read the flags.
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
        // The flags are copied and zeroed in one locked step. A setData that arrives during this
        // pass therefore sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String dataGetMenuNameJavaLangObjectNullJavaLangStringDataGetMenuName = null;
        java.lang.String dataGetIconUrl = null;
        java.lang.String dataGetMenuName = null;
        com.valdetix.nsy.model.ShopUserDataResponse2.ResultBean.DataBean.OrderInfoBean.ListDataBeanX Data = mData;

        // The mask 0x3 covers both the data bit and the invalidate-all bit. If neither is set,
        // nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                    // With a null bean both strings stay null, so the image adapter receives null
                    // and the text becomes empty.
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

            // The icon URL is passed to the image-loading adapter as read, including null.
            com.valdetix.nsy.bindingAdapter.BindingAdapters.setGlideLoadImage(this.mboundView1, dataGetIconUrl);
            // A bean with a null menuName shows "". A bean whose menuName is "Orders" shows
            // "Orders".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataGetMenuNameJavaLangObjectNullJavaLangStringDataGetMenuName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
