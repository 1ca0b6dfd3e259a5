/*
 * Gives typed access to the views of the community notice list item: one image, three text views
 * and the root RelativeLayout. Both inflate overloads load the layout and pass its root to bind.
 * bind looks up each child by ID and builds the binding only when every one is present. When one
 * is missing, it throws a NullPointerException naming that ID instead of returning a partly filled
 * binding.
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

public final class ItemCommunityNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCommunityNotice;

  @NonNull
  public final RelativeLayout rlCommunicationNotice;

  @NonNull
  public final TextView tvNoticeOrderTime;

  @NonNull
  public final TextView tvNoticeSummary;

  @NonNull
  public final TextView tvNoticeTitle;

  private ItemCommunityNoticeBinding(@NonNull RelativeLayout rootView,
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

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attachment stays
    // false here and is done below only when requested. A true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_community_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityNoticeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the last lookup, so a break out of this block leaves exactly the
    // missing view's ID for the error message below.
    missingId: {
      id = R.id.iv_community_notice;
      ImageView ivCommunityNotice = rootView.findViewById(id);
      if (ivCommunityNotice == null) {
        break missingId;
      }

      // This field is not looked up: it is the root view itself, cast to RelativeLayout. It refers
      // to the same object as rootView, and a root of any other type fails with
      // ClassCastException.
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

      // Reached only when all four lookups returned non-null views.
      return new ItemCommunityNoticeBinding((RelativeLayout) rootView, ivCommunityNotice,
          rlCommunicationNotice, tvNoticeOrderTime, tvNoticeSummary, tvNoticeTitle);
    }
    // Turns the numeric ID into its resource name, such as the package, type and entry, so the
    // exception reports which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
