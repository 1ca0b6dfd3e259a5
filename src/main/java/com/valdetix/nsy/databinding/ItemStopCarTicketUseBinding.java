/*
 * Binds the item_stop_car_ticket_use layout: a LinearLayout root plus four TextViews for car
 * number, date, place name and time. inflate builds the view tree and hands it to bind, which
 * finds each TextView by ID and throws as soon as one is absent. Only bind calls the private
 * constructor, and only after all four lookups succeed, so a constructed binding always holds all
 * four views.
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

public final class ItemStopCarTicketUseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvStopCarDate;

  @NonNull
  public final TextView tvStopCarPlaceName;

  @NonNull
  public final TextView tvStopCarTime;

  private ItemStopCarTicketUseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCarNumber, @NonNull TextView tvStopCarDate,
      @NonNull TextView tvStopCarPlaceName, @NonNull TextView tvStopCarTime) {
    this.rootView = rootView;
    this.tvCarNumber = tvCarNumber;
    this.tvStopCarDate = tvStopCarDate;
    this.tvStopCarPlaceName = tvStopCarPlaceName;
    this.tvStopCarTime = tvStopCarTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStopCarTicketUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStopCarTicketUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself rather than the parent; the optional
    // parent only shapes the layout params.
    View root = inflater.inflate(R.layout.item_stop_car_ticket_use, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStopCarTicketUseBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried. For
    // example, if both the date and the time views are absent, the search stops at
    // tv_stop_car_date and that is the name reported.
    missingId: {
      id = R.id.tv_car_number;
      TextView tvCarNumber = rootView.findViewById(id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_stop_car_date;
      TextView tvStopCarDate = rootView.findViewById(id);
      if (tvStopCarDate == null) {
        break missingId;
      }

      id = R.id.tv_stop_car_place_name;
      TextView tvStopCarPlaceName = rootView.findViewById(id);
      if (tvStopCarPlaceName == null) {
        break missingId;
      }

      id = R.id.tv_stop_car_time;
      TextView tvStopCarTime = rootView.findViewById(id);
      if (tvStopCarTime == null) {
        break missingId;
      }

      return new ItemStopCarTicketUseBinding((LinearLayout) rootView, tvCarNumber, tvStopCarDate,
          tvStopCarPlaceName, tvStopCarTime);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
