/*
 * Binds a LinearLayout item holding an image, a RelativeLayout and two text views, and exposes
 * each as a final field. inflate reads the layout resource and passes the root to bind; bind
 * searches the root and its descendants for four IDs in order and builds the binding only when all
 * four are found. On the first absent ID it stops searching and throws a NullPointerException
 * carrying that ID's resource name.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ItemNiceSportsTodayCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNiceSportsTodayCourse;

  /**
   * Must be a RelativeLayout in the layout; bind casts it, so a view of another type under
   * rl_course_bg fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlCourseBg;

  @NonNull
  public final TextView tvCourseDesc;

  @NonNull
  public final TextView tvCourseName;

  private ItemNiceSportsTodayCourseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNiceSportsTodayCourse, @NonNull RelativeLayout rlCourseBg,
      @NonNull TextView tvCourseDesc, @NonNull TextView tvCourseName) {
    this.rootView = rootView;
    this.ivNiceSportsTodayCourse = ivNiceSportsTodayCourse;
    this.rlCourseBg = rlCourseBg;
    this.tvCourseDesc = tvCourseDesc;
    this.tvCourseName = tvCourseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNiceSportsTodayCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attachment: the caller adds getRoot() where it wants it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNiceSportsTodayCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout params; the explicit add below runs
    // once and only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_nice_sports_today_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNiceSportsTodayCourseBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after a break, it names the first missing
    // child.
    int id;
    missingId: {
      id = R.id.iv_nice_sports_today_course;
      ImageView ivNiceSportsTodayCourse = (ImageView) rootView.findViewById(id);
      if (ivNiceSportsTodayCourse == null) {
        break missingId;
      }

      id = R.id.rl_course_bg;
      RelativeLayout rlCourseBg = (RelativeLayout) rootView.findViewById(id);
      if (rlCourseBg == null) {
        break missingId;
      }

      id = R.id.tv_course_desc;
      TextView tvCourseDesc = (TextView) rootView.findViewById(id);
      if (tvCourseDesc == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = (TextView) rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      return new ItemNiceSportsTodayCourseBinding((LinearLayout) rootView, ivNiceSportsTodayCourse,
          rlCourseBg, tvCourseDesc, tvCourseName);
    }
    // Example: if only tv_course_name is absent, three lookups succeed, the fourth breaks, and the
    // message reports tv_course_name's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
