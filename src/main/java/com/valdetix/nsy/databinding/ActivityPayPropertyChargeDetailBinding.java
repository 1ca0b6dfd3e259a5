/*
 * Holds typed references to the views of the activity_pay_property_charge_detail layout, whose
 * root is a LinearLayout. A caller gets an instance from inflate, which creates the tree, or from
 * bind on a tree it already has. Both paths end in bind, which resolves nine ids in order and
 * passes the views, with the root, to the private constructor. The first id not found raises a
 * NullPointerException naming it. Every final field therefore refers to a real view of that one
 * tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ActivityPayPropertyChargeDetailBinding implements ViewBinding {
  /**
   * Private; getRoot hands it out typed as LinearLayout, matching bind's cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackIcon;

  /**
   * Only the RecyclerView is bound here; supplying its adapter and layout manager is left to the
   * code using this binding.
   */
  @NonNull
  public final RecyclerView rvMyPropertyChargeDetail;

  @NonNull
  public final TextView showTicked;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvPayChargeDate;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvPropertyNameAndAddressName;

  /**
   * Invoked solely by bind, once each of the nine lookups has returned a non-null view.
   */
  private ActivityPayPropertyChargeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackIcon, @NonNull RecyclerView rvMyPropertyChargeDetail,
      @NonNull TextView showTicked, @NonNull TextView tvAmount, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOwnerName, @NonNull TextView tvPayChargeDate, @NonNull TextView tvPayWay,
      @NonNull TextView tvPropertyNameAndAddressName) {
    this.rootView = rootView;
    this.ivBackIcon = ivBackIcon;
    this.rvMyPropertyChargeDetail = rvMyPropertyChargeDetail;
    this.showTicked = showTicked;
    this.tvAmount = tvAmount;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOwnerName = tvOwnerName;
    this.tvPayChargeDate = tvPayChargeDate;
    this.tvPayWay = tvPayWay;
    this.tvPropertyNameAndAddressName = tvPropertyNameAndAddressName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayPropertyChargeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the root gets no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayPropertyChargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent only lets it create fitting
    // layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_pay_property_charge_detail, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws. Attaching happens before
    // bind, so a missing view leaves an attached root behind the exception.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayPropertyChargeDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks past the return to the throw, with id still set to that lookup. If
    // show_ticked is absent, iv_back_icon and rv_my_property_charge_detail are found, then id
    // becomes show_ticked and is the one reported.
    missingId: {
      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.rv_my_property_charge_detail;
      RecyclerView rvMyPropertyChargeDetail = rootView.findViewById(id);
      if (rvMyPropertyChargeDetail == null) {
        break missingId;
      }

      id = R.id.show_ticked;
      TextView showTicked = rootView.findViewById(id);
      if (showTicked == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_owner_name;
      TextView tvOwnerName = rootView.findViewById(id);
      if (tvOwnerName == null) {
        break missingId;
      }

      id = R.id.tv_pay_charge_date;
      TextView tvPayChargeDate = rootView.findViewById(id);
      if (tvPayChargeDate == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      TextView tvPayWay = rootView.findViewById(id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_property_name_and_address_name;
      TextView tvPropertyNameAndAddressName = rootView.findViewById(id);
      if (tvPropertyNameAndAddressName == null) {
        break missingId;
      }

      // ClassCastException is thrown instead if bind receives a root that is not a LinearLayout.
      return new ActivityPayPropertyChargeDetailBinding((LinearLayout) rootView, ivBackIcon,
          rvMyPropertyChargeDetail, showTicked, tvAmount, tvOrderNumber, tvOwnerName, tvPayChargeDate,
          tvPayWay, tvPropertyNameAndAddressName);
    }
    // Looks up the id's package:type/entry name so the message shows which view is missing rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
