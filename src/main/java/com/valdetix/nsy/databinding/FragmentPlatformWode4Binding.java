/*
 * Declares the view holder for fragment_platform_wode4: a circular avatar, a member-code row, a
 * function list and two text lines. It also holds one bindable UserInfoBean that the subclass
 * turns into view content. inflate creates the tree from the layout, and bind wraps an existing
 * one; each forwards to the ViewDataBinding helpers with R.layout.fragment_platform_wode4. getData
 * returns whatever setData last stored, which is null before the first call.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.nsy.R;
import com.valdetix.nsy.model.PersonCenterResponse;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentPlatformWode4Binding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final LinearLayout llMyMemberCode;

  @NonNull
  public final RecyclerView rvFunction;

  @NonNull
  public final TextView tvUserNamePhone;

  @NonNull
  public final TextView tvUserRole;

  /**
   * Holds the user record itself rather than a wrapping bean, so the subclass reads userName,
   * gravatar and nickName straight from it.
   */
  @Bindable
  protected PersonCenterResponse.ResultBean.DataBean.UserInfoBean mData;

  /**
   * _localFieldCount is forwarded to ViewDataBinding. The subclass passes 0 because it tracks no
   * observable fields.
   */
  protected FragmentPlatformWode4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView civAvatar, LinearLayout llMyMemberCode,
      RecyclerView rvFunction, TextView tvUserNamePhone, TextView tvUserRole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civAvatar = civAvatar;
    this.llMyMemberCode = llMyMemberCode;
    this.rvFunction = rvFunction;
    this.tvUserNamePhone = tvUserNamePhone;
    this.tvUserRole = tvUserRole;
  }

  /**
   * The subclass implementation marks the binding dirty and schedules a rebind. The views update
   * only when that rebind runs.
   */
  public abstract void setData(@Nullable PersonCenterResponse.ResultBean.DataBean.UserInfoBean Data);

  @Nullable
  public PersonCenterResponse.ResultBean.DataBean.UserInfoBean getData() {
    return mData;
  }

  @NonNull
  public static FragmentPlatformWode4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlatformWode4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlatformWode4Binding>inflateInternal(inflater, R.layout.fragment_platform_wode4, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlatformWode4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlatformWode4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false for attach returns a detached root, for callers that add it to a
    // container themselves.
    return ViewDataBinding.<FragmentPlatformWode4Binding>inflateInternal(inflater, R.layout.fragment_platform_wode4, null, false, component);
  }

  @NonNull
  public static FragmentPlatformWode4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlatformWode4Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime select the matching implementation for this view.
    return (FragmentPlatformWode4Binding)bind(component, view, R.layout.fragment_platform_wode4);
  }
}
