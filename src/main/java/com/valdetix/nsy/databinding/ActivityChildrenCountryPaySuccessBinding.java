/*
 * Binds the layout R.layout.activity_children_country_pay_success to a holder of two TextViews
 * under a LinearLayout root. inflate creates the tree and calls bind, which checks both ids and
 * builds the holder or throws.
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

public final class ActivityChildrenCountryPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBackToChildrenActivity;

  @NonNull
  public final TextView tvToCheckMyTicket;

  /**
   * Only bind creates instances; each argument goes into the final field of the same name.
   */
  private ActivityChildrenCountryPaySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBackToChildrenActivity, @NonNull TextView tvToCheckMyTicket) {
    this.rootView = rootView;
    this.tvBackToChildrenActivity = tvBackToChildrenActivity;
    this.tvToCheckMyTicket = tvToCheckMyTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildrenCountryPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is detached and gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildrenCountryPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the new root; when attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_children_country_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildrenCountryPaySuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names the view in the exception.
    int id;
    // If tv_to_check_my_ticket is missing, id is left on it after the first lookup succeeds, and
    // the throw names it.
    missingId: {
      id = R.id.tv_back_to_children_activity;
      TextView tvBackToChildrenActivity = rootView.findViewById(id);
      if (tvBackToChildrenActivity == null) {
        break missingId;
      }

      id = R.id.tv_to_check_my_ticket;
      TextView tvToCheckMyTicket = rootView.findViewById(id);
      if (tvToCheckMyTicket == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's top element is not a
      // LinearLayout.
      return new ActivityChildrenCountryPaySuccessBinding((LinearLayout) rootView,
          tvBackToChildrenActivity, tvToCheckMyTicket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
