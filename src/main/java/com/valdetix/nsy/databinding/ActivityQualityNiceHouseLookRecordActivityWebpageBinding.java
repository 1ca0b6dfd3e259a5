/*
 * Binds the views of a webpage layout to typed final fields over a LinearLayout root: a
 * clear-record text, a status-bar text, a back image, a header, a title and a ProgressWebView.
 * Callers either inflate the layout, which then passes straight to bind, or hand bind an existing
 * root. bind looks up each view by id and builds the instance only when every one is present;
 * otherwise it throws, naming the first id that failed.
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
import com.valdetix.nsy.widget.ProgressWebView;

public final class ActivityQualityNiceHouseLookRecordActivityWebpageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClearLookRecord;

  @NonNull
  public final TextView tvStatusBar;

  @NonNull
  public final ImageView webpageBack;

  @NonNull
  public final RelativeLayout webpageHeader;

  @NonNull
  public final TextView webpageTitle;

  @NonNull
  public final ProgressWebView webpageWebview;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded, which means
   * the fields never hold null.
   */
  private ActivityQualityNiceHouseLookRecordActivityWebpageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvClearLookRecord, @NonNull TextView tvStatusBar,
      @NonNull ImageView webpageBack, @NonNull RelativeLayout webpageHeader,
      @NonNull TextView webpageTitle, @NonNull ProgressWebView webpageWebview) {
    this.rootView = rootView;
    this.tvClearLookRecord = tvClearLookRecord;
    this.tvStatusBar = tvStatusBar;
    this.webpageBack = webpageBack;
    this.webpageHeader = webpageHeader;
    this.webpageTitle = webpageTitle;
    this.webpageWebview = webpageWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQualityNiceHouseLookRecordActivityWebpageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQualityNiceHouseLookRecordActivityWebpageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and added by hand afterwards, so parent can still
    // supply layout parameters; when attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_quality_nice_house_look_record_activity_webpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQualityNiceHouseLookRecordActivityWebpageBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after a break, it holds the id whose view was
    // not found.
    int id;
    missingId: {
      id = R.id.tv_clear_look_record;
      TextView tvClearLookRecord = rootView.findViewById(id);
      if (tvClearLookRecord == null) {
        break missingId;
      }

      id = R.id.tv_status_bar;
      TextView tvStatusBar = rootView.findViewById(id);
      if (tvStatusBar == null) {
        break missingId;
      }

      id = R.id.webpage_back;
      ImageView webpageBack = rootView.findViewById(id);
      if (webpageBack == null) {
        break missingId;
      }

      id = R.id.webpage_header;
      RelativeLayout webpageHeader = rootView.findViewById(id);
      if (webpageHeader == null) {
        break missingId;
      }

      id = R.id.webpage_title;
      TextView webpageTitle = rootView.findViewById(id);
      if (webpageTitle == null) {
        break missingId;
      }

      id = R.id.webpage_webview;
      ProgressWebView webpageWebview = rootView.findViewById(id);
      if (webpageWebview == null) {
        break missingId;
      }

      return new ActivityQualityNiceHouseLookRecordActivityWebpageBinding((LinearLayout) rootView,
          tvClearLookRecord, tvStatusBar, webpageBack, webpageHeader, webpageTitle, webpageWebview);
    }
    // For example, if tv_status_bar is absent, the block breaks with id set to that id,
    // getResourceName yields its full resource name, and the NullPointerException message carries
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
