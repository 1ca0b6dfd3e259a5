/*
 * Binds the item_product_ads layout, a LinearLayout holding an image and a nested RecyclerView.
 * inflate creates the view tree and delegates to bind. bind looks up the image first and the list
 * second, and throws a NullPointerException naming whichever id is missing first. A returned
 * binding thus always carries both views.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ItemProductAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProductAdsImg;

  /**
   * Only the view is held; this class sets neither an adapter nor a layout manager on it, so
   * whatever it shows is up to the caller.
   */
  @NonNull
  public final RecyclerView rvProductAdsSmallGoods;

  private ItemProductAdsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProductAdsImg, @NonNull RecyclerView rvProductAdsSmallGoods) {
    this.rootView = rootView;
    this.ivProductAdsImg = ivProductAdsImg;
    this.rvProductAdsSmallGoods = rvProductAdsSmallGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps attachment under this method's
    // control; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductAdsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so if the image is present but the list is not, the exception
    // names rv_product_ads_small_goods.
    missingId: {
      id = R.id.iv_product_ads_img;
      ImageView ivProductAdsImg = rootView.findViewById(id);
      if (ivProductAdsImg == null) {
        break missingId;
      }

      id = R.id.rv_product_ads_small_goods;
      RecyclerView rvProductAdsSmallGoods = rootView.findViewById(id);
      if (rvProductAdsSmallGoods == null) {
        break missingId;
      }

      return new ItemProductAdsBinding((LinearLayout) rootView, ivProductAdsImg,
          rvProductAdsSmallGoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
