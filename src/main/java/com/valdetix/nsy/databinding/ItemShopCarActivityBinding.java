/*
 * Binds the item_shop_car_activity layout: an icon, a RecyclerView and two text views inside a
 * LinearLayout root. inflate builds the tree and hands the root to bind. bind finds the four
 * children by id one after another and aborts at the first null with a NullPointerException
 * carrying that id's resource name. Only when all four are present is the root cast and the
 * immutable binding built. Any setup the RecyclerView needs is left to the caller.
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

public final class ItemShopCarActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivActivityIcon;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final TextView tvActivityLookMore;

  @NonNull
  public final TextView tvActivityTextDescription;

  private ItemShopCarActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivActivityIcon, @NonNull RecyclerView rvGoodsList,
      @NonNull TextView tvActivityLookMore, @NonNull TextView tvActivityTextDescription) {
    this.rootView = rootView;
    this.ivActivityIcon = ivActivityIcon;
    this.rvGoodsList = rvGoodsList;
    this.tvActivityLookMore = tvActivityLookMore;
    this.tvActivityTextDescription = tvActivityTextDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCarActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent for layout params but does not attach, so it returns the item root
    // for bind; addView attaches it only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_shop_car_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCarActivityBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    // The four lookups run in the order the constructor takes them. With several views missing,
    // only the first in this order is reported, e.g. rv_goods_list ahead of tv_activity_look_more.
    missingId: {
      id = R.id.iv_activity_icon;
      ImageView ivActivityIcon = rootView.findViewById(id);
      if (ivActivityIcon == null) {
        break missingId;
      }

      id = R.id.rv_goods_list;
      RecyclerView rvGoodsList = rootView.findViewById(id);
      if (rvGoodsList == null) {
        break missingId;
      }

      id = R.id.tv_activity_look_more;
      TextView tvActivityLookMore = rootView.findViewById(id);
      if (tvActivityLookMore == null) {
        break missingId;
      }

      id = R.id.tv_activity_text_description;
      TextView tvActivityTextDescription = rootView.findViewById(id);
      if (tvActivityTextDescription == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup succeeds. A root of another type
      // therefore surfaces as a ClassCastException, not as a missing-view error.
      return new ItemShopCarActivityBinding((LinearLayout) rootView, ivActivityIcon, rvGoodsList,
          tvActivityLookMore, tvActivityTextDescription);
    }
    // For example, if only tv_activity_text_description is absent, the first three steps pass, id
    // holds that last id, and the message ends with package:id/tv_activity_text_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
