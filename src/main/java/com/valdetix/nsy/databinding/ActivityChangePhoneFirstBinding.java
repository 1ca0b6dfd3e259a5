/*
 * Binds R.layout.activity_change_phone_first to eight typed child views: a code input, a back
 * icon, two LinearLayout sections and four TextViews. inflate creates the tree and delegates to
 * bind, which checks each id in turn and throws on the first absent one. Otherwise bind returns an
 * instance holding the root and every view. Ids such as etMsgCode and iv_back_icon are also looked
 * up by the second phone-change binding, since R.id constants are shared across layouts.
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

public final class ActivityChangePhoneFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMsgCode;

  @NonNull
  public final ImageView ivBackIcon;

  /**
   * llAccountAndSafe and llVertifyCode are typed as LinearLayout. A view of another class under
   * those ids fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout llAccountAndSafe;

  @NonNull
  public final LinearLayout llVertifyCode;

  @NonNull
  public final TextView tvOldPhone;

  @NonNull
  public final TextView tvPhoneIsNotUsed;

  @NonNull
  public final TextView tvPostVerityMsg;

  @NonNull
  public final TextView tvSubmit;

  private ActivityChangePhoneFirstBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMsgCode, @NonNull ImageView ivBackIcon,
      @NonNull LinearLayout llAccountAndSafe, @NonNull LinearLayout llVertifyCode,
      @NonNull TextView tvOldPhone, @NonNull TextView tvPhoneIsNotUsed,
      @NonNull TextView tvPostVerityMsg, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etMsgCode = etMsgCode;
    this.ivBackIcon = ivBackIcon;
    this.llAccountAndSafe = llAccountAndSafe;
    this.llVertifyCode = llVertifyCode;
    this.tvOldPhone = tvOldPhone;
    this.tvPhoneIsNotUsed = tvPhoneIsNotUsed;
    this.tvPostVerityMsg = tvPostVerityMsg;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller places the returned root itself,
    // for example via setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflation never adds the view. A non-null parent still lets the
    // root's layout_ attributes be resolved.
    View root = inflater.inflate(R.layout.activity_change_phone_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneFirstBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. The first null result jumps out of the labeled block with id
      // naming the view that was not found.
      id = R.id.etMsgCode;
      EditText etMsgCode = rootView.findViewById(id);
      if (etMsgCode == null) {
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

      id = R.id.tvOldPhone;
      TextView tvOldPhone = rootView.findViewById(id);
      if (tvOldPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_is_not_used;
      TextView tvPhoneIsNotUsed = rootView.findViewById(id);
      if (tvPhoneIsNotUsed == null) {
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

      // The cast requires a LinearLayout root element.
      return new ActivityChangePhoneFirstBinding((LinearLayout) rootView, etMsgCode, ivBackIcon,
          llAccountAndSafe, llVertifyCode, tvOldPhone, tvPhoneIsNotUsed, tvPostVerityMsg, tvSubmit);
    }
    // Example: if tv_phone_is_not_used is missing, the five earlier lookups succeed. The sixth
    // sets id to R.id.tv_phone_is_not_used and gets null, and that id's resource name goes into
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
