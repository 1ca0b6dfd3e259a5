/*
 * Wraps the goods-image row, a RelativeLayout root holding one CircleImageView, and exposes typed
 * references to both. inflate builds the view tree and passes it to bind, which finds the image by
 * id and throws at once if the layout lacks it.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemConfirmOrderShowGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civGoodsShowImg;

  private ItemConfirmOrderShowGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civGoodsShowImg) {
    this.rootView = rootView;
    this.civGoodsShowImg = civGoodsShowImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmOrderShowGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmOrderShowGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root takes its layout parameters from parent, then
    // attaches it separately; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_confirm_order_show_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmOrderShowGoodsBinding bind(@NonNull View rootView) {
    CircleImageView civGoodsShowImg = rootView.findViewById(R.id.civ_goods_show_img);
    // A missing image view stops binding with a NullPointerException naming the resource id.
    if (civGoodsShowImg == null) {
      String missingId = rootView.getResources().getResourceName(R.id.civ_goods_show_img);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout root to be a RelativeLayout.
    return new ItemConfirmOrderShowGoodsBinding((RelativeLayout) rootView, civGoodsShowImg);
  }
}
