/*
 * Fills the confirm-order screen's bound text views from a DataBean: the price total, the combined
 * discount text, and the shipping name, phone and address with remark. setConfirmOrderData and
 * invalidateAll only set bits in mDirtyFlags under a lock and request a rebind. The later
 * executeBindings pass takes and clears those bits, reads the bean, replaces null or empty values
 * with empty text or a placeholder, and updates five views in one step. Bit 0x1 means the data
 * changed and 0x2 means everything must be redone; higher bits are set only in the local copy, to
 * record which branch each condition took.
 */
package com.valdetix.nsy.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.nsy.R;
import com.valdetix.nsy.model.ShopCalculateOrderResponse3;

public class ActivityConfirmOrder3BindingImpl extends ActivityConfirmOrder3Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps layout ids to binding-array slots 6 to 20 for views that only need a reference; slots 0
    // to 5 are absent here and are the root and the views carrying bound expressions, found by
    // tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_header, 6);
    sViewsWithIds.put(R.id.ivBack, 7);
    sViewsWithIds.put(R.id.ll_submit_order, 8);
    sViewsWithIds.put(R.id.tvSubmitOrder, 9);
    sViewsWithIds.put(R.id.nestedScrollView, 10);
    sViewsWithIds.put(R.id.rlPostHomeAddress, 11);
    sViewsWithIds.put(R.id.rvShopList, 12);
    sViewsWithIds.put(R.id.tvChangePostAddress, 13);
    sViewsWithIds.put(R.id.llOverOrdersBigLayout, 14);
    sViewsWithIds.put(R.id.llChangeOverOrders, 15);
    sViewsWithIds.put(R.id.ivDownArrow, 16);
    sViewsWithIds.put(R.id.rvNotPostShopList, 17);
    sViewsWithIds.put(R.id.llCloseOverOrders, 18);
    sViewsWithIds.put(R.id.llPriceBigLayout, 19);
    sViewsWithIds.put(R.id.rvFeeList, 20);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;

  /**
   * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
   * invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityConfirmOrder3BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 21 is the size of the binding array, one slot for each index 0 to 20 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private ActivityConfirmOrder3BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0: no observable objects are tracked, which matches onFieldChange always
    // returning false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[7]
        , (ImageView) bindings[16]
        , (LinearLayout) bindings[15]
        , (LinearLayout) bindings[18]
        , (LinearLayout) bindings[14]
        , (LinearLayout) bindings[19]
        , (LinearLayout) bindings[8]
        , (NestedScrollView) bindings[10]
        , (RelativeLayout) bindings[6]
        , (RelativeLayout) bindings[11]
        , (RecyclerView) bindings[20]
        , (RecyclerView) bindings[17]
        , (RecyclerView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[9]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // These views were located by tag; the tags are cleared once the views are held in fields.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.tvPostHomeAddressAddress.setTag(null);
    this.tvPostHomeAddressName.setTag(null);
    this.tvPostHomeAddressPhone.setTag(null);
    // The root is tagged with this binding so DataBindingUtil.getBinding can find it from the
    // view; invalidateAll then schedules the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x2 alone already makes executeBindings recompute every
        // value.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit counts as pending, including the all-ones starting value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 4 is the same property id that setConfirmOrderData reports through notifyPropertyChanged;
    // any other id returns false, telling the caller the variable doesn't belong to this layout.
    if (4 == variableId) {
      setConfirmOrderData((ShopCalculateOrderResponse3.ResultBean.DataBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setConfirmOrderData(@Nullable ShopCalculateOrderResponse3.ResultBean.DataBean ConfirmOrderData) {
    // The field is written before the dirty bit is set, so the pass that the bit schedules reads
    // the new bean.
    this.mConfirmOrderData = ConfirmOrderData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers are notified and the rebind is requested at once; the views themselves change only
    // when executeBindings runs.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock means a setter call made during this pass sets
    // fresh bits for another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ShopCalculateOrderResponse3.ResultBean.DataBean confirmOrderData = mConfirmOrderData;

    String confirmOrderDataAmount = null;
    String confirmOrderDataPreferentialCombinedStr = null;
    boolean confirmOrderDataAmountEmpty = false;
    boolean confirmOrderDataPreferentialCombinedStrIsNull = false;
    String confirmOrderDataShippingAddressAddress = null;
    String confirmOrderDataShippingAddressShipName = null;
    String confirmOrderDataShippingAddressCelPhone = null;
    boolean confirmOrderDataShippingAddressAddressIsNull = false;
    boolean confirmOrderDataShippingAddressShipNameIsNull = false;
    boolean confirmOrderDataShippingAddressCelPhoneIsNull = false;
    String addressWithRemark = null;
    boolean addressWithRemarkIsNull = false;

    // Both the data bit 0x1 and the invalidate bit 0x2 lead here. With a null bean every getter is
    // skipped and all values stay null, so the null handling below decides the output.
    if ((dirtyFlags & 0x3L) != 0) {
      ShopCalculateOrderResponse3.ResultBean.DataBean.ShippingAddressBean confirmOrderDataShippingAddress = null;
      String confirmOrderDataShippingAddressRemark = null;
      if (confirmOrderData != null) {
        confirmOrderDataAmount = confirmOrderData.getAmount();
        confirmOrderDataShippingAddress = confirmOrderData.getShippingAddress();
        confirmOrderDataPreferentialCombinedStr = confirmOrderData.getPreferentialCombinedStr();
      }
      // TextUtils.isEmpty is true for both null and "", so either one leaves the price without its
      // sign.
      confirmOrderDataAmountEmpty = TextUtils.isEmpty(confirmOrderDataAmount);
      confirmOrderDataPreferentialCombinedStrIsNull = confirmOrderDataPreferentialCombinedStr == null;
      // each flag pair records which branch of a condition was taken
      if (confirmOrderDataAmountEmpty) {
        dirtyFlags |= 0x80L;
      }
      else {
        dirtyFlags |= 0x40L;
      }
      if (confirmOrderDataPreferentialCombinedStrIsNull) {
        dirtyFlags |= 0x20L;
      }
      else {
        dirtyFlags |= 0x10L;
      }

      if (confirmOrderDataShippingAddress != null) {
        confirmOrderDataShippingAddressAddress = confirmOrderDataShippingAddress.getAddress();
        confirmOrderDataShippingAddressShipName = confirmOrderDataShippingAddress.getShipName();
        confirmOrderDataShippingAddressCelPhone = confirmOrderDataShippingAddress.getCelPhone();
        confirmOrderDataShippingAddressRemark = confirmOrderDataShippingAddress.getRemark();
      }
      confirmOrderDataShippingAddressAddressIsNull = confirmOrderDataShippingAddressAddress == null;
      confirmOrderDataShippingAddressShipNameIsNull = confirmOrderDataShippingAddressShipName == null;
      confirmOrderDataShippingAddressCelPhoneIsNull = confirmOrderDataShippingAddressCelPhone == null;
      // String concatenation never yields null, so a null part would be written out as the text
      // "null"; a null remark is therefore appended as empty text.
      addressWithRemark = confirmOrderDataShippingAddressAddress
          + (confirmOrderDataShippingAddressRemark == null ? "" : confirmOrderDataShippingAddressRemark);

      if (confirmOrderDataShippingAddressAddressIsNull) {
        dirtyFlags |= 0x2000L;
      }
      else {
        dirtyFlags |= 0x1000L;
      }
      if (confirmOrderDataShippingAddressShipNameIsNull) {
        dirtyFlags |= 0x8000L;
      }
      else {
        dirtyFlags |= 0x4000L;
      }
      if (confirmOrderDataShippingAddressCelPhoneIsNull) {
        dirtyFlags |= 0x200L;
      }
      else {
        dirtyFlags |= 0x100L;
      }
      addressWithRemarkIsNull = addressWithRemark == null;
      if (addressWithRemarkIsNull) {
        dirtyFlags |= 0x800L;
      }
      else {
        dirtyFlags |= 0x400L;
      }
    }

    boolean confirmOrderDataShippingAddressAddressEmpty = false;
    // Bit 0x1000 is set only when the address is non-null, so this "" check runs only then; a null
    // address is counted as empty further down.
    if ((dirtyFlags & 0x1000L) != 0) {
      confirmOrderDataShippingAddressAddressEmpty = "".equals(confirmOrderDataShippingAddressAddress);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      if (confirmOrderDataPreferentialCombinedStrIsNull) {
        confirmOrderDataPreferentialCombinedStr = "";
      }
      if (confirmOrderDataShippingAddressCelPhoneIsNull) {
        confirmOrderDataShippingAddressCelPhone = "";
      }
      if (addressWithRemarkIsNull) {
        addressWithRemark = "";
      }
    }

    String amountText = null;
    if ((dirtyFlags & 0x40L) != 0) {
      // Reached only when 0x40 marked a non-empty amount; e.g. "128.00" becomes the escaped sign
      // followed by "128.00", while an empty or null amount ends up as "" below.
      amountText = "\u00a5" + confirmOrderDataAmount;
    }
    boolean confirmOrderDataShippingAddressShipNameEmpty = false;
    // As with the address, the "" check on the ship name runs only when the name is non-null,
    // signalled by bit 0x4000.
    if ((dirtyFlags & 0x4000L) != 0) {
      confirmOrderDataShippingAddressShipNameEmpty = "".equals(confirmOrderDataShippingAddressShipName);
    }

    boolean showChooseAddress = false;
    int tvPostHomeAddressAddressVisibility = 0;
    if ((dirtyFlags & 0x3L) != 0) {
      if (confirmOrderDataAmountEmpty) {
        amountText = "";
      }
      if (confirmOrderDataShippingAddressAddressIsNull) {
        confirmOrderDataShippingAddressAddressEmpty = true;
      }
      // When the name is null or "", the name view shows the please_choose_address string instead
      // of a name.
      showChooseAddress = confirmOrderDataShippingAddressShipNameIsNull || confirmOrderDataShippingAddressShipNameEmpty;
      if (confirmOrderDataShippingAddressAddressEmpty) {
        dirtyFlags |= 0x20000L;
      }
      else {
        dirtyFlags |= 0x10000L;
      }
      if (showChooseAddress) {
        dirtyFlags |= 0x8L;
      }
      else {
        dirtyFlags |= 0x4L;
      }
      // A null or "" address hides the address line with GONE, so no space is kept for it and any
      // text set on it, remark included, is not seen.
      tvPostHomeAddressAddressVisibility = confirmOrderDataShippingAddressAddressEmpty ? View.GONE : View.VISIBLE;
    }

    // All view writes happen together under the same 0x3 check; e.g. for a null bean the price,
    // discount and phone show "", the address line is GONE and the name shows the placeholder.
    if ((dirtyFlags & 0x3L) != 0) {
      // The placeholder is read from the name view's resources each time this pass runs.
      String shipNameText = showChooseAddress
          ? tvPostHomeAddressName.getResources().getString(R.string.please_choose_address)
          : confirmOrderDataShippingAddressShipName;
      TextViewBindingAdapter.setText(this.mboundView1, amountText);
      TextViewBindingAdapter.setText(this.mboundView2, confirmOrderDataPreferentialCombinedStr);
      TextViewBindingAdapter.setText(this.tvPostHomeAddressAddress, addressWithRemark);
      this.tvPostHomeAddressAddress.setVisibility(tvPostHomeAddressAddressVisibility);
      TextViewBindingAdapter.setText(this.tvPostHomeAddressName, shipNameText);
      TextViewBindingAdapter.setText(this.tvPostHomeAddressPhone, confirmOrderDataShippingAddressCelPhone);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever triggers a rebind.
    return false;
  }
}
