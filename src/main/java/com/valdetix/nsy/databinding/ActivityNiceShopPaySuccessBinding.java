/*
 * Binds the activity_nice_shop_pay_success layout, whose root is a RelativeLayout, to six required
 * children. These are an image, a LinearLayout container, three text views and a WebView from the
 * com.tencent.smtt.sdk package. The inflate overloads create the tree and delegate to bind. Bind
 * resolves each child by id before calling the private constructor, so a returned object never has
 * a null field.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;
import com.tencent.smtt.sdk.WebView;

public final class ActivityNiceShopPaySuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBlowCandle;

  @NonNull
  public final LinearLayout llWebview;

  @NonNull
  public final TextView tvBackToPreviousPage;

  @NonNull
  public final TextView tvStatusBar;

  @NonNull
  public final TextView tvToCheckOrder;

  /**
   * The type is the sdk's WebView, not android.webkit.WebView. The view at webview_play_h5 must be
   * that class or a subclass.
   */
  @NonNull
  public final WebView webviewPlayH5;

  private ActivityNiceShopPaySuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBlowCandle, @NonNull LinearLayout llWebview,
      @NonNull TextView tvBackToPreviousPage, @NonNull TextView tvStatusBar,
      @NonNull TextView tvToCheckOrder, @NonNull WebView webviewPlayH5) {
    this.rootView = rootView;
    this.ivBlowCandle = ivBlowCandle;
    this.llWebview = llWebview;
    this.tvBackToPreviousPage = tvBackToPreviousPage;
    this.tvStatusBar = tvStatusBar;
    this.tvToCheckOrder = tvToCheckOrder;
    this.webviewPlayH5 = webviewPlayH5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNiceShopPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNiceShopPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root even when a parent is
    // supplied. The parent only helps build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_nice_shop_pay_success, parent, false);
    // A true attachToParent requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNiceShopPaySuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and id is updated before each one, so a break reports the
    // first missing view. If tv_status_bar is absent, for example, tv_to_check_order and
    // webview_play_h5 are never searched.
    missingId: {
      id = R.id.iv_blow_candle;
      ImageView ivBlowCandle = rootView.findViewById(id);
      if (ivBlowCandle == null) {
        break missingId;
      }

      id = R.id.ll_webview;
      LinearLayout llWebview = rootView.findViewById(id);
      if (llWebview == null) {
        break missingId;
      }

      id = R.id.tv_back_to_previous_page;
      TextView tvBackToPreviousPage = rootView.findViewById(id);
      if (tvBackToPreviousPage == null) {
        break missingId;
      }

      id = R.id.tv_status_bar;
      TextView tvStatusBar = rootView.findViewById(id);
      if (tvStatusBar == null) {
        break missingId;
      }

      id = R.id.tv_to_check_order;
      TextView tvToCheckOrder = rootView.findViewById(id);
      if (tvToCheckOrder == null) {
        break missingId;
      }

      id = R.id.webview_play_h5;
      // The result is cast to the declared type on assignment. A view of another class under this
      // id throws ClassCastException rather than being reported as missing.
      WebView webviewPlayH5 = rootView.findViewById(id);
      if (webviewPlayH5 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws even though every child was found.
      return new ActivityNiceShopPaySuccessBinding((RelativeLayout) rootView, ivBlowCandle,
          llWebview, tvBackToPreviousPage, tvStatusBar, tvToCheckOrder, webviewPlayH5);
    }
    // On failure, the id left from the failed step is turned into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
