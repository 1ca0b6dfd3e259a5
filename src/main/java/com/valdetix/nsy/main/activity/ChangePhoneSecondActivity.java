/*
 * Lets the user move the account to a new phone number in two steps. Tapping the send-code view
 * sends the typed number to the shop endpoint so an SMS code is sent to it. Tapping submit sends
 * the current user's auth key, the new number and the typed code to bind that number. Both calls
 * post a Gson-serialized JSON body to the same URL and are told apart by an action string. Replies
 * are parsed with fastjson and treated as successful only when the result status equals "success".
 * On a successful bind the session is logged out, a MessageEvent is posted, and
 * ChangePhoneSuccessActivity is opened with the new number.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.BindNewPhoneNumRequest;
import com.valdetix.nsy.model.BindNewPhoneNumResponse;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.PostToNewPhoneMsgCodeRequest;
import com.valdetix.nsy.model.PostToNewPhoneMsgCodeResponse;
import com.valdetix.nsy.utils.CountDownTimerUtils3;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

public class ChangePhoneSecondActivity extends BaseActivity {

    private String TAG = "ChangePhoneSecondActivity";
    private TextView mTvOldPhone;
    private TextView mTvPostVerityMsg;
    private EditText mEtNewPhone;
    private EditText mEtMsgCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone_second);
        /// finish
        ImageView ivBackIcon = findViewById(R.id.iv_back_icon);
        // Going back just closes the screen; no request is sent and nothing is saved.
        ivBackIcon.setOnClickListener((v)->{
            finish();
        });

        mTvOldPhone = findViewById(R.id.tvOldPhone);

        mTvPostVerityMsg = findViewById(R.id.tv_post_verity_msg);
        // The code is sent to whatever is in the new-phone field at the moment of the tap, not to
        // the old number.
        mTvPostVerityMsg.setOnClickListener((v)->{
            postVerityMsg();
        });

        mEtNewPhone = findViewById(R.id.et_new_phone);

        mEtMsgCode = findViewById(R.id.etMsgCode);

        // submit
        TextView tvSubmit = findViewById(R.id.tv_submit);
        // Only this submit tap starts the bind; typing a code does nothing on its own.
        tvSubmit.setOnClickListener((v)->{
            bindChangePhoneNum();

        });
    }

    /// 绑定新手机号码
    private void bindChangePhoneNum() {

        // Both values are read when submit is tapped. Each field is checked only for emptiness, so
        // any non-empty text goes to the server unchanged and the server's reply decides validity.
        String newPhone = mEtNewPhone.getText().toString();
        String msgCode = mEtMsgCode.getText().toString();
        if (TextUtils.isEmpty(newPhone)) {
            ToastUtils.show("请输入新手机号");
            return;
        }
        if (TextUtils.isEmpty(msgCode)) {
            ToastUtils.show("请输入短信验证码");
            return;
        }


        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.shop-api.example/api/v1/shop/index.aspx");
        // The params need a logged-in user, because the auth key is read from MyApplication's
        // currentUser when the request is built.
        BindNewPhoneNumRequest request = new BindNewPhoneNumRequest(2, "user_userbindnewphone",
                new BindNewPhoneNumRequest.ParamsBean
                        (MyApplication.getApplication().currentUser.getAuthKey(), newPhone, msgCode));
        String json = new Gson().toJson(request);
        postStringBuilder.content(json);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Log.i(TAG, response);
                    // A failure to parse the reply, or a missing result or data object, throws
                    // into the catch below, and no message is shown.
                    BindNewPhoneNumResponse.ResultBean result = JSONObject.parseObject(response, BindNewPhoneNumResponse.class).getResult();
                    // On success the steps run in this order: log out, post "change_phone_success"
                    // on EventBus, open the success screen, then close this screen.
                    if ("success".equals(result.getStatus())) {
                        // 当前账号退出登录
                        MyApplication.getApplication().logout();
                        // post message
                        // 发送通知 重新登录
                        EventBus.getDefault().post(new MessageEvent("change_phone_success"));
                        Intent intent = new Intent(ChangePhoneSecondActivity.this, ChangePhoneSuccessActivity.class);
                        // newPhone is the value captured when submit was tapped, so later edits to
                        // the field don't change what the success screen shows.
                        intent.putExtra("newPhone", newPhone);
                        startActivity(intent);
                        // Finishing here keeps the back button from returning to this form after
                        // the number has changed.
                        finish();
                    } else {
                        // On a failed bind the server's own message is shown, if it has one, and
                        // the form stays open so the user can retry.
                        String msg = result.getData().getMessage();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.show(msg);
                        }
                    }

                } catch (Exception e) {
                }
            }
        });

    }

    /// 发送 新手机号 验证码
    private void postVerityMsg() {

        // Sending a code needs only the new number; unlike binding, this request carries no auth
        // key.
        String newPhone = mEtNewPhone.getText().toString();
        if (TextUtils.isEmpty(newPhone)) {
            ToastUtils.show("请输入新手机号");
            return;
        }
        // The countdown starts before the request is sent. It gets the send view, a total of 60000
        // ms and a tick of 1000 ms, which is 60 one-second steps.
        new CountDownTimerUtils3(mTvPostVerityMsg, 60000L, 1000L).start();

        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.shop-api.example/api/v1/shop/index.aspx");
        PostToNewPhoneMsgCodeRequest request = new PostToNewPhoneMsgCodeRequest
                (2, "user_sendsmsnewphone", new PostToNewPhoneMsgCodeRequest.ParamsBean(newPhone));
        String json = new Gson().toJson(request);
        postStringBuilder.content(json);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Log.i(TAG, response);
                    PostToNewPhoneMsgCodeResponse.ResultBean result = JSONObject.parseObject(response, PostToNewPhoneMsgCodeResponse.class).getResult();
                    // Both branches do the same thing: the server's message is shown if non-empty.
                    // The status therefore changes nothing visible here.
                    if ("success".equals(result.getStatus())) {
                        String msg = result.getData().getMessage();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.show(msg);
                        }
                    } else {
                        String msg = result.getData().getMessage();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.show(msg);
                        }
                    }


                } catch (Exception e) {
                    // Parse failures are only logged. The countdown already started keeps running.
                    Log.i(TAG, " 发送 验证 新手机号 是否正确 接口报错");
                }
            }
        });
    }
}
