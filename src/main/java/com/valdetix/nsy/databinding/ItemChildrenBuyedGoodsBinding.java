/*
 * Binds a list-item layout with a LinearLayout root to seven typed children: an icon, a relative
 * layout, a RecyclerView and four text views. Both inflate overloads inflate without attaching,
 * optionally add the root to a parent, then hand the root to bind. bind resolves each child by id
 * in declaration order and stops at the first missing one, reporting its resource name in a
 * NullPointerException. A partly built binding is never returned.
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

public final class ItemChildrenBuyedGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRightBackIcon;

  @NonNull
  public final RelativeLayout rlBuyedGoodsList;

  /**
   * The nested RecyclerView is exposed as is; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvBuyedGoods;

  @NonNull
  public final TextView tvBuyTime;

  @NonNull
  public final TextView tvBuyedGoodsNumber;

  @NonNull
  public final TextView tvOrdersStatus;

  @NonNull
  public final TextView tvTotalGoodsAmount;

  private ItemChildrenBuyedGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRightBackIcon, @NonNull RelativeLayout rlBuyedGoodsList,
      @NonNull RecyclerView rvBuyedGoods, @NonNull TextView tvBuyTime,
      @NonNull TextView tvBuyedGoodsNumber, @NonNull TextView tvOrdersStatus,
      @NonNull TextView tvTotalGoodsAmount) {
    this.rootView = rootView;
    this.ivRightBackIcon = ivRightBackIcon;
    this.rlBuyedGoodsList = rlBuyedGoodsList;
    this.rvBuyedGoods = rvBuyedGoods;
    this.tvBuyTime = tvBuyTime;
    this.tvBuyedGoodsNumber = tvBuyedGoodsNumber;
    this.tvOrdersStatus = tvOrdersStatus;
    this.tvTotalGoodsAmount = tvTotalGoodsAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildrenBuyedGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildrenBuyedGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since it is dereferenced below when
    // true.
    View root = inflater.inflate(R.layout.item_children_buyed_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildrenBuyedGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Control leaves this labeled block early only through a break, so the code after it runs only
    // when some lookup returned null.
    missingId: {
      id = R.id.iv_right_back_icon;
      ImageView ivRightBackIcon = (ImageView) rootView.findViewById(id);
      if (ivRightBackIcon == null) {
        break missingId;
      }

      id = R.id.rl_buyed_goods_list;
      RelativeLayout rlBuyedGoodsList = (RelativeLayout) rootView.findViewById(id);
      if (rlBuyedGoodsList == null) {
        break missingId;
      }

      id = R.id.rv_buyed_goods;
      // The cast assumes the view with this id is a RecyclerView. A view of a different type fails
      // with ClassCastException rather than the missing-view error.
      RecyclerView rvBuyedGoods = (RecyclerView) rootView.findViewById(id);
      if (rvBuyedGoods == null) {
        break missingId;
      }

      id = R.id.tv_buy_time;
      TextView tvBuyTime = (TextView) rootView.findViewById(id);
      if (tvBuyTime == null) {
        break missingId;
      }

      id = R.id.tv_buyed_goods_number;
      TextView tvBuyedGoodsNumber = (TextView) rootView.findViewById(id);
      if (tvBuyedGoodsNumber == null) {
        break missingId;
      }

      id = R.id.tv_orders_status;
      TextView tvOrdersStatus = (TextView) rootView.findViewById(id);
      if (tvOrdersStatus == null) {
        break missingId;
      }

      id = R.id.tv_total_goods_amount;
      TextView tvTotalGoodsAmount = (TextView) rootView.findViewById(id);
      if (tvTotalGoodsAmount == null) {
        break missingId;
      }

      // Reached only once all seven lookups succeed. The root is cast to LinearLayout, matching
      // getRoot's return type.
      return new ItemChildrenBuyedGoodsBinding((LinearLayout) rootView, ivRightBackIcon,
          rlBuyedGoodsList, rvBuyedGoods, tvBuyTime, tvBuyedGoodsNumber, tvOrdersStatus,
          tvTotalGoodsAmount);
    }
    // For example, if tv_buy_time is absent, the first three lookups pass, id is left at
    // R.id.tv_buy_time, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
