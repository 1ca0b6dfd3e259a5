/*
 * Shows the webUrl extra in a WebView with JavaScript, DOM storage and geolocation enabled, and
 * uses the webTitle extra as the title when present. The page's location requests are granted
 * through the WebChromeClient, and back presses walk the web history before closing the screen.
 */
package com.valdetix.nsy.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valdetix.nsy.databinding.ActivityLocationFindCarAndPayMoneyWebpageBinding;
import com.valdetix.nsy.main.base.BaseActivity;

/**
 * 智慧停车 定位找车网页（extras webUrl, webTitle）
 */
public class LocationFindCarWebPageActivity extends BaseActivity {
    private static final String TAG = "LocationFindCarWebPageActivity";

    private ActivityLocationFindCarAndPayMoneyWebpageBinding mBinding;
    private String mWebUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityLocationFindCarAndPayMoneyWebpageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mWebUrl = getIntent().getStringExtra("webUrl");
        String webTitle = getIntent().getStringExtra("webTitle");
        if (webTitle != null) {
            mBinding.webpageTitle.setText(webTitle);
        }

        mBinding.webpageBack.setOnClickListener(v -> onBackPressed());
        // Lets pages use the geolocation API; the prompt handler below answers their permission
        // requests.
        mBinding.webpageWebview.getSettings().setGeolocationEnabled(true);

        WebView webView = mBinding.webpageWebview;
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // An empty WebViewClient keeps navigation inside this WebView.
        webView.setWebViewClient(new WebViewClient() {
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Allows every requesting origin without asking the user. Passing false for retain
                // means the grant is not kept beyond the current page.
                callback.invoke(origin, true, false);
            }
        });
        if (!TextUtils.isEmpty(mWebUrl)) {
            webView.loadUrl(mWebUrl);
        }
    }

    @Override
    public void onBackPressed() {
        // Steps back within the web history first; the screen closes only when there is no earlier
        // page.
        if (mBinding.webpageWebview.canGoBack()) {
            mBinding.webpageWebview.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
