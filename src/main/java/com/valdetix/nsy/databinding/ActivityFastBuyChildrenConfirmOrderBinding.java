/*
 * Ties the children's fast-buy order-confirmation layout to thirteen typed fields. These include a
 * back icon, header and submit-order views, a RecyclerView of goods, price and cheap-way texts, a
 * post-way text, and a shop self-get address block with name and address texts. inflate loads
 * R.layout.activity_fast_buy_children_confirm_order and then calls bind, the one path that creates
 * an instance. bind resolves the ids one after another against the root; on the first one absent,
 * it stops and throws a NullPointerException carrying that id's resource name. getRoot exposes the
 * root as a RelativeLayout.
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

public final class ActivityFastBuyChildrenConfirmOrderBinding implements ViewBinding {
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

  private ActivityFastBuyChildrenConfirmOrderBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityFastBuyChildrenConfirmOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and no attach, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastBuyChildrenConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root layout params for that parent
    // yet returns the root itself, which bind needs. The manual addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_fast_buy_children_confirm_order, parent, false);
    if (attachToParent) {
      // parent is nullable, but this branch dereferences it, so attachToParent true needs a real
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastBuyChildrenConfirmOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Example: if tv_cheap_way is missing, the seven lookups before it pass, and the eighth finds
    // null and breaks out with id equal to R.id.tv_cheap_way. The five ids after it are never
    // checked, so only that one is reported even if others are also absent.
    missingId: {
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

      // The RecyclerView is only located here; this class sets no adapter or layout manager on it.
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

      // Thirteen non-null views reach the private constructor, and the root must be a
      // RelativeLayout for this cast to succeed.
      return new ActivityFastBuyChildrenConfirmOrderBinding((RelativeLayout) rootView, ivBackIcon,
          llSubmitOrder, rlHeader, rlShopSelfGetAddress, rvGoodsShow, tvAllGoodsPrice,
          tvCheapReduceCharge, tvCheapWay, tvCheapWayText, tvPostWay, tvShopSelfGetAddressAddress,
          tvShopSelfGetAddressName, tvSubmitOrder);
    }
    // The label and this local share the name missingId. Java keeps labels and variables in
    // separate namespaces, so they do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
