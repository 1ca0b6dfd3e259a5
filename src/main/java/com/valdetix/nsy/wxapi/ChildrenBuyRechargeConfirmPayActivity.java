/*
 * Confirms payment for a children's recharge card. The price, card number, card id and recharge
 * type arrive as intent extras, the user picks balance or WeChat payment, and a confirm dialog
 * calls requestPay. requestPay posts a JSON create-order request. On a balance success it closes
 * the screen; for WeChat it turns the returned payment parameters into a WeChat PayReq through
 * sendReq. WeChat results come back through handleIntent, called from onCreate or onNewIntent,
 * into onResp. Each success path closes the screen and posts the
 * "baby_country_recharge_pay_success" EventBus message, and onMessageEvent closes the screen when
 * a "pay_success" message arrives from elsewhere.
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

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.ChildrenCountryCreateOrderBalanceResponse;
import com.valdetix.nsy.model.ChildrenCountryCreateOrderRequest;
import com.valdetix.nsy.model.ChildrenCountryCreateOrderWxpayResponse;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.PayResult;
import com.valdetix.nsy.model.WXPayBean;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class ChildrenBuyRechargeConfirmPayActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Price string from the "price_number" extra. It is shown with a ￥ prefix and sent as the
     * order amount only when the recharge type is "3".
     */
    private String mPriceNumber;
    private String mRechargeType;
    private String mCardNumber;
    private TextView mTvNeedAmount;
    private TextView mTvGetSetting;
    private Button btnPay;
    private TextView mTvBalancePay;
    private TextView mTvWechatPay;
    /**
     * Chosen payment type, -1 until a row is tapped. 0 means balance and 2 means WeChat, the same
     * codes requestPay and its response handler switch on.
     */
    private int mSelectPayTypeNumber = -1;
    /**
     * Message code that mHandler treats as a payment result whose obj is a Map of result fields.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * WeChat API handle, created and registered once in onCreate. onNewIntent and the WeChat
     * branch of the confirm dialog call it directly, so both rely on onCreate having run first.
     */
    private IWXAPI api;
    private String mCardId;
    private static final String TAG = "Mi.SD.WX";

    /**
     * Created on the main thread, so it handles messages there and may show toasts and finish. A
     * SDK_PAY_FLAG message's map is wrapped in PayResult and only its status decides success or
     * failure.
     */
    private Handler mHandler = new Handler() {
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
                        finish();
                        // Other subscribers can react to this message. This activity's own
                        // subscriber only acts on "pay_success", so it ignores it.
                        EventBus.getDefault().post(new MessageEvent("baby_country_recharge_pay_success"));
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
    /**
     * Discount choice: 1 sends isUseDeduction true and 2 sends false. It starts at 2 and nothing
     * in this class changes it, so orders go out without deduction.
     */
    private int mSelectNsTicketCheapWayFlag = 2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_children_bug_recharge_card_confirm_pay);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//更改状态栏字体颜色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Extras are read without defaults, so any missing one stays null.
        Intent intent = getIntent();
        mRechargeType = intent.getStringExtra("recharge_type");
        mCardNumber = intent.getStringExtra("card_number");
        mPriceNumber = intent.getStringExtra("price_number");
        mCardId = intent.getStringExtra("card_id");

        mTvNeedAmount = (TextView) findViewById(R.id.tv_need_amount);
        mTvNeedAmount.setText("￥"+mPriceNumber);

        mTvGetSetting = (TextView) findViewById(R.id.tv_get_setting);
        // Tapping this view closes the screen, the same as the close icon. Its background is
        // tinted only once the enter animation completes.
        mTvGetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        btnPay = (Button) findViewById(R.id.btn_confirm_pay);

        ImageView ivClose = (ImageView) findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTvBalancePay = (TextView) findViewById(R.id.tv_balance_pay);
        mTvWechatPay = (TextView) findViewById(R.id.tv_wechatpay_pay);


        RelativeLayout rlBalancePay = (RelativeLayout) findViewById(R.id.rl_balance_pay);
        rlBalancePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type is set on every tap. The selection flags flip only when this row is not
                // already selected, so exactly one of the two rows stays marked.
                mSelectPayTypeNumber = 0;
                if (!mTvBalancePay.isSelected()) {
                    mTvBalancePay.setSelected(true);
                    mTvWechatPay.setSelected(false);
                }
            }
        });

        RelativeLayout rlWxPay = (RelativeLayout) findViewById(R.id.rl_wx_pay);
        rlWxPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectPayTypeNumber = 2;
                if (!mTvWechatPay.isSelected()) {
                    mTvWechatPay.setSelected(true);
                    mTvBalancePay.setSelected(false);
                }
            }
        });


        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // While no payment type is chosen, isEmpty shows a toast and no dialog opens.
                // Otherwise the user must confirm before any order is created.
                if (!isEmpty()) {
                    new AlertDialog.Builder(ChildrenBuyRechargeConfirmPayActivity.this)
                            .setTitle("支付")//设置对话框标题
                            .setMessage("是否发起支付?")//设置显示的内容
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {//添加确定按钮
                                @Override
                                public void onClick(DialogInterface dialog, int which) {//确定按钮的响应事件

                                    // Balance payment needs a price; if the extra was missing, the
                                    // tap does nothing. Both discount branches call requestPay
                                    // with the same type and differ only in the deduction flag.
                                    if (mSelectPayTypeNumber == 0) {
                                        if (mPriceNumber == null) return;
                                        if (mSelectNsTicketCheapWayFlag == 1) {//使用折扣
                                            requestPay(mSelectPayTypeNumber, true);
                                        } else if (mSelectNsTicketCheapWayFlag == 2) {//未使用折扣
                                            requestPay(mSelectPayTypeNumber, false);
                                        }

                                    } else if (mSelectPayTypeNumber == 2) {
                                        // WeChat is checked before any order is created, so no
                                        // order is placed when the app is absent. In that case the
                                        // screen closes.
                                        if (api.isWXAppInstalled()) {
                                            if (mSelectNsTicketCheapWayFlag == 1) {//使用折扣
                                                requestPay(mSelectPayTypeNumber, true);
                                            } else if (mSelectNsTicketCheapWayFlag == 2) {//未使用折扣
                                                requestPay(mSelectPayTypeNumber, false);
                                            }
                                        } else {
                                            ToastUtils.show("请确保已经安装最新版本微信,否则无法使用微信支付");
                                            finish();
                                        }
                                    }
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {//添加返回按钮
                                @Override
                                public void onClick(DialogInterface dialog, int which) {//响应事件

                                }
                            }).show();//在按键响应事件中显示此对话框
                }

            }
        });

        // The guard prevents a second registration, which EventBus rejects with an exception.
        // onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


        // Handling the launching intent lets a WeChat result carried by it reach onResp. Later
        // results arrive through onNewIntent.
        if (api == null) {
            api = WXAPIFactory.createWXAPI(this, null);
            api.registerApp("YOUR_WX_APP_ID");
        }
        api.handleIntent(getIntent(), this);
    }


    //订阅的方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Any other message, including the success message this screen posts itself, is ignored
        // here.
        if ("pay_success".equals(messageEvent.getMessage())) {
            finish();
            Log.i(TAG, "ChildrenBuyRechargeConfirmPayActivity 关闭当前界面");
        }
    }

    /**
     * Builds one create-order request for the given type and posts it as JSON. The reply is parsed
     * according to that same type, so balance and WeChat responses take different shapes.
     */
    private void requestPay(final int selectPayTypeNumber, boolean isUseDeduction) {
        PostStringBuilder postStringBuilder = OkHttpUtils
                .postString()
                .url("https://api.shop.example/api/v1/Child/index.aspx");

        // Only types 0, 1 and 2 fill this in.
        ChildrenCountryCreateOrderRequest request = null;

        // 支付类型 0余额支付 1支付宝 2微信支付
        if (selectPayTypeNumber == 0) {
            // Recharge type "3" sends the passed price as the amount, for example "50" stays "50".
            // Any other type, including null, sends the fixed amount "1". The other fields are the
            // same in every branch except the payment method string.
            if ("3".equals(mRechargeType)) {
                ChildrenCountryCreateOrderRequest.ParamsBean params = new ChildrenCountryCreateOrderRequest.ParamsBean(
                        MyApplication.getApplication().currentUser.getAuthKey(),
                        mCardId,
                        "2",
                        0,
                        isUseDeduction,
                        mPriceNumber + "",
                        "",
                        "balance" ,//余额支付
                        mCardNumber);
                // Every branch wraps the params in the same outer request, with version 2 and the
                // "child_createorder_v2" method name.
                request = new ChildrenCountryCreateOrderRequest(2, "child_createorder_v2", params);
            } else {
                ChildrenCountryCreateOrderRequest.ParamsBean params = new ChildrenCountryCreateOrderRequest.ParamsBean(
                        MyApplication.getApplication().currentUser.getAuthKey(),
                        mCardId,
                        "2",
                        0,
                        isUseDeduction,
                        "1",
                        "",
                        "balance" ,//余额支付
                        mCardNumber);
                request = new ChildrenCountryCreateOrderRequest(2, "child_createorder_v2", params);
            }
        }  else if (selectPayTypeNumber == 1) {
            if ("3".equals(mRechargeType)) {
                ChildrenCountryCreateOrderRequest.ParamsBean params = new ChildrenCountryCreateOrderRequest.ParamsBean(
                        MyApplication.getApplication().currentUser.getAuthKey(),
                        mCardId,
                        "2",
                        0,
                        isUseDeduction,
                        mPriceNumber + "",
                        "",
                        "alipay" ,//支付宝支付
                        mCardNumber);
                request = new ChildrenCountryCreateOrderRequest(2, "child_createorder_v2", params);
            } else {
                ChildrenCountryCreateOrderRequest.ParamsBean params = new ChildrenCountryCreateOrderRequest.ParamsBean(
                        MyApplication.getApplication().currentUser.getAuthKey(),
                        mCardId,
                        "2",
                        0,
                        isUseDeduction,
                        "1",
                        "",
                        "alipay" ,//支付宝支付
                        mCardNumber);
                request = new ChildrenCountryCreateOrderRequest(2, "child_createorder_v2", params);
            }

        }else if (selectPayTypeNumber == 2) {
            if ("3".equals(mRechargeType)) {
                ChildrenCountryCreateOrderRequest.ParamsBean params = new ChildrenCountryCreateOrderRequest.ParamsBean(
                        MyApplication.getApplication().currentUser.getAuthKey(),
                        mCardId,
                        "2",
                        0,
                        isUseDeduction,
                        mPriceNumber + "",
                        "",
                        "wxpay" ,//微信支付
                        mCardNumber);
                request = new ChildrenCountryCreateOrderRequest(2, "child_createorder_v2", params);
            } else {
                ChildrenCountryCreateOrderRequest.ParamsBean params = new ChildrenCountryCreateOrderRequest.ParamsBean(
                        MyApplication.getApplication().currentUser.getAuthKey(),
                        mCardId,
                        "2",
                        0,
                        isUseDeduction,
                        "1",
                        "",
                        "wxpay" ,//微信支付
                        mCardNumber);
                request = new ChildrenCountryCreateOrderRequest(2, "child_createorder_v2", params);
            }

        }


        // Gson serializes the request body, while replies are parsed below with fastjson.
        Gson gson = new Gson();
        String requestJson = gson.toJson(request);
        postStringBuilder.content(requestJson);


        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Any network or HTTP failure ends here with a retry hint, and the screen
                        // stays open so the user can try again.
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i(TAG, response);

                        // The reply is read by the type captured when the request was made, not
                        // the current field, so tapping another row meanwhile does not change how
                        // this reply is parsed.
                        if (selectPayTypeNumber == 0) {
                            ChildrenCountryCreateOrderBalanceResponse childrenCountryCreateOrderBalanceResponse = JSONObject.parseObject(response, ChildrenCountryCreateOrderBalanceResponse.class);
                            ChildrenCountryCreateOrderBalanceResponse.ResultBean result = childrenCountryCreateOrderBalanceResponse.getResult();
                            String status = result.getStatus();
                            if ("success".equals(status)) {
                                ToastUtils.show("支付成功");
                                finish();
                                EventBus.getDefault().post(new MessageEvent("baby_country_recharge_pay_success"));
                            } else {
                                // A non-success status shows the server's message from the result
                                // data, and the screen stays open.
                                ToastUtils.show(result.getData().getMessage());
                            }
                        } else if (selectPayTypeNumber == 2) {
                            //使用微信支付
                            ChildrenCountryCreateOrderWxpayResponse childrenCountryCreateOrderWxpayResponse = JSONObject.parseObject(response, ChildrenCountryCreateOrderWxpayResponse.class);
                            String status = childrenCountryCreateOrderWxpayResponse.getResult().getStatus();
                            if ("success".equals(status)) {
                                // On success, data is itself a JSON string holding WeChat's
                                // payment parameters. org.json is written out in full because the
                                // fastjson JSONObject import already takes the short name.
                                String data = childrenCountryCreateOrderWxpayResponse.getResult().getData();
                                org.json.JSONObject jsonObject = null;

                                try {
                                    jsonObject = new org.json.JSONObject(data);
                                    WXPayBean wxPayBean = new WXPayBean();
                                    // getString throws JSONException when a key is missing, so one
                                    // absent field skips sendReq and the error is only printed.
                                    wxPayBean.appid = jsonObject.getString("appid");
                                    wxPayBean.partnerid = jsonObject.getString("partnerid");
                                    wxPayBean.prepayid = jsonObject.getString("prepayid");
                                    wxPayBean.noncestr = jsonObject.getString("noncestr");
                                    wxPayBean.timestamp = jsonObject.getString("timestamp");
                                    // package is a Java keyword, so the bean stores this value as
                                    // package1.
                                    wxPayBean.package1 = jsonObject.getString("package");
                                    wxPayBean.sign = jsonObject.getString("sign");
                                    sendReq(wxPayBean);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }


                            }

                        }
                    }
                });
    }

    /**
     * Returns true, after showing a toast, only while no payment type has been chosen (-1). The
     * caller opens the confirm dialog only on false.
     */
    private boolean isEmpty() {
        if (mSelectPayTypeNumber == -1) {
            ToastUtils.show("请选择支付方式后再付款");
            return true;
        }

        return false;
    }


    //微信支付
    public void sendReq(WXPayBean wxPayBean) {
        // Copies the server-signed fields unchanged into a PayReq. Any exception while building or
        // sending it is reported as WeChat not being installed.
        try {
            PayReq request = new PayReq();
            request.appId = wxPayBean.getAppid();
            request.partnerId = wxPayBean.getPartnerid();
            request.prepayId = wxPayBean.getPrepayid();
            request.nonceStr = wxPayBean.getNoncestr();
            request.timeStamp = wxPayBean.getTimestamp();
            request.packageValue = wxPayBean.getPackage1();
            request.sign = wxPayBean.getSign();
            //唤起微信支付
            api.sendReq(request);
        } catch (Exception e) {
            ToastUtils.show("您没有安装微信,请确保安装微信才能完成微信支付");
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent before the WeChat result it
        // carries is handled.
        setIntent(intent);
        //得到微信返回的信息
        api.handleIntent(intent, this);

    }


    @Override
    public void onResp(BaseResp resp) {
        // Every response is logged, whatever its type.
        Log.d(TAG, "onPayFinish, errCode = " + resp.errCode + " 错误码:" + resp.errStr);
        // Only pay responses are handled: 0 is success, -1 an error and -2 a user cancel. Any
        // other code leaves the screen open without a message.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            int i = resp.errCode;
            switch (i) {
                case 0:
                    ToastUtils.show("支付成功");
                    finish();
                    // Matches the success event posted by the balance path and by mHandler, so
                    // subscribers see one message whichever way the payment succeeded.
                    EventBus.getDefault().post(new MessageEvent("baby_country_recharge_pay_success"));
                    break;
                case -1:
                    ToastUtils.show("返回结果:支付异常");

                    // Errors and cancels close the screen without posting an event, so the user
                    // must reopen it to retry.
                    finish();
                    break;
                case -2:
                    ToastUtils.show("返回结果:支付取消");

                    finish();
                    break;
            }
        }
    }

    /**
     * Requests from WeChat are not handled; the interface requires this method.
     */
    @Override
    public void onReq(BaseReq baseReq) {


    }


    @Override
    protected void onPause() {
        super.onPause();
        // The tint is cleared so the tinted view does not show during the exit, and the slide-down
        // animation replaces the default closing transition.
        mTvGetSetting.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        overridePendingTransition(0, R.anim.push_bottom_out);
    }

    @Override
    public void onEnterAnimationComplete() {
        // Tinting waits until the enter animation finishes, matching the clear in onPause.
        mTvGetSetting.setBackgroundColor(ContextCompat.getColor(this, R.color.pay_type_background));
        super.onEnterAnimationComplete();
    }

    @Override
    protected void onDestroy() {
        //解除订阅
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
