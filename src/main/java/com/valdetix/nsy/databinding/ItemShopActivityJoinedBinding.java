/*
 * Holds typed references to the three views of the item_shop_activity_joined layout. The image
 * view type comes from the hdodenhof CircleImageView library. inflate creates the tree, and bind
 * looks up the image and both text views in a fixed order. A null result at any step stops the
 * chain and throws a NullPointerException naming that id; only after all three succeed is the root
 * cast and the binding built.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemShopActivityJoinedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivUserGravatar;

  @NonNull
  public final TextView tvUserJoinedTime;

  @NonNull
  public final TextView tvUserPhone;

  private ItemShopActivityJoinedBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivUserGravatar, @NonNull TextView tvUserJoinedTime,
      @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.ivUserGravatar = ivUserGravatar;
    this.tvUserJoinedTime = tvUserJoinedTime;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopActivityJoinedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopActivityJoinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the item root, not the parent, is why attachToRoot is false here; addView attaches
    // it afterwards when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_shop_activity_joined, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopActivityJoinedBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    // The order of checks sets which id is reported: if both tv_user_joined_time and tv_user_phone
    // are missing, id still holds tv_user_joined_time when the break happens, so only that one is
    // named.
    missingId: {
      id = R.id.iv_user_gravatar;
      CircleImageView ivUserGravatar = rootView.findViewById(id);
      if (ivUserGravatar == null) {
        break missingId;
      }

      id = R.id.tv_user_joined_time;
      TextView tvUserJoinedTime = rootView.findViewById(id);
      if (tvUserJoinedTime == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = rootView.findViewById(id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout is caught as a
      // ClassCastException after all three lookups have succeeded.
      return new ItemShopActivityJoinedBinding((RelativeLayout) rootView, ivUserGravatar,
          tvUserJoinedTime, tvUserPhone);
    }
    // The name comes from the id left in place by the failing step, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
