/*
 * Wraps one ticket row inflated from R.layout.item_children_country_ticket2: inflate builds the
 * view tree and can attach it, then bind resolves six descendant views by id and stores them with
 * the root in final fields. The llTicketIntoDetail field is the root view itself rather than a
 * looked-up child, so it and getRoot return the same object. The constructor is private, so an
 * instance exists only once every lookup has succeeded.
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

public final class ItemChildrenCountryTicket2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llTicketIntoDetail;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvFastUse;

  @NonNull
  public final TextView tvIsUse;

  @NonNull
  public final TextView tvTicketName;

  @NonNull
  public final TextView tvValidTime;

  private ItemChildrenCountryTicket2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImg, @NonNull LinearLayout llTicketIntoDetail,
      @NonNull TextView tvCreateDate, @NonNull TextView tvFastUse, @NonNull TextView tvIsUse,
      @NonNull TextView tvTicketName, @NonNull TextView tvValidTime) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llTicketIntoDetail = llTicketIntoDetail;
    this.tvCreateDate = tvCreateDate;
    this.tvFastUse = tvFastUse;
    this.tvIsUse = tvIsUse;
    this.tvTicketName = tvTicketName;
    this.tvValidTime = tvValidTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildrenCountryTicket2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildrenCountryTicket2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument here is false, so parent only provides layout params; a requested attach
    // goes through addView, which throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.item_children_country_ticket2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildrenCountryTicket2Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // id is set before each lookup, so a break leaves it on the first absent view; the lookup
    // order decides which view is named when several are absent.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // No lookup happens here because the root serves as this field. id is not updated, and a
      // root that is not a LinearLayout fails with ClassCastException at this cast, before the
      // later lookups run.
      LinearLayout llTicketIntoDetail = (LinearLayout) rootView;

      id = R.id.tv_create_date;
      TextView tvCreateDate = rootView.findViewById(id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_fast_use;
      TextView tvFastUse = rootView.findViewById(id);
      if (tvFastUse == null) {
        break missingId;
      }

      id = R.id.tv_is_use;
      TextView tvIsUse = rootView.findViewById(id);
      if (tvIsUse == null) {
        break missingId;
      }

      id = R.id.tv_ticket_name;
      TextView tvTicketName = rootView.findViewById(id);
      if (tvTicketName == null) {
        break missingId;
      }

      id = R.id.tv_valid_time;
      TextView tvValidTime = rootView.findViewById(id);
      if (tvValidTime == null) {
        break missingId;
      }

      return new ItemChildrenCountryTicket2Binding((LinearLayout) rootView, ivImg, llTicketIntoDetail,
          tvCreateDate, tvFastUse, tvIsUse, tvTicketName, tvValidTime);
    }
    // Resolves the id to its resource name so the exception names the view, for example one ending
    // in tv_valid_time if only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
