/*
 * Binds the activity_search_poi_address layout to a LinearLayout-rooted object that exposes five
 * of its child views. Callers either inflate the resource through one of the inflate methods or
 * pass an existing view tree to bind. Both paths end in bind, which checks each child in turn and
 * throws NullPointerException on the first one it cannot find.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ActivitySearchPoiAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchActivitySearch;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvPoiAddress;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Stores the references only; no lookups or checks happen here.
   */
  private ActivitySearchPoiAddressBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchActivitySearch, @NonNull ImageView ivBackIcon,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView rvPoiAddress,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.etSearchActivitySearch = etSearchActivitySearch;
    this.ivBackIcon = ivBackIcon;
    this.llSearch = llSearch;
    this.rvPoiAddress = rvPoiAddress;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchPoiAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPoiAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and the parent is null, the call reaches parent.addView and fails
    // there. A parent is needed whenever attaching is requested.
    View root = inflater.inflate(R.layout.activity_search_poi_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPoiAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in this order: et_search_activity_search, iv_back_icon, ll_search,
    // rv_poi_address, top_layout. id is updated before each one, so it identifies whichever lookup
    // fails.
    missingId: {
      id = R.id.et_search_activity_search;
      EditText etSearchActivitySearch = rootView.findViewById(id);
      if (etSearchActivitySearch == null) {
        break missingId;
      }

      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv_poi_address;
      RecyclerView rvPoiAddress = rootView.findViewById(id);
      if (rvPoiAddress == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null.
      return new ActivitySearchPoiAddressBinding((LinearLayout) rootView, etSearchActivitySearch,
          ivBackIcon, llSearch, rvPoiAddress, topLayout);
    }
    // getResourceName turns the numeric ID into its readable package:type/name string, so the
    // exception shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
