/*
 * Wraps the item_comment_goods layout, a LinearLayout root with nine required children: an edit
 * text, an image, a rating bar, two radio buttons, a radio group and three text views. inflate
 * builds the tree and passes its root to bind. bind looks the children up in field order and
 * throws on the first one missing. findViewById searches the whole subtree, so each child may sit
 * at any depth under the root.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ItemCommentGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCommentContent;

  @NonNull
  public final ImageView ivGoodsMainImg;

  @NonNull
  public final RatingBar ratingBarCommentStar;

  /**
   * rbBadChoice, rbGoodChoice and rgIsGoodsIsGoodChoice are looked up separately, and the binding
   * keeps no link between them.
   */
  @NonNull
  public final RadioButton rbBadChoice;

  @NonNull
  public final RadioButton rbGoodChoice;

  @NonNull
  public final RadioGroup rgIsGoodsIsGoodChoice;

  @NonNull
  public final TextView tvCommentScore;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNumber;

  /**
   * Private; bind passes nine children in field order. Arguments of the same type, like the two
   * RadioButtons or three TextViews, would still compile if swapped.
   */
  private ItemCommentGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCommentContent, @NonNull ImageView ivGoodsMainImg,
      @NonNull RatingBar ratingBarCommentStar, @NonNull RadioButton rbBadChoice,
      @NonNull RadioButton rbGoodChoice, @NonNull RadioGroup rgIsGoodsIsGoodChoice,
      @NonNull TextView tvCommentScore, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsNumber) {
    this.rootView = rootView;
    this.etCommentContent = etCommentContent;
    this.ivGoodsMainImg = ivGoodsMainImg;
    this.ratingBarCommentStar = ratingBarCommentStar;
    this.rbBadChoice = rbBadChoice;
    this.rbGoodChoice = rbGoodChoice;
    this.rgIsGoodsIsGoodChoice = rgIsGoodsIsGoodChoice;
    this.tvCommentScore = tvCommentScore;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNumber = tvGoodsNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's own root, which bind casts to
    // LinearLayout. addView attaches it afterwards, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_comment_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // This is the first lookup, so if et_comment_content and tv_goods_number were both missing,
      // the message would name et_comment_content.
      id = R.id.et_comment_content;
      EditText etCommentContent = rootView.findViewById(id);
      if (etCommentContent == null) {
        break missingId;
      }

      id = R.id.iv_goods_main_img;
      ImageView ivGoodsMainImg = rootView.findViewById(id);
      if (ivGoodsMainImg == null) {
        break missingId;
      }

      id = R.id.ratingBar_comment_star;
      RatingBar ratingBarCommentStar = rootView.findViewById(id);
      if (ratingBarCommentStar == null) {
        break missingId;
      }

      id = R.id.rb_bad_choice;
      RadioButton rbBadChoice = rootView.findViewById(id);
      if (rbBadChoice == null) {
        break missingId;
      }

      id = R.id.rb_good_choice;
      RadioButton rbGoodChoice = rootView.findViewById(id);
      if (rbGoodChoice == null) {
        break missingId;
      }

      id = R.id.rg_is_goods_is_good_choice;
      RadioGroup rgIsGoodsIsGoodChoice = rootView.findViewById(id);
      if (rgIsGoodsIsGoodChoice == null) {
        break missingId;
      }

      id = R.id.tv_comment_score;
      TextView tvCommentScore = rootView.findViewById(id);
      if (tvCommentScore == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_number;
      TextView tvGoodsNumber = rootView.findViewById(id);
      if (tvGoodsNumber == null) {
        break missingId;
      }

      return new ItemCommentGoodsBinding((LinearLayout) rootView, etCommentContent, 
          ivGoodsMainImg, ratingBarCommentStar, rbBadChoice, rbGoodChoice, rgIsGoodsIsGoodChoice,
          tvCommentScore, tvGoodsName, tvGoodsNumber);
    }
    // id is the last one assigned before break. For example, when the first six lookups succeed
    // and tv_comment_score is null, id equals R.id.tv_comment_score and its resource name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
