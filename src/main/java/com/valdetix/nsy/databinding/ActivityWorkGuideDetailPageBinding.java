/*
 * Holds typed references to the views of the activity_work_guide_detail_page layout: a
 * LinearLayout root with a back icon, a RelativeLayout, two TextViews and a WebView. Both inflate
 * overloads lead into bind. bind looks up every child by id and either returns a holder with all
 * fields set or throws. Callers show getRoot() and then work with the public fields directly.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ActivityWorkGuideDetailPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvWorkGuideCreatedTime;

  @NonNull
  public final TextView tvWorkGuideTitle;

  @NonNull
  public final WebView webviewDescrption;

  /**
   * Private, so an instance comes only from bind, after every view has been found.
   */
  private ActivityWorkGuideDetailPageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackIcon, @NonNull RelativeLayout rlBack,
      @NonNull TextView tvWorkGuideCreatedTime, @NonNull TextView tvWorkGuideTitle,
      @NonNull WebView webviewDescrption) {
    this.rootView = rootView;
    this.ivBackIcon = ivBackIcon;
    this.rlBack = rlBack;
    this.tvWorkGuideCreatedTime = tvWorkGuideCreatedTime;
    this.tvWorkGuideTitle = tvWorkGuideTitle;
    this.webviewDescrption = webviewDescrption;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkGuideDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attachToParent forced false, so the parent still
   * supplies layout params for the root. The root is then added by hand only when requested, and a
   * true flag with a null parent fails at addView.
   */
  @NonNull
  public static ActivityWorkGuideDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_work_guide_detail_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in a fixed order and only the first missing one is reported. For example, if
   * rl_back is absent, id holds R.id.rl_back at the break and the message names that resource.
   */
  @NonNull
  public static ActivityWorkGuideDetailPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tv_work_guide_created_time;
      TextView tvWorkGuideCreatedTime = rootView.findViewById(id);
      if (tvWorkGuideCreatedTime == null) {
        break missingId;
      }

      id = R.id.tv_work_guide_title;
      TextView tvWorkGuideTitle = rootView.findViewById(id);
      if (tvWorkGuideTitle == null) {
        break missingId;
      }

      id = R.id.webview_descrption;
      WebView webviewDescrption = rootView.findViewById(id);
      if (webviewDescrption == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityWorkGuideDetailPageBinding((LinearLayout) rootView, ivBackIcon, rlBack,
          tvWorkGuideCreatedTime, tvWorkGuideTitle, webviewDescrption);
    }
    // Reached only through a break; getResourceName gives the full package:type/entry name of the
    // id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
