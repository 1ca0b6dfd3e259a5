/*
 * Binds a LinearLayout item with an image and three text views, exposing them as final fields
 * alongside the root. inflate reads the layout resource and hands the new root to bind, which
 * looks each child up by ID in a fixed order and either builds the binding or throws, naming the
 * first absent child. llClick is not a separate child but the root itself, so a listener set on
 * llClick and one set on getRoot() act on the same view.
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

public final class ItemNiceSportsHotActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * Holds the same instance as rootView; no ID lookup backs it, so bind can never report it as
   * missing.
   */
  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final TextView tvHotActivityDesc;

  @NonNull
  public final TextView tvHotActivityNumber;

  @NonNull
  public final TextView tvHotActivityTitle;

  private ItemNiceSportsHotActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImg, @NonNull LinearLayout llClick,
      @NonNull TextView tvHotActivityDesc, @NonNull TextView tvHotActivityNumber,
      @NonNull TextView tvHotActivityTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llClick = llClick;
    this.tvHotActivityDesc = tvHotActivityDesc;
    this.tvHotActivityNumber = tvHotActivityNumber;
    this.tvHotActivityTitle = tvHotActivityTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNiceSportsHotActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent means no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNiceSportsHotActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater pick matching layout params
    // without adding the view; attachToParent true adds it once below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_nice_sports_hot_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNiceSportsHotActivityBinding bind(@NonNull View rootView) {
    // id tracks the last lookup so the throw after the block names the child that broke out.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = (ImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // The root layout itself serves as the click target.
      LinearLayout llClick = (LinearLayout) rootView;

      // Lookups resume after llClick; a root that is not a LinearLayout has already failed with
      // ClassCastException at the llClick cast, right after the image was found.
      id = R.id.tv_hot_activity_desc;
      TextView tvHotActivityDesc = (TextView) rootView.findViewById(id);
      if (tvHotActivityDesc == null) {
        break missingId;
      }

      id = R.id.tv_hot_activity_number;
      TextView tvHotActivityNumber = (TextView) rootView.findViewById(id);
      if (tvHotActivityNumber == null) {
        break missingId;
      }

      id = R.id.tv_hot_activity_title;
      TextView tvHotActivityTitle = (TextView) rootView.findViewById(id);
      if (tvHotActivityTitle == null) {
        break missingId;
      }

      return new ItemNiceSportsHotActivityBinding((LinearLayout) rootView, ivImg, llClick,
          tvHotActivityDesc, tvHotActivityNumber, tvHotActivityTitle);
    }
    // Example: with iv_img and tv_hot_activity_desc present but tv_hot_activity_number absent, id
    // holds R.id.tv_hot_activity_number and the title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
