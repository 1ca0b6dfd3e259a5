/*
 * Binds a layout with three text views named cancel, identification code and save to phone under a
 * LinearLayout root. The inflate overloads delegate to bind, which looks each view up by id in
 * that order. If all three are found it returns a binding holding them for the caller to wire up;
 * otherwise it throws a NullPointerException naming the first id not found.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

/**
 * A view Binding of a Dialog webview longclick function dialog.
 */
public final class DialogWebviewLongclickFunctionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvIdentificationCode;

  @NonNull
  public final TextView tvSaveToPhone;

  private DialogWebviewLongclickFunctionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvIdentificationCode,
      @NonNull TextView tvSaveToPhone) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvIdentificationCode = tvIdentificationCode;
    this.tvSaveToPhone = tvSaveToPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view given to bind, cast to LinearLayout, so the root and the three text views
    // belong to the same tree.
    return rootView;
  }

  @NonNull
  public static DialogWebviewLongclickFunctionDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebviewLongclickFunctionDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens through addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_webview_longclick_function_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebviewLongclickFunctionDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup searches the root's whole subtree. A failed lookup breaks out with id set to
    // that view's resource, so the error names the first missing one.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_identification_code;
      TextView tvIdentificationCode = rootView.findViewById(id);
      if (tvIdentificationCode == null) {
        break missingId;
      }

      id = R.id.tv_save_to_phone;
      TextView tvSaveToPhone = rootView.findViewById(id);
      if (tvSaveToPhone == null) {
        break missingId;
      }

      // The root is cast only after the lookups, so a wrong root type surfaces as
      // ClassCastException rather than the missing-id message.
      return new DialogWebviewLongclickFunctionDialogBinding((LinearLayout) rootView, tvCancel,
          tvIdentificationCode, tvSaveToPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
