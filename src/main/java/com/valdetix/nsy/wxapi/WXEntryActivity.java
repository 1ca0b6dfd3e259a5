/*
 * Receives WeChat SDK callbacks for WeChat login and mini-program launches, then closes itself.
 * onCreate and onNewIntent pass the incoming intent to the SDK, which calls onResp. A successful
 * login response hands its auth code to requestUserData, which exchanges it with the server. The
 * server's status chooses the outcome: log in the returned user and post login events, open
 * BindPhoneActivity with the WeChat profile, or show a failure toast. Because onResp finishes at
 * once, the server reply is handled after this activity has begun closing.
 */
package com.valdetix.nsy.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.main.activity.BindPhoneActivity;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.User;
import com.valdetix.nsy.model.WxAppUserLoginRequest;
import com.valdetix.nsy.model.WxAppUserLoginResponse;
import com.valdetix.nsy.model.WxUserDataBean;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private final static String TAG = "WXEntryActivity";


    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Creates the API with the app id and signature checking off; the field is set here before
        // any intent is handled.
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", false);

        Log.i(TAG, "------------------------------------");
        try {
            Intent intent = getIntent();
            // Exceptions from handling a malformed intent are caught and printed, so the activity
            // still opens and waits for a later callback.
            api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        setIntent(intent);
        // Keeps getIntent current and passes WeChat's new result to onResp when the running
        // instance is reused.
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.i(TAG, "onReq");
    }


    @Override
    public void onResp(BaseResp resp) {

        // Denied and cancelled get a toast; any other non-OK code gets no message, and every case
        // ends with finish() below.
        if (api != null) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    ToastUtils.show("用户拒绝授权");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtils.show("用户取消");
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    //小程序返回结果信息
                    if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
                        // Mini-program results are only logged; extMsg holds whatever text the
                        // mini program returned.
                        WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
                        String extraData = launchMiniProResp.extMsg;
                        Log.i(TAG, "onResp 是小程序");
                        Log.i(TAG, "返回值: " + extraData);
                    } else if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                        //监听 wechatLogin 请求的回调
                        SendAuth.Resp sendAuthResp = (SendAuth.Resp) resp;
                        String code = sendAuthResp.code;
                        // The one-time auth code is sent to the server, which exchanges it for the
                        // user's identity.
                        requestUserData(code);
                    }
                    break;
            }
        }
        // Runs for every response, so the activity closes before requestUserData's reply arrives;
        // that callback still runs afterwards.
        finish();
    }

    private void requestUserData(final String code) {
        // Posts {2, "wx_appUserLogin", {code}} as JSON to the shop endpoint.
        String requestString = new Gson().toJson(new WxAppUserLoginRequest(2, "wx_appUserLogin", new WxAppUserLoginRequest.ParamsBean(code)));
        OkHttpUtils.postString().url("https://www.api-host.example/api/v1/shop/index.aspx").content(requestString).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                // 响应中含有用户登录数据, 不写入日志
                Log.i(TAG, "responsed:::: ls");
                try {
                    WxAppUserLoginResponse wxAppUserLoginResponse = JSONObject.parseObject(response, WxAppUserLoginResponse.class);
                    WxAppUserLoginResponse.ResultBean result = wxAppUserLoginResponse.getResult();
                    // "success" means the WeChat account is already linked: data holds a User that
                    // becomes the current user, then two login events are posted.
                    if ("success".equals(result.getStatus())) {
                        User user = JSONObject.parseObject(result.getData(), User.class);
                        MyApplication.getApplication().updateUser(user);
                        EventBus.getDefault().post(new MessageEvent("wx_bind_and_login_success"));
                        EventBus.getDefault().post(new MessageEvent("login_success"));
                    } else if ("none".equals(result.getStatus())) {
                        WxUserDataBean wxUserDataBean = JSONObject.parseObject(result.getData(), WxUserDataBean.class);
                        Intent toBindcarActivity = new Intent(WXEntryActivity.this, BindPhoneActivity.class);
                        toBindcarActivity.putExtra("wxUserDataBean", wxUserDataBean);
                        startActivity(toBindcarActivity);
                    } else if ("failed".equals(result.getStatus())) {
                        ToastUtils.show("微信登录失败,请重试");
                    }
                } catch (Exception e) {
                    ToastUtils.show("微信数据解析失败,请重试");
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        Log.i(TAG, "关闭了WXEntryActivity界面");
        super.onDestroy();
    }

}
