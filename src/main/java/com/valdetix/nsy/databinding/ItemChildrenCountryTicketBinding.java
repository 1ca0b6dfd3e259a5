/*
 * Wraps one ticket row from R.layout.item_children_country_ticket: inflate builds the tree and can
 * attach it, and bind fetches six descendant views by id and stores them with the root.
 * llTicketIntoDetail is the root view itself, so it is the same object getRoot returns. The
 * constructor is private, so an instance exists only after every lookup succeeds, and callers can
 * use each field without null checks.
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

public final class ItemChildrenCountryTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCouponPrice;

  /**
   * Same object as rootView; bind assigns the root here instead of searching for a child.
   */
  @NonNull
  public final LinearLayout llTicketIntoDetail;

  @NonNull
  public final RelativeLayout rlTicketLeft;

  @NonNull
  public final RelativeLayout rlTicketRight;

  @NonNull
  public final TextView tvBuyTimeOrCardName;

  @NonNull
  public final TextView tvTicketNameOrTicketPrice;

  @NonNull
  public final TextView tvTicketTypeName;

  private ItemChildrenCountryTicketBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCouponPrice, @NonNull LinearLayout llTicketIntoDetail,
      @NonNull RelativeLayout rlTicketLeft, @NonNull RelativeLayout rlTicketRight,
      @NonNull TextView tvBuyTimeOrCardName, @NonNull TextView tvTicketNameOrTicketPrice,
      @NonNull TextView tvTicketTypeName) {
    this.rootView = rootView;
    this.llCouponPrice = llCouponPrice;
    this.llTicketIntoDetail = llTicketIntoDetail;
    this.rlTicketLeft = rlTicketLeft;
    this.rlTicketRight = rlTicketRight;
    this.tvBuyTimeOrCardName = tvBuyTimeOrCardName;
    this.tvTicketNameOrTicketPrice = tvTicketNameOrTicketPrice;
    this.tvTicketTypeName = tvTicketTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildrenCountryTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildrenCountryTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params because attach is false; the addView below does the
    // attaching and throws NullPointerException for a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_children_country_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildrenCountryTicketBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // id tracks the lookup in progress, so breaking out leaves it on the first view not found.
    // With ll_coupon_price and rl_ticket_right both absent, only ll_coupon_price is reported
    // because it is searched first.
    missingId: {
      id = R.id.ll_coupon_price;
      LinearLayout llCouponPrice = rootView.findViewById(id);
      if (llCouponPrice == null) {
        break missingId;
      }

      // The cast happens between lookups, so a root that is not a LinearLayout throws
      // ClassCastException after ll_coupon_price is found but before rl_ticket_left is searched.
      LinearLayout llTicketIntoDetail = (LinearLayout) rootView;

      id = R.id.rl_ticket_left;
      RelativeLayout rlTicketLeft = rootView.findViewById(id);
      if (rlTicketLeft == null) {
        break missingId;
      }

      id = R.id.rl_ticket_right;
      RelativeLayout rlTicketRight = rootView.findViewById(id);
      if (rlTicketRight == null) {
        break missingId;
      }

      id = R.id.tv_buy_time_or_card_name;
      TextView tvBuyTimeOrCardName = rootView.findViewById(id);
      if (tvBuyTimeOrCardName == null) {
        break missingId;
      }

      id = R.id.tv_ticket_name_or_ticket_price;
      TextView tvTicketNameOrTicketPrice = rootView.findViewById(id);
      if (tvTicketNameOrTicketPrice == null) {
        break missingId;
      }

      id = R.id.tv_ticket_type_name;
      TextView tvTicketTypeName = rootView.findViewById(id);
      if (tvTicketTypeName == null) {
        break missingId;
      }

      return new ItemChildrenCountryTicketBinding((LinearLayout) rootView, llCouponPrice,
          llTicketIntoDetail, rlTicketLeft, rlTicketRight, tvBuyTimeOrCardName,
          tvTicketNameOrTicketPrice, tvTicketTypeName);
    }
    // getResourceName yields the package:id/name form, so the message names the layout id rather
    // than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
