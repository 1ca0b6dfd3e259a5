/*
 * Login screen offering three methods: phone and password, phone and SMS code, and WeChat
 * authorization. The first two methods build a body with id, method and params and post it to
 * SHOP_BASE_URL through loginRequest. On a success status, loginRequest stores the returned user,
 * posts login events on EventBus and closes the page. The SMS code is fetched separately by
 * postLoginMsgCode, which starts a countdown on the send button. WeChat login only sends the
 * authorization request, and the page closes when a bind-and-login success event is posted, which
 * is why the activity stays registered on EventBus from onCreate to onDestroy.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.Constants;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.databinding.ActivityLoginBinding;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.PostMsgCodeRequest;
import com.valdetix.nsy.model.User;
import com.valdetix.nsy.utils.CountDownTimerUtils2;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录页面：账号密码登录、短信验证码登录、微信登录
 */
public class LoginActivity extends BaseActivity {
    private static final String TAG = "LoginActivity";

    private ActivityLoginBinding mBinding;
    /**
     * true 为账号密码登录，false 为验证码登录
     */
    private boolean mIsAccountLogin = true;
    /**
     * Holds the fromWhere extra and is null when the extra is absent. Only the value "fromWebpage"
     * changes behaviour: it adds a second event in loginSuccess.
     */
    private String mFromWhere;
    /**
     * Null until a code has been sent successfully. onDestroy cancels it so it does not keep
     * running after the page is gone.
     */
    private CountDownTimerUtils2 mCountDownTimerUtils;
    /**
     * Created on the first WeChat tap and reused after that.
     */
    private IWXAPI mWxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mFromWhere = getIntent().getStringExtra("fromWhere");

        mBinding.ivBackIcon.setOnClickListener(v -> finish());
        mBinding.tvAccountLogin.setOnClickListener(v -> showLoginWay(true));
        mBinding.tvPostMsgLogin.setOnClickListener(v -> showLoginWay(false));
        mBinding.tvForgetKey.setOnClickListener(v -> startActivity(new Intent(LoginActivity.this, ForgetKeyActivity.class)));
        mBinding.tvUserRegister.setOnClickListener(v -> startActivity(new Intent(LoginActivity.this, RegisterActivity2.class)));
        mBinding.tvPostMsgCode.setOnClickListener(v -> {
            String phone = mBinding.etPostMsgMobileNumber.getText().toString().trim();
            // Only the length is checked, not the content. A 10-character entry is rejected, while
            // any entry of 11 or more characters passes.
            if (phone.length() < 11) {
                ToastUtils.show("手机号码长度不足11位或格式错误！");
                return;
            }
            postLoginMsgCode(phone);
        });
        mBinding.buttonLogin.setOnClickListener(v -> {
            hideKeyboard();
            // mIsAccountLogin follows the tab last chosen in showLoginWay, so the button reads
            // only the fields of the visible form.
            if (mIsAccountLogin) {
                accountLogin();
            } else {
                msgCodeLogin();
            }
        });
        mBinding.ivWxLogin.setOnClickListener(v -> wxLogin());
        mBinding.llWxLogin.setOnClickListener(v -> wxLogin());
        // Called explicitly so that the selected state of both tabs and both layouts match the
        // flag's initial value of true from the start.
        showLoginWay(true);
        EventBus.getDefault().register(this);
    }

    /**
     * 微信登录或绑定手机号成功后关闭登录页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if ("wx_bind_and_login_success".equals(messageEvent.getMessage())) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Null when no code was ever sent successfully.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }
        super.onDestroy();
    }

    /**
     * The hidden form is only set to GONE, so any text typed into it is still there when the user
     * switches back.
     */
    private void showLoginWay(boolean accountLogin) {
        mIsAccountLogin = accountLogin;
        mBinding.llAccountLogin.setVisibility(accountLogin ? View.VISIBLE : View.GONE);
        mBinding.llPostCodeLogin.setVisibility(accountLogin ? View.GONE : View.VISIBLE);
        mBinding.tvAccountLogin.setSelected(accountLogin);
        mBinding.tvPostMsgLogin.setSelected(!accountLogin);
    }

    private void accountLogin() {
        String phone = mBinding.etLoginMobileNumber.getText().toString().trim();
        String password = mBinding.etLoginKey.getText().toString().trim();
        // Only emptiness is checked here. Unlike the code login, the phone length is not tested.
        if ("".equals(phone)) {
            ToastUtils.show("手机号码不能为空");
            return;
        }
        if ("".equals(password)) {
            ToastUtils.show("密码不能为空");
            return;
        }
        JsonObject params = new JsonObject();
        params.addProperty("phone", phone);
        params.addProperty("password", password);
        params.addProperty("clientId", MyApplication.clientId);
        loginRequest(Constants.ACTION_LOGIN_ACCOUNT, params);
    }

    private void msgCodeLogin() {
        String phone = mBinding.etPostMsgMobileNumber.getText().toString().trim();
        String code = mBinding.etLoginMsgCode.getText().toString().trim();
        // This is the same 11-character minimum as the send-code button, so sending a code and
        // logging in with it accept the same phone entries.
        if (phone.length() < 11) {
            ToastUtils.show("手机号码长度不足11位或格式错误！");
            return;
        }
        if ("".equals(code)) {
            ToastUtils.show("验证码不能为空");
            return;
        }
        JsonObject params = new JsonObject();
        params.addProperty("phone", phone);
        params.addProperty("code", code);
        params.addProperty("clientId", MyApplication.clientId);
        loginRequest(Constants.ACTION_MSG_CODE_LOGIN_ACCOUNT, params);
    }

    private void loginRequest(String method, JsonObject params) {
        JsonObject jsonObject = new JsonObject();
        // id is a fixed 2 in every request this activity sends, including the code request built
        // by PostMsgCodeRequest.
        jsonObject.addProperty("id", 2);
        jsonObject.addProperty("method", method);
        jsonObject.add("params", params);
        OkHttpUtils.postString().url(Constants.SHOP_BASE_URL)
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
                        // 响应中含有用户登录数据, 不写入日志
                        try {
                            // If the result object is missing, result is null and the next
                            // getString call throws. That exception lands in the catch, which
                            // shows the generic failure message.
                            JSONObject result = JSONObject.parseObject(response).getJSONObject("result");
                            if ("success".equals(result.getString("status"))) {
                                // fastjson maps the data object onto User by field name.
                                User user = result.getObject("data", User.class);
                                loginSuccess(user);
                            } else {
                                // The server's data.message takes priority; the generic text
                                // appears only when the server sends no message.
                                showMessage(result, "登录失败,请重试");
                            }
                        } catch (Exception e) {
                            Log.i(TAG, "登录接口解析失败");
                            ToastUtils.show("登录失败,请重试");
                        }
                    }
                });
    }

    private void postLoginMsgCode(String phone) {
        PostMsgCodeRequest request = new PostMsgCodeRequest(2, Constants.ACTION_POST_LOGIN_MSG_CODE, new PostMsgCodeRequest.ParamsBean(phone));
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
                                // The countdown runs for 60000 ms in 1000 ms ticks, bound to the
                                // send button. A new timer is built on each successful send.
                                mCountDownTimerUtils = new CountDownTimerUtils2(mBinding.tvPostMsgCode, 60000L, 1000L);
                                mCountDownTimerUtils.start();
                                mBinding.etLoginMsgCode.requestFocus();
                            }
                            // Passing a null default means nothing is shown when the server sends
                            // no message, whether the send succeeded or failed.
                            showMessage(result, null);
                        } catch (Exception e) {
                            // A parse failure shows nothing to the user and starts no countdown.
                            Log.i(TAG, "发送验证码解析失败");
                        }
                    }
                });
    }

    /**
     * 显示接口返回的 data.message
     */
    private void showMessage(JSONObject result, String defaultMessage) {
        // For example, {"data":{"message":"x"}} shows x, while {"data":{}} with a null default
        // shows nothing.
        String message = null;
        JSONObject data = result.getJSONObject("data");
        if (data != null) {
            message = data.getString("message");
        }
        if (message == null) {
            message = defaultMessage;
        }
        if (message != null) {
            ToastUtils.show(message);
        }
    }

    private void loginSuccess(User user) {
        // updateUser runs before the events are posted, so subscribers that handle them on this
        // thread see the stored user.
        MyApplication.getApplication().updateUser(user);
        ToastUtils.show("登录成功");
        EventBus.getDefault().post(new MessageEvent("login_success"));
        // The extra refresh event is posted only when the page was opened with fromWhere set to
        // "fromWebpage".
        if ("fromWebpage".equals(mFromWhere)) {
            EventBus.getDefault().post(new MessageEvent("refresh_activity_webpage_activity_login_after"));
        }
        finish();
    }

    /**
     * 微信登录，结果由 WXEntryActivity 处理
     */
    private void wxLogin() {
        if (mWxApi == null) {
            // The third argument asks the WeChat SDK to check the app signature. registerApp then
            // registers APP_ID with WeChat before the first request.
            mWxApi = WXAPIFactory.createWXAPI(this, Constants.APP_ID, true);
            mWxApi.registerApp(Constants.APP_ID);
        }
        if (!mWxApi.isWXAppInstalled()) {
            ToastUtils.show("请确保已经安装最新版本微信,否则无法使用微信登陆");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // WeChat returns state unchanged in its response, so the handler can tell that the
        // response belongs to this login request.
        req.state = "wechat_sdk_wechat_login";
        mWxApi.sendReq(req);
    }
}
