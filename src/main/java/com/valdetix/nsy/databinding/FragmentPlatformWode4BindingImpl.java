/*
 * Fills the avatar, name line and role line of fragment_platform_wode4 from one UserInfoBean.
 * setData and invalidateAll each set a dirty bit and schedule a rebind. executeBindings takes and
 * clears those bits under the object's lock, then reads the three strings behind a null check on
 * the bean. It replaces missing values with fallbacks and writes all four view updates at once.
 * The dirty-bit word links the setters and the rebind, so each access to it is synchronized.
 */
package com.valdetix.nsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetix.nsy.R;

public class FragmentPlatformWode4BindingImpl extends FragmentPlatformWode4Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the member-code row (slot 4) and the function list (slot 5) are found by id. Slots
        // 0 to 3 are located through their binding tags.
        sViewsWithIds.put(R.id.ll_my_member_code, 4);
        sViewsWithIds.put(R.id.rvFunction, 5);
    }
    /**
     * The root layout is bound but not exposed by the base class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPlatformWode4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots cover indices 0 to 5, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPlatformWode4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow mapBindings: the avatar is slot 1, tvUserRole is 2 and
        // tvUserNamePhone is 3. The casts must follow the base constructor's parameter order, not
        // slot order.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.civAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUserNamePhone.setTag(null);
        this.tvUserRole.setTag(null);
        setRootTag(root);
        // With bit 0x2 set, the first rebind fills the views even before setData. A null bean
        // yields the placeholder name, empty role text and a hidden role line.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops the initial all-ones word. 0x2 alone still passes the 0x3 check
                // that drives every update.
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
        // Id 5 is the only accepted variable. A value of another type makes the cast throw
        // ClassCastException.
        if (5 == variableId) {
            setData((com.valdetix.nsy.model.PersonCenterResponse.ResultBean.DataBean.UserInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.valdetix.nsy.model.PersonCenterResponse.ResultBean.DataBean.UserInfoBean Data) {
        // Views are not touched here. They change only when the scheduled executeBindings runs.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Taking and zeroing the bits together keeps a concurrent setData from being lost: its
            // bit lands after the copy and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdetix.nsy.model.PersonCenterResponse.ResultBean.DataBean.UserInfoBean data = mData;
        java.lang.String dataUserName = null;
        java.lang.String dataGravatar = null;
        java.lang.String dataNickName = null;
        boolean dataUserNameJavaLangObjectNull = false;
        boolean dataNickNameJavaLangObjectNull = false;
        boolean dataUserNameEqualsEmpty = false;
        boolean dataNickNameEqualsEmpty = false;
        boolean dataUserNameNullOrEmpty = false;
        boolean dataNickNameNullOrEmpty = false;
        java.lang.String dataNickNameText = null;
        java.lang.String dataUserNamePhone = null;
        int tvUserRoleVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.userName
                    dataUserName = data.getUserName();
                    // read data.gravatar
                    dataGravatar = data.getGravatar();
                    // read data.nickName
                    dataNickName = data.getNickName();
                }

                // read data.userName == null
                dataUserNameJavaLangObjectNull = (dataUserName) == (null);
                // read data.nickName == null
                dataNickNameJavaLangObjectNull = (dataNickName) == (null);
            // Bit 0x100 (userName non-null) and 0x400 (nickName non-null) gate the emptiness tests
            // below. The other bits record which branch was taken.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataUserNameJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataNickNameJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Skipped when userName is null, since null already counts as empty.
        if ((dirtyFlags & 0x100L) != 0) {
                // read "".equals(data.userName)
                dataUserNameEqualsEmpty = ("").equals(dataUserName);
        }
        if ((dirtyFlags & 0x400L) != 0) {
                // read "".equals(data.nickName)
                dataNickNameEqualsEmpty = ("").equals(dataNickName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read data.nickName == null ? "" : data.nickName
                dataNickNameText = ((dataNickNameJavaLangObjectNull) ? ("") : (dataNickName));
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // Example: userName "" makes the flag true and shows the fixed placeholder label.
                // nickName "vip" gives a visible role line showing "vip".
                dataUserNameNullOrEmpty = ((dataUserNameJavaLangObjectNull) ? (true) : (dataUserNameEqualsEmpty));
                dataNickNameNullOrEmpty = ((dataNickNameJavaLangObjectNull) ? (true) : (dataNickNameEqualsEmpty));
            if((dirtyFlags & 0x3L) != 0) {
                if(dataUserNameNullOrEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataNickNameNullOrEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // the role line is hidden when there is no nick name
                tvUserRoleVisibility = ((dataNickNameNullOrEmpty) ? (View.GONE) : (View.VISIBLE));
                // Only null or exactly "" triggers the placeholder. Any other userName, even
                // whitespace, is shown unchanged.
                dataUserNamePhone = ((dataUserNameNullOrEmpty) ? ("未登录") : (dataUserName));
        }

        // Every bound value is rewritten whenever 0x1 or 0x2 was set, even if only one field
        // changed.
        if ((dirtyFlags & 0x3L) != 0) {
            // gravatar is passed to the project adapter as read, and is null when the bean or its
            // field is missing.
            com.valdetix.nsy.bindingAdapter.BindingAdapters.setGlideLoadImage(this.civAvatar, dataGravatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserNamePhone, dataUserNamePhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserRole, dataNickNameText);
            this.tvUserRole.setVisibility(tvUserRoleVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
