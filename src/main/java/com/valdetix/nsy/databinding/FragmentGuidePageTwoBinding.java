/*
 * Binds the second guide page: a LinearLayout root with one WebView found by the same
 * webview_guide_page ID the first page's holder uses, so both pages expose the view under the same
 * field name.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class FragmentGuidePageTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webviewGuidePage;

  private FragmentGuidePageTwoBinding(@NonNull LinearLayout rootView,
      @NonNull WebView webviewGuidePage) {
    this.rootView = rootView;
    this.webviewGuidePage = webviewGuidePage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuidePageTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuidePageTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates fragment_guide_page_two; parent, when given, only supplies layout params until
    // addView attaches the root.
    View root = inflater.inflate(R.layout.fragment_guide_page_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuidePageTwoBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup, so a missing WebView always produces an exception naming
    // webview_guide_page.
    missingId: {
      id = R.id.webview_guide_page;
      WebView webviewGuidePage = rootView.findViewById(id);
      if (webviewGuidePage == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; other root types throw
      // ClassCastException.
      return new FragmentGuidePageTwoBinding((LinearLayout) rootView, webviewGuidePage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
