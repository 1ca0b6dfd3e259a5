/*
 * Binds activity_community_notice_detail_page: a back icon inside a RelativeLayout, a page title
 * TextView and a ProgressWebView. The inflate overloads create the tree and pass it to bind. bind
 * searches the root for each id and either builds the binding with final fields or throws a
 * NullPointerException carrying the first missing id's resource name.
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

public final class ActivityCommunityNoticeDetailPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final ProgressWebView webviewDescrption;

  private ActivityCommunityNoticeDetailPageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackIcon, @NonNull RelativeLayout rlBack,
      @NonNull TextView tvPageTitle, @NonNull ProgressWebView webviewDescrption) {
    this.rootView = rootView;
    this.ivBackIcon = ivBackIcon;
    this.rlBack = rlBack;
    this.tvPageTitle = tvPageTitle;
    this.webviewDescrption = webviewDescrption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityNoticeDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so only the layout's own attributes shape the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityNoticeDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; when attachToParent is true the root is added with addView,
    // which requires a parent.
    View root = inflater.inflate(R.layout.activity_community_notice_detail_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityNoticeDetailPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The shared id variable is overwritten before each lookup, so after a break it names exactly
    // the view that came back null: with tv_page_title absent, the message names tv_page_title
    // even if the web view is absent too.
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

      id = R.id.tv_page_title;
      TextView tvPageTitle = rootView.findViewById(id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.webview_descrption;
      ProgressWebView webviewDescrption = rootView.findViewById(id);
      if (webviewDescrption == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded; casting the root fails if the layout's top
      // view is not a LinearLayout.
      return new ActivityCommunityNoticeDetailPageBinding((LinearLayout) rootView, ivBackIcon,
          rlBack, tvPageTitle, webviewDescrption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
