/*
 * Screen where a logged-in user types a goods registration text and submits it as a JSON POST to
 * the shop API. The submit click runs isEmpty first, then requestRecordGoods, which checks login
 * before building the request from the trimmed field text and the current user's auth key. The
 * request body is written with Gson and the reply is read with fastjson. On a "success" status it
 * shows the server message and moves on to GoodsRecordSuccessActivity; otherwise it shows the
 * message and stays on the form.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.RecordGoodsRequest;
import com.valdetix.nsy.model.RecordGoodsResponse;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 商品登记
 */
public class GoodsRecordActivity extends BaseActivity {

    /**
     * The only input. isEmpty and requestRecordGoods both trim it the same way, so whitespace-only
     * text is rejected before any request is built.
     */
    private EditText mEtGoodsRecordContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_record);
        RelativeLayout rlBack = findViewById(R.id.rl_back);
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mEtGoodsRecordContent = findViewById(R.id.et_goods_record_content);
        //提交商品登记数据
        Button buttonSubmitGoodsRecord = findViewById(R.id.button_submit_goods_record);
        buttonSubmitGoodsRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isEmpty shows its own toast when it returns true, so no else branch is needed
                // here.
                if (!isEmpty()) {
                    requestRecordGoods();
                }
            }
        });
    }

    /*商品登记*/
    private void requestRecordGoods() {
        // Without a login no request is sent, and currentUser's auth key is only read in the
        // logged-in branch below.
        boolean isLogin = MyApplication.getApplication().isLogin();
        if (!isLogin) {
            ToastUtils.show("请登录");
        } else {
            PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.platform.example/api/v1/shop/index.aspx");
            //商品登记请求体实体
            RecordGoodsRequest recordGoodsRequest = new RecordGoodsRequest(2, "product_productRegister",
                    new RecordGoodsRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(),
                            mEtGoodsRecordContent.getText().toString().trim()));
            // The body is the Gson JSON of a RecordGoodsRequest carrying the action name and a
            // params object with the auth key and the text.
            Gson gson = new Gson();
            //参数转json字符串
            String jsonText = gson.toJson(recordGoodsRequest);
            postStringBuilder.content(jsonText);
            // The media type tells the server the body is UTF-8 JSON, which the Chinese text in
            // the content needs.
            postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            ToastUtils.show("请检查网络后重试");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            try {
                            //结果
                            RecordGoodsResponse recordGoodsResponse = JSONObject.parseObject(response, RecordGoodsResponse.class);
                            // Result, status and data are read without null checks, so a response
                            // missing any of them is caught below.
                            RecordGoodsResponse.ResultBean resultBean = recordGoodsResponse.getResult();
                            String status = resultBean.getStatus();
                            // Only the exact string "success" counts. Any other status, including
                            // null, goes to the else branch and shows the server's message.
                            if ("success".equals(status)) {
                                ToastUtils.show(resultBean.getData().getMessage());
                                Intent intent = new Intent(GoodsRecordActivity.this, GoodsRecordSuccessActivity.class);
                                startActivity(intent);
                                // Finishing here means Back from the success screen does not
                                // return to the already submitted form.
                                finish();
                            } else {
                                ToastUtils.show(resultBean.getData().getMessage());
                            }
                            } catch (Exception e) {
                                // A parse or null failure is only logged, so the user sees no
                                // toast and stays on the form.
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    private boolean isEmpty() {
        // For example, input "   " trims to "", so this shows a toast, returns true, and no
        // request is made.
        if ("".equals(mEtGoodsRecordContent.getText().toString().trim())) {
            ToastUtils.show("商品登记内容未填写");
            return true;
        }
        return false;
    }
}
