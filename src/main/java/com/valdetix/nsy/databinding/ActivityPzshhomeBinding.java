/*
 * Gives typed access to the views of the activity_pzshhome layout, so callers can use fields
 * instead of doing their own id lookups. Either inflate overload builds the layout and passes its
 * root to bind. bind finds each of the thirteen required children by id in a fixed order and packs
 * them into one immutable instance through the private constructor. The root must be a
 * LinearLayout and every id must resolve; otherwise bind throws and no instance is returned.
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

public final class ActivityPzshhomeBinding implements ViewBinding {
  /**
   * Holds the exact view that bind received, cast to LinearLayout; every public field below was
   * found by id inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWodeIcon;

  @NonNull
  public final LinearLayout llGoldMedalEconomicMan;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llWode;

  @NonNull
  public final ImageView lsGoldMedalEconomicManIcon;

  @NonNull
  public final ImageView lsHomeIcon;

  @NonNull
  public final TextView lsPzshHome;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final RelativeLayout rlGoldMedalEconomicMan;

  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final RelativeLayout rlWode;

  @NonNull
  public final TextView tvGoldMedalEconomicMan;

  @NonNull
  public final TextView tvWode;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * each argument is non-null.
   */
  private ActivityPzshhomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWodeIcon,
      @NonNull LinearLayout llGoldMedalEconomicMan, @NonNull LinearLayout llHome,
      @NonNull LinearLayout llWode, @NonNull ImageView lsGoldMedalEconomicManIcon,
      @NonNull ImageView lsHomeIcon, @NonNull TextView lsPzshHome,
      @NonNull LinearLayout mainContainer, @NonNull RelativeLayout rlGoldMedalEconomicMan,
      @NonNull RelativeLayout rlHome, @NonNull RelativeLayout rlWode,
      @NonNull TextView tvGoldMedalEconomicMan, @NonNull TextView tvWode) {
    this.rootView = rootView;
    this.ivWodeIcon = ivWodeIcon;
    this.llGoldMedalEconomicMan = llGoldMedalEconomicMan;
    this.llHome = llHome;
    this.llWode = llWode;
    this.lsGoldMedalEconomicManIcon = lsGoldMedalEconomicManIcon;
    this.lsHomeIcon = lsHomeIcon;
    this.lsPzshHome = lsPzshHome;
    this.mainContainer = mainContainer;
    this.rlGoldMedalEconomicMan = rlGoldMedalEconomicMan;
    this.rlHome = rlHome;
    this.rlWode = rlWode;
    this.tvGoldMedalEconomicMan = tvGoldMedalEconomicMan;
    this.tvWode = tvWode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object on every call; when inflate ran with attachToParent true, this view
    // is already a child of that parent.
    return rootView;
  }

  @NonNull
  public static ActivityPzshhomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout params from the XML are not applied and the view
    // is not attached, so the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPzshhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so the inflater returns the layout's own root rather than parent. A
    // non-null parent then only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_pzshhome, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent. The root is added before bind runs, so if
      // bind then throws, the view stays attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPzshhomeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // All lookup failures share this single exit, and success returns from inside the block.
    // Because the checks run in a fixed order, the reported id is the earliest one missing: if
    // both iv_wode_icon and tv_wode are absent, the message names iv_wode_icon.
    missingId: {
      id = R.id.iv_wode_icon;
      ImageView ivWodeIcon = rootView.findViewById(id);
      if (ivWodeIcon == null) {
        break missingId;
      }

      id = R.id.ll_gold_medal_economic_man;
      LinearLayout llGoldMedalEconomicMan = rootView.findViewById(id);
      if (llGoldMedalEconomicMan == null) {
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

      id = R.id.ls_gold_medal_economic_man_icon;
      ImageView lsGoldMedalEconomicManIcon = rootView.findViewById(id);
      if (lsGoldMedalEconomicManIcon == null) {
        break missingId;
      }

      id = R.id.ls_home_icon;
      ImageView lsHomeIcon = rootView.findViewById(id);
      if (lsHomeIcon == null) {
        break missingId;
      }

      id = R.id.ls_pzsh_home;
      TextView lsPzshHome = rootView.findViewById(id);
      if (lsPzshHome == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayout mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.rl_gold_medal_economic_man;
      RelativeLayout rlGoldMedalEconomicMan = rootView.findViewById(id);
      if (rlGoldMedalEconomicMan == null) {
        break missingId;
      }

      id = R.id.rl_home;
      RelativeLayout rlHome = rootView.findViewById(id);
      if (rlHome == null) {
        break missingId;
      }

      id = R.id.rl_wode;
      RelativeLayout rlWode = rootView.findViewById(id);
      if (rlWode == null) {
        break missingId;
      }

      id = R.id.tv_gold_medal_economic_man;
      TextView tvGoldMedalEconomicMan = rootView.findViewById(id);
      if (tvGoldMedalEconomicMan == null) {
        break missingId;
      }

      id = R.id.tv_wode;
      TextView tvWode = rootView.findViewById(id);
      if (tvWode == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException even after every child was found.
      return new ActivityPzshhomeBinding((LinearLayout) rootView, ivWodeIcon,
          llGoldMedalEconomicMan, llHome, llWode, lsGoldMedalEconomicManIcon, lsHomeIcon,
          lsPzshHome, mainContainer, rlGoldMedalEconomicMan, rlHome, rlWode,
          tvGoldMedalEconomicMan, tvWode);
    }
    // getResourceName expands the numeric id into its full package:type/entry name, so the message
    // points at the exact id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
