/*
 * Displays one home-menu entry inside a LinearLayout row by copying a ListMenuBean's icon URL and
 * menu name into an image view and a text view. setData stores the bean, raises dirty bit 0x1 and
 * asks the data-binding runtime for a rebind, while invalidateAll raises bit 0x2 instead.
 * executeBindings later takes and clears the flags under the object lock, then writes both views
 * if either bit was set. The flag word is the state shared between the setter and the binding
 * pass, which is why each access to it is synchronized.
 */
package com.valdetix.nsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a home menu entry: the icon URL goes to the image view and the menu name to the text
 * view, with a null name shown as empty text.
 */
public class ItemPlatformHomeMenuBindingImpl extends ItemPlatformHomeMenuBinding {

    /**
     * Null because nothing is included and no id-only views are mapped, so mapBindings finds the
     * views by their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemPlatformHomeMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root layout plus the two bound children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[0] is the root LinearLayout handed to the parent as llClickLayout, bindings[1] the
     * image and bindings[2] the text; the local field count is 0 because nothing observable is
     * watched.
     */
    private ItemPlatformHomeMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Removes the layout's binding tags from the views now that they are held in fields, and
        // setRootTag then records this binding on the root view.
        this.llClickLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Called last so the first pass runs while mData is still null, giving an empty name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone is enough because executeBindings treats
                // 0x1 and 0x2 alike through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no child bindings and no observed fields, pending work is just a nonzero flag
            // word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 5, so a caller setting variables generically learns
        // this layout lacks it; a value of the wrong type for id 5 throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        // 5 is the variable id of data.
        if (5 == variableId) {
            setData((com.valdetix.nsy.model.PlatformHomeResponse3.ResultBean.DataBean.MenuListBean.ListMenuBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.valdetix.nsy.model.PlatformHomeResponse3.ResultBean.DataBean.MenuListBean.ListMenuBean Data) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding hear of the change at once, before the views are
        // rewritten in the next pass.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setData arriving during this
        // pass sets a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String dataGetMenuNameJavaLangObjectNullJavaLangStringDataGetMenuName = null;
        java.lang.String dataGetIconUrl = null;
        java.lang.String dataGetMenuName = null;
        // Read once so both views in one pass come from the same bean even if setData runs
        // meanwhile.
        com.valdetix.nsy.model.PlatformHomeResponse3.ResultBean.DataBean.MenuListBean.ListMenuBean Data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                    // With a null bean both getters are skipped, leaving the URL and the name
                    // null.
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
        // Example: a bean with iconUrl "a.png" and menuName null passes "a.png" to
        // setGlideLoadImage and shows "" in the text view; a null bean passes a null URL to that
        // adapter.
        if ((dirtyFlags & 0x3L) != 0) {

            com.valdetix.nsy.bindingAdapter.BindingAdapters.setGlideLoadImage(this.mboundView1, dataGetIconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataGetMenuNameJavaLangObjectNullJavaLangStringDataGetMenuName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): (data.menuName) == (null) ? "" : data.menuName
        flag 3 (0x8L): (data.menuName) == (null) ? "" : data.menuName
    flag mapping end*/
}
