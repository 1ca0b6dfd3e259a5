/*
 * Holds typed, non-null references to the views of the activity_dining_hall_more_functions layout
 * and offers static inflate and bind entry points that pass the real work to ViewDataBinding. The
 * concrete ActivityDiningHallMoreFunctionsBindingImpl below finds the views and feeds them to the
 * protected constructor, which stores each one in a final field. Callers use inflate when they
 * need a fresh view tree, or bind when the layout is already inflated. The overloads without a
 * component argument fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that take one.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetix.nsy.R;

/**
 * Being abstract, it is only built through a subclass such as
 * ActivityDiningHallMoreFunctionsBindingImpl, whose id table shows how the fields group into rows.
 * In the cancel section, tvTitle1n, tvGetAmount1n and etCancel1n form row n. Buqian rows pair
 * tvBuqian2n with tvGetAmount2n and etBuqian2n. Moon rows use tvTitle3n, tvGetAmount3n and
 * etMoon3n. Public rows pair tvTitle4n and tvGetAmount4n with etPublicn.
 */
public abstract class ActivityDiningHallMoreFunctionsBinding extends ViewDataBinding {
  /**
   * First of the four buqian-section inputs, listed right after tvBuqian21 and tvGetAmount21 in
   * the id table.
   */
  @NonNull
  public final EditText etBuqian21;

  @NonNull
  public final EditText etBuqian22;

  @NonNull
  public final EditText etBuqian23;

  @NonNull
  public final EditText etBuqian24;

  /**
   * The cancel-section inputs etCancel11 to etCancel14 each follow the tvTitle1n and tvGetAmount1n
   * of the same row.
   */
  @NonNull
  public final EditText etCancel11;

  @NonNull
  public final EditText etCancel12;

  @NonNull
  public final EditText etCancel13;

  @NonNull
  public final EditText etCancel14;

  /**
   * The moon section has only two rows, so its inputs stop at etMoon32.
   */
  @NonNull
  public final EditText etMoon31;

  @NonNull
  public final EditText etMoon32;

  /**
   * Public-section inputs are numbered 1 and 2 but sit with tvTitle41/tvGetAmount41 and
   * tvTitle42/tvGetAmount42 respectively.
   */
  @NonNull
  public final EditText etPublic1;

  @NonNull
  public final EditText etPublic2;

  /**
   * One arrow per section header, in id-table order: ivArrow1 follows rlCancelOrder, ivArrow2
   * follows rlOrderBuqian, ivArrow3 follows rlMoonOrder and ivArrow4 follows rlPublicOrder.
   */
  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final ImageView ivArrow4;

  @NonNull
  public final ImageView ivBackIcon;

  /**
   * Body containers, one per section, each listed just after that section's header and arrow.
   */
  @NonNull
  public final LinearLayout llCancelOrderLayout;

  @NonNull
  public final LinearLayout llMoonOrderLayout;

  @NonNull
  public final LinearLayout llOrderBuqianLayout;

  @NonNull
  public final LinearLayout llPublicOrderLayout;

  /**
   * Comes first in the id table, directly before tvStatusBar.
   */
  @NonNull
  public final LinearLayout llStatusBar;

  /**
   * Section header rows; rlContactService and rlCheckList come last in the id table and have no
   * body container among these fields.
   */
  @NonNull
  public final RelativeLayout rlCancelOrder;

  @NonNull
  public final RelativeLayout rlCheckList;

  @NonNull
  public final RelativeLayout rlContactService;

  @NonNull
  public final RelativeLayout rlMoonOrder;

  @NonNull
  public final RelativeLayout rlOrderBuqian;

  @NonNull
  public final RelativeLayout rlPublicOrder;

  @NonNull
  public final TextView tvBuqian21;

  @NonNull
  public final TextView tvBuqian22;

  @NonNull
  public final TextView tvBuqian23;

  @NonNull
  public final TextView tvBuqian24;

  /**
   * Each section's date label is the first view listed inside its body container.
   */
  @NonNull
  public final TextView tvBuqianDate;

  @NonNull
  public final TextView tvCancelDate;

  @NonNull
  public final TextView tvCancelTip;

  /**
   * Listed immediately after tvCancelDate in the cancel body.
   */
  @NonNull
  public final TextView tvChooseCancelDate;

  /**
   * The confirm views tvEnsureBuqian, tvEnsureMoonOrder and tvEnsurePublicOrder, like
   * tvSubmitCancelOrder, each close their section right after its tip text.
   */
  @NonNull
  public final TextView tvEnsureBuqian;

  @NonNull
  public final TextView tvEnsureMoonOrder;

  @NonNull
  public final TextView tvEnsurePublicOrder;

  /**
   * In tvGetAmountXY the first digit names the section (1 cancel, 2 buqian, 3 moon, 4 public) and
   * the second the row.
   */
  @NonNull
  public final TextView tvGetAmount11;

  @NonNull
  public final TextView tvGetAmount12;

  @NonNull
  public final TextView tvGetAmount13;

  @NonNull
  public final TextView tvGetAmount14;

  @NonNull
  public final TextView tvGetAmount21;

  @NonNull
  public final TextView tvGetAmount22;

  @NonNull
  public final TextView tvGetAmount23;

  @NonNull
  public final TextView tvGetAmount24;

  @NonNull
  public final TextView tvGetAmount31;

  @NonNull
  public final TextView tvGetAmount32;

  @NonNull
  public final TextView tvGetAmount41;

  @NonNull
  public final TextView tvGetAmount42;

  @NonNull
  public final TextView tvMoonDate;

  /**
   * Sits in the moon header between ivArrow3 and llMoonOrderLayout rather than inside the body.
   */
  @NonNull
  public final TextView tvMoonOrderIsOpen;

  @NonNull
  public final TextView tvPublicDate;

  @NonNull
  public final TextView tvStatusBar;

  @NonNull
  public final TextView tvSubmitCancelOrder;

  /**
   * tvTip2 to tvTip4 belong to sections 2 to 4; section 1 uses tvCancelTip instead, so there is no
   * tvTip1.
   */
  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvTip4;

  @NonNull
  public final TextView tvTitle11;

  @NonNull
  public final TextView tvTitle12;

  @NonNull
  public final TextView tvTitle13;

  @NonNull
  public final TextView tvTitle14;

  @NonNull
  public final TextView tvTitle31;

  @NonNull
  public final TextView tvTitle32;

  @NonNull
  public final TextView tvTitle41;

  @NonNull
  public final TextView tvTitle42;

  /**
   * Arguments are positional and many share a type, so a caller that swaps two EditText or
   * TextView arguments still compiles but wires the wrong view to a field. _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected ActivityDiningHallMoreFunctionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etBuqian21, EditText etBuqian22, EditText etBuqian23,
      EditText etBuqian24, EditText etCancel11, EditText etCancel12, EditText etCancel13,
      EditText etCancel14, EditText etMoon31, EditText etMoon32, EditText etPublic1,
      EditText etPublic2, ImageView ivArrow1, ImageView ivArrow2, ImageView ivArrow3,
      ImageView ivArrow4, ImageView ivBackIcon, LinearLayout llCancelOrderLayout,
      LinearLayout llMoonOrderLayout, LinearLayout llOrderBuqianLayout,
      LinearLayout llPublicOrderLayout, LinearLayout llStatusBar, RelativeLayout rlCancelOrder,
      RelativeLayout rlCheckList, RelativeLayout rlContactService, RelativeLayout rlMoonOrder,
      RelativeLayout rlOrderBuqian, RelativeLayout rlPublicOrder, TextView tvBuqian21,
      TextView tvBuqian22, TextView tvBuqian23, TextView tvBuqian24, TextView tvBuqianDate,
      TextView tvCancelDate, TextView tvCancelTip, TextView tvChooseCancelDate,
      TextView tvEnsureBuqian, TextView tvEnsureMoonOrder, TextView tvEnsurePublicOrder,
      TextView tvGetAmount11, TextView tvGetAmount12, TextView tvGetAmount13,
      TextView tvGetAmount14, TextView tvGetAmount21, TextView tvGetAmount22,
      TextView tvGetAmount23, TextView tvGetAmount24, TextView tvGetAmount31, TextView tvGetAmount32,
      TextView tvGetAmount41, TextView tvGetAmount42, TextView tvMoonDate,
      TextView tvMoonOrderIsOpen, TextView tvPublicDate, TextView tvStatusBar,
      TextView tvSubmitCancelOrder, TextView tvTip2, TextView tvTip3, TextView tvTip4,
      TextView tvTitle11, TextView tvTitle12, TextView tvTitle13, TextView tvTitle14,
      TextView tvTitle31, TextView tvTitle32, TextView tvTitle41, TextView tvTitle42) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBuqian21 = etBuqian21;
    this.etBuqian22 = etBuqian22;
    this.etBuqian23 = etBuqian23;
    this.etBuqian24 = etBuqian24;
    this.etCancel11 = etCancel11;
    this.etCancel12 = etCancel12;
    this.etCancel13 = etCancel13;
    this.etCancel14 = etCancel14;
    this.etMoon31 = etMoon31;
    this.etMoon32 = etMoon32;
    this.etPublic1 = etPublic1;
    this.etPublic2 = etPublic2;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivArrow4 = ivArrow4;
    this.ivBackIcon = ivBackIcon;
    this.llCancelOrderLayout = llCancelOrderLayout;
    this.llMoonOrderLayout = llMoonOrderLayout;
    this.llOrderBuqianLayout = llOrderBuqianLayout;
    this.llPublicOrderLayout = llPublicOrderLayout;
    this.llStatusBar = llStatusBar;
    this.rlCancelOrder = rlCancelOrder;
    this.rlCheckList = rlCheckList;
    this.rlContactService = rlContactService;
    this.rlMoonOrder = rlMoonOrder;
    this.rlOrderBuqian = rlOrderBuqian;
    this.rlPublicOrder = rlPublicOrder;
    this.tvBuqian21 = tvBuqian21;
    this.tvBuqian22 = tvBuqian22;
    this.tvBuqian23 = tvBuqian23;
    this.tvBuqian24 = tvBuqian24;
    this.tvBuqianDate = tvBuqianDate;
    this.tvCancelDate = tvCancelDate;
    this.tvCancelTip = tvCancelTip;
    this.tvChooseCancelDate = tvChooseCancelDate;
    this.tvEnsureBuqian = tvEnsureBuqian;
    this.tvEnsureMoonOrder = tvEnsureMoonOrder;
    this.tvEnsurePublicOrder = tvEnsurePublicOrder;
    this.tvGetAmount11 = tvGetAmount11;
    this.tvGetAmount12 = tvGetAmount12;
    this.tvGetAmount13 = tvGetAmount13;
    this.tvGetAmount14 = tvGetAmount14;
    this.tvGetAmount21 = tvGetAmount21;
    this.tvGetAmount22 = tvGetAmount22;
    this.tvGetAmount23 = tvGetAmount23;
    this.tvGetAmount24 = tvGetAmount24;
    this.tvGetAmount31 = tvGetAmount31;
    this.tvGetAmount32 = tvGetAmount32;
    this.tvGetAmount41 = tvGetAmount41;
    this.tvGetAmount42 = tvGetAmount42;
    this.tvMoonDate = tvMoonDate;
    this.tvMoonOrderIsOpen = tvMoonOrderIsOpen;
    this.tvPublicDate = tvPublicDate;
    this.tvStatusBar = tvStatusBar;
    this.tvSubmitCancelOrder = tvSubmitCancelOrder;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvTip4 = tvTip4;
    this.tvTitle11 = tvTitle11;
    this.tvTitle12 = tvTitle12;
    this.tvTitle13 = tvTitle13;
    this.tvTitle14 = tvTitle14;
    this.tvTitle31 = tvTitle31;
    this.tvTitle32 = tvTitle32;
    this.tvTitle41 = tvTitle41;
    this.tvTitle42 = tvTitle42;
  }

  /**
   * Uses the app-wide default binding component and forwards the parent and attach flag unchanged.
   */
  @NonNull
  public static ActivityDiningHallMoreFunctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiningHallMoreFunctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and view lookup both go through inflateInternal with this class's layout id, and
    // the component is passed through as given.
    return ViewDataBinding.<ActivityDiningHallMoreFunctionsBinding>inflateInternal(inflater, R.layout.activity_dining_hall_more_functions, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the root gets no parent layout params until it is
   * added somewhere.
   */
  @NonNull
  public static ActivityDiningHallMoreFunctionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiningHallMoreFunctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDiningHallMoreFunctionsBinding>inflateInternal(inflater, R.layout.activity_dining_hall_more_functions, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_dining_hall_more_functions, using the default
   * component.
   */
  public static ActivityDiningHallMoreFunctionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiningHallMoreFunctionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type, so the result is cast, and the view
    // must come from this layout id.
    return (ActivityDiningHallMoreFunctionsBinding)bind(component, view, R.layout.activity_dining_hall_more_functions);
  }
}
