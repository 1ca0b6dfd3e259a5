/*
 * Holds the goods-list screen's root LinearLayout together with its back icon, goods RecyclerView
 * and goods-sum text. inflate always inflates activity_confirm_order_goods_list without attaching,
 * adds the result to the parent only on request, and then passes it to bind. bind looks each view
 * up by id and either returns the binding or throws if one is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ActivityConfirmOrderGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final RecyclerView rvConfirmOrderGoodsList;

  @NonNull
  public final TextView tvGoodsSum;

  private ActivityConfirmOrderGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackIcon, @NonNull RecyclerView rvConfirmOrderGoodsList,
      @NonNull TextView tvGoodsSum) {
    this.rootView = rootView;
    this.ivBackIcon = ivBackIcon;
    this.rvConfirmOrderGoodsList = rvConfirmOrderGoodsList;
    this.tvGoodsSum = tvGoodsSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmOrderGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout parameters from the parent while the
    // returned view stays the layout root, not the parent; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_confirm_order_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrderGoodsListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it on the first view not found, and the
    // error message names that id.
    missingId: {
      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.rv_confirm_order_goods_list;
      RecyclerView rvConfirmOrderGoodsList = rootView.findViewById(id);
      if (rvConfirmOrderGoodsList == null) {
        break missingId;
      }

      id = R.id.tv_goods_sum;
      TextView tvGoodsSum = rootView.findViewById(id);
      if (tvGoodsSum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a view from a layout with the same ids but another
      // root type fails with ClassCastException.
      return new ActivityConfirmOrderGoodsListBinding((LinearLayout) rootView, ivBackIcon,
          rvConfirmOrderGoodsList, tvGoodsSum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
