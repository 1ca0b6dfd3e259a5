/*
 * Gives typed access to the views of the fragment_home layout so callers use fields instead of
 * repeated lookups. A binding comes from inflate, which builds the layout and hands its root to
 * bind, or from bind alone for a tree that already exists. bind finds each view by id, stops at
 * the first absent one, and otherwise passes them all to the private constructor. Every field is
 * final and set once, so one binding describes one fixed view tree.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so a layout with another root
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerCommunity;

  @NonNull
  public final EditText etSearchActivitySearch;

  @NonNull
  public final ImageView ivBackPzshIcon;

  @NonNull
  public final ImageView ivShopFfIcon;

  @NonNull
  public final ImageView ivShopIcon;

  /**
   * Holds a TextView despite its prefix, matching the type bind looks up.
   */
  @NonNull
  public final TextView ivShopTitle;

  @NonNull
  public final RecyclerView recycleview;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull Banner bannerCommunity,
      @NonNull EditText etSearchActivitySearch, @NonNull ImageView ivBackPzshIcon,
      @NonNull ImageView ivShopFfIcon, @NonNull ImageView ivShopIcon, @NonNull TextView ivShopTitle,
      @NonNull RecyclerView recycleview) {
    this.rootView = rootView;
    this.bannerCommunity = bannerCommunity;
    this.etSearchActivitySearch = etSearchActivitySearch;
    this.ivBackPzshIcon = ivBackPzshIcon;
    this.ivShopFfIcon = ivShopFfIcon;
    this.ivShopIcon = ivShopIcon;
    this.ivShopTitle = ivShopTitle;
    this.recycleview = recycleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build params from, and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done below and only on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // id always holds the last id tried, so a break leaves the failing id for the message below;
    // checks run in field order, so if the banner and the list are both absent only the banner's
    // id is named.
    missingId: {
      id = R.id.banner_community;
      Banner bannerCommunity = rootView.findViewById(id);
      if (bannerCommunity == null) {
        break missingId;
      }

      id = R.id.et_search_activity_search;
      EditText etSearchActivitySearch = rootView.findViewById(id);
      if (etSearchActivitySearch == null) {
        break missingId;
      }

      id = R.id.iv_back_pzsh_icon;
      ImageView ivBackPzshIcon = rootView.findViewById(id);
      if (ivBackPzshIcon == null) {
        break missingId;
      }

      id = R.id.iv_shop_ff_icon;
      ImageView ivShopFfIcon = rootView.findViewById(id);
      if (ivShopFfIcon == null) {
        break missingId;
      }

      id = R.id.iv_shop_icon;
      ImageView ivShopIcon = rootView.findViewById(id);
      if (ivShopIcon == null) {
        break missingId;
      }

      id = R.id.iv_shop_title;
      TextView ivShopTitle = rootView.findViewById(id);
      if (ivShopTitle == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = rootView.findViewById(id);
      if (recycleview == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view, which is what lets every field be
      // @NonNull.
      return new FragmentHomeBinding((LinearLayout) rootView, bannerCommunity, etSearchActivitySearch,
          ivBackPzshIcon, ivShopFfIcon, ivShopIcon, ivShopTitle, recycleview);
    }
    // getResourceName turns the integer into a readable package:type/entry name; it throws
    // NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
