/*
 * Gives typed access to the ten views of the fragment_p_z_s_h_home layout, whose root is a
 * FrameLayout. inflate builds the tree and hands its root to bind. bind looks up the views one at
 * a time in field order, breaks out at the first one absent and throws a NullPointerException
 * naming that id. When all are found, it builds the binding from them. Every field is final, so
 * one binding holds one fixed tree.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;
import com.youth.banner.Banner;

public final class FragmentPZSHHomeBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout bindings here, this root is cast to FrameLayout in bind, so the
   * layout's top element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final EditText etSearchActivitySearch;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final ImageView ivGoodsMyImg;

  @NonNull
  public final ImageView ivSharedImg;

  /**
   * The ls prefix says nothing about the type: this field is a RecyclerView while lsShopLogo is a
   * RelativeLayout, and bind must look them up with the same types.
   */
  @NonNull
  public final RecyclerView lsPzshMenuClasses;

  @NonNull
  public final RelativeLayout lsShopLogo;

  @NonNull
  public final ImageView rightTipImg;

  @NonNull
  public final RecyclerView rvHomeMenuClasses;

  @NonNull
  public final TextView tvGoodsMyName;

  /**
   * Private so an instance exists only after bind has found every view; argument order must match
   * the call in bind.
   */
  private FragmentPZSHHomeBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull EditText etSearchActivitySearch, @NonNull ImageView ivBackIcon,
      @NonNull ImageView ivGoodsMyImg, @NonNull ImageView ivSharedImg,
      @NonNull RecyclerView lsPzshMenuClasses, @NonNull RelativeLayout lsShopLogo,
      @NonNull ImageView rightTipImg, @NonNull RecyclerView rvHomeMenuClasses,
      @NonNull TextView tvGoodsMyName) {
    this.rootView = rootView;
    this.banner = banner;
    this.etSearchActivitySearch = etSearchActivitySearch;
    this.ivBackIcon = ivBackIcon;
    this.ivGoodsMyImg = ivGoodsMyImg;
    this.ivSharedImg = ivSharedImg;
    this.lsPzshMenuClasses = lsPzshMenuClasses;
    this.lsShopLogo = lsShopLogo;
    this.rightTipImg = rightTipImg;
    this.rvHomeMenuClasses = rvHomeMenuClasses;
    this.tvGoodsMyName = tvGoodsMyName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPZSHHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root stays detached and its layout_ attributes get no
    // parent-built params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPZSHHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_p_z_s_h_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPZSHHomeBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // Each step sets id before the lookup, so when a break leaves the block id names the view that
    // was absent. With ten checks in order, a layout lacking both the back icon and the title
    // reports only the back icon.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.et_search_activity_search;
      EditText etSearchActivitySearch = rootView.findViewById(id);
      if (etSearchActivitySearch == null) {
        break missingId;
      }

      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.iv_goods_my_img;
      ImageView ivGoodsMyImg = rootView.findViewById(id);
      if (ivGoodsMyImg == null) {
        break missingId;
      }

      id = R.id.iv_shared_img;
      ImageView ivSharedImg = rootView.findViewById(id);
      if (ivSharedImg == null) {
        break missingId;
      }

      id = R.id.ls_pzsh_menu_classes;
      RecyclerView lsPzshMenuClasses = rootView.findViewById(id);
      if (lsPzshMenuClasses == null) {
        break missingId;
      }

      // Looked up as a RelativeLayout; if the layout gives this id to another view type, the
      // assignment throws a ClassCastException instead of reaching the null check.
      id = R.id.ls_shop_logo;
      RelativeLayout lsShopLogo = rootView.findViewById(id);
      if (lsShopLogo == null) {
        break missingId;
      }

      id = R.id.right_tip_img;
      ImageView rightTipImg = rootView.findViewById(id);
      if (rightTipImg == null) {
        break missingId;
      }

      id = R.id.rv_home_menu_classes;
      RecyclerView rvHomeMenuClasses = rootView.findViewById(id);
      if (rvHomeMenuClasses == null) {
        break missingId;
      }

      id = R.id.tv_goods_my_name;
      TextView tvGoodsMyName = rootView.findViewById(id);
      if (tvGoodsMyName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new FragmentPZSHHomeBinding((FrameLayout) rootView, banner, etSearchActivitySearch,
          ivBackIcon, ivGoodsMyImg, ivSharedImg, lsPzshMenuClasses, lsShopLogo, rightTipImg,
          rvHomeMenuClasses, tvGoodsMyName);
    }
    // getResourceName turns the failing id into its full resource name for the message; it throws
    // NotFoundException for an id with no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
