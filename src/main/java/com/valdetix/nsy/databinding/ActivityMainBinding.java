/*
 * Wraps the view tree of the activity_main layout and gives typed references to its LinearLayout
 * root and twenty-two child views: icons, text labels, LinearLayouts and RelativeLayouts. inflate
 * builds the tree detached from any parent and attaches it by hand only on request, then hands it
 * to bind. bind checks every id before constructing anything, so a binding either has all
 * twenty-two views or does not exist at all. The instance holds no state beyond these final view
 * references.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

/**
 * Fields are grouped by view type (ImageView, LinearLayout, RelativeLayout, TextView) and sorted
 * by id within each group. The constructor parameters and the lookups in bind follow the same
 * order.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClassesIcon;

  @NonNull
  public final ImageView ivCloseThisFunction2;

  @NonNull
  public final ImageView ivHomeIcon;

  @NonNull
  public final ImageView ivSelectOtherFunction2;

  @NonNull
  public final ImageView ivShopcarIcon;

  @NonNull
  public final ImageView ivWodeIcon;

  @NonNull
  public final LinearLayout llClasses;

  @NonNull
  public final LinearLayout llFinishLayout2;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llShopcar;

  @NonNull
  public final LinearLayout llWode;

  /**
   * Found by id like every other child. findViewById also tests the view it is called on, so if
   * the root carried the main_container id this field would be the root itself.
   */
  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final RelativeLayout rlClasses;

  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final RelativeLayout rlShopcar;

  @NonNull
  public final RelativeLayout rlWode;

  @NonNull
  public final TextView tvClasses;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMainActivityStatusBar;

  @NonNull
  public final TextView tvShopCarNumber;

  @NonNull
  public final TextView tvShopcar;

  @NonNull
  public final TextView tvWode;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClassesIcon,
      @NonNull ImageView ivCloseThisFunction2, @NonNull ImageView ivHomeIcon,
      @NonNull ImageView ivSelectOtherFunction2, @NonNull ImageView ivShopcarIcon,
      @NonNull ImageView ivWodeIcon, @NonNull LinearLayout llClasses,
      @NonNull LinearLayout llFinishLayout2, @NonNull LinearLayout llHome,
      @NonNull LinearLayout llShopcar, @NonNull LinearLayout llWode,
      @NonNull LinearLayout mainContainer, @NonNull RelativeLayout rlClasses,
      @NonNull RelativeLayout rlHome, @NonNull RelativeLayout rlShopcar,
      @NonNull RelativeLayout rlWode, @NonNull TextView tvClasses, @NonNull TextView tvHome,
      @NonNull TextView tvMainActivityStatusBar, @NonNull TextView tvShopCarNumber,
      @NonNull TextView tvShopcar, @NonNull TextView tvWode) {
    this.rootView = rootView;
    this.ivClassesIcon = ivClassesIcon;
    this.ivCloseThisFunction2 = ivCloseThisFunction2;
    this.ivHomeIcon = ivHomeIcon;
    this.ivSelectOtherFunction2 = ivSelectOtherFunction2;
    this.ivShopcarIcon = ivShopcarIcon;
    this.ivWodeIcon = ivWodeIcon;
    this.llClasses = llClasses;
    this.llFinishLayout2 = llFinishLayout2;
    this.llHome = llHome;
    this.llShopcar = llShopcar;
    this.llWode = llWode;
    this.mainContainer = mainContainer;
    this.rlClasses = rlClasses;
    this.rlHome = rlHome;
    this.rlShopcar = rlShopcar;
    this.rlWode = rlWode;
    this.tvClasses = tvClasses;
    this.tvHome = tvHome;
    this.tvMainActivityStatusBar = tvMainActivityStatusBar;
    this.tvShopCarNumber = tvShopCarNumber;
    this.tvShopcar = tvShopcar;
    this.tvWode = tvWode;
  }

  /**
   * Returns the same LinearLayout that bind received, not a copy or a wrapper.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with a null parent and no attaching. The returned root has no parent-derived
   * layout params until something adds it to a container.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the inflater returns the layout root rather than
    // the parent. Attaching happens separately on the next lines.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the whole subtree of rootView, not just its direct children. rootView must be a
   * LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // The labeled block gives one exit path for every failed lookup, and id records which lookup
    // was current. Example: if iv_home_icon and tv_home are both absent, only iv_home_icon is
    // reported, since it is the third lookup and the break skips the rest. If only tv_wode is
    // absent, twenty-one lookups succeed first.
    missingId: {
      id = R.id.iv_classes_icon;
      ImageView ivClassesIcon = rootView.findViewById(id);
      if (ivClassesIcon == null) {
        break missingId;
      }

      id = R.id.iv_close_this_function2;
      ImageView ivCloseThisFunction2 = rootView.findViewById(id);
      if (ivCloseThisFunction2 == null) {
        break missingId;
      }

      id = R.id.iv_home_icon;
      ImageView ivHomeIcon = rootView.findViewById(id);
      if (ivHomeIcon == null) {
        break missingId;
      }

      id = R.id.iv_select_other_function2;
      ImageView ivSelectOtherFunction2 = rootView.findViewById(id);
      if (ivSelectOtherFunction2 == null) {
        break missingId;
      }

      id = R.id.iv_shopcar_icon;
      ImageView ivShopcarIcon = rootView.findViewById(id);
      if (ivShopcarIcon == null) {
        break missingId;
      }

      id = R.id.iv_wode_icon;
      ImageView ivWodeIcon = rootView.findViewById(id);
      if (ivWodeIcon == null) {
        break missingId;
      }

      id = R.id.ll_classes;
      LinearLayout llClasses = rootView.findViewById(id);
      if (llClasses == null) {
        break missingId;
      }

      id = R.id.ll_finish_layout2;
      LinearLayout llFinishLayout2 = rootView.findViewById(id);
      if (llFinishLayout2 == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = rootView.findViewById(id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_shopcar;
      LinearLayout llShopcar = rootView.findViewById(id);
      if (llShopcar == null) {
        break missingId;
      }

      id = R.id.ll_wode;
      LinearLayout llWode = rootView.findViewById(id);
      if (llWode == null) {
        break missingId;
      }

      // A LinearLayout nested inside the LinearLayout root, typed by this local's declaration like
      // the rest.
      id = R.id.main_container;
      LinearLayout mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.rl_classes;
      RelativeLayout rlClasses = rootView.findViewById(id);
      if (rlClasses == null) {
        break missingId;
      }

      id = R.id.rl_home;
      RelativeLayout rlHome = rootView.findViewById(id);
      if (rlHome == null) {
        break missingId;
      }

      id = R.id.rl_shopcar;
      RelativeLayout rlShopcar = rootView.findViewById(id);
      if (rlShopcar == null) {
        break missingId;
      }

      id = R.id.rl_wode;
      RelativeLayout rlWode = rootView.findViewById(id);
      if (rlWode == null) {
        break missingId;
      }

      id = R.id.tv_classes;
      TextView tvClasses = rootView.findViewById(id);
      if (tvClasses == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      // Typed as a plain TextView. Any other view class under this id fails the assignment with
      // ClassCastException rather than taking the missing-view path.
      id = R.id.tv_main_activity_status_bar;
      TextView tvMainActivityStatusBar = rootView.findViewById(id);
      if (tvMainActivityStatusBar == null) {
        break missingId;
      }

      id = R.id.tv_shop_car_number;
      TextView tvShopCarNumber = rootView.findViewById(id);
      if (tvShopCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_shopcar;
      TextView tvShopcar = rootView.findViewById(id);
      if (tvShopcar == null) {
        break missingId;
      }

      id = R.id.tv_wode;
      TextView tvWode = rootView.findViewById(id);
      if (tvWode == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups return non-null. The cast here is the only check
      // on the root's type.
      return new ActivityMainBinding((LinearLayout) rootView, ivClassesIcon, ivCloseThisFunction2,
          ivHomeIcon, ivSelectOtherFunction2, ivShopcarIcon, ivWodeIcon, llClasses, llFinishLayout2,
          llHome, llShopcar, llWode, mainContainer, rlClasses, rlHome, rlShopcar, rlWode, tvClasses,
          tvHome, tvMainActivityStatusBar, tvShopCarNumber, tvShopcar, tvWode);
    }
    // Runs only after a break. getResourceName renders id as package:id/name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
