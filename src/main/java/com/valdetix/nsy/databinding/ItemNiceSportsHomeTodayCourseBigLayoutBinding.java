/*
 * Wraps a LinearLayout root holding an image, a text view and a RecyclerView, and exposes those
 * children as final fields so callers never look them up again. Either inflate overload reads the
 * layout resource and passes the new root to bind, or a caller with an existing view calls bind
 * directly. bind resolves each child by ID in a fixed order and either returns the finished
 * binding or throws, naming the first child it could not find.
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

public final class ItemNiceSportsHomeTodayCourseBigLayoutBinding implements ViewBinding {
  /**
   * Same object bind received, kept under its concrete LinearLayout type so getRoot returns it
   * without a cast; bind's cast fails with ClassCastException if the root is any other view type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTodayCourse;

  @NonNull
  public final RecyclerView rvTodayCourse;

  @NonNull
  public final TextView tvTodayCourse;

  private ItemNiceSportsHomeTodayCourseBigLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTodayCourse, @NonNull RecyclerView rvTodayCourse,
      @NonNull TextView tvTodayCourse) {
    this.rootView = rootView;
    this.ivTodayCourse = ivTodayCourse;
    this.rvTodayCourse = rvTodayCourse;
    this.tvTodayCourse = tvTodayCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNiceSportsHomeTodayCourseBigLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no parent-derived layout params and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNiceSportsHomeTodayCourseBigLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false so it can build layout params of the
    // parent's type without adding the view; the add happens only below, once, and a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_nice_sports_home_today_course_big_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNiceSportsHomeTodayCourseBigLayoutBinding bind(@NonNull View rootView) {
    // After any break, id still holds the last ID looked up, which is the first child that was
    // absent.
    int id;
    missingId: {
      id = R.id.iv_today_course;
      ImageView ivTodayCourse = (ImageView) rootView.findViewById(id);
      if (ivTodayCourse == null) {
        break missingId;
      }

      id = R.id.rv_today_course;
      RecyclerView rvTodayCourse = (RecyclerView) rootView.findViewById(id);
      if (rvTodayCourse == null) {
        break missingId;
      }

      id = R.id.tv_today_course;
      TextView tvTodayCourse = (TextView) rootView.findViewById(id);
      if (tvTodayCourse == null) {
        break missingId;
      }

      return new ItemNiceSportsHomeTodayCourseBigLayoutBinding((LinearLayout) rootView, ivTodayCourse,
          rvTodayCourse, tvTodayCourse);
    }
    // Example: if iv_today_course is found but rv_today_course is not, id stays
    // R.id.rv_today_course and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
