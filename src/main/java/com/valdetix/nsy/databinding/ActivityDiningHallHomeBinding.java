/*
 * Holds typed references to the seventeen views of the activity_dining_hall_home layout: a
 * CalendarView from com.haibin.calendarview, three ImageViews, five LinearLayouts and eight
 * TextViews. It also offers static inflate and bind entry points. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and delegate to the overloads that take
 * one. Those end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 * Every field is final and set once in the protected constructor, so the view references never
 * change for the life of a binding.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetix.nsy.R;
import com.haibin.calendarview.CalendarView;

/**
 * Data binding base for activity_dining_hall_home; the generated subclass resolves the views by id.
 */
public abstract class ActivityDiningHallHomeBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivSubmitTodayOrder;

  @NonNull
  public final LinearLayout llMoreFunctions;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llPromptLayout;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llWeekMenu;

  @NonNull
  public final TextView tvInfoTip;

  @NonNull
  public final TextView tvLeftArrow;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvRepastInfo;

  @NonNull
  public final TextView tvRightArrow;

  @NonNull
  public final TextView tvStatusBar;

  @NonNull
  public final TextView tvTodayInfo;

  @NonNull
  public final TextView tvYearMonth;

  /**
   * The view parameters follow field name order, not position in the layout. With several
   * ImageView, LinearLayout and TextView parameters sharing a type, a swap between two of the same
   * type still compiles and quietly misassigns the fields.
   */
  protected ActivityDiningHallHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView,
      ImageView ivBackIcon,
      ImageView ivQuestion,
      ImageView ivSubmitTodayOrder,
      LinearLayout llMoreFunctions,
      LinearLayout llNotice,
      LinearLayout llPromptLayout,
      LinearLayout llRecord,
      LinearLayout llWeekMenu,
      TextView tvInfoTip,
      TextView tvLeftArrow,
      TextView tvPrompt,
      TextView tvRepastInfo,
      TextView tvRightArrow,
      TextView tvStatusBar,
      TextView tvTodayInfo,
      TextView tvYearMonth) {
    // The base class takes the component, root and local field count before any view field here is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.ivBackIcon = ivBackIcon;
    this.ivQuestion = ivQuestion;
    this.ivSubmitTodayOrder = ivSubmitTodayOrder;
    this.llMoreFunctions = llMoreFunctions;
    this.llNotice = llNotice;
    this.llPromptLayout = llPromptLayout;
    this.llRecord = llRecord;
    this.llWeekMenu = llWeekMenu;
    this.tvInfoTip = tvInfoTip;
    this.tvLeftArrow = tvLeftArrow;
    this.tvPrompt = tvPrompt;
    this.tvRepastInfo = tvRepastInfo;
    this.tvRightArrow = tvRightArrow;
    this.tvStatusBar = tvStatusBar;
    this.tvTodayInfo = tvTodayInfo;
    this.tvYearMonth = tvYearMonth;
  }

  @NonNull
  public static ActivityDiningHallHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component keeps this overload equivalent to the four-argument form
    // with DataBindingUtil's current default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiningHallHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiningHallHomeBinding>inflateInternal(inflater, R.layout.activity_dining_hall_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiningHallHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiningHallHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached; the caller is responsible
    // for adding it to a container.
    return ViewDataBinding.<ActivityDiningHallHomeBinding>inflateInternal(inflater, R.layout.activity_dining_hall_home, null, false, component);
  }

  public static ActivityDiningHallHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiningHallHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of activity_dining_hall_home, since
    // ViewDataBinding.bind is asked for that layout id.
    return (ActivityDiningHallHomeBinding)bind(component, view, R.layout.activity_dining_hall_home);
  }
}
