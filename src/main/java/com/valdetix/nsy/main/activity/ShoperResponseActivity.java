/*
 * Lets a logged-in user type feedback text and post it as JSON to the shop service, and closes the
 * screen when the reply reports success. onCreate wires the back and submit buttons. A submit
 * click first runs isEmpty, which rejects blank input with a prompt. It then runs
 * requestShoperResponse, which checks login, builds a ShoperResponseRequest from the auth key and
 * the trimmed text, serializes it with Gson and parses the reply with fastjson.
 */
package com.valdetix.nsy.main.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.RecordGoodsResponse;
import com.valdetix.nsy.model.ShoperResponseRequest;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

public class ShoperResponseActivity extends BaseActivity {

    private static final String TAG = "ShoperResponseActivity";
    
    /**
     * Feedback input, assigned in onCreate before any click can read it; both isEmpty and
     * requestShoperResponse read its text.
     */
    private EditText mEtShoperResponseContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shoper_response);
        RelativeLayout rlBack = (RelativeLayout) findViewById(R.id.rl_back);
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mEtShoperResponseContent = (EditText) findViewById(R.id.et_shoper_response_content);
        Button buttonSubmitShoperResponse = (Button) findViewById(R.id.button_submit_shoper_response);
        buttonSubmitShoperResponse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isEmpty also shows a prompt when the text is blank, so this single call both
                // validates and informs the user; only non-blank text reaches the request.
                if (!isEmpty()) {
                    requestShoperResponse();
                }
            }
        });
    }

    /**
     * Sends the feedback once per call; a logged-out user gets a login prompt and no request is
     * made.
     */
    private void requestShoperResponse() {
        if (!MyApplication.getApplication().isLogin()) {
            ToastUtils.show("请登录");
            return;
        }
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.shop-service.example/api/v1/shop/index.aspx");
        // The text is trimmed here exactly as in isEmpty, so the server receives the same value
        // that passed the blank check.
        ShoperResponseRequest shoperResponseRequest = new ShoperResponseRequest(2,
                "product_productRegister", new ShoperResponseRequest.ParamsBean(
                        MyApplication.getApplication().currentUser.getAuthKey(),
                        mEtShoperResponseContent.getText().toString().trim(), "1"));
        postStringBuilder.content(new Gson().toJson(shoperResponseRequest))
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
                            // A reply that fails to parse, or has a null result or data, throws
                            // inside this try and lands in the catch, which only logs; the user
                            // then sees no message.
                            RecordGoodsResponse recordGoodsResponse = JSONObject.parseObject(response,
                                    RecordGoodsResponse.class);
                            RecordGoodsResponse.ResultBean resultBean = recordGoodsResponse.getResult();
                            // Both branches toast the server's message, but only a "success"
                            // status closes the screen; any other status keeps the typed text so
                            // the user can retry.
                            if ("success".equals(resultBean.getStatus())) {
                                ToastUtils.show(resultBean.getData().getMessage());
                                finish();
                            } else {
                                ToastUtils.show(resultBean.getData().getMessage());
                            }
                        } catch (Exception e) {
                            Log.i(TAG, "商家反馈请求解析失败.");
                        }
                    }
                });
    }

    /**
     * Returns true for text that trims to nothing, e.g. "   " becomes "", and shows a prompt as a
     * side effect.
     */
    private boolean isEmpty() {
        if ("".equals(mEtShoperResponseContent.getText().toString().trim())) {
            ToastUtils.show("请填写反馈内容");
            return true;
        }
        return false;
    }
}
