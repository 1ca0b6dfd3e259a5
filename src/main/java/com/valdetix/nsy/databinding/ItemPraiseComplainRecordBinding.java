/*
 * Gives typed access to the item_praise_complain_record row: a clickable LinearLayout and three
 * text views inside a LinearLayout root. Both inflate overloads lead into bind, which finds each
 * child by id in the order click area, status, time, type. The first lookup that returns null ends
 * the search and raises a NullPointerException naming that id. A binding is therefore only built
 * when all four children are present.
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

public final class ItemPraiseComplainRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPraiseComplainClick;

  @NonNull
  public final TextView tvPraiseComplainStatus;

  @NonNull
  public final TextView tvPraiseComplainTime;

  @NonNull
  public final TextView tvPraiseComplainType;

  private ItemPraiseComplainRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPraiseComplainClick, @NonNull TextView tvPraiseComplainStatus,
      @NonNull TextView tvPraiseComplainTime, @NonNull TextView tvPraiseComplainType) {
    this.rootView = rootView;
    this.llPraiseComplainClick = llPraiseComplainClick;
    this.tvPraiseComplainStatus = tvPraiseComplainStatus;
    this.tvPraiseComplainTime = tvPraiseComplainTime;
    this.tvPraiseComplainType = tvPraiseComplainType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPraiseComplainRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPraiseComplainRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params unless attachToParent asks
    // for addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_praise_complain_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPraiseComplainRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so on a break the error path knows which
    // view was missing without extra bookkeeping.
    missingId: {
      id = R.id.ll_praise_complain_click;
      LinearLayout llPraiseComplainClick = rootView.findViewById(id);
      if (llPraiseComplainClick == null) {
        break missingId;
      }

      id = R.id.tv_praise_complain_status;
      // findViewById casts to the local's declared type, so a view of another class under a
      // matching id throws ClassCastException here instead of reaching the error path.
      TextView tvPraiseComplainStatus = rootView.findViewById(id);
      if (tvPraiseComplainStatus == null) {
        break missingId;
      }

      id = R.id.tv_praise_complain_time;
      TextView tvPraiseComplainTime = rootView.findViewById(id);
      if (tvPraiseComplainTime == null) {
        break missingId;
      }

      id = R.id.tv_praise_complain_type;
      TextView tvPraiseComplainType = rootView.findViewById(id);
      if (tvPraiseComplainType == null) {
        break missingId;
      }

      // Only the root is cast at this point; the four children were already typed by their
      // lookups.
      return new ItemPraiseComplainRecordBinding((LinearLayout) rootView, llPraiseComplainClick,
          tvPraiseComplainStatus, tvPraiseComplainTime, tvPraiseComplainType);
    }
    // For example, if status and time are found but tv_praise_complain_type is not, the message
    // ends in id/tv_praise_complain_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
