/*
 * Gives typed access to the views of the fragment_quality_nice_house_wode layout: a
 * CircleImageView, a SmartRefreshLayout, a RecyclerView and a TextView, kept next to the
 * LinearLayout root. Both inflate overloads end in bind, so an instance exists only when all four
 * ids were found.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentQualityNiceHouseWodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civPic;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvName;

  private FragmentQualityNiceHouseWodeBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civPic, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.civPic = civPic;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQualityNiceHouseWodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQualityNiceHouseWodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; the attach happens only through addView below. So
    // a true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_quality_nice_house_wode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQualityNiceHouseWodeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.civ_pic;
      // Lookups run in field order, and the first null stops the rest. If both civ_pic and tv_name
      // are missing, only civ_pic is reported.
      CircleImageView civPic = rootView.findViewById(id);
      if (civPic == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout whose top view has another type throws
      // ClassCastException even though every child was found.
      return new FragmentQualityNiceHouseWodeBinding((LinearLayout) rootView, civPic, refreshLayout,
          rv, tvName);
    }
    // For example, if civ_pic, refresh_layout and rv are found but tv_name is not, id is left at
    // R.id.tv_name and the exception message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
