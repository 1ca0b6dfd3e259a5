/*
 * Binds the activity_write_sale_after layout, a LinearLayout root holding one EditText, four
 * ImageViews, a nested LinearLayout and six TextViews, to public final fields. inflate creates the
 * view tree and passes it to bind. bind resolves each of the twelve children by id and only then
 * calls the private constructor, so a returned instance has every field set. A layout edit that
 * drops or renames one of these ids makes bind throw instead of returning a partial holder.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ActivityWriteSaleAfterBinding implements ViewBinding {
  /**
   * The same object that bind received, kept as a LinearLayout so getRoot can return the narrower
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etUserQuestionAndRequirement;

  @NonNull
  public final ImageView ivAddNumber;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final ImageView ivGoodsMainImg;

  @NonNull
  public final ImageView ivReduceNumber;

  /**
   * A LinearLayout found inside the root and distinct from rootView, even though both have the
   * same type.
   */
  @NonNull
  public final LinearLayout llChooseRefundReason;

  @NonNull
  public final TextView tvChooseRefundReason;

  @NonNull
  public final TextView tvConfirmSubmit;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsQuantity;

  @NonNull
  public final TextView tvGoodsRealPayPrice;

  @NonNull
  public final TextView tvSubmitNumber;

  /**
   * The parameter order must match the argument order in bind's return. Six parameters are
   * TextViews and four are ImageViews, so swapping two of them would still compile and quietly
   * bind the wrong views.
   */
  private ActivityWriteSaleAfterBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etUserQuestionAndRequirement, @NonNull ImageView ivAddNumber,
      @NonNull ImageView ivBackIcon, @NonNull ImageView ivGoodsMainImg,
      @NonNull ImageView ivReduceNumber, @NonNull LinearLayout llChooseRefundReason,
      @NonNull TextView tvChooseRefundReason, @NonNull TextView tvConfirmSubmit,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsQuantity,
      @NonNull TextView tvGoodsRealPayPrice, @NonNull TextView tvSubmitNumber) {
    this.rootView = rootView;
    this.etUserQuestionAndRequirement = etUserQuestionAndRequirement;
    this.ivAddNumber = ivAddNumber;
    this.ivBackIcon = ivBackIcon;
    this.ivGoodsMainImg = ivGoodsMainImg;
    this.ivReduceNumber = ivReduceNumber;
    this.llChooseRefundReason = llChooseRefundReason;
    this.tvChooseRefundReason = tvChooseRefundReason;
    this.tvConfirmSubmit = tvConfirmSubmit;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsQuantity = tvGoodsQuantity;
    this.tvGoodsRealPayPrice = tvGoodsRealPayPrice;
    this.tvSubmitNumber = tvSubmitNumber;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no parent-derived layout params and is not attached
   * anywhere; the caller places it, for example with setContentView.
   */
  @NonNull
  public static ActivityWriteSaleAfterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it only shapes the root's layout params during inflation. Attaching
   * happens separately through addView and needs a non-null parent whenever attachToParent is
   * true.
   */
  @NonNull
  public static ActivityWriteSaleAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_write_sale_after, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first null lookup. For example, if tv_goods_name is missing, the eight views
   * found before it are discarded and the exception names tv_goods_name.
   */
  @NonNull
  public static ActivityWriteSaleAfterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets every failed check jump straight to the single error path below,
    // while the views found so far stay local to the block.
    missingId: {
      id = R.id.et_user_question_and_requirement;
      EditText etUserQuestionAndRequirement = rootView.findViewById(id);
      if (etUserQuestionAndRequirement == null) {
        break missingId;
      }

      id = R.id.iv_add_number;
      ImageView ivAddNumber = rootView.findViewById(id);
      if (ivAddNumber == null) {
        break missingId;
      }

      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.iv_goods_main_img;
      ImageView ivGoodsMainImg = rootView.findViewById(id);
      if (ivGoodsMainImg == null) {
        break missingId;
      }

      id = R.id.iv_reduce_number;
      ImageView ivReduceNumber = rootView.findViewById(id);
      if (ivReduceNumber == null) {
        break missingId;
      }

      id = R.id.ll_choose_refund_reason;
      LinearLayout llChooseRefundReason = rootView.findViewById(id);
      if (llChooseRefundReason == null) {
        break missingId;
      }

      id = R.id.tv_choose_refund_reason;
      TextView tvChooseRefundReason = rootView.findViewById(id);
      if (tvChooseRefundReason == null) {
        break missingId;
      }

      id = R.id.tv_confirm_submit;
      TextView tvConfirmSubmit = rootView.findViewById(id);
      if (tvConfirmSubmit == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_quantity;
      TextView tvGoodsQuantity = rootView.findViewById(id);
      if (tvGoodsQuantity == null) {
        break missingId;
      }

      id = R.id.tv_goods_real_pay_price;
      TextView tvGoodsRealPayPrice = rootView.findViewById(id);
      if (tvGoodsRealPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_submit_number;
      TextView tvSubmitNumber = rootView.findViewById(id);
      if (tvSubmitNumber == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; otherwise the cast throws
      // ClassCastException before any binding is built.
      return new ActivityWriteSaleAfterBinding((LinearLayout) rootView, etUserQuestionAndRequirement,
          ivAddNumber, ivBackIcon, ivGoodsMainImg, ivReduceNumber, llChooseRefundReason,
          tvChooseRefundReason, tvConfirmSubmit, tvGoodsName, tvGoodsQuantity, tvGoodsRealPayPrice,
          tvSubmitNumber);
    }
    // Turns the numeric id left from the failing check into its resource name, so the exception
    // points at the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
