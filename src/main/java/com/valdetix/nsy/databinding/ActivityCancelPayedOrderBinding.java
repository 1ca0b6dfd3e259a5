/*
 * Binds the five views of the activity_cancel_payed_order layout: a text entry, a back icon, a
 * reason row with its label, and a confirm text view. The inflate overloads inflate the layout and
 * call bind, which resolves each id in order and throws naming the first one missing. Once built,
 * the object keeps fixed references to that one tree.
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

public final class ActivityCancelPayedOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etUserQuestionAndRequirement;

  @NonNull
  public final ImageView ivBackIcon;

  /**
   * The reason container and its label, tvChooseCancelReason, are separate ids, and both must
   * exist for bind to succeed.
   */
  @NonNull
  public final LinearLayout llChooseCancelReason;

  @NonNull
  public final TextView tvChooseCancelReason;

  @NonNull
  public final TextView tvConfirmCancel;

  private ActivityCancelPayedOrderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etUserQuestionAndRequirement, @NonNull ImageView ivBackIcon,
      @NonNull LinearLayout llChooseCancelReason, @NonNull TextView tvChooseCancelReason,
      @NonNull TextView tvConfirmCancel) {
    this.rootView = rootView;
    this.etUserQuestionAndRequirement = etUserQuestionAndRequirement;
    this.ivBackIcon = ivBackIcon;
    this.llChooseCancelReason = llChooseCancelReason;
    this.tvChooseCancelReason = tvChooseCancelReason;
    this.tvConfirmCancel = tvConfirmCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelPayedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params; this suits setContentView,
    // which supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelPayedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so the returned view is the layout root bind expects; attaching, if
    // asked, happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_cancel_payed_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelPayedOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so a layout lacking both this field and the confirm text view reports
      // et_user_question_and_requirement.
      id = R.id.et_user_question_and_requirement;
      EditText etUserQuestionAndRequirement = rootView.findViewById(id);
      if (etUserQuestionAndRequirement == null) {
        break missingId;
      }

      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.ll_choose_cancel_reason;
      LinearLayout llChooseCancelReason = rootView.findViewById(id);
      if (llChooseCancelReason == null) {
        break missingId;
      }

      id = R.id.tv_choose_cancel_reason;
      TextView tvChooseCancelReason = rootView.findViewById(id);
      if (tvChooseCancelReason == null) {
        break missingId;
      }

      id = R.id.tv_confirm_cancel;
      TextView tvConfirmCancel = rootView.findViewById(id);
      if (tvConfirmCancel == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityCancelPayedOrderBinding((LinearLayout) rootView,
          etUserQuestionAndRequirement, ivBackIcon, llChooseCancelReason, tvChooseCancelReason,
          tvConfirmCancel);
    }
    // The id still holds the failed lookup's value, so its full resource name identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
