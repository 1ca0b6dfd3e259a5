/*
 * Holds typed references to the views of the activity_account_and_safe layout, whose root is a
 * LinearLayout. The inflate overloads inflate that layout and pass its root to bind, which looks
 * up each required view by ID in a fixed order and either builds the binding or throws, naming the
 * first ID not found. Callers then use getRoot as the content view and reach the child views
 * through the public fields without further lookups.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ActivityAccountAndSafeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final LinearLayout llAccountAndSafe;

  @NonNull
  public final LinearLayout llBindNewPhone;

  @NonNull
  public final LinearLayout llDelMyAccount;

  @NonNull
  public final RecyclerView rvBind;

  @NonNull
  public final TextView tvEditPassword;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvThirdAccountTitle;

  private ActivityAccountAndSafeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBackIcon,
      @NonNull LinearLayout llAccountAndSafe, @NonNull LinearLayout llBindNewPhone,
      @NonNull LinearLayout llDelMyAccount, @NonNull RecyclerView rvBind,
      @NonNull TextView tvEditPassword, @NonNull TextView tvPhoneNum,
      @NonNull TextView tvThirdAccountTitle) {
    this.rootView = rootView;
    this.ivBackIcon = ivBackIcon;
    this.llAccountAndSafe = llAccountAndSafe;
    this.llBindNewPhone = llBindNewPhone;
    this.llDelMyAccount = llDelMyAccount;
    this.rvBind = rvBind;
    this.tvEditPassword = tvEditPassword;
    this.tvPhoneNum = tvPhoneNum;
    this.tvThirdAccountTitle = tvThirdAccountTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountAndSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountAndSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false and added by hand below, so bind receives the
    // layout root itself rather than the parent; when attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_account_and_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountAndSafeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before checking the result, so breaking out leaves id naming
    // the first missing view.
    missingId: {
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

      id = R.id.ll_bind_new_phone;
      LinearLayout llBindNewPhone = rootView.findViewById(id);
      if (llBindNewPhone == null) {
        break missingId;
      }

      id = R.id.ll_del_my_account;
      LinearLayout llDelMyAccount = rootView.findViewById(id);
      if (llDelMyAccount == null) {
        break missingId;
      }

      id = R.id.rv_bind;
      RecyclerView rvBind = rootView.findViewById(id);
      if (rvBind == null) {
        break missingId;
      }

      id = R.id.tv_edit_password;
      TextView tvEditPassword = rootView.findViewById(id);
      if (tvEditPassword == null) {
        break missingId;
      }

      // This view's ID is camel-case, tvPhoneNum, unlike the snake-case IDs around it.
      id = R.id.tvPhoneNum;
      TextView tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_third_account_title;
      TextView tvThirdAccountTitle = rootView.findViewById(id);
      if (tvThirdAccountTitle == null) {
        break missingId;
      }

      return new ActivityAccountAndSafeBinding((LinearLayout) rootView, ivBackIcon,
          llAccountAndSafe, llBindNewPhone, llDelMyAccount, rvBind, tvEditPassword, tvPhoneNum,
          tvThirdAccountTitle);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
