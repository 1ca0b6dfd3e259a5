/*
 * Binds a RelativeLayout item holding three text views and exposes them as final fields beside the
 * root. inflate reads the layout resource and passes the root to bind, which looks each text view
 * up by ID in order and either builds the binding or throws a NullPointerException naming the
 * first absent ID.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ItemNsTicketBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so bind's cast fails with ClassCastException if the layout's root is
   * any other view type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvUseAmount;

  @NonNull
  public final TextView tvUseDeductionName;

  @NonNull
  public final TextView tvUseTime;

  private ItemNsTicketBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvUseAmount,
      @NonNull TextView tvUseDeductionName, @NonNull TextView tvUseTime) {
    this.rootView = rootView;
    this.tvUseAmount = tvUseAmount;
    this.tvUseDeductionName = tvUseDeductionName;
    this.tvUseTime = tvUseTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNsTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so nothing is attached and no parent-derived layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNsTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params here; the single explicit add below runs when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ns_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNsTicketBinding bind(@NonNull View rootView) {
    // After a break, id holds the ID whose lookup returned null.
    int id;
    missingId: {
      id = R.id.tv_use_amount;
      TextView tvUseAmount = (TextView) rootView.findViewById(id);
      if (tvUseAmount == null) {
        break missingId;
      }

      id = R.id.tv_use_deduction_name;
      TextView tvUseDeductionName = (TextView) rootView.findViewById(id);
      if (tvUseDeductionName == null) {
        break missingId;
      }

      id = R.id.tv_use_time;
      TextView tvUseTime = (TextView) rootView.findViewById(id);
      if (tvUseTime == null) {
        break missingId;
      }

      return new ItemNsTicketBinding((RelativeLayout) rootView, tvUseAmount, tvUseDeductionName,
          tvUseTime);
    }
    // Example: if tv_use_amount is found but tv_use_deduction_name is not, the message names
    // tv_use_deduction_name and tv_use_time is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
