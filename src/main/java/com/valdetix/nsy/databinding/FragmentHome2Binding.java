/*
 * Binds the home screen layout, exposing eleven child views of its LinearLayout root as final
 * fields, among them a Banner, a MarqueeView for search, a NestedScrollView, a WebView, a
 * RecyclerView, and the status-bar and address-picker views. inflate builds the tree and bind
 * resolves every child by ID in declaration order, returning a holder only when all eleven are
 * present. The first absent child stops the search and its resource name goes into a
 * NullPointerException, so one error reports one ID.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

public final class FragmentHome2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 首页轮播
   */
  @NonNull
  public final Banner bannerHome;

  @NonNull
  public final ImageView ivChooseAddressGps;

  @NonNull
  public final LinearLayout llStatusBar;

  @NonNull
  public final LinearLayout llThinkYouLike;

  @NonNull
  public final NestedScrollView nestedScrollViewHome;

  @NonNull
  public final RelativeLayout rlChooseAddressGps;

  /**
   * 猜你喜欢
   */
  @NonNull
  public final RecyclerView rvThinkYouLike;

  @NonNull
  public final TextView tvFragmentHomeStatusBar;

  /**
   * 搜索
   */
  @NonNull
  public final MarqueeView tvSearch;

  @NonNull
  public final TextView tvThinkYouLikeRemain;

  @NonNull
  public final WebView webviewHome;

  /**
   * Twelve parameters, the root plus eleven children, in the same order bind passes them; only
   * bind calls this.
   */
  private FragmentHome2Binding(@NonNull LinearLayout rootView, @NonNull Banner bannerHome,
      @NonNull ImageView ivChooseAddressGps, @NonNull LinearLayout llStatusBar,
      @NonNull LinearLayout llThinkYouLike, @NonNull NestedScrollView nestedScrollViewHome,
      @NonNull RelativeLayout rlChooseAddressGps, @NonNull RecyclerView rvThinkYouLike,
      @NonNull TextView tvFragmentHomeStatusBar, @NonNull MarqueeView tvSearch,
      @NonNull TextView tvThinkYouLikeRemain, @NonNull WebView webviewHome) {
    this.rootView = rootView;
    this.bannerHome = bannerHome;
    this.ivChooseAddressGps = ivChooseAddressGps;
    this.llStatusBar = llStatusBar;
    this.llThinkYouLike = llThinkYouLike;
    this.nestedScrollViewHome = nestedScrollViewHome;
    this.rlChooseAddressGps = rlChooseAddressGps;
    this.rvThinkYouLike = rvThinkYouLike;
    this.tvFragmentHomeStatusBar = tvFragmentHomeStatusBar;
    this.tvSearch = tvSearch;
    this.tvThinkYouLikeRemain = tvThinkYouLikeRemain;
    this.webviewHome = webviewHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so the returned holder always wraps the
    // layout root, never the parent.
    View root = inflater.inflate(R.layout.fragment_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome2Binding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup, so at the break id names the child that failed;
    // for example, if ll_status_bar is missing, R.id.ll_status_bar goes into the message and the
    // eight later lookups never run.
    missingId: {
      id = R.id.banner_home;
      Banner bannerHome = rootView.findViewById(id);
      if (bannerHome == null) {
        break missingId;
      }

      id = R.id.iv_choose_address_gps;
      ImageView ivChooseAddressGps = rootView.findViewById(id);
      if (ivChooseAddressGps == null) {
        break missingId;
      }

      id = R.id.ll_status_bar;
      LinearLayout llStatusBar = rootView.findViewById(id);
      if (llStatusBar == null) {
        break missingId;
      }

      id = R.id.ll_think_you_like;
      LinearLayout llThinkYouLike = rootView.findViewById(id);
      if (llThinkYouLike == null) {
        break missingId;
      }

      // The resource name keeps its mixed case, nestedScrollView_home, so the layout must use
      // exactly this ID.
      id = R.id.nestedScrollView_home;
      NestedScrollView nestedScrollViewHome = rootView.findViewById(id);
      if (nestedScrollViewHome == null) {
        break missingId;
      }

      id = R.id.rl_choose_address_gps;
      RelativeLayout rlChooseAddressGps = rootView.findViewById(id);
      if (rlChooseAddressGps == null) {
        break missingId;
      }

      id = R.id.rv_think_you_like;
      RecyclerView rvThinkYouLike = rootView.findViewById(id);
      if (rvThinkYouLike == null) {
        break missingId;
      }

      id = R.id.tv_fragment_home_status_bar;
      TextView tvFragmentHomeStatusBar = rootView.findViewById(id);
      if (tvFragmentHomeStatusBar == null) {
        break missingId;
      }

      // This ID is tvSearch rather than snake case, and the view found must be a MarqueeView for
      // the assignment to hold.
      id = R.id.tvSearch;
      MarqueeView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_think_you_like_remain;
      TextView tvThinkYouLikeRemain = rootView.findViewById(id);
      if (tvThinkYouLikeRemain == null) {
        break missingId;
      }

      id = R.id.webview_home;
      WebView webviewHome = rootView.findViewById(id);
      if (webviewHome == null) {
        break missingId;
      }

      // Reached only after all eleven checks pass; the cast requires a LinearLayout root, and the
      // argument order must match the constructor's.
      return new FragmentHome2Binding((LinearLayout) rootView, bannerHome, ivChooseAddressGps,
          llStatusBar, llThinkYouLike, nestedScrollViewHome, rlChooseAddressGps, rvThinkYouLike,
          tvFragmentHomeStatusBar, tvSearch, tvThinkYouLikeRemain, webviewHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though nothing was dereferenced; callers catching a
    // layout mismatch must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
