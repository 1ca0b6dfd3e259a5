/*
 * Implements the single goods row binding. When the product variable changes, it reads the
 * product's tag, price text, thumbnail URL, SKU text, name and quantity, then writes them into six
 * views. setData and invalidateAll record bits in mDirtyFlags under the instance lock and request
 * a rebind. executeBindings later takes a snapshot of those flags, clears them and updates the
 * views only if bit 0x1 or 0x2 was set. The tag text view is hidden when the tag is empty. The
 * count view shows the goods_num string, a colon and the quantity.
 */
package com.valdetix.nsy.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetix.nsy.R;

public class ItemConfirmOrder3ShowSingleGoodsBindingImpl extends ItemConfirmOrder3ShowSingleGoodsBinding {

    /**
     * Both lookup tables are null because the layout has no included layouts and no ID-only views
     * beyond those in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings walks the view tree and fills a seven-slot array, indexes 0 through 6, with the
     * tagged views of this layout.
     */
    public ItemConfirmOrder3ShowSingleGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemConfirmOrder3ShowSingleGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 holds the goods-count view, which the base class keeps as tvThisGoodsNum. The 0
        // means no observable fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the binding tag the layout placed on the view once the view has
        // been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvThisGoodsNum.setTag(null);
        // Associates this binding with the root so a later bind on the same view finds it.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x2, the flag for a forced rebind.
                // executeBindings tests 0x3, so the views are refreshed even if data was never
                // set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that setData and executeBindings use, so a
            // concurrent update is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable ID for data here; it is the same ID that setData passes to
        // notifyPropertyChanged.
        if (5 == variableId) {
            setData((com.valdetix.nsy.model.ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.ProductListBean) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any other ID so the caller can see that this binding did not
            // accept the variable.
            return variableSet;
    }

    public void setData(@Nullable com.valdetix.nsy.model.ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.ProductListBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Marks the data bit under the lock. The views change only in the executeBindings pass
            // that requestRebind schedules.
            mDirtyFlags |= 0x1L;
        }
        // Tells any registered property-change callbacks that variable 5 changed before the rebind
        // runs.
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
        // Copying and zeroing the flags under the lock means a setData that happens during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String defaultSellPrice = null;
        java.lang.String goodsNumTip = null;
        com.valdetix.nsy.model.ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.ProductListBean data = mData;
        java.lang.String thisItemQuantityStr = null;
        java.lang.String quantityStr = null;
        java.lang.String skusStr = null;
        java.lang.String bigImg = null;
        java.lang.String defaultProductName = null;
        java.lang.Boolean productTagNull = null;

        // Either bit, 0x1 from setData or 0x2 from invalidateAll, starts the value computation.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every string stays null. TextUtils.isEmpty(null) is true, so the
                // tag view is hidden further down.
                if (data != null) {
                    // read data.tag
                    thisItemQuantityStr = data.getTag();
                    // read data.sellPriceStr
                    defaultSellPrice = data.getSellPriceStr();
                    // read data.thumbnailUrl
                    bigImg = data.getThumbnailUrl();
                    // read data.skuStr
                    skusStr = data.getSkuStr();
                    // read data.productName
                    defaultProductName = data.getProductName();
                    // read data.quantity
                    quantityStr = data.getQuantity();
                }


                // read TextUtils.isEmpty(data.tag)
                productTagNull = TextUtils.isEmpty(thisItemQuantityStr);
            // read tvThisGoodsNum.getResources().getString(R.string.goods_num)
            goodsNumTip = tvThisGoodsNum.getResources().getString(R.string.goods_num);

                if((dirtyFlags & 0x3L) != 0) {
                    if(productTagNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read (goods_num) + (":") + (quantityStr)
                goodsNumTip = (goodsNumTip) + (":");
                // read (goods_num) + (":") + (quantityStr)
                goodsNumTip = (goodsNumTip) + (quantityStr);
        }

        // Writes all six views in one pass. For example, a quantity of 3 makes the count view show
        // the goods_num text followed by :3.
        if ((dirtyFlags & 0x3L) != 0) {

            // The project's own binding adapter loads the thumbnail URL into the image view.
            com.valdetix.nsy.bindingAdapter.BindingAdapters.setGlideLoadImage(this.mboundView1, bigImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, defaultProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, skusStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, thisItemQuantityStr);
            // The tag view is shown only when the tag text is non-empty. Otherwise it is removed
            // from layout with GONE.
            this.mboundView4.setVisibility((productTagNull) ? android.view.View.GONE : android.view.View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, defaultSellPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThisGoodsNum, goodsNumTip);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(data.tag) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(data.tag) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
