/*
 * Binds the activity_pzshop layout: inflate creates the view tree, and bind collects fifteen
 * required children plus the LinearLayout root into one immutable object. Lookups run in
 * declaration order against the root, and the first id that yields no view stops the process with
 * a NullPointerException naming that id. The public fields are final and set once in the private
 * constructor, so a binding always reflects the tree it was built from. A caller that re-inflates
 * must call bind again to get references to the new views.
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

public final class ActivityPzshopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final LinearLayout llClasses;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llWode;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final ImageView pzshClassesIcon;

  @NonNull
  public final RelativeLayout pzshClassesItem;

  @NonNull
  public final RelativeLayout pzshHomeItem;

  @NonNull
  public final ImageView pzshServiceIcon;

  @NonNull
  public final RelativeLayout pzshServiceItem;

  @NonNull
  public final ImageView pzshopHomeIcon;

  @NonNull
  public final LinearLayout rlBack;

  @NonNull
  public final TextView tvClasses;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvWode;

  /**
   * Only bind calls this, after each lookup has succeeded, so all fields are non-null from
   * construction onward.
   */
  private ActivityPzshopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBackIcon,
      @NonNull LinearLayout llClasses, @NonNull LinearLayout llHome, @NonNull LinearLayout llWode,
      @NonNull LinearLayout mainContainer, @NonNull ImageView pzshClassesIcon,
      @NonNull RelativeLayout pzshClassesItem, @NonNull RelativeLayout pzshHomeItem,
      @NonNull ImageView pzshServiceIcon, @NonNull RelativeLayout pzshServiceItem,
      @NonNull ImageView pzshopHomeIcon, @NonNull LinearLayout rlBack, @NonNull TextView tvClasses,
      @NonNull TextView tvHome, @NonNull TextView tvWode) {
    this.rootView = rootView;
    this.ivBackIcon = ivBackIcon;
    this.llClasses = llClasses;
    this.llHome = llHome;
    this.llWode = llWode;
    this.mainContainer = mainContainer;
    this.pzshClassesIcon = pzshClassesIcon;
    this.pzshClassesItem = pzshClassesItem;
    this.pzshHomeItem = pzshHomeItem;
    this.pzshServiceIcon = pzshServiceIcon;
    this.pzshServiceItem = pzshServiceItem;
    this.pzshopHomeIcon = pzshopHomeIcon;
    this.rlBack = rlBack;
    this.tvClasses = tvClasses;
    this.tvHome = tvHome;
    this.tvWode = tvWode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPzshopBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the tree is created detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPzshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind needs. Passing true
    // would make the inflater return parent instead, and lookups and the root cast would then run
    // on the wrong view.
    View root = inflater.inflate(R.layout.activity_pzshop, parent, false);
    if (attachToParent) {
      // This attaches only when asked, and parent must then be non-null; it runs before bind, so a
      // failed lookup leaves the view already added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPzshopBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the value that failed.
    // A normal run never reaches the code after the block, because it returns from inside.
    missingId: {
      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.ll_classes;
      LinearLayout llClasses = rootView.findViewById(id);
      if (llClasses == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = rootView.findViewById(id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_wode;
      LinearLayout llWode = rootView.findViewById(id);
      if (llWode == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayout mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.pzsh_classes_icon;
      ImageView pzshClassesIcon = rootView.findViewById(id);
      if (pzshClassesIcon == null) {
        break missingId;
      }

      id = R.id.pzsh_classesItem;
      RelativeLayout pzshClassesItem = rootView.findViewById(id);
      if (pzshClassesItem == null) {
        break missingId;
      }

      id = R.id.pzsh_homeItem;
      RelativeLayout pzshHomeItem = rootView.findViewById(id);
      if (pzshHomeItem == null) {
        break missingId;
      }

      id = R.id.pzsh_service_icon;
      ImageView pzshServiceIcon = rootView.findViewById(id);
      if (pzshServiceIcon == null) {
        break missingId;
      }

      id = R.id.pzsh_serviceItem;
      RelativeLayout pzshServiceItem = rootView.findViewById(id);
      if (pzshServiceItem == null) {
        break missingId;
      }

      id = R.id.pzshop_home_icon;
      ImageView pzshopHomeIcon = rootView.findViewById(id);
      if (pzshopHomeIcon == null) {
        break missingId;
      }

      id = R.id.rl_back;
      // findViewById is generic, so the cast to LinearLayout happens at this assignment. A view of
      // another type with this id throws ClassCastException here rather than a null result.
      LinearLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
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

      id = R.id.tv_wode;
      TextView tvWode = rootView.findViewById(id);
      if (tvWode == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout; the children are passed
      // in the same order as the constructor parameters.
      return new ActivityPzshopBinding((LinearLayout) rootView, ivBackIcon, llClasses, llHome,
          llWode, mainContainer, pzshClassesIcon, pzshClassesItem, pzshHomeItem, pzshServiceIcon,
          pzshServiceItem, pzshopHomeIcon, rlBack, tvClasses, tvHome, tvWode);
    }
    // This runs only after a break; the resource name turns the numeric id into its readable
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
