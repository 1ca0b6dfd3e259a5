/*
 * Binds the item_want_rent_house_is_nothing layout: a LinearLayout root with a single TextView,
 * tv_connact_customer_service. The inflate overloads build the view tree and call bind. bind
 * resolves that one id and either builds the binding or throws with the id's resource name.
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

/**
 * View binding for {@code item_want_rent_house_is_nothing.xml}.
 */
public final class ItemWantRentHouseIsNothingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from id tv_connact_customer_service, and never null once constructed.
   */
  @NonNull
  public final TextView tvConnactCustomerService;

  private ItemWantRentHouseIsNothingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvConnactCustomerService) {
    this.rootView = rootView;
    this.tvConnactCustomerService = tvConnactCustomerService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWantRentHouseIsNothingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWantRentHouseIsNothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for LayoutParams. Attaching happens through the branch below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_want_rent_house_is_nothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWantRentHouseIsNothingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With one lookup, a break always reports tv_connact_customer_service.
    missingId: {
      id = R.id.tv_connact_customer_service;
      TextView tvConnactCustomerService = rootView.findViewById(id);
      if (tvConnactCustomerService == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemWantRentHouseIsNothingBinding((LinearLayout) rootView,
          tvConnactCustomerService);
    }
    // Converts the missing integer id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
