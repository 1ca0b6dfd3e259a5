/*
 * Lets the user cancel a paid order whose id arrives in the "orderId" intent extra. onCreate wires
 * a back button, a reason picker dialog that fills mCancelReason, and a confirm button that
 * refuses to submit until a reason is chosen. requestCancelOrder then posts an id/method/params
 * JSON envelope to the shop endpoint. Any server message is shown as a toast. On a "success"
 * status it broadcasts "refresh_order_list" and closes the screen.
 */
package com.valdetix.nsy.main.activity;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.Constants;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.databinding.ActivityCancelPayedOrderBinding;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

/**
 * 取消已支付订单（整单退款）：选择取消原因、填写说明后提交（extra orderId）
 */
public class CancelPayedOrderActivity2 extends BaseActivity {
    private static final String TAG = "CancelPayedOrderActivity2";

    /**
     * The dialog's `which` index points straight into this array, so the order here is the order
     * shown on screen.
     */
    private static final String[] CANCEL_REASONS = {"不想要了", "信息填写错误", "其他原因"};

    private ActivityCancelPayedOrderBinding mBinding;
    private String mOrderId;
    /**
     * An empty string means no reason has been picked yet, and the confirm handler checks for
     * exactly that value.
     */
    private String mCancelReason = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCancelPayedOrderBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Read once here and sent as the orderId param when the request is built.
        mOrderId = getIntent().getStringExtra("orderId");

        mBinding.ivBackIcon.setOnClickListener(v -> finish());
        mBinding.llChooseCancelReason.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setTitle("请选择取消原因")
                .setItems(CANCEL_REASONS, (dialog, which) -> {
                    // Stores the picked text itself rather than the index, and this text is what
                    // gets sent as "reason".
                    mCancelReason = CANCEL_REASONS[which];
                    mBinding.tvChooseCancelReason.setText(mCancelReason);
                })
                .show());
        mBinding.tvConfirmCancel.setOnClickListener(v -> {
            // Stops the request before any network call, so the server never gets an empty reason
            // from this screen.
            if ("".equals(mCancelReason)) {
                ToastUtils.show("请选择取消原因");
                return;
            }
            requestCancelOrder();
        });
    }

    private void requestCancelOrder() {
        JsonObject params = new JsonObject();
        params.addProperty("authKey", MyApplication.getApplication().currentUser.getAuthKey());
        params.addProperty("orderId", mOrderId);
        params.addProperty("reason", mCancelReason);
        // The free-text remark is trimmed, and an empty remark is still sent as an empty string.
        params.addProperty("remark", mBinding.etUserQuestionAndRequirement.getText().toString().trim());
        JsonObject jsonObject = new JsonObject();
        // The id is fixed at 2 and the method name selects the full-refund cancel action on the
        // server.
        jsonObject.addProperty("id", 2);
        jsonObject.addProperty("method", Constants.ACTION_CANCEL_ORDER_ALL_PRICE_REFUND);
        jsonObject.add("params", params);
        OkHttpUtils.postString().url(Constants.SHOP_BASE_URL)
                .content(new Gson().toJson(jsonObject))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // A missing "result" or an unparsable body throws inside the try, and
                            // that failure is only logged.
                            JSONObject result = JSONObject.parseObject(response).getJSONObject("result");
                            JSONObject data = result.getJSONObject("data");
                            // The message is shown before the status check, so a failed cancel
                            // still shows the server's own text.
                            if (data != null && data.getString("message") != null) {
                                ToastUtils.show(data.getString("message"));
                            }
                            if ("success".equals(result.getString("status"))) {
                                // Posted before finish so that screens listening for this event
                                // can reload their order lists.
                                EventBus.getDefault().post(new MessageEvent("refresh_order_list"));
                                finish();
                            }
                        } catch (Exception e) {
                            Log.i(TAG, "取消订单数据解析失败");
                        }
                    }
                });
    }
}
