/*
 * Links a wx account to a phone number and logs the user in. onCreate reads the WxUserDataBean
 * passed in the intent, shows its nickname and avatar, and wires two buttons: one sends an SMS
 * code, the other submits phone, code and the wx profile. Both requests go as JSON POSTs to
 * SHOP_BASE_URL, and the result object of each reply decides the outcome. On a successful bind the
 * returned User goes to the application, two EventBus events are posted and the activity finishes;
 * a running countdown is cancelled in onDestroy.
 */
package com.valdetix.nsy.main.activity;

import android.os.Bundle;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.valdetix.nsy.Constants;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.databinding.ActivityWxLoginBindPhoneBinding;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.PostMsgCodeRequest;
import com.valdetix.nsy.model.User;
import com.valdetix.nsy.model.WxUserDataBean;
import com.valdetix.nsy.utils.CountDownTimerUtils2;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信登录后绑定手机号页面（微信账号尚未注册时由 WXEntryActivity 打开）
 */
public class BindPhoneActivity extends BaseActivity {
    private static final String TAG = "BindPhoneActivity";

    private ActivityWxLoginBindPhoneBinding mBinding;
    private WxUserDataBean mWxUserDataBean;
    private CountDownTimerUtils2 mCountDownTimerUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWxLoginBindPhoneBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // May be null when the extra is missing; the header then stays as laid out and the bind
        // request carries only phone, code and clientId.
        mWxUserDataBean = (WxUserDataBean) getIntent().getSerializableExtra("wxUserDataBean");

        mBinding.ivBackIcon.setOnClickListener(v -> finish());
        if (mWxUserDataBean != null) {
            mBinding.tvUserWxNickname.setText(mWxUserDataBean.getNickname());
            Glide.with(this).load(mWxUserDataBean.getHeadimgurl()).into(mBinding.ivUserWxImg);
        }
        mBinding.tvPostMsgCode.setOnClickListener(v -> {
            String phone = mBinding.etPostMsgMobileNumber.getText().toString().trim();
            // Only length is checked: "0123456789" (10 characters) is rejected, while any trimmed
            // entry of 11 or more characters, digits or not, is sent.
            if (phone.length() < 11) {
                ToastUtils.show("手机号码长度不足11位或格式错误！");
                return;
            }
            postMsgCode(phone);
        });
        mBinding.buttonLogin.setOnClickListener(v -> {
            hideKeyboard();
            bindPhone();
        });
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it no longer drives the code button after the activity is
        // destroyed.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }
        super.onDestroy();
    }

    private void postMsgCode(String phone) {
        // Builds the request from id 2, the bind-phone code action and the phone; Gson serializes
        // it as the body.
        PostMsgCodeRequest request = new PostMsgCodeRequest(2, Constants.ACTION_POST_WX_BIND_PHONE_NUMBER_MSG_CODE, new PostMsgCodeRequest.ParamsBean(phone));
        OkHttpUtils.postString().url(Constants.SHOP_BASE_URL)
                .content(new Gson().toJson(request))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("验证码发送失败,请检查网络");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject result = JSONObject.parseObject(response).getJSONObject("result");
                            if ("success".equals(result.getString("status"))) {
                                // The countdown starts only on "success"; it is handed the code
                                // button and runs 60000 ms with a tick every 1000 ms.
                                mCountDownTimerUtils = new CountDownTimerUtils2(mBinding.tvPostMsgCode, 60000L, 1000L);
                                mCountDownTimerUtils.start();
                            }
                            // The server message is shown for success and failure alike.
                            showMessage(result);
                        } catch (Exception e) {
                            // A missing result object or an unparsable body ends here and is only
                            // logged, so the user sees no toast.
                            Log.i(TAG, "发送验证码解析失败");
                        }
                    }
                });
    }

    private void bindPhone() {
        String phone = mBinding.etPostMsgMobileNumber.getText().toString().trim();
        String code = mBinding.etLoginMsgCode.getText().toString().trim();
        if (phone.length() < 11) {
            ToastUtils.show("手机号码长度不足11位或格式错误！");
            return;
        }
        // An empty code is refused here; whether the code is right is left to the server.
        if ("".equals(code)) {
            ToastUtils.show("验证码不能为空");
            return;
        }
        // 微信用户资料原样带上，再加手机号和验证码
        JsonObject params = mWxUserDataBean == null ? new JsonObject()
                : new Gson().toJsonTree(mWxUserDataBean).getAsJsonObject();
        // JsonObject.addProperty replaces an existing member, so these values override any
        // same-named field from the profile.
        params.addProperty("phone", phone);
        params.addProperty("code", code);
        // clientId is read from MyApplication at send time.
        params.addProperty("clientId", MyApplication.clientId);
        post(Constants.ACTION_WX_BIND_PHONE, params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                // 响应中含有用户登录数据, 不写入日志
                try {
                    JSONObject result = JSONObject.parseObject(response).getJSONObject("result");
                    if ("success".equals(result.getString("status"))) {
                        // fastjson maps the data object to User, which is handed to the
                        // application's updateUser.
                        User user = result.getObject("data", User.class);
                        MyApplication.getApplication().updateUser(user);
                        // Two events go out, a bind-specific one and the general login one, before
                        // finish closes the screen.
                        EventBus.getDefault().post(new MessageEvent("wx_bind_and_login_success"));
                        EventBus.getDefault().post(new MessageEvent("login_success"));
                        finish();
                    } else {
                        // On failure the activity stays open and shows the server's message if
                        // there is one.
                        showMessage(result);
                    }
                } catch (Exception e) {
                    // Parse errors, including a missing result object, end here with a generic
                    // failure toast.
                    ToastUtils.show("绑定失败,请重试");
                }
            }
        });
    }

    private void post(String method, JsonObject params, StringCallback callback) {
        JsonObject jsonObject = new JsonObject();
        // Wraps params as {"id": 2, "method": method, "params": params}; no authKey is added here.
        jsonObject.addProperty("id", 2);
        jsonObject.addProperty("method", method);
        jsonObject.add("params", params);
        OkHttpUtils.postString().url(Constants.SHOP_BASE_URL)
                .content(new Gson().toJson(jsonObject))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(callback);
    }

    private void showMessage(JSONObject result) {
        JSONObject data = result.getJSONObject("data");
        // Toasts data.message only when both the data object and its message exist; otherwise
        // nothing is shown.
        if (data != null && data.getString("message") != null) {
            ToastUtils.show(data.getString("message"));
        }
    }
}
