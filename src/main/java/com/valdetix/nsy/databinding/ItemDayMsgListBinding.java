/*
 * Binds the views of the item_day_msg_list layout to typed fields, so callers reach them without
 * their own lookups. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or hand an already inflated root to bind directly. bind looks up four
 * required child views by id and throws a NullPointerException naming the first one absent, so a
 * returned binding holds non-null references to all of them. The root must be a LinearLayout,
 * since bind casts it.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daimajia.swipe.SwipeLayout;
import com.valdetix.nsy.R;

public final class ItemDayMsgListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final SwipeLayout swipeLayouMoveView;

  @NonNull
  public final TextView tvDayMsgContent;

  @NonNull
  public final TextView tvDayMsgTypeTitle;

  private ItemDayMsgListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDelete,
      @NonNull SwipeLayout swipeLayouMoveView, @NonNull TextView tvDayMsgContent,
      @NonNull TextView tvDayMsgTypeTitle) {
    this.rootView = rootView;
    this.llDelete = llDelete;
    this.swipeLayouMoveView = swipeLayouMoveView;
    this.tvDayMsgContent = tvDayMsgContent;
    this.tvDayMsgTypeTitle = tvDayMsgTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root rather than parent,
    // which bind needs. Passing parent still lets it build layout params for that container;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_day_msg_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayMsgListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.swipe_layou_move_view;
      SwipeLayout swipeLayouMoveView = rootView.findViewById(id);
      if (swipeLayouMoveView == null) {
        break missingId;
      }

      id = R.id.tv_day_msg_content;
      TextView tvDayMsgContent = rootView.findViewById(id);
      if (tvDayMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_day_msg_type_title;
      TextView tvDayMsgTypeTitle = rootView.findViewById(id);
      if (tvDayMsgTypeTitle == null) {
        break missingId;
      }

      return new ItemDayMsgListBinding((LinearLayout) rootView, llDelete, swipeLayouMoveView,
          tvDayMsgContent, tvDayMsgTypeTitle);
    }
    // Turns the saved numeric id into its resource name for the message. For example, a missing
    // tv_day_msg_content is reported by its full resource name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
