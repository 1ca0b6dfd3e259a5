/*
 * Binds the item_work_guide layout, with a RelativeLayout root, an image and three text views.
 * rlCommunicationNotice is not looked up: bind reuses the root itself for it, so it and getRoot()
 * return the same object. The inflate overloads delegate to bind, which checks each id in order
 * and throws at the first one that is missing.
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

/**
 * View binding for {@code item_work_guide.xml}.
 */
public final class ItemWorkGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCommunityNotice;

  /**
   * Always the same object as rootView, because bind assigns the root here instead of searching
   * for a child.
   */
  @NonNull
  public final RelativeLayout rlCommunicationNotice;

  @NonNull
  public final TextView tvNoticeOrderTime;

  @NonNull
  public final TextView tvNoticeSummary;

  @NonNull
  public final TextView tvNoticeTitle;

  /**
   * The root is passed twice, once as rootView and once as rlCommunicationNotice, both from the
   * same cast in bind.
   */
  private ItemWorkGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCommunityNotice, @NonNull RelativeLayout rlCommunicationNotice,
      @NonNull TextView tvNoticeOrderTime, @NonNull TextView tvNoticeSummary,
      @NonNull TextView tvNoticeTitle) {
    this.rootView = rootView;
    this.ivCommunityNotice = ivCommunityNotice;
    this.rlCommunicationNotice = rlCommunicationNotice;
    this.tvNoticeOrderTime = tvNoticeOrderTime;
    this.tvNoticeSummary = tvNoticeSummary;
    this.tvNoticeTitle = tvNoticeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. If attachToParent is true, addView attaches it and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_work_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The id recorded on failure can only be one of the four looked-up views, never the root,
    // because the root is not searched for.
    missingId: {
      id = R.id.iv_community_notice;
      ImageView ivCommunityNotice = rootView.findViewById(id);
      if (ivCommunityNotice == null) {
        break missingId;
      }

      // This cast runs after the image lookup but before the text lookups. A root that is not a
      // RelativeLayout therefore throws ClassCastException here, even if text views are missing.
      RelativeLayout rlCommunicationNotice = (RelativeLayout) rootView;

      id = R.id.tv_notice_order_time;
      TextView tvNoticeOrderTime = rootView.findViewById(id);
      if (tvNoticeOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_notice_summary;
      TextView tvNoticeSummary = rootView.findViewById(id);
      if (tvNoticeSummary == null) {
        break missingId;
      }

      id = R.id.tv_notice_title;
      TextView tvNoticeTitle = rootView.findViewById(id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed.
      return new ItemWorkGuideBinding((RelativeLayout) rootView, ivCommunityNotice,
          rlCommunicationNotice, tvNoticeOrderTime, tvNoticeSummary, tvNoticeTitle);
    }
    // Reports the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
