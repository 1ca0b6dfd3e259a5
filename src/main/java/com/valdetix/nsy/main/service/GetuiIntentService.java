/*
 * Handles two callbacks of the push SDK's intent service. When the SDK reports a client id, the id
 * is stored in a static field and then bound on the server with an asynchronous JSON post. When
 * pass-through data arrives, its UTF-8 payload is parsed as JSON and handed to the notification
 * helper. Failures on either path are logged and swallowed.
 */
package com.valdetix.nsy.main.service;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTTransmitMessage;
import com.valdetix.nsy.Constants;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.model.BindClientIDRequest2;
import com.valdetix.nsy.model.GetuiNotificationBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.nio.charset.StandardCharsets;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * The push service calls this (MyApplication registers it, the manifest declares it): a client id
 * is kept in MyApplication.clientId and sent to the server; a pass-through message's payload is a
 * GetuiNotificationBean, posted as a notification by NotificationUtils.
 */
public class GetuiIntentService extends GTIntentService {
    private static final String TAG = "GetuiIntentService";

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.i(TAG, "clientid = " + clientid);
        MyApplication.clientId = clientid;
        // With no logged-in user the authKey is empty, so the client id is still sent, only
        // without a user key.
        String authKey = MyApplication.getApplication().isLogin() ? MyApplication.getApplication().currentUser.getAuthKey() : "";
        BindClientIDRequest2 request = new BindClientIDRequest2(2, "clientIdSend",
                new BindClientIDRequest2.ParamsBean(authKey, clientid, "android", Build.VERSION.RELEASE, "", "", false, "2"));
        // This runs on every new client id. An error is only logged, so a failed bind is not
        // retried here.
        OkHttpUtils.postString().url(Constants.SHOP_BASE_URL)
                .content(new Gson().toJson(request))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i(TAG, "clientIdSend 失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i(TAG, response);
                    }
                });
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        byte[] payload = msg.getPayload();
        // A message without a payload is ignored.
        if (payload == null) {
            return;
        }
        try {
            // A parse error and a null bean both land in the catch below, so a bad message is
            // dropped instead of crashing the service.
            GetuiNotificationBean bean = JSONObject.parseObject(new String(payload, StandardCharsets.UTF_8), GetuiNotificationBean.class);
            NotificationUtils.getInstance(context).sendNotification(context, bean.getTitle(), bean.getContent(),
                    bean.getDataType(), bean.getRelate1(), bean.getRelate2());
        } catch (Exception e) {
            Log.i(TAG, "推送消息解析失败");
        }
    }
}
