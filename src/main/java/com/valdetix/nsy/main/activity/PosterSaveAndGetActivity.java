/*
 * Entry screen for the courier send and collect features: on creation it asks the server whether
 * the current user has courier permission and keeps the answer in mData. The send button checks
 * that answer and the receive button does not; both then call requestPostContract with 0 for
 * sending or 1 for receiving. Depending on that reply, the user either sees an agreement prompt
 * leading to PosterContractActivity or goes straight to PosterSaveHomeActivity or
 * PosterGetHomeActivity.
 */
package com.valdetix.nsy.main.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.HasPosterPowerRequest;
import com.valdetix.nsy.model.HasPosterPowerResponse;
import com.valdetix.nsy.model.PosterAndUserContractRequest;
import com.valdetix.nsy.model.PosterAndUserContractResponse;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

public class PosterSaveAndGetActivity extends AppCompatActivity {

    private TextView mTvStatusBar;
    /**
     * Permission reply stored by refreshData; stays null until a successful reply arrives.
     */
    private HasPosterPowerResponse.ResultBean.DataBean mData;
    private int mResultStatus;
    private static final String TAG = "PosterSaveAndGetActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poster_and_save);
        mTvStatusBar = findViewById(R.id.tv_status_bar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setStatusBarHeight();
        } else {
            mTvStatusBar.setVisibility(View.GONE);
        }
        findViewById(R.id.iv_back_icon).setOnClickListener(v -> finish());

        // Until refreshData's reply has been stored, mData is null and a tap does nothing, with no
        // message.
        findViewById(R.id.tv_save_and_get).setOnClickListener(v -> {
            //判断用户有没有收寄件权限
            if (mData != null) {
                // A result status of 1 grants access; any other value shows the server's message,
                // or a fixed no-permission text when that message is empty.
                if (mData.getResultStatus() == 1) {
                    //有权限,可以正常使用功能
                    requestPostContract(0);
                } else {
                    if(!TextUtils.isEmpty(mData.getMessage())){
                        ToastUtils.show(mData.getMessage());
                    }else{
                        ToastUtils.show("当前账户没有快递员权限");
                    }
                }
            }
        });
        // Receiving goes straight to the agreement check without consulting mData.
        findViewById(R.id.tv_user_get_post).setOnClickListener(v -> {
            requestPostContract(1);
        });

        refreshData();
    }

    /**
     * 请求电子合同
     */
    private void requestPostContract(int posterOrUserParam) {
        // posterOrUserParam is sent to the server as given and also picks the destination below: 0
        // leads to sending, 1 to receiving, and any other value opens no screen.
        PostStringBuilder contractBuilder = OkHttpUtils.postString().url("https://www.parcel-service.example/api/v1/property/index.aspx");
        PosterAndUserContractRequest contractRequest = new PosterAndUserContractRequest(2,
                "property_licensing",
                new PosterAndUserContractRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(),
                        posterOrUserParam));
        contractBuilder.content(new Gson().toJson(contractRequest));
        contractBuilder
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            // Network errors are dropped here, so a tap made while offline shows no feedback.
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    PosterAndUserContractResponse.ResultBean resultBean = JSONObject.parseObject(response, PosterAndUserContractResponse.class).getResult();
                    if ("success".equals(resultBean.getStatus())) {
                        //true 展示 false 不展示
                        if (resultBean.getData().isShow()) {
                            //展示电子合同----判断合同链接地址
                            String webUrl = resultBean.getData().getUrl();
                            // When the agreement must be shown but the reply has no url, neither a
                            // dialog nor any navigation follows.
                            if (!TextUtils.isEmpty(webUrl)) {
                                AlertDialog.Builder dialog = new AlertDialog.Builder(PosterSaveAndGetActivity.this);
                                dialog.setTitle("提示")
                                        .setMessage("使用此功能前需仔细阅读并同意《服务协议》")
                                        .setCancelable(true)
                                        .setPositiveButton("阅读", (dialog1, which) -> {
                                            // PosterContractActivity receives the same choice as
                                            // the string extra postFlag, "0" for sending and "1"
                                            // for receiving.
                                            if (posterOrUserParam == 0) {
                                                //去寄件
                                                Intent intent = new Intent(PosterSaveAndGetActivity.this, PosterContractActivity.class);
                                                intent.putExtra("postFlag", "0");
                                                startActivity(intent);
                                            } else if (posterOrUserParam == 1) {
                                                //去收件
                                                Intent intent = new Intent(PosterSaveAndGetActivity.this, PosterContractActivity.class);
                                                intent.putExtra("postFlag", "1");
                                                startActivity(intent);
                                            }
                                        })
                                        .setNegativeButton("取消", (dialog12, which) -> dialog12.dismiss())
                                        .show();
                            }
                        } else {
                            //不展示合同
                            if (posterOrUserParam == 0) {
                                //去寄件
                                Intent intent = new Intent(PosterSaveAndGetActivity.this, PosterSaveHomeActivity.class);
                                startActivity(intent);
                            } else if (posterOrUserParam == 1) {
                                //去收件
                                Intent intent = new Intent(PosterSaveAndGetActivity.this, PosterGetHomeActivity.class);
                                startActivity(intent);
                            }
                        }
                    }
                } catch (Exception e) {
                    // A malformed reply or a null result is only logged, and the user stays on
                    // this screen.
                    Log.i(TAG, "请求用户 是否展示协议 接口报错");
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 动态获取状态栏高度
     */
    public void setStatusBarHeight() {
        int statusHeight = 0;
        try {
            // Reads the status bar height resource id by reflection from the platform's internal
            // R.dimen class and converts it to pixels; any failure leaves statusHeight at 0.
            @SuppressLint("PrivateApi") Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object o = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height")
                    .get(o).toString());
            statusHeight = getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With a height found, the status bar turns translucent and the placeholder takes exactly
        // that height; with 0, nothing changes.
        if (statusHeight != 0) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            LinearLayout.LayoutParams sourceParams = new LinearLayout.LayoutParams(mTvStatusBar.getLayoutParams());
            LinearLayout.LayoutParams statusBarParams = new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) sourceParams);
            statusBarParams.height = statusHeight;
            statusBarParams.gravity = Gravity.CENTER;
            mTvStatusBar.setLayoutParams(statusBarParams);
        }
    }

    /**
     * 请求用户是否有快递员权限
     */
    private void refreshData() {
        // Called once from onCreate; a non-success status or a parse failure leaves mData null, so
        // the send button stays inert for the rest of the screen's life.
        PostStringBuilder builder = OkHttpUtils.postString().url("https://www.parcel-service.example/api/v1/property/index.aspx");
        // The only request parameter is the current user's auth key.
        HasPosterPowerRequest requestData = new HasPosterPowerRequest(2, "property_personnelaccess", new HasPosterPowerRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey()));
        builder.content(new Gson().toJson(requestData));
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            HasPosterPowerResponse.ResultBean resultBean = JSONObject.parseObject(response, HasPosterPowerResponse.class).getResult();
                            if ("success".equals(resultBean.getStatus())) {
                                mData = resultBean.getData();
                            }
                        } catch (Exception e) {
                            Log.i(TAG, "请求该用户是否拥有快递员权限");
                        }
                    }
                });
    }



}
