/*
 * Decides the first screen after launch. It posts one advertisement request to the shop endpoint.
 * If the reply carries an ad with a non-empty file URL, it opens AdvertisementActivity with that
 * ad. A network error, a parse failure, a non-success status or a missing file URL sends the user
 * to PlatformMainActivity instead. No layout is set, so the activity only waits for the callback,
 * and both routes finish it so Back does not return here.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.Constants;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.model.AdvertisementResponse;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 启动页：请求闪屏广告，有广告时打开AdvertisementActivity，否则直接进入平台主界面
 */
public class SplashActivity extends AppCompatActivity {
    private static final String TAG = "SplashActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestAdvertisement();
    }

    private void requestAdvertisement() {
        JsonObject jsonObject = new JsonObject();
        JsonObject params = new JsonObject();
        // Logged-out users, or a missing application object, send an empty authKey, so the ad can
        // still be fetched before login.
        if (MyApplication.getApplication() != null && MyApplication.getApplication().isLogin()) {
            params.addProperty("authKey", MyApplication.getApplication().currentUser.getAuthKey());
        } else {
            params.addProperty("authKey", "");
        }
        // The body has the shape {"id":2,"method":...,"params":{"authKey":...}}, the same envelope
        // the home-page request uses.
        jsonObject.addProperty("id", 2);
        jsonObject.addProperty("method", Constants.ACTION_ADVERTISEMENT);
        jsonObject.add("params", params);
        OkHttpUtils.postString().url(Constants.SHOP_BASE_URL)
                .content(new Gson().toJson(jsonObject))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request does not block start-up; it falls through to the main
                        // screen.
                        toMain();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        AdvertisementResponse.ResultBean.AdvertiseBean advertiseBean = null;
                        try {
                            // A reply that parses to null or has no result throws inside the try
                            // and is only logged, which leaves advertiseBean null so the main
                            // screen opens.
                            AdvertisementResponse.ResultBean result = JSONObject.parseObject(response, AdvertisementResponse.class).getResult();
                            if (result != null && "success".equals(result.getStatus())) {
                                advertiseBean = result.getData();
                            }
                        } catch (Exception e) {
                            Log.i(TAG, "闪屏广告解析失败");
                        }
                        // An ad counts only if it has a non-empty file URL; an ad without one is
                        // treated like no ad.
                        if (advertiseBean != null && advertiseBean.getFileUrl() != null && !"".equals(advertiseBean.getFileUrl())) {
                            Intent intent = new Intent(SplashActivity.this, AdvertisementActivity.class);
                            intent.putExtra("advertiseList", advertiseBean);
                            intent.putExtra("contentType", advertiseBean.getContentType());
                            // impressions falls back to 5 when the server sends 0 or a negative
                            // number; for example 3 passes through and 0 becomes 5.
                            intent.putExtra("impressions", advertiseBean.getImpressions() > 0 ? advertiseBean.getImpressions() : 5);
                            startActivity(intent);
                            // Finishing here removes the splash from the back stack, the same as
                            // toMain does.
                            finish();
                        } else {
                            toMain();
                        }
                    }
                });
    }

    private void toMain() {
        startActivity(new Intent(SplashActivity.this, PlatformMainActivity.class));
        finish();
    }
}
