/*
 * Gives typed access to the fragment_stop_car_ticket layout: an EditText and a TextView, the
 * LinearLayout around them, a TabLayout and a ViewPager, kept with the LinearLayout root. Both
 * inflate overloads turn the layout resource into a view tree and hand its root to bind. bind
 * resolves the five ids in order and builds the object only when all are present, so every public
 * field is non-null. The TabLayout and ViewPager come back as separate fields; this class does no
 * wiring between them.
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

public final class FragmentStopCarTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etConvert;

  @NonNull
  public final LinearLayout llExchangeCoupon;

  @NonNull
  public final TabLayout tablayoutMyStopCarTicket;

  @NonNull
  public final TextView tvConvert;

  @NonNull
  public final ViewPager viewpagerMyStopCarTicket;

  private FragmentStopCarTicketBinding(@NonNull LinearLayout rootView, @NonNull EditText etConvert,
      @NonNull LinearLayout llExchangeCoupon, @NonNull TabLayout tablayoutMyStopCarTicket,
      @NonNull TextView tvConvert, @NonNull ViewPager viewpagerMyStopCarTicket) {
    this.rootView = rootView;
    this.etConvert = etConvert;
    this.llExchangeCoupon = llExchangeCoupon;
    this.tablayoutMyStopCarTicket = tablayoutMyStopCarTicket;
    this.tvConvert = tvConvert;
    this.viewpagerMyStopCarTicket = viewpagerMyStopCarTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStopCarTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStopCarTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand below. A true
    // flag with a null parent therefore throws at addView.
    View root = inflater.inflate(R.layout.fragment_stop_car_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStopCarTicketBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.et_convert;
      // findViewById searches the root and its descendants and returns the first match. If an id
      // appears twice in the layout, the first one found is the view that gets bound.
      EditText etConvert = rootView.findViewById(id);
      if (etConvert == null) {
        break missingId;
      }

      id = R.id.ll_exchange_coupon;
      LinearLayout llExchangeCoupon = rootView.findViewById(id);
      if (llExchangeCoupon == null) {
        break missingId;
      }

      id = R.id.tablayout_my_stop_car_ticket;
      TabLayout tablayoutMyStopCarTicket = rootView.findViewById(id);
      if (tablayoutMyStopCarTicket == null) {
        break missingId;
      }

      id = R.id.tv_convert;
      TextView tvConvert = rootView.findViewById(id);
      if (tvConvert == null) {
        break missingId;
      }

      id = R.id.viewpager_my_stop_car_ticket;
      ViewPager viewpagerMyStopCarTicket = rootView.findViewById(id);
      if (viewpagerMyStopCarTicket == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout, or ClassCastException is
      // thrown here.
      return new FragmentStopCarTicketBinding((LinearLayout) rootView, etConvert, llExchangeCoupon,
          tablayoutMyStopCarTicket, tvConvert, viewpagerMyStopCarTicket);
    }
    // id keeps the id whose lookup failed. For example, if et_convert and ll_exchange_coupon
    // resolve but tablayout_my_stop_car_ticket does not, the message names that third id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
