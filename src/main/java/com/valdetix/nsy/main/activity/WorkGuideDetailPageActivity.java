/*
 * Loads and shows one notice, chosen by the "noticeId" extra, as soon as the screen is created. It
 * posts a detail request and, on a success status with data, setData fills the title, the creation
 * date and a WebView with the notice's HTML description. Errors only produce a toast or a printed
 * stack trace, so the views keep their layout defaults.
 */
package com.valdetix.nsy.main.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.R;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.CommunityNoticeDetailRequest;
import com.valdetix.nsy.model.CommunityNoticeDetailResponse;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

public class WorkGuideDetailPageActivity extends BaseActivity {

    private TextView mTvWorkGuideTitle;
    private TextView mTvWorkGuideCreatedTime;
    private WebView mWebView;


    /**
     * Read once in onCreate and sent as-is. If the extra is missing it is null, and the request
     * goes out without a usable id.
     */
    private String mNoticeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_guide_detail_page);

        mNoticeId = getIntent().getStringExtra("noticeId");

        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvWorkGuideTitle = (TextView) findViewById(R.id.tv_work_guide_title);
        mTvWorkGuideCreatedTime = (TextView) findViewById(R.id.tv_work_guide_created_time);
        mWebView = (WebView) findViewById(R.id.webview_descrption);
        init();
    }

    private void init() {
        refreshNoticeDetailData();
    }

    private void refreshNoticeDetailData() {
        PostStringBuilder postStringBuilder = OkHttpUtils
                .postString()
                .url("https://www.service-host.example/api/v1/shop/index.aspx");
        CommunityNoticeDetailRequest communityNoticeDetailRequest = new CommunityNoticeDetailRequest(2,
                "property_noticedetail",
                new CommunityNoticeDetailRequest.ParamsBean(mNoticeId));
        String communityNoticeDetailRequestJson = new Gson().toJson(communityNoticeDetailRequest);

        postStringBuilder
                .content(communityNoticeDetailRequestJson)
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
                        // Anything thrown here or inside setData is caught and printed, so a
                        // partly filled screen is possible.
                        CommunityNoticeDetailResponse.ResultBean resultBean = JSONObject.parseObject(response, CommunityNoticeDetailResponse.class).getResult();
                        if ("success".equals(resultBean.getStatus())) {
                            CommunityNoticeDetailResponse.ResultBean.CommunityNoticeDetailBean communityNoticeDetailBean = resultBean.getData();
                            // A success status without data leaves the page blank and shows no
                            // message.
                            if (communityNoticeDetailBean != null) {
                                setData(communityNoticeDetailBean);
                            }
                        } else {
                            Toast.makeText(WorkGuideDetailPageActivity.this, "无数据", Toast.LENGTH_SHORT).show();
                        }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void setData(CommunityNoticeDetailResponse.ResultBean.CommunityNoticeDetailBean communityNoticeDetailBean) {
        // A null title or date leaves that view's layout text in place instead of clearing it.
        if ( communityNoticeDetailBean.getTitle() != null) {
            mTvWorkGuideTitle.setText(communityNoticeDetailBean.getTitle());
        }

        if (communityNoticeDetailBean.getCreatedDate() != null) {
            mTvWorkGuideCreatedTime.setText("发布时间：" + communityNoticeDetailBean.getCreatedDate());
        }


        // A null description makes replace throw. Because setData runs inside the response try
        // block, that is caught and printed after the title and date have already been set.
        String data = communityNoticeDetailBean.getDescription();
        // Adds a full-width attribute to every image tag, so "<img src=..." becomes "<img
        // width="100%" src=..." and images scale to the WebView width.
        String htmlData = data.replace("<img", "<img width=\"100%\"");
        //将内容展示在webview上
        mWebView.getSettings().setJavaScriptEnabled(true);
        // loadDataWithBaseURL is given "utf-8" as its encoding argument.
        mWebView.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
