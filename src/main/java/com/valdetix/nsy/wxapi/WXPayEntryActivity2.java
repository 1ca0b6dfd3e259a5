/*
 * Presents a payment sheet for an already created order and carries it through payment by account
 * balance or by WeChat Pay. onCreate reads the order bean and order type from the intent, shows
 * the amount, fetches an optional tip line and wires the two payment choices, which share
 * mSelectPayTypeNumber. The confirm dialog then calls requestBalancePay or wxXiaDan, and wxXiaDan
 * hands server-supplied prepay fields to sendReq. WeChat returns its result through onCreate or
 * onNewIntent into onResp. Outcomes are broadcast as EventBus MessageEvents, and
 * mCloseEventPosted, set by the close button and by each success path, keeps onDestroy from
 * posting an extra unpaid-close event.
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
import com.valdetix.nsy.model.AliPayAndWxSubmitOrderRequest2;
import com.valdetix.nsy.model.BalancePayRequest2;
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

/**
 * 新的批量调用模式调用微信支付回调
 */
public class WXPayEntryActivity2 extends Activity implements IWXAPIEventHandler{

    /**
     * Amount string copied from the order bean; it stays null when no bean was passed, and then
     * the amount label is left as laid out.
     */
    private String mAmount;
    private Button btnPay; // 确认支付按钮

    private IWXAPI api;
    /**
     * Starts at 0 so it agrees with the balance option being preselected in onCreate; order type 1
     * switches it to 2. isEmpty treats -1 as no choice made.
     */
    private int mSelectPayTypeNumber = 0;// 选择支付方式：0，余额支付；2，微信支付
    private TextView mTvBalancePay;// 余额支付按钮
    private TextView mTvWechatPay;// 微信支付按钮
    private XiaDanOrderBean mOrderBean; // 转入下单数据
    private static final String TAG = "Mi.SD.WX2";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "WXPayEntryActivity2: onCreate()");
        setContentView(R.layout.activity_pay_options2);

        if (Build.VERSION.SDK_INT >= 23) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        Intent intent = getIntent();
        // A missing order type reads as -1, so it is handled like any type other than 1, 2 or 3 in
        // the checks below.
        mOrderBean = (XiaDanOrderBean) intent.getSerializableExtra("orderbean");
        mOrderType = intent.getIntExtra("ordertype", -1);
        if(mOrderBean == null){
            // finish() only schedules the close, and onCreate keeps running; requestOrderTip and
            // the balance branch of the confirm dialog test the bean for null themselves.
            finish();
        }else {
            mAmount = mOrderBean.getAmount();
        }

        mTvGetSetting = (TextView) findViewById(R.id.tv_get_setting);
        // The listener body is empty; this view's backdrop color is switched in
        // onEnterAnimationComplete and onPause.
        mTvGetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        TextView tvNeedAmount = findViewById(R.id.tv_need_amount);
        if(mAmount != null){
            tvNeedAmount.setText("¥" + mAmount);
        }

        mTvOrderTip = findViewById(R.id.tv_order_tip);

        btnPay = (Button) findViewById(R.id.btn_confirm_pay);
        ImageView ivClose = (ImageView) findViewById(R.id.iv_close);

        // 余额支付按钮
        mTvBalancePay = (TextView) findViewById(R.id.tv_balance_pay);
        // Balance is the default choice, matching the initial value of mSelectPayTypeNumber.
        mTvBalancePay.setSelected(true);
        // The text view and its surrounding row below carry the same handler, so tapping either
        // one keeps the field and both selected states in step, with exactly one option selected.
        mTvBalancePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectPayTypeNumber = 0;
                if(!mTvBalancePay.isSelected()){
                    mTvBalancePay.setSelected(true);
                    mTvWechatPay.setSelected(false);
                }
            }
        });

        // 微信支付按钮
        mTvWechatPay = (TextView) findViewById(R.id.tv_wechatpay_pay);
        mTvWechatPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectPayTypeNumber = 2;
                if(!mTvWechatPay.isSelected()){
                    mTvWechatPay.setSelected(true);
                    mTvBalancePay.setSelected(false);
                }
            }
        });

        View viewLine = findViewById(R.id.view_line);

        // 点击余额支付选项区域
        RelativeLayout rlBalancePay = (RelativeLayout) findViewById(R.id.rl_balance_pay);
        // For order type 1 the balance row is hidden and WeChat pay becomes the preselected method.
        if(mOrderType == 1){
            rlBalancePay.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
            mSelectPayTypeNumber = 2;
            mTvWechatPay.setSelected(true);
            mTvBalancePay.setSelected(false);
        }
        rlBalancePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectPayTypeNumber = 0;
                if(!mTvBalancePay.isSelected()){
                    mTvBalancePay.setSelected(true);
                    mTvWechatPay.setSelected(false);
                }
            }
        });

        // 点击微信支付选项区域
        RelativeLayout rlWeChatPay = (RelativeLayout) findViewById(R.id.rl_wx_pay);
        rlWeChatPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectPayTypeNumber = 2;
                if(!mTvWechatPay.isSelected()){
                    mTvWechatPay.setSelected(true);
                    mTvBalancePay.setSelected(false);
                }
            }
        });


        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() does not run onDestroy immediately, so setting the flag right after it
                // still takes effect first and stops onDestroy from posting a second unpaid-close
                // event. Order type 2 posts nothing here, type 3 posts the shopping-cart variant,
                // and any other type posts the generic one.
                finish();
                mCloseEventPosted = true;
                //如果团队采购未支付，不计入未支付订单统计
                if(mOrderType != 2){
                    if(mOrderType == 3){
                        EventBus.getDefault().post(new MessageEvent("no_pay_close_pay_activity_from_shopcar"));
                    }else {
                        EventBus.getDefault().post(new MessageEvent("no_pay_close_pay_activity"));
                    }
                }
            }
        });


        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // isEmpty blocks only when the choice is -1; otherwise the user must still confirm
                // in a dialog before any request is sent.
                if (isEmpty()) return;


                new AlertDialog.Builder(WXPayEntryActivity2.this)
                        .setTitle("支付")
                        .setMessage("是否发起支付?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // 判断用户选择的哪种支付方式进行支付
                                if (mSelectPayTypeNumber == 0) {
                                    //判断是否获取到了OrderBean
                                    if(mOrderBean == null){
                                        return;
                                    }
                                    //余额支付到这里。跳入订单申请。
                                    requestBalancePay();
                                } else if (mSelectPayTypeNumber == 2){
                                    // When WeChat is not installed, the activity closes with a
                                    // toast, and no server order request is made.
                                    if (api.isWXAppInstalled()) {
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
        });

        // The API object is created after the click listeners, which use it only once a tap
        // occurs. It is registered before handleIntent, so that if this activity was launched with
        // a WeChat response intent, onResp receives it.
        if (api == null){
            api = WXAPIFactory.createWXAPI(this, null);
            api.registerApp("YOUR_WX_APP_ID");
        }

        api.handleIntent(getIntent(), this);
        // Fetched once per creation; its result affects only the tip label.
        requestOrderTip();
    }

    /**
     * 请求余额支付接口
     */
    private void requestBalancePay() {
        // Posts a JSON body naming the server method pay_mergeBalancePay, with the user's auth key
        // and the order code; the confirm dialog checks the order bean for null before calling
        // this.
        PostStringBuilder builder = OkHttpUtils.postString();
        builder.url("https://api.shop.example/api/v1/shop/index.aspx");
        BalancePayRequest2 request = new BalancePayRequest2(
                2,
                "pay_mergeBalancePay",
                new BalancePayRequest2.ParamsBean(
                        MyApplication.getApplication().currentUser.getAuthKey(),
                        mOrderBean.getOrderCode()
                )
        );

        builder.content(new Gson().toJson(request));
        builder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {


            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure only shows a toast and leaves the sheet open for another
                // attempt.
                Toast.makeText(WXPayEntryActivity2.this, "请检查网络后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {

                try{
                    // A parse failure or a missing result or data object throws inside this try
                    // and is only logged, so the user sees no message in that case.
                    BalancePayResponse balancePayResponse = JSONObject.parseObject(response, BalancePayResponse.class);
                    BalancePayResponse.ResultBean result = balancePayResponse.getResult();
                    // On success, the order type chooses between the team-purchase and ordinary
                    // success events, a request_user_data event is also posted, and the flag is
                    // set before finish so onDestroy stays silent.
                    if("success".equals(result.getStatus())){
                        ToastUtils.show("支付成功");
                        if(mOrderType == 2){
                            EventBus.getDefault().post(new MessageEvent("group_team_pay_success"));
                        }else {
                            EventBus.getDefault().post(new MessageEvent("pay_success"));
                        }
                        EventBus.getDefault().post(new MessageEvent("request_user_data"));
                        mCloseEventPosted = true;
                        finish();
                    }else {
                        // A failure status shows the server's message only when it is non-empty;
                        // the sheet stays open.
                        if(!TextUtils.isEmpty(result.getData().getMessage())){
                            ToastUtils.show(result.getData().getMessage());
                        }
                    }
                }catch (Exception e){
                    Log.i(TAG, "余额支付解析失败");
                }
            }
        });
    }

    /**
     * 这里增加拿返回的随机力减结果
     */
    private void requestOrderTip() {
        // No request is sent without a non-empty order code, which also covers the case where
        // onCreate found no bean.
        if(mOrderBean == null || mOrderBean.getOrderCode() == null || "".equals(mOrderBean.getOrderCode()))return;

        PostStringBuilder builder = OkHttpUtils.postString();
        builder.url("https://api.shop.example/api/v1/shop/index.aspx");
        OrderTipRequest request = new OrderTipRequest(
                2,
                "pay_getOrderTip",
                new OrderTipRequest.ParamsBean(
                        MyApplication.getApplication().currentUser.getAuthKey(),
                        mOrderBean.getOrderCode()
                )
        );

        builder.content(new Gson().toJson(request));
        builder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {


            // Network errors are ignored; the tip label simply stays as it is.
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {

                try{
                    Log.i(TAG, response);
                    OrderTipResponse tipResponse = JSONObject.parseObject(response, OrderTipResponse.class);
                    OrderTipResponse.ResultBean result = tipResponse.getResult();
                    // The tip label is made visible only for a success status with a non-null,
                    // non-empty random tip; anything else leaves it unchanged.
                    if("success".equals(result.getStatus())){
                        OrderTipResponse.ResultBean.DataBean data = result.getData();
                        if(data != null){
                            String tip = data.getRandomTip();
                            if(tip != null && !"".equals(tip)){
                                mTvOrderTip.setVisibility(View.VISIBLE);
                                mTvOrderTip.setText(tip);
                            }
                        }
                    }

                }catch (Exception e){
                    Log.i(TAG, "随机力减解析报错");
                }
            }
        });
    }

    /**
     * Returns true, after a toast, only when the selection holds -1; the values 0 and 2 pass.
     */
    private boolean isEmpty() {
        // 判断用户是否选择了支付方式

        if (mSelectPayTypeNumber == -1) {
            ToastUtils.show("请选择支付方式后再付款");
            return true;
        }
        return false;
    }

    //下单
    private void wxXiaDan() {

        // Asks the server, through method pay_wxSendMergeOrderParam, for WeChat prepay parameters
        // for this order code, in the same request shape as requestBalancePay.
        PostStringBuilder builder = OkHttpUtils.postString();
        builder.url("https://api.shop.example/api/v1/shop/index.aspx");
        AliPayAndWxSubmitOrderRequest2 request = new AliPayAndWxSubmitOrderRequest2(
                2,
                "pay_wxSendMergeOrderParam",
                new AliPayAndWxSubmitOrderRequest2.ParamsBean(
                        MyApplication.getApplication().currentUser.getAuthKey(),
                        mOrderBean.getOrderCode()
                )
        );
        builder.content(new Gson().toJson(request));
        builder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("下单失败,请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i(TAG, response);
                try{
                    WxSubmitOrderResponse wxSubmitResponse = JSONObject.parseObject(response, WxSubmitOrderResponse.class);
                    // A non-success status is dropped without a message; on success, data is
                    // itself a JSON string that has to be parsed a second time.
                    if ("success".equals(wxSubmitResponse.getResult().getStatus())) {
                        String dataStr = wxSubmitResponse.getResult().getData();
                        try {
                            // getString throws JSONException when any of the seven keys is
                            // missing, so a partial response sends nothing to WeChat and only
                            // prints a stack trace.
                            org.json.JSONObject jsonObject = new org.json.JSONObject(dataStr);
                            WXPayBean wxPayBean = new WXPayBean();
                            wxPayBean.appid = jsonObject.getString("appid");
                            wxPayBean.partnerid = jsonObject.getString("partnerid");
                            wxPayBean.prepayid = jsonObject.getString("prepayid");
                            wxPayBean.noncestr = jsonObject.getString("noncestr");
                            wxPayBean.timestamp = jsonObject.getString("timestamp");
                            // package is a Java keyword, so the bean stores it as package1;
                            // sendReq maps it to PayReq.packageValue.
                            wxPayBean.package1 = jsonObject.getString("package");
                            wxPayBean.sign = jsonObject.getString("sign");
                            sendReq(wxPayBean);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }catch (Exception e){
                    Log.i(TAG, "" + e);
                }


            }
        });
    }

    //将需要的参数发送给微信,得到返回结果
    public void sendReq(WXPayBean wxPayBean) {
        // Copies the seven server fields one to one into a PayReq and sends it through the
        // registered api; the payment outcome arrives later in onResp, not as a return value here.
        // Any exception shows the not-installed toast.
        try {
            PayReq payReq = new PayReq();
            payReq.appId = wxPayBean.getAppid();
            payReq.partnerId = wxPayBean.getPartnerid();
            payReq.prepayId = wxPayBean.getPrepayid();
            payReq.nonceStr = wxPayBean.getNoncestr();
            payReq.timeStamp = wxPayBean.getTimestamp();
            payReq.packageValue = wxPayBean.getPackage1();
            payReq.sign = wxPayBean.getSign();
            api.sendReq(payReq);
        }catch (Exception e){
            ToastUtils.show("您没有安装微信,请确保安装微信才能完成微信支付");
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent returning the newest intent; handleIntent then routes a WeChat
        // callback into onReq or onResp.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    private int mOrderType;// 订单类型
    private boolean mCloseEventPosted;// 已支付或已发出关闭事件
    private TextView mTvGetSetting;
    private TextView mTvOrderTip;

    @Override
    public void onResp(BaseResp resp) {//请求成功后，得到的返回

        Log.d(TAG, "onPayFinish, errCode = " + resp.errCode + " 错误码:"+ resp.errStr);
        // Only responses of type 5 are handled. errCode 0 takes the success path, while -1 and -2
        // show a toast and close without setting the flag, so for order types other than 2 and 3
        // onDestroy then posts the generic unpaid-close event. Any other code is only logged.
        if (resp.getType() == 5) {
            switch (resp.errCode){
                case -1:
                    ToastUtils.show("返回结果:支付异常");
                    finish();
                    break;

                case -2:
                    ToastUtils.show("返回结果:支付取消");
                    finish();
                    break;

                case 0:
                    ToastUtils.show("支付成功");
                    // The flag is set before finish and the success event, which is the
                    // team-purchase variant for order type 2.
                    mCloseEventPosted = true;
                    finish();
                    if(mOrderType == 2){
                        EventBus.getDefault().post(new MessageEvent("group_team_pay_success"));
                    }else {
                        EventBus.getDefault().post(new MessageEvent("pay_success"));
                    }
                    break;
            }
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Clears the backdrop color on leaving and replaces the exit transition with a slide-out;
        // the color is applied only in onEnterAnimationComplete, after the enter animation has
        // ended.
        mTvGetSetting.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        overridePendingTransition(0, R.anim.push_bottom_out);
    }

    @Override
    public void onEnterAnimationComplete() {
        mTvGetSetting.setBackgroundColor(ContextCompat.getColor(this, R.color.pay_type_background));
        super.onEnterAnimationComplete();
    }

    @Override
    public void onBackPressed() {
        // Only order type 3 asks for confirmation; confirming posts the shopping-cart unpaid event
        // and finishes, and onDestroy adds nothing for type 3. Other types take the default back
        // behavior, which finishes the activity and leaves the event to onDestroy.
        if(mOrderType == 3){
            new android.app.AlertDialog.Builder(WXPayEntryActivity2.this)
                    .setTitle("提示")
                    .setMessage("当前有未支付的订单，是否退出？")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            EventBus.getDefault().post(new MessageEvent("no_pay_close_pay_activity_from_shopcar"));
                            WXPayEntryActivity2.this.finish();
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        }else {
            super.onBackPressed();
        }

    }

    @Override
    protected void onDestroy() {
        //如果团队采购未支付，不计入未支付订单统计
        if(!mCloseEventPosted && mOrderType != 2 && mOrderType != 3){
            EventBus.getDefault().post(new MessageEvent("no_pay_close_pay_activity"));
        }
        super.onDestroy();
    }

    private static final int SDK_PAY_FLAG = 1;
    /**
     * Handles messages whose what is SDK_PAY_FLAG and whose obj is a map of result strings,
     * wrapped in PayResult. A status equal to 9000 runs the same success steps as onResp: it sets
     * the flag, posts the type-dependent success event and finishes. Any other status only shows a
     * failure toast and keeps the sheet open.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    payResult.getResult();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //返回会刷新支付状态
                        ToastUtils.show("支付成功");
                        mCloseEventPosted = true;
                        if (mOrderType == 2){
                            EventBus.getDefault().post(new MessageEvent("group_team_pay_success"));
                        } else {
                            EventBus.getDefault().post(new MessageEvent("pay_success"));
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
}
