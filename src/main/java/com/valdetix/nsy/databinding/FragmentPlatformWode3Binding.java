/*
 * Declares the view holder for fragment_platform_wode3, whose only exposed view is a WebView and
 * which has no bindable variable. inflate builds the view tree from the layout, and bind wraps a
 * view already inflated. Each overload ends in the ViewDataBinding helpers with
 * R.layout.fragment_platform_wode3. The overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetix.nsy.R;
import com.tencent.smtt.sdk.WebView;

public abstract class FragmentPlatformWode3Binding extends ViewDataBinding {
  @NonNull
  public final WebView webview;

  /**
   * The subclass passes the WebView it found in the inflated tree. Nothing here replaces it
   * afterwards.
   */
  protected FragmentPlatformWode3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  @NonNull
  public static FragmentPlatformWode3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlatformWode3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlatformWode3Binding>inflateInternal(inflater, R.layout.fragment_platform_wode3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlatformWode3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlatformWode3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must add to
    // a container itself.
    return ViewDataBinding.<FragmentPlatformWode3Binding>inflateInternal(inflater, R.layout.fragment_platform_wode3, null, false, component);
  }

  @NonNull
  public static FragmentPlatformWode3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlatformWode3Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime pick the implementation that matches this view.
    return (FragmentPlatformWode3Binding)bind(component, view, R.layout.fragment_platform_wode3);
  }
}
