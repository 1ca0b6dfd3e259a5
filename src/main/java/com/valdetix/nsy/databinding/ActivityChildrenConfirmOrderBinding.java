/*
 * Wraps the inflated confirm-order layout, holding its RelativeLayout root and final references to
 * thirteen required child views. Instances come only from inflate or bind, because the constructor
 * is private. Both inflate overloads end in bind, which resolves every view by id once and stops
 * at the first absent one, so the fields can be read many times without further lookups. getRoot
 * returns the root for the caller to display or attach.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ActivityChildrenConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final LinearLayout llSubmitOrder;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlShopSelfGetAddress;

  @NonNull
  public final RecyclerView rvGoodsShow;

  @NonNull
  public final TextView tvAllGoodsPrice;

  @NonNull
  public final TextView tvCheapReduceCharge;

  @NonNull
  public final TextView tvCheapWay;

  @NonNull
  public final TextView tvCheapWayText;

  @NonNull
  public final TextView tvPostWay;

  @NonNull
  public final TextView tvShopSelfGetAddressAddress;

  @NonNull
  public final TextView tvShopSelfGetAddressName;

  @NonNull
  public final TextView tvSubmitOrder;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each public field
   * is set whenever an instance exists.
   */
  private ActivityChildrenConfirmOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackIcon, @NonNull LinearLayout llSubmitOrder,
      @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout rlShopSelfGetAddress,
      @NonNull RecyclerView rvGoodsShow, @NonNull TextView tvAllGoodsPrice,
      @NonNull TextView tvCheapReduceCharge, @NonNull TextView tvCheapWay,
      @NonNull TextView tvCheapWayText, @NonNull TextView tvPostWay,
      @NonNull TextView tvShopSelfGetAddressAddress, @NonNull TextView tvShopSelfGetAddressName,
      @NonNull TextView tvSubmitOrder) {
    this.rootView = rootView;
    this.ivBackIcon = ivBackIcon;
    this.llSubmitOrder = llSubmitOrder;
    this.rlHeader = rlHeader;
    this.rlShopSelfGetAddress = rlShopSelfGetAddress;
    this.rvGoodsShow = rvGoodsShow;
    this.tvAllGoodsPrice = tvAllGoodsPrice;
    this.tvCheapReduceCharge = tvCheapReduceCharge;
    this.tvCheapWay = tvCheapWay;
    this.tvCheapWayText = tvCheapWayText;
    this.tvPostWay = tvPostWay;
    this.tvShopSelfGetAddressAddress = tvShopSelfGetAddressAddress;
    this.tvShopSelfGetAddressName = tvShopSelfGetAddressName;
    this.tvSubmitOrder = tvSubmitOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildrenConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated detached, and its root's XML layout attributes get no
    // parent to build LayoutParams from; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildrenConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout root and not the parent.
    // The parent is still passed so the root's XML layout attributes produce LayoutParams that
    // match that parent.
    View root = inflater.inflate(R.layout.activity_children_confirm_order, parent, false);
    // Attaching happens by hand after inflation so root stays the view handed to bind. This branch
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildrenConfirmOrderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still names the view that was
      // not found. For example, if the first seven views resolve and tv_cheap_way does not, id
      // equals R.id.tv_cheap_way when control leaves the block.
      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.ll_submit_order;
      LinearLayout llSubmitOrder = rootView.findViewById(id);
      if (llSubmitOrder == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_shop_self_get_address;
      RelativeLayout rlShopSelfGetAddress = rootView.findViewById(id);
      if (rlShopSelfGetAddress == null) {
        break missingId;
      }

      id = R.id.rv_goods_show;
      RecyclerView rvGoodsShow = rootView.findViewById(id);
      if (rvGoodsShow == null) {
        break missingId;
      }

      id = R.id.tv_all_goods_price;
      TextView tvAllGoodsPrice = rootView.findViewById(id);
      if (tvAllGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_cheap_reduce_charge;
      TextView tvCheapReduceCharge = rootView.findViewById(id);
      if (tvCheapReduceCharge == null) {
        break missingId;
      }

      id = R.id.tv_cheap_way;
      TextView tvCheapWay = rootView.findViewById(id);
      if (tvCheapWay == null) {
        break missingId;
      }

      id = R.id.tv_cheap_way_text;
      TextView tvCheapWayText = rootView.findViewById(id);
      if (tvCheapWayText == null) {
        break missingId;
      }

      id = R.id.tv_post_way;
      TextView tvPostWay = rootView.findViewById(id);
      if (tvPostWay == null) {
        break missingId;
      }

      id = R.id.tv_shop_self_get_address_address;
      TextView tvShopSelfGetAddressAddress = rootView.findViewById(id);
      if (tvShopSelfGetAddressAddress == null) {
        break missingId;
      }

      id = R.id.tv_shop_self_get_address_name;
      TextView tvShopSelfGetAddressName = rootView.findViewById(id);
      if (tvShopSelfGetAddressName == null) {
        break missingId;
      }

      id = R.id.tv_submit_order;
      TextView tvSubmitOrder = rootView.findViewById(id);
      if (tvSubmitOrder == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast requires the bound view itself to
      // be a RelativeLayout; any other type throws ClassCastException instead of the missing-view
      // error.
      return new ActivityChildrenConfirmOrderBinding((RelativeLayout) rootView, ivBackIcon,
          llSubmitOrder, rlHeader, rlShopSelfGetAddress, rvGoodsShow, tvAllGoodsPrice,
          tvCheapReduceCharge, tvCheapWay, tvCheapWayText, tvPostWay, tvShopSelfGetAddressAddress,
          tvShopSelfGetAddressName, tvSubmitOrder);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name so the message shows the layout entry, and it throws Resources.NotFoundException if the
    // id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
