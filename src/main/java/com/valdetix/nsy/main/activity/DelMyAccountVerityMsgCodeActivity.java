/*
 * Second step of closing the account. On open it fetches the current user's profile, shows the
 * returned user name as the phone number, and asks the server to text a cancellation code to it.
 * The user types the code into the code view and confirms; the code and the session auth key go to
 * the server for checking, and a pass opens DelMyAccountLastActivity with the phone and code. All
 * three requests post JSON to the same shop endpoint and share mUserName and the phone label. The
 * screen closes itself when a "del_account_success" event arrives on EventBus.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.CheckDelPhoneMsgCodeRequest;
import com.valdetix.nsy.model.CheckDelPhoneMsgCodeResponse;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.ShopUserDataRequestBean;
import com.valdetix.nsy.model.ShopUserDataResponse;
import com.valdetix.nsy.model.User;
import com.valdetix.nsy.utils.CountDownTimerUtils4;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.tuo.customview.VerificationCodeView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DelMyAccountVerityMsgCodeActivity extends BaseActivity {
    private String TAG = "DelMyAccountVerityMsgCodeActivity";
    private VerificationCodeView mVerificationCodeView;
    //获取到的用户的手机号码(userName)
    private String mUserName;
    /**
     * Filled only after the profile request succeeds, and its non-empty text is what lets a tap on
     * the resend label send another code.
     */
    private TextView mTvPhoneNum;
    /**
     * Resend label, and also the view the countdown helper is started on, both on tap and after
     * each successful send.
     */
    private TextView mTvRepostMsgCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_del_my_account_verity_msg_code);
        findViewById(R.id.iv_back_icon).setOnClickListener(v -> {
            finish();
        });
        mTvPhoneNum = findViewById(R.id.tv_phone_num);
        mVerificationCodeView = findViewById(R.id.verity_view);
        mVerificationCodeView.getEditText().setFocusable(true);
        mVerificationCodeView.getEditText().setFocusableInTouchMode(true);
        // Focus goes to the code view's inner EditText so typing can start at once, and the window
        // flag that follows asks for the soft keyboard to stay shown.
        mVerificationCodeView.getEditText().requestFocus();
        //弹出键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        findViewById(R.id.tv_ensure).setOnClickListener(v -> {
            verityMsgCode();
        });
        mTvRepostMsgCode = findViewById(R.id.tv_re_post_msg_code);
        mTvRepostMsgCode.setOnClickListener(v -> {
            // An empty phone label means the profile has not loaded, so taps before then send
            // nothing and start no countdown.
            if(!TextUtils.isEmpty(mTvPhoneNum.getText().toString().trim())){
                postMsgCode();
                //计时下
                new CountDownTimerUtils4(mTvRepostMsgCode,60000,1000).start();
            }
        });
        // Starts the chain of profile request and code send; the first code is sent from
        // refreshData's success path, not from here.
        refreshData();
        // Registered for the activity's whole life so the final step's success event can close
        // this screen; it must stay paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent){
        String messageEventMessage = messageEvent.getMessage();
        // Only this exact message is handled; any other event is ignored.
        if("del_account_success".equals(messageEventMessage)){
            Log.i(TAG,"注销手机号成功,关闭当前界面");
            finish();
        }
    }
    /**
     * 验证当前短信
     */
    private void verityMsgCode() {
        // Only emptiness is checked here; the code's length and characters are left for the server
        // to judge.
        String inputContent = mVerificationCodeView.getInputContent();
        if(TextUtils.isEmpty(inputContent)){
            ToastUtils.show("请输入短信验证码");
            return;
        }
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://api.example/api/v1/shop/index.aspx");
        // The request carries the action name, the session auth key and the typed code; the phone
        // number itself is not part of it.
        CheckDelPhoneMsgCodeRequest checkDelPhoneMsgCodeRequest = new CheckDelPhoneMsgCodeRequest(2,"user_sendsmscancelcheckedcode",
                new CheckDelPhoneMsgCodeRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(),inputContent));
        String json = new Gson().toJson(checkDelPhoneMsgCodeRequest);
        postStringBuilder.content(json);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try{
                            Log.i(TAG,response);
                            // A parse failure or a missing result or data object throws inside
                            // this try and is swallowed, so the user sees nothing in that case.
                            CheckDelPhoneMsgCodeResponse checkDelPhoneMsgCodeResponse = JSONObject.parseObject(response, CheckDelPhoneMsgCodeResponse.class);
                            CheckDelPhoneMsgCodeResponse.ResultBean result = checkDelPhoneMsgCodeResponse.getResult();
                            // On a pass the code is forwarded with the phone for the next screen;
                            // this screen stays open until the del_account_success event finishes
                            // it.
                            if("success".equals(result.getStatus())){
                                //验证通过,进行注销账号操作
                                Intent intent = new Intent(DelMyAccountVerityMsgCodeActivity.this,DelMyAccountLastActivity.class);
                                intent.putExtra("phone",mUserName);
                                intent.putExtra("msgCode",inputContent);
                                startActivity(intent);
                            }else{
                                CheckDelPhoneMsgCodeResponse.ResultBean.DataBean data = result.getData();
                                String message = data.getMessage();
                                // A failed check shows the server's message only when one is
                                // present; otherwise the tap has no visible effect.
                                if(!TextUtils.isEmpty(message)){
                                    ToastUtils.show(message);
                                }
                            }
                        }catch (Exception e){
                        }
                    }
                });
    }

    /**
     * 获取用户信息
     */
    private void refreshData() {
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://api.example/api/v1/shop/index.aspx");
        // Same endpoint and JSON envelope as the other two calls, with only the auth key as
        // parameter.
        ShopUserDataRequestBean shopUserDataRequestBean = new ShopUserDataRequestBean(2, "user_myuserinfo",new ShopUserDataRequestBean.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey()));
        String json = new Gson().toJson(shopUserDataRequestBean);
        postStringBuilder.content(json);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try{
                            Log.i(TAG,response);
                            ShopUserDataResponse myAccountResponse = JSONObject.parseObject(response, ShopUserDataResponse.class);
                            ShopUserDataResponse.ResultBean myAccountResponseResult = myAccountResponse.getResult();
                            if("success".equals(myAccountResponseResult.getStatus())){
                                User userData = myAccountResponseResult.getData();
                                // The profile's user name is taken as the phone number; an empty
                                // one leaves the label blank, sends no code and keeps resending
                                // disabled.
                                mUserName = userData.getUserName();
                                if(!TextUtils.isEmpty(mUserName)){
                                    mTvPhoneNum.setText(mUserName);
                                    //发送短信验证码
                                    postMsgCode();

                                }
                            }
                        }catch (Exception e){
                        }
                    }
                });
    }

    /**
     * 发送短信验证码
     */
    private void postMsgCode() {
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://api.example/api/v1/shop/index.aspx");
        // Reuses the profile request bean with a different action, so the auth key is the only
        // parameter.
        ShopUserDataRequestBean shopUserDataRequestBean = new ShopUserDataRequestBean(2, "user_sendsmscancel",new ShopUserDataRequestBean.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey()));
        String json = new Gson().toJson(shopUserDataRequestBean);
        postStringBuilder.content(json);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try{
                            Log.i(TAG,response);
                            // The send reply is parsed with the profile response type; only its
                            // status and data message are read.
                            ShopUserDataResponse checkDelPhoneMsgCodeResponse = JSONObject.parseObject(response, ShopUserDataResponse.class);
                            ShopUserDataResponse.ResultBean result = checkDelPhoneMsgCodeResponse.getResult();
                            if("success".equals(result.getStatus())){
                                User data = result.getData();
                                String message = data.getMessage();
                                if(!TextUtils.isEmpty(message)){
                                    ToastUtils.show(message);
                                }
                                // The countdown restarts on every successful send, including the
                                // first one triggered from refreshData.
                                new CountDownTimerUtils4(mTvRepostMsgCode,60000,1000).start();
                            }else{
                                User data = result.getData();
                                String message = data.getMessage();
                                if(!TextUtils.isEmpty(message)){
                                    ToastUtils.show(message);
                                }
                            }
                        }catch (Exception e){
                        }
                    }
                });
    }
}
