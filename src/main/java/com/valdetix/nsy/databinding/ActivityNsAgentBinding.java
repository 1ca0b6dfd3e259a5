/*
 * Binds the activity_ns_agent layout to six required views: three ImageViews, a RelativeLayout
 * header, a title TextView and a ProgressWebView from the app's widget package. Both inflate
 * overloads produce the tree and hand it to bind. Bind looks up every id in a fixed order and
 * builds the immutable binding only when all are present; otherwise it throws with the first
 * missing id.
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

public final class ActivityNsAgentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseThisFunction;

  @NonNull
  public final ImageView ivSelectOtherFunction;

  @NonNull
  public final ImageView webpageBack;

  @NonNull
  public final RelativeLayout webpageHeader;

  @NonNull
  public final TextView webpageTitle;

  /**
   * The declared type is the app's ProgressWebView, so the view at webpage_webview must be that
   * class or a subclass for the lookup's assignment to succeed.
   */
  @NonNull
  public final ProgressWebView webpageWebview;

  /**
   * Arguments arrive in the order bind finds them, and the three ImageViews are adjacent. A
   * swapped order in the bind call would compile but bind the wrong icons.
   */
  private ActivityNsAgentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseThisFunction, @NonNull ImageView ivSelectOtherFunction,
      @NonNull ImageView webpageBack, @NonNull RelativeLayout webpageHeader,
      @NonNull TextView webpageTitle, @NonNull ProgressWebView webpageWebview) {
    this.rootView = rootView;
    this.ivCloseThisFunction = ivCloseThisFunction;
    this.ivSelectOtherFunction = ivSelectOtherFunction;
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
  public static ActivityNsAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNsAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false always yields the layout's own root. A given parent only supplies the
    // basis for its layout parameters.
    View root = inflater.inflate(R.layout.activity_ns_agent, parent, false);
    // Attaching needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNsAgentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives every failed lookup a single exit. If webpage_header is absent, for
    // example, the title and web view lookups are skipped and id still holds webpage_header.
    missingId: {
      id = R.id.iv_close_this_function;
      ImageView ivCloseThisFunction = rootView.findViewById(id);
      if (ivCloseThisFunction == null) {
        break missingId;
      }

      id = R.id.iv_select_other_function;
      ImageView ivSelectOtherFunction = rootView.findViewById(id);
      if (ivSelectOtherFunction == null) {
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
      // A view of another class under this id throws ClassCastException on assignment, instead of
      // taking the missing-view path.
      ProgressWebView webpageWebview = rootView.findViewById(id);
      if (webpageWebview == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. The children follow the constructor's
      // parameter order.
      return new ActivityNsAgentBinding((LinearLayout) rootView, ivCloseThisFunction,
          ivSelectOtherFunction, webpageBack, webpageHeader, webpageTitle, webpageWebview);
    }
    // Only the first missing id is reported. A layout lacking several views shows one per run, in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
