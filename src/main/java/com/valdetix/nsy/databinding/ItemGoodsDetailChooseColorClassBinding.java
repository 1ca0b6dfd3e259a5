/*
 * Holds references to the views of the item_goods_detail_choose_color_class layout, a LinearLayout
 * root with an ImageView and a TextView. inflate builds the tree and delegates to bind. bind looks
 * up the two children by id and either returns a binding or throws NullPointerException naming the
 * first id it could not find.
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

public final class ItemGoodsDetailChooseColorClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoodsSmallImg;

  /**
   * Refers to the same LinearLayout as the root, because bind stores the root view itself here.
   */
  @NonNull
  public final LinearLayout llChoosedBackground;

  @NonNull
  public final TextView tvGoodsName;

  private ItemGoodsDetailChooseColorClassBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoodsSmallImg, @NonNull LinearLayout llChoosedBackground,
      @NonNull TextView tvGoodsName) {
    this.rootView = rootView;
    this.ivGoodsSmallImg = ivGoodsSmallImg;
    this.llChoosedBackground = llChoosedBackground;
    this.tvGoodsName = tvGoodsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailChooseColorClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailChooseColorClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params to the root. The root is attached below only when asked, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.item_goods_detail_choose_color_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailChooseColorClassBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_goods_small_img;
      ImageView ivGoodsSmallImg = rootView.findViewById(id);
      if (ivGoodsSmallImg == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so id is left unchanged and this step
      // adds no missing-view case.
      LinearLayout llChoosedBackground = (LinearLayout) rootView;

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      return new ItemGoodsDetailChooseColorClassBinding((LinearLayout) rootView, ivGoodsSmallImg,
          llChoosedBackground, tvGoodsName);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
