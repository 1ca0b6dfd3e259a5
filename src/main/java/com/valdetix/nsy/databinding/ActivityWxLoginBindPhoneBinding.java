/*
 * Binds the activity_wx_login_bind_phone layout, a LinearLayout root with nine children: one
 * Button, two EditTexts, two ImageViews, a nested LinearLayout and three TextViews. The inflate
 * overloads create the tree and delegate to bind. bind looks up each child by id in a fixed order
 * and builds the holder only if all nine are found. Otherwise it throws with the name of the first
 * missing id, so no field is ever null.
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

public final class ActivityWxLoginBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final EditText etLoginMsgCode;

  @NonNull
  public final EditText etPostMsgMobileNumber;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final ImageView ivUserWxImg;

  @NonNull
  public final LinearLayout llPostCodeLogin;

  /**
   * Taken from the layout id textView, which keeps that camel-case spelling unlike the other,
   * snake_case ids.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvPostMsgCode;

  @NonNull
  public final TextView tvUserWxNickname;

  /**
   * Arguments arrive in the order bind passes them. The two EditTexts and the three TextViews
   * share types, so a swap in that call would compile and wire fields to the wrong views.
   */
  private ActivityWxLoginBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonLogin, @NonNull EditText etLoginMsgCode,
      @NonNull EditText etPostMsgMobileNumber, @NonNull ImageView ivBackIcon,
      @NonNull ImageView ivUserWxImg, @NonNull LinearLayout llPostCodeLogin,
      @NonNull TextView textView, @NonNull TextView tvPostMsgCode,
      @NonNull TextView tvUserWxNickname) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.etLoginMsgCode = etLoginMsgCode;
    this.etPostMsgMobileNumber = etPostMsgMobileNumber;
    this.ivBackIcon = ivBackIcon;
    this.ivUserWxImg = ivUserWxImg;
    this.llPostCodeLogin = llPostCodeLogin;
    this.textView = textView;
    this.tvPostMsgCode = tvPostMsgCode;
    this.tvUserWxNickname = tvUserWxNickname;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxLoginBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent without attaching, and attaches afterwards only if asked. A caller
   * that passes true must also pass a non-null parent, or addView throws.
   */
  @NonNull
  public static ActivityWxLoginBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wx_login_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each check runs only after the previous one passed. If et_post_msg_mobile_number is missing,
   * button_login and et_login_msg_code were already found, but the exception names only the third
   * id.
   */
  @NonNull
  public static ActivityWxLoginBindPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button_login;
      Button buttonLogin = rootView.findViewById(id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.et_login_msg_code;
      EditText etLoginMsgCode = rootView.findViewById(id);
      if (etLoginMsgCode == null) {
        break missingId;
      }

      id = R.id.et_post_msg_mobile_number;
      EditText etPostMsgMobileNumber = rootView.findViewById(id);
      if (etPostMsgMobileNumber == null) {
        break missingId;
      }

      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.iv_user_wx_img;
      ImageView ivUserWxImg = rootView.findViewById(id);
      if (ivUserWxImg == null) {
        break missingId;
      }

      id = R.id.ll_post_code_login;
      LinearLayout llPostCodeLogin = rootView.findViewById(id);
      if (llPostCodeLogin == null) {
        break missingId;
      }

      // The lookup uses R.id.textView exactly as spelled in the layout.
      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_post_msg_code;
      TextView tvPostMsgCode = rootView.findViewById(id);
      if (tvPostMsgCode == null) {
        break missingId;
      }

      id = R.id.tv_user_wx_nickname;
      TextView tvUserWxNickname = rootView.findViewById(id);
      if (tvUserWxNickname == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a layout whose root has another type throws
      // ClassCastException here.
      return new ActivityWxLoginBindPhoneBinding((LinearLayout) rootView, buttonLogin,
          etLoginMsgCode, etPostMsgMobileNumber, ivBackIcon, ivUserWxImg, llPostCodeLogin, textView,
          tvPostMsgCode, tvUserWxNickname);
    }
    // The id of the failing check is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
