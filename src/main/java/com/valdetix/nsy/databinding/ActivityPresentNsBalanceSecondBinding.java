/*
 * Binds the seven views of the activity_present_ns_balance_second layout, among them a
 * CircleImageView, to typed fields. Both inflate overloads finish in bind, which can also wrap a
 * root inflated elsewhere. bind resolves each ID in turn under the root and constructs the object
 * only once all of them are found. A missing view ends in a NullPointerException carrying its
 * resource name.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityPresentNsBalanceSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonConfirmPresent;

  @NonNull
  public final EditText etNsBalanceNumber;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final ImageView ivDeleteText;

  @NonNull
  public final CircleImageView ivUserImg;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvUserAccount;

  /**
   * Reachable only from bind, which has already ensured that none of these arguments is null.
   */
  private ActivityPresentNsBalanceSecondBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonConfirmPresent, @NonNull EditText etNsBalanceNumber,
      @NonNull ImageView ivBackIcon, @NonNull ImageView ivDeleteText,
      @NonNull CircleImageView ivUserImg, @NonNull TextView textView,
      @NonNull TextView tvUserAccount) {
    this.rootView = rootView;
    this.buttonConfirmPresent = buttonConfirmPresent;
    this.etNsBalanceNumber = etNsBalanceNumber;
    this.ivBackIcon = ivBackIcon;
    this.ivDeleteText = ivDeleteText;
    this.ivUserImg = ivUserImg;
    this.textView = textView;
    this.tvUserAccount = tvUserAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPresentNsBalanceSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPresentNsBalanceSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs. A given
    // parent only contributes layout params until the optional addView below, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_present_ns_balance_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPresentNsBalanceSecondBinding bind(@NonNull View rootView) {
    int id;
    // Each miss breaks out with id still set to the failed lookup. For example, if iv_user_img is
    // absent, the first four lookups succeed and id is R.id.iv_user_img. The textView and
    // tv_user_account lookups are then skipped.
    missingId: {
      id = R.id.button_confirm_present;
      Button buttonConfirmPresent = rootView.findViewById(id);
      if (buttonConfirmPresent == null) {
        break missingId;
      }

      id = R.id.et_ns_balance_number;
      EditText etNsBalanceNumber = rootView.findViewById(id);
      if (etNsBalanceNumber == null) {
        break missingId;
      }

      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.iv_delete_text;
      ImageView ivDeleteText = rootView.findViewById(id);
      if (ivDeleteText == null) {
        break missingId;
      }

      id = R.id.iv_user_img;
      // The generic lookup casts to CircleImageView, so a view of another type under this ID
      // throws a ClassCastException rather than failing the null check.
      CircleImageView ivUserImg = rootView.findViewById(id);
      if (ivUserImg == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_user_account;
      TextView tvUserAccount = rootView.findViewById(id);
      if (tvUserAccount == null) {
        break missingId;
      }

      // Reached with all seven views found; the root must be a LinearLayout or the cast throws.
      return new ActivityPresentNsBalanceSecondBinding((LinearLayout) rootView,
          buttonConfirmPresent, etNsBalanceNumber, ivBackIcon, ivDeleteText, ivUserImg, textView,
          tvUserAccount);
    }
    // getResourceName gives the package:type/entry form of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
