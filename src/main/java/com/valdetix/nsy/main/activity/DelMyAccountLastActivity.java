/*
 * Performs the last step of account cancellation. It shows the phone number and keeps the message
 * code passed in through the intent. When the confirm button is tapped, it posts a user_usercancel
 * request carrying the auth key and that code. On success the server message is shown, the user is
 * logged out, two EventBus messages are posted and the screen closes; on failure only the server
 * message is shown.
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
import com.valdetix.nsy.model.DelMyAccountRequest;
import com.valdetix.nsy.model.DelMyAccountResponse;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

public class DelMyAccountLastActivity extends BaseActivity {

    private String TAG ="DelMyAccountLastActivity";
    /**
     * Comes from the msgCode extra and cannot be edited on this screen, so an empty value blocks
     * every tap on confirm.
     */
    private String mMsgCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_del_my_account_last);
        Intent intent = getIntent();
        String phone = intent.getStringExtra("phone");
        mMsgCode = intent.getStringExtra("msgCode");

        //当前账号
        TextView tvNowAccount = findViewById(R.id.tv_now_account);
        if (!TextUtils.isEmpty(phone)){
            // Without a phone extra, the account label keeps its layout text.
            tvNowAccount.setText("当前账号："+phone);
        }

        // 关闭界面
        findViewById(R.id.iv_back_icon).setOnClickListener(v-> finish());

        // 注销
        TextView tvEnsure = findViewById(R.id.tv_ensure);
        tvEnsure.setOnClickListener(v->{
            postDelMyAccount();
        });

    }
    private void postDelMyAccount() {
        // 取空
        if (TextUtils.isEmpty(mMsgCode)) {
            // The code is checked before the request is built, so no network call is made without
            // one.
            ToastUtils.show("请输入验证码");
            return;
        }
        PostStringBuilder builder = OkHttpUtils.postString().url("https://www.shop-api.example/api/v1/shop/index.aspx");
        DelMyAccountRequest bean = new DelMyAccountRequest(2, "user_usercancel",
                new DelMyAccountRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey()
                        , mMsgCode));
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
                            DelMyAccountResponse office = JSONObject.parseObject(response, DelMyAccountResponse.class);
                            DelMyAccountResponse.ResultBean result= office.getResult();

                            // 注销手机号成功
                            if("success".equals(result.getStatus())){
                                String message = result.getData().getMessage();
                                if (!TextUtils.isEmpty(message)){
                                    ToastUtils.show(message);
                                }
                                // Logout runs before the events are posted, so any subscriber
                                // reacting to them already sees the logged-out application state.
                                MyApplication.getApplication().logout();

                                // 通知其他界面
                                EventBus.getDefault().post(new MessageEvent("change_phone_success"));

                                // 通知上一个界面(关闭掉)
                                EventBus.getDefault().post(new MessageEvent("del_account_success"));

                                //关闭本页面
                                finish();
                            }else {//注销手机号失败
                                // If data is null, reading its message throws a
                                // NullPointerException, which the catch below only logs.
                                String message = result.getData().getMessage();
                                if (!TextUtils.isEmpty(message)){
                                    ToastUtils.show(message);
                                }
                            }
                        } catch (Exception e) {
                            Log.i(TAG, "注销的最后一个接口 报错");
                        }
                    }
                });
    }
}
