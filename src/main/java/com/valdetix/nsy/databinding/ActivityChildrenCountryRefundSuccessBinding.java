/*
 * Binds the layout R.layout.activity_children_country_refund_success to a holder of two TextViews
 * under a LinearLayout root. It follows the same inflate-then-bind path as the pay-success holder
 * and uses the same two ids. Only the layout resource differs.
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

public final class ActivityChildrenCountryRefundSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBackToChildrenActivity;

  @NonNull
  public final TextView tvToCheckMyTicket;

  /**
   * Private; bind is the sole caller and passes views already checked as non-null.
   */
  private ActivityChildrenCountryRefundSuccessBinding(@NonNull LinearLayout rootView,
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
  public static ActivityChildrenCountryRefundSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout_ attributes get no
    // container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildrenCountryRefundSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new root for bind; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_children_country_refund_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildrenCountryRefundSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names the view in the exception.
    int id;
    // R.id values are shared across the app's layouts, so these are the same constants the
    // pay-success holder uses; the lookup is scoped to this rootView's tree.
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

      return new ActivityChildrenCountryRefundSuccessBinding((LinearLayout) rootView,
          tvBackToChildrenActivity, tvToCheckMyTicket);
    }
    // The message names the first missing id in package:type/entry form, for example ending in
    // id/tv_to_check_my_ticket.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
