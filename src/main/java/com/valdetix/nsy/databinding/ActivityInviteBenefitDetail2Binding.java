/*
 * Binds the second invite-benefit detail layout, whose root is a ScrollView rather than a
 * LinearLayout. inflate builds R.layout.activity_invite_benefit_detail2 and passes its root to
 * bind, which resolves ten required child views: four images, three LinearLayouts, a
 * RelativeLayout and two text views. Only a root containing all ten produces an instance; the
 * first absent id ends the search and is reported in a NullPointerException.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ActivityInviteBenefitDetail2Binding implements ViewBinding {
  /**
   * The root field and getRoot use ScrollView, so callers receive the ScrollView type without
   * casting.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final ImageView ivDownloadQrcode;

  @NonNull
  public final ImageView ivWxNumberQrcode;

  @NonNull
  public final ImageView ivWxSmallProgram;

  @NonNull
  public final LinearLayout llFaceToFaceInvite;

  @NonNull
  public final LinearLayout llShareFriendCircle;

  @NonNull
  public final LinearLayout llShareWxFriend;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so an instance exists only after bind has found every view; all eleven references are
   * non-null from then on.
   */
  private ActivityInviteBenefitDetail2Binding(@NonNull ScrollView rootView,
      @NonNull ImageView ivBackIcon, @NonNull ImageView ivDownloadQrcode,
      @NonNull ImageView ivWxNumberQrcode, @NonNull ImageView ivWxSmallProgram,
      @NonNull LinearLayout llFaceToFaceInvite, @NonNull LinearLayout llShareFriendCircle,
      @NonNull LinearLayout llShareWxFriend, @NonNull RelativeLayout rlTop,
      @NonNull TextView textView4, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBackIcon = ivBackIcon;
    this.ivDownloadQrcode = ivDownloadQrcode;
    this.ivWxNumberQrcode = ivWxNumberQrcode;
    this.ivWxSmallProgram = ivWxSmallProgram;
    this.llFaceToFaceInvite = llFaceToFaceInvite;
    this.llShareFriendCircle = llShareFriendCircle;
    this.llShareWxFriend = llShareWxFriend;
    this.rlTop = rlTop;
    this.textView4 = textView4;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteBenefitDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBenefitDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true, so bind
    // always receives the ScrollView itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_invite_benefit_detail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBenefitDetail2Binding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in the order the fields are declared; the first null one breaks out with id
    // still set to it, so at most one missing view is reported per failure even if several are
    // absent.
    missingId: {
      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.iv_download_qrcode;
      ImageView ivDownloadQrcode = rootView.findViewById(id);
      if (ivDownloadQrcode == null) {
        break missingId;
      }

      id = R.id.iv_wx_number_qrcode;
      ImageView ivWxNumberQrcode = rootView.findViewById(id);
      if (ivWxNumberQrcode == null) {
        break missingId;
      }

      id = R.id.iv_wx_small_program;
      ImageView ivWxSmallProgram = rootView.findViewById(id);
      if (ivWxSmallProgram == null) {
        break missingId;
      }

      id = R.id.ll_face_to_face_invite;
      LinearLayout llFaceToFaceInvite = rootView.findViewById(id);
      if (llFaceToFaceInvite == null) {
        break missingId;
      }

      id = R.id.ll_share_friend_circle;
      LinearLayout llShareFriendCircle = rootView.findViewById(id);
      if (llShareFriendCircle == null) {
        break missingId;
      }

      id = R.id.ll_share_wx_friend;
      LinearLayout llShareWxFriend = rootView.findViewById(id);
      if (llShareWxFriend == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      // The id name textView4 is used as it stands; the lookup follows the same rule as the
      // others.
      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ScrollView; a different root type throws
      // ClassCastException even when all ten children were found.
      return new ActivityInviteBenefitDetail2Binding((ScrollView) rootView, ivBackIcon,
          ivDownloadQrcode, ivWxNumberQrcode, ivWxSmallProgram, llFaceToFaceInvite,
          llShareFriendCircle, llShareWxFriend, rlTop, textView4, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
