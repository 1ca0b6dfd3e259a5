/*
 * Holds typed references to the five views of the activity_present_ns_balance_first layout.
 * inflate produces the view tree and hands its root to bind. bind requires every listed ID to be
 * present beneath that root and throws a NullPointerException naming the first one that is not, so
 * a returned instance always has all fields set.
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

public final class ActivityPresentNsBalanceFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final EditText etObjectMobileNumber;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final ImageView ivCancelSearchText;

  @NonNull
  public final TextView textView;

  private ActivityPresentNsBalanceFirstBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonNext, @NonNull EditText etObjectMobileNumber,
      @NonNull ImageView ivBackIcon, @NonNull ImageView ivCancelSearchText,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.etObjectMobileNumber = etObjectMobileNumber;
    this.ivBackIcon = ivBackIcon;
    this.ivCancelSearchText = ivCancelSearchText;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPresentNsBalanceFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the root is neither attached nor
    // given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPresentNsBalanceFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so root is its top view; the attachToParent branch
    // then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_present_ns_balance_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPresentNsBalanceFirstBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which ID is reported. If iv_cancel_search_text and textView are both
    // absent, the break happens at iv_cancel_search_text and textView is never checked. Only
    // iv_cancel_search_text then shows in the message.
    missingId: {
      id = R.id.button_next;
      Button buttonNext = rootView.findViewById(id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.et_object_mobile_number;
      EditText etObjectMobileNumber = rootView.findViewById(id);
      if (etObjectMobileNumber == null) {
        break missingId;
      }

      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.iv_cancel_search_text;
      ImageView ivCancelSearchText = rootView.findViewById(id);
      if (ivCancelSearchText == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; the cast fails otherwise.
      return new ActivityPresentNsBalanceFirstBinding((LinearLayout) rootView, buttonNext,
          etObjectMobileNumber, ivBackIcon, ivCancelSearchText, textView);
    }
    // Converts the failing ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
