/*
 * Gathers the thirteen views of the dialog_goods_detail_choose_other_goods_dialog layout, a
 * RecyclerView among them, into final public fields under a LinearLayout root. Either inflate
 * overload builds the tree and hands it to bind, the only caller of the private constructor. bind
 * looks up the ids in a fixed order and stops at the first one missing, so a returned binding
 * always has every field set. The methods keep no static state, so each call returns a new object
 * over the views it was given.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

@SuppressWarnings("unused")
public final class DialogGoodsDetailChooseOtherGoodsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final ImageView ivAddOneFlag;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGoodsMasterImg;

  @NonNull
  public final ImageView ivReduceFlag;

  @NonNull
  public final LinearLayout llAddOneThisGoods;

  @NonNull
  public final LinearLayout llReduceOneThisGoods;

  @NonNull
  public final RecyclerView rvGoodsColorClass;

  @NonNull
  public final TextView tvActivityDiscountText;

  @NonNull
  public final TextView tvChoosedGoodsText;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsStock;

  @NonNull
  public final TextView tvThisGoodsNumber;

  /**
   * Receives the views only from bind, after each has passed its null check.
   */
  private DialogGoodsDetailChooseOtherGoodsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonConfirm, @NonNull ImageView ivAddOneFlag, @NonNull ImageView ivClose,
      @NonNull ImageView ivGoodsMasterImg, @NonNull ImageView ivReduceFlag,
      @NonNull LinearLayout llAddOneThisGoods, @NonNull LinearLayout llReduceOneThisGoods,
      @NonNull RecyclerView rvGoodsColorClass, @NonNull TextView tvActivityDiscountText,
      @NonNull TextView tvChoosedGoodsText, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsStock, @NonNull TextView tvThisGoodsNumber) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.ivAddOneFlag = ivAddOneFlag;
    this.ivClose = ivClose;
    this.ivGoodsMasterImg = ivGoodsMasterImg;
    this.ivReduceFlag = ivReduceFlag;
    this.llAddOneThisGoods = llAddOneThisGoods;
    this.llReduceOneThisGoods = llReduceOneThisGoods;
    this.rvGoodsColorClass = rvGoodsColorClass;
    this.tvActivityDiscountText = tvActivityDiscountText;
    this.tvChoosedGoodsText = tvChoosedGoodsText;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsStock = tvGoodsStock;
    this.tvThisGoodsNumber = tvThisGoodsNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsDetailChooseOtherGoodsDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root then has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsDetailChooseOtherGoodsDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the return value at this layout's root even when a
    // parent is given; the parent is then used only to make layout params.
    View root = inflater.inflate(R.layout.dialog_goods_detail_choose_other_goods_dialog, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsDetailChooseOtherGoodsDialogBinding bind(@NonNull View rootView) {
    // The first view not found breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.button_confirm;
      // findViewById searches the root and its descendants and is cast to the declared type on
      // assignment, so a view with this id but another class throws ClassCastException instead of
      // breaking out.
      Button buttonConfirm = rootView.findViewById(id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.iv_add_one_flag;
      ImageView ivAddOneFlag = rootView.findViewById(id);
      if (ivAddOneFlag == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_goods_master_img;
      ImageView ivGoodsMasterImg = rootView.findViewById(id);
      if (ivGoodsMasterImg == null) {
        break missingId;
      }

      id = R.id.iv_reduce_flag;
      ImageView ivReduceFlag = rootView.findViewById(id);
      if (ivReduceFlag == null) {
        break missingId;
      }

      id = R.id.ll_add_one_this_goods;
      LinearLayout llAddOneThisGoods = rootView.findViewById(id);
      if (llAddOneThisGoods == null) {
        break missingId;
      }

      id = R.id.ll_reduce_one_this_goods;
      LinearLayout llReduceOneThisGoods = rootView.findViewById(id);
      if (llReduceOneThisGoods == null) {
        break missingId;
      }

      id = R.id.rv_goods_color_class;
      // The RecyclerView gets no adapter or layout manager here; it is only looked up like the
      // other views.
      RecyclerView rvGoodsColorClass = rootView.findViewById(id);
      if (rvGoodsColorClass == null) {
        break missingId;
      }

      id = R.id.tv_activity_discount_text;
      TextView tvActivityDiscountText = rootView.findViewById(id);
      if (tvActivityDiscountText == null) {
        break missingId;
      }

      id = R.id.tv_choosed_goods_text;
      TextView tvChoosedGoodsText = rootView.findViewById(id);
      if (tvChoosedGoodsText == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_stock;
      TextView tvGoodsStock = rootView.findViewById(id);
      if (tvGoodsStock == null) {
        break missingId;
      }

      id = R.id.tv_this_goods_number;
      TextView tvThisGoodsNumber = rootView.findViewById(id);
      if (tvThisGoodsNumber == null) {
        break missingId;
      }

      // All thirteen lookups passed; the cast requires the layout root to be a LinearLayout.
      return new DialogGoodsDetailChooseOtherGoodsDialogBinding((LinearLayout) rootView,
          buttonConfirm, ivAddOneFlag, ivClose, ivGoodsMasterImg, ivReduceFlag, llAddOneThisGoods,
          llReduceOneThisGoods, rvGoodsColorClass, tvActivityDiscountText, tvChoosedGoodsText,
          tvGoodsPrice, tvGoodsStock, tvThisGoodsNumber);
    }
    // Only the first missing id is named: with iv_close and tv_goods_price both absent, the
    // message names iv_close and the search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
