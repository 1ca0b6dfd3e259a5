/*
 * Opens the linkUrl extra in an embedded WebView with JavaScript and DOM storage turned on, and
 * shows the title extra in the header when one is given. Back from the icon, the back row or the
 * system key first steps back through the page history, and closes the screen only once there is
 * no earlier page.
 */
package com.valdetix.nsy.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valdetix.nsy.databinding.ActivityCommunityNoticeDetailPageBinding;
import com.valdetix.nsy.main.base.BaseActivity;

/**
 * 社区公告 / 办事指南详情网页（extras linkUrl, title）
 */
public class CommunityNoticeDetailPageActivity extends BaseActivity {
    private static final String TAG = "CommunityNoticeDetailPageActivity";

    private ActivityCommunityNoticeDetailPageBinding mBinding;
    private String mWebUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCommunityNoticeDetailPageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mWebUrl = getIntent().getStringExtra("linkUrl");
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            mBinding.tvPageTitle.setText(title);
        }

        mBinding.ivBackIcon.setOnClickListener(v -> onBackPressed());
        mBinding.rlBack.setOnClickListener(v -> onBackPressed());

        WebView webView = mBinding.webviewDescrption;
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // A wide viewport together with overview mode fits the page to the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // An empty WebViewClient keeps links loading inside this WebView instead of handing them
        // to another app.
        webView.setWebViewClient(new WebViewClient() {
        });
        // A null or empty URL leaves the page blank.
        if (!TextUtils.isEmpty(mWebUrl)) {
            webView.loadUrl(mWebUrl);
        }
    }

    @Override
    public void onBackPressed() {
        if (mBinding.webviewDescrption.canGoBack()) {
            mBinding.webviewDescrption.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
