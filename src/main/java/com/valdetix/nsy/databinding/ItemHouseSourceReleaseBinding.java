/*
 * Binds the item_house_source_release layout, exposing its image, its large click area and two
 * text views over a LinearLayout root. Both inflate overloads funnel into bind, which resolves the
 * four children in a fixed order and throws on the first one it cannot find, so every field of a
 * returned binding is set.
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

public final class ItemHouseSourceReleaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llBigClickLayout;

  @NonNull
  public final TextView tvDoWhat;

  @NonNull
  public final TextView tvReleaserType;

  private ItemHouseSourceReleaseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull LinearLayout llBigClickLayout, @NonNull TextView tvDoWhat,
      @NonNull TextView tvReleaserType) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llBigClickLayout = llBigClickLayout;
    this.tvDoWhat = tvDoWhat;
    this.tvReleaserType = tvReleaserType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseSourceReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseSourceReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching is done below, and attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_house_source_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseSourceReleaseBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that a break carries the failing ID to the error
    // below.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // The click area is a child found by ID, not the root itself, so the layout must contain it.
      id = R.id.ll_big_click_layout;
      LinearLayout llBigClickLayout = rootView.findViewById(id);
      if (llBigClickLayout == null) {
        break missingId;
      }

      id = R.id.tv_do_what;
      TextView tvDoWhat = rootView.findViewById(id);
      if (tvDoWhat == null) {
        break missingId;
      }

      id = R.id.tv_releaser_type;
      TextView tvReleaserType = rootView.findViewById(id);
      if (tvReleaserType == null) {
        break missingId;
      }

      return new ItemHouseSourceReleaseBinding((LinearLayout) rootView, ivImg, llBigClickLayout,
          tvDoWhat, tvReleaserType);
    }
    // Lookups run image, click area, do-what text, releaser text; with both text views absent, the
    // message names tv_do_what, the first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
