/*
 * Gives typed access to the activity_my_setting layout: a LinearLayout root and eighteen required
 * children, namely eleven LinearLayouts, two ImageViews and five TextViews. A caller either
 * inflates the layout, which ends in bind, or calls bind on an existing tree. Bind resolves each
 * child by id in a fixed order and throws on the first absent one. A returned object therefore
 * holds all eighteen references, and its fields are final and set only by the private constructor.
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
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ActivityMySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is final, set once by the constructor, and non-null whenever bind
   * returns normally.
   */
  @NonNull
  public final LinearLayout chuserPrivatenote;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final ImageView ivMyAvatar;

  @NonNull
  public final LinearLayout licenseInformation;

  @NonNull
  public final LinearLayout llAboutNiceGroup;

  @NonNull
  public final LinearLayout llAccountAndSafe;

  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final LinearLayout llMyDataEnter;

  @NonNull
  public final LinearLayout llPrivatenote;

  @NonNull
  public final LinearLayout llSettingMyAddress;

  @NonNull
  public final LinearLayout llSuggestCommit;

  @NonNull
  public final LinearLayout llUsernote;

  @NonNull
  public final LinearLayout llVersionCode;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvLogOut;

  @NonNull
  public final TextView tvUserDataEnter;

  @NonNull
  public final TextView tvVersionCode;

  /**
   * The constructor takes nineteen positional arguments: the root, then the children in the same
   * order bind finds them. Eleven of these are LinearLayouts, so a reordering in the bind call
   * would still compile but bind fields to the wrong rows.
   */
  private ActivityMySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chuserPrivatenote, @NonNull ImageView ivBackIcon,
      @NonNull ImageView ivMyAvatar, @NonNull LinearLayout licenseInformation,
      @NonNull LinearLayout llAboutNiceGroup, @NonNull LinearLayout llAccountAndSafe,
      @NonNull LinearLayout llClearCache, @NonNull LinearLayout llMyDataEnter,
      @NonNull LinearLayout llPrivatenote, @NonNull LinearLayout llSettingMyAddress,
      @NonNull LinearLayout llSuggestCommit, @NonNull LinearLayout llUsernote,
      @NonNull LinearLayout llVersionCode, @NonNull TextView textView2,
      @NonNull TextView tvCacheSize, @NonNull TextView tvLogOut, @NonNull TextView tvUserDataEnter,
      @NonNull TextView tvVersionCode) {
    this.rootView = rootView;
    this.chuserPrivatenote = chuserPrivatenote;
    this.ivBackIcon = ivBackIcon;
    this.ivMyAvatar = ivMyAvatar;
    this.licenseInformation = licenseInformation;
    this.llAboutNiceGroup = llAboutNiceGroup;
    this.llAccountAndSafe = llAccountAndSafe;
    this.llClearCache = llClearCache;
    this.llMyDataEnter = llMyDataEnter;
    this.llPrivatenote = llPrivatenote;
    this.llSettingMyAddress = llSettingMyAddress;
    this.llSuggestCommit = llSuggestCommit;
    this.llUsernote = llUsernote;
    this.llVersionCode = llVersionCode;
    this.textView2 = textView2;
    this.tvCacheSize = tvCacheSize;
    this.tvLogOut = tvLogOut;
    this.tvUserDataEnter = tvUserDataEnter;
    this.tvVersionCode = tvVersionCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned View the layout's root, which bind needs for its cast and lookups.
    // A non-null parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_my_setting, parent, false);
    // Adding to the parent comes after inflation and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in declaration order, and each assigns id before searching, so id always
    // names the view being sought. If every lookup through ll_usernote succeeds and
    // ll_version_code is absent, the break skips the five TextView lookups after it and the
    // message names ll_version_code.
    missingId: {
      id = R.id.chuser_privatenote;
      // findViewById searches rootView and its descendants. If several views share an id, the
      // first one found in that search is bound.
      LinearLayout chuserPrivatenote = rootView.findViewById(id);
      if (chuserPrivatenote == null) {
        break missingId;
      }

      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.iv_my_avatar;
      ImageView ivMyAvatar = rootView.findViewById(id);
      if (ivMyAvatar == null) {
        break missingId;
      }

      id = R.id.license_information;
      LinearLayout licenseInformation = rootView.findViewById(id);
      if (licenseInformation == null) {
        break missingId;
      }

      id = R.id.ll_about_nice_group;
      LinearLayout llAboutNiceGroup = rootView.findViewById(id);
      if (llAboutNiceGroup == null) {
        break missingId;
      }

      id = R.id.ll_account_and_safe;
      LinearLayout llAccountAndSafe = rootView.findViewById(id);
      if (llAccountAndSafe == null) {
        break missingId;
      }

      id = R.id.ll_clear_cache;
      LinearLayout llClearCache = rootView.findViewById(id);
      if (llClearCache == null) {
        break missingId;
      }

      id = R.id.ll_my_data_enter;
      LinearLayout llMyDataEnter = rootView.findViewById(id);
      if (llMyDataEnter == null) {
        break missingId;
      }

      id = R.id.ll_privatenote;
      LinearLayout llPrivatenote = rootView.findViewById(id);
      if (llPrivatenote == null) {
        break missingId;
      }

      id = R.id.ll_setting_my_address;
      LinearLayout llSettingMyAddress = rootView.findViewById(id);
      if (llSettingMyAddress == null) {
        break missingId;
      }

      id = R.id.ll_suggest_commit;
      LinearLayout llSuggestCommit = rootView.findViewById(id);
      if (llSuggestCommit == null) {
        break missingId;
      }

      id = R.id.ll_usernote;
      LinearLayout llUsernote = rootView.findViewById(id);
      if (llUsernote == null) {
        break missingId;
      }

      id = R.id.ll_version_code;
      LinearLayout llVersionCode = rootView.findViewById(id);
      if (llVersionCode == null) {
        break missingId;
      }

      // This id is camel case, unlike most ids here. The R field follows the layout's spelling, so
      // renaming the id in the layout changes the name this line must use.
      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = rootView.findViewById(id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_log_out;
      TextView tvLogOut = rootView.findViewById(id);
      if (tvLogOut == null) {
        break missingId;
      }

      // This id is also camel case, while the field beside it is tv_version_code. Both spellings
      // come straight from the layout.
      id = R.id.tvUserDataEnter;
      TextView tvUserDataEnter = rootView.findViewById(id);
      if (tvUserDataEnter == null) {
        break missingId;
      }

      id = R.id.tv_version_code;
      TextView tvVersionCode = rootView.findViewById(id);
      if (tvVersionCode == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout. The children follow in the constructor's parameter
      // order.
      return new ActivityMySettingBinding((LinearLayout) rootView, chuserPrivatenote, ivBackIcon,
          ivMyAvatar, licenseInformation, llAboutNiceGroup, llAccountAndSafe, llClearCache,
          llMyDataEnter, llPrivatenote, llSettingMyAddress, llSuggestCommit, llUsernote,
          llVersionCode, textView2, tvCacheSize, tvLogOut, tvUserDataEnter, tvVersionCode);
    }
    // The full resource name has the form package:id/entry. The message therefore tells a
    // maintainer exactly which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
