/*
 * Exposes the ten views of the activity_praise_complain_detail layout as typed final fields. The
 * inflate overloads create the view tree and pass its root to bind, which can also be used on a
 * root obtained another way. bind checks each ID in declaration order against the root and
 * constructs nothing while a view is absent, throwing with that view's resource name instead. An
 * instance therefore never holds a null field and stays tied to one tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

/**
 * Only bind can create instances, so callers never see a partially filled binding.
 */
public final class ActivityPraiseComplainDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final RelativeLayout rlPostFixDate;

  @NonNull
  public final RelativeLayout rlUserName;

  @NonNull
  public final RelativeLayout rlUserPhone;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvContentDescription;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvPraiseComplainType;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Assigns the references as given; null checks belong to bind, which is the only caller.
   */
  private ActivityPraiseComplainDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackIcon, @NonNull RelativeLayout rlPostFixDate,
      @NonNull RelativeLayout rlUserName, @NonNull RelativeLayout rlUserPhone,
      @NonNull RecyclerView rvImg, @NonNull TextView tvContentDescription,
      @NonNull TextView tvCreateDate, @NonNull TextView tvPraiseComplainType,
      @NonNull TextView tvUserName, @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.ivBackIcon = ivBackIcon;
    this.rlPostFixDate = rlPostFixDate;
    this.rlUserName = rlUserName;
    this.rlUserPhone = rlUserPhone;
    this.rvImg = rvImg;
    this.tvContentDescription = tvContentDescription;
    this.tvCreateDate = tvCreateDate;
    this.tvPraiseComplainType = tvPraiseComplainType;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPraiseComplainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root carries no layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPraiseComplainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the inflated root instead of parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.activity_praise_complain_detail, parent, false);
    // The view is added to parent only after inflation; this branch requires a non-null parent, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPraiseComplainDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check lands after the block with id set to the failed lookup. For example,
    // with rv_img missing, the first four lookups succeed and id equals R.id.rv_img. The five
    // TextView lookups after it are never tried.
    missingId: {
      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.rl_post_fix_date;
      RelativeLayout rlPostFixDate = rootView.findViewById(id);
      if (rlPostFixDate == null) {
        break missingId;
      }

      id = R.id.rl_user_name;
      RelativeLayout rlUserName = rootView.findViewById(id);
      if (rlUserName == null) {
        break missingId;
      }

      id = R.id.rl_user_phone;
      RelativeLayout rlUserPhone = rootView.findViewById(id);
      if (rlUserPhone == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = rootView.findViewById(id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv_content_description;
      TextView tvContentDescription = rootView.findViewById(id);
      if (tvContentDescription == null) {
        break missingId;
      }

      id = R.id.tv_create_date;
      TextView tvCreateDate = rootView.findViewById(id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_praise_complain_type;
      TextView tvPraiseComplainType = rootView.findViewById(id);
      if (tvPraiseComplainType == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = rootView.findViewById(id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // Every lookup found its view; casting the root requires it to be a LinearLayout, otherwise
      // a ClassCastException is thrown.
      return new ActivityPraiseComplainDetailBinding((LinearLayout) rootView, ivBackIcon,
          rlPostFixDate, rlUserName, rlUserPhone, rvImg, tvContentDescription, tvCreateDate,
          tvPraiseComplainType, tvUserName, tvUserPhone);
    }
    // The resource name has the package:type/entry form, so the thrown message identifies the
    // missing ID by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
