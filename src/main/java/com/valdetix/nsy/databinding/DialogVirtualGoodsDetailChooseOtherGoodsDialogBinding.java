/*
 * Wraps the layout of a dialog for choosing other goods. It exposes a confirm button, two images,
 * a RecyclerView and five text views as typed fields under a LinearLayout root. Both inflate
 * overloads delegate to bind, which resolves the nine children by id in declaration order. bind
 * builds the binding only once all nine are found; otherwise it throws a NullPointerException
 * naming the first missing resource. The fields are final and assigned once, so a binding always
 * refers to a single inflated view tree.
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

/**
 * A view Binding of a Dialog virtual goods detail choose other goods dialog.
 */
public final class DialogVirtualGoodsDetailChooseOtherGoodsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGoodsMasterImg;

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
   * This constructor only stores references. The non-null guarantee comes from bind, which checks
   * each lookup before calling it.
   */
  private DialogVirtualGoodsDetailChooseOtherGoodsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonConfirm, @NonNull ImageView ivClose,
      @NonNull ImageView ivGoodsMasterImg, @NonNull RecyclerView rvGoodsColorClass,
      @NonNull TextView tvActivityDiscountText, @NonNull TextView tvChoosedGoodsText,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsStock,
      @NonNull TextView tvThisGoodsNumber) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.ivClose = ivClose;
    this.ivGoodsMasterImg = ivGoodsMasterImg;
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
  public static DialogVirtualGoodsDetailChooseOtherGoodsDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflated root has no container to resolve its layout attributes
    // against. Use the three-argument overload when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVirtualGoodsDetailChooseOtherGoodsDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The explicit addView below does it, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_virtual_goods_detail_choose_other_goods_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVirtualGoodsDetailChooseOtherGoodsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported. For example, if tv_goods_price is absent, the
    // first six lookups succeed and id is left as R.id.tv_goods_price. The exception message then
    // ends with that resource's full name.
    missingId: {
      id = R.id.button_confirm;
      Button buttonConfirm = rootView.findViewById(id);
      if (buttonConfirm == null) {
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

      id = R.id.rv_goods_color_class;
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

      // The root is cast only here, after all nine lookups. A root that is not a LinearLayout
      // passes every check and then fails with ClassCastException.
      return new DialogVirtualGoodsDetailChooseOtherGoodsDialogBinding((LinearLayout) rootView,
          buttonConfirm, ivClose, ivGoodsMasterImg, rvGoodsColorClass, tvActivityDiscountText,
          tvChoosedGoodsText, tvGoodsPrice, tvGoodsStock, tvThisGoodsNumber);
    }
    // getResourceName returns the package:type/entry form of the id, so the message names the
    // exact layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
