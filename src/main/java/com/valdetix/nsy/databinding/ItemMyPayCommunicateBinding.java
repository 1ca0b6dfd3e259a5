/*
 * Binds the item_my_pay_communicate layout, keeping a LinearLayout and four TextViews found under
 * a RelativeLayout root. Either inflate overload builds the layout and hands its root to bind.
 * bind looks up the five views by ID in a fixed order and stores them in the private constructor,
 * or throws with the resource name of the first one it could not find. Because the fields are
 * final and set only there, a binding always refers to the one view tree passed to bind.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

/**
 * 支付记录列表布局
 */
public final class ItemMyPayCommunicateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llIntoDetail;

  @NonNull
  public final TextView tvPayDate;

  @NonNull
  public final TextView tvPropertyNameAndAddressName;

  @NonNull
  public final TextView tvTicketFakePrice;

  @NonNull
  public final TextView tvTotalPrice;

  private ItemMyPayCommunicateBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llIntoDetail, @NonNull TextView tvPayDate,
      @NonNull TextView tvPropertyNameAndAddressName, @NonNull TextView tvTicketFakePrice,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.llIntoDetail = llIntoDetail;
    this.tvPayDate = tvPayDate;
    this.tvPropertyNameAndAddressName = tvPropertyNameAndAddressName;
    this.tvTicketFakePrice = tvTicketFakePrice;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPayCommunicateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPayCommunicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so parent affects only the layout params given to the
    // root.
    View root = inflater.inflate(R.layout.item_my_pay_communicate, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPayCommunicateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records the ID of each lookup before it runs, so a break leaves it naming the failed view
    // for the message below.
    missingId: {
      id = R.id.ll_into_detail;
      // ll_into_detail must be a LinearLayout; any other view type under that ID throws a
      // ClassCastException instead of breaking out.
      LinearLayout llIntoDetail = rootView.findViewById(id);
      if (llIntoDetail == null) {
        break missingId;
      }

      id = R.id.tv_pay_date;
      TextView tvPayDate = rootView.findViewById(id);
      if (tvPayDate == null) {
        break missingId;
      }

      id = R.id.tv_property_name_and_address_name;
      TextView tvPropertyNameAndAddressName = rootView.findViewById(id);
      if (tvPropertyNameAndAddressName == null) {
        break missingId;
      }

      id = R.id.tv_ticket_fake_price;
      TextView tvTicketFakePrice = rootView.findViewById(id);
      if (tvTicketFakePrice == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new ItemMyPayCommunicateBinding((RelativeLayout) rootView, llIntoDetail, tvPayDate,
          tvPropertyNameAndAddressName, tvTicketFakePrice, tvTotalPrice);
    }
    // Example: if ll_into_detail, tv_pay_date and tv_property_name_and_address_name are found but
    // tv_ticket_fake_price is not, tv_total_price is never looked up, and the message ends with
    // id/tv_ticket_fake_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
