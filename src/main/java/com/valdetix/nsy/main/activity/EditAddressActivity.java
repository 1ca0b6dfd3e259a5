/*
 * Edit form for one saved delivery address. The address object arrives serialized in the intent,
 * initData copies its fields into the inputs, and the save button validates the name, phone and
 * house number before sending an edit through AddAddressActivity's shared save request. Delete
 * asks for confirmation, then posts a delete to the shop endpoint with the shipping id and auth
 * key. Both paths finish the screen and announce the change on EventBus.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.Constants;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.DeleteAddressRequest;
import com.valdetix.nsy.model.DeleteAddressResponse;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.MyAddressResponse;
import com.valdetix.nsy.model.SaveAddressRequest;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows an address passed in as "addressBean" and lets the user save or delete it; posts
 * "edit_address_success" or "del_address_success" once the server confirms.
 */
public class EditAddressActivity extends BaseActivity {
    private static final String TAG="EditAddressActivity";
    //修改收货地址界面的输入框
    private EditText mEtShipName;
    private EditText mEtCelPhone;
    private TextView mTvRemarkAddress;
    private TextView mTvDetailAddress;
    private EditText mEtHouseNumber;
    /**
     * Address text copied from the bean into the remark-address label; it is written only in
     * initData.
     */
    private String mRemarkerName;
    /**
     * Alias text from the bean, shown in the detail label when it is non-empty.
     */
    private String mRemarkAddress;
    /**
     * Null when the intent has no "addressBean"; then the form stays blank and both save and
     * delete do nothing.
     */
    private MyAddressResponse.ResultBean.AddressBean mAddressBean;
    private int CHOOSE_PLACE_AND_GET_LATLNG_REQUEST = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_address);
        //从Intent中拿到address的值
        mAddressBean = (MyAddressResponse.ResultBean.AddressBean)getIntent().getSerializableExtra("addressBean");
        ImageView ivBackIcon = findViewById(R.id.iv_back_icon);
        ivBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                finish();
            }
        });
        //初始化et
        mEtShipName = findViewById(R.id.et_ship_name);
        mEtCelPhone = findViewById(R.id.et_cel_phone);
        mTvRemarkAddress = findViewById(R.id.tv_consignee_address);
        mTvDetailAddress = findViewById(R.id.tv_consignee_detail_address);
        findViewById(R.id.tvDelThisAddress).setOnClickListener(v->{
                    //有地址id时才可删除
            if(mAddressBean!=null){
                // Delete needs a non-empty shipping id, since that id is what names the address in
                // the delete request.
                if(!TextUtils.isEmpty(mAddressBean.getShippingId())){
                    // Only the positive button triggers the request; the negative button and a
                    // cancel both do nothing.
                    new AlertDialog.Builder(this)
                            .setTitle("删除地址")
                            .setMessage("确认删除该条收货地址?")
                            .setPositiveButton("确定",(dialog,which)->{
                                //调用删除地址的接口
                                requestDeleteAddress(mAddressBean.getShippingId());
                            }).setNegativeButton("取消",(dialog, which)->{
                            }).setOnCancelListener((dialog)->{
                    }).show();
                }
            }
        });
        mEtHouseNumber = findViewById(R.id.et_house_number);
        findViewById(R.id.button_save_address).setOnClickListener(v -> {
            // isEmpty() returns true when a check fails, so saving goes ahead only when it returns
            // false.
            if (mAddressBean != null && !isEmpty()) {
                requestSaveAddress(mAddressBean.getShippingId());
            }
        });
        //赋值
        initData();
    }
    private void requestSaveAddress(String shippingId) {
        // Parameter order is shipping id, name, phone, remark label, detail label, house number
        // and auth key; the two labels carry the bean's values and are not typed into here.
        AddAddressActivity.requestSaveAddress(new SaveAddressRequest(2, Constants.ACTION_EDIT_A_ADDRESS,
                new SaveAddressRequest.ParamsBean(shippingId, mEtShipName.getText().toString().trim(),
                        mEtCelPhone.getText().toString().trim(), mTvRemarkAddress.getText().toString().trim(),
                        mTvDetailAddress.getText().toString().trim(), mEtHouseNumber.getText().toString().trim(),
                        MyApplication.getApplication().currentUser.getAuthKey())), () -> {
            // This lambda is the completion step handed to the shared save request: it closes the
            // screen first and then posts the event listeners use to reload.
            hideKeyboard();
            finish();
            EventBus.getDefault().post(new MessageEvent("edit_address_success"));
        });
    }

    /**
     * 删除当前地址
     */
    private void requestDeleteAddress(String shippingId) {
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://api.example/api/v1/shop/index.aspx");
        // Only the shipping id and the auth key are sent.
        DeleteAddressRequest deleteAddressRequestBean = new DeleteAddressRequest(2,"user_delshippaddress",
                new DeleteAddressRequest.ParamsBean(shippingId,MyApplication.getApplication().currentUser.getAuthKey()));
        String json = new Gson().toJson(deleteAddressRequestBean);
        postStringBuilder.content(json);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络后重试");
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        try{
                            DeleteAddressResponse deleteAddressResponseBean = JSONObject.parseObject(response, DeleteAddressResponse.class);
                            DeleteAddressResponse.ResultBean resultBean = deleteAddressResponseBean.getResult();
                            if("success".equals(resultBean.getStatus())){
                                DeleteAddressResponse.ResultBean.DataBean data = resultBean.getData();
                                // finish() is called before posting, so listeners receive the
                                // event while this screen is already closing.
                                ToastUtils.show(data.getMessage());
                                //关闭当前界面并通知地址已删除
                                finish();
                                EventBus.getDefault().post(new MessageEvent("del_address_success"));
                            }else{
                                // A failure reply without a data object throws, and the catch
                                // below only logs it.
                                DeleteAddressResponse.ResultBean.DataBean data = resultBean.getData();
                                String message = data.getMessage();
                                ToastUtils.show(message);
                            }
                        }catch (Exception e){
                            Log.i(TAG,"requestDeleteAddress解析错误");
                        }
                    }
                });
    }

    /**
     * 判断是否存在为空的栏位
     */
    private boolean isEmpty() {
        // Checks run in order and stop at the first failure, showing a single toast; the two
        // address labels are not checked.
        if("".equals(mEtShipName.getText().toString().trim())){
            ToastUtils.show("请输入您的收货人姓名");
            return true;
        }
        if("".equals(mEtCelPhone.getText().toString().trim())){
            ToastUtils.show("请输入您的收货电话");
            return true;
        }
        if(mEtCelPhone.getText().toString().trim().length() !=11){
            ToastUtils.show("手机号应为11位数");
            return true;
        }
        // The pattern needs a 1, a second digit from the listed groups, then exactly 8 more
        // digits, 11 in all. For example, a number starting with 146 passes the length check but
        // fails here, since 14 allows only 5, 7 or 9 next.
        String myreg = "^((13[0-9])|(14[579])|(15([0-3]|[5-9]))|(16[2567])|(17[0135678])|(18[0-9])|(19[0-35-9]))\\d{8}$";
        if (!mEtCelPhone.getText().toString().trim().matches(myreg)){
            ToastUtils.show("手机号码格式不正确");
            return true;
        }
        if("".equals(mEtHouseNumber.getText().toString().trim())){
            ToastUtils.show("请输入您的收货门牌号");
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    //初始化赋值
    private void initData() {
        if(mAddressBean!=null){
            String shipName = mAddressBean.getShipName();
            if(!TextUtils.isEmpty(shipName)){
                mEtShipName.setText(shipName);
            }
            String celPhone = mAddressBean.getCelPhone();
            if(!TextUtils.isEmpty(celPhone)){
                mEtCelPhone.setText(celPhone);
            }
            // Bean fields map as follows: address goes to the remark label, remark to the house
            // number input and aliases to the detail label; save reads them back from those same
            // views.
            mRemarkerName = mAddressBean.getAddress();
            if(!TextUtils.isEmpty(mRemarkerName)){
                mTvRemarkAddress.setText(mRemarkerName);
            }

            String houseNumber = mAddressBean.getRemark();
            if(!TextUtils.isEmpty(houseNumber)){
                mEtHouseNumber.setText(houseNumber);
            }
            mRemarkAddress = mAddressBean.getAliases();
            if(!TextUtils.isEmpty(mRemarkAddress)){
                // The detail label is made visible only when there is alias text.
                mTvDetailAddress.setVisibility(View.VISIBLE);
                mTvDetailAddress.setText(mRemarkAddress);
            }
        }
    }
}
