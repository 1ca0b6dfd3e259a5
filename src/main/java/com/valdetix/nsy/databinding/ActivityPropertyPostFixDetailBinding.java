/*
 * Binds the thirteen required views of the activity_property_post_fix_detail layout to final
 * fields. The views are a back icon, four row containers, an image list and seven text views.
 * Callers reach them through inflate, which creates the tree and delegates to bind, or through
 * bind on an existing root. bind resolves every ID under that root and builds the instance only if
 * none is missing. Otherwise it reports the first missing ID by resource name in a
 * NullPointerException.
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

public final class ActivityPropertyPostFixDetailBinding implements ViewBinding {
  /**
   * Root handed to bind, cast to LinearLayout; every public field below is a descendant of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final RelativeLayout rlPostFixDate;

  @NonNull
  public final RelativeLayout rlPostFixOrderTime;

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
  public final TextView tvPostFixOrderTime;

  @NonNull
  public final TextView tvPropertyPostFixType;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Stores references only; instances exist solely through bind, so each field here is guaranteed
   * non-null.
   */
  private ActivityPropertyPostFixDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackIcon, @NonNull RelativeLayout rlPostFixDate,
      @NonNull RelativeLayout rlPostFixOrderTime, @NonNull RelativeLayout rlUserName,
      @NonNull RelativeLayout rlUserPhone, @NonNull RecyclerView rvImg,
      @NonNull TextView tvContentDescription, @NonNull TextView tvCreateDate,
      @NonNull TextView tvPostFixOrderTime, @NonNull TextView tvPropertyPostFixType,
      @NonNull TextView tvRoomName, @NonNull TextView tvUserName, @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.ivBackIcon = ivBackIcon;
    this.rlPostFixDate = rlPostFixDate;
    this.rlPostFixOrderTime = rlPostFixOrderTime;
    this.rlUserName = rlUserName;
    this.rlUserPhone = rlUserPhone;
    this.rvImg = rvImg;
    this.tvContentDescription = tvContentDescription;
    this.tvCreateDate = tvCreateDate;
    this.tvPostFixOrderTime = tvPostFixOrderTime;
    this.tvPropertyPostFixType = tvPropertyPostFixType;
    this.tvRoomName = tvRoomName;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPropertyPostFixDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the returned root is not attached anywhere until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropertyPostFixDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build matching layout params; the inflater never
    // attaches the view because the third argument is false.
    View root = inflater.inflate(R.layout.activity_property_post_fix_detail, parent, false);
    // A null parent combined with attachToParent true fails on this dereference before bind is
    // reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPropertyPostFixDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field declaration order and stop at the first null; the break skips the
    // constructor and leaves id naming that view. If rv_img is missing, the five earlier lookups
    // succeed, id equals R.id.rv_img, and the text views after it are never searched.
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

      id = R.id.rl_post_fix_order_time;
      RelativeLayout rlPostFixOrderTime = rootView.findViewById(id);
      if (rlPostFixOrderTime == null) {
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

      id = R.id.tv_post_fix_order_time;
      TextView tvPostFixOrderTime = rootView.findViewById(id);
      if (tvPostFixOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_property_post_fix_type;
      TextView tvPropertyPostFixType = rootView.findViewById(id);
      if (tvPropertyPostFixType == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = rootView.findViewById(id);
      if (tvRoomName == null) {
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

      // All thirteen views were found when control reaches here; the cast demands that the root
      // passed to bind be a LinearLayout.
      return new ActivityPropertyPostFixDetailBinding((LinearLayout) rootView, ivBackIcon,
          rlPostFixDate, rlPostFixOrderTime, rlUserName, rlUserPhone, rvImg, tvContentDescription,
          tvCreateDate, tvPostFixOrderTime, tvPropertyPostFixType, tvRoomName, tvUserName,
          tvUserPhone);
    }
    // Resolving the name needs the root's Resources, so the root must come from the same resource
    // package that defines these IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
