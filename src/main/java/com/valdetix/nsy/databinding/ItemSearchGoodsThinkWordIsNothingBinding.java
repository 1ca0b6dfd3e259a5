/*
 * Declares the data-binding form of the item_search_goods_think_word_is_nothing layout: an
 * abstract ViewDataBinding that exposes llSearchPoiAddressIsNothing. The static methods never call
 * the constructor. Instances come from ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * which resolve the binding from the layout id. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take an explicit
 * binding component.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetix.nsy.R;

public abstract class ItemSearchGoodsThinkWordIsNothingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSearchPoiAddressIsNothing;

  /**
   * The binding component, root view and count of observed local fields go straight to
   * ViewDataBinding. The LinearLayout must already be resolved by the caller.
   */
  protected ItemSearchGoodsThinkWordIsNothingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llSearchPoiAddressIsNothing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSearchPoiAddressIsNothing = llSearchPoiAddressIsNothing;
  }

  @NonNull
  public static ItemSearchGoodsThinkWordIsNothingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component set through DataBindingUtil, which is null unless one has been
    // installed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchGoodsThinkWordIsNothingBinding inflate(
      @NonNull LayoutInflater inflater, Object bindingComponent) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<ItemSearchGoodsThinkWordIsNothingBinding>inflateInternal(inflater, R.layout.item_search_goods_think_word_is_nothing, null, false, bindingComponent);
  }

  @NonNull
  public static ItemSearchGoodsThinkWordIsNothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchGoodsThinkWordIsNothingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // Unlike in the ViewBinding classes, attaching is left to inflateInternal, which receives
    // attachToRoot directly.
    return ViewDataBinding.<ItemSearchGoodsThinkWordIsNothingBinding>inflateInternal(inflater, R.layout.item_search_goods_think_word_is_nothing, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSearchGoodsThinkWordIsNothingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchGoodsThinkWordIsNothingBinding bind(@NonNull View view,
      Object bindingComponent) {
    // This calls the inherited static ViewDataBinding.bind, selected by its component-first
    // argument order, not this class's overload. The cast assumes the binding produced for this
    // layout id is of this type.
    return (ItemSearchGoodsThinkWordIsNothingBinding)bind(bindingComponent, view, R.layout.item_search_goods_think_word_is_nothing);
  }
}
