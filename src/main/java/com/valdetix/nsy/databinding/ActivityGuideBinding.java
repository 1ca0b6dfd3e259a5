/*
 * Binds the guide layout: a LinearLayout root holding two buttons, two point images, two text
 * views and a ViewPager. The inflate overloads create R.layout.activity_guide and delegate to
 * bind, which resolves all seven ids under the root in a fixed order and fails fast on the first
 * one missing. Callers then reach each view through a final public field instead of calling
 * findViewById themselves.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.valdetix.nsy.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btFirstText;

  @NonNull
  public final Button btSecondText;

  @NonNull
  public final ImageView ivFirstPoint;

  @NonNull
  public final ImageView ivSecondPoint;

  @NonNull
  public final TextView tvGoOpen;

  @NonNull
  public final TextView tvIntoNextStep;

  /**
   * Typed as the androidx ViewPager, so the layout's vp_guide_page view must be that class or a
   * subclass.
   */
  @NonNull
  public final ViewPager vpGuidePage;

  private ActivityGuideBinding(@NonNull LinearLayout rootView, @NonNull Button btFirstText,
      @NonNull Button btSecondText, @NonNull ImageView ivFirstPoint,
      @NonNull ImageView ivSecondPoint, @NonNull TextView tvGoOpen,
      @NonNull TextView tvIntoNextStep, @NonNull ViewPager vpGuidePage) {
    this.rootView = rootView;
    this.btFirstText = btFirstText;
    this.btSecondText = btSecondText;
    this.ivFirstPoint = ivFirstPoint;
    this.ivSecondPoint = ivSecondPoint;
    this.tvGoOpen = tvGoOpen;
    this.tvIntoNextStep = tvIntoNextStep;
    this.vpGuidePage = vpGuidePage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout's own root, which
    // bind requires; attaching is then done separately only when asked.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in declaration order; each reassigns id before searching, so after a break
    // id matches the view that was null and the later lookups are skipped.
    missingId: {
      id = R.id.bt_first_text;
      Button btFirstText = rootView.findViewById(id);
      if (btFirstText == null) {
        break missingId;
      }

      id = R.id.bt_second_text;
      Button btSecondText = rootView.findViewById(id);
      if (btSecondText == null) {
        break missingId;
      }

      id = R.id.iv_first_point;
      ImageView ivFirstPoint = rootView.findViewById(id);
      if (ivFirstPoint == null) {
        break missingId;
      }

      id = R.id.iv_second_point;
      ImageView ivSecondPoint = rootView.findViewById(id);
      if (ivSecondPoint == null) {
        break missingId;
      }

      id = R.id.tv_go_open;
      TextView tvGoOpen = rootView.findViewById(id);
      if (tvGoOpen == null) {
        break missingId;
      }

      id = R.id.tv_into_next_step;
      TextView tvIntoNextStep = rootView.findViewById(id);
      if (tvIntoNextStep == null) {
        break missingId;
      }

      id = R.id.vp_guide_page;
      ViewPager vpGuidePage = rootView.findViewById(id);
      if (vpGuidePage == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here. The root's own id is never checked.
      return new ActivityGuideBinding((LinearLayout) rootView, btFirstText, btSecondText,
          ivFirstPoint, ivSecondPoint, tvGoOpen, tvIntoNextStep, vpGuidePage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
