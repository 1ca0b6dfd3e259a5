/*
 * Gives typed access to the item_property_post_fix_record row: a clickable LinearLayout plus
 * status, time and type text views under a LinearLayout root. Inflation always passes through
 * bind, which looks the children up by id in that order. It stops at the first missing one and
 * throws a NullPointerException with its resource name. A binding therefore exists only when all
 * four were found.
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

public final class ItemPropertyPostFixRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPropertyPostFixClick;

  @NonNull
  public final TextView tvPropertyPostFixStatus;

  @NonNull
  public final TextView tvPropertyPostFixTime;

  @NonNull
  public final TextView tvPropertyPostFixType;

  private ItemPropertyPostFixRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPropertyPostFixClick, @NonNull TextView tvPropertyPostFixStatus,
      @NonNull TextView tvPropertyPostFixTime, @NonNull TextView tvPropertyPostFixType) {
    this.rootView = rootView;
    this.llPropertyPostFixClick = llPropertyPostFixClick;
    this.tvPropertyPostFixStatus = tvPropertyPostFixStatus;
    this.tvPropertyPostFixTime = tvPropertyPostFixTime;
    this.tvPropertyPostFixType = tvPropertyPostFixType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropertyPostFixRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropertyPostFixRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_property_post_fix_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropertyPostFixRecordBinding bind(@NonNull View rootView) {
    int id;
    // Storing each id just before its lookup means a break from any step leaves id naming the
    // missing view, with no separate flag needed.
    missingId: {
      id = R.id.ll_property_post_fix_click;
      LinearLayout llPropertyPostFixClick = rootView.findViewById(id);
      if (llPropertyPostFixClick == null) {
        break missingId;
      }

      id = R.id.tv_property_post_fix_status;
      // The generic findViewById casts to TextView on assignment, so a view of another class under
      // this id throws ClassCastException rather than taking the error path.
      TextView tvPropertyPostFixStatus = rootView.findViewById(id);
      if (tvPropertyPostFixStatus == null) {
        break missingId;
      }

      id = R.id.tv_property_post_fix_time;
      TextView tvPropertyPostFixTime = rootView.findViewById(id);
      if (tvPropertyPostFixTime == null) {
        break missingId;
      }

      id = R.id.tv_property_post_fix_type;
      TextView tvPropertyPostFixType = rootView.findViewById(id);
      if (tvPropertyPostFixType == null) {
        break missingId;
      }

      return new ItemPropertyPostFixRecordBinding((LinearLayout) rootView, llPropertyPostFixClick,
          tvPropertyPostFixStatus, tvPropertyPostFixTime, tvPropertyPostFixType);
    }
    // For example, if the click area and status are found but tv_property_post_fix_time is not,
    // the message ends in id/tv_property_post_fix_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
