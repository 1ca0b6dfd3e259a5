/*
 * Binds the dialog_confirm_order_address_over_post_dialog layout: a LinearLayout root with two
 * Buttons and one TextView. inflate builds the tree and hands it to bind, which finds the three
 * children by id. A caller gets either a holder with every field set or an exception naming the
 * first absent id.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class DialogConfirmOrderAddressOverPostDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonBackToOrder;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final TextView tvOverPostMessage;

  /**
   * Argument order matters here. Both Buttons share a type, so swapping buttonBackToOrder and
   * buttonOk in bind's return would compile and give each field the other's view.
   */
  private DialogConfirmOrderAddressOverPostDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonBackToOrder, @NonNull Button buttonOk,
      @NonNull TextView tvOverPostMessage) {
    this.rootView = rootView;
    this.buttonBackToOrder = buttonBackToOrder;
    this.buttonOk = buttonOk;
    this.tvOverPostMessage = tvOverPostMessage;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmOrderAddressOverPostDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates using the parent only for layout params, then adds the root to the parent if asked.
   * That step needs a non-null parent.
   */
  @NonNull
  public static DialogConfirmOrderAddressOverPostDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm_order_address_over_post_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmOrderAddressOverPostDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks button_back_to_order, then button_ok, then tv_over_post_message. For example, with
    // both buttons present and the text view missing, the exception names tv_over_post_message.
    missingId: {
      id = R.id.button_back_to_order;
      Button buttonBackToOrder = rootView.findViewById(id);
      if (buttonBackToOrder == null) {
        break missingId;
      }

      id = R.id.button_ok;
      Button buttonOk = rootView.findViewById(id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.tv_over_post_message;
      TextView tvOverPostMessage = rootView.findViewById(id);
      if (tvOverPostMessage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogConfirmOrderAddressOverPostDialogBinding((LinearLayout) rootView,
          buttonBackToOrder, buttonOk, tvOverPostMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
