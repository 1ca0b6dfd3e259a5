/*
 * Binds one supplier entry of an order-confirmation list to its row views. A SupplierListBean
 * supplies the name, quantity, amount, tips and bean-tip row, and its RequestArgumentBean supplies
 * shipping, freight, coupon, remark and the switch state. Each setter stores a bean, sets a dirty
 * bit and requests a rebind; executeBindings later takes the bits, clears them and writes only the
 * groups of views whose bits were set. mDirtyFlags is the shared state, guarded by locking on
 * this: bit 0x1 is data, 0x2 is the request bean and 0x4 is a full refresh. The constructor maps
 * the views before invalidateAll schedules the first pass.
 */
package com.valdetix.nsy.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetix.nsy.R;

public class ItemConfirmOrderShopListNotPostBindingImpl extends ItemConfirmOrderShopListNotPostBinding {

    /**
     * No included layouts, so mapBindings resolves views from this layout alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 14 to 21 of the bindings array; slots 0 to 13 hold views found by
     * their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvCheckPostArea, 14);
        sViewsWithIds.put(R.id.rvGoods, 15);
        sViewsWithIds.put(R.id.rlGoodsNumClickLayout, 16);
        sViewsWithIds.put(R.id.ivGoodsArrow, 17);
        sViewsWithIds.put(R.id.tvPostWay, 18);
        sViewsWithIds.put(R.id.tvCheapWay, 19);
        sViewsWithIds.put(R.id.tvNsBean, 20);
        sViewsWithIds.put(R.id.tvOrderMessage, 21);
    }
    /**
     * Bound views the base class has no field for, each filled in executeBindings; for mboundView6
     * and mboundView8 only the visibility is switched.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemConfirmOrderShopListNotPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout into an array of 22 views, indexed by the slot numbers above, then hands
        // it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemConfirmOrderShopListNotPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields tracked, which matches onFieldChange never
        // reacting; each cast takes one of the base class's named views from its slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.Switch) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing each bound view's tag removes the binding marker it was located by.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.switchView.setTag(null);
        this.tvCheapPrice.setTag(null);
        this.tvCheapWayText.setTag(null);
        this.tvGoodsPrice.setTag(null);
        this.tvOrderRemark.setTag(null);
        this.tvPostPrice.setTag(null);
        this.tvPostWayText.setTag(null);
        // Links the root to this binding, then invalidateAll marks everything dirty so that the
        // first pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x4 alone falls inside the 0x5, 0x6 and 0x7 masks, so the next
        // executeBindings refreshes every group of views.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set means a pass is owed, which includes the state right after
        // construction.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 5 routes to setData and 19 to setRequestArgumentBean, the same ids those setters
        // notify with; any other id returns false to report it as not handled.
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
        // Stores the bean, then sets bit 0x1 under the lock so the next pass reads it; a null bean
        // is accepted and leaves the supplier views on their fallbacks: empty name, "x0" quantity,
        // hidden bean-tip row and an unchecked switch.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setRequestArgumentBean(@Nullable com.valdetix.nsy.model.ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.RequestArgumentBean RequestArgumentBean) {
        // Same pattern with bit 0x2; a null bean blanks freight and shipping, hides mboundView6,
        // shows the fixed remark prompt and unchecks the switch.
        this.mRequestArgumentBean = RequestArgumentBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock, so a setter that runs during this pass sets
        // fresh bits for a later pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.valdetix.nsy.model.ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean data = mData;
        // Each bean is read into a local once, so every branch below uses the same objects even if
        // a setter runs meanwhile.
        com.valdetix.nsy.model.ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.RequestArgumentBean requestArgumentBean = mRequestArgumentBean;
        java.lang.String dataSupplierAmountStr = null;
        java.lang.String dataSupplierTip = null;
        java.util.List<com.valdetix.nsy.model.ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.ProductListBean> dataProductList = null;
        java.lang.String dataSupplierBeanTip = null;
        boolean dataBeanAchieve = false;
        java.lang.String dataSupplierName = null;
        boolean dataProductListJavaLangObjectNull = false;
        boolean dataSupplierBeanTipJavaLangStringEmpty = false;
        boolean dataSupplierBeanTipJavaLangObjectNull = false;
        boolean dataSupplierNameJavaLangObjectNull = false;
        int dataSupplierBeanTipVisibility = 0;
        java.lang.String dataSupplierQuantity = null;
        java.lang.String dataSupplierBeanTipText = null;
        java.lang.String dataSupplierNameText = null;
        java.lang.String stringValueOfDataSupplierQuantity = null;
        java.lang.String requestArgumentBeanFreight = null;
        java.lang.String requestArgumentBeanRemark = null;
        java.lang.String requestArgumentBeanShippingName = null;
        java.lang.String requestArgumentBeanCouponName = null;
        java.lang.String requestArgumentBeanCouponFigure = null;
        boolean requestArgumentBeanFreightJavaLangObjectNull = false;
        boolean requestArgumentBeanRemarkJavaLangStringEmpty = false;
        boolean requestArgumentBeanShippingNameJavaLangObjectNull = false;
        boolean requestArgumentBeanCouponNameJavaLangStringEmpty = false;
        int requestArgumentBeanCouponNameVisibility = 0;
        java.lang.String requestArgumentBeanFreightText = null;
        java.lang.String requestArgumentBeanRemarkText = null;
        java.lang.String requestArgumentBeanShippingNameText = null;
        java.lang.String requestArgumentBeanCouponNameText = null;
        boolean requestArgumentBeanUseBean = false;
        boolean dataBeanAchieveRequestArgumentBeanUseBean = false;

        // Mask 0x7 matches any change; the switch depends on both beans, so this block runs for
        // either bit.
        if ((dirtyFlags & 0x7L) != 0) {


                // Supplier fields are read only when data or a full refresh is pending; with a
                // null bean every value stays null.
                if ((dirtyFlags & 0x5L) != 0) {

                    if (data != null) {
                        // read data.supplierAmountStr
                        dataSupplierAmountStr = data.getSupplierAmountStr();
                        // read data.supplierTip
                        dataSupplierTip = data.getSupplierTip();
                        // read data.productList
                        dataProductList = data.getProductList();
                        // read data.supplierBeanTip
                        dataSupplierBeanTip = data.getSupplierBeanTip();
                        // read data.supplierName
                        dataSupplierName = data.getSupplierName();
                    }

                    // read data.productList == null
                    dataProductListJavaLangObjectNull = (dataProductList) == (null);
                    // read TextUtils.isEmpty(data.supplierBeanTip)
                    dataSupplierBeanTipJavaLangStringEmpty = TextUtils.isEmpty(dataSupplierBeanTip);
                    // read data.supplierBeanTip == null
                    dataSupplierBeanTipJavaLangObjectNull = (dataSupplierBeanTip) == (null);
                    // read data.supplierName == null
                    dataSupplierNameJavaLangObjectNull = (dataSupplierName) == (null);
                    // Each null or empty result is also recorded as a bit in the local copy; of
                    // these bits, only 0x80000 (product list present) is tested later, to decide
                    // whether supplierQuantity is read.
                    if((dirtyFlags & 0x5L) != 0) {
                        if(dataProductListJavaLangObjectNull) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    if((dirtyFlags & 0x5L) != 0) {
                        if(dataSupplierBeanTipJavaLangStringEmpty) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if((dirtyFlags & 0x5L) != 0) {
                        if(dataSupplierBeanTipJavaLangObjectNull) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    if((dirtyFlags & 0x5L) != 0) {
                        if(dataSupplierNameJavaLangObjectNull) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }

                    // read TextUtils.isEmpty(data.supplierBeanTip) ? View.GONE : View.VISIBLE
                    dataSupplierBeanTipVisibility = ((dataSupplierBeanTipJavaLangStringEmpty) ? (8) : (0));
                }

                // beanAchieve is read for either bit, because the switch is rewritten whenever
                // either bean changes.
                if (data != null) {
                    // read data.beanAchieve
                    dataBeanAchieve = data.isBeanAchieve();
                }
                // True sets 0x400000, the only bit that lets useBean be read below; false sets
                // 0x200000.
                if ((dirtyFlags & 0x7L) != 0) {
                    if(dataBeanAchieve) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
        }
        // Request fields are read only when the request bean or a full refresh is pending.
        if ((dirtyFlags & 0x6L) != 0) {


                if (requestArgumentBean != null) {
                    // read requestArgumentBean.freight
                    requestArgumentBeanFreight = requestArgumentBean.getFreight();
                    // read requestArgumentBean.remark
                    requestArgumentBeanRemark = requestArgumentBean.getRemark();
                    // read requestArgumentBean.shippingName
                    requestArgumentBeanShippingName = requestArgumentBean.getShippingName();
                    // read requestArgumentBean.couponName
                    requestArgumentBeanCouponName = requestArgumentBean.getCouponName();
                    // read requestArgumentBean.couponFigure
                    requestArgumentBeanCouponFigure = requestArgumentBean.getCouponFigure();
                }


                // read requestArgumentBean.freight == null
                requestArgumentBeanFreightJavaLangObjectNull = (requestArgumentBeanFreight) == (null);
                // read TextUtils.isEmpty(requestArgumentBean.remark)
                requestArgumentBeanRemarkJavaLangStringEmpty = TextUtils.isEmpty(requestArgumentBeanRemark);
                // read requestArgumentBean.shippingName == null
                requestArgumentBeanShippingNameJavaLangObjectNull = (requestArgumentBeanShippingName) == (null);
                // read TextUtils.isEmpty(requestArgumentBean.couponName)
                requestArgumentBeanCouponNameJavaLangStringEmpty = TextUtils.isEmpty(requestArgumentBeanCouponName);
                // As above, these bits record null or empty results in the local copy; later steps
                // test the boolean locals, not these bits.
                if((dirtyFlags & 0x6L) != 0) {
                    if(requestArgumentBeanFreightJavaLangObjectNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(requestArgumentBeanRemarkJavaLangStringEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(requestArgumentBeanShippingNameJavaLangObjectNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(requestArgumentBeanCouponNameJavaLangStringEmpty) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }

                // read TextUtils.isEmpty(requestArgumentBean.couponName) ? View.GONE : View.VISIBLE
                requestArgumentBeanCouponNameVisibility = ((requestArgumentBeanCouponNameJavaLangStringEmpty) ? (8) : (0));
        }

        // A null freight or shipping name becomes an empty string, a null or empty remark shows a
        // fixed prompt, and a null or empty coupon name shows a fixed literal.
        if((dirtyFlags & 0x6L) != 0) {
                // read requestArgumentBean.freight == null ? "" : requestArgumentBean.freight
                requestArgumentBeanFreightText = ((requestArgumentBeanFreightJavaLangObjectNull) ? ("") : (requestArgumentBeanFreight));
                // read TextUtils.isEmpty(requestArgumentBean.remark) ? "选填 填写您的要求" : requestArgumentBean.remark
                requestArgumentBeanRemarkText = ((requestArgumentBeanRemarkJavaLangStringEmpty) ? ("选填 填写您的要求") : (requestArgumentBeanRemark));
                // read requestArgumentBean.shippingName == null ? "" : requestArgumentBean.shippingName
                requestArgumentBeanShippingNameText = ((requestArgumentBeanShippingNameJavaLangObjectNull) ? ("") : (requestArgumentBeanShippingName));
                // read TextUtils.isEmpty(requestArgumentBean.couponName) ? "无" : requestArgumentBean.couponName
                requestArgumentBeanCouponNameText = ((requestArgumentBeanCouponNameJavaLangStringEmpty) ? ("无") : (requestArgumentBeanCouponName));
        }
        // supplierQuantity is read only when the product list is non-null, since the quantity text
        // ignores it otherwise.
        if ((dirtyFlags & 0x80000L) != 0) {

                if (data != null) {
                    // read data.supplierQuantity
                    dataSupplierQuantity = data.getSupplierQuantity();
                }
        }
        // Example: a null productList gives "x0", and a present list with supplierQuantity "3"
        // gives "x3"; a null bean tip shows a fixed literal and a null name an empty string.
        if ((dirtyFlags & 0x5L) != 0) {
                // read data.supplierBeanTip == null ? "无" : data.supplierBeanTip
                dataSupplierBeanTipText = ((dataSupplierBeanTipJavaLangObjectNull) ? ("无") : (dataSupplierBeanTip));
                // read data.supplierName == null ? "" : data.supplierName
                dataSupplierNameText = ((dataSupplierNameJavaLangObjectNull) ? ("") : (dataSupplierName));
                // read ("x") + (data.productList == null ? "0" : data.supplierQuantity)
                stringValueOfDataSupplierQuantity = ("x") + (java.lang.String.valueOf(((dataProductListJavaLangObjectNull) ? ("0") : (dataSupplierQuantity))));
        }
        // useBean is read only when beanAchieve is true, the only case in which the switch uses
        // it.
        if ((dirtyFlags & 0x400000L) != 0) {

                if (requestArgumentBean != null) {
                    // read requestArgumentBean.useBean
                    requestArgumentBeanUseBean = requestArgumentBean.isUseBean();
                }
        }
        // Checked only when both beanAchieve and useBean are true; for example, beanAchieve false
        // with useBean true leaves the switch unchecked.
        if ((dirtyFlags & 0x7L) != 0) {
                // read data.beanAchieve ? requestArgumentBean.useBean : false
                dataBeanAchieveRequestArgumentBeanUseBean = ((dataBeanAchieve) ? (requestArgumentBeanUseBean) : (false));
        }

        // Supplier views are written only for bit 0x1 or 0x4, so a change to the request bean
        // alone leaves them as they were.
        if ((dirtyFlags & 0x5L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataSupplierNameText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, dataSupplierTip);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfDataSupplierQuantity);
                // GONE (8) when the bean tip is null or empty, VISIBLE (0) otherwise.
                this.mboundView8.setVisibility(dataSupplierBeanTipVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataSupplierBeanTipText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsPrice, dataSupplierAmountStr);
        }
        // Request views are written only for bit 0x2 or 0x4; mboundView6 is hidden when the coupon
        // name is null or empty, while tvCheapPrice still receives couponFigure.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView6.setVisibility(requestArgumentBeanCouponNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheapPrice, requestArgumentBeanCouponFigure);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheapWayText, requestArgumentBeanCouponNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderRemark, requestArgumentBeanRemarkText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostPrice, requestArgumentBeanFreightText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostWayText, requestArgumentBeanShippingNameText);
        }
        // Written for any change because the value combines both beans; a pass for data alone
        // still reads useBean from the current request bean.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchView, dataBeanAchieveRequestArgumentBeanUseBean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): requestArgumentBean
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
