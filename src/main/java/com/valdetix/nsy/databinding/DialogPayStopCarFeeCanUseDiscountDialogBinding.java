/*
 * Binds the dialog_pay_stop_car_fee_can_use_discount_dialog layout: two RelativeLayouts and three
 * TextViews under a LinearLayout root. Each inflate overload builds the tree, attaches it to a
 * parent only when asked, and calls bind. bind checks the five ids in order and returns a binding
 * only when all are found, so its fields are never null; otherwise it throws NullPointerException
 * naming the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

@SuppressWarnings("unused")
public final class DialogPayStopCarFeeCanUseDiscountDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlDontUseDiscounts;

  @NonNull
  public final RelativeLayout rlUseDiscounts;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDontUseDiscounts;

  @NonNull
  public final TextView tvUseDiscounts;

  /**
   * Private, so the only instances are those bind builds after all five lookups succeed.
   */
  private DialogPayStopCarFeeCanUseDiscountDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlDontUseDiscounts, @NonNull RelativeLayout rlUseDiscounts,
      @NonNull TextView tvClose, @NonNull TextView tvDontUseDiscounts,
      @NonNull TextView tvUseDiscounts) {
    this.rootView = rootView;
    this.rlDontUseDiscounts = rlDontUseDiscounts;
    this.rlUseDiscounts = rlUseDiscounts;
    this.tvClose = tvClose;
    this.tvDontUseDiscounts = tvDontUseDiscounts;
    this.tvUseDiscounts = tvUseDiscounts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayStopCarFeeCanUseDiscountDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayStopCarFeeCanUseDiscountDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; the parent is used only
    // for layout params.
    View root = inflater.inflate(R.layout.dialog_pay_stop_car_fee_can_use_discount_dialog, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayStopCarFeeCanUseDiscountDialogBinding bind(@NonNull View rootView) {
    // The first view not found breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rl_dont_use_discounts;
      // The declared type is the cast target, so an id bound to a non-RelativeLayout throws
      // ClassCastException here rather than being reported as missing.
      RelativeLayout rlDontUseDiscounts = rootView.findViewById(id);
      if (rlDontUseDiscounts == null) {
        break missingId;
      }

      id = R.id.rl_use_discounts;
      RelativeLayout rlUseDiscounts = rootView.findViewById(id);
      if (rlUseDiscounts == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_dont_use_discounts;
      TextView tvDontUseDiscounts = rootView.findViewById(id);
      if (tvDontUseDiscounts == null) {
        break missingId;
      }

      id = R.id.tv_use_discounts;
      TextView tvUseDiscounts = rootView.findViewById(id);
      if (tvUseDiscounts == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws.
      return new DialogPayStopCarFeeCanUseDiscountDialogBinding((LinearLayout) rootView,
          rlDontUseDiscounts, rlUseDiscounts, tvClose, tvDontUseDiscounts, tvUseDiscounts);
    }
    // id holds the lookup that failed; if tv_close is absent, the message names tv_close and the
    // two TextViews after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
