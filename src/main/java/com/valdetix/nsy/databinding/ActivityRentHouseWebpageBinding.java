/*
 * Wraps the web page layout, whose root is a LinearLayout, and gives typed references to five
 * views, one of them a ProgressWebView. inflate builds the tree from the layout resource and hands
 * it to bind. bind looks up the views in a fixed order and throws, naming the missing id, at the
 * first one it cannot find.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;
import com.valdetix.nsy.widget.ProgressWebView;

public final class ActivityRentHouseWebpageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etShowOrHideSoftKeyboard;

  @NonNull
  public final ImageView webpageBack;

  @NonNull
  public final RelativeLayout webpageHeader;

  @NonNull
  public final TextView webpageTitle;

  @NonNull
  public final ProgressWebView webpageWebview;

  private ActivityRentHouseWebpageBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etShowOrHideSoftKeyboard, @NonNull ImageView webpageBack,
      @NonNull RelativeLayout webpageHeader, @NonNull TextView webpageTitle,
      @NonNull ProgressWebView webpageWebview) {
    this.rootView = rootView;
    this.etShowOrHideSoftKeyboard = etShowOrHideSoftKeyboard;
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
  public static ActivityRentHouseWebpageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentHouseWebpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to generate layout params. Attaching happens below, so a null
    // parent with attachToParent set to true fails in addView.
    View root = inflater.inflate(R.layout.activity_rent_house_webpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentHouseWebpageBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in order, and the first null lookup breaks out with id still pointing
    // at it.
    missingId: {
      id = R.id.et_show_or_hide_soft_keyboard;
      EditText etShowOrHideSoftKeyboard = rootView.findViewById(id);
      if (etShowOrHideSoftKeyboard == null) {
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
      // The result is assigned to a ProgressWebView, so the view with this id must be that class.
      // A view of another class with the same id throws a ClassCastException instead of reaching
      // the null check.
      ProgressWebView webpageWebview = rootView.findViewById(id);
      if (webpageWebview == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new ActivityRentHouseWebpageBinding((LinearLayout) rootView, etShowOrHideSoftKeyboard,
          webpageBack, webpageHeader, webpageTitle, webpageWebview);
    }
    // Turns the id left by the break into its resource name for the message. For example, a
    // missing webpage_title gives a name ending in id/webpage_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
