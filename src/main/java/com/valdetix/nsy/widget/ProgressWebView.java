/*
 * Adds a load-progress bar to a WebView by wrapping whatever WebChromeClient is set. init places a
 * horizontal ProgressBar as a child at the top of the content and installs a wrapper with no
 * client. Each later setWebChromeClient call replaces that wrapper with one around the new client.
 * The wrapper's onProgressChanged drives showProgress before forwarding the value. onScrollChanged
 * moves the bar with the scroll offset so it stays at the top of the visible area.
 */
package com.valdetix.nsy.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * WebView (android.webkit) with a thin progress bar along its top edge that fills while a page
 * loads and disappears at 100 %. A WebChromeClient set by the screen still gets every callback;
 * this view only watches the progress on its way through.
 */
public class ProgressWebView extends WebView {

    private static final int PROGRESS_HEIGHT_DP = 3;

    private ProgressBar mProgressBar;

    public ProgressWebView(Context context) {
        super(context);
        init(context);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ProgressWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // WebChromeClient reports progress from 0 to 100, so that range is used directly.
        mProgressBar.setMax(100);
        // 3 dp in whole pixels, for example (int) (3 * 2.0 + 0.5) = 6 px at density 2.
        int height = (int) (PROGRESS_HEIGHT_DP * context.getResources().getDisplayMetrics().density + 0.5f);
        // WebView is an AbsoluteLayout, so x/y 0 pins the bar to the top left of the content.
        addView(mProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT, height, 0, 0));
        // Hidden until a load reports progress below 100.
        mProgressBar.setVisibility(GONE);
        // Wraps no client, so progress is tracked even if the screen never sets one. Calling super
        // skips the override, which would wrap it the same way.
        super.setWebChromeClient(new ProgressChromeClient(null));
    }

    @Override
    public void setWebChromeClient(WebChromeClient client) {
        // The new wrapper replaces the previous one, so only the latest client gets callbacks;
        // null gives the same plain wrapper as init.
        super.setWebChromeClient(new ProgressChromeClient(client));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Keeps the bar at the top of the visible area while the page scrolls under it.
        LayoutParams lp = (LayoutParams) mProgressBar.getLayoutParams();
        // The bar's position is in content coordinates, so it takes the scroll offset: scrolled to
        // y 800, it sits at y 800, the top of what is on screen.
        lp.x = l;
        lp.y = t;
        mProgressBar.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
    }

    private void showProgress(int newProgress) {
        // 100 or more hides the bar; anything lower shows it again, so a new load makes it
        // reappear.
        if (newProgress >= 100) {
            mProgressBar.setVisibility(GONE);
        } else {
            // Visibility is changed only when needed, since this runs for every progress step.
            if (mProgressBar.getVisibility() != VISIBLE) {
                mProgressBar.setVisibility(VISIBLE);
            }
            mProgressBar.setProgress(newProgress);
        }
    }

    /**
     * Updates the bar and hands every callback to the screen's client (or to the default
     * behaviour when there is none).
     */
    private class ProgressChromeClient extends WebChromeClient {
        /**
         * The screen's client; may be null, in which case each callback below either does nothing
         * or falls back to the WebChromeClient default.
         */
        private final WebChromeClient client;

        /**
         * Being an inner class, each instance is tied to the view that created it and calls that
         * view's showProgress.
         */
        ProgressChromeClient(WebChromeClient client) {
            this.client = client;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The bar is updated before the client sees the value.
            showProgress(newProgress);
            if (client != null) {
                client.onProgressChanged(view, newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // Only the client is told; with none, nothing happens, as with the icon, touch icon,
            // focus and close callbacks below.
            if (client != null) {
                client.onReceivedTitle(view, title);
            }
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            if (client != null) {
                client.onReceivedIcon(view, icon);
            }
        }

        @Override
        public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
            if (client != null) {
                client.onReceivedTouchIconUrl(view, url, precomposed);
            }
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            if (client != null) {
                client.onShowCustomView(view, callback);
            } else {
                // With no client, the default handling applies. The same holds for the geolocation
                // prompt, permission request, console message, video and history callbacks below.
                super.onShowCustomView(view, callback);
            }
        }

        @Override
        public void onHideCustomView() {
            if (client != null) {
                client.onHideCustomView();
            }
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // Without a client, false is returned, the same result the base WebChromeClient gives.
            // The JS dialog and file chooser methods below follow the same rule.
            return client != null && client.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        }

        @Override
        public void onRequestFocus(WebView view) {
            if (client != null) {
                client.onRequestFocus(view);
            }
        }

        @Override
        public void onCloseWindow(WebView window) {
            if (client != null) {
                client.onCloseWindow(window);
            }
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return client != null && client.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return client != null && client.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return client != null && client.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
            return client != null && client.onJsBeforeUnload(view, url, message, result);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            if (client != null) {
                client.onGeolocationPermissionsShowPrompt(origin, callback);
            } else {
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        }

        @Override
        public void onGeolocationPermissionsHidePrompt() {
            if (client != null) {
                client.onGeolocationPermissionsHidePrompt();
            }
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            if (client != null) {
                client.onPermissionRequest(request);
            } else {
                super.onPermissionRequest(request);
            }
        }

        @Override
        public void onPermissionRequestCanceled(PermissionRequest request) {
            if (client != null) {
                client.onPermissionRequestCanceled(request);
            }
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            if (client != null) {
                // A client's answer is used as is; super is asked only when there is no client.
                return client.onConsoleMessage(consoleMessage);
            }
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            return client != null ? client.getDefaultVideoPoster() : super.getDefaultVideoPoster();
        }

        @Override
        public View getVideoLoadingProgressView() {
            return client != null ? client.getVideoLoadingProgressView() : super.getVideoLoadingProgressView();
        }

        @Override
        public void getVisitedHistory(ValueCallback<String[]> callback) {
            if (client != null) {
                client.getVisitedHistory(callback);
            } else {
                super.getVisitedHistory(callback);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            return client != null && client.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
    }
}
