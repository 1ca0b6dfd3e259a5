/*
 * First step of giving balance to another user: entering the recipient's mobile number. A text
 * watcher keeps mIsCanNextFlag, the Next button's look and the clear icon in step with the input
 * length. Pressing Next when it is enabled posts the trimmed number with the user's auth key. On
 * success, the returned bean goes to PresentNsBalanceSecondActivity; otherwise the server's
 * message is shown as a toast. This screen stays underneath and closes when a
 * "present_ns_balance_success" message arrives over EventBus.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.PresentCheckUserInfoByPhoneRequest;
import com.valdetix.nsy.model.PresentCheckUserInfoByPhoneResponse;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PresentNsBalanceFirstActivity extends BaseActivity {
    private static final String TAG = "PresentNsBalanceFirstActivity";
    private ImageView mIvCancelText;
    private EditText mEtMobile;
    private Button mBtNext;
    /**
     * 1 means the input is too short, so Next only shows a hint. 2 means at least 11 characters,
     * so Next sends the check. It starts at 1 to match the empty field.
     */
    private int mIsCanNextFlag = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_present_ns_balance_first);

        ((ImageView) findViewById(R.id.iv_back_icon)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mEtMobile = (EditText) findViewById(R.id.et_object_mobile_number);
        // The watcher uses mBtNext and mIvCancelText, which are assigned further down in onCreate,
        // before the user can type.
        mEtMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the length is checked, not the content. For example, 11 characters turn
                // Next orange with white text, while 10 keep it gray and still show the clear
                // icon.
                if (s.length() >= 11) {
                    mIsCanNextFlag = 2;
                    mBtNext.setBackground(ContextCompat.getDrawable(PresentNsBalanceFirstActivity.this, R.drawable.gradient_orange_rectangle2));
                    mBtNext.setTextColor(ContextCompat.getColor(PresentNsBalanceFirstActivity.this, R.color.white));
                    mIvCancelText.setVisibility(View.VISIBLE);
                } else if (s.length() > 0) {
                    mIsCanNextFlag = 1;
                    mBtNext.setBackground(ContextCompat.getDrawable(PresentNsBalanceFirstActivity.this, R.drawable.gray_rectangle_bg));
                    mBtNext.setTextColor(ContextCompat.getColor(PresentNsBalanceFirstActivity.this, R.color.text_classes_link_sort_left_unselect));
                    mIvCancelText.setVisibility(View.VISIBLE);
                } else if (s.length() <= 0) {
                    mIsCanNextFlag = 1;
                    mBtNext.setBackground(ContextCompat.getDrawable(PresentNsBalanceFirstActivity.this, R.drawable.gray_rectangle_bg));
                    mBtNext.setTextColor(ContextCompat.getColor(PresentNsBalanceFirstActivity.this, R.color.text_classes_link_sort_left_unselect));
                    mIvCancelText.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mIvCancelText = (ImageView) findViewById(R.id.iv_cancel_search_text);
        mIvCancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the field fires the watcher with length 0, which resets the flag to 1
                // and hides the icon.
                mEtMobile.setText("");
            }
        });
        mBtNext= (Button) findViewById(R.id.button_next);
        mBtNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In the gray state a toast asks for a valid number and no request is sent.
                if (mIsCanNextFlag == 1) {
                    ToastUtils.show("请正确填写对方手机号");
                } else if (mIsCanNextFlag == 2) {
                    requestCheckUserInfoByPhone();
                }
            }
        });
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // A later step's success closes this screen too, so going back does not land on the number
        // entry.
        if ("present_ns_balance_success".equals(messageEvent.getMessage())) {
            finish();
            Log.i(TAG, "转赠成功");
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 转赠第一步验证用户手机号是否可以转赠
     */
    private void requestCheckUserInfoByPhone() {
        // The number is trimmed, so spaces around it are not sent to the server.
        String mobile = mEtMobile.getText().toString().trim();
        PostStringBuilder builder = OkHttpUtils.postString().url("https://www.community-app.example/api/v1/shop/index.aspx");
        // Posted to the shop endpoint with the method "user_checkuserinfobyphone" and params
        // holding the auth key and the number.
        PresentCheckUserInfoByPhoneRequest request = new PresentCheckUserInfoByPhoneRequest(2,
                "user_checkuserinfobyphone",
                new PresentCheckUserInfoByPhoneRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(),
                        mobile));
        builder.content(new Gson().toJson(request));
        builder
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure only shows a toast, and the user can press Next again.
                        ToastUtils.show("验证失败,请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            PresentCheckUserInfoByPhoneResponse.ResultBean result = JSONObject.parseObject(response, PresentCheckUserInfoByPhoneResponse.class).getResult();
                            if ("success".equals(result.getStatus())) {
                                PresentCheckUserInfoByPhoneResponse.ResultBean.PresentCheckUserInfoByPhoneBean data = result.getData();
                                Intent intent = new Intent(PresentNsBalanceFirstActivity.this, PresentNsBalanceSecondActivity.class);
                                // The second step receives the server's data bean under this key.
                                intent.putExtra("presentCheckUserInfoByPhoneBean", data);
                                startActivity(intent);
                            } else {
                                // A non-success reply still carries data whose message is shown.
                                // If that data is missing, the exception falls to the generic
                                // toast below.
                                ToastUtils.show(result.getData().getMessage());
                            }
                        } catch (Exception e) {
                            // Parse failures and missing fields both end here with a generic retry
                            // toast.
                            ToastUtils.show("验证失败,请稍后重试");
                        }
                    }
                });
    }
}
