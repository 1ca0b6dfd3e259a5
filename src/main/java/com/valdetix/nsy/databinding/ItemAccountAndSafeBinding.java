/*
 * Gives typed access to the item_account_and_safe layout through the data binding runtime rather
 * than direct lookups, storing an ImageView and a TextView as final fields. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id. Both bind overloads end in
 * ViewDataBinding.bind, and the non-deprecated forms supply DataBindingUtil's default component.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetix.nsy.R;

/**
 * Abstract, so instances come from the data binding runtime for the layout id, not from a
 * constructor call here.
 */
public abstract class ItemAccountAndSafeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBind;

  @NonNull
  public final TextView tvAccount;

  protected ItemAccountAndSafeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBind, TextView tvAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBind = ivBind;
    this.tvAccount = tvAccount;
  }

  @NonNull
  public static ItemAccountAndSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountAndSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type directly.
    return ViewDataBinding.<ItemAccountAndSafeBinding>inflateInternal(inflater, R.layout.item_account_and_safe, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountAndSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountAndSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAccountAndSafeBinding>inflateInternal(inflater, R.layout.item_account_and_safe, null, false, component);
  }

  public static ItemAccountAndSafeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccountAndSafeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (ItemAccountAndSafeBinding)bind(component, view, R.layout.item_account_and_safe);
  }
}
