/*
 * Wraps one ticket list row: inflate builds the view tree from
 * R.layout.item_children_country_buy_door_ticket_list, can add it to a parent, and hands it to
 * bind. bind looks up seven descendant views by id and keeps them in final fields. Callers read
 * those fields instead of calling findViewById themselves, and getRoot returns the RelativeLayout
 * to hand to a container. The constructor is private, so instances come only from inflate or bind,
 * and each one holds a full set of non-null views.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;
import com.valdetix.nsy.widget.XCFlowLayout;
import com.github.cchao.MoneyView;

public final class ItemChildrenCountryBuyDoorTicketListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XCFlowLayout flBuyDoorTicketLabels;

  @NonNull
  public final ImageView ivTicketImg;

  @NonNull
  public final LinearLayout llIntoTicketDetail;

  @NonNull
  public final MoneyView moneyViewTicketRealPrice;

  @NonNull
  public final TextView tvSalesNumber;

  @NonNull
  public final TextView tvTicketFakePrice;

  @NonNull
  public final TextView tvTicketName;

  private ItemChildrenCountryBuyDoorTicketListBinding(@NonNull RelativeLayout rootView,
      @NonNull XCFlowLayout flBuyDoorTicketLabels, @NonNull ImageView ivTicketImg,
      @NonNull LinearLayout llIntoTicketDetail, @NonNull MoneyView moneyViewTicketRealPrice,
      @NonNull TextView tvSalesNumber, @NonNull TextView tvTicketFakePrice,
      @NonNull TextView tvTicketName) {
    this.rootView = rootView;
    this.flBuyDoorTicketLabels = flBuyDoorTicketLabels;
    this.ivTicketImg = ivTicketImg;
    this.llIntoTicketDetail = llIntoTicketDetail;
    this.moneyViewTicketRealPrice = moneyViewTicketRealPrice;
    this.tvSalesNumber = tvSalesNumber;
    this.tvTicketFakePrice = tvTicketFakePrice;
    this.tvTicketName = tvTicketName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ItemChildrenCountryBuyDoorTicketListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildrenCountryBuyDoorTicketListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach, so the inflater uses parent only to build layout params; attaching,
    // when asked, is done by addView below. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_children_country_buy_door_ticket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildrenCountryBuyDoorTicketListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Each step stores the id it is about to search for before the lookup, so a break leaves id
    // naming the first absent view. Lookups run in field order, so with both iv_ticket_img and
    // tv_ticket_name absent, the message names iv_ticket_img.
    missingId: {
      id = R.id.fl_buy_door_ticket_labels;
      XCFlowLayout flBuyDoorTicketLabels = rootView.findViewById(id);
      if (flBuyDoorTicketLabels == null) {
        break missingId;
      }

      id = R.id.iv_ticket_img;
      ImageView ivTicketImg = rootView.findViewById(id);
      if (ivTicketImg == null) {
        break missingId;
      }

      id = R.id.ll_into_ticket_detail;
      LinearLayout llIntoTicketDetail = rootView.findViewById(id);
      if (llIntoTicketDetail == null) {
        break missingId;
      }

      id = R.id.money_view_ticket_real_price;
      MoneyView moneyViewTicketRealPrice = rootView.findViewById(id);
      if (moneyViewTicketRealPrice == null) {
        break missingId;
      }

      id = R.id.tv_sales_number;
      TextView tvSalesNumber = rootView.findViewById(id);
      if (tvSalesNumber == null) {
        break missingId;
      }

      id = R.id.tv_ticket_fake_price;
      TextView tvTicketFakePrice = rootView.findViewById(id);
      if (tvTicketFakePrice == null) {
        break missingId;
      }

      id = R.id.tv_ticket_name;
      TextView tvTicketName = rootView.findViewById(id);
      if (tvTicketName == null) {
        break missingId;
      }

      return new ItemChildrenCountryBuyDoorTicketListBinding((RelativeLayout) rootView,
          flBuyDoorTicketLabels, ivTicketImg, llIntoTicketDetail, moneyViewTicketRealPrice,
          tvSalesNumber, tvTicketFakePrice, tvTicketName);
    }
    // Turns the numeric id into its resource name in package:id/name form, so the message names a
    // view such as tv_sales_number rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
