/*
 * Binds the item_choose_post_goods_time_left layout, giving callers two text views and its
 * RelativeLayout root, which is also exposed as rlTimeBigLayout. inflate creates the tree and
 * passes it to bind. bind looks up tv_is_free_transport_charge and then tv_left, and stops at the
 * first one missing with a NullPointerException naming it.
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

public final class ItemChoosePostGoodsTimeLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind assigns both from the root it is given.
   */
  @NonNull
  public final RelativeLayout rlTimeBigLayout;

  @NonNull
  public final TextView tvIsFreeTransportCharge;

  @NonNull
  public final TextView tvLeft;

  private ItemChoosePostGoodsTimeLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlTimeBigLayout, @NonNull TextView tvIsFreeTransportCharge,
      @NonNull TextView tvLeft) {
    this.rootView = rootView;
    this.rlTimeBigLayout = rlTimeBigLayout;
    this.tvIsFreeTransportCharge = tvIsFreeTransportCharge;
    this.tvLeft = tvLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoosePostGoodsTimeLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoosePostGoodsTimeLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens in the next step and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_choose_post_goods_time_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoosePostGoodsTimeLeftBinding bind(@NonNull View rootView) {
    // The root layout itself is the rlTimeBigLayout view.
    RelativeLayout rlTimeBigLayout = (RelativeLayout) rootView;

    int id;
    missingId: {
      // If tv_is_free_transport_charge is found but tv_left is not, the break leaves id at
      // R.id.tv_left and the message names that resource.
      id = R.id.tv_is_free_transport_charge;
      TextView tvIsFreeTransportCharge = rootView.findViewById(id);
      if (tvIsFreeTransportCharge == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      return new ItemChoosePostGoodsTimeLeftBinding((RelativeLayout) rootView, rlTimeBigLayout,
          tvIsFreeTransportCharge, tvLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
