/*
 * Edits the logged-in user's nickname, phone, email and sex. On open, initData copies the
 * non-empty fields of MyApplication's currentUser into the form. Save runs isEmpty as a validation
 * gate, turns the radio buttons into a sex string, and updateUserInfo posts a
 * "user_updateuserinfo" JSON request. On a "success" reply the same values are written back into
 * currentUser, saved through updateUser, and an "update_personal_data_success" EventBus message is
 * posted for other subscribers. Other statuses and network errors only show a toast.
 */
package com.valdetix.nsy.main.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.UpdateUserRequestBean;
import com.valdetix.nsy.model.UpdateUserResponse;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

/**
 * 编辑个人信息界面
 */

public class ChangePersonDataActivity extends BaseActivity {

    private static final String TAG = "ChangePersonDataActivity";
    private EditText mEtMyNickNmae;
    private EditText mEtMyPhone;
    private EditText mEtMyEmail;
    private RadioButton mRadioButtonMale;
    private RadioButton mRadioButtonFemale;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_person_data);

        ImageView ivBackIcon = findViewById(R.id.iv_back_icon);
        ivBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mEtMyNickNmae = findViewById(R.id.et_my_nick_name);
        mEtMyPhone = findViewById(R.id.et_my_phone);
        mEtMyEmail = findViewById(R.id.et_my_email);
        mRadioButtonMale = findViewById(R.id.radiobt_male);
        mRadioButtonFemale = findViewById(R.id.radiobt_female);

        Button btn = findViewById(R.id.button_save);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //这里是执行修改个人信息请求
                if (!isEmpty()) {
                    String sex;
                    // isEmpty has already ensured at least one button is checked. The result is
                    // "女" only when the female button is checked and the male one is not; every
                    // other state gives "男".
                    if (!mRadioButtonMale.isChecked() && mRadioButtonFemale.isChecked()) {
                        sex = "女";
                    } else {
                        sex = "男";
                    }
                    updateUserInfo(sex);
                }
            }
        });
        // Runs after every view is bound, because it writes into all five of them.
        initData();
    }

    /**
     * The values are captured as finals, so the callback stores in currentUser exactly what was
     * sent, even if the fields change before the reply arrives.
     */
    private void updateUserInfo(final String sex) {
        final String nickName = mEtMyNickNmae.getText().toString().trim();
        final String phone = mEtMyPhone.getText().toString().trim();
        final String email = mEtMyEmail.getText().toString().trim();

        PostStringBuilder post = OkHttpUtils.postString().url("https://www.shop.example/api/v1/shop/index.aspx");

        // Version 2 plus the method name; the params are the auth key followed by nickname, phone,
        // email and sex, in that order. currentUser must be non-null here.
        UpdateUserRequestBean request = new UpdateUserRequestBean(2, "user_updateuserinfo",
                new UpdateUserRequestBean.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(),
                        nickName,
                        phone,
                        email,
                        sex));

        post.content(new Gson().toJson(request));
        post.mediaType(MediaType.parse("application/json; charset=utf-8")).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("更新用户信息失败,请检查网络");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        //解析
                        try {
                        // A reply without result or data throws here and ends in the catch below,
                        // which logs it without a toast.
                        UpdateUserResponse pr = JSONObject.parseObject(response, UpdateUserResponse.class);
                        UpdateUserResponse.ResultBean resultBean = pr.getResult();
                        String status = resultBean.getStatus();
                        if ("success".equals(status)) {
                            // finish() only asks for the activity to close, so the updates below
                            // still run in this callback.
                            finish();
                            // The cached user is changed only after the server reports success, so
                            // a failed save leaves it as it was.
                            MyApplication.getApplication().currentUser.setNickName(nickName);
                            MyApplication.getApplication().currentUser.setPhone(phone);
                            MyApplication.getApplication().currentUser.setEmail(email);
                            MyApplication.getApplication().currentUser.setSex(sex);
                            // 更新用户信息
                            MyApplication.getApplication().updateUser(MyApplication.getApplication().currentUser);
                            // Refills the form from the updated currentUser, so the fields match
                            // what was saved.
                            initData();//更新数据
                            // Subscribers react by matching this exact string, so changing it
                            // breaks their refresh.
                            EventBus.getDefault().post(new MessageEvent("update_personal_data_success"));
                            ToastUtils.show(resultBean.getData().getMessage());
                        } else {
                            // Unlike the success path, the server's message is not shown here; the
                            // text is fixed.
                            ToastUtils.show("更新用户信息失败");
                        }
                        } catch (Exception e) {
                            Log.i(TAG, "更新用户信息解析失败");
                        }
                    }
                });
    }

    /**
     * Returns true and toasts on the first failure, in this order: empty nickname, empty phone,
     * empty email, email format, no sex chosen. The phone is checked only for being non-empty.
     */
    private boolean isEmpty() {
        if ("".equals(mEtMyNickNmae.getText().toString().trim())) {
            ToastUtils.show("请填写昵称");
            return true;
        }
        if ("".equals(mEtMyPhone.getText().toString().trim())) {
            ToastUtils.show("请填写联系电话");
            return true;
        }
        if ("".equals(mEtMyEmail.getText().toString().trim())) {
            ToastUtils.show("请填写电子邮箱地址");
            return true;
        } else {
            String string = mEtMyEmail.getText().toString().trim();
            String patternCoder = "\\w+([.-]\\w+)*@\\w+([.-]\\w+)*\\.\\w{2,}";//正则表达式
            if (!string.matches(patternCoder)) {
                ToastUtils.show("请填写正确的电子邮箱地址");
                return true;
            }
        }

        if (!mRadioButtonMale.isChecked() && !mRadioButtonFemale.isChecked()) {
            ToastUtils.show("请选择性别");
            return true;
        }
        return false;
    }

    /**
     * Does nothing unless the user is logged in. Only non-null, non-empty values overwrite a
     * field, so blank data leaves the layout's contents in place. For sex, "男" checks the male
     * button and any other non-empty value checks the female one.
     */
    private void initData() {
        if (MyApplication.getApplication().isLogin()) {
            if (MyApplication.getApplication().currentUser.getNickName() != null &&
                    !"".equals(MyApplication.getApplication().currentUser.getNickName())) {
                mEtMyNickNmae.setText(MyApplication.getApplication().currentUser.getNickName());
            }
            if (MyApplication.getApplication().currentUser.getPhone() != null &&
                    !"".equals(MyApplication.getApplication().currentUser.getPhone())) {
                mEtMyPhone.setText(MyApplication.getApplication().currentUser.getPhone());
            }

            if (MyApplication.getApplication().currentUser.getEmail() != null &&
                    !"".equals(MyApplication.getApplication().currentUser.getEmail())) {
                mEtMyEmail.setText(MyApplication.getApplication().currentUser.getEmail());
            }
            if (MyApplication.getApplication().currentUser.getSex() != null &&
                    !"".equals(MyApplication.getApplication().currentUser.getSex())) {
                String sex = MyApplication.getApplication().currentUser.getSex();
                if ("男".equals(sex)){
                    mRadioButtonMale.setChecked(true);
                }else {
                    mRadioButtonFemale.setChecked(true);
                }
            }
        }
    }
}
