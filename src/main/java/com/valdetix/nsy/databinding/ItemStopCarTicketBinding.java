/*
 * Holds typed references to the item_stop_car_ticket layout, a LinearLayout root with two
 * RelativeLayout sections and four text views. Either inflate overload creates the layout and
 * passes its root to bind. bind resolves the six children in order and builds the holder through
 * the private constructor only when each one is present. Each field matches one R.id lookup, so
 * renaming an id in the layout needs the matching R.id reference here changed as well.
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

public final class ItemStopCarTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlStopCarTikcetLeft;

  @NonNull
  public final RelativeLayout rlStopCarTikcetRight;

  @NonNull
  public final TextView tvCheckLook;

  @NonNull
  public final TextView tvStopCarTicketTitle;

  @NonNull
  public final TextView tvStopCarTikcetRemainTime;

  @NonNull
  public final TextView tvUseTimeLimit;

  /**
   * Private; the arguments arrive in the order bind resolves them, and each has already been
   * checked to be non-null.
   */
  private ItemStopCarTicketBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlStopCarTikcetLeft, @NonNull RelativeLayout rlStopCarTikcetRight,
      @NonNull TextView tvCheckLook, @NonNull TextView tvStopCarTicketTitle,
      @NonNull TextView tvStopCarTikcetRemainTime, @NonNull TextView tvUseTimeLimit) {
    this.rootView = rootView;
    this.rlStopCarTikcetLeft = rlStopCarTikcetLeft;
    this.rlStopCarTikcetRight = rlStopCarTikcetRight;
    this.tvCheckLook = tvCheckLook;
    this.tvStopCarTicketTitle = tvStopCarTicketTitle;
    this.tvStopCarTikcetRemainTime = tvStopCarTikcetRemainTime;
    this.tvUseTimeLimit = tvUseTimeLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStopCarTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStopCarTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only provides layout parameters, and addView below runs
    // only when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.item_stop_car_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStopCarTicketBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id set to that view's id; lookups run left section, right
    // section, check-look text, title, remaining time, time limit, so only the first missing one
    // in that order is reported.
    missingId: {
      id = R.id.rl_stop_car_tikcet_left;
      RelativeLayout rlStopCarTikcetLeft = rootView.findViewById(id);
      if (rlStopCarTikcetLeft == null) {
        break missingId;
      }

      id = R.id.rl_stop_car_tikcet_right;
      RelativeLayout rlStopCarTikcetRight = rootView.findViewById(id);
      if (rlStopCarTikcetRight == null) {
        break missingId;
      }

      id = R.id.tv_check_look;
      TextView tvCheckLook = rootView.findViewById(id);
      if (tvCheckLook == null) {
        break missingId;
      }

      id = R.id.tv_stop_car_ticket_title;
      TextView tvStopCarTicketTitle = rootView.findViewById(id);
      if (tvStopCarTicketTitle == null) {
        break missingId;
      }

      id = R.id.tv_stop_car_tikcet_remain_time;
      TextView tvStopCarTikcetRemainTime = rootView.findViewById(id);
      if (tvStopCarTikcetRemainTime == null) {
        break missingId;
      }

      id = R.id.tv_use_time_limit;
      TextView tvUseTimeLimit = rootView.findViewById(id);
      if (tvUseTimeLimit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the supplied view is not a LinearLayout.
      return new ItemStopCarTicketBinding((LinearLayout) rootView, rlStopCarTikcetLeft,
          rlStopCarTikcetRight, tvCheckLook, tvStopCarTicketTitle, tvStopCarTikcetRemainTime,
          tvUseTimeLimit);
    }
    // Reached only through a break; the id left in place is converted to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
