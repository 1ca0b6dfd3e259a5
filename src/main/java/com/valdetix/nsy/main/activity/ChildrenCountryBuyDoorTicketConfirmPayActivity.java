/*
 * Confirms and pays for a door-ticket order. onCreate reads the goods detail and ticket id from
 * the launching Intent, shows the image and price, and asks the server to calculate the amount
 * due. The user picks balance or WeChat pay and confirms in a dialog, then requestPay posts a
 * create-order call. A balance response goes straight to the success screen. A WeChat response is
 * turned into a PayReq and sent through the WeChat SDK, whose result returns to onResp through the
 * handleIntent calls in initView and onNewIntent. The click handlers and network callbacks share
 * the pay-type, deduction-flag and amount fields.
 */
package com.valdetix.nsy.main.activity;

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
import com.bumptech.glide.Glide;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.ChildrenCountryBuyDoorTicketConfirmPayCalculatingNeedPayPriceRequest;
import com.valdetix.nsy.model.ChildrenCountryBuyDoorTicketConfirmPayCalculatingNeedPayPriceResponse;
import com.valdetix.nsy.model.ChildrenCountryBuyDoorTicketGoodsDetailResponse;
import com.valdetix.nsy.model.ChildrenCountryCreateOrderBalanceResponse;
import com.valdetix.nsy.model.ChildrenCountryCreateOrderRequest;
import com.valdetix.nsy.model.ChildrenCountryCreateOrderWxpayResponse;
import com.valdetix.nsy.model.PayResult;
import com.valdetix.nsy.model.WXPayBean;
import com.valdetix.nsy.utils.DecimalUtil;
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
import com.zhy.http.okhttp.request.RequestCall;

import java.math.BigDecimal;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;

public class ChildrenCountryBuyDoorTicketConfirmPayActivity extends Activity implements IWXAPIEventHandler {


    /**
     * Message code that mHandler treats as a payment result; the message's obj must be a Map of
     * result strings so it can be wrapped in PayResult.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Log tag used by onResp when it records the WeChat error code and error string.
     */
    private static final String TAG = "Mi.SD.WX";

    /**
     * Goods detail from the "data" extra; when it is null, the image and price views are left
     * unfilled but the amount calculation still runs.
     */
    private ChildrenCountryBuyDoorTicketGoodsDetailResponse.ResultBean.GoodsDetailBean mData;
    private TextView mTvGetSetting;
    /**
     * Ticket id from the "TickID" extra, sent in both the calculation request and the create-order
     * request.
     */
    private String mTickID;
    private ImageView mIvGoodsImg;
    private TextView mTvGoodsPrice;
    private TextView mTvGoodsNumber;
    /**
     * Shows the special-offer text from the calculation response; initView marks it selected.
     */
    private TextView mTvDonotUseNsTicketCheapWay;
    private TextView mTvNeedAmount;
    private Button btnPay;
    private TextView mTvBalancePay;
    private TextView mTvWechatPay;
    /**
     * Stays -1 until a pay row is tapped, and isEmpty blocks payment while it is -1; requestPay
     * builds a request body only for 0 or 2.
     */
    private int mSelectPayTypeNumber = -1; //0余额 2微信
    /**
     * Formatted amount from a successful calculation; it stays null until then, and the balance
     * branch of the confirm dialog returns without paying while it is null.
     */
    private String mNeedPayPrices;
    /**
     * WeChat API handle created once in initView, then used for the install check, sendReq and
     * handleIntent.
     */
    private IWXAPI api;


    /**
     * Uses the no-argument Handler constructor, so it runs on the looper of the thread that
     * creates the activity; it only reacts to SDK_PAY_FLAG.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息

                    // Only the status "9000" counts as success, which finishes this screen and
                    // opens the pay-success screen; any other status only shows a failure toast.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtils.show("支付成功");
                        //跳转到支付成功页面
                        finish();
                        Intent intent = new Intent(ChildrenCountryBuyDoorTicketConfirmPayActivity.this,ChildrenCountryPaySuccessActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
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
     * Quantity sent with the create-order request; it starts at 1, while the calculation request
     * reads the quantity from mTvGoodsNumber instead.
     */
    private int mGoodsNumber =1;
    /**
     * 1 means the deduction is used and 2 means it is not; the confirm dialog maps it to
     * requestPay's boolean, and any other value makes the dialog do nothing.
     */
    private int mSelectNsTicketCheapWayFlag = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_children_country_door_ticket_confirm_pay);

        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 23) {
            //Android 6.0设置状态栏文字为黑色(API >= 23 && 版本 >=6.0 && 支持设置此属性的设备)
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        Intent intent = getIntent();
        mData = (ChildrenCountryBuyDoorTicketGoodsDetailResponse.ResultBean.GoodsDetailBean) intent.getSerializableExtra("data");
        mTickID = intent.getStringExtra("TickID");
        // Must run before the views below are used, because requestCalculatingNeedPayPriceData
        // reads mTvGoodsNumber, which initView looks up.
        initView();
        if(mData!=null){
            //加载这个商品图片和价格信息
            Glide.with(this).load(mData.getThumbnailUrl())
                    .dontAnimate()
                    .placeholder(R.mipmap.icon_menu_is_nothing)
                    .into(mIvGoodsImg);
            mTvGoodsPrice.setText("¥"+mData.getPrice());
        }
        // The flag is passed as a string, so the first calculation is sent with "1", meaning the
        // deduction is used.
        requestCalculatingNeedPayPriceData(mSelectNsTicketCheapWayFlag +"");
    }

    /**
     * Posts a create-order request for the chosen pay type and parses the reply in the form that
     * type expects; selectPayTypeNumber is final so the async callback can branch on it.
     */
    private void requestPay(final int selectPayTypeNumber,boolean isUseDeduction) {
        PostStringBuilder builder = OkHttpUtils
                .postString()
                .url("https://www.shop-service.example/api/v1/Child/index.aspx");
        ChildrenCountryCreateOrderRequest data = null;
        // The balance and WeChat bodies differ only in the last argument, "balance" or "wxpay";
        // the other constant arguments are the same for both.
        if(selectPayTypeNumber == 0){
            //余额支付
             data = new ChildrenCountryCreateOrderRequest(2, "child_createorder_v2",
                    new ChildrenCountryCreateOrderRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), mTickID,
                            "1", 0, isUseDeduction, mGoodsNumber + "", "", "balance"));
        }else if(selectPayTypeNumber == 2) {
            //微信支付
            data = new ChildrenCountryCreateOrderRequest(2, "child_createorder_v2",
                    new ChildrenCountryCreateOrderRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), mTickID,
                            "1", 0, isUseDeduction, mGoodsNumber + "", "", "wxpay"));
        }

        //内容
        builder.content(new Gson().toJson(data));
        //mediaType
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        // Builds the request and runs it asynchronously; the result is handled in the callback,
        // and a network error only shows a retry toast.
        RequestCall requestCall = builder
                .build();

        //回调
        requestCall.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                //解析请求数据
                if(selectPayTypeNumber == 0) {
                    //余额支付
                    ChildrenCountryCreateOrderBalanceResponse childrenCountryCreateOrderResponse = JSONObject.parseObject(response, ChildrenCountryCreateOrderBalanceResponse.class);
                    ChildrenCountryCreateOrderBalanceResponse.ResultBean result = childrenCountryCreateOrderResponse.getResult();
                    String status = result.getStatus();
                    // Success finishes this screen and opens the pay-success screen; otherwise the
                    // server's message from the result data is shown as a toast.
                    if ("success".equals(status)) {
                        ToastUtils.show("支付成功");
                        finish();
                        Intent intent = new Intent(ChildrenCountryBuyDoorTicketConfirmPayActivity.this,ChildrenCountryPaySuccessActivity.class);
                        startActivity(intent);
                    } else {
                        String message = result.getData().getMessage();
                        ToastUtils.show(message);
                    }
                }else if(selectPayTypeNumber == 2){
                    //微信支付
                    ChildrenCountryCreateOrderWxpayResponse childrenCountryCreateOrderWxpayResponse = JSONObject.parseObject(response, ChildrenCountryCreateOrderWxpayResponse.class);
                    String status1 = childrenCountryCreateOrderWxpayResponse.getResult().getStatus();
                    // For any status other than "success", the WeChat branch shows nothing.
                    if("success".equals(status1)){
                        //成功
                        String data1 = childrenCountryCreateOrderWxpayResponse.getResult().getData();
                        try {
                            // The data field is itself a JSON string, so it is parsed again with
                            // org.json. The "package" key goes into package1 because package is a
                            // Java keyword. If any key is missing, getString throws JSONException,
                            // which is only printed, so no WeChat request is sent.
                            org.json.JSONObject json = new org.json.JSONObject(data1);
                            WXPayBean wxPayBean = new WXPayBean();
                            wxPayBean.appid = json.getString("appid");
                            wxPayBean.partnerid = json.getString("partnerid");
                            wxPayBean.prepayid = json.getString("prepayid");
                            wxPayBean.noncestr = json.getString("noncestr");
                            wxPayBean.timestamp = json.getString("timestamp");
                            wxPayBean.package1 = json.getString("package");
                            wxPayBean.sign = json.getString("sign");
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
     * Asks the server for the amount due for the quantity shown in mTvGoodsNumber and the given
     * deduction flag, then fills mNeedPayPrices and the amount and offer views. The last two
     * constant arguments are sent as "2".
     */
    private void requestCalculatingNeedPayPriceData(String isUseNsTicket) {
        String number = mTvGoodsNumber.getText().toString().trim();
        PostStringBuilder builder = OkHttpUtils
                .postString()
                .url("https://www.shop-service.example/api/v1/Child/index.aspx");
        ChildrenCountryBuyDoorTicketConfirmPayCalculatingNeedPayPriceRequest data = new ChildrenCountryBuyDoorTicketConfirmPayCalculatingNeedPayPriceRequest(2, "child_ordercalculating_v1",
                new ChildrenCountryBuyDoorTicketConfirmPayCalculatingNeedPayPriceRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(),
                        mTickID, number, isUseNsTicket, "2", "2"));

        //内容
        builder.content(new Gson().toJson(data));
        //mediaType
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        RequestCall requestCall = builder
                .build();

        //回调
        requestCall.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                //解析数据
                ChildrenCountryBuyDoorTicketConfirmPayCalculatingNeedPayPriceResponse childrenCountryBuyDoorTicketConfirmPayCalculatingNeedPayPriceResponse = JSONObject.parseObject(response, ChildrenCountryBuyDoorTicketConfirmPayCalculatingNeedPayPriceResponse.class);
                ChildrenCountryBuyDoorTicketConfirmPayCalculatingNeedPayPriceResponse.ResultBean result = childrenCountryBuyDoorTicketConfirmPayCalculatingNeedPayPriceResponse.getResult();
                String status = result.getStatus();
                if("success".equals(status)){
                    //成功
                    ChildrenCountryBuyDoorTicketConfirmPayCalculatingNeedPayPriceResponse.ResultBean.CalculatingNeedPayPriceBean data = result.getData();
                    // orderAmount is read as a BigDecimal and formatted by DecimalUtil; the result
                    // is kept for the balance-pay check and shown with a ¥ prefix.
                    mNeedPayPrices = DecimalUtil.formart(new BigDecimal(data.getOrderAmount())).toString();
                    mTvNeedAmount.setText("¥" + mNeedPayPrices);
                    String specialOffers = data.getSpecialOffers();
                    // The offer text is replaced only when the server sends a non-empty string, so
                    // the layout's text stays otherwise.
                    if(specialOffers!=null &&! "".equals(specialOffers)){
                        mTvDonotUseNsTicketCheapWay.setText(specialOffers);
                    }
                }else{
                    //失败
                    ToastUtils.show("请刷新页面后再次点击立即购买");
                }
            }
        });
    }

    /**
     * Looks up the views, wires the close, pay-type and pay buttons, and sets up the WeChat API,
     * which must exist before any pay click uses api.
     */
    private void initView() {
        mTvGetSetting = (TextView)findViewById(R.id.tv_get_setting);
        mTvGetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mIvGoodsImg = (ImageView)findViewById(R.id.iv_goods_img);
        mTvGoodsPrice = (TextView)findViewById(R.id.tv_goods_price);
        mTvGoodsNumber = (TextView)findViewById(R.id.tv_goods_number);
        mTvDonotUseNsTicketCheapWay = (TextView)findViewById(R.id.tv_donot_use_cheap_way);
        // Selected state lets the view's state-based styling show the offer option as chosen.
        mTvDonotUseNsTicketCheapWay.setSelected(true);
        mTvNeedAmount = (TextView)findViewById(R.id.tv_need_amount);
        btnPay = (Button) findViewById(R.id.btn_confirm_pay);
        ImageView ivClose = (ImageView)findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvBalancePay = (TextView)findViewById(R.id.tv_balance_pay);
        mTvWechatPay = (TextView)findViewById(R.id.tv_wechatpay_pay);
        RelativeLayout rlBalancePay = (RelativeLayout)findViewById(R.id.rl_balance_pay);
        rlBalancePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type is set on every tap, while the selected states are swapped only when
                // needed, so at most one pay row appears selected.
                mSelectPayTypeNumber = 0;
                if(!mTvBalancePay.isSelected()){
                    mTvBalancePay.setSelected(true);
                    mTvWechatPay.setSelected(false);
                }
            }
        });

        RelativeLayout rlWxPay = (RelativeLayout)findViewById(R.id.rl_wx_pay);
        rlWxPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // WeChat is stored as 2, the value both requestPay and the confirm dialog test
                // for.
                mSelectPayTypeNumber = 2;
                if(!mTvWechatPay.isSelected()){
                    mTvWechatPay.setSelected(true);
                    mTvBalancePay.setSelected(false);
                }
            }
        });

        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // When no pay type has been picked, isEmpty shows a toast and the confirm dialog
                 // is not opened.
                 if(!isEmpty()){
                     new AlertDialog.Builder(ChildrenCountryBuyDoorTicketConfirmPayActivity.this)
                             .setTitle("支付")
                             .setMessage("是否发起支付?")
                             .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                 @Override
                                 public void onClick(DialogInterface dialog, int which) {

                                     // The choice is read when the user presses confirm, not when
                                     // the dialog opens, so it uses the latest pay type and
                                     // deduction flag.
                                     if (mSelectPayTypeNumber == 0) {
                                         //使用余额支付
                                         if (mNeedPayPrices == null) {
                                             return;
                                         }
                                         if(mSelectNsTicketCheapWayFlag == 1){
                                             //支付的时候，省钱方式的选项选中了
                                             requestPay(mSelectPayTypeNumber, true);
                                         }else if(mSelectNsTicketCheapWayFlag == 2){
                                             //支付的时候，省钱方式的选项没有选中
                                             requestPay(mSelectPayTypeNumber, false);
                                         }
                                     }else if(mSelectPayTypeNumber == 2){
                                         // The install check runs before any order is created; if
                                         // WeChat is missing, the user is told and this screen is
                                         // closed.
                                         boolean wxAppInstalled = api.isWXAppInstalled();
                                        if(wxAppInstalled){
                                            if (mSelectNsTicketCheapWayFlag == 1) {
                                                //支付的时候，省钱方式的选项选中了
                                                requestPay(mSelectPayTypeNumber, true);
                                            }else if(mSelectNsTicketCheapWayFlag == 2){
                                                //支付的时候，省钱方式的选项没有选中
                                                requestPay(mSelectPayTypeNumber, false);
                                            }
                                    }else{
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

        // The null check keeps a single API instance. handleIntent with the launching Intent lets
        // onResp run if this activity was started carrying a WeChat result.
        if (api == null) {
            api = WXAPIFactory.createWXAPI(this, null);
            api.registerApp("YOUR_WX_APP_ID");
        }
        api.handleIntent(getIntent(), this);
    }

    /**
     * Returns true only while no pay type is chosen, and shows the prompt toast as a side effect.
     */
    private boolean isEmpty(){
        if (mSelectPayTypeNumber == -1){
            ToastUtils.show("请选择支付方式后再付款");
            return true;
        }
        return false;
    }

    /**
     * Copies the server-signed fields into a PayReq and hands it to the WeChat SDK; any exception
     * here is reported as WeChat not being installed.
     */
    public void sendReq(WXPayBean wxPayBean) {
        try {
            PayReq req = new PayReq();
            req.appId = wxPayBean.getAppid();
            req.partnerId = wxPayBean.getPartnerid();
            req.prepayId = wxPayBean.getPrepayid();
            req.nonceStr = wxPayBean.getNoncestr();
            req.timeStamp = wxPayBean.getTimestamp();
            req.packageValue = wxPayBean.getPackage1();
            req.sign = wxPayBean.getSign();
            api.sendReq(req);
        }catch (Exception e){
            ToastUtils.show("您没有安装微信,请确保安装微信才能完成微信支付");
        }
    }


    /**
     * setIntent keeps getIntent in step with the newest Intent, and handleIntent passes a WeChat
     * pay result in it on to onResp.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {}

    /**
     * Handles only pay-type responses. A cancel or a general error shows a toast and finishes;
     * ERR_OK finishes and opens the pay-success screen. Other codes are only logged.
     */
    @Override
    public void onResp(BaseResp resp) {
        Log.d(TAG, "onPayFinish, errCode = " + resp.errCode + " 错误码:" + resp.errStr);
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtils.show("返回结果:支付取消");
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    ToastUtils.show("支付成功");
                    finish();
                    startActivity(new Intent(this, ChildrenCountryPaySuccessActivity.class));
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    ToastUtils.show("返回结果:支付异常");
                    finish();
                    break;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears the top background and sets the exit animation so the screen slides out downward
        // when it leaves.
        mTvGetSetting.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        overridePendingTransition(0, R.anim.push_bottom_out);
    }

    @Override
    public void onEnterAnimationComplete() {
        // The colored background is set only after the enter animation ends; onPause makes it
        // transparent again.
        mTvGetSetting.setBackgroundColor(ContextCompat.getColor(this, R.color.pay_type_background));
        super.onEnterAnimationComplete();
    }

    @Override
    protected void onDestroy() {
        // No cleanup besides the superclass call.
        super.onDestroy();
    }
}
