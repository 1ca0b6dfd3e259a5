/*
 * Fills the views of fragment_platform_wode2 from one DataBean: the avatar, header background,
 * name line and role line, and the order section's title and link text. setData and invalidateAll
 * each set a dirty bit and schedule a rebind. executeBindings later takes and clears those bits
 * under the object's lock and reads orderInfo and userInfo with a null check at each level. It
 * then replaces missing strings with fixed fallback labels and pushes all values into the views in
 * one pass. The dirty-bit word is the state shared between the setters and the rebind, so each
 * access to it is synchronized.
 */
package com.valdetix.nsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetix.nsy.R;

public class FragmentPlatformWode2BindingImpl extends FragmentPlatformWode2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view located by id to its slot in the bindings array, slots 7 to 14. Slots 0 to 6
     * are the bound views that mapBindings finds through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_my_member_code, 7);
        sViewsWithIds.put(R.id.rvUserInfoLine, 8);
        sViewsWithIds.put(R.id.rlAllOrder, 9);
        sViewsWithIds.put(R.id.rvOrderData, 10);
        sViewsWithIds.put(R.id.rvSystemMenu, 11);
        sViewsWithIds.put(R.id.webviewPlatformWode, 12);
        sViewsWithIds.put(R.id.tvThinkYouLikeRemain, 13);
        sViewsWithIds.put(R.id.rvThinkYouLike, 14);
    }
    /**
     * These bound views are not exposed by the base class, so only this class can reach them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentPlatformWode2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the slot array, one entry for each slot 0 to 14 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPlatformWode2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from mapBindings, not from field order: civAvatar is slot 2,
        // tvUserRole is 3 and tvUserNamePhone is 4. The casts must follow the base constructor's
        // parameter order, or a field receives the wrong view. The 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.tencent.smtt.sdk.WebView) bindings[12]
            );
        // Clears the marker tag that mapBindings used to locate each bound view, now that the view
        // has been found.
        this.civAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvUserNamePhone.setTag(null);
        this.tvUserRole.setTag(null);
        // Associates this binding with the root so that DataBindingUtil can find it again from the
        // view.
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings updates every view before setData is ever
        // called. mData is then null, so each view gets its fallback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the initial all-ones word with 0x2 alone. Dropping
                // other pending bits does no harm, because 0x1 and 0x2 lead to the same full
                // recomputation.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted. Any other id returns false. A value of the wrong type
        // makes the cast throw ClassCastException.
        if (5 == variableId) {
            setData((com.valdetix.nsy.model.ShopUserDataResponse2.ResultBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.valdetix.nsy.model.ShopUserDataResponse2.ResultBean.DataBean Data) {
        // Stores the bean, sets bit 0x1 under the lock, notifies listeners of property id 5, then
        // schedules the rebind.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits in one locked step keeps a setData that arrives during the
        // rebind from being lost. Its bit lands after the copy and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdetix.nsy.model.ShopUserDataResponse2.ResultBean.DataBean data = mData;
        com.valdetix.nsy.model.ShopUserDataResponse2.ResultBean.DataBean.OrderInfoBean dataOrderInfo = null;
        com.valdetix.nsy.model.ShopUserDataResponse2.ResultBean.DataBean.UserInfoBean dataUserInfo = null;
        java.lang.String dataOrderInfoTitle = null;
        java.lang.String dataOrderInfoExtendName = null;
        java.lang.String dataUserInfoNickName = null;
        java.lang.String dataUserInfoBackgroundImage = null;
        java.lang.String dataUserInfoGravatar = null;
        java.lang.String dataUserInfoUserName = null;
        boolean dataOrderInfoTitleJavaLangObjectNull = false;
        boolean dataOrderInfoExtendNameJavaLangObjectNull = false;
        boolean dataUserInfoNickNameJavaLangObjectNull = false;
        boolean dataUserInfoUserNameJavaLangObjectNull = false;
        boolean dataUserInfoNickNameEqualsEmpty = false;
        boolean dataUserInfoUserNameEqualsEmpty = false;
        boolean dataUserInfoNickNameNullOrEmpty = false;
        boolean dataUserInfoUserNameNullOrEmpty = false;
        java.lang.String dataOrderInfoTitleText = null;
        java.lang.String dataOrderInfoExtendNameText = null;
        java.lang.String dataUserInfoNickNameText = null;
        java.lang.String dataUserNamePhone = null;
        int tvUserRoleVisibility = 0;

        // Bit 0x1 (setData) or 0x2 (invalidateAll) starts the recomputation. Both do the same
        // work.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean, or a null orderInfo or userInfo, leaves the nested strings null.
                // The null tests below turn those into fallbacks.
                if (data != null) {
                    // read data.orderInfo
                    dataOrderInfo = data.getOrderInfo();
                    // read data.userInfo
                    dataUserInfo = data.getUserInfo();
                }

                if (dataOrderInfo != null) {
                    // read data.orderInfo.title
                    dataOrderInfoTitle = dataOrderInfo.getTitle();
                    // read data.orderInfo.extendName
                    dataOrderInfoExtendName = dataOrderInfo.getExtendName();
                }
                if (dataUserInfo != null) {
                    // read data.userInfo.nickName
                    dataUserInfoNickName = dataUserInfo.getNickName();
                    // read data.userInfo.backgroundImage
                    dataUserInfoBackgroundImage = dataUserInfo.getBackgroundImage();
                    // read data.userInfo.gravatar
                    dataUserInfoGravatar = dataUserInfo.getGravatar();
                    // read data.userInfo.userName
                    dataUserInfoUserName = dataUserInfo.getUserName();
                }

                // read data.orderInfo.title == null
                dataOrderInfoTitleJavaLangObjectNull = (dataOrderInfoTitle) == (null);
                // read data.orderInfo.extendName == null
                dataOrderInfoExtendNameJavaLangObjectNull = (dataOrderInfoExtendName) == (null);
                // read data.userInfo.nickName == null
                dataUserInfoNickNameJavaLangObjectNull = (dataUserInfoNickName) == (null);
                // read data.userInfo.userName == null
                dataUserInfoUserNameJavaLangObjectNull = (dataUserInfoUserName) == (null);
            // These bits record which side of each null test was taken. 0x40 (nickName non-null)
            // and 0x1000 (userName non-null) are the ones checked later to decide whether an
            // emptiness test runs.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataOrderInfoTitleJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataOrderInfoExtendNameJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataUserInfoNickNameJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataUserInfoUserNameJavaLangObjectNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        // Example: an orderInfo whose title is null and whose extendName is "More" shows the fixed
        // default title label and "More". A null nickName gives empty role text.
        if ((dirtyFlags & 0x3L) != 0) {
                // read data.orderInfo.extendName == null ? "查看全部 >" : data.orderInfo.extendName
                dataOrderInfoExtendNameText = ((dataOrderInfoExtendNameJavaLangObjectNull) ? ("查看全部 >") : (dataOrderInfoExtendName));
                // read data.userInfo.nickName == null ? "" : data.userInfo.nickName
                dataUserInfoNickNameText = ((dataUserInfoNickNameJavaLangObjectNull) ? ("") : (dataUserInfoNickName));
                // read data.orderInfo.title == null ? "我的订单" : data.orderInfo.title
                dataOrderInfoTitleText = ((dataOrderInfoTitleJavaLangObjectNull) ? ("我的订单") : (dataOrderInfoTitle));
        }
        // Runs only when nickName is non-null. A null name already counts as empty below, so the
        // equals call is skipped.
        if ((dirtyFlags & 0x40L) != 0) {
                // read "".equals(data.userInfo.nickName)
                dataUserInfoNickNameEqualsEmpty = ("").equals(dataUserInfoNickName);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
                // read "".equals(data.userInfo.userName)
                dataUserInfoUserNameEqualsEmpty = ("").equals(dataUserInfoUserName);
        }

        // Null and empty collapse into one flag per name. For example, userName null and userName
        // "" both lead to the placeholder label, while "abc" is shown as is.
        if ((dirtyFlags & 0x3L) != 0) {

                dataUserInfoNickNameNullOrEmpty = ((dataUserInfoNickNameJavaLangObjectNull) ? (true) : (dataUserInfoNickNameEqualsEmpty));
                dataUserInfoUserNameNullOrEmpty = ((dataUserInfoUserNameJavaLangObjectNull) ? (true) : (dataUserInfoUserNameEqualsEmpty));
            if((dirtyFlags & 0x3L) != 0) {
                if(dataUserInfoNickNameNullOrEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataUserInfoUserNameNullOrEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // the role line is hidden when there is no nick name
                tvUserRoleVisibility = ((dataUserInfoNickNameNullOrEmpty) ? (View.GONE) : (View.VISIBLE));
                // Only null or exactly "" triggers the placeholder. A whitespace-only userName is
                // shown unchanged.
                dataUserNamePhone = ((dataUserInfoUserNameNullOrEmpty) ? ("未登录") : (dataUserInfoUserName));
        }

        // All seven view updates run together whenever 0x1 or 0x2 was set, even if only one value
        // changed.
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar and header background strings go to the project's adapters as read, and
            // are null when userInfo or the field is missing.
            com.valdetix.nsy.bindingAdapter.BindingAdapters.setGlideLoadImage(this.civAvatar, dataUserInfoGravatar);
            com.valdetix.nsy.bindingAdapter.BindingAdapters.setBackgroundImg(this.mboundView1, dataUserInfoBackgroundImage);
            // TextViewBindingAdapter.setText skips text that is unchanged, so repeated rebinds do
            // not reset these views needlessly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataOrderInfoTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataOrderInfoExtendNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserNamePhone, dataUserNamePhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserRole, dataUserInfoNickNameText);
            this.tvUserRole.setVisibility(tvUserRoleVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
