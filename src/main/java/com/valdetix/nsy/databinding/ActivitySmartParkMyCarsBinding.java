/*
 * Wraps the my cars layout, which has an add button, a back icon, a refresh layout holding a list,
 * and a text view, in an object with typed fields. Both inflate overloads build the layout and
 * call bind on its root. bind checks five ids in order and either builds the instance or throws
 * with the first missing id's resource name.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySmartParkMyCarsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonAddMyCar;

  @NonNull
  public final ImageView ivBackIcon;

  /**
   * Found by id like the platform views. The view with id refresh_layout must be a
   * SmartRefreshLayout, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMyCars;

  @NonNull
  public final TextView tvHasCarsText;

  /**
   * Assigns references without any checks, relying on bind to have confirmed each lookup.
   */
  private ActivitySmartParkMyCarsBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonAddMyCar, @NonNull ImageView ivBackIcon,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMyCars,
      @NonNull TextView tvHasCarsText) {
    this.rootView = rootView;
    this.buttonAddMyCar = buttonAddMyCar;
    this.ivBackIcon = ivBackIcon;
    this.refreshLayout = refreshLayout;
    this.rvMyCars = rvMyCars;
    this.tvHasCarsText = tvHasCarsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartParkMyCarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartParkMyCarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false so the result is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_smart_park_my_cars, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartParkMyCarsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With several ids missing, the first in this order wins. For example, if refresh_layout and
    // rv_my_cars are both absent, only refresh_layout is named.
    missingId: {
      id = R.id.button_add_my_car;
      Button buttonAddMyCar = rootView.findViewById(id);
      if (buttonAddMyCar == null) {
        break missingId;
      }

      // iv_back_icon is shared with the shop response layout. Lookups are limited to this
      // rootView, so only this layout's view can be returned.
      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_my_cars;
      RecyclerView rvMyCars = rootView.findViewById(id);
      if (rvMyCars == null) {
        break missingId;
      }

      id = R.id.tv_has_cars_text;
      TextView tvHasCarsText = rootView.findViewById(id);
      if (tvHasCarsText == null) {
        break missingId;
      }

      // Reached after all five lookups succeed. It requires the root to be a LinearLayout.
      return new ActivitySmartParkMyCarsBinding((LinearLayout) rootView, buttonAddMyCar, ivBackIcon,
          refreshLayout, rvMyCars, tvHasCarsText);
    }
    // Looks up the readable package:id/name string for the missing id so the exception names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
