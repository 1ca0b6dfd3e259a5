/*
 * Binds the item_user_get_post_list layout: a RelativeLayout root with eight TextViews, among them
 * contact phone, get code, post number, save time, user name and village name. inflate builds the
 * tree and hands it to bind, which looks up all eight by ID in a fixed order and throws on the
 * first missing one. Only a complete set reaches the private constructor, so every field of a
 * built binding is non-null.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ItemUserGetPostListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvEnsureGetPost;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPostNumber;

  @NonNull
  public final TextView tvPosterCompany;

  @NonNull
  public final TextView tvSaveTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVillageName;

  private ItemUserGetPostListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvContactPhone, @NonNull TextView tvEnsureGetPost,
      @NonNull TextView tvGetCode, @NonNull TextView tvPostNumber,
      @NonNull TextView tvPosterCompany, @NonNull TextView tvSaveTime,
      @NonNull TextView tvUserName, @NonNull TextView tvVillageName) {
    this.rootView = rootView;
    this.tvContactPhone = tvContactPhone;
    this.tvEnsureGetPost = tvEnsureGetPost;
    this.tvGetCode = tvGetCode;
    this.tvPostNumber = tvPostNumber;
    this.tvPosterCompany = tvPosterCompany;
    this.tvSaveTime = tvSaveTime;
    this.tvUserName = tvUserName;
    this.tvVillageName = tvVillageName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserGetPostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserGetPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the inflated root, which bind casts; a given parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_user_get_post_list, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserGetPostListBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // id is overwritten before each of the eight lookups, so when a break exits the block it holds
    // the ID that failed. For example, a layout missing tv_get_code and tv_village_name reports
    // tv_get_code, third in line, and never checks the rest.
    missingId: {
      id = R.id.tv_contact_phone;
      TextView tvContactPhone = rootView.findViewById(id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_ensure_get_post;
      TextView tvEnsureGetPost = rootView.findViewById(id);
      if (tvEnsureGetPost == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_post_number;
      TextView tvPostNumber = rootView.findViewById(id);
      if (tvPostNumber == null) {
        break missingId;
      }

      id = R.id.tv_poster_company;
      TextView tvPosterCompany = rootView.findViewById(id);
      if (tvPosterCompany == null) {
        break missingId;
      }

      id = R.id.tv_save_time;
      TextView tvSaveTime = rootView.findViewById(id);
      if (tvSaveTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_village_name;
      TextView tvVillageName = rootView.findViewById(id);
      if (tvVillageName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemUserGetPostListBinding((RelativeLayout) rootView, tvContactPhone,
          tvEnsureGetPost, tvGetCode, tvPostNumber, tvPosterCompany, tvSaveTime, tvUserName,
          tvVillageName);
    }
    // getResourceName converts the numeric ID into its package:type/entry name, which is appended
    // to the message; this runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
