/*
 * Binds R.layout.activity_change_phone_second to seven typed views: a new-phone input, a code
 * input, a back icon, two LinearLayout sections and two TextViews. inflate produces the root, and
 * bind resolves each id in a fixed order, throwing on the first missing one. The private
 * constructor stores the results in public final fields.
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

public final class ActivityChangePhoneSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMsgCode;

  /**
   * The first phone-change binding holds a tvOldPhone TextView at this point, while this one holds
   * an editable etNewPhone. Both share etMsgCode and tv_submit.
   */
  @NonNull
  public final EditText etNewPhone;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final LinearLayout llAccountAndSafe;

  @NonNull
  public final LinearLayout llVertifyCode;

  @NonNull
  public final TextView tvPostVerityMsg;

  @NonNull
  public final TextView tvSubmit;

  private ActivityChangePhoneSecondBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMsgCode, @NonNull EditText etNewPhone, @NonNull ImageView ivBackIcon,
      @NonNull LinearLayout llAccountAndSafe, @NonNull LinearLayout llVertifyCode,
      @NonNull TextView tvPostVerityMsg, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etMsgCode = etMsgCode;
    this.etNewPhone = etNewPhone;
    this.ivBackIcon = ivBackIcon;
    this.llAccountAndSafe = llAccountAndSafe;
    this.llVertifyCode = llVertifyCode;
    this.tvPostVerityMsg = tvPostVerityMsg;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps inflation from adding the view. The single addView
    // below decides attachment and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_phone_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneSecondBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, and a null result breaks out with that id. Later lookups are
    // skipped, so only one missing view is reported per call.
    missingId: {
      id = R.id.etMsgCode;
      EditText etMsgCode = rootView.findViewById(id);
      if (etMsgCode == null) {
        break missingId;
      }

      id = R.id.et_new_phone;
      EditText etNewPhone = rootView.findViewById(id);
      if (etNewPhone == null) {
        break missingId;
      }

      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.ll_account_and_safe;
      LinearLayout llAccountAndSafe = rootView.findViewById(id);
      if (llAccountAndSafe == null) {
        break missingId;
      }

      id = R.id.ll_vertify_code;
      LinearLayout llVertifyCode = rootView.findViewById(id);
      if (llVertifyCode == null) {
        break missingId;
      }

      id = R.id.tv_post_verity_msg;
      TextView tvPostVerityMsg = rootView.findViewById(id);
      if (tvPostVerityMsg == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // All seven views were found. The root must be a LinearLayout for the cast to succeed.
      return new ActivityChangePhoneSecondBinding((LinearLayout) rootView, etMsgCode, etNewPhone,
          ivBackIcon, llAccountAndSafe, llVertifyCode, tvPostVerityMsg, tvSubmit);
    }
    // Example: if et_new_phone is absent, etMsgCode is found and id becomes R.id.et_new_phone.
    // getResourceName turns that id into the entry name placed after the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
