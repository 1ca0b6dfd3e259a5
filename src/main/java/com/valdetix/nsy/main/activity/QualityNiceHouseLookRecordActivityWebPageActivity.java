/*
 * Shows a browsing-history web page in a WebView and lets a logged-in user clear that history on
 * the server. onCreate reads the webUrl and webTitle extras, wires the back and clear buttons,
 * turns on JavaScript and DOM storage, and loads the page only when a URL was given.
 * clearLookRecord posts a JSON request with an id, a method name and the user's authKey. When the
 * reply's result.status is "success", the WebView reloads so the page shows the emptied history.
 * Back presses step through the WebView's own history before they leave the activity.
 */
package com.valdetix.nsy.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.Constants;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import com.valdetix.nsy.databinding.ActivityQualityNiceHouseLookRecordActivityWebpageBinding;
import com.valdetix.nsy.main.base.BaseActivity;

/**
 * 好房 浏览记录网页（extras webUrl, webTitle），可清空浏览记录
 */
public class QualityNiceHouseLookRecordActivityWebPageActivity extends BaseActivity {
    private static final String TAG = "QualityNiceHouseLookRecordActivityWebPageActivity";

    private ActivityQualityNiceHouseLookRecordActivityWebpageBinding mBinding;
    /**
     * Taken from the "webUrl" extra; when it is null or empty the WebView stays blank.
     */
    private String mWebUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityQualityNiceHouseLookRecordActivityWebpageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mWebUrl = getIntent().getStringExtra("webUrl");
        String webTitle = getIntent().getStringExtra("webTitle");
        if (webTitle != null) {
            mBinding.webpageTitle.setText(webTitle);
        }

        mBinding.webpageBack.setOnClickListener(v -> onBackPressed());
        mBinding.tvClearLookRecord.setOnClickListener(v -> clearLookRecord());

        WebView webView = mBinding.webpageWebview;
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // An empty WebViewClient makes links open inside this WebView instead of being handed to
        // an outside browser.
        webView.setWebViewClient(new WebViewClient() {
        });
        if (!TextUtils.isEmpty(mWebUrl)) {
            webView.loadUrl(mWebUrl);
        }
    }

    @Override
    public void onBackPressed() {
        // Uses up the back press while the WebView has history, so in-page navigation is unwound
        // before the activity closes.
        if (mBinding.webpageWebview.canGoBack()) {
            mBinding.webpageWebview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 清空浏览记录，成功后刷新网页
     */
    private void clearLookRecord() {
        // Without a login there is no authKey to send, so the tap is ignored with no message.
        if (!MyApplication.getApplication().isLogin()) {
            return;
        }
        JsonObject params = new JsonObject();
        params.addProperty("authKey", MyApplication.getApplication().currentUser.getAuthKey());
        JsonObject jsonObject = new JsonObject();
        // The envelope has id, method and params fields, and the id is fixed at 2.
        jsonObject.addProperty("id", 2);
        jsonObject.addProperty("method", Constants.QUALITY_NICE_HOUSE_PERSONAL_CENTER_CLEAR_BROWSE_RECORD);
        jsonObject.add("params", params);
        OkHttpUtils.postString().url(Constants.QUALITY_NICE_HOUSE_BASE_URL)
                .content(new Gson().toJson(jsonObject))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // A reply that can't be parsed, or that has no usable result object,
                            // ends in the catch and is only logged.
                            JSONObject result = JSONObject.parseObject(response).getJSONObject("result");
                            if ("success".equals(result.getString("status"))) {
                                // The reload fetches the page again so it shows the cleared
                                // history; any other status leaves the page as it was, with no
                                // message.
                                mBinding.webpageWebview.reload();
                            }
                        } catch (Exception e) {
                            Log.i(TAG, "清空浏览记录解析失败");
                        }
                    }
                });
    }
}
