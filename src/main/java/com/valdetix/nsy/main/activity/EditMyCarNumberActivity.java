/*
 * Lets the user edit the plate number of one car and save it to the server. onCreate reads the car
 * passed under "car_data", shows its plate, and opens a vehicle-plate keyboard when the plate text
 * is tapped. The keyboard writes every keystroke back into that text view, which is the only place
 * the edited value is held. The save button first checks the trimmed text with isEmpty, then
 * requestSaveCarNumber posts an "updatePlate" JSON request. On success the screen broadcasts
 * "update_my_car_number_success" over EventBus and closes.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.SmartParkMyCarsResponse;
import com.valdetix.nsy.model.UpdateMyCarNumberRequest;
import com.valdetix.nsy.model.UpdateMyCarNumberResponse;
import com.valdetix.nsy.utils.ToastUtils;
import com.github.yoojia.keyboard.OnKeyActionListener;
import com.github.yoojia.keyboard.VehiclePlateKeyboard;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

public class EditMyCarNumberActivity extends BaseActivity {
    private static final String TAG = "EditMyCarNumberActivity";

    private TextView mTvCarNumber;
    /**
     * Car being edited, passed in as a Serializable extra; it may be null, in which case the plate
     * starts unset and saving sends nothing.
     */
    private SmartParkMyCarsResponse.ResultBean.SmartParkMyCarBean mSmartParkMyCarBean;
    private Button mBtSaveCarNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_my_car_number);
        Intent intent = getIntent();
        mSmartParkMyCarBean = (SmartParkMyCarsResponse.ResultBean.SmartParkMyCarBean) intent.getSerializableExtra("car_data");

        ImageView ivBackIcon= (ImageView) findViewById(R.id.iv_back_icon);
        ivBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTvCarNumber = (TextView) findViewById(R.id.tv_car_number);
        // When there is no plate this is skipped and the layout's own text stays in place.
        if(mSmartParkMyCarBean != null && mSmartParkMyCarBean.getPlateNo() != null){
            mTvCarNumber.setText(mSmartParkMyCarBean.getPlateNo());
        }
        mTvCarNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new keyboard is built on every tap, so each opening starts from the plate
                // stored in the bean, not from the text typed last time.
                VehiclePlateKeyboard keyboard = new VehiclePlateKeyboard(
                        EditMyCarNumberActivity.this,
                        new OnKeyActionListener() {

                            @Override
                            public void onFinish(String number) {
                                mTvCarNumber.setText(number);
                                // The save button turns orange once the finished number has at
                                // least three characters, the same minimum isEmpty enforces; a
                                // shorter number leaves the background as it was.
                                if(number != null && number.toString().length() >= 3){
                                    mBtSaveCarNumber.setBackground(getResources().
                                            getDrawable(R.drawable.gradient_orange_rectangle2,null));
                                }
                            }

                            @Override
                            public void onProcess(String number) {
                                mTvCarNumber.setText(number);
                            }
                        });
                if(mSmartParkMyCarBean != null && mSmartParkMyCarBean.getPlateNo()!= null) {
                    keyboard.setDefaultPlateNumber(mSmartParkMyCarBean.getPlateNo());
                }else{
                    // With no stored plate, the keyboard starts from a string of blank spaces
                    // instead of an existing number.
                    keyboard.setDefaultPlateNumber("       ");
                }

                keyboard.show(getWindow().getDecorView().getRootView());
            }
        });

        mBtSaveCarNumber = (Button) findViewById(R.id.button_save_my_car_number);
        mBtSaveCarNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Validation runs first, so a too-short number only shows a toast and never
                // reaches the network.
                boolean isEmpty = isEmpty();
                if(!isEmpty){
                    requestSaveCarNumber();
                }
            }
        });
        initData();
    }

    private void requestSaveCarNumber() {
        // The new number comes from the text view, not the bean, with leading and trailing spaces
        // trimmed.
        String carNumber = mTvCarNumber.getText().toString().trim();
        Log.i("EditMyCarNumberActivity", carNumber);
        // The request needs the car's plate id, so without a bean, an id or an old plate the click
        // does nothing further.
        if(mSmartParkMyCarBean != null && mSmartParkMyCarBean.getPlateId() != null && mSmartParkMyCarBean.getPlateNo() != null){
            PostStringBuilder postStringBuilder = OkHttpUtils.postString()
                    .url("https://www.app-backend.example/api/v1/Intelligence/index.aspx");
            // The params carry the current user's auth key, the car's plate id and the new number.
            // The request wraps them with the fixed value 2 and the action "updatePlate" before
            // Gson turns it into the JSON body.
            UpdateMyCarNumberRequest.ParamsBean params = new UpdateMyCarNumberRequest.ParamsBean(
                    MyApplication.getApplication().currentUser.getAuthKey(),
                    mSmartParkMyCarBean.getPlateId(),
                    carNumber
            );
            UpdateMyCarNumberRequest updateMyCarNumberRequest = new UpdateMyCarNumberRequest(
                    2,
                    "updatePlate",
                    params
            );
            String requestString = new Gson().toJson(updateMyCarNumberRequest);
            postStringBuilder.content(requestString);
            RequestCall call = postStringBuilder.
                    mediaType(MediaType.parse("application/json; charset=utf-8")).
                    build();
            call.execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastUtils.show("请检查网络后重试");
                }

                @Override
                public void onResponse(String response, int id) {
                    try {
                        Log.i("EditMyCarNumberActivity", response);
                        UpdateMyCarNumberResponse updateMyCarNumberResponse =
                                JSONObject.parseObject(response, UpdateMyCarNumberResponse.class);
                        UpdateMyCarNumberResponse.ResultBean resultBean = updateMyCarNumberResponse.getResult();
                        // Both branches show the server's message, but only "success" also
                        // notifies EventBus subscribers and closes the screen. A null result or
                        // data throws and lands in the catch, which only logs.
                        if("success".equals(resultBean.getStatus())){
                            ToastUtils.show(resultBean.getData().getMessage());
                            EventBus.getDefault().post(new MessageEvent("update_my_car_number_success"));
                            finish();
                        }else {
                            ToastUtils.show(resultBean.getData().getMessage());
                        }
                    } catch (Exception e) {
                        Log.i("EditMyCarNumberActivity","更新车牌号解析失败");
                    }
                }
            });
        }
    }

    /**
     * Returns true, after a toast, when the trimmed text is shorter than three characters. For
     * example, "  AB " trims to "AB" of length 2 and blocks the save, while "ABC" passes.
     */
    private boolean isEmpty() {

        String carNumber = mTvCarNumber.getText().toString().trim();
        Log.i("EditMyCarNumberActivity", carNumber);
        if(carNumber != null && carNumber.length() >= 3) return false;
        ToastUtils.show("请输入正确的车牌号");
        return true;
    }

    private void initData() {

    }
}
