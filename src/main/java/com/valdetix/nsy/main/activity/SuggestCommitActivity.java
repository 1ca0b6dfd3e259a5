/*
 * Collects a contact phone, an email address and suggestion text, then posts them as JSON to the
 * shop service. onCreate wires the back and submit buttons and focuses the suggestion field with
 * the keyboard forced open. It then prefills phone and email from the logged-in user. On submit,
 * isEmpty validates the form first, and only when it returns false does commitSuggestRequest send
 * the request. A "success" status in the reply closes the screen.
 */
package com.valdetix.nsy.main.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.SuggestCommitRequest;
import com.valdetix.nsy.model.SuggestCommitResponse;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 客户给平台的建议
 */

public class SuggestCommitActivity extends BaseActivity{

    //联系电话
    private EditText mEtPhone;
    //邮箱地址
    private EditText mEtEmail;
    //建议内容
    private EditText mEtSuggestText;

    private static final String TAG = "SuggestCommitActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggest_commit);

        ImageView iv_backIcon=findViewById(R.id.iv_back_icon);
        iv_backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //联系电话
        mEtPhone = (EditText) findViewById(R.id.et_my_suggest_phone);
        //邮箱地址
        mEtEmail = (EditText) findViewById(R.id.et_my_suggest_email);
        //建议内容
        mEtSuggestText = (EditText) findViewById(R.id.et_my_suggest_text);
        // Forces the keyboard up so the user can start typing the suggestion at once.
        showSoftInputFromWindow(this,mEtSuggestText);

        Button mBtCommitSuggest = (Button) findViewById(R.id.button_commit_suggest);
        mBtCommitSuggest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isEmpty returns true on the first failing field after showing its toast, so
                // nothing is sent until all four checks pass.
                if(!isEmpty()){
                    commitSuggestRequest();
                }
            }
        });

        // Must run after the three fields are bound, because it writes into mEtPhone and mEtEmail.
        initData();
    }

    /**
     * 提交建议请求
     */
    private void commitSuggestRequest(){
        // Trimmed the same way isEmpty trims them, so the text that was validated is the text that
        // gets sent.
        String phone = mEtPhone.getText().toString().trim();
        String email = mEtEmail.getText().toString().trim();
        String suggestText = mEtSuggestText.getText().toString().trim();
        PostStringBuilder builder = OkHttpUtils.postString().url("https://www.shop-service.example/api/v1/shop/index.aspx");
        // Gson serializes this object as the request body. The auth key comes from the
        // application's current user, and the suggestion, phone and email go in the params bean.
        SuggestCommitRequest request = new SuggestCommitRequest(2,"user_livemessage"
                ,new SuggestCommitRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey()
                ,suggestText ,phone ,email));

        builder.content(new Gson().toJson(request));

        builder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback(){

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("修改失败,请检查网络");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                        // Both outcomes show the server's message, but only a "success" status
                        // finishes the activity; otherwise the form stays open for another try. A
                        // reply that fails to parse, or has no result or data, throws here and is
                        // only logged, with no toast.
                        SuggestCommitResponse suggestCommitResponse = JSONObject.parseObject(response, SuggestCommitResponse.class);
                        SuggestCommitResponse.ResultBean result = suggestCommitResponse.getResult();
                        if("success".equals(result.getStatus())){
                            ToastUtils.show(result.getData().getMessage());
                            finish();
                        }else{
                            ToastUtils.show(result.getData().getMessage());
                        }
                        } catch (Exception e) {
                            Log.i(TAG, "提交建议解析失败。");
                        }

                    }
                });
    }

    /**
     * 判断是否符合要求
     */
    private boolean isEmpty(){
        // Checks run in this order: phone present, email present, email format, suggestion
        // present. The first failure toasts and returns true; false means the form is ready to
        // send.
        if("".equals(mEtPhone.getText().toString().trim())){
            ToastUtils.show("请输入您的联系电话号码");
            return true;
        }

        if("".equals(mEtEmail.getText().toString().trim())){
            ToastUtils.show("请输入您的电子邮箱");
            return true;
        }

        if(!mEtEmail.getText().toString().trim().matches("\\w+([.-]\\w+)*@\\w+([.-]\\w+)*\\.\\w{2,}")){
            ToastUtils.show("请填写正确的电子邮箱地址");
            return true;
        }

        if("".equals(mEtSuggestText.getText().toString().trim())){
            ToastUtils.show("请输入您要提的建议");
            return true;
        }

        return false;
    }

    private void initData(){
        // Only a logged-in user's stored phone and email are copied in. Null or empty values are
        // skipped, and the prefilled text can still be edited before submitting.
        if(MyApplication.getApplication().isLogin()){

            if(MyApplication.getApplication().currentUser.getPhone() != null && !"".equals(MyApplication.getApplication().currentUser.getPhone())){
                mEtPhone.setText(MyApplication.getApplication().currentUser.getPhone());
            }

            if(MyApplication.getApplication().currentUser.getEmail() != null && !"".equals(MyApplication.getApplication().currentUser.getEmail())){
                mEtEmail.setText(MyApplication.getApplication().currentUser.getEmail());
            }
        }
    }


    /**
     * 强制显示软键盘
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        // Makes the field focusable and gives it focus. It then sets the window's soft input mode
        // to always visible, so the keyboard appears when the window is shown.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}
