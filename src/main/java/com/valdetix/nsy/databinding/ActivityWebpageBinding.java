/*
 * Binds five required child views of one layout to final fields beside the LinearLayout root. One
 * of them is a WebView from the com.tencent.smtt.sdk package rather than the platform
 * android.webkit class. inflate creates the tree and passes it to bind. bind finds each id in
 * order and throws naming the first absent one instead of returning a partial binding.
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
import com.tencent.smtt.sdk.WebView;

public final class ActivityWebpageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCloseButton;

  @NonNull
  public final ImageView webpageBack;

  @NonNull
  public final RelativeLayout webpageHeader;

  @NonNull
  public final TextView webpageTitle;

  /**
   * Typed as the com.tencent.smtt.sdk WebView, so the element declared under webpage_webview in
   * the layout must be that class. A platform WebView there would fail the cast in bind with a
   * ClassCastException.
   */
  @NonNull
  public final WebView webpageWebview;

  private ActivityWebpageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCloseButton,
      @NonNull ImageView webpageBack, @NonNull RelativeLayout webpageHeader,
      @NonNull TextView webpageTitle, @NonNull WebView webpageWebview) {
    this.rootView = rootView;
    this.tvCloseButton = tvCloseButton;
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
  public static ActivityWebpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own view for bind. parent, when
    // given, only shapes the layout params until the manual addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_webpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebpageBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so whichever of the five views is first found missing is the
    // one reported, even if later ones are also absent.
    missingId: {
      id = R.id.tv_close_button;
      TextView tvCloseButton = (TextView) rootView.findViewById(id);
      if (tvCloseButton == null) {
        break missingId;
      }

      id = R.id.webpage_back;
      ImageView webpageBack = (ImageView) rootView.findViewById(id);
      if (webpageBack == null) {
        break missingId;
      }

      id = R.id.webpage_header;
      RelativeLayout webpageHeader = (RelativeLayout) rootView.findViewById(id);
      if (webpageHeader == null) {
        break missingId;
      }

      id = R.id.webpage_title;
      TextView webpageTitle = (TextView) rootView.findViewById(id);
      if (webpageTitle == null) {
        break missingId;
      }

      // Last lookup. Because the four header views are checked first, with both the title and the
      // webview absent the message names webpage_title.
      id = R.id.webpage_webview;
      WebView webpageWebview = (WebView) rootView.findViewById(id);
      if (webpageWebview == null) {
        break missingId;
      }

      return new ActivityWebpageBinding((LinearLayout) rootView, tvCloseButton, webpageBack,
          webpageHeader, webpageTitle, webpageWebview);
    }
    // The numeric id of the failed lookup is resolved to its resource name so the exception
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
