/*
 * Binds one supplier entry of an order-confirmation list to its row layout. A supplier bean
 * (variable id 5) supplies the name, tips, amount and quantity, and decides whether the tip row
 * and post-area text are shown. A request-argument bean (id 19) supplies the freight, shipping
 * name and coupon fields. Each setter stores its bean, sets a dirty bit and requests a rebind.
 * executeBindings later takes a snapshot of the bits under the object lock, reads only the groups
 * whose bits are set, and writes the derived strings and visibilities to the views. Bit 0x4 from
 * invalidateAll forces both groups to refresh.
 */
package com.valdetix.nsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetix.nsy.R;

public class ItemConfirmOrderShopListBindingImpl extends ItemConfirmOrderShopListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to slots 13 through 23 of the
        // bindings array. Slots 0 to 12 hold the expression-bound views, which the constructor
        // later clears with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvGoods, 13);
        sViewsWithIds.put(R.id.rlGoodsNumClickLayout, 14);
        sViewsWithIds.put(R.id.ivGoodsArrow, 15);
        sViewsWithIds.put(R.id.rlPostWay, 16);
        sViewsWithIds.put(R.id.tvPostWay, 17);
        sViewsWithIds.put(R.id.rlCheapWay, 18);
        sViewsWithIds.put(R.id.tvCheapWay, 19);
        sViewsWithIds.put(R.id.tvNsBean, 20);
        sViewsWithIds.put(R.id.switchView, 21);
        sViewsWithIds.put(R.id.tvOrderMessage, 22);
        sViewsWithIds.put(R.id.etOrderRemark, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;

    public ItemConfirmOrderShopListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 24 is one more than the highest slot used, 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemConfirmOrderShopListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which is why onFieldChange returns
        // false. The casts pick views by slot and pass them in the parameter order the parent
        // constructor expects, so reordering them would hand a view to the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[23]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.Switch) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Each expression-bound view has its tag cleared once it has been located through the
        // bindings array.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCheapPrice.setTag(null);
        this.tvCheapWayText.setTag(null);
        this.tvCheckPostArea.setTag(null);
        this.tvGoodsPrice.setTag(null);
        this.tvPostPrice.setTag(null);
        this.tvPostWayText.setTag(null);
        this.tvSupplierQuantity.setTag(null);
        // Attaches this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Forces a first full pass. The field starts as all ones, but invalidateAll overwrites it
        // with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x4 alone is enough because executeBindings tests the masks 0x5
        // and 0x6, and both include 0x4.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit set by a setter or invalidateAll has not yet been cleared by
     * executeBindings.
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
     * Routes a value by binding id: 5 goes to setData and 19 to setRequestArgumentBean. Any other
     * id returns false so the caller knows the value was not consumed. A value of the wrong type
     * for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setData((com.valdetix.nsy.model.ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean) variable);
        }
        else if (19 == variableId) {
            setRequestArgumentBean((com.valdetix.nsy.model.ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.RequestArgumentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.valdetix.nsy.model.ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 selects the supplier group, which executeBindings tests through the mask
            // 0x5.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of id 5, then schedules the rebind. The views change only when
        // executeBindings runs later.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setRequestArgumentBean(@Nullable com.valdetix.nsy.model.ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.RequestArgumentBean RequestArgumentBean) {
        this.mRequestArgumentBean = RequestArgumentBean;
        synchronized(this) {
            // Bit 0x2 selects the request-argument group, which executeBindings tests through the
            // mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so there is
        // never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them inside one lock. A setter called during this pass then
        // sets fresh bits and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the beans to locals so the rest of the pass reads the same pair of objects
        // throughout.
        com.valdetix.nsy.model.ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean mData = this.mData;
        com.valdetix.nsy.model.ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.RequestArgumentBean mRequestArgumentBean = this.mRequestArgumentBean;
        java.lang.String dataSupplierName = null;
        java.lang.String requestArgumentBeanFreight = null;
        java.lang.String dataSupplierBeanTip = null;
        boolean dataSupplierBeanTipIsEmpty = false;
        java.lang.String dataScopeStatement = null;
        boolean requestArgumentBeanFreightIsNull = false;
        boolean dataScopeStatementIsEmpty = false;
        java.lang.String requestArgumentBeanShippingName = null;
        boolean requestArgumentBeanShippingNameIsNull = false;
        boolean dataSupplierBeanTipIsNull = false;
        java.lang.String dataSupplierTip = null;
        java.lang.String requestArgumentBeanCouponFigure = null;
        boolean dataSupplierNameIsNull = false;
        boolean requestArgumentBeanCouponFigureIsEmpty = false;
        java.lang.String dataSupplierAmountStr = null;
        java.util.List<com.valdetix.nsy.model.ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.ProductListBean> dataProductList = null;
        boolean dataProductListIsNull = false;
        java.lang.String dataSupplierQuantity = null;
        java.lang.String requestArgumentBeanCouponName = null;
        java.lang.String dataSupplierNameText = null;
        java.lang.String dataSupplierBeanTipText = null;
        java.lang.String requestArgumentBeanFreightText = null;
        java.lang.String requestArgumentBeanShippingNameText = null;
        java.lang.String requestArgumentBeanCouponNameText = null;
        int requestArgumentBeanCouponFigureIsEmptyViewGONEViewVISIBLE = 0;
        int dataScopeStatementIsEmptyViewGONEViewVISIBLE = 0;
        int dataSupplierBeanTipIsEmptyViewGONEViewVISIBLE = 0;

        // Supplier group, run when setData or invalidateAll marked it. With a null bean every read
        // stays null. The name then becomes empty, the bean tip becomes the fixed placeholder
        // string, the quantity shows x0, and both the tip row and the post-area text are hidden.
        if ((dirtyFlags & 0x5L) != 0) {



                if (mData != null) {
                    // read data.scopeStatement
                    dataScopeStatement = mData.getScopeStatement();
                    // read data.supplierAmountStr
                    dataSupplierAmountStr = mData.getSupplierAmountStr();
                    // read data.supplierTip
                    dataSupplierTip = mData.getSupplierTip();
                    // read data.productList
                    dataProductList = mData.getProductList();
                    // read data.supplierBeanTip
                    dataSupplierBeanTip = mData.getSupplierBeanTip();
                    // read data.supplierName
                    dataSupplierName = mData.getSupplierName();
                }


                // read TextUtils.isEmpty(data.scopeStatement)
                dataScopeStatementIsEmpty = android.text.TextUtils.isEmpty(dataScopeStatement);
                // read data.productList == null
                dataProductListIsNull = (dataProductList) == (null);
                // read TextUtils.isEmpty(data.supplierBeanTip)
                dataSupplierBeanTipIsEmpty = android.text.TextUtils.isEmpty(dataSupplierBeanTip);
                // read data.supplierBeanTip == null
                dataSupplierBeanTipIsNull = (dataSupplierBeanTip) == (null);
                // read data.supplierName == null
                dataSupplierNameIsNull = (dataSupplierName) == (null);
            // These bits only record which branch each check took, and only in the local copy. Of
            // the bits set in this block, only 0x20000 (a non-null productList) is tested later,
            // to decide whether the quantity is read.
            if((dirtyFlags & 0x5L) != 0) {
                if(dataScopeStatementIsEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataProductListIsNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataSupplierBeanTipIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataSupplierBeanTipIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataSupplierNameIsNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read TextUtils.isEmpty(data.scopeStatement) ? View.GONE : View.VISIBLE
                dataScopeStatementIsEmptyViewGONEViewVISIBLE = ((dataScopeStatementIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(data.supplierBeanTip) ? View.GONE : View.VISIBLE
                dataSupplierBeanTipIsEmptyViewGONEViewVISIBLE = ((dataSupplierBeanTipIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Request-argument group, run for 0x2 or 0x4. With a null bean the freight and shipping
        // name become empty strings, the coupon figure counts as empty, the coupon row is hidden,
        // and the coupon name text is the placeholder.
        if ((dirtyFlags & 0x6L) != 0) {



                if (mRequestArgumentBean != null) {
                    // read requestArgumentBean.freight
                    requestArgumentBeanFreight = mRequestArgumentBean.getFreight();
                    // read requestArgumentBean.couponFigure
                    requestArgumentBeanCouponFigure = mRequestArgumentBean.getCouponFigure();
                    // read requestArgumentBean.shippingName
                    requestArgumentBeanShippingName = mRequestArgumentBean.getShippingName();
                }


                // read requestArgumentBean.freight == null
                requestArgumentBeanFreightIsNull = (requestArgumentBeanFreight) == (null);
                // read TextUtils.isEmpty(requestArgumentBean.couponFigure)
                requestArgumentBeanCouponFigureIsEmpty = android.text.TextUtils.isEmpty(requestArgumentBeanCouponFigure);
                // read requestArgumentBean.shippingName == null
                requestArgumentBeanShippingNameIsNull = (requestArgumentBeanShippingName) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(requestArgumentBeanFreightIsNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                // An empty coupon figure sets 0x10 and a non-empty one sets 0x8. Only 0x8 is
                // tested later, so the coupon name is read only when a figure exists.
                if(requestArgumentBeanCouponFigureIsEmpty) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(requestArgumentBeanShippingNameIsNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read TextUtils.isEmpty(requestArgumentBean.couponFigure) ? View.GONE : View.VISIBLE
                requestArgumentBeanCouponFigureIsEmptyViewGONEViewVISIBLE = ((requestArgumentBeanCouponFigureIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // the quantity is only read when data.productList is not null
        if ((dirtyFlags & 0x20000L) != 0) {

                // Runs only when this pass refreshed the supplier group and productList was
                // non-null. In every other case the quantity stays null and is never shown: the
                // view is either not written or shows x0.
                if (mData != null) {
                    // read data.supplierQuantity
                    dataSupplierQuantity = mData.getSupplierQuantity();
                }
        }
        // Example: a null supplierName gives "" and a null supplierBeanTip gives the placeholder.
        // An empty but non-null tip is passed through unchanged, while its row is hidden by the
        // isEmpty result.
        if ((dirtyFlags & 0x5L) != 0) {

                // read data.supplierBeanTip == null ? "\u65e0" : data.supplierBeanTip
                dataSupplierBeanTipText = ((dataSupplierBeanTipIsNull) ? ("\u65e0") : (dataSupplierBeanTip));
                // read data.supplierName == null ? "" : data.supplierName
                dataSupplierNameText = ((dataSupplierNameIsNull) ? ("") : (dataSupplierName));
        }
        // the coupon name is only read when requestArgumentBean.couponFigure is not empty
        if ((dirtyFlags & 0x8L) != 0) {

                if (mRequestArgumentBean != null) {
                    // read requestArgumentBean.couponName
                    requestArgumentBeanCouponName = mRequestArgumentBean.getCouponName();
                }
        }
        // Freight and shipping name fall back to "" only when null. The coupon name text depends
        // on whether the figure is empty, not on the name, so a non-empty figure with a null name
        // sets null text.
        if ((dirtyFlags & 0x6L) != 0) {

                // read requestArgumentBean.freight == null ? "" : requestArgumentBean.freight
                requestArgumentBeanFreightText = ((requestArgumentBeanFreightIsNull) ? ("") : (requestArgumentBeanFreight));
                // read requestArgumentBean.shippingName == null ? "" : requestArgumentBean.shippingName
                requestArgumentBeanShippingNameText = ((requestArgumentBeanShippingNameIsNull) ? ("") : (requestArgumentBeanShippingName));
                // read TextUtils.isEmpty(requestArgumentBean.couponFigure) ? "\u65e0" : requestArgumentBean.couponName
                requestArgumentBeanCouponNameText = ((requestArgumentBeanCouponFigureIsEmpty) ? ("\u65e0") : (requestArgumentBeanCouponName));
        }
        // Writes the supplier-group results. mboundView11 gets supplierTip with no fallback, so a
        // null tip sets null text. Example: a non-null productList with supplierQuantity "3" shows
        // x3, and a null list shows x0.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataSupplierNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataSupplierBeanTipText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, dataSupplierTip);
            this.mboundView9.setVisibility(dataSupplierBeanTipIsEmptyViewGONEViewVISIBLE);
            this.tvCheckPostArea.setVisibility(dataScopeStatementIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsPrice, dataSupplierAmountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSupplierQuantity, ((dataProductListIsNull) ? (("x" + "0")) : (("x" + dataSupplierQuantity))));
        }
        // Writes the request-group results. The coupon row mboundView7 is hidden whenever the
        // figure is empty, and tvCheapPrice receives the raw figure.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView7.setVisibility(requestArgumentBeanCouponFigureIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheapPrice, requestArgumentBeanCouponFigure);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheapWayText, requestArgumentBeanCouponNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostPrice, requestArgumentBeanFreightText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostWayText, requestArgumentBeanShippingNameText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): requestArgumentBean
        flag 2 (0x4L): null
    flag mapping end*/
}
