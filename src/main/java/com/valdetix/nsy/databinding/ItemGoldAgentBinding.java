/*
 * Binds the item_gold_agent layout to typed fields: a CircleImageView from the hdodenhof library,
 * four TextViews, and llLookAgent, which is the root LinearLayout itself. The inflate overloads
 * build the views and pass the root to bind. bind looks up the five child ids in a fixed order and
 * throws a NullPointerException naming the first one missing. Every returned binding thus holds
 * non-null references, with rootView and llLookAgent the same object.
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

import com.valdetix.nsy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemGoldAgentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civItemPic;

  /**
   * Same object as rootView; bind never looks it up by id.
   */
  @NonNull
  public final LinearLayout llLookAgent;

  @NonNull
  public final TextView tvAgentDescription;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private ItemGoldAgentBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civItemPic,
      @NonNull LinearLayout llLookAgent, @NonNull TextView tvAgentDescription,
      @NonNull TextView tvMessage, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.civItemPic = civItemPic;
    this.llLookAgent = llLookAgent;
    this.tvAgentDescription = tvAgentDescription;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the root; attaching, if asked for, happens on the next
    // lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gold_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldAgentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.civ_item_pic;
      CircleImageView civItemPic = rootView.findViewById(id);
      if (civItemPic == null) {
        break missingId;
      }

      // The root is reused as llLookAgent with no id lookup, so it never triggers the missing-view
      // exception. A root that is not a LinearLayout throws ClassCastException here, after
      // civ_item_pic was already found.
      LinearLayout llLookAgent = (LinearLayout) rootView;

      id = R.id.tv_agent_description;
      TextView tvAgentDescription = rootView.findViewById(id);
      if (tvAgentDescription == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ItemGoldAgentBinding((LinearLayout) rootView, civItemPic, llLookAgent,
          tvAgentDescription, tvMessage, tvName, tvPhone);
    }
    // Example: with civ_item_pic and tv_agent_description found but tv_message absent, id holds
    // R.id.tv_message, and tv_name and tv_phone are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
