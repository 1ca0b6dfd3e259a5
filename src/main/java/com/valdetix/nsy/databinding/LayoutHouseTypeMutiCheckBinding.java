/*
 * Binds the layout_house_type_muti_check layout: a LinearLayout root holding a GridView and a
 * TextView named tvOk. The inflate overloads build the view tree and call bind. bind resolves
 * gridview_muti_check, then tv_ok, and throws naming the first one that is absent.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

/**
 * View binding for {@code layout_house_type_muti_check.xml}.
 */
public final class LayoutHouseTypeMutiCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from id gridview_muti_check, and typed as the platform GridView.
   */
  @NonNull
  public final GridView gridviewMutiCheck;

  /**
   * Resolved from id tv_ok anywhere under the root. The same id name also appears in other
   * layouts, but each binding searches only its own root.
   */
  @NonNull
  public final TextView tvOk;

  private LayoutHouseTypeMutiCheckBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gridviewMutiCheck, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.gridviewMutiCheck = gridviewMutiCheck;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHouseTypeMutiCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHouseTypeMutiCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Building the view detached and then calling addView attaches it once and keeps the
    // parent-derived LayoutParams. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_house_type_muti_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHouseTypeMutiCheckBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If both views are missing, the grid is looked up first, so it is the one reported.
    missingId: {
      id = R.id.gridview_muti_check;
      GridView gridviewMutiCheck = rootView.findViewById(id);
      if (gridviewMutiCheck == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // Both views were found. The root must be a LinearLayout for the cast to succeed.
      return new LayoutHouseTypeMutiCheckBinding((LinearLayout) rootView, gridviewMutiCheck, tvOk);
    }
    // id holds the id of the view that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
