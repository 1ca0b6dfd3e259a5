/*
 * Binds the views of the activity_platform_main layout to typed fields: three icon ImageViews,
 * three LinearLayouts and three RelativeLayouts for home, shopcar and wode, plus a main_container
 * LinearLayout. inflate creates the layout and passes its root to bind. bind finds all ten
 * children by id and either builds the instance through the private constructor or throws, naming
 * the first absent view. Callers reach the views through the public final fields and the top
 * LinearLayout through getRoot.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ActivityPlatformMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeIcon;

  @NonNull
  public final ImageView ivShopcarIcon;

  @NonNull
  public final ImageView ivWodeIcon;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llShopcar;

  @NonNull
  public final LinearLayout llWode;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final RelativeLayout rlShopcar;

  @NonNull
  public final RelativeLayout rlWode;

  /**
   * Private, so an instance exists only after bind has found every view; no field can be null.
   */
  private ActivityPlatformMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHomeIcon,
      @NonNull ImageView ivShopcarIcon, @NonNull ImageView ivWodeIcon,
      @NonNull LinearLayout llHome, @NonNull LinearLayout llShopcar, @NonNull LinearLayout llWode,
      @NonNull LinearLayout mainContainer, @NonNull RelativeLayout rlHome,
      @NonNull RelativeLayout rlShopcar, @NonNull RelativeLayout rlWode) {
    this.rootView = rootView;
    this.ivHomeIcon = ivHomeIcon;
    this.ivShopcarIcon = ivShopcarIcon;
    this.ivWodeIcon = ivWodeIcon;
    this.llHome = llHome;
    this.llShopcar = llShopcar;
    this.llWode = llWode;
    this.mainContainer = mainContainer;
    this.rlHome = rlHome;
    this.rlShopcar = rlShopcar;
    this.rlWode = rlWode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlatformMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached layout; the caller must attach getRoot to a window or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlatformMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the layout's own top view. It is
    // attached by hand next, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_platform_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlatformMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id for the error.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so after a break it identifies the view that
      // failed. Only the first absent view in this order is reported.
      id = R.id.iv_home_icon;
      ImageView ivHomeIcon = rootView.findViewById(id);
      if (ivHomeIcon == null) {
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

      // main_container is looked up like the other children, so the root view itself cannot
      // satisfy this id.
      id = R.id.main_container;
      LinearLayout mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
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

      // The root is cast to LinearLayout; a layout with another top view type throws
      // ClassCastException here, after all ten lookups succeed.
      return new ActivityPlatformMainBinding((LinearLayout) rootView, ivHomeIcon, ivShopcarIcon,
          ivWodeIcon, llHome, llShopcar, llWode, mainContainer, rlHome, rlShopcar, rlWode);
    }
    // getResourceName gives the package:type/entry name of the failing id, so the exception
    // pinpoints which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
