/*
 * Declares the data binding type for fragment_platform_home3: seven view fields plus two bindable
 * variables, a data bean and a list of banner image strings. The setters are abstract, so a
 * concrete subclass stores the variables and runs the rebinding; this class only exposes getters.
 * The static inflate and bind methods route to ViewDataBinding's own inflation and lookup, using
 * DataBindingUtil's default component when none is given.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetix.nsy.R;
import com.valdetix.nsy.model.PlatformHomeResponse3;
import com.sunfusheng.marqueeview.MarqueeView;
import com.tencent.smtt.sdk.WebView;

import java.util.List;

public abstract class FragmentPlatformHome3Binding extends ViewDataBinding {
  @NonNull
  public final Button buttonRefresh;

  @NonNull
  public final ImageView ivScanButton;

  @NonNull
  public final LinearLayout llNetIsBreak;

  @NonNull
  public final LinearLayout llStatusBar;

  @NonNull
  public final TextView tvHomeStatusBar;

  @NonNull
  public final MarqueeView tvSearch;

  @NonNull
  public final WebView webviewPlatformHome;

  /**
   * Written only through the subclass's setData; getData returns whatever was set last, or null.
   */
  @Bindable
  protected PlatformHomeResponse3.ResultBean.DataBean mData;

  /**
   * Written only through setBannerImageList.
   */
  @Bindable
  protected List<String> mBannerImageList;

  /**
   * The seven views are handed in already found, so this type does no lookups itself;
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected FragmentPlatformHome3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonRefresh, ImageView ivScanButton, LinearLayout llNetIsBreak,
      LinearLayout llStatusBar, TextView tvHomeStatusBar, MarqueeView tvSearch,
      WebView webviewPlatformHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRefresh = buttonRefresh;
    this.ivScanButton = ivScanButton;
    this.llNetIsBreak = llNetIsBreak;
    this.llStatusBar = llStatusBar;
    this.tvHomeStatusBar = tvHomeStatusBar;
    this.tvSearch = tvSearch;
    this.webviewPlatformHome = webviewPlatformHome;
  }

  /**
   * Subclasses decide whether storing a value also schedules a rebind.
   */
  public abstract void setData(@Nullable PlatformHomeResponse3.ResultBean.DataBean Data);

  @Nullable
  public PlatformHomeResponse3.ResultBean.DataBean getData() {
    return mData;
  }

  public abstract void setBannerImageList(@Nullable List<String> BannerImageList);

  @Nullable
  public List<String> getBannerImageList() {
    return mBannerImageList;
  }

  @NonNull
  public static FragmentPlatformHome3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the deprecated overload below does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlatformHome3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; root and attachToRoot keep
    // LayoutInflater's usual meaning.
    return ViewDataBinding.<FragmentPlatformHome3Binding>inflateInternal(inflater, R.layout.fragment_platform_home3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlatformHome3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlatformHome3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the root detached.
    return ViewDataBinding.<FragmentPlatformHome3Binding>inflateInternal(inflater, R.layout.fragment_platform_home3, null, false, component);
  }

  @NonNull
  public static FragmentPlatformHome3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlatformHome3Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding registered for this layout id; the cast assumes the view
    // was inflated from fragment_platform_home3.
    return (FragmentPlatformHome3Binding)bind(component, view, R.layout.fragment_platform_home3);
  }
}
