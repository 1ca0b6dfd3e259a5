/*
 * Binds the views of the activity_pay_property_fee_success layout to typed fields, so callers skip
 * repeated findViewById calls. Both inflate overloads build the layout and pass its root to bind.
 * bind looks up five required child views by id. It then builds the instance through the private
 * constructor, or throws a NullPointerException naming the first view it could not find. After
 * that, getRoot returns the top LinearLayout, which the caller shows or attaches.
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

import com.valdetix.nsy.R;

public final class ActivityPayPropertyFeeSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final ImageView ivShareRedBag;

  @NonNull
  public final TextView tvCloseThisActivity;

  @NonNull
  public final TextView tvPayDescription;

  @NonNull
  public final TextView tvToCheckPaySuccessPage;

  private ActivityPayPropertyFeeSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackIcon, @NonNull ImageView ivShareRedBag,
      @NonNull TextView tvCloseThisActivity, @NonNull TextView tvPayDescription,
      @NonNull TextView tvToCheckPaySuccessPage) {
    this.rootView = rootView;
    this.ivBackIcon = ivBackIcon;
    this.ivShareRedBag = ivShareRedBag;
    this.tvCloseThisActivity = tvCloseThisActivity;
    this.tvPayDescription = tvPayDescription;
    this.tvToCheckPaySuccessPage = tvToCheckPaySuccessPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayPropertyFeeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached layout with no parent, so the root's own layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayPropertyFeeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so inflate returns the layout's own
    // root rather than the parent. The root is then added by hand, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pay_property_fee_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayPropertyFeeSuccessBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id for the error.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are absent, only the first one in this
      // sequence is reported.
      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.iv_share_red_bag;
      ImageView ivShareRedBag = rootView.findViewById(id);
      if (ivShareRedBag == null) {
        break missingId;
      }

      id = R.id.tv_close_this_activity;
      TextView tvCloseThisActivity = rootView.findViewById(id);
      if (tvCloseThisActivity == null) {
        break missingId;
      }

      id = R.id.tv_pay_description;
      TextView tvPayDescription = rootView.findViewById(id);
      if (tvPayDescription == null) {
        break missingId;
      }

      id = R.id.tv_to_check_pay_success_page;
      TextView tvToCheckPaySuccessPage = rootView.findViewById(id);
      if (tvToCheckPaySuccessPage == null) {
        break missingId;
      }

      // The cast expects the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException here, after all five children were found.
      return new ActivityPayPropertyFeeSuccessBinding((LinearLayout) rootView, ivBackIcon,
          ivShareRedBag, tvCloseThisActivity, tvPayDescription, tvToCheckPaySuccessPage);
    }
    // This point is reached only through a break, and id still holds the id that failed.
    // getResourceName turns it into the package:type/entry form, so the message names the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
