/*
 * Binds the webpage layout for finding a car and paying: a LinearLayout root with a header
 * RelativeLayout, a back image, a title text and a ProgressWebView. inflate creates
 * R.layout.activity_location_find_car_and_pay_money_webpage and passes the root to bind, which
 * resolves the four ids in order and throws on the first one missing.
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

public final class ActivityLocationFindCarAndPayMoneyWebpageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView webpageBack;

  @NonNull
  public final RelativeLayout webpageHeader;

  @NonNull
  public final TextView webpageTitle;

  /**
   * Typed as the app's ProgressWebView, so the webpage_webview view must be that class or a
   * subclass, or bind fails on the typed assignment.
   */
  @NonNull
  public final ProgressWebView webpageWebview;

  private ActivityLocationFindCarAndPayMoneyWebpageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView webpageBack, @NonNull RelativeLayout webpageHeader,
      @NonNull TextView webpageTitle, @NonNull ProgressWebView webpageWebview) {
    this.rootView = rootView;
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
  public static ActivityLocationFindCarAndPayMoneyWebpageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationFindCarAndPayMoneyWebpageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root even when a parent is given, which is
    // what bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_location_find_car_and_pay_money_webpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationFindCarAndPayMoneyWebpageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so if webpage_title is absent the block breaks with id at
    // R.id.webpage_title and webpage_webview is never searched.
    missingId: {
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

      // The header is found by id under the root and is not the root itself; the root must be a
      // LinearLayout for this cast to succeed.
      return new ActivityLocationFindCarAndPayMoneyWebpageBinding((LinearLayout) rootView,
          webpageBack, webpageHeader, webpageTitle, webpageWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
