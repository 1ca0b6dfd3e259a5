/*
 * Gives typed access to the views of the fragment_quality_nice_house_home layout. Both inflate
 * overloads build the view tree and then pass its root to bind. bind finds the banner, the search
 * EditText, the menu RecyclerView and the WebView by id and stores them next to the root. Because
 * every path ends in bind, a layout that lacks any of the four ids fails right away rather than
 * leaving a null field behind.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;
import com.tencent.smtt.sdk.WebView;
import com.youth.banner.Banner;

public final class FragmentQualityNiceHouseHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final EditText etSearchActivitySearch;

  @NonNull
  public final RecyclerView rvHomeMenuClasses;

  @NonNull
  public final WebView webviewHome;

  private FragmentQualityNiceHouseHomeBinding(@NonNull LinearLayout rootView,
      @NonNull Banner banner, @NonNull EditText etSearchActivitySearch,
      @NonNull RecyclerView rvHomeMenuClasses, @NonNull WebView webviewHome) {
    this.rootView = rootView;
    this.banner = banner;
    this.etSearchActivitySearch = etSearchActivitySearch;
    this.rvHomeMenuClasses = rvHomeMenuClasses;
    this.webviewHome = webviewHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQualityNiceHouseHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQualityNiceHouseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left to the next step. When attachToParent is true the parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_quality_nice_house_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQualityNiceHouseHomeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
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

      id = R.id.rv_home_menu_classes;
      RecyclerView rvHomeMenuClasses = rootView.findViewById(id);
      if (rvHomeMenuClasses == null) {
        break missingId;
      }

      id = R.id.webview_home;
      WebView webviewHome = rootView.findViewById(id);
      if (webviewHome == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all four lookups have succeeded.
      return new FragmentQualityNiceHouseHomeBinding((LinearLayout) rootView, banner,
          etSearchActivitySearch, rvHomeMenuClasses, webviewHome);
    }
    // id still holds the lookup that failed. For example, if the banner is found but
    // et_search_activity_search is not, the break leaves id set to that second id, and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
