/*
 * Collects a consignee's name, phone number, address text and house number, checks them, and sends
 * them to the shop API as a new address. Tapping save runs isEmpty first. Only when isEmpty
 * returns false does the private requestSaveAddress build a SaveAddressRequest from the trimmed
 * field values and the current user's auth key. The static requestSaveAddress posts that request
 * as JSON, toasts the server's message, and calls back only on a "success" status. On that
 * callback the screen hides the keyboard, closes and posts "add_address_success" on EventBus. The
 * keyboard is raised on the name field at creation and hidden again on back and in onDestroy.
 */
package com.valdetix.nsy.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.valdetix.nsy.Constants;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.DeleteAddressResponse;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.SaveAddressRequest;
import com.valdetix.nsy.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

/**
 * Address entry screen. Save checks the form, sends it as "user_saveaddress" and posts
 * "add_address_success" once the server confirms.
 */
public class AddAddressActivity extends BaseActivity {

    private static final String TAG = "AddAddressActivity";
    private TextView mTvRemarkAddress, mTvDetailAddress;
    private EditText mEtHouseNumber, mEtShipName, mEtCelPhone;
    private String mRemarkerName, mRemarkAddress;
    private int CHOOSE_PLACE_AND_GET_LATLNG_REQUEST = 3;
    private RadioButton mRbMan, mRbWoman;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        ImageView imageView = findViewById(R.id.iv_back_icon);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard before finishing so it does not stay over the previous
                // screen.
                hideKeyboard();
                finish();
            }
        });
        //姓名名
        mEtShipName = findViewById(R.id.et_ship_name);
        mRbMan = findViewById(R.id.rb_man);
        mRbWoman=findViewById(R.id.rb_woman);
        // Puts focus on the name field and asks the window to show the soft keyboard as soon as
        // the screen appears.
        showSoftInputFromWindow(this,mEtShipName);
        //电话
        mEtCelPhone = findViewById(R.id.et_cel_phone);
       // 地址
        mTvRemarkAddress = findViewById(R.id.tv_consignee_address);
        //选择地图地址
        TextView tvChooseAddress = findViewById(R.id.tv_choose_map_address);
        //详细地址
        mTvDetailAddress = findViewById(R.id.tv_consignee_detail_address);
        //门牌号
        mEtHouseNumber = findViewById(R.id.et_house_number);
        //保存按钮
        Button buttonSaveAddress = findViewById(R.id.button_save_address);
        // A failed check has already shown its own toast, so in that case nothing is sent.
        buttonSaveAddress.setOnClickListener(v -> {
            if (!isEmpty()) {
                requestSaveAddress();
            }
        });
        //配送说明
        TextView textView = findViewById(R.id.tv_post_address_explain);
        // Paint.setFlags replaces the whole flag set, leaving only the underline flag on this
        // link-style text.
        textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the delivery-address explanation in WebPageActivity, which receives the
                // page title and address as the "webTitle" and "webUrl" extras.
                Intent intentMessage = new Intent(AddAddressActivity.this, WebPageActivity.class);
                intentMessage.putExtra("webTitle", "配送地址说明");
                intentMessage.putExtra("webUrl", "https://www.appservice.example/m/article/details?id=349");
                startActivity(intentMessage);
            }
        });
        initData();
    }

    @Override
    protected void onDestroy() {
        // Hides the keyboard before the base teardown, since the window was set to keep it always
        // visible.
        hideKeyboard();
        super.onDestroy();
    }

    private void initData() {
    }

    private void requestSaveAddress() {
        // The first argument is the fixed value 2 and the params start with null. Every text value
        // is trimmed, and the auth key is read from the current user, so this call needs a
        // logged-in user.
        requestSaveAddress(new SaveAddressRequest(2, Constants.ACTION_ADD_A_ADDRESS,
                new SaveAddressRequest.ParamsBean(null, mEtShipName.getText().toString().trim(),
                        mEtCelPhone.getText().toString().trim(), mTvRemarkAddress.getText().toString().trim(),
                        mTvDetailAddress.getText().toString().trim(), mEtHouseNumber.getText().toString().trim(),
                        MyApplication.getApplication().currentUser.getAuthKey())), () -> {
            // Runs only after a "success" status; the event tells EventBus subscribers that a new
            // address was saved.
            hideKeyboard();
            finish();
            EventBus.getDefault().post(new MessageEvent("add_address_success"));
        });
    }

    /**
     * Sends an address to save (this screen's and EditAddressActivity's), shows the server's
     * message and runs onSaved once the server confirms.
     */
    static void requestSaveAddress(SaveAddressRequest saveAddressRequest, Runnable onSaved) {
        // Builds a JSON POST with an explicit UTF-8 content type; the shape of the body is
        // whatever Gson makes of SaveAddressRequest.
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://api.example/api/v1/shop/index.aspx");
        postStringBuilder.content(new Gson().toJson(saveAddressRequest));
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A transport failure only shows a retry hint; onSaved is not run, so the
                        // screen stays open with its input.
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // The save reply is read with the DeleteAddressResponse model, whose
                            // result carries a status and a data message. The message is shown
                            // whatever the status, so a rejection reason reaches the user too.
                            DeleteAddressResponse.ResultBean resultBean = JSONObject.parseObject(response, DeleteAddressResponse.class).getResult();
                            ToastUtils.show(resultBean.getData().getMessage());
                            if ("success".equals(resultBean.getStatus())) {
                                onSaved.run();
                            }
                        } catch (Exception e) {
                            // A body that cannot be parsed, or that lacks result or data, ends up
                            // here and is only logged, so the user sees no toast.
                            Log.i(TAG, "requestSaveAddress解析错误");
                        }
                    }
                });
    }

    /**
     * Checks fields in a fixed order and stops at the first problem, showing one toast and
     * returning true; false means the form may be sent. Only the name, phone and house number are
     * checked.
     */
    private boolean isEmpty() {
        if ("".equals(mEtShipName.getText().toString().trim())) {
            ToastUtils.show("请输入您的收货人姓名");
            return true;
        }
        if ("".equals(mEtCelPhone.getText().toString().trim())) {
            ToastUtils.show("请输入您的收货电话");
            return true;
        }
        // This separate length test gives its own message; for example, a 10-digit entry stops
        // here before the format test.
        if (mEtCelPhone.getText().toString().trim().length() != 11) {
            ToastUtils.show("手机号应为11位数");
            return true;
        }
        //验证手机号码的格式是否正确
        String checkRegex = "^((13[0-9])|(14[579])|(15([0-3]|[5-9]))|(16[2567])|(17[0135678])|(18[0-9])|(19[0-35-9]))\\d{8}$";
        // A number must start with one of the listed three-digit prefixes and be followed by
        // exactly eight digits, for example 138 plus 12345678.
        if (!mEtCelPhone.getText().toString().trim().matches(checkRegex)){
            // A number can have 11 digits and still fail: 15412345678 is rejected, because after
            // 15 only 0-3 or 5-9 are accepted.
            ToastUtils.show("手机号码格式不正确");
            return true;
        }
        if ("".equals(mEtHouseNumber.getText().toString().trim())) {
            ToastUtils.show("请输入您的收货门牌号");
            return true;
        }
        return false;
    }

    /**
     * 弹出软键盘
     * @param activity 当前显示界面的Activity
     * @param editText 需要设置焦点的EditText
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        // Both focusable flags are set before requestFocus so the field can take focus in touch
        // mode. SOFT_INPUT_STATE_ALWAYS_VISIBLE then shows the keyboard when the window gains
        // focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

}
