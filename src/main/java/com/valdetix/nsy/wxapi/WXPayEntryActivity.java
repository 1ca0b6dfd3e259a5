/*
 * Shows a payment-method sheet for one order passed in the launching intent, and pays it either
 * from the account balance or through the WeChat pay SDK. The order bean and an integer order type
 * come from the intent. The type decides which options are shown and which EventBus message names
 * are posted on success, close, back or destroy. Balance payment is one JSON POST; a success
 * response ends the activity. WeChat payment first POSTs to fetch prepay parameters, then builds a
 * PayReq and hands it to the IWXAPI. The SDK's result later reaches onResp through handleIntent,
 * called from onCreate or onNewIntent. A separate POST at startup fetches an optional tip text.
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
import com.valdetix.nsy.model.AliPayAndWxSubmitOrderRequest;
import com.valdetix.nsy.model.BalancePayRequest;
import com.valdetix.nsy.model.BalancePayResponse;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.OrderTipRequest;
import com.valdetix.nsy.model.OrderTipResponse;
import com.valdetix.nsy.model.PayResult;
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
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "Mi.SD.WX";
    private Button btnPay;
    /**
     * Copied from the order bean only for display. Stays null when no bean was passed.
     */
    private String mAmount;
    /**
     * Read once from the "orderbean" extra. The payment calls and the tip request read its order
     * id and order code.
     */
    private XiaDanOrderBean mOrderBean;
    /**
     * Taken from the "ordertype" extra, -1 when absent. Value 1 hides the balance option; values 2
     * and 3 choose which EventBus messages are posted on success, close, back and destroy.
     */
    private int mOrderType;
    /**
     * Starts at 0 to match the balance option being preselected. The click handlers set it to 0 or
     * 2, and the confirm dialog dispatches on it, so any other value makes the confirm button do
     * nothing.
     */
    private int mSelectPayTypeNumber = 0; // 支付方式 -1错误 0余额支付 2微信支付
    private TextView mTvBalancePay;
    private TextView mTvWechatPay;
    private TextView mTvGetSetting;
    private TextView mTvOrderTip;

    /**
     * Created in onCreate. The confirm dialog, sendReq and onNewIntent use it without a null
     * check, so it must exist before any of them run.
     */
    private IWXAPI api;
    /**
     * The msg.what value that mHandler reacts to; every other code falls to the default case.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Created in a field initializer, so it is bound to the looper of the thread that builds the
     * activity. It reads a SDK_PAY_FLAG message whose obj is a String map wrapped in PayResult.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.show("支付成功");
                        if (mOrderType == 2) { //从拼团界面跳过来支付
                            EventBus.getDefault().post(new MessageEvent("group_team_pay_success")); //通知拼团界面 已经组团成功，应当结束该界面了
                        } else {
                            EventBus.getDefault().post(new MessageEvent("pay_success")); //通知消息详情页面，请求新的数据，更新按钮内容
                        }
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
        Log.i(TAG, "WXPayEntryActivity: onCreate()");
        setContentView(R.layout.activity_pay_options_use_order_id);
        //状态栏字体颜色高亮
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The light status bar flag only exists from API 23, hence the version check.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        Intent intent = getIntent();
        mOrderBean = (XiaDanOrderBean) intent.getSerializableExtra("orderbean");
        mOrderType = intent.getIntExtra("ordertype", -1);
        // finish() only schedules the close, so the rest of onCreate still runs. requestOrderTip
        // returns early for a null bean.
        if (mOrderBean == null) {
            finish();
        } else {
            mAmount = mOrderBean.getAmount();
        }

        mTvGetSetting = (TextView) findViewById(R.id.tv_get_setting);
        mTvGetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        //展示需要支付的金额
        TextView tvNeedAmount = (TextView) findViewById(R.id.tv_need_amount);
        // For an amount of "12.50" the view shows "¥12.50"; with no amount the layout's text is
        // kept.
        if (mAmount != null) {
            tvNeedAmount.setText("¥" + mAmount);
        }
        //显示随机力减提示
        mTvOrderTip = (TextView) findViewById(R.id.tv_order_tip);
        btnPay = findViewById(R.id.btn_confirm_pay);

        //默认选中余额支付
        ImageView ivClose = findViewById(R.id.iv_close);
        mTvBalancePay = (TextView) findViewById(R.id.tv_balance_pay);
        // Preselected so the view matches the initial value 0 of mSelectPayTypeNumber.
        mTvBalancePay.setSelected(true); //选中余额支付
        mTvBalancePay.setOnClickListener(new View.OnClickListener() { //选中余额支付
            @Override
            public void onClick(View v) {
                // Set before the selection check so that repeated taps keep 0. The two views'
                // selected states always flip together, so only one looks chosen at a time.
                mSelectPayTypeNumber = 0;
                if (!mTvBalancePay.isSelected()) {
                    mTvBalancePay.setSelected(true);
                    mTvWechatPay.setSelected(false);
                }
            }
        });
        mTvWechatPay = (TextView) findViewById(R.id.tv_wechatpay_pay);
        mTvWechatPay.setOnClickListener(new View.OnClickListener() { //选中微信支付
            @Override
            public void onClick(View v) {
                mSelectPayTypeNumber = 2;
                if (!mTvWechatPay.isSelected()) {
                    mTvWechatPay.setSelected(true);
                    mTvBalancePay.setSelected(false);
                }
            }
        });

        View viewLine = findViewById(R.id.view_line);
        RelativeLayout rlBalancePay = findViewById(R.id.rl_balance_pay);
        // Type 1 forces WeChat, then hides the balance row and its divider, so the balance
        // listeners can no longer be reached.
        if (mOrderType == 1) { //购物车界面，只有微信支付
            mSelectPayTypeNumber = 2;
            mTvWechatPay.setSelected(true);
            mTvBalancePay.setSelected(false);
            rlBalancePay.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        }
        // Repeats the text view's listener so that a tap anywhere in the row selects the balance
        // option.
        rlBalancePay.setOnClickListener(new View.OnClickListener() { //点击余额支付所在布局
            @Override
            public void onClick(View v) {
                mSelectPayTypeNumber = 0;
                if (!mTvBalancePay.isSelected()) {
                    mTvBalancePay.setSelected(true);
                    mTvWechatPay.setSelected(false);
                }
            }
        });
        RelativeLayout rlWxPay = findViewById(R.id.rl_wx_pay);
        // Repeats the WeChat text view's listener for the whole row.
        rlWxPay.setOnClickListener(new View.OnClickListener() { //点击微信支付所在布局
            @Override
            public void onClick(View v) {
                mSelectPayTypeNumber = 2;
                if (!mTvWechatPay.isSelected()) {
                    mTvWechatPay.setSelected(true);
                    mTvBalancePay.setSelected(false);
                }
            }
        });

        //点击关闭，通知发现页面解除 支付界面禁用状态
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() only schedules destruction, so the events below are still posted. For
                // types other than 2 and 3, onDestroy will post "no_pay_close_pay_activity" a
                // second time.
                finish();
                if (mOrderType != 2) { //点击关闭，若不是从组团界面过来的，通知发现界面解除支付界面禁用状态
                    if (mOrderType == 3) { //点击关闭，若从购物车过来，解除购物车禁用状态
                        EventBus.getDefault().post(new MessageEvent("no_pay_close_pay_activity_from_shopcar"));
                    } else {
                        EventBus.getDefault().post(new MessageEvent("no_pay_close_pay_activity"));
                    }
                }
            }
        });

        //=============================== 点击确定，进行支付 ================================
        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is paid until the user confirms in the dialog. The cancel button only
                // closes the dialog.
                if (!isEmpty()) { //已选择支付方式时，进入此方法
                    new AlertDialog.Builder(WXPayEntryActivity.this).setTitle("支付")
                            .setMessage("是否发起支付?")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (mSelectPayTypeNumber == 0) { //余额支付
                                        if (mOrderBean == null) {
                                            return;
                                        }
                                        requestBalancePay();
                                    } else if (mSelectPayTypeNumber == 2) { //点击了微信支付
                                        // WeChat must be installed before the order request is
                                        // sent. Otherwise the user gets a toast and the sheet
                                        // closes without contacting the server.
                                        if (api.isWXAppInstalled()) { //如果检测到已经安装微信，则直接调起微信支付
                                            wxXiaDan(); //提交下单信息请求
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

        // On first creation the API object is built and registered with the app id. handleIntent
        // then passes any pay result carried by the launching intent on to onResp.
        if (api == null) {
            api = WXAPIFactory.createWXAPI(this, null);
            api.registerApp("YOUR_WECHAT_APP_ID");
        }

        api.handleIntent(getIntent(), this);

        // Called last, after mTvOrderTip is bound, because its callback writes to that view.
        requestOrderTip(); //请求随机力减提示数据
    }

    /**
     * 调用服务器余额支付接口，订单编号order_id
     */
    private void requestBalancePay() {
        // Posts a JSON request with action "pay_balancepay", the current user's auth key and the
        // order id. Gson serialises the request body, and fastjson parses the reply.
        PostStringBuilder builder = OkHttpUtils.postString();
        builder.url("https://www.shop.example/api/v1/shop/index.aspx");
        // Appending "" turns the order id into the string the params bean takes.
        BalancePayRequest request = new BalancePayRequest(2, "pay_balancepay", new BalancePayRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), mOrderBean.getOrderId() + ""));
        builder.content(new Gson().toJson(request));
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(WXPayEntryActivity.this, "请检查网络后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            Log.i(TAG, response);
                            // Any parse failure, including a missing result or data object, is
                            // caught and only logged, so the user sees no message.
                            BalancePayResponse payResponse = JSONObject.parseObject(response, BalancePayResponse.class);
                            BalancePayResponse.ResultBean result = payResponse.getResult();
                            // Only the status "success" counts. It posts the event chosen by order
                            // type, then "request_user_data" so the balance shown elsewhere can be
                            // refreshed, then closes the sheet.
                            if ("success".equals(result.getStatus())) {
                                ToastUtils.show("支付成功");
                                if (mOrderType == 2) { //从拼团界面跳过来支付
                                    EventBus.getDefault().post(new MessageEvent("group_team_pay_success")); //通知拼团界面 已经组团成功，应当结束该界面了
                                } else {
                                    EventBus.getDefault().post(new MessageEvent("pay_success")); //通知消息详情页面，请求新的数据，更新按钮内容
                                }
                                EventBus.getDefault().post(new MessageEvent("request_user_data")); //通知用户界面请求新数据，更新余额信息
                                finish();
                            } else {
                                // On failure, the server's message is shown only if it is
                                // non-empty.
                                if (!TextUtils.isEmpty(result.getData().getMessage())) {
                                    ToastUtils.show(result.getData().getMessage());
                                }
                            }
                        } catch (Exception e) {
                            Log.i(TAG, "余额支付解析失败");
                        }
                    }
                });
    }

    /**
     * 随机力减提示
     */
    private void requestOrderTip() {
        // Skips the request when there is no bean or the order code is null or empty. Unlike the
        // payment calls, this request sends the order code rather than the order id.
        if (mOrderBean == null || mOrderBean.getOrderCode() == null || "".equals(mOrderBean.getOrderCode())) {
            return;
        }
        PostStringBuilder builder = OkHttpUtils.postString();
        builder.url("https://www.shop.example/api/v1/shop/index.aspx");
        OrderTipRequest request = new OrderTipRequest(2, "pay_getOrderTip", new OrderTipRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), mOrderBean.getOrderCode()));
        builder.content(new Gson().toJson(request));
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            Log.i(TAG, response);
                            // Parse errors are logged and leave the tip view untouched.
                            OrderTipResponse orderTipResponse = JSONObject.parseObject(response, OrderTipResponse.class);
                            OrderTipResponse.ResultBean result = orderTipResponse.getResult();
                            if ("success".equals(result.getStatus())) {
                                OrderTipResponse.ResultBean.DataBean data = result.getData();
                                if (data != null) {
                                    String randomTip = data.getRandomTip();
                                    // A null or empty tip leaves the view as the layout defines
                                    // it; only a non-empty tip makes it visible.
                                    if (randomTip == null || "".equals(randomTip)) {

                                    } else {
                                        mTvOrderTip.setVisibility(View.VISIBLE);
                                        mTvOrderTip.setText(randomTip);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            Log.i(TAG, "随机力减解析报错");
                        }
                    }
                });
    }


    /**
     * 判断是否选中支付方式,选中时返回false,未选中时返回true弹出Toast
     */
    private boolean isEmpty() {
        // Returns true and shows a toast only for -1, so the values 0 and 2 let the confirm dialog
        // open.
        if (mSelectPayTypeNumber == -1) {
            ToastUtils.show("请选择支付方式后再付款");
            return true;
        }
        return false;
    }

    /**
     * 微信支付下单
     */
    private void wxXiaDan() {
        PostStringBuilder builder = OkHttpUtils.postString();
        builder.url("https://www.shop.example/api/v1/shop/index.aspx");
        // Action "pay_wxsendorderparam" with only the order id. The reply's data field carries the
        // prepay parameters as a JSON string.
        AliPayAndWxSubmitOrderRequest aliPayAndWxSubmitOrderRequest = new AliPayAndWxSubmitOrderRequest(2, "pay_wxsendorderparam", new AliPayAndWxSubmitOrderRequest.ParamsBean(mOrderBean.getOrderId()));

        builder.content(new Gson().toJson(aliPayAndWxSubmitOrderRequest));
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("下单失败,请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i(TAG, response);
                        try {
                            WxSubmitOrderResponse wxSubmitOrderResponse = JSONObject.parseObject(response, WxSubmitOrderResponse.class);
                            // The data string is parsed a second time with org.json. Each of the
                            // seven keys is required: getString throws JSONException on a missing
                            // key, and then the trace is printed and no request is sent.
                            if ("success".equals(wxSubmitOrderResponse.getResult().getStatus())) {
                                String data = wxSubmitOrderResponse.getResult().getData();
                                try {
                                    org.json.JSONObject dataObject = new org.json.JSONObject(data);
                                    WXPayBean bean = new WXPayBean();
                                    bean.appid = dataObject.getString("appid");
                                    bean.partnerid = dataObject.getString("partnerid");
                                    bean.prepayid = dataObject.getString("prepayid");
                                    bean.noncestr = dataObject.getString("noncestr");
                                    bean.timestamp = dataObject.getString("timestamp");
                                    // The JSON key "package" goes into package1 because package is
                                    // a reserved word in Java.
                                    bean.package1 = dataObject.getString("package");
                                    bean.sign = dataObject.getString("sign");

                                    sendReq(bean);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (Exception e) {
                            Log.i(TAG, "" + e);
                        }
                    }
                });
    }

    /**
     * Copies the seven server-supplied fields into a PayReq and hands it to the SDK. The outcome
     * comes back asynchronously through onResp, not from this call.
     */
    public void sendReq(WXPayBean bean) {
        try {
            PayReq req = new PayReq();
            //应用ID
            req.appId = bean.getAppid();
            //商户号
            req.partnerId = bean.getPartnerid();
            //预支付码
            req.prepayId = bean.getPrepayid();
            //随机字符串
            req.nonceStr = bean.getNoncestr();
            //时间戳
            req.timeStamp = bean.getTimestamp();
            //商家根据财付通文档填写的数据和签名
            req.packageValue = bean.getPackage1();
            //商家根据微信开放平台文档对数据做的签名
            req.sign = bean.getSign();
            //发送
            api.sendReq(req);
        } catch (Exception e) {
            // Any exception while building or sending the request is reported to the user as
            // WeChat not being installed.
            ToastUtils.show("您没有安装微信,请确保安装微信才能完成微信支付");
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent. handleIntent then sends the
        // WeChat result it carries to onResp.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d(TAG, "onPayFinish, errCode = " + resp.errCode + " 错误码:" + resp.errStr);
        // Only pay responses are handled. Codes other than success, user cancel and ERR_COMM leave
        // the sheet open with no message.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK: //errCode为0时，接口调用成功
                    ToastUtils.show("支付成功");
                    // finish() only schedules the close, so the success events below still go out.
                    // Cancel and error close the sheet without a success event.
                    finish();
                    if (mOrderType == 2) { //从拼团界面跳过来支付，支付成功，通知拼团界面 已经组团成功，应当结束该界面了
                        EventBus.getDefault().post(new MessageEvent("group_team_pay_success"));
                    } else {  //通知消息详情页面，请求新的数据，更新按钮内容
                        EventBus.getDefault().post(new MessageEvent("pay_success"));
                    }
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtils.show("返回结果:支付取消");
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    ToastUtils.show("返回结果:支付异常");
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // For type 3, back asks for confirmation. Confirming posts the cart close event and closes
        // the sheet; other types take the default back behaviour.
        if (mOrderType == 3) {
            new android.app.AlertDialog.Builder(WXPayEntryActivity.this).setTitle("提示")
                    .setMessage("当前有未支付的订单，是否退出？")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            EventBus.getDefault().post(new MessageEvent("no_pay_close_pay_activity_from_shopcar"));
                            finish();
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        } else {
            super.onBackPressed();
        }
    }

    //切换界面动画
    @Override
    protected void onPause() {
        super.onPause();
        // The sheet's background is cleared as it leaves, and the exit animation is set. An enter
        // animation id of 0 means the next screen gets no enter animation.
        mTvGetSetting.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        overridePendingTransition(0, R.anim.push_bottom_out);//执行隐藏动画
    }

    @Override
    public void onEnterAnimationComplete() {
        // The background colour is applied only after the enter animation finishes, so it appears
        // once the sheet is in place.
        mTvGetSetting.setBackgroundColor(ContextCompat.getColor(this, R.color.pay_type_background));
        super.onEnterAnimationComplete();
    }

    /**
     * 支付界面销毁时，通知相关界面（不管支付成功与否）
     */
    @Override
    protected void onDestroy() {
        // Runs on every destroy, whether or not payment succeeded. Types 2 and 3 post nothing
        // here; every other type, including 1 and the default -1, posts
        // "no_pay_close_pay_activity".
        if (mOrderType == 2) { //从拼团界面跳过来支付

        } else if (mOrderType == 3) { //从购物车界面跳过来支付

        } else { //其他情况下，包括从消息详情页，发起支付，更新状态
            EventBus.getDefault().post(new MessageEvent("no_pay_close_pay_activity"));
        }
        super.onDestroy();
    }
}
