/*
 * Wraps the root LinearLayout of item_employee_benefit_is_nothing. No child views are bound, so
 * bind only rejects a null root and casts it. The inflate overloads inflate the layout, optionally
 * attach it to a parent, and pass the root to bind.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ItemEmployeeBenefitIsNothingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemEmployeeBenefitIsNothingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmployeeBenefitIsNothingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmployeeBenefitIsNothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_employee_benefit_is_nothing, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmployeeBenefitIsNothingBinding bind(@NonNull View rootView) {
    // Casting null succeeds silently, so this check is what keeps a null root from being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemEmployeeBenefitIsNothingBinding((LinearLayout) rootView);
  }
}
