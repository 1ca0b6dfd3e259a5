/*
 * Holds typed references to the views of the item_msg_list2 layout, so callers reach them through
 * fields instead of repeated lookups. Either inflate overload builds the layout and hands its root
 * to bind, which finds the eight child views by ID, casts the root to LinearLayout and passes
 * everything to the private constructor. A binding is never created with a view missing: bind
 * throws instead, naming the first ID it could not find. All fields are final, so a binding stays
 * tied to the one view tree it was built from.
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
import androidx.viewbinding.ViewBinding;

import com.daimajia.swipe.SwipeLayout;
import com.valdetix.nsy.R;

public final class ItemMsgList2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMsgImg;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llMsgClickLayout;

  @NonNull
  public final SwipeLayout swipeLayouMoveView;

  @NonNull
  public final TextView tvClickLook;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvMsgDate;

  @NonNull
  public final TextView tvMsgTitle;

  private ItemMsgList2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivMsgImg,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llMsgClickLayout,
      @NonNull SwipeLayout swipeLayouMoveView, @NonNull TextView tvClickLook,
      @NonNull TextView tvMsgContent, @NonNull TextView tvMsgDate, @NonNull TextView tvMsgTitle) {
    this.rootView = rootView;
    this.ivMsgImg = ivMsgImg;
    this.llDelete = llDelete;
    this.llMsgClickLayout = llMsgClickLayout;
    this.swipeLayouMoveView = swipeLayouMoveView;
    this.tvClickLook = tvClickLook;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgDate = tvMsgDate;
    this.tvMsgTitle = tvMsgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here, so the inflater uses parent only to give the root
    // layout params that suit that parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_msg_list2, parent, false);
    // A true attachToParent needs a non-null parent; the one-argument overload passes null with
    // false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgList2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break out of this block leaves it holding the ID that
    // failed; lookups run in a fixed order and stop at the first missing view.
    missingId: {
      id = R.id.iv_msg_img;
      ImageView ivMsgImg = rootView.findViewById(id);
      if (ivMsgImg == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_msg_click_layout;
      LinearLayout llMsgClickLayout = rootView.findViewById(id);
      if (llMsgClickLayout == null) {
        break missingId;
      }

      id = R.id.swipe_layou_move_view;
      // findViewById returns whatever View has this ID, so a view of another type here fails with
      // a ClassCastException, not through the null check.
      SwipeLayout swipeLayouMoveView = rootView.findViewById(id);
      if (swipeLayouMoveView == null) {
        break missingId;
      }

      id = R.id.tv_click_look;
      TextView tvClickLook = rootView.findViewById(id);
      if (tvClickLook == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      TextView tvMsgContent = rootView.findViewById(id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_msg_date;
      TextView tvMsgDate = rootView.findViewById(id);
      if (tvMsgDate == null) {
        break missingId;
      }

      id = R.id.tv_msg_title;
      TextView tvMsgTitle = rootView.findViewById(id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ItemMsgList2Binding((LinearLayout) rootView, ivMsgImg, llDelete, llMsgClickLayout,
          swipeLayouMoveView, tvClickLook, tvMsgContent, tvMsgDate, tvMsgTitle);
    }
    // Example: if every lookup up to ll_msg_click_layout succeeds but swipe_layou_move_view is
    // absent, id still holds R.id.swipe_layou_move_view, and the message ends with
    // id/swipe_layou_move_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
