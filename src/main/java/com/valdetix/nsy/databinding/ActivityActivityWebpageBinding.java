/*
 * Binds the activity_activity_webpage layout: a header with back, title, share and close controls,
 * a status-bar text view, and a ScrollWebView for the page content. bind is the one place where
 * views are located; the inflate overloads inflate the layout, attach it when asked and delegate
 * to bind. If any of the seven IDs is missing, bind throws, so a layout change that drops or
 * renames one of these views fails here first.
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
import com.valdetix.nsy.widget.ScrollWebView;

public final class ActivityActivityWebpageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvCloseButton;

  @NonNull
  public final TextView tvStatusBar;

  @NonNull
  public final ImageView webpageBack;

  @NonNull
  public final RelativeLayout webpageHeader;

  @NonNull
  public final TextView webpageTitle;

  /**
   * bind assigns the result of findViewById straight to this type, so the view with ID
   * webpage_webview must be a ScrollWebView or the assignment throws ClassCastException.
   */
  @NonNull
  public final ScrollWebView webpageWebview;

  private ActivityActivityWebpageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShare,
      @NonNull TextView tvCloseButton, @NonNull TextView tvStatusBar,
      @NonNull ImageView webpageBack, @NonNull RelativeLayout webpageHeader,
      @NonNull TextView webpageTitle, @NonNull ScrollWebView webpageWebview) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.tvCloseButton = tvCloseButton;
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
  public static ActivityActivityWebpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivityWebpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_activity_webpage, parent, false);
    // When this is true, parent must not be null; the root is added after parent's existing
    // children, using the layout params resolved during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivityWebpageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, so when several views are missing, only the first one is
    // reported.
    missingId: {
      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tv_close_button;
      TextView tvCloseButton = rootView.findViewById(id);
      if (tvCloseButton == null) {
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
      ScrollWebView webpageWebview = rootView.findViewById(id);
      if (webpageWebview == null) {
        break missingId;
      }

      // The root passed to bind must itself be a LinearLayout, because it is cast here.
      return new ActivityActivityWebpageBinding((LinearLayout) rootView, ivShare, tvCloseButton,
          tvStatusBar, webpageBack, webpageHeader, webpageTitle, webpageWebview);
    }
    // getResourceName throws Resources.NotFoundException if the ID has no name, and in that case
    // that exception replaces the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
