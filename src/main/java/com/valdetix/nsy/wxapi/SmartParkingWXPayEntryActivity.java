/*
 * Lets the user pay for a smart-parking order, passed in the "orderbean" extra, from account
 * balance or through WeChat Pay. The same activity receives WeChat SDK pay results. Tapping a
 * payment row sets mSelectPayTypeNumber. The confirm button checks that a method was chosen, asks
 * for confirmation, then calls requestBalancePay or wxXiaDan. wxXiaDan fetches signed payment
 * parameters from the server, and sendReq passes them to WeChat, whose answer comes back through
 * handleIntent into onResp. Each successful path posts "smart_parking_pay_success" on EventBus and
 * finishes; onDestroy then posts "no_pay_close_pay_activity".
 */
package com.valdetix.nsy.wxapi;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.BalancePayResponse;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.PayResult;
import com.valdetix.nsy.model.SmartParkingAliPayAndWxSubmitOrderRequest;
import com.valdetix.nsy.model.SmartParkingBalancePayRequest;
import com.valdetix.nsy.model.WXPayBean;
import com.valdetix.nsy.model.WxSubmitOrderResponse;
import com.valdetix.nsy.model.XiaDanOrderBean;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * 微信支付回调 Activity
 */
public class SmartParkingWXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = "Mi.SD.WX";
    private IWXAPI api;
    private TextView mTvGetSetting, mTvBalancePay, mTvAlipay, mTvWechatPay;
    private String mAmount;
    private Button btnPay;
    /**
     * Order being paid; its amount fills the price label and its order id goes into both server
     * requests.
     */
    private XiaDanOrderBean mOrderBean;
    // 获取到的支付方式序号 (0余额)(2微信)
    private int mSelectPayTypeNumber = -1;

    private static final int SDK_PAY_FLAG = 1;
    /**
     * Handles only messages whose what is SDK_PAY_FLAG, whose obj must be a Map<String, String> of
     * result fields; any other what is ignored.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.show("支付成功");
                        EventBus.getDefault().post(new MessageEvent("smart_parking_pay_success"));
                        // On success the result is broadcast before closing; on failure the
                        // activity stays open so the user can try again.
                        finish();
                    } else {
                        ToastUtils.show("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_options);
        // API 23 is the first level that supports SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which gives
        // dark status-bar icons on a light background.
        if (Build.VERSION.SDK_INT >= 23) {
            int vis = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            getWindow().getDecorView().setSystemUiVisibility(vis);
        }
        Intent mintent = getIntent();
        mOrderBean = (XiaDanOrderBean) mintent.getSerializableExtra("orderbean");
        int orderType = mintent.getIntExtra("ordertype", -1);
        // finish() only schedules closing, so the rest of onCreate still runs; with no order,
        // mAmount stays null and the amount label keeps its layout text.
        if (mOrderBean==null){
            finish();
        }else{
            mAmount=mOrderBean.getAmount();
        }
        mTvGetSetting = findViewById(R.id.tv_get_setting);
        mTvGetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tvNeedPayAmount = findViewById(R.id.tv_need_amount);
        if (mAmount!=null){
            tvNeedPayAmount.setText("¥"+mAmount);
        }
        btnPay = findViewById(R.id.btn_confirm_pay);
        ImageView ivClose = findViewById(R.id.iv_close);
        mTvBalancePay = findViewById(R.id.tv_balance_pay);
        mTvBalancePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is set on every tap, while the selected states are changed only when
                // balance was not already selected, so repeated taps change nothing visible.
                mSelectPayTypeNumber = 0;
                if (!mTvBalancePay.isSelected()) {
                    mTvBalancePay.setSelected(true);
                    if (mTvAlipay != null) {
                        mTvAlipay.setSelected(false);
                    }
                    mTvWechatPay.setSelected(false);
                }
            }
        });
        mTvWechatPay = findViewById(R.id.tv_wechatpay_pay);
        mTvWechatPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectPayTypeNumber = 2;
                if (!mTvWechatPay.isSelected()) {
                    mTvWechatPay.setSelected(true);
                    mTvBalancePay.setSelected(false);
                    if (mTvAlipay != null) {
                        mTvAlipay.setSelected(false);
                    }
                }
            }
        });

        // 订单类型为1时不显示余额支付
        View view_line=findViewById(R.id.view_line);
        RelativeLayout rl_balance_pay=findViewById(R.id.rl_balance_pay);
        // Order type 1 hides the balance row and its divider; an intent without "ordertype" gives
        // -1 and keeps them visible.
        if (orderType==1){
            rl_balance_pay.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);
        }
        // The whole row repeats the label's handler so that a tap anywhere on it selects balance
        // payment.
        rl_balance_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectPayTypeNumber = 0;
                if (!mTvBalancePay.isSelected()) {
                    mTvBalancePay.setSelected(true);
                    if (mTvAlipay != null) {
                        mTvAlipay.setSelected(false);
                    }
                    mTvWechatPay.setSelected(false);
                }
            }
        });
        RelativeLayout rl_wx_pay = findViewById(R.id.rl_wx_pay);
        rl_wx_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectPayTypeNumber = 2;
                if (!mTvWechatPay.isSelected()) {
                    mTvWechatPay.setSelected(true);
                    mTvBalancePay.setSelected(false);
                    if (mTvAlipay != null) {
                        mTvAlipay.setSelected(false);
                    }
                }
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing by the X icon posts "no_pay_close_pay_activity" here, and onDestroy
                // posts it again, so listeners get that event twice on this path.
                finish();
                EventBus.getDefault().post(new MessageEvent("no_pay_close_pay_activity"));
            }
        });

        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isEmpty shows its own toast when nothing is selected, so this branch only needs
                // to do nothing.
                if (isEmpty()) {

                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(SmartParkingWXPayEntryActivity.this);
                    builder.setTitle("支付")
                            .setMessage("是否发起支付?")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Index 0 is balance and 2 is WeChat; the checks run when the
                                    // dialog is confirmed, so they use whatever was selected at
                                    // that moment.
                                    if (mSelectPayTypeNumber == 0) {
                                        //使用余额支付
                                        if (mOrderBean == null) {
                                            return;
                                        } else requestBalancePay();
                                    } else if (mSelectPayTypeNumber == 2) {
                                        //使用微信支付
                                        if (api.isWXAppInstalled()) {
                                            // api is created at the end of onCreate, so it is
                                            // always set by the time a click can reach this point.
                                            wxXiaDan();
                                        } else {
                                            ToastUtils.show("请确保已经安装最新版本微信,否则无法使用微信支付");
                                            finish();
                                        }
                                    }
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                            .show();
                }
            }
        });
        // Creates and registers the WeChat API only once; app id null at creation and the id
        // passed to registerApp identify this app to WeChat.
        if (api == null) {
            api = WXAPIFactory.createWXAPI(this, null);
            api.registerApp("WX_APP_ID_PLACEHOLDER");
        }
        // If WeChat started this activity with a result intent, this dispatches it to onResp; an
        // ordinary app launch carries no WeChat data to handle.
        api.handleIntent(getIntent(), this);
    }

    private void requestBalancePay() {
        // Sends the body {2, "balancePay", {authKey, orderId as text}} as JSON; the reply arrives
        // on the OkHttpUtils callback, which updates the UI directly.
        OkHttpUtils.postString().url("https://www.api-host.example/api/v1/Intelligence/index.aspx").content(new Gson().toJson(new SmartParkingBalancePayRequest(2, "balancePay", new SmartParkingBalancePayRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), mOrderBean.getOrderId() + "")))).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(SmartParkingWXPayEntryActivity.this, "请检查网络后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // Parsing failures, a missing result or missing data all throw, land in the
                    // catch below and are only logged, so the user sees no message.
                    BalancePayResponse balancePayResponse = JSONObject.parseObject(response, BalancePayResponse.class);
                    BalancePayResponse.ResultBean result = balancePayResponse.getResult();
                    // A success also posts "request_user_data" so other screens reload the user,
                    // since the balance has changed.
                    if ("success".equals(result.getStatus())) {
                        ToastUtils.show("支付成功");
                        EventBus.getDefault().post(new MessageEvent("smart_parking_pay_success"));
                        EventBus.getDefault().post(new MessageEvent("request_user_data"));
                        finish();
                    } else {
                        // Any status other than "success" shows the server-supplied message text.
                        ToastUtils.show(result.getData().getMessage());
                    }
                } catch (Exception e) {
                    Log.i(TAG, "余额支付解析失败");
                }
            }
        });
    }

    /**
     * Returns true, after telling the user to choose, when mSelectPayTypeNumber is still -1; both
     * 0 and 2 count as chosen.
     */
    private boolean isEmpty() {
        if (mSelectPayTypeNumber == -1) {
            ToastUtils.show("请选择支付方式后再付款");
            return true;
        }
        return false;
    }


    private void wxXiaDan() {
        // Asks the server for WeChat payment parameters with action "payWxSendOrderParam" for this
        // order, authenticated by the current user's auth key.
        String requestString = new Gson().toJson(new SmartParkingAliPayAndWxSubmitOrderRequest(2, "payWxSendOrderParam", new SmartParkingAliPayAndWxSubmitOrderRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), mOrderBean.getOrderId())));
        OkHttpUtils.postString().url("https://www.api-host.example/api/v1/Intelligence/index.aspx").content(requestString).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("下单失败,请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i(TAG, response);
                try {
                    WxSubmitOrderResponse wxSubmitResponse = JSONObject.parseObject(response, WxSubmitOrderResponse.class);
                    // A status other than "success" is ignored without any message to the user.
                    if ("success".equals(wxSubmitResponse.getResult().getStatus())) {
                        String data = wxSubmitResponse.getResult().getData();
                        try {
                            // data is itself a JSON string; each getString throws JSONException if
                            // its key is missing, so no partial request is sent.
                            org.json.JSONObject extResult = new org.json.JSONObject(data);
                            WXPayBean wxPayBean = new WXPayBean();
                            wxPayBean.appid = extResult.getString("appid");
                            wxPayBean.partnerid = extResult.getString("partnerid");
                            wxPayBean.prepayid = extResult.getString("prepayid");
                            wxPayBean.noncestr = extResult.getString("noncestr");
                            wxPayBean.timestamp = extResult.getString("timestamp");
                            // The JSON key "package" is stored in package1 because package is a
                            // reserved word in Java.
                            wxPayBean.package1 = extResult.getString("package");
                            wxPayBean.sign = extResult.getString("sign");
                            sendReq(wxPayBean);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    Log.i(TAG, e + "");
                }
            }
        });
    }

    /**
     * Copies the seven server-signed fields unchanged into a PayReq; the server's signature covers
     * them, so altering any field here would make WeChat reject the request.
     */
    public void sendReq(WXPayBean payResonse) {
        try {
            PayReq req = new PayReq();
            req.appId = payResonse.getAppid();
            req.partnerId = payResonse.getPartnerid();
            req.prepayId = payResonse.getPrepayid();
            req.nonceStr = payResonse.getNoncestr();
            req.timeStamp = payResonse.getTimestamp();
            req.packageValue = payResonse.getPackage1();
            req.sign = payResonse.getSign();
            // Starts the payment in WeChat; the result does not come back here but later through
            // handleIntent and onResp.
            api.sendReq(req);
        } catch (Exception e) {
            ToastUtils.show("您没有安装微信,请确保安装微信才能完成微信支付");
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // setIntent keeps getIntent returning the latest intent, and handleIntent forwards
        // WeChat's result to onResp when WeChat reuses the running instance.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d(TAG, "onPayFinish, errCode = " + resp.errCode + " 错误码:" + resp.errStr);

        // Only pay responses are handled; other response types leave the activity open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {

            // -2 means cancelled, -1 a general error, 0 success; any other code falls through with
            // no toast and no finish.
            switch (resp.errCode) {
                case -2:
                    //用户点取消会返回此错误码
                    ToastUtils.show("返回结果:支付取消");
                    finish();
                    break;
                case -1:
                    ToastUtils.show("返回结果:支付异常");
                    finish();
                    break;
                case 0:
                    ToastUtils.show("支付成功");
                    finish();
                    // The event is posted after finish(), which only schedules closing, so
                    // listeners still receive it before onDestroy posts the close event.
                    EventBus.getDefault().post(new MessageEvent("smart_parking_pay_success"));
                    break;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears the dimmed background before the bottom slide-out exit animation, so the dim does
        // not slide away with the panel.
        mTvGetSetting.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        //退出动画
        overridePendingTransition(0, R.anim.push_bottom_out);
    }

    @Override
    public void onEnterAnimationComplete() {
        // Applies the dimmed background only after the enter animation ends, so it does not travel
        // with the panel while it slides in.
        mTvGetSetting.setBackgroundColor(ContextCompat.getColor(this, R.color.pay_type_background));
        super.onEnterAnimationComplete();
    }

    @Override
    protected void onDestroy() {
        // Posted on every destruction, including after a successful payment, so listeners must not
        // treat it as meaning the payment failed.
        EventBus.getDefault().post(new MessageEvent("no_pay_close_pay_activity"));
        super.onDestroy();
    }
}
