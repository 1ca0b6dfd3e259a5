/*
 * Declares the typed view holder for the fragment_platform_wode2 layout. It exposes eleven of the
 * layout's views as final fields and holds one bindable DataBean that the subclass turns into
 * text, images and visibility. Callers get an instance through inflate, which builds the view tree
 * from the layout, or through bind, which wraps a view that is already inflated. Both paths end in
 * the ViewDataBinding helpers with R.layout.fragment_platform_wode2. getData returns whatever
 * setData last stored, which is null before the first call.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.nsy.R;
import com.valdetix.nsy.model.ShopUserDataResponse2;
import com.tencent.smtt.sdk.WebView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentPlatformWode2Binding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final LinearLayout llMyMemberCode;

  @NonNull
  public final RelativeLayout rlAllOrder;

  @NonNull
  public final RecyclerView rvOrderData;

  @NonNull
  public final RecyclerView rvSystemMenu;

  @NonNull
  public final RecyclerView rvThinkYouLike;

  @NonNull
  public final RecyclerView rvUserInfoLine;

  @NonNull
  public final TextView tvThinkYouLikeRemain;

  @NonNull
  public final TextView tvUserNamePhone;

  @NonNull
  public final TextView tvUserRole;

  @NonNull
  public final WebView webviewPlatformWode;

  /**
   * Last value passed to setData, read by the subclass when it rebinds. A null value is allowed:
   * every bound view then falls back to its default content.
   */
  @Bindable
  protected ShopUserDataResponse2.ResultBean.DataBean mData;

  /**
   * Stores the views the subclass has already looked up from the inflated tree. _localFieldCount
   * is forwarded to ViewDataBinding as the number of observable fields it tracks.
   */
  protected FragmentPlatformWode2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civAvatar, LinearLayout llMyMemberCode, RelativeLayout rlAllOrder,
      RecyclerView rvOrderData, RecyclerView rvSystemMenu, RecyclerView rvThinkYouLike,
      RecyclerView rvUserInfoLine, TextView tvThinkYouLikeRemain, TextView tvUserNamePhone,
      TextView tvUserRole, WebView webviewPlatformWode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civAvatar = civAvatar;
    this.llMyMemberCode = llMyMemberCode;
    this.rlAllOrder = rlAllOrder;
    this.rvOrderData = rvOrderData;
    this.rvSystemMenu = rvSystemMenu;
    this.rvThinkYouLike = rvThinkYouLike;
    this.rvUserInfoLine = rvUserInfoLine;
    this.tvThinkYouLikeRemain = tvThinkYouLikeRemain;
    this.tvUserNamePhone = tvUserNamePhone;
    this.tvUserRole = tvUserRole;
    this.webviewPlatformWode = webviewPlatformWode;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and schedules a rebind. The
   * views change only after that rebind runs, not during this call.
   */
  public abstract void setData(@Nullable ShopUserDataResponse2.ResultBean.DataBean Data);

  @Nullable
  public ShopUserDataResponse2.ResultBean.DataBean getData() {
    return mData;
  }

  /**
   * Uses DataBindingUtil's default component. root and attachToRoot behave as they do in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentPlatformWode2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlatformWode2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlatformWode2Binding>inflateInternal(inflater, R.layout.fragment_platform_wode2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlatformWode2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlatformWode2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, so the caller must add it to
    // a container itself.
    return ViewDataBinding.<FragmentPlatformWode2Binding>inflateInternal(inflater, R.layout.fragment_platform_wode2, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_platform_wode2. The layout id lets the runtime
   * choose the matching implementation.
   */
  @NonNull
  public static FragmentPlatformWode2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlatformWode2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlatformWode2Binding)bind(component, view, R.layout.fragment_platform_wode2);
  }
}
