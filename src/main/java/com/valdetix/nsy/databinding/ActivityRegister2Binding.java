/*
 * Declares the data binding for the register2 layout: an abstract ViewDataBinding holding three
 * buttons, three EditTexts, two image views, three LinearLayout sections and three TextViews. Its
 * static inflate and bind methods do no lookups themselves. They hand the layout id and a binding
 * component to ViewDataBinding, fall back to DataBindingUtil's default component when none is
 * given, and return the resulting instance typed as this class.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetix.nsy.R;

public abstract class ActivityRegister2Binding extends ViewDataBinding {
  @NonNull
  public final Button buttonFirst;

  @NonNull
  public final Button buttonSecond;

  @NonNull
  public final Button buttonThird;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etSecurityCode;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final ImageView ivCloseIcon;

  @NonNull
  public final LinearLayout llFirstLayout;

  @NonNull
  public final LinearLayout llSecondLayout;

  @NonNull
  public final LinearLayout llThirdLayout;

  @NonNull
  public final TextView tvPhoneShow;

  @NonNull
  public final TextView tvPostSecurityCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so that only subclasses construct it; the component, root and local field count go
   * to ViewDataBinding, and the fourteen views arrive already resolved, since this class performs
   * no findViewById.
   */
  protected ActivityRegister2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonFirst, Button buttonSecond, Button buttonThird, EditText etInviteCode,
      EditText etPhoneNumber, EditText etSecurityCode, ImageView ivBackIcon, ImageView ivCloseIcon,
      LinearLayout llFirstLayout, LinearLayout llSecondLayout, LinearLayout llThirdLayout,
      TextView tvPhoneShow, TextView tvPostSecurityCode, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.buttonThird = buttonThird;
    this.etInviteCode = etInviteCode;
    this.etPhoneNumber = etPhoneNumber;
    this.etSecurityCode = etSecurityCode;
    this.ivBackIcon = ivBackIcon;
    this.ivCloseIcon = ivCloseIcon;
    this.llFirstLayout = llFirstLayout;
    this.llSecondLayout = llSecondLayout;
    this.llThirdLayout = llThirdLayout;
    this.tvPhoneShow = tvPhoneShow;
    this.tvPostSecurityCode = tvPostSecurityCode;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityRegister2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the overload that takes one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegister2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding both go through ViewDataBinding.inflateInternal with this layout's id,
    // so this class never touches individual views.
    return ViewDataBinding.<ActivityRegister2Binding>inflateInternal(inflater, R.layout.activity_register2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegister2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegister2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached.
    return ViewDataBinding.<ActivityRegister2Binding>inflateInternal(inflater, R.layout.activity_register2, null, false, component);
  }

  public static ActivityRegister2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegister2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, hence the cast; the view must come from this layout
    // for the cast to succeed.
    return (ActivityRegister2Binding)bind(component, view, R.layout.activity_register2);
  }
}
