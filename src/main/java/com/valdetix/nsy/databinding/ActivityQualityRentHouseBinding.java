/*
 * Binds a layout with a search EditText inside its LinearLayout wrapper, a back icon, a
 * SmartRefreshLayout, four RecyclerViews and a heading TextView, all as final fields over a
 * LinearLayout root. Every instance comes from bind, reached directly or through inflate, and bind
 * resolves the nine ids in declaration order. The first absent id stops the lookup and becomes a
 * NullPointerException carrying its resource name. A layout change that drops or renames any of
 * these views therefore fails here rather than later, where the view is used.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityQualityRentHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final LinearLayout llEtBigLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMenuClasses;

  @NonNull
  public final RecyclerView rvRecommendForYou;

  @NonNull
  public final RecyclerView rvRecommendRentHouse;

  @NonNull
  public final RecyclerView rvRecommendSecondHandHouse;

  @NonNull
  public final TextView tvRecommendForYou;

  /**
   * Private; the argument order must match the order in which bind passes the found views, since
   * the four RecyclerView parameters share one type and a swap would still compile.
   */
  private ActivityQualityRentHouseBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivBackIcon,
      @NonNull LinearLayout llEtBigLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvMenuClasses, @NonNull RecyclerView rvRecommendForYou,
      @NonNull RecyclerView rvRecommendRentHouse,
      @NonNull RecyclerView rvRecommendSecondHandHouse, @NonNull TextView tvRecommendForYou) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBackIcon = ivBackIcon;
    this.llEtBigLayout = llEtBigLayout;
    this.refreshLayout = refreshLayout;
    this.rvMenuClasses = rvMenuClasses;
    this.rvRecommendForYou = rvRecommendForYou;
    this.rvRecommendRentHouse = rvRecommendRentHouse;
    this.rvRecommendSecondHandHouse = rvRecommendSecondHandHouse;
    this.tvRecommendForYou = tvRecommendForYou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQualityRentHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself; when attachToParent is true, the root is added to
   * parent after inflation, which throws if parent is null.
   */
  @NonNull
  public static ActivityQualityRentHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_quality_rent_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQualityRentHouseBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the nine lookups, so after any break it identifies exactly
    // the failed view. For example, a missing rv_recommend_rent_house leaves id set to that entry
    // even though the six views checked before it were found.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.ll_et_big_layout;
      LinearLayout llEtBigLayout = rootView.findViewById(id);
      if (llEtBigLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_menu_classes;
      RecyclerView rvMenuClasses = rootView.findViewById(id);
      if (rvMenuClasses == null) {
        break missingId;
      }

      id = R.id.rv_recommend_for_you;
      RecyclerView rvRecommendForYou = rootView.findViewById(id);
      if (rvRecommendForYou == null) {
        break missingId;
      }

      id = R.id.rv_recommend_rent_house;
      RecyclerView rvRecommendRentHouse = rootView.findViewById(id);
      if (rvRecommendRentHouse == null) {
        break missingId;
      }

      id = R.id.rv_recommend_second_hand_house;
      RecyclerView rvRecommendSecondHandHouse = rootView.findViewById(id);
      if (rvRecommendSecondHandHouse == null) {
        break missingId;
      }

      id = R.id.tv_recommend_for_you;
      TextView tvRecommendForYou = rootView.findViewById(id);
      if (tvRecommendForYou == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the root itself must be a
      // LinearLayout for the cast to succeed.
      return new ActivityQualityRentHouseBinding((LinearLayout) rootView, etSearch, ivBackIcon,
          llEtBigLayout, refreshLayout, rvMenuClasses, rvRecommendForYou, rvRecommendRentHouse,
          rvRecommendSecondHandHouse, tvRecommendForYou);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
