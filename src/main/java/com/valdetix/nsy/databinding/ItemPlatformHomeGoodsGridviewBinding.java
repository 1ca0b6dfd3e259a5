/*
 * Binds the item_platform_home_goods_gridview layout: an image and three text views under a
 * RelativeLayout root. bind looks up the image first and then takes rlPlatformHomeGoods from the
 * root itself. It then looks up the three text views in order, throwing with the resource name of
 * the first id not found. rlPlatformHomeGoods and getRoot return the same object.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ItemPlatformHomeGoodsGridviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemPic;

  @NonNull
  public final RelativeLayout rlPlatformHomeGoods;

  @NonNull
  public final TextView tvFirstTv;

  @NonNull
  public final TextView tvSecondTv;

  @NonNull
  public final TextView tvThirdTv;

  private ItemPlatformHomeGoodsGridviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemPic, @NonNull RelativeLayout rlPlatformHomeGoods,
      @NonNull TextView tvFirstTv, @NonNull TextView tvSecondTv, @NonNull TextView tvThirdTv) {
    this.rootView = rootView;
    this.ivItemPic = ivItemPic;
    this.rlPlatformHomeGoods = rlPlatformHomeGoods;
    this.tvFirstTv = tvFirstTv;
    this.tvSecondTv = tvSecondTv;
    this.tvThirdTv = tvThirdTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlatformHomeGoodsGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlatformHomeGoodsGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns this layout's root for bind, not the parent.
    View root = inflater.inflate(R.layout.item_platform_home_goods_gridview, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlatformHomeGoodsGridviewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Reaching the return means the image and all three text views were found; any break carries
    // the failing id out of the block.
    missingId: {
      id = R.id.iv_item_pic;
      ImageView ivItemPic = rootView.findViewById(id);
      if (ivItemPic == null) {
        break missingId;
      }

      // No lookup is made here, so this step cannot trigger the break. The root must be a
      // RelativeLayout or the cast throws ClassCastException.
      RelativeLayout rlPlatformHomeGoods = (RelativeLayout) rootView;

      id = R.id.tv_first_tv;
      TextView tvFirstTv = rootView.findViewById(id);
      if (tvFirstTv == null) {
        break missingId;
      }

      // Example: if iv_item_pic and tv_first_tv are found but tv_second_tv is not, id is
      // R.id.tv_second_tv and tv_third_tv is never looked up.
      id = R.id.tv_second_tv;
      TextView tvSecondTv = rootView.findViewById(id);
      if (tvSecondTv == null) {
        break missingId;
      }

      id = R.id.tv_third_tv;
      TextView tvThirdTv = rootView.findViewById(id);
      if (tvThirdTv == null) {
        break missingId;
      }

      // rootView is cast again for the root slot; it is the same object as rlPlatformHomeGoods.
      return new ItemPlatformHomeGoodsGridviewBinding((RelativeLayout) rootView, ivItemPic,
          rlPlatformHomeGoods, tvFirstTv, tvSecondTv, tvThirdTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
