/*
 * Binds the classes screen layout, whose LinearLayout root holds a Banner, a search ImageView, a
 * RecyclerView, a status-bar TextView and a plain View. inflate produces the view tree and bind
 * checks all five children in declaration order, so a holder exists only when each is present;
 * otherwise the first missing ID is reported in a NullPointerException.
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
import com.youth.banner.Banner;

public final class FragmentClassesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivGoodsSearch;

  @NonNull
  public final RecyclerView rvClasses;

  @NonNull
  public final TextView tvFragmentClassesStatusBar;

  @NonNull
  public final View viewLineUp;

  /**
   * Private: instances come only from bind, after every child has been checked non-null.
   */
  private FragmentClassesBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivGoodsSearch, @NonNull RecyclerView rvClasses,
      @NonNull TextView tvFragmentClassesStatusBar, @NonNull View viewLineUp) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivGoodsSearch = ivGoodsSearch;
    this.rvClasses = rvClasses;
    this.tvFragmentClassesStatusBar = tvFragmentClassesStatusBar;
    this.viewLineUp = viewLineUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_classes, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null; the root is added after inflation and
      // bind still runs on the root itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassesBinding bind(@NonNull View rootView) {
    int id;
    // Example: if banner and iv_goods_search resolve but rv_classes does not, id is
    // R.id.rv_classes at the break and the later lookups are skipped.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_goods_search;
      ImageView ivGoodsSearch = rootView.findViewById(id);
      if (ivGoodsSearch == null) {
        break missingId;
      }

      id = R.id.rv_classes;
      RecyclerView rvClasses = rootView.findViewById(id);
      if (rvClasses == null) {
        break missingId;
      }

      id = R.id.tv_fragment_classes_status_bar;
      TextView tvFragmentClassesStatusBar = rootView.findViewById(id);
      if (tvFragmentClassesStatusBar == null) {
        break missingId;
      }

      id = R.id.view_line_up;
      // Typed as View, so any widget carrying this ID satisfies the check.
      View viewLineUp = rootView.findViewById(id);
      if (viewLineUp == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires a LinearLayout root.
      return new FragmentClassesBinding((LinearLayout) rootView, banner, ivGoodsSearch, rvClasses,
          tvFragmentClassesStatusBar, viewLineUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
