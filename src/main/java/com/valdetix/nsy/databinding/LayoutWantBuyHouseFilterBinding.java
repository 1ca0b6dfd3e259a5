/*
 * Binds the layout_want_buy_house_filter layout: a LinearLayout root with three SodukuGridView
 * grids and two text views, tvClear and tvOk. The inflate overloads build the view tree and
 * delegate to bind. bind looks up the area grid, the direct grid, the year grid, tv_clear and
 * tv_ok in that order. The first lookup that returns null leaves the block, and a
 * NullPointerException is thrown naming that id. Otherwise the private constructor stores all five
 * views in final fields.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;
import com.valdetix.nsy.widget.SodukuGridView;

/**
 * View binding for {@code layout_want_buy_house_filter.xml}.
 */
public final class LayoutWantBuyHouseFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from id gridview_area_single_check and typed as the project's SodukuGridView, so the
   * view with that id must be of that class.
   */
  @NonNull
  public final SodukuGridView gridviewAreaSingleCheck;

  @NonNull
  public final SodukuGridView gridviewDirectSingleCheck;

  @NonNull
  public final SodukuGridView gridviewYearSingleCheck;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvOk;

  /**
   * The three grid parameters share one type, so their order must match the call in bind. Swapping
   * two of them would compile and bind the wrong grids.
   */
  private LayoutWantBuyHouseFilterBinding(@NonNull LinearLayout rootView,
      @NonNull SodukuGridView gridviewAreaSingleCheck,
      @NonNull SodukuGridView gridviewDirectSingleCheck,
      @NonNull SodukuGridView gridviewYearSingleCheck, @NonNull TextView tvClear,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.gridviewAreaSingleCheck = gridviewAreaSingleCheck;
    this.gridviewDirectSingleCheck = gridviewDirectSingleCheck;
    this.gridviewYearSingleCheck = gridviewYearSingleCheck;
    this.tvClear = tvClear;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWantBuyHouseFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWantBuyHouseFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added only if attachToParent is true. In that case parent must not
    // be null.
    View root = inflater.inflate(R.layout.layout_want_buy_house_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWantBuyHouseFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookup order decides the reported id. If the year grid and tv_ok are both missing, the year
    // grid is reported, because it is checked before tv_ok.
    missingId: {
      id = R.id.gridview_area_single_check;
      SodukuGridView gridviewAreaSingleCheck = rootView.findViewById(id);
      if (gridviewAreaSingleCheck == null) {
        break missingId;
      }

      id = R.id.gridview_direct_single_check;
      SodukuGridView gridviewDirectSingleCheck = rootView.findViewById(id);
      if (gridviewDirectSingleCheck == null) {
        break missingId;
      }

      id = R.id.gridview_year_single_check;
      SodukuGridView gridviewYearSingleCheck = rootView.findViewById(id);
      if (gridviewYearSingleCheck == null) {
        break missingId;
      }

      // tv_clear is checked before tv_ok, so a layout missing both reports tv_clear.
      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // All five lookups succeeded. The root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new LayoutWantBuyHouseFilterBinding((LinearLayout) rootView, gridviewAreaSingleCheck,
          gridviewDirectSingleCheck, gridviewYearSingleCheck, tvClear, tvOk);
    }
    // id still holds the last id tried, which is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
