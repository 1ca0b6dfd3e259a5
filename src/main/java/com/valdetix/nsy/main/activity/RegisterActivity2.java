/*
 * Runs a three-step phone registration inside one activity, with flowFlag tracking which of three
 * layouts is shown. Step 1 checks the phone and requests an SMS code. On success it moves to step
 * 2, focuses the code field and starts a 60-second countdown on the resend view. Step 2 checks the
 * phone and code and posts the registration with an optional invite code. Success shows step 3,
 * where only the close icon remains. Back navigation, by icon or system back, finishes on steps 1
 * and 3 and returns from step 2 to step 1, cancelling the countdown; onDestroy cancels it too.
 */
package com.valdetix.nsy.main.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.R;
import com.valdetix.nsy.databinding.ActivityRegister2Binding;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.PostMsgCodeRequest;
import com.valdetix.nsy.model.PostMsgCodeResponse;
import com.valdetix.nsy.model.RegisterRequest;
import com.valdetix.nsy.model.RegisterResponse;
import com.valdetix.nsy.utils.CountDownTimerUtils2;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * @Intro 注册流程
 */
public class RegisterActivity2 extends BaseActivity {

    private static final String TAG = "RegisterActivity2";

    private ActivityRegister2Binding mBinding;
    /**
     * Replaced with a new instance on every successful code request; null until the first one.
     */
    private CountDownTimerUtils2 mCountDownTimerUtils;
    /**
     * 1 = phone entry, 2 = code entry, 3 = finished. It rises only on a server "success" and falls
     * only when going back from 2.
     */
    int flowFlag = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_register2);
        mBinding.ivBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same branching as onBackPressed, so the icon and the system back key behave
                // alike.
                if (flowFlag == 1) {
                    finish();
                } else if (flowFlag == 2) {
                    flowFlag = flowFlag - 1;
                    mBinding.llFirstLayout.setVisibility(View.VISIBLE);
                    mBinding.llSecondLayout.setVisibility(View.GONE);
                    if (mCountDownTimerUtils != null) {
                        mCountDownTimerUtils.cancel();
                    }
                } else if (flowFlag == 3) {
                    finish();
                }
            }
        });

        mBinding.ivCloseIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.buttonFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!phoneIsRight()) {
                    return;
                }
                // Only step 1 sends a code from this button; on later steps a tap runs the phone
                // check but sends nothing.
                if (flowFlag == 1) {
                    postPhoneMsgCode();
                }

            }
        });

        // Resend is allowed whenever the phone passes the check; each success starts a fresh
        // countdown.
        mBinding.tvPostSecurityCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (phoneIsRight()) {
                    postPhoneMsgCode();
                }
            }
        });

        mBinding.buttonSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataIsRight()) {
                    registerRequest();
                }
            }
        });

        mBinding.buttonThird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    //注册接口请求

    private void registerRequest() {
        // The fields are read at send time; the invite code may be empty and is sent as it is.
        String phoneNumber = mBinding.etPhoneNumber.getText().toString().trim();
        String securityCode = mBinding.etSecurityCode.getText().toString().trim();
        String inviteCode = mBinding.etInviteCode.getText().toString().trim();
        Log.i(TAG, inviteCode);
        PostStringBuilder postStringBuilder = OkHttpUtils.postString();
        RequestCall build = postStringBuilder.url("https://www.shop.example/api/v1/shop/index.aspx").
                content(new Gson().toJson(new RegisterRequest(2, "account_register", new RegisterRequest.ParamsBean(phoneNumber, "", securityCode, "", inviteCode))))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build();
        build.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("注册失败,请检查网络");
            }

            @Override
            public void onResponse(String response, int id) {
                // A null response, result or data throws, and the catch below only logs it, so the
                // user sees no message in that case.
                try {
                    RegisterResponse registerResponse = JSONObject.parseObject(response, RegisterResponse.class);
                    RegisterResponse.ResultBean result = registerResponse.getResult();
                    String status = result.getStatus();
                    if ("success".equals(status)) {
                        mBinding.tvTitle.setText("注册完成");
                        mBinding.ivBackIcon.setVisibility(View.INVISIBLE);
                        mBinding.ivCloseIcon.setVisibility(View.VISIBLE);
                        mBinding.llFirstLayout.setVisibility(View.GONE);
                        mBinding.llSecondLayout.setVisibility(View.GONE);
                        mBinding.llThirdLayout.setVisibility(View.VISIBLE);
                        // Called from step 2, this moves flowFlag to 3, which makes both back
                        // paths simply finish.
                        flowFlag = flowFlag + 1;
                    } else {
                        ToastUtils.show(result.getData().getMessage());
                    }
                } catch (Exception e) {
                    Log.i(TAG, "注册接口报错");
                }
            }
        });


    }

    //第二页信息填写
    private boolean dataIsRight() {
        // Only checks that the fields are non-empty; the 11-character phone check lives in
        // phoneIsRight and is not repeated here.
        if ("".equals(mBinding.etPhoneNumber.getText().toString().trim())) {
            ToastUtils.show("手机号码不能为空");
            return false;
        }
        if ("".equals(mBinding.etSecurityCode.getText().toString().trim())) {
            ToastUtils.show("验证码不能为空");
            return false;
        }
        return true;
    }

    //第一页请求接口信息填写

    private void postPhoneMsgCode() {
        // This value is what gets sent; the success handler reads the field again to fill
        // tvPhoneShow.
        String phone = mBinding.etPhoneNumber.getText().toString().trim();
        PostStringBuilder postStringBuilder = OkHttpUtils.postString();
        RequestCall build = postStringBuilder.url("https://www.shop.example/api/v1/shop/index.aspx").
                content(new Gson().toJson(new PostMsgCodeRequest(2, "account_sendsms", new PostMsgCodeRequest.ParamsBean(phone))))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build();
        build.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("验证码发送失败,请检查网络");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    PostMsgCodeResponse postMsgCodeResponse = JSONObject.parseObject(response, PostMsgCodeResponse.class);
                    PostMsgCodeResponse.ResultBean result = postMsgCodeResponse.getResult();
                    String status = result.getStatus();
                    if ("success".equals(status)) {
                        String phone = mBinding.etPhoneNumber.getText().toString().trim();
                        mBinding.tvPhoneShow.setText(phone);
                        // Only the first successful send advances the step; a resend from step 2
                        // leaves flowFlag at 2.
                        if (flowFlag == 1) {
                            flowFlag = flowFlag + 1;
                            mBinding.llFirstLayout.setVisibility(View.GONE);
                            mBinding.llSecondLayout.setVisibility(View.VISIBLE);
                        }
                        showSoftInputFromWindow(RegisterActivity2.this, mBinding.etSecurityCode);
                        // 60000 ms total with a 1000 ms tick gives 60 ticks on tvPostSecurityCode.
                        mCountDownTimerUtils = new CountDownTimerUtils2(mBinding.tvPostSecurityCode, 60000L, 1000L);
                        mCountDownTimerUtils.start();
                        // The server message is shown on both outcomes when present; a null data
                        // object lands in the catch instead.
                        if (result.getData().getMessage() != null) {
                            ToastUtils.show(result.getData().getMessage());
                        }
                    } else {
                        if (result.getData().getMessage() != null) {
                            ToastUtils.show(result.getData().getMessage());
                        }
                    }
                } catch (Exception e) {
                    Log.i(TAG, "发送验证码解析失败");
                }

            }
        });
    }

    //第一页面信息填写

    private boolean phoneIsRight() {
        // Empty or shorter than 11 characters is rejected with one shared toast; a 10-character
        // entry fails, while 11 or more passes, since there is no upper bound.
        if ("".equals(mBinding.etPhoneNumber.getText().toString().trim())) {
            ToastUtils.show("手机号码长度不足11位或格式错误！");
            return false;
        }
        if (mBinding.etPhoneNumber.getText().toString().trim().length() < 11) {
            ToastUtils.show("手机号码长度不足11位或格式错误！");
            return false;
        }
        return true;
    }


    /**
     * super is never called, so leaving the screen only happens through the finish calls in these
     * branches.
     */
    @Override
    public void onBackPressed() {
        Log.i(TAG, "" + flowFlag);
        if (flowFlag == 1) {
            finish();
        } else if (flowFlag == 2) {
            flowFlag = flowFlag - 1;
            mBinding.llFirstLayout.setVisibility(View.VISIBLE);
            mBinding.llSecondLayout.setVisibility(View.GONE);
            if (mCountDownTimerUtils != null) {
                mCountDownTimerUtils.cancel();
            }
        } else if (flowFlag == 3) {
            finish();
        }
    }

    /**
     * Cancelling here stops further countdown ticks after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        //发送验证码倒计时
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
            mCountDownTimerUtils = null;
        }
        super.onDestroy();
    }

    //让输入框获取焦点
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        // Only makes the field focusable and requests focus; it makes no InputMethodManager call
        // to open the keyboard.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }

}
