/*
 * Holds direct references to the views of the item_goods_comment layout: a LinearLayout root with
 * a CircleImageView, a RatingBar and three TextViews. Both inflate overloads build the tree from
 * that layout and hand it to bind, which looks up each child by id and either returns a fully
 * populated binding or throws. bind can also be called on a tree inflated elsewhere. All fields
 * are final and set once in the private constructor, which only bind calls, so no view field is
 * ever null.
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

public final class ItemGoodsCommentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so a tree with any other root
   * type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civCommentUserHeadImg;

  @NonNull
  public final RatingBar ratingBarStar;

  @NonNull
  public final TextView tvCommentUserAccount;

  @NonNull
  public final TextView tvUserCommentContent;

  @NonNull
  public final TextView tvUserCommentTime;

  private ItemGoodsCommentBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civCommentUserHeadImg, @NonNull RatingBar ratingBarStar,
      @NonNull TextView tvCommentUserAccount, @NonNull TextView tvUserCommentContent,
      @NonNull TextView tvUserCommentTime) {
    this.rootView = rootView;
    this.civCommentUserHeadImg = civCommentUserHeadImg;
    this.ratingBarStar = ratingBarStar;
    this.tvCommentUserAccount = tvCommentUserAccount;
    this.tvUserCommentContent = tvUserCommentContent;
    this.tvUserCommentTime = tvUserCommentTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root. Attaching is done
    // separately below, and with attachToParent true a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_goods_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block straight to the throw, skipping the constructor and
    // dropping the views already found. If tv_user_comment_content is absent, for example, id
    // still holds that id when the message is built.
    missingId: {
      id = R.id.civ_comment_user_head_img;
      CircleImageView civCommentUserHeadImg = rootView.findViewById(id);
      if (civCommentUserHeadImg == null) {
        break missingId;
      }

      id = R.id.ratingBar_star;
      RatingBar ratingBarStar = rootView.findViewById(id);
      if (ratingBarStar == null) {
        break missingId;
      }

      id = R.id.tv_comment_user_account;
      TextView tvCommentUserAccount = rootView.findViewById(id);
      if (tvCommentUserAccount == null) {
        break missingId;
      }

      id = R.id.tv_user_comment_content;
      TextView tvUserCommentContent = rootView.findViewById(id);
      if (tvUserCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_user_comment_time;
      TextView tvUserCommentTime = rootView.findViewById(id);
      if (tvUserCommentTime == null) {
        break missingId;
      }

      return new ItemGoodsCommentBinding((LinearLayout) rootView, civCommentUserHeadImg,
          ratingBarStar, tvCommentUserAccount, tvUserCommentContent, tvUserCommentTime);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
