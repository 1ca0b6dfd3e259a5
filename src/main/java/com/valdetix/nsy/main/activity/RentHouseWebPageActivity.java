/*
 * Hosts the house-listing web pages in a WebView and links them to the native image picker. Any
 * link with the "app" scheme is caught and never loaded; if it carries an id query parameter, it
 * opens SellHouseChooseImgActivity for that listing. The activity registers with EventBus in
 * onCreate and unregisters in onDestroy. While it is registered, a "choose_img_finish" message,
 * delivered on the main thread, reloads the page so newly uploaded images appear.
 */
package com.valdetix.nsy.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.content.Intent;
import android.net.Uri;

import com.valdetix.nsy.model.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.valdetix.nsy.databinding.ActivityRentHouseWebpageBinding;
import com.valdetix.nsy.main.base.BaseActivity;

/**
 * 好房 租售房源网页（发布房源、房源详情的H5页面，extras webUrl, webTitle）
 */
public class RentHouseWebPageActivity extends BaseActivity {
    private static final String TAG = "RentHouseWebPageActivity";

    private ActivityRentHouseWebpageBinding mBinding;
    private String mWebUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityRentHouseWebpageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mWebUrl = getIntent().getStringExtra("webUrl");
        String webTitle = getIntent().getStringExtra("webTitle");
        if (webTitle != null) {
            mBinding.webpageTitle.setText(webTitle);
        }

        mBinding.webpageBack.setOnClickListener(v -> onBackPressed());
        // The matching unregister in onDestroy is needed; without it the bus keeps a reference to
        // the destroyed activity and keeps delivering events to it.
        EventBus.getDefault().register(this);

        WebView webView = mBinding.webpageWebview;
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                // 网页通过 app://...?id=房源id 打开上传房源图片页面
                if ("app".equals(uri.getScheme())) {
                    String id = uri.getQueryParameter("id");
                    if (!TextUtils.isEmpty(id)) {
                        Intent intent = new Intent(RentHouseWebPageActivity.this, SellHouseChooseImgActivity.class);
                        intent.putExtra("id", id);
                        startActivity(intent);
                    }
                    return true;
                }
                // Returning false lets the WebView itself load every URL that doesn't use the app
                // scheme.
                return false;
            }
        });
        if (!TextUtils.isEmpty(mWebUrl)) {
            webView.loadUrl(mWebUrl);
        }
    }

    @Override
    public void onBackPressed() {
        if (mBinding.webpageWebview.canGoBack()) {
            mBinding.webpageWebview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 房源图片上传完成后刷新网页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Other messages on the bus are ignored.
        if ("choose_img_finish".equals(messageEvent.getMessage())) {
            mBinding.webpageWebview.reload();
        }
    }
}
