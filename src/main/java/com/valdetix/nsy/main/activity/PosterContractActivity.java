/*
 * Shows a contract web page and sends the user's agree or decline choice to the server. onCreate
 * reads the postFlag extra, sets up the status bar spacer and the buttons, then calls refreshData.
 * refreshData posts a JSON request and, on success, stores the deal id in mDealId and loads the
 * returned URL into mWebView. Both buttons call requestYesOrNo, which does nothing until that
 * earlier response has filled mDealId. After a successful agree, postFlag "0" opens
 * PosterSaveHomeActivity and "1" opens PosterGetHomeActivity, while a successful decline just
 * closes the screen.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.PostYesOrNoContractRequest;
import com.valdetix.nsy.model.PostYesOrNoContractResponse;
import com.valdetix.nsy.model.PosterAndUserContractRequest;
import com.valdetix.nsy.model.PosterAndUserContractResponse;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Field;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 查看合同
 */
public class PosterContractActivity extends AppCompatActivity {

    private static final String TAG = "PosterContractActivity";

    //状态栏占位TextView
    private TextView mTvStatusBar;

    //合同详情WebView
    private WebView mWebView;

    /**
     * Deal id taken from the contract response in refreshData. It stays null until that response
     * succeeds, and requestYesOrNo needs it to be non-empty before it sends anything.
     */
    private String mDealId;

    //代取还是代存
    private String mPostFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poster_contract);

        // Read once here. refreshData converts it with Integer.valueOf and requestYesOrNo compares
        // it with "0" and "1", so a missing extra means neither request is ever sent.
        mPostFlag = getIntent().getStringExtra("postFlag");

        //获取statusBar
        mTvStatusBar = findViewById(R.id.tv_status_bar);

        //高版本动态设置statusBar
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below Android M the spacer is hidden and the translucent status bar flag is never
            // set. From M on, setStatusBarHeight sizes the spacer instead.
            mTvStatusBar.setVisibility(View.GONE);
        } else {
            setStatusBarHeight();
        }

        //返回
        ImageView ivBack = findViewById(R.id.iv_back_icon);
        ivBack.setOnClickListener(v -> {
            PosterContractActivity.this.finish();
        });

        //加载合同网页
        WebView webView = findViewById(R.id.webView);
        // Kept in a field because refreshData's asynchronous callback loads the contract URL into
        // it later.
        mWebView = webView;
        TextView tvTitile = findViewById(R.id.tv_title);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

                if (title != null && !"".equals(title)) {
                    // Titles longer than 15 characters are cut, so a 20-character page title shows
                    // only its first 15 characters.
                    if (title.length() > 15) {
                        tvTitile.setText(title.substring(0, 15));
                    } else {
                        tvTitile.setText(title);
                    }
                }
            }
        });

        //不同意
        TextView tvDontAgree = (TextView) findViewById(R.id.tv_dont_agree);
        tvDontAgree.setOnClickListener(v -> {
            requestYesOrNo(false);
        });

        //同意
        TextView tvAgree = (TextView) findViewById(R.id.tv_agree);
        tvAgree.setOnClickListener(v -> {
            requestYesOrNo(true);
        });

        // Called last, so the WebView field the response callback uses is already assigned.
        refreshData();
    }

    /**
     * 请求是否同意
     *
     * @param yesOrNo
     */
    private void requestYesOrNo(boolean yesOrNo) {
        // A tap before refreshData's response has set mDealId is ignored silently.
        if (TextUtils.isEmpty(mDealId)) {
            return;
        }

        //代取还是代存
        if (mPostFlag == null) {
            return;
        }

        PostStringBuilder postStringBuilder = OkHttpUtils.postString();
        postStringBuilder.url("https://www.service.example/api/v1/property/index.aspx");
        // The choice is sent as "1" for agree and "0" for decline, together with the current
        // user's auth key and the deal id.
        PostYesOrNoContractRequest postYesOrNoContractRequest = new PostYesOrNoContractRequest(2, "property_submitlicensing", new PostYesOrNoContractRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), mDealId, yesOrNo ? "1" : "0"));
        postStringBuilder.content(new Gson().toJson(postYesOrNoContractRequest));
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    PostYesOrNoContractResponse postYesOrNoContractResponse = JSONObject.parseObject(response, PostYesOrNoContractResponse.class);
                    PostYesOrNoContractResponse.ResultBean result = postYesOrNoContractResponse.getResult();
                    String status = result.getStatus();
                    // Only a "success" status acts on the reply. Any server message in data is
                    // shown as a toast in both branches, and a null data object does nothing
                    // further.
                    if ("success".equals(status)) {
                        PostYesOrNoContractResponse.ResultBean.DataBean data = result.getData();
                        if (data != null) {
                            String msg = data.getMsg();
                            if (!TextUtils.isEmpty(msg)) {
                                ToastUtils.show(msg);
                            }

                            // After agreeing, this screen is finished and the matching home screen
                            // is opened. A postFlag other than "0" or "1" leaves the screen open.
                            if (yesOrNo) {
                                if ("0".equals(mPostFlag)) {
                                    //跳转代存寄件页面
                                    finish();
                                    Intent intent = new Intent(PosterContractActivity.this, PosterSaveHomeActivity.class);
                                    startActivity(intent);
                                } else if ("1".equals(mPostFlag)) {
                                    //跳转代取件页面
                                    finish();
                                    Intent intent = new Intent(PosterContractActivity.this, PosterGetHomeActivity.class);
                                    startActivity(intent);
                                }
                            } else {
                                finish();
                            }
                        }
                    } else {
                        PostYesOrNoContractResponse.ResultBean.DataBean data = result.getData();
                        if (data != null) {
                            String msg = data.getMsg();
                            if (!TextUtils.isEmpty(msg)) {
                                ToastUtils.show(msg);
                            }
                        }
                    }
                } catch (Exception e) {
                    // A malformed body or a missing result ends here and is only logged, with no
                    // message shown to the user.
                    Log.i(TAG, "请求快递 合同url");
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 沉浸式状态栏
     */
    public void setStatusBarHeight() {
        // Stays 0 if the reflection below fails, in which case the window flags and the spacer are
        // left unchanged.
        int statusHeight = 0;
        try {
            // Reads the platform's internal status_bar_height dimen id by reflection, then
            // resolves it to pixels through getResources.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            statusHeight = getResources().getDimensionPixelSize(x);//状态栏高度
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (statusHeight != 0) {
            // The translucent flag lets content draw under the status bar, and the spacer is given
            // the bar's height to fill that space.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mTvStatusBar.getLayoutParams());
            // Copying through the MarginLayoutParams constructor carries over the existing
            // margins. Only height and gravity are then changed.
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) params);
            params2.height = statusHeight;
            params2.gravity = Gravity.CENTER;
            mTvStatusBar.setLayoutParams(params2);
        }
    }

    /**
     * 请求寄件合同内容
     */
    private void refreshData() {
        //代取还是代存
        if (mPostFlag == null) {
            // Without the flag no request is made, so the WebView stays empty and mDealId stays
            // null.
            return;
        }

        PostStringBuilder postStringBuilder = OkHttpUtils.postString();
        postStringBuilder.url("https://www.service.example/api/v1/property/index.aspx");
        // The flag is sent as a number, so the intent's "0" or "1" becomes 0 or 1 in the JSON.
        PosterAndUserContractRequest posterAndUserContractRequest = new PosterAndUserContractRequest(2, "property_licensing", new PosterAndUserContractRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), Integer.valueOf(mPostFlag)));
        postStringBuilder.content(new Gson().toJson(posterAndUserContractRequest));
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    PosterAndUserContractResponse posterAndUserContractResponse = JSONObject.parseObject(response, PosterAndUserContractResponse.class);
                    PosterAndUserContractResponse.ResultBean result = posterAndUserContractResponse.getResult();
                    String status = result.getStatus();
                    if ("success".equals(status)) {
                        PosterAndUserContractResponse.ResultBean.DataBean data = result.getData();
                        // A null data object throws here and falls to the catch below. An empty
                        // URL leaves the page blank but still records the deal id.
                        String url = data.getUrl();
                        mDealId = data.getDealId();
                        if (!TextUtils.isEmpty(url)) {
                            mWebView.loadUrl(url);
                        }
                    }
                } catch (Exception e) {
                    Log.i(TAG, "请求快递 合同url");
                }
            }
        });
    }


}
