/*
 * Binds the item_goods_all_comment layout to typed fields: a CircleImageView, a nested
 * LinearLayout, a RatingBar and five TextViews, all looked up by id under the root LinearLayout.
 * The inflate overloads inflate the layout and pass its root to bind, the only method here that
 * performs lookups. bind checks the eight ids in a fixed order and throws a NullPointerException
 * naming the first missing one. Any returned binding therefore holds all eight children plus the
 * root, none of them null.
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

public final class ItemGoodsAllCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civCommentUserAvatar;

  /**
   * A child found by id, distinct from rootView.
   */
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
  public final TextView tvUserPhone;

  private ItemGoodsAllCommentBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civCommentUserAvatar, @NonNull LinearLayout llCustomerReplyText,
      @NonNull RatingBar ratingBarCommentStar, @NonNull TextView tvCommentContent,
      @NonNull TextView tvCommentScore, @NonNull TextView tvCommentTime,
      @NonNull TextView tvCustomerReplyText, @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.civCommentUserAvatar = civCommentUserAvatar;
    this.llCustomerReplyText = llCustomerReplyText;
    this.ratingBarCommentStar = ratingBarCommentStar;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentScore = tvCommentScore;
    this.tvCommentTime = tvCommentTime;
    this.tvCustomerReplyText = tvCustomerReplyText;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsAllCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsAllCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root, which bind expects, while parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.item_goods_all_comment, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsAllCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.civ_comment_user_avatar;
      CircleImageView civCommentUserAvatar = rootView.findViewById(id);
      if (civCommentUserAvatar == null) {
        break missingId;
      }

      // The ids mix underscores with camel case, as in ll_customer_replyText and
      // ratingBar_comment_star, so the layout must declare this exact spelling.
      id = R.id.ll_customer_replyText;
      LinearLayout llCustomerReplyText = rootView.findViewById(id);
      if (llCustomerReplyText == null) {
        break missingId;
      }

      id = R.id.ratingBar_comment_star;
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

      id = R.id.tv_user_phone;
      TextView tvUserPhone = rootView.findViewById(id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a missing child is reported
      // before a wrong root type could raise ClassCastException.
      return new ItemGoodsAllCommentBinding((LinearLayout) rootView, civCommentUserAvatar,
          llCustomerReplyText, ratingBarCommentStar, tvCommentContent, tvCommentScore,
          tvCommentTime, tvCustomerReplyText, tvUserPhone);
    }
    // Example: if every view but tv_user_phone is found, id holds R.id.tv_user_phone, the last id
    // checked, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
