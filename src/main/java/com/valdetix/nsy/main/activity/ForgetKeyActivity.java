/*
 * Runs a password reset in four steps on one screen: check the phone number with the server, check
 * an SMS code, set a new password, then show a finished page. The field flowFlag holds the current
 * step, and it decides which layout is visible, what the main button does and what back does. Each
 * step posts a JSON body to the same endpoint with its own action name, and only that request's
 * success callback moves flowFlag forward and swaps the layouts. Sending the SMS code works on its
 * own at any step and starts a 60-second countdown on the send view when it succeeds.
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
import com.valdetix.nsy.databinding.ActivityForgetKeyBinding;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.CheckOutMsgCodeRequest;
import com.valdetix.nsy.model.CheckOutMsgCodeResponse;
import com.valdetix.nsy.model.PostMsgCodeRequest;
import com.valdetix.nsy.model.PostMsgCodeResponse;
import com.valdetix.nsy.model.ResetKeyRequest;
import com.valdetix.nsy.model.ResetKeyResponse;
import com.valdetix.nsy.model.VerifyPhoneIsRightRequest;
import com.valdetix.nsy.model.VerifyPhoneIsRightResponse;
import com.valdetix.nsy.utils.CountDownTimerUtils2;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

public class ForgetKeyActivity extends BaseActivity {

    /**
     * Set in onCreate before any listener is attached, and every view access in this class goes
     * through it.
     */
    private ActivityForgetKeyBinding mBinding;
    private static final String TAG = "ForgetKeyActivity";
    /**
     * Only success callbacks raise this, each to its own next step. Back handling lowers it, but
     * only from 2 or 3. At 1 and 4 back finishes instead, so the value stays between 1 and 4.
     */
    int flowFlag = 1;//判断当前是在哪个逻辑步骤


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_forget_key);
        // Does the same as onBackPressed: steps 2 and 3 go back one layout, while steps 1 and 4
        // close the screen. Changing one of the two without the other makes the back icon and
        // system back behave differently.
        mBinding.ivBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断当前步骤数逻辑;
                if (flowFlag == 1) {
                    finish();
                } else if (flowFlag == 2) {
                    // Clears the number that the server returned in step 1, so a failed retry of
                    // step 1 does not leave the old value on screen.
                    mBinding.tvPhoneShow.setText("");//清空显示的手机号
                    flowFlag = flowFlag - 1;
                    mBinding.llFirstLayout.setVisibility(View.VISIBLE);
                    mBinding.llSecondLayout.setVisibility(View.GONE);
                } else if (flowFlag == 3) {
                    // Step 3 replaced the title and the button text, so going back to step 2
                    // restores the step-2 text.
                    mBinding.tvTitle.setText("示例商城账号安全验证");
                    mBinding.button.setText("下一步");
                    flowFlag = flowFlag - 1;
                    mBinding.llSecondLayout.setVisibility(View.VISIBLE);
                    mBinding.llThirdLayout.setVisibility(View.GONE);

                } else if (flowFlag == 4) {
                    finish();
                }
            }
        });
        // The send-code view does not check flowFlag. It only needs a non-empty phone field, so a
        // code can be sent before the number has passed step 1.
        mBinding.tvPostSecurityCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (phoneIsRight()) {
                    //发送验证码 网络请求
                    postPhoneMsgCode();
                }

            }
        });
        //下一步点击事件 内部逻辑;
        mBinding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Step 1 checks only the trimmed length: "1234567890" (10 characters) is refused
                // and "12345678901" passes. Longer input also passes, and the server then decides
                // whether the account exists.
                if (flowFlag == 1) {
                    //校验手机号
                    if ("".equals(mBinding.etResetKeyMobileNumber.getText().toString().trim())
                            || mBinding.etResetKeyMobileNumber.getText().toString().trim().length() < 11) {
                        ToastUtils.show("手机号码长度不足11位或格式错误！");
                    } else {
                        //向后台 发送验证接口
                        requestPhoneIsRight();
                    }

                } else if (flowFlag == 2) {
                    //验证验证码
                    if ("".equals(mBinding.etSecurityCode.getText().toString().trim())) {
                        ToastUtils.show("请输入验证码");
                    } else {
                        requestMsgCodeIsRight();
                    }

                } else if (flowFlag == 3) {
                    //确认登录密码修改
                    if ("".equals(mBinding.etSetLoginKey.getText().toString().trim())) {
                        ToastUtils.show("登陆密码不能为空");
                    } else if ("".equals(mBinding.etEnsureLoginKey.getText().toString().trim())) {
                        ToastUtils.show("确认密码不能为空");
                    } else if (!mBinding.etSetLoginKey.getText().toString().trim().equals(mBinding.etEnsureLoginKey.getText().toString().trim())) {
                        ToastUtils.show("两次密码不一致");
                    } else {
                        //直接是网络请求
                        resetKeyRequest();
                    }
                } else if (flowFlag == 4) {
                    // At step 4 the button text reads "返回首页", and tapping it closes the activity.
                    finish();
                }
            }
        });


    }

    /**
     * Posts action "account_isUser" with the trimmed phone number. On success it shows the user
     * name from the server, moves to step 2 and focuses the code field. On failure it shows the
     * server's message.
     */
    private void requestPhoneIsRight() {
        String phone = mBinding.etResetKeyMobileNumber.getText().toString().trim();
        PostStringBuilder postStringBuilder = OkHttpUtils.postString()
                .url("https://api.example/api/v1/shop/index.aspx");
        VerifyPhoneIsRightRequest request = new VerifyPhoneIsRightRequest(2,
                "account_isUser", new VerifyPhoneIsRightRequest.ParamsBean(phone));
        Gson gson = new Gson();
        // Requests are written with Gson and responses are read with fastjson, so each model class
        // must map correctly under both libraries.
        String data = gson.toJson(request);
        postStringBuilder.content(data).mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        ToastUtils.show("请检查网络");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i(TAG, response);
                        // Parsing and every getter call sit inside this try. Malformed JSON or a
                        // missing result or data object throws, is only logged, and leaves the
                        // step unchanged.
                        try {
                            VerifyPhoneIsRightResponse isRightResponse = JSONObject.parseObject(response, VerifyPhoneIsRightResponse.class);
                            VerifyPhoneIsRightResponse.ResultBean result = isRightResponse.getResult();
                            if ("success".equals(result.getStatus())) {
                                //验证账号成功;
                                String phone = result.getData().getUserName();
                                //改变布局状态
                                mBinding.tvTitle.setText("账号验证");
                                // Shows the user name the server returned rather than the typed
                                // text. Later requests still read the phone from the step-1 field.
                                mBinding.tvPhoneShow.setText(phone);
                                // The flag is set inside the async callback, not on click. Two
                                // quick taps can send two requests, so it is set to the step
                                // rather than raised.
                                flowFlag = 2;
                                mBinding.llFirstLayout.setVisibility(View.GONE);
                                mBinding.llSecondLayout.setVisibility(View.VISIBLE);
                                //输入框自动获取焦点
                                if (ForgetKeyActivity.this != null) {
                                    // Only gives the field focus, as showSoftInputFromWindow below
                                    // does nothing else.
                                    showSoftInputFromWindow(ForgetKeyActivity.this, mBinding.etSecurityCode);
                                }


                            } else {
                                //验证手机失败;
                                if (result.getData().getMessage() != null) {
                                    ToastUtils.show(result.getData().getMessage());
                                }
                            }

                        } catch (Exception e) {
                            Log.i(TAG, "验证手机号 接口解析失败");
                        }
                    }
                });
    }

    /**
     * Posts action "account_checkCode" with the phone and the code. The step-1 field still holds
     * the phone because layouts are hidden, not cleared, when the step changes.
     */
    private void requestMsgCodeIsRight() {
        String phone = mBinding.etResetKeyMobileNumber.getText().toString().trim();
        String code = mBinding.etSecurityCode.getText().toString().trim();
        PostStringBuilder postStringBuilder = OkHttpUtils.postString()
                .url("https://api.example/api/v1/shop/index.aspx");
        CheckOutMsgCodeRequest request = new CheckOutMsgCodeRequest(2,
                "account_checkCode", new CheckOutMsgCodeRequest.ParamsBean(phone, code));
        Gson gson = new Gson();
        String data = gson.toJson(request);
        postStringBuilder.content(data).mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        ToastUtils.show("请检查网络");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i(TAG, response);
                        try {
                            CheckOutMsgCodeResponse isRightResponse = JSONObject.parseObject(response, CheckOutMsgCodeResponse.class);
                            CheckOutMsgCodeResponse.ResultBean result = isRightResponse.getResult();
                            if ("success".equals(result.getStatus())) {
                                //验证码校验成功;
                                //改变布局状态
                                mBinding.tvTitle.setText("账号密码重置");
                                // Back from step 3 puts this label back to "下一步".
                                mBinding.button.setText("提交");
                                flowFlag = 3;
                                mBinding.llSecondLayout.setVisibility(View.GONE);
                                mBinding.llThirdLayout.setVisibility(View.VISIBLE);
                                //输入框自动获取焦点
                                if (ForgetKeyActivity.this != null) {
                                    showSoftInputFromWindow(ForgetKeyActivity.this, mBinding.etSetLoginKey);
                                }


                            } else {
                                if (result.getData().getMessage() != null) {
                                    ToastUtils.show(result.getData().getMessage());
                                }
                            }

                        } catch (Exception e) {
                            Log.i(TAG, "验证手机号 接口解析失败");
                        }
                    }
                });
    }

    /**
     * Sends the phone, the new password and the code again under "account_findpassword". This
     * works only because the code field keeps its verified value after step 2 is hidden.
     */
    private void resetKeyRequest() {
        //重置密码;
        String phone = mBinding.etResetKeyMobileNumber.getText().toString().trim();
        String code = mBinding.etSecurityCode.getText().toString().trim();
        String password = mBinding.etSetLoginKey.getText().toString().trim();
        PostStringBuilder postStringBuilder = OkHttpUtils.postString()
                .url("https://api.example/api/v1/shop/index.aspx");
        ResetKeyRequest request = new ResetKeyRequest(2,
                "account_findpassword", new ResetKeyRequest.ParamsBean(phone, password, code));
        Gson gson = new Gson();
        String data = gson.toJson(request);
        postStringBuilder.content(data).mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("重置密码失败,请检查网络");
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        try {
                            ResetKeyResponse verificationCodeResponse = JSONObject.parseObject(response, ResetKeyResponse.class);
                            ResetKeyResponse.ResultBean result = verificationCodeResponse.getResult();
                            if ("success".equals(result.getStatus())) {
                                // Step 4 has no way back to earlier layouts: both back paths and
                                // the button call finish() at this step.
                                flowFlag = 4;
                                mBinding.llThirdLayout.setVisibility(View.GONE);
                                mBinding.llFourthLayout.setVisibility(View.VISIBLE);
                                mBinding.button.setText("返回首页");
                            } else {
                                // If data is missing, the getter call throws and the catch below
                                // only logs it.
                                ToastUtils.show(result.getData().getMessage());
                            }
                        } catch (Exception e) {
                            Log.i(TAG, "忘记密码接口解析失败");
                        }


                    }
                });
    }

    /**
     * Posts action "account_sendfindpwd" for the trimmed phone number. On success it hands the
     * send view to CountDownTimerUtils2 with a 60000 ms total and a 1000 ms interval, which is 60
     * ticks.
     */
    private void postPhoneMsgCode() {
        String phone = mBinding.etResetKeyMobileNumber.getText().toString().trim();
        PostStringBuilder postStringBuilder = OkHttpUtils.postString()
                .url("https://api.example/api/v1/shop/index.aspx");
        PostMsgCodeRequest request = new PostMsgCodeRequest(2,
                "account_sendfindpwd", new PostMsgCodeRequest.ParamsBean(phone));
        Gson gson = new Gson();
        String data = gson.toJson(request);
        postStringBuilder.content(data).mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("验证码发送失败,请检查网络");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            Log.i(TAG, response);
                            PostMsgCodeResponse postMsgCodeResponse = JSONObject.parseObject(response, PostMsgCodeResponse.class);
                            PostMsgCodeResponse.ResultBean result = postMsgCodeResponse.getResult();
                            if ("success".equals(result.getStatus())) {
                                //60秒内 不能重新发送验证码
                                CountDownTimerUtils2 mCountDownTimerUtils = new CountDownTimerUtils2(mBinding.tvPostSecurityCode, 60000L, 1000L);
                                mCountDownTimerUtils.start();
                                // Both branches show the server's message, so the user sees the
                                // server's own wording for success and for failure.
                                ToastUtils.show(result.getData().getMessage());
                            } else {
                                ToastUtils.show(result.getData().getMessage());
                            }

                        } catch (Exception e) {
                            Log.i(TAG, "发送验证码 解析失败");
                        }

                    }
                });

    }

    /**
     * Rejects only empty trimmed input. Any non-empty text, even "123", returns true and lets the
     * code request go out.
     */
    private boolean phoneIsRight() {
        if ("".equals(mBinding.etResetKeyMobileNumber.getText().toString().trim())) {
            ToastUtils.show("手机号码长度不足11位或格式错误！");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Does not call super, so system back closes the screen only through finish() at steps 1 and
     * 4. At steps 2 and 3 it steps back one layout, like the back icon.
     */
    @Override
    public void onBackPressed() {
        Log.i(TAG, flowFlag + "");
        if (flowFlag == 1) {
            finish();
        } else if (flowFlag == 2) {
            mBinding.tvPhoneShow.setText("");//清空显示的手机号
            flowFlag = flowFlag - 1;
            mBinding.llFirstLayout.setVisibility(View.VISIBLE);
            mBinding.llSecondLayout.setVisibility(View.GONE);
        } else if (flowFlag == 3) {
            mBinding.tvTitle.setText("示例商城账号安全验证");
            mBinding.button.setText("下一步");
            flowFlag = flowFlag - 1;
            mBinding.llSecondLayout.setVisibility(View.VISIBLE);
            mBinding.llThirdLayout.setVisibility(View.GONE);
        } else if (flowFlag == 4) {
            finish();
        }
    }

    /**
     * 让输入框获取焦点
     *
     * @param context  上下文
     * @param editText 当前的EditText
     */
    public static void showSoftInputFromWindow(Activity context, EditText editText) {
        // Both focus flags are set first because requestFocus does nothing on a view that is not
        // focusable, and in touch mode it also needs focusableInTouchMode.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }

}
