/*
 * Lets the user enter an amount to transfer to a recipient chosen on the previous screen, confirm
 * it in a dialog, and send it to the server. onCreate reads the recipient bean from the launching
 * Intent, shows its avatar and phone, and wires up the amount field, clear icon and confirm
 * button. A text watcher keeps mIsCanConfirmFlag and the button's look in step with the typed
 * amount, and the click handler reads that flag. Only after the dialog's positive button does
 * requestPresent post the transfer. On success it opens the success screen with the returned data,
 * broadcasts an EventBus message and closes itself.
 */
package com.valdetix.nsy.main.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.PresentCheckUserInfoByPhoneResponse;
import com.valdetix.nsy.model.PresentNsBalanceRequest;
import com.valdetix.nsy.model.PresentNsBalanceResponse;
import com.valdetix.nsy.utils.DecimalUtil;
import com.valdetix.nsy.utils.ToastUtils;
import com.valdetix.nsy.widget.CashierInputFilter;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigDecimal;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

/**
 * 转赠二级界面
 */

public class PresentNsBalanceSecondActivity extends BaseActivity {

    private static final String TAG = "PresentNsBalanceSecondActivity";
    /**
     * Recipient details passed in by the previous screen under the extra key
     * "presentCheckUserInfoByPhoneBean". They supply the avatar, the shown phone, the phone in the
     * dialog text and the phone sent in the request.
     */
    private PresentCheckUserInfoByPhoneResponse.ResultBean.PresentCheckUserInfoByPhoneBean mPresentCheckUserInfoByPhoneBean;
    private EditText mEtNsBalanceNumber;
    private Button mBtConfirmPresent;
    /**
     * Confirm-button state: 1 means the amount is empty or not greater than zero, 2 means it
     * parsed as a positive number. It starts at 1 so that a tap before any input shows the hint
     * toast.
     */
    private int mIsCanConfirmFlag = 1;
    /**
     * Clear icon for the amount field, shown whenever the field holds any text.
     */
    private ImageView mIvDeleteText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_present_ns_balance_second);
        Intent intent = getIntent();
        // The key must match the one the launching screen used; if it is absent this field is
        // null.
        mPresentCheckUserInfoByPhoneBean = (PresentCheckUserInfoByPhoneResponse.ResultBean.PresentCheckUserInfoByPhoneBean)
                intent.getSerializableExtra("presentCheckUserInfoByPhoneBean");

        ImageView backBtn = (ImageView) findViewById(R.id.iv_back_icon);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        CircleImageView ivUserImg = (CircleImageView) findViewById(R.id.iv_user_img);
        Glide.with(this).load(mPresentCheckUserInfoByPhoneBean.getGravatar())
                .placeholder(R.mipmap.my_image_defaultavatar).dontAnimate().into(ivUserImg);

        TextView tvUserAccount = (TextView) findViewById(R.id.tv_user_account);
        // The phone label is set only when the bean and its phone are present; otherwise the
        // layout's own text stays.
        if (mPresentCheckUserInfoByPhoneBean != null && mPresentCheckUserInfoByPhoneBean.getPhone() != null) {
            tvUserAccount.setText(mPresentCheckUserInfoByPhoneBean.getPhone());
        }

        mIvDeleteText = (ImageView) findViewById(R.id.iv_delete_text);
        mIvDeleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //清空EditText里面的内容
                mEtNsBalanceNumber.setText("");
            }
        });

        mEtNsBalanceNumber = (EditText) findViewById(R.id.et_ns_balance_number);
        InputFilter[] filters = {new CashierInputFilter()};
        mEtNsBalanceNumber.setFilters(filters);
        // The watcher refers to mBtConfirmPresent, which is assigned further down in onCreate.
        // This works because the callbacks run only on later text changes, after onCreate has
        // finished.
        mEtNsBalanceNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text shows the clear icon; whether the button is enabled depends
                // on the parsed value.
                if (s.length() > 0) {
                    //获取当前输入的金额
                    String currentSendMoney = s.toString();
                    //判断当前输入的金额是否大于0
                    boolean currentMoneyIsValid;
                    try {
                        // "12.5" compared with 0 gives flag 2 and an orange button, while "0" or
                        // "0.00" gives flag 1 and a gray button.
                        currentMoneyIsValid = DecimalUtil.isg(new BigDecimal(currentSendMoney), new BigDecimal("0"));
                    } catch (NumberFormatException e) {
                        currentMoneyIsValid = false;
                    }
                    if (currentMoneyIsValid) {
                        mIsCanConfirmFlag = 2;
                        mBtConfirmPresent.setBackground(ContextCompat.getDrawable(PresentNsBalanceSecondActivity.this,
                                R.drawable.gradient_orange_rectangle2));
                        mBtConfirmPresent.setTextColor(ContextCompat.getColor(PresentNsBalanceSecondActivity.this,
                                R.color.white));
                        mIvDeleteText.setVisibility(View.VISIBLE);
                    } else {
                        mIsCanConfirmFlag = 1;
                        mBtConfirmPresent.setBackground(ContextCompat.getDrawable(PresentNsBalanceSecondActivity.this,
                                R.drawable.gray_rectangle_bg));
                        mBtConfirmPresent.setTextColor(ContextCompat.getColor(PresentNsBalanceSecondActivity.this,
                                R.color.text_classes_link_sort_left_unselect));
                        mIvDeleteText.setVisibility(View.VISIBLE);
                    }
                } else {
                    mIsCanConfirmFlag = 1;
                    mBtConfirmPresent.setBackground(ContextCompat.getDrawable(PresentNsBalanceSecondActivity.this,
                            R.drawable.gray_rectangle_bg));
                    mBtConfirmPresent.setTextColor(ContextCompat.getColor(PresentNsBalanceSecondActivity.this,
                            R.color.text_classes_link_sort_left_unselect));
                    // Empty text resets the flag to 1, grays the button and hides the clear icon.
                    mIvDeleteText.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBtConfirmPresent = (Button) findViewById(R.id.button_confirm_present);
        mBtConfirmPresent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The flag is the only gate here; the amount is not re-validated at click time.
                if (mIsCanConfirmFlag == 1) {
                    ToastUtils.show("请正确填写转赠金额");
                } else if (mIsCanConfirmFlag == 2) {
                    // The recipient phone and the trimmed amount go into the confirmation message
                    // so the user sees exactly what will be sent.
                    final String toBePresentPhone = mPresentCheckUserInfoByPhoneBean.getPhone();
                    final String PresentNsBalance = mEtNsBalanceNumber.getText().toString().trim();
                    final AlertDialog.Builder builder = new AlertDialog.Builder(PresentNsBalanceSecondActivity.this);
                    builder.setCancelable(true)
                            .setTitle("转赠确认")
                            .setMessage("您即将向" + toBePresentPhone + "转赠" + PresentNsBalance + "纳思币")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // The network request happens only from the positive button,
                                    // never directly from the confirm click. Cancelling or
                                    // dismissing the dialog does nothing.
                                    requestPresent();
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                }
                            }).show();
                }


            }
        });

    }

    /**
     * 立即转赠接口请求
     */
    private void requestPresent() {
        // The amount is read again from the field when the request runs, trimmed the same way as
        // the text shown in the dialog.
        String presentNumber = mEtNsBalanceNumber.getText().toString().trim();
        PostStringBuilder builder = OkHttpUtils.postString().url("https://shop.example/api/v1/shop/index.aspx");
        // The request body is built from a fixed 2, the method name "user_balancetransfer", and
        // params made of the current user's auth key, the recipient phone and the amount. Gson
        // serializes it as JSON.
        PresentNsBalanceRequest presentNsBalanceRequest = new PresentNsBalanceRequest(2,
                "user_balancetransfer", new PresentNsBalanceRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(),
                mPresentCheckUserInfoByPhoneBean.getPhone(), presentNumber));
        builder.content(new Gson().toJson(presentNsBalanceRequest));
        builder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A transport-level failure means the request may not have reached the server, so
                // the user is told to check the network and retry.
                ToastUtils.show("转赠失败" + "," + "请检查网络后重试");

            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    //在使用fastJson的时候得到的结果集
                    PresentNsBalanceResponse.ResultBean detailResultBean = JSONObject.parseObject(response,
                            PresentNsBalanceResponse.class).getResult();
                    String resultStatus = detailResultBean.getStatus();
                    // Only the exact status string "success" counts as success; any other value,
                    // including null, goes to the else branch.
                    if ("success".equals(resultStatus)) {
                        ToastUtils.show("转增成功");
                        PresentNsBalanceResponse.ResultBean.PresentNsBalanceBean presentNsBalanceBean = detailResultBean.getData();
                        //跳入下一个界面
                        Intent intent = new Intent(PresentNsBalanceSecondActivity.this, PresentNsBalanceSuccessActivity.class);
                        // The returned transfer data is handed to the success screen under the key
                        // that screen reads.
                        intent.putExtra("presentNsBalanceBean", presentNsBalanceBean);
                        startActivity(intent);
                        // Other subscribers are notified by the "present_ns_balance_success"
                        // message so they can react to the completed transfer.
                        EventBus.getDefault().post(new MessageEvent("present_ns_balance_success"));
                        // Finishing here keeps Back on the success screen from returning to this
                        // form and allowing a repeat transfer.
                        PresentNsBalanceSecondActivity.this.finish();
                    } else {
                        // A non-success status shows the server's message from the data part.
                        ToastUtils.show(detailResultBean.getData().getMessage());
                    }
                } catch (Exception e) {
                    // Any parse or null error after a response arrived leaves the outcome unclear.
                    // The user is therefore told to check the balance later rather than that the
                    // transfer failed.
                    ToastUtils.show("转赠结果未知" + "," + "请稍后查看余额");
                }

            }
        });
    }
}
