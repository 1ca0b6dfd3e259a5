/*
 * Wraps the activity_pzshshop_detial layout, whose root is a ConstraintLayout, in an object with
 * one final field per required child view. inflate builds the tree and calls bind. bind finds
 * twelve views, including a NestedScrollView and a ZzHorizontalProgressBar from external
 * libraries. Each lookup must succeed and match its declared type; the first failure ends binding
 * with an exception naming the missing id.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public final class ActivityPzshshopDetialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoodsMyImg;

  @NonNull
  public final ImageView ivSharedImg;

  @NonNull
  public final ImageView lsBackIcon;

  @NonNull
  public final TextView lsContact;

  /**
   * Typed as the external ZzHorizontalProgressBar class, so the layout must declare that class for
   * the ls_pb id.
   */
  @NonNull
  public final ZzHorizontalProgressBar lsPb;

  @NonNull
  public final TextView lsPhone;

  @NonNull
  public final TextView lsProgress;

  @NonNull
  public final NestedScrollView lsScrollLayout;

  @NonNull
  public final TextView lsShopAddress;

  @NonNull
  public final RelativeLayout lsShopLogo;

  @NonNull
  public final TextView lsShopName;

  @NonNull
  public final LinearLayout lsShopQr;

  /**
   * This is reachable only through bind, which supplies a verified non-null view for every
   * parameter.
   */
  private ActivityPzshshopDetialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoodsMyImg, @NonNull ImageView ivSharedImg,
      @NonNull ImageView lsBackIcon, @NonNull TextView lsContact,
      @NonNull ZzHorizontalProgressBar lsPb, @NonNull TextView lsPhone,
      @NonNull TextView lsProgress, @NonNull NestedScrollView lsScrollLayout,
      @NonNull TextView lsShopAddress, @NonNull RelativeLayout lsShopLogo,
      @NonNull TextView lsShopName, @NonNull LinearLayout lsShopQr) {
    this.rootView = rootView;
    this.ivGoodsMyImg = ivGoodsMyImg;
    this.ivSharedImg = ivSharedImg;
    this.lsBackIcon = lsBackIcon;
    this.lsContact = lsContact;
    this.lsPb = lsPb;
    this.lsPhone = lsPhone;
    this.lsProgress = lsProgress;
    this.lsScrollLayout = lsScrollLayout;
    this.lsShopAddress = lsShopAddress;
    this.lsShopLogo = lsShopLogo;
    this.lsShopName = lsShopName;
    this.lsShopQr = lsShopQr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPzshshopDetialBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent; the caller must attach getRoot before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPzshshopDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root itself, which bind requires. A parent, if
    // given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_pzshshop_detial, parent, false);
    if (attachToParent) {
      // This needs a non-null parent when attachToParent is true, and it attaches the root before
      // lookups, so a bind failure leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPzshshopDetialBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Exiting the block means a lookup failed; id then holds the first missing id in the listed
    // order.
    missingId: {
      id = R.id.iv_goods_my_img;
      ImageView ivGoodsMyImg = rootView.findViewById(id);
      if (ivGoodsMyImg == null) {
        break missingId;
      }

      id = R.id.iv_shared_img;
      ImageView ivSharedImg = rootView.findViewById(id);
      if (ivSharedImg == null) {
        break missingId;
      }

      id = R.id.ls_back_icon;
      ImageView lsBackIcon = rootView.findViewById(id);
      if (lsBackIcon == null) {
        break missingId;
      }

      id = R.id.ls_contact;
      TextView lsContact = rootView.findViewById(id);
      if (lsContact == null) {
        break missingId;
      }

      id = R.id.ls_pb;
      // The generic findViewById casts at this assignment, so a view under ls_pb of a different
      // class throws ClassCastException here.
      ZzHorizontalProgressBar lsPb = rootView.findViewById(id);
      if (lsPb == null) {
        break missingId;
      }

      id = R.id.ls_phone;
      TextView lsPhone = rootView.findViewById(id);
      if (lsPhone == null) {
        break missingId;
      }

      id = R.id.ls_progress;
      TextView lsProgress = rootView.findViewById(id);
      if (lsProgress == null) {
        break missingId;
      }

      id = R.id.ls_scroll_layout;
      NestedScrollView lsScrollLayout = rootView.findViewById(id);
      if (lsScrollLayout == null) {
        break missingId;
      }

      id = R.id.ls_shop_address;
      TextView lsShopAddress = rootView.findViewById(id);
      if (lsShopAddress == null) {
        break missingId;
      }

      id = R.id.ls_shop_logo;
      RelativeLayout lsShopLogo = rootView.findViewById(id);
      if (lsShopLogo == null) {
        break missingId;
      }

      id = R.id.ls_shop_name;
      TextView lsShopName = rootView.findViewById(id);
      if (lsShopName == null) {
        break missingId;
      }

      id = R.id.ls_shop_qr;
      LinearLayout lsShopQr = rootView.findViewById(id);
      if (lsShopQr == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast even when all twelve children were
      // found.
      return new ActivityPzshshopDetialBinding((ConstraintLayout) rootView, ivGoodsMyImg,
          ivSharedImg, lsBackIcon, lsContact, lsPb, lsPhone, lsProgress, lsScrollLayout,
          lsShopAddress, lsShopLogo, lsShopName, lsShopQr);
    }
    // getResourceName converts the numeric id into the package:type/entry name shown in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
