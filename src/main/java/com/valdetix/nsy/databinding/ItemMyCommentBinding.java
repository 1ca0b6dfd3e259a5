/*
 * Binds the item_my_comment layout, keeping nine views found under a LinearLayout root: a
 * CircleImageView, a LinearLayout, a RatingBar and six TextViews. Either inflate overload builds
 * the layout and hands the root to bind. bind looks up each view by ID in a fixed order, stops at
 * the first one that is absent, and throws with that ID's resource name, so no binding is ever
 * returned with a missing view. Field names follow the IDs in camel case, for example
 * ratingBar_comment_star becomes ratingBarCommentStar.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 评论列表布局
 */
public final class ItemMyCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircleImageView, from the de.hdodenhof library, so the layout must put that class
   * under civ_comment_user_avatar.
   */
  @NonNull
  public final CircleImageView civCommentUserAvatar;

  @NonNull
  public final LinearLayout llCustomerReplyText;

  @NonNull
  public final RatingBar ratingBarCommentStar;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentScore;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvCustomerReplyText;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvUserPhone;

  private ItemMyCommentBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civCommentUserAvatar, @NonNull LinearLayout llCustomerReplyText,
      @NonNull RatingBar ratingBarCommentStar, @NonNull TextView tvCommentContent,
      @NonNull TextView tvCommentScore, @NonNull TextView tvCommentTime,
      @NonNull TextView tvCustomerReplyText, @NonNull TextView tvGoodsName,
      @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.civCommentUserAvatar = civCommentUserAvatar;
    this.llCustomerReplyText = llCustomerReplyText;
    this.ratingBarCommentStar = ratingBarCommentStar;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentScore = tvCommentScore;
    this.tvCommentTime = tvCommentTime;
    this.tvCustomerReplyText = tvCustomerReplyText;
    this.tvGoodsName = tvGoodsName;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params; the view is attached below only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_comment, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.civ_comment_user_avatar;
      // findViewById returns whatever View carries this ID; one that is not a CircleImageView
      // fails with a ClassCastException, not through the null check.
      CircleImageView civCommentUserAvatar = rootView.findViewById(id);
      if (civCommentUserAvatar == null) {
        break missingId;
      }

      // The ID keeps its mixed case, ll_customer_replyText, and it must match the layout exactly.
      id = R.id.ll_customer_replyText;
      LinearLayout llCustomerReplyText = rootView.findViewById(id);
      if (llCustomerReplyText == null) {
        break missingId;
      }

      id = R.id.ratingBar_comment_star;
      // The RatingBar is looked up like the others; a missing one breaks out with id set to
      // R.id.ratingBar_comment_star.
      RatingBar ratingBarCommentStar = rootView.findViewById(id);
      if (ratingBarCommentStar == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = rootView.findViewById(id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_score;
      TextView tvCommentScore = rootView.findViewById(id);
      if (tvCommentScore == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = rootView.findViewById(id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_customer_replyText;
      TextView tvCustomerReplyText = rootView.findViewById(id);
      if (tvCustomerReplyText == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = rootView.findViewById(id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ItemMyCommentBinding((LinearLayout) rootView, civCommentUserAvatar,
          llCustomerReplyText, ratingBarCommentStar, tvCommentContent, tvCommentScore, tvCommentTime,
          tvCustomerReplyText, tvGoodsName, tvUserPhone);
    }
    // Example: if the first six lookups succeed but tv_customer_replyText is absent, id still
    // holds R.id.tv_customer_replyText, tv_goods_name and tv_user_phone are never looked up, and
    // the message ends with id/tv_customer_replyText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
