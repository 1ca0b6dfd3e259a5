/*
 * Binds the cash-ticket fragment layout. It exposes an EditText and a TextView named for
 * converting, a LinearLayout for exchanging coupons, and a TabLayout with a ViewPager. bind
 * resolves the five children by id in order and stops at the first missing one, throwing a
 * NullPointerException that names it. Otherwise it builds the binding with the root cast to
 * LinearLayout. The TabLayout and ViewPager are returned unconnected, so any linking between them
 * is done by the code that uses this binding.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.valdetix.nsy.R;
import com.google.android.material.tabs.TabLayout;

/**
 * A view Binding of a Fragment cash ticket.
 */
public final class FragmentCashTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etConvert;

  @NonNull
  public final LinearLayout llExchangeCoupon;

  @NonNull
  public final TabLayout tablayoutMyCashTicket;

  @NonNull
  public final TextView tvConvert;

  @NonNull
  public final ViewPager viewpagerMyCashTicket;

  /**
   * Stores views already checked by bind. There is no per-field validation here, so calling this
   * constructor from anywhere else would skip the non-null checks.
   */
  private FragmentCashTicketBinding(@NonNull LinearLayout rootView, @NonNull EditText etConvert,
      @NonNull LinearLayout llExchangeCoupon, @NonNull TabLayout tablayoutMyCashTicket,
      @NonNull TextView tvConvert, @NonNull ViewPager viewpagerMyCashTicket) {
    this.rootView = rootView;
    this.etConvert = etConvert;
    this.llExchangeCoupon = llExchangeCoupon;
    this.tablayoutMyCashTicket = tablayoutMyCashTicket;
    this.tvConvert = tvConvert;
    this.viewpagerMyCashTicket = viewpagerMyCashTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false, and attaching happens through addView, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cash_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashTicketBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, id keeps the resource that was not found. For example, a layout lacking
    // tv_convert fails after three successful lookups and reports tv_convert.
    missingId: {
      id = R.id.et_convert;
      EditText etConvert = rootView.findViewById(id);
      if (etConvert == null) {
        break missingId;
      }

      // llExchangeCoupon is a child LinearLayout found by id, separate from the root, which is
      // also a LinearLayout but is obtained by casting.
      id = R.id.ll_exchange_coupon;
      LinearLayout llExchangeCoupon = rootView.findViewById(id);
      if (llExchangeCoupon == null) {
        break missingId;
      }

      id = R.id.tablayout_my_cash_ticket;
      TabLayout tablayoutMyCashTicket = rootView.findViewById(id);
      if (tablayoutMyCashTicket == null) {
        break missingId;
      }

      id = R.id.tv_convert;
      TextView tvConvert = rootView.findViewById(id);
      if (tvConvert == null) {
        break missingId;
      }

      id = R.id.viewpager_my_cash_ticket;
      ViewPager viewpagerMyCashTicket = rootView.findViewById(id);
      if (viewpagerMyCashTicket == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes all five lookups and then fails here with
      // ClassCastException.
      return new FragmentCashTicketBinding((LinearLayout) rootView, etConvert, llExchangeCoupon,
          tablayoutMyCashTicket, tvConvert, viewpagerMyCashTicket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
