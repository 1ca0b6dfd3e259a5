/*
 * Binds the item_msg_type layout, keeping two ImageViews, two nested RelativeLayouts and a
 * TextView found under a RelativeLayout root. inflate builds the layout and hands it to bind, and
 * bind either finds all five views by ID or throws, naming the first one that is absent. Callers
 * then read the public final fields for as long as that view tree is in use.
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
 * 消息类型布局
 */
public final class ItemMsgTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIsRead;

  @NonNull
  public final ImageView ivMsgType;

  @NonNull
  public final RelativeLayout rlMsgImg;

  @NonNull
  public final RelativeLayout rlMsgType;

  @NonNull
  public final TextView tvMsgTypeTitle;

  private ItemMsgTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIsRead,
      @NonNull ImageView ivMsgType, @NonNull RelativeLayout rlMsgImg,
      @NonNull RelativeLayout rlMsgType, @NonNull TextView tvMsgTypeTitle) {
    this.rootView = rootView;
    this.ivIsRead = ivIsRead;
    this.ivMsgType = ivMsgType;
    this.rlMsgImg = rlMsgImg;
    this.rlMsgType = rlMsgType;
    this.tvMsgTypeTitle = tvMsgTypeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching is left to the branch below, so it happens
    // only when the caller asks for it.
    View root = inflater.inflate(R.layout.item_msg_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress, so the code after this block can name the
    // view that was missing.
    missingId: {
      id = R.id.iv_is_read;
      ImageView ivIsRead = rootView.findViewById(id);
      if (ivIsRead == null) {
        break missingId;
      }

      id = R.id.iv_msg_type;
      ImageView ivMsgType = rootView.findViewById(id);
      if (ivMsgType == null) {
        break missingId;
      }

      id = R.id.rl_msg_img;
      // rl_msg_img and rl_msg_type are found as RelativeLayouts; a view of another type under
      // either ID throws a ClassCastException instead of breaking out.
      RelativeLayout rlMsgImg = rootView.findViewById(id);
      if (rlMsgImg == null) {
        break missingId;
      }

      id = R.id.rl_msg_type;
      RelativeLayout rlMsgType = rootView.findViewById(id);
      if (rlMsgType == null) {
        break missingId;
      }

      id = R.id.tv_msg_type_title;
      TextView tvMsgTypeTitle = rootView.findViewById(id);
      if (tvMsgTypeTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ItemMsgTypeBinding((RelativeLayout) rootView, ivIsRead, ivMsgType, rlMsgImg,
          rlMsgType, tvMsgTypeTitle);
    }
    // Example: if iv_is_read and iv_msg_type are found but rl_msg_img is not, id still holds
    // R.id.rl_msg_img, and the message ends with id/rl_msg_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
