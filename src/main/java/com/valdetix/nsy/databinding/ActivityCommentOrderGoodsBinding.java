/*
 * Binds the three required views of activity_comment_order_goods: a back icon, a list and a title
 * text. The inflate overloads build the tree and call bind, which looks each view up by id and
 * builds the immutable binding, or throws naming the first id it could not find.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ActivityCommentOrderGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final RecyclerView rvCommentOrder;

  @NonNull
  public final TextView tvCommentOrderGoods;

  private ActivityCommentOrderGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackIcon, @NonNull RecyclerView rvCommentOrder,
      @NonNull TextView tvCommentOrderGoods) {
    this.rootView = rootView;
    this.ivBackIcon = ivBackIcon;
    this.rvCommentOrder = rvCommentOrder;
    this.tvCommentOrderGoods = tvCommentOrderGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here; attaching is a separate
    // addView step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_comment_order_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentOrderGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checked in order back icon, list, title; the first null ends the block, and id keeps that
    // view's id for the error below.
    missingId: {
      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.rv_comment_order;
      RecyclerView rvCommentOrder = rootView.findViewById(id);
      if (rvCommentOrder == null) {
        break missingId;
      }

      id = R.id.tv_comment_order_goods;
      TextView tvCommentOrderGoods = rootView.findViewById(id);
      if (tvCommentOrderGoods == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityCommentOrderGoodsBinding((LinearLayout) rootView, ivBackIcon,
          rvCommentOrder, tvCommentOrderGoods);
    }
    // Reached only by a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
