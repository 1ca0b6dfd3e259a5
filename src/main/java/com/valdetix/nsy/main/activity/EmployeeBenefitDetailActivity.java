/*
 * Shows the detail page of one employee benefit and lets the user claim it. The benefit id comes
 * from the "welfareId" extra. initData posts an "account_welfaredetails" request and, on success,
 * loads the returned URL into the WebView and picks which buttons to show from the "geted" flag.
 * Clicking the claim text calls requestGetBenefit, which posts "account_welfaregeted". On success
 * it broadcasts "refresh_benefit_data" over EventBus and calls initData again, so the button state
 * is redrawn from the server's answer. The page's own title replaces the header text once the page
 * loads.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.EmployeeBenefitDetailRequest;
import com.valdetix.nsy.model.EmployeeBenefitDetailResponse;
import com.valdetix.nsy.model.GetEmployeeBenefitRequest;
import com.valdetix.nsy.model.GetEmployeeBenefitResponse;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.utils.ToastUtils;
import com.valdetix.nsy.widget.ProgressWebView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

public class EmployeeBenefitDetailActivity extends BaseActivity {
    private static final String TAG = "EmployeeBenefitDetailActivity";
    private ProgressWebView mWebView;
    private TextView mTvTitle, mTvClose,mTvGetEmployeeBenefit;
    private ImageView mIvBackIcon;
    /**
     * Id of the benefit shown. When the extra is missing it stays null, initData returns at once
     * and the claim click does nothing.
     */
    private String mWelfareId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_benefit_detail);
        Intent intent = getIntent();
        mWelfareId = intent.getStringExtra("welfareId");

        mIvBackIcon = (ImageView) findViewById(R.id.iv_back_icon);
        mIvBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Close and back both just finish the screen; initData decides which of them is visible.
        mTvClose = (TextView) findViewById(R.id.tv_close);
        mTvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mWebView = (ProgressWebView) findViewById(R.id.webView);
        mTvGetEmployeeBenefit = (TextView) findViewById(R.id.tv_get_employee_benefit);
        mTvGetEmployeeBenefit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap sends a new claim request. The reply, not the click, decides which
                // buttons are visible afterwards.
                if(mWelfareId!= null) {
                    requestGetBenefit(mWelfareId);
                }
            }
        });

        // 设置webview支持js
        mWebView.getSettings().setJavaScriptEnabled(true);
        // 设置js可以直接打开窗口，比如window.open()
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置可在webview中进行文件操作
        mWebView.getSettings().setAllowFileAccess(true);
        // 不使用缓存
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.getSettings().setBlockNetworkImage(false);

        // setMixedContentMode and MIXED_CONTENT_ALWAYS_ALLOW exist only from API 21, which is why
        // the version is checked. Below that level the WebView keeps its platform default.
        if(Build.VERSION.SDK_INT >= 21){
            // 设置 https和http混合模式
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        //支持缩放
        mWebView.getSettings().setSupportZoom(true);
        //启用内置缩放装置
        mWebView.getSettings().setBuiltInZoomControls(true);
        //将图片调整到适合webview的大小
        mWebView.getSettings().setUseWideViewPort(true);
        //缩放至屏幕的大小
        mWebView.getSettings().setLoadWithOverviewMode(true);

        //读取网页的标题title
        mWebView.setWebChromeClient(new WebChromeClient() {
            // The header shows whatever title the page reports and is overwritten each time a new
            // title arrives.
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                mTvTitle.setText(title);
            }
        });

        //链接在当前webview中打开
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load every link itself instead of passing it to
                // another app.
                return false;
            }
        });
        initData();
    }

    /**
     * The params carry the user's auth key and the benefit id. Like the other requests here, they
     * are wrapped with 2 and an action name and sent as UTF-8 JSON.
     */
    private void requestGetBenefit(String welfareId) {
        PostStringBuilder postStringBuilder = OkHttpUtils.postString()
                .url("https://www.app-backend.example/api/v1/shop/index.aspx");
        GetEmployeeBenefitRequest.ParamsBean params = new GetEmployeeBenefitRequest.ParamsBean(
                MyApplication.getApplication().currentUser.getAuthKey(),
                welfareId
        );
        GetEmployeeBenefitRequest getEmployeeBenefitRequest = new GetEmployeeBenefitRequest(
                2,
                "account_welfaregeted",
                params
        );
        String requestString = new Gson().toJson(getEmployeeBenefitRequest);
        postStringBuilder.content(requestString);
        RequestCall call = postStringBuilder.
                mediaType(MediaType.parse("application/json; charset=utf-8")).
                build();
        // A network failure only shows a toast. The buttons stay as they were, so the user can tap
        // claim again.
        call.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }
            @Override
            public void onResponse(String response, int id) {
                try {
                    Log.i(TAG,response);
                    GetEmployeeBenefitResponse getEmployeeBenefitResponse =
                            JSONObject.parseObject(response, GetEmployeeBenefitResponse.class);
                    GetEmployeeBenefitResponse.ResultBean resultBean = getEmployeeBenefitResponse.getResult();
                    // On success, EventBus subscribers are told to refresh and initData re-reads
                    // this benefit, so a returned "geted" of "1" hides the claim and close texts.
                    // Both branches show the server's message only when it is non-null.
                    if("success".equals(resultBean.getStatus())){
                        EventBus.getDefault().post(new MessageEvent("refresh_benefit_data"));
                        initData();
                        String message = resultBean.getData().getMessage();
                        if(message != null){
                            ToastUtils.show(message);
                        }
                    }else {
                        String message = resultBean.getData().getMessage();
                        if(message != null){
                            ToastUtils.show(message);
                        }
                    }
                } catch (Exception e) {
                    Log.i(TAG,"领取员工福利解析失败。");
                }
            }
        });
    }

    private void initData() {
        // Without an id no request can be built, so the page stays blank and the buttons keep the
        // visibility set by the layout.
        if (this.mWelfareId == null) {
            return;
        }
        PostStringBuilder postStringBuilder = OkHttpUtils.postString()
                .url("https://www.app-backend.example/api/v1/shop/index.aspx");
        // The params pair the user's auth key with the benefit id, and the request is sent under
        // the action "account_welfaredetails".
        EmployeeBenefitDetailRequest.ParamsBean params = new EmployeeBenefitDetailRequest.ParamsBean(
                MyApplication.getApplication().currentUser.getAuthKey(),
                mWelfareId
        );
        EmployeeBenefitDetailRequest employeeBenefitDetailRequest = new EmployeeBenefitDetailRequest(
                2,
                "account_welfaredetails",
                params
        );
        String requestString = new Gson().toJson(employeeBenefitDetailRequest);
        postStringBuilder.content(requestString);
        RequestCall call = postStringBuilder.
                mediaType(MediaType.parse("application/json; charset=utf-8")).
                build();
        call.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            // As in the other handlers, a bad body or a missing result or data is caught and
            // logged on the callback thread.
            @Override
            public void onResponse(String response, int id) {
                try {
                Log.i(TAG,response);
                EmployeeBenefitDetailResponse employeeBenefitDetailResponse =
                        JSONObject.parseObject(response,EmployeeBenefitDetailResponse.class);
                EmployeeBenefitDetailResponse.ResultBean resultBean = employeeBenefitDetailResponse.getResult();
                if("success".equals(resultBean.getStatus())){
                    EmployeeBenefitDetailResponse.ResultBean.DataBean data = resultBean.getData();
                    String url = data.getUrl();
                    // The returned URL is loaded exactly as given. Repeated calls from
                    // requestGetBenefit reload the page each time.
                    mWebView.loadUrl(url);
                    data.getTitle();
                    String geted = data.getGeted();
                    // "0" shows the claim and close texts and hides the back icon, and "1" does
                    // the reverse. Any other value leaves visibility as it was, whether set by the
                    // layout or by an earlier reply.
                    if("0".equals(geted)){
                        mIvBackIcon.setVisibility(View.GONE);
                        mTvGetEmployeeBenefit.setVisibility(View.VISIBLE);
                        mTvClose.setVisibility(View.VISIBLE);
                    }else if("1".equals(geted)){
                        mIvBackIcon.setVisibility(View.VISIBLE);
                        mTvGetEmployeeBenefit.setVisibility(View.GONE);
                        mTvClose.setVisibility(View.GONE);
                    }
                }else {
                    // On a failed status the server's message is read from the data part of the
                    // reply and shown only when present.
                    String message = resultBean.getData().getMessage();
                    if(message != null){
                        ToastUtils.show(message);
                    }
                }
                } catch (Exception e) {
                    Log.i(TAG,"员工福利详情解析失败。");
                }
            }
        });
    }
}
