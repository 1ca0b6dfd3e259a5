/*
 * Binds the views of the activity_advertisement layout, whose root is a RelativeLayout rather than
 * a LinearLayout. Inflation flows through bind, which resolves an image, a text view and a web
 * view and throws if any of them is absent.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;
import com.tencent.smtt.sdk.WebView;

public final class ActivityAdvertisementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLauncherImg;

  @NonNull
  public final TextView tvCountDown;

  /**
   * Uses the WebView type imported from com.tencent.smtt.sdk, not android.webkit.WebView, so the
   * layout must declare that class for this id.
   */
  @NonNull
  public final WebView webviewAdvertisementPage;

  private ActivityAdvertisementBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLauncherImg, @NonNull TextView tvCountDown,
      @NonNull WebView webviewAdvertisementPage) {
    this.rootView = rootView;
    this.ivLauncherImg = ivLauncherImg;
    this.tvCountDown = tvCountDown;
    this.webviewAdvertisementPage = webviewAdvertisementPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so bind receives the layout root; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_advertisement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertisementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If both the image and the text view are missing, the exception names iv_launcher_img,
      // because it is checked first.
      id = R.id.iv_launcher_img;
      ImageView ivLauncherImg = rootView.findViewById(id);
      if (ivLauncherImg == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.webview_advertisement_page;
      WebView webviewAdvertisementPage = rootView.findViewById(id);
      if (webviewAdvertisementPage == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAdvertisementBinding((RelativeLayout) rootView, ivLauncherImg,
          tvCountDown, webviewAdvertisementPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
