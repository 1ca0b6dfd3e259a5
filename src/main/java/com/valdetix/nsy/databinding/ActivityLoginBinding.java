/*
 * Wraps the view tree of the activity_login layout and gives typed references to its root and
 * sixteen child views. Both inflate overloads build the tree and pass it to bind. bind looks up
 * each required view by id, in a fixed order. It then either builds the binding through the
 * private constructor or throws, naming the first id it could not find. The fields are set once
 * and never change, so an instance stays tied to the one tree it was bound to.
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
import com.valdetix.nsy.widget.PasswordToggleEditText;

/**
 * Instances come only from bind, the sole caller of the private constructor, so every public field
 * is non-null.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot, whose return type is narrowed to LinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonLogin;

  /**
   * The custom widget type is enforced only when bind assigns the lookup result to a typed local.
   * A different view class under et_login_key fails there with ClassCastException.
   */
  @NonNull
  public final PasswordToggleEditText etLoginKey;

  @NonNull
  public final EditText etLoginMobileNumber;

  @NonNull
  public final EditText etLoginMsgCode;

  @NonNull
  public final EditText etPostMsgMobileNumber;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final ImageView ivWxLogin;

  @NonNull
  public final LinearLayout llAccountLogin;

  @NonNull
  public final LinearLayout llPostCodeLogin;

  @NonNull
  public final LinearLayout llWxLogin;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvAccountLogin;

  @NonNull
  public final TextView tvForgetKey;

  @NonNull
  public final TextView tvPostMsgCode;

  @NonNull
  public final TextView tvPostMsgLogin;

  @NonNull
  public final TextView tvUserRegister;

  /**
   * Parameter order must match the argument order in bind. Several parameters share a type, so
   * swapping two of them would still compile but bind the wrong view to a field.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button buttonLogin,
      @NonNull PasswordToggleEditText etLoginKey, @NonNull EditText etLoginMobileNumber,
      @NonNull EditText etLoginMsgCode, @NonNull EditText etPostMsgMobileNumber,
      @NonNull ImageView ivBackIcon, @NonNull ImageView ivWxLogin,
      @NonNull LinearLayout llAccountLogin, @NonNull LinearLayout llPostCodeLogin,
      @NonNull LinearLayout llWxLogin, @NonNull TextView textView,
      @NonNull TextView tvAccountLogin, @NonNull TextView tvForgetKey,
      @NonNull TextView tvPostMsgCode, @NonNull TextView tvPostMsgLogin,
      @NonNull TextView tvUserRegister) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.etLoginKey = etLoginKey;
    this.etLoginMobileNumber = etLoginMobileNumber;
    this.etLoginMsgCode = etLoginMsgCode;
    this.etPostMsgMobileNumber = etPostMsgMobileNumber;
    this.ivBackIcon = ivBackIcon;
    this.ivWxLogin = ivWxLogin;
    this.llAccountLogin = llAccountLogin;
    this.llPostCodeLogin = llPostCodeLogin;
    this.llWxLogin = llWxLogin;
    this.textView = textView;
    this.tvAccountLogin = tvAccountLogin;
    this.tvForgetKey = tvForgetKey;
    this.tvPostMsgCode = tvPostMsgCode;
    this.tvPostMsgLogin = tvPostMsgLogin;
    this.tvUserRegister = tvUserRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root gets no layout params derived from a container and is
   * returned detached.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for the root from that parent, even
   * when attachToParent is false.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching there would make inflate return
    // the parent instead of the layout root that bind needs. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so attaching
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids, not only one made by inflate. The root itself
   * must be a LinearLayout, or the cast in the return statement throws ClassCastException.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Each step sets id before calling findViewById, so a break leaves id holding the view that
    // was missing. Example: if et_login_msg_code is absent, the four lookups before it succeed.
    // The break then fires with id = R.id.et_login_msg_code, and later views are never searched.
    missingId: {
      id = R.id.button_login;
      Button buttonLogin = rootView.findViewById(id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.et_login_key;
      PasswordToggleEditText etLoginKey = rootView.findViewById(id);
      if (etLoginKey == null) {
        break missingId;
      }

      id = R.id.et_login_mobile_number;
      EditText etLoginMobileNumber = rootView.findViewById(id);
      if (etLoginMobileNumber == null) {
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

      id = R.id.iv_wx_login;
      ImageView ivWxLogin = rootView.findViewById(id);
      if (ivWxLogin == null) {
        break missingId;
      }

      id = R.id.ll_account_login;
      LinearLayout llAccountLogin = rootView.findViewById(id);
      if (llAccountLogin == null) {
        break missingId;
      }

      id = R.id.ll_post_code_login;
      LinearLayout llPostCodeLogin = rootView.findViewById(id);
      if (llPostCodeLogin == null) {
        break missingId;
      }

      id = R.id.ll_wx_login;
      LinearLayout llWxLogin = rootView.findViewById(id);
      if (llWxLogin == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_account_login;
      TextView tvAccountLogin = rootView.findViewById(id);
      if (tvAccountLogin == null) {
        break missingId;
      }

      id = R.id.tv_forget_key;
      TextView tvForgetKey = rootView.findViewById(id);
      if (tvForgetKey == null) {
        break missingId;
      }

      id = R.id.tv_post_msg_code;
      TextView tvPostMsgCode = rootView.findViewById(id);
      if (tvPostMsgCode == null) {
        break missingId;
      }

      id = R.id.tv_post_msg_login;
      TextView tvPostMsgLogin = rootView.findViewById(id);
      if (tvPostMsgLogin == null) {
        break missingId;
      }

      id = R.id.tv_user_register;
      TextView tvUserRegister = rootView.findViewById(id);
      if (tvUserRegister == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null.
      return new ActivityLoginBinding((LinearLayout) rootView, buttonLogin, etLoginKey,
          etLoginMobileNumber, etLoginMsgCode, etPostMsgMobileNumber, ivBackIcon, ivWxLogin,
          llAccountLogin, llPostCodeLogin, llWxLogin, textView, tvAccountLogin, tvForgetKey,
          tvPostMsgCode, tvPostMsgLogin, tvUserRegister);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // view rather than a raw number. Callers handling an incomplete layout get a
    // NullPointerException, not a null binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
