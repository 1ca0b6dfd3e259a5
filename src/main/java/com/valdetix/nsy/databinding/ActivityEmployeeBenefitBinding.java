/*
 * Gives the employee-benefit screen typed access to its back icon, tab layout, explanation text
 * and ViewPager. Inflating R.layout.activity_employee_benefit and binding are split, so a view
 * that already exists can be wrapped through bind alone. Both inflate overloads end in bind.
 * getRoot returns the LinearLayout that holds them all.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.valdetix.nsy.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityEmployeeBenefitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvGetExplain;

  @NonNull
  public final ViewPager viewpager;

  private ActivityEmployeeBenefitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackIcon, @NonNull TabLayout tablayout, @NonNull TextView tvGetExplain,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.ivBackIcon = ivBackIcon;
    this.tablayout = tablayout;
    this.tvGetExplain = tvGetExplain;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmployeeBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root comes back detached and without
    // parent-made layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmployeeBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_employee_benefit, parent, false);
    // The view is added by hand after inflating with attachToRoot false, so bind receives the
    // inflated root itself rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmployeeBenefitBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Example: if the tab layout is absent, the back icon lookup has already passed. id holds
    // R.id.tablayout when the break fires, and tv_get_explain and viewpager are never searched.
    missingId: {
      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_get_explain;
      TextView tvGetExplain = rootView.findViewById(id);
      if (tvGetExplain == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Only reached after all four lookups succeed; the cast assumes the layout's root is a
      // LinearLayout.
      return new ActivityEmployeeBenefitBinding((LinearLayout) rootView, ivBackIcon, tablayout,
          tvGetExplain, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
