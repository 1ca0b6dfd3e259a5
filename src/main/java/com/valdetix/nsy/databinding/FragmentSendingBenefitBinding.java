/*
 * Gives typed access to the fragment_sending_benefit layout: a SmartRefreshLayout and a
 * RecyclerView, held with the LinearLayout root. inflate builds the tree and hands it to bind,
 * which checks both ids before it constructs the object.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentSendingBenefitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshBenefit;

  @NonNull
  public final RecyclerView rvBenefit;

  private FragmentSendingBenefitBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshBenefit, @NonNull RecyclerView rvBenefit) {
    this.rootView = rootView;
    this.refreshBenefit = refreshBenefit;
    this.rvBenefit = rvBenefit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendingBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendingBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent makes addView throw. With false, the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_sending_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendingBenefitBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.refresh_benefit;
      // refresh_benefit is checked first. If both views are missing, the message names
      // refresh_benefit, and rv_benefit is never looked up.
      SmartRefreshLayout refreshBenefit = rootView.findViewById(id);
      if (refreshBenefit == null) {
        break missingId;
      }

      id = R.id.rv_benefit;
      RecyclerView rvBenefit = rootView.findViewById(id);
      if (rvBenefit == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; another root type throws ClassCastException.
      return new FragmentSendingBenefitBinding((LinearLayout) rootView, refreshBenefit, rvBenefit);
    }
    // id holds the last id tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
