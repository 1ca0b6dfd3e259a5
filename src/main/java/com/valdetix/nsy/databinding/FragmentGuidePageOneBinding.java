/*
 * Binds the first guide page, a LinearLayout root holding one WebView; inflate builds the tree and
 * bind hands back the WebView or throws naming webview_guide_page when it is absent.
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

public final class FragmentGuidePageOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webviewGuidePage;

  /**
   * Private; only bind constructs it, after the WebView lookup has succeeded.
   */
  private FragmentGuidePageOneBinding(@NonNull LinearLayout rootView,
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
  public static FragmentGuidePageOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root is not added anywhere, and its layout_ attributes go unapplied
    // since there is no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuidePageOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_guide_page_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuidePageOneBinding bind(@NonNull View rootView) {
    int id;
    // With a single child, id can only be R.id.webview_guide_page when the break fires, so the
    // exception always names that ID.
    missingId: {
      id = R.id.webview_guide_page;
      WebView webviewGuidePage = rootView.findViewById(id);
      if (webviewGuidePage == null) {
        break missingId;
      }

      // Cast requires a LinearLayout root.
      return new FragmentGuidePageOneBinding((LinearLayout) rootView, webviewGuidePage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
