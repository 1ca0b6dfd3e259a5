/*
 * Shows the account cancellation notice. When the screen is created it fetches, through the
 * user_usercancelnotice method, a reminder text, a clickable statement text and the web address
 * that text opens. The next button moves on to DelMyAccountVerityMsgCodeActivity. The screen stays
 * subscribed to EventBus from onCreate to onDestroy, so it closes itself once
 * DelMyAccountLastActivity posts del_account_success after a successful cancellation.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.DelMyAccountCanelNoticeResponse;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.ShopUserDataRequestBean;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//注销账号界面
public class DelMyAccountActivity extends BaseActivity {

    private TextView mTvDelAccountData;
    private TextView mTvRemainPaper;
    /**
     * Null until the notice response arrives; until then, or if the server sends no link, tapping
     * the statement text does nothing.
     */
    private String mStatementlink;
    private String TAG ="DelMyAccountActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_del_my_account);

        // 返回
        findViewById(R.id.iv_back_icon).setOnClickListener(v -> {
            finish();
        });

        //重要提醒内容
        mTvDelAccountData = findViewById(R.id.tv_del_account_data);

        //剩余文本(可点)
        mTvRemainPaper = findViewById(R.id.tv_remain_paper);
        mTvRemainPaper.setOnClickListener(v->{
            if (!TextUtils.isEmpty(mStatementlink)) {
                Intent intent = new Intent(DelMyAccountActivity.this, WebPageActivity.class);
                intent.putExtra("webUrl",mStatementlink);
                startActivity(intent);
            }
        });
        //已阅读/下一步
        findViewById(R.id.tv_ensure).setOnClickListener(v->{
            // Opens the next step on every tap, whether or not the notice has loaded.
            Intent intent = new Intent(DelMyAccountActivity.this, DelMyAccountVerityMsgCodeActivity.class);
            startActivity(intent);
        });
        // The request is asynchronous, so the texts and the link are filled in some time after
        // onCreate returns.
        refreshData();

        // 注册
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // 反注册
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so finish runs on the UI thread even
     * if the event was posted from another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // 注销手机号成功,关闭当前界面
        if ("del_account_success".equals(event.getMessage())) {
            Log.i(TAG, "注销手机号成功,关闭当前界面");
            finish();
        }
    }

    // 从接口刷新 重要提醒和剩余文本
    private void refreshData(){
        PostStringBuilder builder = OkHttpUtils.postString().url("https://www.shop-api.example/api/v1/shop/index.aspx");
        ShopUserDataRequestBean bean = new ShopUserDataRequestBean(2, "user_usercancelnotice",
                new ShopUserDataRequestBean.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey()));
        builder.content(new Gson().toJson(bean));
        builder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            Log.i(TAG, response);
                            DelMyAccountCanelNoticeResponse office = JSONObject.parseObject(response, DelMyAccountCanelNoticeResponse.class);
                            DelMyAccountCanelNoticeResponse.ResultBean result= office.getResult();
                            // Only a success status fills the texts, and an empty reminder or link
                            // text keeps the layout's default; parse failures or a null data
                            // object go to the empty catch block, leaving the defaults and no
                            // link.
                            if ("success".equals(result.getStatus())) {
                                DelMyAccountCanelNoticeResponse.ResultBean.DataBean data = result.getData();
                                // 重要提醒
                                String reminder = data.getReminder();
                                if (!TextUtils.isEmpty(reminder)){
                                    mTvDelAccountData.setText(reminder);
                                }

                                // 剩余文本(可点)
                                String statementlinktext = data.getStatementlinktext();
                                if (!TextUtils.isEmpty(statementlinktext)){
                                    mTvRemainPaper.setText(statementlinktext);
                                }

                                // 剩余文本可点击 跳转的网页地址
                                mStatementlink = data.getStatementlink();
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }
}
