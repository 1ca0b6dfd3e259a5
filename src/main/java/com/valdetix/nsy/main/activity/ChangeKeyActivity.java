/*
 * Lets the logged-in user change their password. The confirm button runs isEmpty as a validation
 * gate, and only when it returns false does changeKeyRequest send an "account_changepassword" JSON
 * request with the current user's auth key, the original key and the first new key. That request
 * carries one extra argument only when MyApplication.clientId is set. The server's message is
 * toasted, and the screen closes only on a "success" status. On entry, showSoftInputFromWindow
 * focuses the original-key field and keeps the keyboard visible.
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
import com.valdetix.nsy.model.UpdateKeyRequest;
import com.valdetix.nsy.model.UpdateKeyResponse;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 修改密码界面
 */

public class ChangeKeyActivity extends BaseActivity {

    private static final String TAG = "ChangeKeyActivity";

    /**
     * All three fields are read as trimmed text; the second new key is only compared with the
     * first in isEmpty and is never sent.
     */
    private EditText mEtOriginalKey;
    private EditText mEtFirstNewKey;
    private EditText mEtSecondNewKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_key2);

        ImageView ivBackIcon = findViewById(R.id.iv_back_icon);
        ivBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mEtOriginalKey = findViewById(R.id.et_original_key);
        mEtFirstNewKey = findViewById(R.id.et_first_new_key);
        mEtSecondNewKey = findViewById(R.id.et_second_new_key);
        // Runs after the fields are bound, so the original-key field exists to take focus.
        showSoftInputFromWindow(this, mEtOriginalKey);
        Button btn = findViewById(R.id.button_ensure_change);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //这里是执行修改密码请求
                if (!isEmpty()) {
                    // isEmpty has already toasted the first failing check when it returns true, so
                    // nothing else is needed on that path.
                    changeKeyRequest();
                }
            }
        });
        initData();
    }

    /**
     * Precondition: isEmpty returned false and currentUser is non-null, because getAuthKey is
     * called on it directly. The call is asynchronous and returns before the server answers.
     */
    private void changeKeyRequest() {
        String originalKey = mEtOriginalKey.getText().toString().trim();
        String firstNewKey = mEtFirstNewKey.getText().toString().trim();

        PostStringBuilder post = OkHttpUtils.postString().url("https://www.shop.example/api/v1/shop/index.aspx");

        UpdateKeyRequest request;
        /**
         * clientId 为空时
         */
        if (MyApplication.clientId == null) {
            // Both branches send version 2 and the same method name. When clientId is set, a
            // fourth parameter is added: the fixed string "178954521589" followed by the id, so an
            // id of abc gives 178954521589abc.
            request = new UpdateKeyRequest(2, "account_changepassword",
                    new UpdateKeyRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(),
                            originalKey,
                            firstNewKey));
        } else {
            /**
             * clientId 非空时
             */
            request = new UpdateKeyRequest(2, "account_changepassword",
                    new UpdateKeyRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(),
                            originalKey,
                            firstNewKey,"178954521589"+MyApplication.clientId));
        }

        // Gson turns the request bean into the JSON body, and the media type below labels it as
        // UTF-8 JSON.
        post.content(new Gson().toJson(request));
        post.mediaType(MediaType.parse("application/json; charset=utf-8")).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Transport failures only toast and leave the screen open, so the user can
                        // retry with the same input.
                        ToastUtils.show("修改失败,请检查网络");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // The reply is parsed with fastjson. A missing result or data object
                            // throws here, and the catch below logs it without a toast.
                            UpdateKeyResponse pr = JSONObject.parseObject(response, UpdateKeyResponse.class);
                            UpdateKeyResponse.ResultBean resultBean = pr.getResult();
                            String status = resultBean.getStatus();
                            if ("success".equals(status)) {
                                ToastUtils.show(resultBean.getData().getMessage());
                                // The screen closes only on "success". Any other status shows the
                                // server's message and keeps the typed values.
                                finish();
                            } else {
                                ToastUtils.show(resultBean.getData().getMessage());
                            }
                        } catch (Exception e) {
                            Log.i(TAG, "修改密码接口解析错误");
                        }

                    }
                });
    }

    /**
     * Returns true and toasts on the first failure, in this order: empty original key, empty first
     * key, first key shorter than 6, empty second key, second key shorter than 6, keys differ. For
     * example, "abc12" fails the length check, while "123456" and "123457" pass both lengths but
     * fail the match.
     */
    private boolean isEmpty() {
        if ("".equals(mEtOriginalKey.getText().toString().trim())) {
            ToastUtils.show("请输入原始密码");
            return true;
        }
        if ("".equals(mEtFirstNewKey.getText().toString().trim())) {
            ToastUtils.show("请输入新密码");
            return true;
        }

        //登陆密码必须至少6位字符
        if (mEtFirstNewKey.getText().toString().trim().length() < 6) {
            // Only the trimmed length is tested, so "  12345  " counts as 5 characters and is
            // rejected; the characters themselves are not checked.
            ToastUtils.show("密码为6位或6位以上的字母、数字或字母数字的组合");
            return true;
        }

        if ("".equals(mEtSecondNewKey.getText().toString().trim())) {
            ToastUtils.show("请再次输入新密码");
            return true;
        }

        //登陆密码必须至少6位字符
        if (mEtSecondNewKey.getText().toString().trim().length() < 6) {
            ToastUtils.show("密码为6位或6位以上的字母、数字或字母数字的组合");
            return true;
        }

        // The comparison is case-sensitive after trimming, so "Abc123" and "abc123" count as
        // different.
        if (!mEtFirstNewKey.getText().toString().trim().equals(mEtSecondNewKey.getText().toString().trim())) {
            ToastUtils.show("两次设置的新密码不一致，请重新输入!");
            return true;
        }
        return false;
    }

    private void initData() {
    }

    /**
     * Static, so any activity can use it. Focus is requested first, and the window's soft-input
     * mode is then set to always visible, which makes the keyboard open for that field.
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

}
