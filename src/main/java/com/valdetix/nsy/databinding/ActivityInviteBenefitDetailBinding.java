/*
 * Binds the invite-benefit detail layout, whose RelativeLayout root holds two images, a top bar, a
 * title and a WebView. inflate creates R.layout.activity_invite_benefit_detail and delegates to
 * bind, which checks the five ids in order and builds the binding only when all exist.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;
import com.tencent.smtt.sdk.WebView;

public final class ActivityInviteBenefitDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final ImageView ivFastInvite;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvTitle;

  /**
   * This WebView is the class imported from com.tencent.smtt.sdk, not android.webkit.WebView, so
   * the layout's webView element must be of that class or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final WebView webView;

  private ActivityInviteBenefitDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackIcon, @NonNull ImageView ivFastInvite,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivBackIcon = ivBackIcon;
    this.ivFastInvite = ivFastInvite;
    this.rlTop = rlTop;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteBenefitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBenefitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the call returns the new root; attaching, when requested,
    // happens in the next step and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_invite_benefit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBenefitDetailBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break at any point, say when tv_title is absent,
    // leaves id at R.id.tv_title for the message below.
    missingId: {
      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.iv_fast_invite;
      ImageView ivFastInvite = rootView.findViewById(id);
      if (ivFastInvite == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; rlTop is a separate RelativeLayout found by id
      // inside it.
      return new ActivityInviteBenefitDetailBinding((RelativeLayout) rootView, ivBackIcon,
          ivFastInvite, rlTop, tvTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
