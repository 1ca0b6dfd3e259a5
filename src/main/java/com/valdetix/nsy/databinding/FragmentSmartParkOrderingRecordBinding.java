/*
 * Gives typed access to the fragment_smart_park_ordering_record layout: a SmartRefreshLayout and a
 * RecyclerView, held with the LinearLayout root. The inflate overloads build the tree and then
 * call bind, which resolves both ids and throws if either is absent, so a built instance always
 * has both views.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentSmartParkOrderingRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshOrderRecord;

  @NonNull
  public final RecyclerView rvOrderRecord;

  private FragmentSmartParkOrderingRecordBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshOrderRecord, @NonNull RecyclerView rvOrderRecord) {
    this.rootView = rootView;
    this.refreshOrderRecord = refreshOrderRecord;
    this.rvOrderRecord = rvOrderRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartParkOrderingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartParkOrderingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching happens afterwards
    // through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_smart_park_ordering_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartParkOrderingRecordBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.refresh_order_record;
      // refresh_order_record is checked before rv_order_record. When both are missing, only the
      // first appears in the error.
      SmartRefreshLayout refreshOrderRecord = rootView.findViewById(id);
      if (refreshOrderRecord == null) {
        break missingId;
      }

      id = R.id.rv_order_record;
      RecyclerView rvOrderRecord = rootView.findViewById(id);
      if (rvOrderRecord == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other top view throws ClassCastException.
      return new FragmentSmartParkOrderingRecordBinding((LinearLayout) rootView, refreshOrderRecord,
          rvOrderRecord);
    }
    // id still names the failed lookup. For example, if refresh_order_record is found and
    // rv_order_record is not, the message names rv_order_record.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
