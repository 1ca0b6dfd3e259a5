/*
 * Holds typed references to the six views of the activity_dining_hall_choose_cancel_date layout
 * and offers static inflate and bind entry points that return an instance of this type. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and pass it on to the
 * overloads that take one. Those end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id. The view fields are final and assigned once in the protected constructor,
 * so a subclass must supply every view when it calls super.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetix.nsy.R;
import com.haibin.calendarview.CalendarView;

/**
 * Data binding base for activity_dining_hall_choose_cancel_date; the generated subclass resolves the views by id.
 */
public abstract class ActivityDiningHallChooseCancelDateBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LinearLayout llBottomBigLayout;

  @NonNull
  public final TextView tvGetSetting;

  @NonNull
  public final TextView tvLeftArrow;

  @NonNull
  public final TextView tvRightArrow;

  @NonNull
  public final TextView tvYearMonth;

  /**
   * Four of the parameters are TextView, so passing two of them in the wrong order still compiles
   * and silently swaps the fields; callers must keep this exact order.
   */
  protected ActivityDiningHallChooseCancelDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView,
      LinearLayout llBottomBigLayout,
      TextView tvGetSetting,
      TextView tvLeftArrow,
      TextView tvRightArrow,
      TextView tvYearMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.llBottomBigLayout = llBottomBigLayout;
    this.tvGetSetting = tvGetSetting;
    this.tvLeftArrow = tvLeftArrow;
    this.tvRightArrow = tvRightArrow;
    this.tvYearMonth = tvYearMonth;
  }

  @NonNull
  public static ActivityDiningHallChooseCancelDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Using the default component makes this overload behave like the four-argument form called
    // with DataBindingUtil's current default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiningHallChooseCancelDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiningHallChooseCancelDateBinding>inflateInternal(inflater, R.layout.activity_dining_hall_choose_cancel_date, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiningHallChooseCancelDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiningHallChooseCancelDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned detached, so the
    // caller has to add the binding's root view to a container itself.
    return ViewDataBinding.<ActivityDiningHallChooseCancelDateBinding>inflateInternal(inflater, R.layout.activity_dining_hall_choose_cancel_date, null, false, component);
  }

  public static ActivityDiningHallChooseCancelDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiningHallChooseCancelDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view passed in must be the
    // root of this layout.
    return (ActivityDiningHallChooseCancelDateBinding)bind(component, view, R.layout.activity_dining_hall_choose_cancel_date);
  }
}
