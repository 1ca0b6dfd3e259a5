/*
 * Gives typed access to the views of the activity_classes_link_show layout. Both inflate overloads
 * build the view tree and hand it to bind, which finds seven required views under the root and
 * passes them, with the root cast to LinearLayout, to the private constructor. The resulting
 * instance only holds final references, and getRoot returns the top of the tree.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ActivityClassesLinkShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final ImageView ivShopCarIcon;

  @NonNull
  public final RecyclerView rvSortLeft;

  @NonNull
  public final RecyclerView rvSortRight;

  @NonNull
  public final TextView tvCategoryExplain;

  @NonNull
  public final TextView tvClassesTitle;

  private ActivityClassesLinkShowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackIcon, @NonNull ImageView ivSearchIcon,
      @NonNull ImageView ivShopCarIcon, @NonNull RecyclerView rvSortLeft,
      @NonNull RecyclerView rvSortRight, @NonNull TextView tvCategoryExplain,
      @NonNull TextView tvClassesTitle) {
    this.rootView = rootView;
    this.ivBackIcon = ivBackIcon;
    this.ivSearchIcon = ivSearchIcon;
    this.ivShopCarIcon = ivShopCarIcon;
    this.rvSortLeft = rvSortLeft;
    this.rvSortRight = rvSortRight;
    this.tvCategoryExplain = tvCategoryExplain;
    this.tvClassesTitle = tvClassesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassesLinkShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassesLinkShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a given parent only supplies layout params for the root.
    // Attaching happens through addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_classes_link_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassesLinkShowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still holding that view's id, and reaching the return
    // means all seven were found. Lookups run in field order, so only the first gap is reported:
    // if iv_search_icon and rv_sort_left are both absent, the message names iv_search_icon.
    missingId: {
      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.iv_shop_car_icon;
      ImageView ivShopCarIcon = rootView.findViewById(id);
      if (ivShopCarIcon == null) {
        break missingId;
      }

      id = R.id.rv_sort_left;
      RecyclerView rvSortLeft = rootView.findViewById(id);
      if (rvSortLeft == null) {
        break missingId;
      }

      id = R.id.rv_sort_right;
      RecyclerView rvSortRight = rootView.findViewById(id);
      if (rvSortRight == null) {
        break missingId;
      }

      id = R.id.tv_category_explain;
      TextView tvCategoryExplain = rootView.findViewById(id);
      if (tvCategoryExplain == null) {
        break missingId;
      }

      id = R.id.tv_classes_title;
      TextView tvClassesTitle = rootView.findViewById(id);
      if (tvClassesTitle == null) {
        break missingId;
      }

      return new ActivityClassesLinkShowBinding((LinearLayout) rootView, ivBackIcon, ivSearchIcon,
          ivShopCarIcon, rvSortLeft, rvSortRight, tvCategoryExplain, tvClassesTitle);
    }
    // Converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
