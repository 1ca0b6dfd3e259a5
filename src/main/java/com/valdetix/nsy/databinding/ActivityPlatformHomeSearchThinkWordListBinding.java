/*
 * Declares the abstract data-binding class for the activity_platform_home_search_think_word_list
 * layout. It exposes seven views as final fields and holds one bindable variable, mData. The
 * concrete setData is left to ActivityPlatformHomeSearchThinkWordListBindingImpl, which stores the
 * value and schedules the views to refresh. The static inflate and bind overloads only pick a
 * binding component and hand off to ViewDataBinding, which builds the concrete instance. The
 * overloads without a component use DataBindingUtil's default one.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.nsy.R;
import com.valdetix.nsy.model.PlatformHomeSearchByWordResponse2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityPlatformHomeSearchThinkWordListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchActivitySearch;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final ImageView ivCancelSearchText;

  @NonNull
  public final SmartRefreshLayout refreshGoodsThinkWord;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RecyclerView rvGoodsThinkWord;

  @NonNull
  public final RecyclerView rvServiceThink;

  /**
   * Stays null until setData runs, and getData returns exactly this field. The subclass reads it
   * on each rebind to fill the text views.
   */
  @Bindable
  protected PlatformHomeSearchByWordResponse2.ResultBean.DataBean mData;

  /**
   * _localFieldCount tells the base class how many observable fields it must watch; the concrete
   * class passes 0.
   */
  protected ActivityPlatformHomeSearchThinkWordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearchActivitySearch, ImageView ivBackIcon,
      ImageView ivCancelSearchText, SmartRefreshLayout refreshGoodsThinkWord,
      RelativeLayout rlBack, RecyclerView rvGoodsThinkWord, RecyclerView rvServiceThink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchActivitySearch = etSearchActivitySearch;
    this.ivBackIcon = ivBackIcon;
    this.ivCancelSearchText = ivCancelSearchText;
    this.refreshGoodsThinkWord = refreshGoodsThinkWord;
    this.rlBack = rlBack;
    this.rvGoodsThinkWord = rvGoodsThinkWord;
    this.rvServiceThink = rvServiceThink;
  }

  /**
   * Abstract so that the concrete class, besides storing the value, can mark it dirty and request
   * a rebind.
   */
  public abstract void setData(@Nullable PlatformHomeSearchByWordResponse2.ResultBean.DataBean data);

  @Nullable
  public PlatformHomeSearchByWordResponse2.ResultBean.DataBean getData() {
    return mData;
  }

  @NonNull
  public static ActivityPlatformHomeSearchThinkWordListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps callers off the deprecated overload while producing the
    // same binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlatformHomeSearchThinkWordListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding class registered for this layout
    // id, typed here by the explicit type argument.
    return ViewDataBinding.<ActivityPlatformHomeSearchThinkWordListBinding>inflateInternal(inflater, R.layout.activity_platform_home_search_think_word_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlatformHomeSearchThinkWordListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlatformHomeSearchThinkWordListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always detached: with a null parent and attachToRoot false, the caller must add getRoot to a
    // container itself.
    return ViewDataBinding.<ActivityPlatformHomeSearchThinkWordListBinding>inflateInternal(inflater, R.layout.activity_platform_home_search_think_word_list, null, false, component);
  }

  @NonNull
  public static ActivityPlatformHomeSearchThinkWordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlatformHomeSearchThinkWordListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding from the layout id and returns a general ViewDataBinding,
    // hence the cast to this class.
    return (ActivityPlatformHomeSearchThinkWordListBinding)bind(component, view, R.layout.activity_platform_home_search_think_word_list);
  }
}
