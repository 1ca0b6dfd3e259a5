/*
 * Abstract data binding for the post-way screen. Each final field is a view with an id in the
 * layout, filled once by the constructor that the generated subclass calls. Every static inflate
 * and bind entry point ends in ViewDataBinding with R.layout.activity_choose_post_way; the
 * overloads without a component pass DataBindingUtil's default one, and those taking a component
 * are deprecated.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetix.nsy.R;

/**
 * Data binding base for activity_choose_post_way; the generated subclass resolves the views by id.
 */
public abstract class ActivityChoosePostWayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final LinearLayout llBottomBigLayout;

  @NonNull
  public final ListView lvShipMethod;

  @NonNull
  public final TextView tvGetPlace;

  @NonNull
  public final TextView tvTip;

  /**
   * The component, root and local field count go to ViewDataBinding; the other arguments become
   * the view fields.
   */
  protected ActivityChoosePostWayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackIcon,
      LinearLayout llBottomBigLayout,
      ListView lvShipMethod,
      TextView tvGetPlace,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackIcon = ivBackIcon;
    this.llBottomBigLayout = llBottomBigLayout;
    this.lvShipMethod = lvShipMethod;
    this.tvGetPlace = tvGetPlace;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityChoosePostWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoosePostWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot false, root
    // only supplies layout params.
    return ViewDataBinding.<ActivityChoosePostWayBinding>inflateInternal(inflater, R.layout.activity_choose_post_way, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChoosePostWayBinding inflate(@NonNull LayoutInflater inflater) {
    // For a view with no parent yet, such as an activity's content view that is attached later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoosePostWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChoosePostWayBinding>inflateInternal(inflater, R.layout.activity_choose_post_way, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must be the root of activity_choose_post_way.
   */
  public static ActivityChoosePostWayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChoosePostWayBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id through the given component and casts it to this
    // type.
    return (ActivityChoosePostWayBinding)bind(component, view, R.layout.activity_choose_post_way);
  }
}
