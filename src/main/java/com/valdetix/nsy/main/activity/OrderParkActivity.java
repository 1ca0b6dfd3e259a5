/*
 * Reservation screen for one car park. On creation it requests the park's details and fills in the
 * name, subtitle, free spaces, validity period, fee image and phone number. The user enters a
 * plate on a plate keyboard. The reserve button first checks that the plate is non-blank and then
 * that a user is logged in, before posting the reservation. A successful reservation closes this
 * screen and opens OrderParkSuccessActivity with the returned data. The phone button dials the
 * park's number once it has loaded, and the screen stays registered with EventBus from onCreate to
 * onDestroy.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.OrderParkingRequest;
import com.valdetix.nsy.model.OrderParkingResponse;
import com.valdetix.nsy.model.ParkingDataRequest;
import com.valdetix.nsy.model.ParkingDataResponse;
import com.valdetix.nsy.utils.ToastUtils;
import com.github.yoojia.keyboard.OnKeyActionListener;
import com.github.yoojia.keyboard.VehiclePlateKeyboard;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderParkActivity extends BaseActivity {

    private static final String TAG = "OrderParkActivity";
    private TextView mTvParkName;
    private TextView mTvOrderStopCarPosition;
    private TextView mTvCarRemainNumber;
    private TextView mTvHowLongTimeCanUse;
    private TextView mTvCarNumber;
    private ImageView mIvParkRates;
    /**
     * Set only by a successful park-data response; while it is null the phone button shows a toast
     * instead of dialing.
     */
    private String mParkTelephone;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_park);

        ImageView ivBackIcon = findViewById(R.id.iv_back_icon);
        ivBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mTvParkName = findViewById(R.id.tv_park_name);
        mTvOrderStopCarPosition = findViewById(R.id.tv_order_stop_car_position);
        mTvCarRemainNumber = findViewById(R.id.tv_order_stop_car_remain_number);
        mTvHowLongTimeCanUse = findViewById(R.id.tv_how_long_time_can_use);

        ImageView ivCustomerService = findViewById(R.id.iv_customer_service);
        ivCustomerService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mParkTelephone != null){
                    // ACTION_DIAL opens the dialer with the number filled in; the user still
                    // places the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:"+mParkTelephone);
                    intent.setData(data);
                    startActivity(intent);
                }else{
                    ToastUtils.show("暂无电话");
                }


            }
        });

        mTvCarNumber = findViewById(R.id.tv_car_number);

        mTvCarNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new keyboard is built on each tap. The in-progress and finished results are
                // both written straight into the plate field, so the field follows every key
                // press.
                VehiclePlateKeyboard keyboard = new VehiclePlateKeyboard(OrderParkActivity.this, new OnKeyActionListener() {
                    @Override
                    public void onFinish(String result) {
                        mTvCarNumber.setText(result);
                    }

                    @Override
                    public void onProcess(String result) {
                        mTvCarNumber.setText(result);
                    }

                });

                // The default plate is made only of spaces, which trim to "", so a plate left
                // untouched still fails the isEmpty check.
                keyboard.setDefaultPlateNumber("       ");
                //键盘显示在窗口的根视图上
                keyboard.show(getWindow().getDecorView().getRootView());

            }
        });

        mIvParkRates = findViewById(R.id.iv_park_rates);


        TextView tvOrderParking = findViewById(R.id.tv_order_parking);
        tvOrderParking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isEmpty shows its own toast when the plate is blank. submitOrderParking then
                // makes its own login check.
                if (!isEmpty()) {
                    //提交预约
                    submitOrderParking();
                }

            }
        });
        initData();
        // Pairs with the unregister call in onDestroy.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    //订阅这个消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only "refresh_order_detail" is recognised, and it is only logged; no data is reloaded.
        if ("refresh_order_detail".equals(event.getMessage())) {
            Log.i(TAG, "刷新订单详情数据");
        }
    }

    private void initData() {
        requestParkData();
    }

    private void submitOrderParking() {
        // With no logged-in user, the screen opens LoginActivity with a "fromWhere" extra and
        // posts nothing, so the user has to tap reserve again after logging in.
        if (!MyApplication.getApplication().isLogin()) {
            ToastUtils.show("请登录后再预约停车");
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("fromWhere", "fromSmartParkActivity");
            startActivity(intent);
            return;
        }
        // Trimming keeps the surrounding spaces from the keyboard's default plate away from the
        // server.
        String carNumber = mTvCarNumber.getText().toString().trim();
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.shop-app.example/api/v1/Intelligence/index.aspx");
        // The params carry the auth key, the fixed "2" also used by the park-data request, and the
        // plate.
        OrderParkingRequest orderParkingRequest = new OrderParkingRequest(2, "reserveParkingPlot", new OrderParkingRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), "2", carNumber));
        String json = new Gson().toJson(orderParkingRequest);
        postStringBuilder.content(json);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {

                // A null or unparseable body, or a missing result, is caught and logged.
                try {
                OrderParkingResponse orderParkingResponse = JSONObject.parseObject(response, OrderParkingResponse.class);
                OrderParkingResponse.ResultBean resultBean = orderParkingResponse.getResult();
                if ("success".equals(resultBean.getStatus())) {
                    OrderParkingResponse.ResultBean.DataBean dataBean = resultBean.getData();
                    String message = dataBean.getMessage();
                    ToastUtils.show(message);
                    // Finishing before starting the success screen means going back from that
                    // screen does not return here.
                    finish();
                    Intent intent = new Intent(OrderParkActivity.this, OrderParkSuccessActivity.class);
                    // dataBean is passed as an intent extra, so its type has to be Serializable or
                    // Parcelable for this putExtra call to compile.
                    intent.putExtra("dataBean", dataBean);
                    startActivity(intent);
                } else {
                    //预约失败
                    ToastUtils.show(resultBean.getData().getMessage());
                }
                } catch (Exception e) {
                    // This catch also covers a failure response whose data is null, so in that
                    // case and for an unparseable body the user sees nothing.
                    Log.i(TAG, "预约停车解析失败。");
                }
            }
        });
    }

    private void requestParkData() {
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.shop-app.example/api/v1/Intelligence/index.aspx");
        // The park-data request sends only the fixed "2" as its parameter.
        ParkingDataRequest parkingDataRequest = new ParkingDataRequest(2, "getParkingInfo", new ParkingDataRequest.ParamsBean("2"));
        Gson gson = new Gson();
        String json = gson.toJson(parkingDataRequest);
        postStringBuilder.content(json);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                ParkingDataResponse parkingDataResponse = JSONObject.parseObject(response, ParkingDataResponse.class);
                ParkingDataResponse.ResultBean resultBean = parkingDataResponse.getResult();
                // A non-success status leaves every field as the layout set it and keeps the phone
                // number null.
                if ("success".equals(resultBean.getStatus())) {
                    ParkingDataResponse.ResultBean.ParkingDataBean parkingDataBean = resultBean.getData();
                    String parkName = parkingDataBean.getParkName();
                    String subTitle = parkingDataBean.getSubTitle();
                    String leftPlot = parkingDataBean.getLeftPlot();
                    String validityPeriod = parkingDataBean.getValidityPeriod();
                    String parkImg = parkingDataBean.getParkImg();
                    // Stored for the phone button. A null value leaves that button showing its
                    // toast.
                    mParkTelephone = parkingDataBean.getParkTelephone();

                    mTvParkName.setText(parkName);
                    mTvOrderStopCarPosition.setText(subTitle);
                    // For example, leftPlot "12" shows as "剩余车位：12个" and validityPeriod "30" as
                    // "预约成功后30分钟内". A null value would appear as the text "null".
                    mTvCarRemainNumber.setText("剩余车位：" + leftPlot + "个");
                    mTvHowLongTimeCanUse.setText("预约成功后" + validityPeriod + "分钟内");
                    // The fee image loads only when an address is given.
                    if (parkImg != null) {
                        Glide.with(OrderParkActivity.this).load(parkImg).into(mIvParkRates);
                    }
                }
                } catch (Exception e) {
                    Log.i(TAG, "停车场数据解析失败。");
                }
            }
        });
    }

    /**
     * Returns true, after showing a toast, when the plate field is blank after trimming, so a
     * plate made only of spaces counts as blank.
     */
    private boolean isEmpty() {
        if ("".equals(mTvCarNumber.getText().toString().trim())) {
            ToastUtils.show("请输入车牌号后提交预约");
            return true;
        }
        return false;
    }
}
