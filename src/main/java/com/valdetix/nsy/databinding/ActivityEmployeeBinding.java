/*
 * Declares the data-binding holder for R.layout.activity_employee, exposing its back icon, title
 * text and employee RecyclerView as final fields set by the protected constructor. Every static
 * factory funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id. The non-deprecated ones supply DataBindingUtil.getDefaultComponent() as the binding
 * component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.nsy.R;

public abstract class ActivityEmployeeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final RecyclerView rvEmployee;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; this class keeps
   * only the three views.
   */
  protected ActivityEmployeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackIcon, TextView mTvTitle, RecyclerView rvEmployee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackIcon = ivBackIcon;
    this.mTvTitle = mTvTitle;
    this.rvEmployee = rvEmployee;
  }

  @NonNull
  public static ActivityEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated form: the default component is looked up on each call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmployeeBinding>inflateInternal(inflater, R.layout.activity_employee, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEmployeeBinding>inflateInternal(inflater, R.layout.activity_employee, null, false, component);
  }

  public static ActivityEmployeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmployeeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind takes the layout id and returns a plain ViewDataBinding, hence the cast
    // down to this type.
    return (ActivityEmployeeBinding)bind(component, view, R.layout.activity_employee);
  }
}
