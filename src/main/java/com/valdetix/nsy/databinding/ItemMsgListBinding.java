/*
 * Binds the item_msg_list layout, whose RelativeLayout root holds a RecyclerView and a TextView.
 * The inflate overloads pass the new root to bind. bind looks up rv_day_msg_list and then
 * tv_msg_date, and it throws, naming the first ID it could not find, rather than return a partial
 * binding.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

/**
 * 消息列表布局
 */
public final class ItemMsgListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvDayMsgList;

  @NonNull
  public final TextView tvMsgDate;

  private ItemMsgListBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvDayMsgList,
      @NonNull TextView tvMsgDate) {
    this.rootView = rootView;
    this.rvDayMsgList = rvDayMsgList;
    this.tvMsgDate = tvMsgDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params suited to that
    // parent, even when attachToParent is false.
    View root = inflater.inflate(R.layout.item_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The last ID looked up is kept in id so the failure path below can report it.
    missingId: {
      id = R.id.rv_day_msg_list;
      RecyclerView rvDayMsgList = rootView.findViewById(id);
      if (rvDayMsgList == null) {
        break missingId;
      }

      id = R.id.tv_msg_date;
      TextView tvMsgDate = rootView.findViewById(id);
      if (tvMsgDate == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new ItemMsgListBinding((RelativeLayout) rootView, rvDayMsgList, tvMsgDate);
    }
    // If rv_day_msg_list is missing, tv_msg_date is never looked up, and the message names
    // rv_day_msg_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
