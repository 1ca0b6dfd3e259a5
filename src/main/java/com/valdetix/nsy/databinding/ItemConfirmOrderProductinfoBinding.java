/*
 * Gives typed access to the item_confirm_order_productinfo layout. Its LinearLayout root holds a
 * goods RecyclerView, a nested LinearLayout and RelativeLayout, and five text views. Callers
 * either inflate the layout or bind a view they already have, and both paths end in bind. bind
 * resolves each of the eight children by id, one after another, and returns a binding only when
 * all are found. The first absent id stops the lookup and is reported in the thrown exception.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ItemConfirmOrderProductinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGoodsListAndTotalNum;

  @NonNull
  public final RelativeLayout rlCheapWay;

  @NonNull
  public final RecyclerView rvGoodsShow;

  @NonNull
  public final TextView tvCheapWay;

  @NonNull
  public final TextView tvCheapWayText;

  @NonNull
  public final TextView tvExplainText;

  @NonNull
  public final TextView tvGoodsChargeUp;

  @NonNull
  public final TextView tvGoodsShowNumber;

  /**
   * Private, so bind is the only caller. Each field is therefore set once, to a view that was
   * already found.
   */
  private ItemConfirmOrderProductinfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGoodsListAndTotalNum, @NonNull RelativeLayout rlCheapWay,
      @NonNull RecyclerView rvGoodsShow, @NonNull TextView tvCheapWay,
      @NonNull TextView tvCheapWayText, @NonNull TextView tvExplainText,
      @NonNull TextView tvGoodsChargeUp, @NonNull TextView tvGoodsShowNumber) {
    this.rootView = rootView;
    this.llGoodsListAndTotalNum = llGoodsListAndTotalNum;
    this.rlCheapWay = rlCheapWay;
    this.rvGoodsShow = rvGoodsShow;
    this.tvCheapWay = tvCheapWay;
    this.tvCheapWayText = tvCheapWayText;
    this.tvExplainText = tvExplainText;
    this.tvGoodsChargeUp = tvGoodsChargeUp;
    this.tvGoodsShowNumber = tvGoodsShowNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmOrderProductinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmOrderProductinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own root view. The parent
    // argument only shapes its layout parameters.
    View root = inflater.inflate(R.layout.item_confirm_order_productinfo, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmOrderProductinfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.ll_goods_list_and_total_num;
      // Lookups run in field order. If several views are absent, only the first one in this order
      // is reported.
      LinearLayout llGoodsListAndTotalNum = rootView.findViewById(id);
      if (llGoodsListAndTotalNum == null) {
        break missingId;
      }

      id = R.id.rl_cheap_way;
      RelativeLayout rlCheapWay = rootView.findViewById(id);
      if (rlCheapWay == null) {
        break missingId;
      }

      id = R.id.rv_goods_show;
      // The result is assigned as a RecyclerView. If the id belongs to a view of another type, the
      // assignment throws ClassCastException instead of taking the missing-id path.
      RecyclerView rvGoodsShow = rootView.findViewById(id);
      if (rvGoodsShow == null) {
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

      id = R.id.tv_explain_text;
      TextView tvExplainText = rootView.findViewById(id);
      if (tvExplainText == null) {
        break missingId;
      }

      id = R.id.tv_goods_charge_up;
      TextView tvGoodsChargeUp = rootView.findViewById(id);
      if (tvGoodsChargeUp == null) {
        break missingId;
      }

      id = R.id.tv_goods_show_number;
      TextView tvGoodsShowNumber = rootView.findViewById(id);
      if (tvGoodsShowNumber == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root has
      // another type.
      return new ItemConfirmOrderProductinfoBinding((LinearLayout) rootView, llGoodsListAndTotalNum,
          rlCheapWay, rvGoodsShow, tvCheapWay, tvCheapWayText, tvExplainText, tvGoodsChargeUp,
          tvGoodsShowNumber);
    }
    // Example: if every view up to tv_explain_text is present but tv_goods_charge_up is absent, id
    // is R.id.tv_goods_charge_up. The exception message then ends with that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
