/*
 * Runs the checkout screen for a cart or an immediate-buy order. refreshAllData posts the shared
 * calculateOrderRequest3 to the shop endpoint and fills the in-range, out-of-range and fee lists
 * from the reply. It also rebuilds the request's supplierArray so each index matches the adapter
 * position. The adapter listeners and onActivityResult change entries in that same request (bean
 * use, remark, coupon, store) and usually recalculate. Submit takes the home-delivery path (a
 * shipping address, then a delivery-time check) or the pickup path (a notice). Both end in
 * requestCreateOrder, which opens payment or a result page. EventBus messages, registered in
 * onCreate and unregistered in onDestroy, close this screen after payment or recalculate after
 * address changes.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.ConfirmOrderShopListAdapter;
import com.valdetix.nsy.adapter.ConfirmOrderShopListFeeAdapter;
import com.valdetix.nsy.adapter.ConfirmOrderShopListNotPostAdapter;
import com.valdetix.nsy.databinding.ActivityConfirmOrder3Binding;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.CreateOrderResponse;
import com.valdetix.nsy.model.IsInShipTimeRequest;
import com.valdetix.nsy.model.IsInShipTimeResponse;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.MyAddressResponse;
import com.valdetix.nsy.model.SelfGetTextNoticeRequest;
import com.valdetix.nsy.model.SelfGetTextNoticeResponse;
import com.valdetix.nsy.model.ShopCalculateOrderRequest3;
import com.valdetix.nsy.model.ShopCalculateOrderResponse3;
import com.valdetix.nsy.model.ShopCreateOrderRequest2;
import com.valdetix.nsy.model.XiaDanOrderBean;
import com.valdetix.nsy.utils.MultiClickUtil;
import com.valdetix.nsy.utils.ToastUtils;
import com.valdetix.nsy.widget.CancelLastOneLineItemDecoration;
import com.valdetix.nsy.wxapi.WXPayEntryActivity2;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单结算界面
 */
public class ConfirmOrderActivity3 extends BaseActivity {

    /**
     * Log tag used by every Log.i call in this activity.
     */
    private static final String TAG = "ConfirmOrderActivity333";
    /**
     * Inflated in onCreate; its confirmOrderData variable is rebound from each successful
     * calculation in refreshAllData, so bound views follow the latest server totals.
     */
    private ActivityConfirmOrder3Binding mBinding;

    /**
     * The three request codes must stay distinct, because onActivityResult tells the address,
     * delivery-way and discount pickers apart only by these values.
     */
    private int CHOOSE_POST_TO_HOME_ADDRESS_REQUEST_CODE = 2;  //选择配送到家地址请求码
    private int CHOOSE_POST_POST_WAYS_REQUEST_CODE = 4;//去选择配送方式 请求码
    private int CHOOSE_POST_CHEAP_WAYS_REQUEST_CODE = 3;//去选择优惠方式 请求码

    /**
     * 计算订单请求数据
     */
    private ShopCalculateOrderRequest3 calculateOrderRequest3 = new ShopCalculateOrderRequest3(2,
            "order_mergeCalculate",
            new ShopCalculateOrderRequest3.ParamsBean(
                    MyApplication.getApplication().currentUser.getAuthKey(),
                    "0","1",
                    new ArrayList<>()
            ));

    /**
     * 非配送区域商品订单列表
     */
    private ConfirmOrderShopListNotPostAdapter mAdapter2;
    /**
     * 配送区域内商品订单列表
     */
    private ConfirmOrderShopListAdapter mAdapter;

    /**
     * 费用明细列表
     */
    private ConfirmOrderShopListFeeAdapter mAdapter3;

    /**
     * Data of the last successful calculation; it stays null until the first success response
     * arrives, and the submit handler reads its shipping address when delivering home.
     */
    private ShopCalculateOrderResponse3.ResultBean.DataBean mData;

    /**
     * 配送区域信息列表
     */
    private List<ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean> mSupplierList;
    /**
     * 非配送区域信息列表
     */
    private List<ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean> mSupplierOutList;
    /**
     * 1 means the out-of-range list is expanded, 2 means it is collapsed; both click handlers flip
     * it before changing visibility.
     */
    private int showOverOrdersFlag = 1;  //是否显示几单超出范围提示

    /**
     * Set to 2 in onCreate only when both sku and count extras are present. It decides whether
     * requestCreateOrder forwards sku and count, and whether the shop-goods click listener is
     * installed.
     */
    private int mFastBuyFlag = 1;  //1 表示购物车结算  2表示立即购买

    /**
     * Filled only by a success reply in requestCreateOrder; onMessageEvent reads its H5 url after
     * a pay_success message.
     */
    private XiaDanOrderBean mOrderBean;

    /**
     * Address returned by the address picker; only its shippingId is copied into the calculation
     * request.
     */
    private MyAddressResponse.ResultBean.AddressBean mAddressBean;

    //商品多店融合标识
    private String mIds = "";

    //上次点击提交订单的时间, 只过滤本按钮的快速重复点击
    private long mLastSubmitClickTime;

    /**
     * Reads the optional sku/count extras, wires the header and submit listeners, starts the first
     * calculation through initData, then registers for EventBus messages that stay active until
     * onDestroy unregisters them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_order3);
        Intent intent = getIntent();
        // Both extras must be non-empty to switch to immediate buy; e.g. sku set but count missing
        // keeps cart mode (flag 1) and the request keeps the values from the field initializer.
        String sku = intent.getStringExtra("sku");
        String count = intent.getStringExtra("count");
        if (!TextUtils.isEmpty(sku) && !TextUtils.isEmpty(count)) {
            calculateOrderRequest3.getParams().setSku(sku);
            calculateOrderRequest3.getParams().setCount(count);
            mFastBuyFlag = 2;
        }

        //事件监听
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //去配送 点击事件
        mBinding.rlPostHomeAddress.setOnClickListener(view -> {
            // The chosen address comes back in onActivityResult under
            // CHOOSE_POST_TO_HOME_ADDRESS_REQUEST_CODE, where it sets shippingId and triggers a
            // recalculation.
            Intent intent1 = new Intent(this, ChoosePostHomeAddressActivity2.class);
            startActivityForResult(intent1, CHOOSE_POST_TO_HOME_ADDRESS_REQUEST_CODE);
            overridePendingTransition(R.anim.push_bottom_in, 0);
        });

        //更换地址
        mBinding.tvChangePostAddress.setOnClickListener(view -> {
            // Opens the same address picker with the same request code, so its result takes the
            // same path as the delivery-address row.
            Intent intent1 = new Intent(this, ChoosePostHomeAddressActivity2.class);
            startActivityForResult(intent1, CHOOSE_POST_TO_HOME_ADDRESS_REQUEST_CODE);
            overridePendingTransition(R.anim.push_bottom_in, 0);
        });

        //超出配送范围的 点击展开 事件
        mBinding.llChangeOverOrders.setOnClickListener(view -> {
            // Acts only when out-of-range suppliers exist. Collapsing is posted 50 ms later;
            // expanding shows the list at once and then scrolls to the bottom after 50 ms so the
            // newly visible rows are laid out before fullScroll runs.
            if (mSupplierOutList != null && mSupplierOutList.size() > 0) {
                if (showOverOrdersFlag == 1) {
                    showOverOrdersFlag = 2;
                    new Handler().postDelayed(() -> {
                        mBinding.rvNotPostShopList.setVisibility(View.GONE);
                        mBinding.llCloseOverOrders.setVisibility(View.GONE);
                        mBinding.ivDownArrow.setVisibility(View.VISIBLE);
                    }, 50);
                } else if (showOverOrdersFlag == 2) {
                    showOverOrdersFlag = 1;
                    mBinding.rvNotPostShopList.setVisibility(View.VISIBLE);
                    mBinding.llCloseOverOrders.setVisibility(View.VISIBLE);
                    mBinding.ivDownArrow.setVisibility(View.INVISIBLE);
                    new Handler().postDelayed(() -> mBinding.nestedScrollView.fullScroll(View.FOCUS_DOWN), 50);
                }
            }
        });

        //超出配送范围的 点击收起 事件
        mBinding.llCloseOverOrders.setOnClickListener(view -> {
            // Collapse only: when the flag is already 2 (collapsed) a tap here does nothing.
            if (mSupplierOutList != null && mSupplierOutList.size() > 0) {
                if (showOverOrdersFlag == 1) {
                    showOverOrdersFlag = 2;
                    new Handler().postDelayed(() -> {
                        mBinding.rvNotPostShopList.setVisibility(View.GONE);
                        mBinding.llCloseOverOrders.setVisibility(View.GONE);
                        mBinding.ivDownArrow.setVisibility(View.VISIBLE);
                    }, 50);
                }
            }
        });

        //提交订单
        mBinding.tvSubmitOrder.setOnClickListener(view -> {
            // Taps within 1000 ms of the last accepted tap are dropped; e.g. taps at t=0 and t=400
            // ms give one submit, and the timestamp moves only on accepted taps.
            long now = System.currentTimeMillis();
            if (now - mLastSubmitClickTime < 1000) {  //快速点击过滤
                return;
            }
            mLastSubmitClickTime = now;
            // Nothing can be submitted until a calculation has filled the in-range supplier list.
            if (mSupplierList == null || mSupplierList.size() == 0) {
                ToastUtils.show("没有可结算订单");
                return;
            }

            //默认到店自提
            int deliveryMode = 1;
            //提交计算请求 判断
            for (int i = 0; calculateOrderRequest3.getParams() != null
                    && calculateOrderRequest3.getParams().getSupplierArray() != null
                    && calculateOrderRequest3.getParams().getSupplierArray().size() > i
                    && i < calculateOrderRequest3.getParams().getSupplierArray().size(); i++) {
                //门店id为"0"时表示配送到家
                if ("0".equals(calculateOrderRequest3.getParams().getSupplierArray().get(i).getStoreId())) {
                    // Any single entry with store id "0" switches the whole order to home
                    // delivery; e.g. store ids "12" and "0" give mode 2, while "12" and "15" stay
                    // pickup (1).
                    deliveryMode = 2;//配送到家
                }
            }

            if (deliveryMode == 2) {  //配送到家
                // Home delivery needs the address from the last calculation; a missing address or
                // an empty shippingId stops here with a prompt, before any network call.
                ShopCalculateOrderResponse3.ResultBean.DataBean.ShippingAddressBean shippingAddress
                        = mData.getShippingAddress();
                if (shippingAddress == null || TextUtils.isEmpty(shippingAddress.getShippingId())) {
                    ToastUtils.show("请选择配送地址");
                    return;
                }
                //提交订单请求
                requestIsInShipTime();
            } else {  //自提
                // Pickup path: fetch the pickup notice, which may ask for confirmation before the
                // order is created.
                requestSelfGetText();
            }

        });

        //1 初始化界面
        initData();

        //设置接收消息机制
        EventBus.getDefault().register(this);
    }


    /**
     * 请求 到店自提的 提示语
     */
    private void requestSelfGetText() {
        // Posts order_submitNotice with only the user's auth key. On success a blank message
        // creates the order directly, while any text is shown in a dialog whose confirm button
        // creates it. A non-success status does nothing, and parse errors are only logged.
        PostStringBuilder builder = OkHttpUtils.postString()
                .url("https://www.shop-backend.example/api/v1/shop/index.aspx");

        //组装 提交订单请求数据
        SelfGetTextNoticeRequest selfGetTextNoticeRequest = new SelfGetTextNoticeRequest(2, "order_submitNotice",
                new SelfGetTextNoticeRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey()));

        builder.content(new Gson().toJson(selfGetTextNoticeRequest));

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
                            SelfGetTextNoticeResponse selfGetTextNoticeResponse
                                    = JSONObject.parseObject(response, SelfGetTextNoticeResponse.class);
                            SelfGetTextNoticeResponse.ResultBean result = selfGetTextNoticeResponse.getResult();
                            if ("success".equals(result.getStatus())) {
                                String message = result.getData().getMessage();
                                // The text is trimmed first, so a message of only spaces counts as
                                // empty and skips the dialog.
                                if (message == null || "".equals(message.trim())) {
                                    //提交自提的 订单请求
                                    requestCreateOrder();
                                } else {
                                    // Cancelling the dialog, or tapping outside it since it is
                                    // cancelable, leaves the screen as it was with no order sent.
                                    new AlertDialog.Builder(ConfirmOrderActivity3.this)
                                            .setTitle("提示")
                                            .setMessage(message)
                                            .setCancelable(true)
                                            .setPositiveButton("确定", (di, i) -> {
                                                //提交自提的 订单请求
                                                requestCreateOrder();          }).setNegativeButton("取消", (di, i) -> {
                                            }).show();
                                }
                            }
                        }catch (Exception e){
                            Log.i(TAG, "请求到店自提的 提示语 解析失败");
                        }
                    }
                });
    }


    /**
     * 配送到家方式才有此请求: 请求是否在配送时间内
     */
    private void requestIsInShipTime() {
        // Posts order_isServerTime with empty params. With popupWindow present, reveal=false
        // creates the order at once, and reveal=true shows the server's title, message and button
        // labels. Only the right button creates the order. A missing popupWindow or a non-success
        // status does nothing.
        PostStringBuilder builder = OkHttpUtils.postString()
                .url("https://www.shop-backend.example/api/v1/shop/index.aspx");

        //组装 是否在配送时间请求数据
        IsInShipTimeRequest isInShipTimeRequest = new IsInShipTimeRequest(2, "order_isServerTime",
                new IsInShipTimeRequest.ParamsBean());

        builder.content(new Gson().toJson(isInShipTimeRequest));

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
                            IsInShipTimeResponse isInShipTimeResponse
                                    = JSONObject.parseObject(response, IsInShipTimeResponse.class);
                            IsInShipTimeResponse.ResultBean result = isInShipTimeResponse.getResult();
                            if ("success".equals(result.getStatus())) {
                                IsInShipTimeResponse.ResultBean.DataBean.PopupWindowBean popupWindow = result.getData().getPopupWindow();
                                if (popupWindow != null) {
                                    boolean reveal = popupWindow.isReveal();
                                    String title = popupWindow.getTitle();
                                    String message = popupWindow.getMessage();
                                    String leftButtontText = popupWindow.getLeftButtontText();
                                    String rightButtontText = popupWindow.getRightButtontText();
                                    if (!reveal) {
                                        //提交订单
                                        requestCreateOrder();
                                    } else {
                                        // The positive (right) button submits and the negative
                                        // (left) one only closes the dialog, so the server
                                        // controls which label means proceed.
                                        new AlertDialog.Builder(ConfirmOrderActivity3.this)
                                                .setTitle("" +title.trim())
                                                .setMessage("" +message.trim())
                                                .setCancelable(true)
                                                .setPositiveButton("" +rightButtontText.trim(), (di, i) -> {
                                                    //提交订单
                                                    requestCreateOrder();
                                                }).setNegativeButton("" +leftButtontText.trim(), (di, i) -> {
                                                    //取消
                                                }).show();
                                    }
                                }
                            }
                        }catch (Exception e){
                            // Any exception while parsing or building the dialog is only logged;
                            // the user sees no message.
                            Log.i(TAG, e.toString());
                        }
                    }
                });
    }

    /**
     * 提交订单请求
     */
    private void requestCreateOrder() {
        // shippingId is the one stored on the calculation request, set from the last calculation
        // reply or from the address picker, whichever ran last.
        String shippingId = calculateOrderRequest3.getParams().getShippingId();
        Log.i(TAG, "shippingId:" +new Gson().toJson(shippingId));
        // The supplier entries sent here are the same list the calculations use, so remarks, bean
        // switches, coupons and store choices made on this screen all go into the submitted order.
        List<ShopCalculateOrderRequest3.ParamsBean.SupplierArrayBean> supplierArray = calculateOrderRequest3.getParams().getSupplierArray();
        Log.i(TAG, "supplierArray:" +new Gson().toJson(supplierArray));
        // mIds comes from the last successful calculation and stays "" if none has succeeded.
        Log.i(TAG, "ids:" +new Gson().toJson(mIds));
        // Builds order_mergeSubmit from the auth key, shippingId, the platform string "Android",
        // the merged ids and the supplier entries.
        ShopCreateOrderRequest2 createOrderRequest = new ShopCreateOrderRequest2
                (2, "order_mergeSubmit",
                new ShopCreateOrderRequest2.ParamsBean
                        (MyApplication.getApplication().currentUser.getAuthKey(),
                        shippingId, "Android", mIds, supplierArray)
        );

        // Only immediate buy sends sku and count; the count text becomes an Integer, e.g. "3"
        // becomes 3. Cart orders leave both unset.
        if (mFastBuyFlag == 2) {  //立即购买
            if (!TextUtils.isEmpty(calculateOrderRequest3.getParams().getSku())) {
                createOrderRequest.getParams().setSku(calculateOrderRequest3.getParams().getSku());
            }
            if (!TextUtils.isEmpty(calculateOrderRequest3.getParams().getCount())) {
                createOrderRequest.getParams().setCount(
                        Integer.valueOf(calculateOrderRequest3.getParams().getCount()));
            }
        }

        PostStringBuilder builder = OkHttpUtils.postString()
                .url("https://www.shop-backend.example/api/v1/shop/index.aspx");

        builder.content(new Gson().toJson(createOrderRequest));

        builder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i(TAG, "requestCreateOrder response:" +response);
                        try {
                            // On success the order bean is kept for the pay_success handler. A
                            // zero-amount paid order opens its H5 page, and any other order opens
                            // the payment screen. On failure the server message is shown as a
                            // toast when it is non-empty.
                            CreateOrderResponse orderResponse = JSONObject.parseObject(response, CreateOrderResponse.class);
                            CreateOrderResponse.ResultBean orderResponseResult = orderResponse.getResult();
                            if ("success".equals(orderResponseResult.getStatus())) {
                                mOrderBean = orderResponseResult.getData();
                                if (mOrderBean.isZaroPayed()) {  //0元订单 已支付 跳转页面
                                    //跳到 支付成功页面
                                    Intent intent = new Intent(
                                            ConfirmOrderActivity3.this, WebPageActivity.class);
                                    // This zero-pay branch posts no EventBus refresh messages;
                                    // only the payment branch below does.
                                    intent.putExtra("webUrl", mOrderBean.getH5Url());
                                    startActivity(intent);
                                } else {  //跳转支付界面,完成支付操作
                                    //跳转支付
                                    Intent intent = new Intent(ConfirmOrderActivity3.this, WXPayEntryActivity2.class);
                                    intent.putExtra("orderbean", mOrderBean);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.push_bottom_in, 0);
                                    //发送刷新购物车界面数据,发送 刷新 用户中心界面数据,重新请求服务器数据
                                    EventBus.getDefault().post(new MessageEvent("refresh_shopcar_data"));
                                    EventBus.getDefault().post(new MessageEvent("request_user_data"));
                                }
                            } else {
                                if (!TextUtils.isEmpty(orderResponseResult.getData().getMessage())) {
                                    ToastUtils.show(orderResponseResult.getData().getMessage());
                                }
                            }
                        } catch (Exception e) {
                            Log.i(TAG, "解析创建订单失败");
                        }
                    }
                });

    }




    /**
     * 解绑消息接收
     */
    @Override
    public void onDestroy() {
        //解绑消息接收
        EventBus.getDefault().unregister(this);
        // Unregistering first stops onMessageEvent from running on this activity after it is
        // destroyed; it pairs with the register call at the end of onCreate.
        super.onDestroy();
    }


    /**
     * 接收 消息
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Runs on the main thread. Each message string is checked separately, and since the
        // strings differ, only one branch runs per event.
        String message = event.getMessage();
        if ("no_pay_close_pay_activity".equals(message)) {
            finish();
            Log.i(TAG, "本界面 也需要关闭 并且打开 待付款列表");
        }
        // Closes this screen and, when the stored order has a non-empty H5 url, opens it as the
        // payment-result page; this relies on mOrderBean set by requestCreateOrder.
        if ("pay_success".equals(message)) {
            finish();
            String h5Url = mOrderBean.getH5Url();
            if (h5Url != null && !"".equals(h5Url)) {
                //跳到 支付成功页面
                Intent intent = new Intent(ConfirmOrderActivity3.this, WebPageActivity.class);
                intent.putExtra("webUrl", h5Url);
                startActivity(intent);
            }
        }

        // A deleted or edited address may be the one in use, so the order is recalculated to get
        // the server's current shipping address and totals.
        if ("del_address_success".equals(message)) {
            Log.i(TAG, "删除地址成功,刷新数据");
            refreshAllData();
        }
        if ("edit_address_success".equals(message)) {
            Log.i(TAG, "编辑地址成功,刷新数据");
            refreshAllData();
        }
    }



    /**
     * 初始化 数据和列表
     */
    private void initData() {
        // The calculation runs asynchronously, so the adapters that initShopListAdapter creates
        // right after this call already exist when the response callback fills them.
        refreshAllData();

        //购物车商品列表数据整理
        initShopListAdapter();
    }




    /**
     * 初始化 商品列表适配器
     */
    private void initShopListAdapter() {
        // Nested scrolling is off so the list scrolls with the outer NestedScrollView instead of
        // on its own.
        mBinding.rvShopList.setNestedScrollingEnabled(false);
        mBinding.rvShopList.hasFixedSize();
        //垂直列表的管理器，类似于ListView
        mBinding.rvShopList.setLayoutManager(new LinearLayoutManager(this,  LinearLayoutManager.VERTICAL, false));
        //创建适配器
        mAdapter = new ConfirmOrderShopListAdapter(this, new ArrayList<>(), mFastBuyFlag);

        // The same divider instance is also added to the out-of-range list below, so both lists
        // draw the same separators.
        CancelLastOneLineItemDecoration itemDecoration = new CancelLastOneLineItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.rv_divider12));
        //分割线
        mBinding.rvShopList.addItemDecoration(itemDecoration);
        //设置适配器
        mBinding.rvShopList.setAdapter(mAdapter);

        //监听事件: 查看配送范围
        mAdapter.setOnItemClickCheckPostAreaListener((view, position) -> {
                // Acts only when MultiClickUtil.isFastClick() returns true and the position still
                // exists in mSupplierList; opens the supplier's scope-statement url in a web page
                // when the user is logged in and the url is non-empty.
                if (MultiClickUtil.isFastClick()) {  //快速点击过滤
                    //链接到 配送范围的 网址
                    if (mSupplierList != null && mSupplierList.size() > position && mSupplierList.get(position) != null
                            && mSupplierList.get(position).getScopeStatement() != null) {
                        if (MyApplication.getApplication().isLogin()) {
                            Log.i(TAG, "点击的是: " +mSupplierList.get(position).getSupplierName() +"的查看配送范围按钮");
                            String scopeStatement = mSupplierList.get(position).getScopeStatement();
                            if (!TextUtils.isEmpty(scopeStatement)) {
                                Intent intent = new Intent(ConfirmOrderActivity3.this, WebPageActivity.class);
                                intent.putExtra("webTitle", "配送范围范围");
                                intent.putExtra("webUrl", scopeStatement);
                                startActivity(intent);
                            }
                        }
                    }
                }
        });

        //监听 店铺商品点击   非快速购买
        if (mFastBuyFlag != 2) {
            // Registered only in cart mode; immediate-buy orders get no link from a shop row to
            // its goods list.
            mAdapter.setOnItemClickShopGoodsListener((view, position) -> {
                //链接到 店铺商品列表界面
                if (mSupplierList != null && mSupplierList.size() > position && mSupplierList.get(position) != null
                        && mSupplierList.get(position).getProductList() != null
                        && mSupplierList.get(position).getSupplierId() != null) {
                    if (MyApplication.getApplication().isLogin()) {
                        Intent intent = new Intent(ConfirmOrderActivity3.this, ConfirmOrderGoodsListActivity3.class);
                        intent.putExtra("supplierId", mSupplierList.get(position).getSupplierId());
                        startActivity(intent);
                    }
                }
            });
        }

        //监听开关按钮
        mAdapter.setOnItemClickSwitchListener(new ConfirmOrderShopListAdapter.OnItemClickSwitchListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked, int position) {
                // The position is checked against mSupplierList; a stale position just reverts the
                // switch in the else branch.
                if (mSupplierList != null
                        && mSupplierList.size() > position
                        && mSupplierList.get(position) != null) {
                    ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean requestArgument
                            = mSupplierList.get(position);
                    //纳思豆可用
                    if (requestArgument.isBeanAchieve() == true) {
                        //改变数据源对应数据
                        if (calculateOrderRequest3 != null
                                && calculateOrderRequest3.getParams().getSupplierArray() != null
                                && calculateOrderRequest3.getParams().getSupplierArray().size() > position
                                && calculateOrderRequest3.getParams().getSupplierArray().get(position) != null) {
                            calculateOrderRequest3.getParams().getSupplierArray().get(position).setUseBean(isChecked);
                        }

                        //重新刷新数据
                        refreshAllData();
                    } else {
                        //toast弹出提示语
                        if (!TextUtils.isEmpty(requestArgument.getSupplierBeanTip())) {
                            ToastUtils.show(requestArgument.getSupplierBeanTip());
                        }
                        //开关回到关闭状态
                        buttonView.setChecked(false);
                        //改变数据源
                        calculateOrderRequest3.getParams().getSupplierArray().get(position).setUseBean(false);
                    }
                    Log.i(TAG, "点击纳思豆switch后,请求体:" +new Gson().toJson(calculateOrderRequest3.getParams().getSupplierArray()));
                } else {
                    buttonView.setChecked(!isChecked);
                }
            }
        });

        //备注输入框 监听
        mAdapter.addTextChangeListener(new ConfirmOrderShopListAdapter.OnTextChangeListener() {
            @Override
            public void afterTextChanged(View view, int position, Editable editable) {
                // Remark edits are stored only in the request entry at the same index and trigger
                // no recalculation; they travel with the next calculation or the submit.
                Log.i(TAG, "*********************文字更改textChanged position:" +position);
                //改变数据源对应数据
                if (calculateOrderRequest3 != null
                        && calculateOrderRequest3.getParams().getSupplierArray() != null
                        && calculateOrderRequest3.getParams().getSupplierArray().size() > position
                        && calculateOrderRequest3.getParams().getSupplierArray().get(position) != null) {
                    ShopCalculateOrderRequest3.ParamsBean.SupplierArrayBean supplierArray
                            = calculateOrderRequest3.getParams().getSupplierArray().get(position);
                    // Only non-empty text is stored, so clearing the field leaves the last stored
                    // remark in the request.
                    if (editable.toString() != null && !"".equals(editable.toString())) {
                        supplierArray.setRemark(editable.toString());
                        calculateOrderRequest3.getParams().getSupplierArray().set(position, supplierArray);
                        Log.i(TAG, "修改remark后," +new Gson().toJson(calculateOrderRequest3.getParams().getSupplierArray()));
                    }
                }
            }
        });

        //监听 配送方式点击事件
        mAdapter.setOnItemClickPostWaysListener((view, position) -> {
            Log.i(TAG, "点击了第position:" +position);
            Log.i(TAG, "打印店铺订单的数量:" +new Gson().toJson(mSupplierList.get(position).getShippingMethodList()));
            //快速点击过滤
            if (MultiClickUtil.isFastClick()) {
                if (mSupplierList != null && mSupplierList.size() > position
                        && mSupplierList.get(position) != null) {
                    ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean supplierListBean
                            = mSupplierList.get(position);
                    if (supplierListBean != null) {
                        if (supplierListBean.getShippingMethodList() != null) {
                            Intent intent = new Intent(this, ChoosePostWayActivity.class);
                            intent.putExtra("shippingMethodList", (Serializable) (supplierListBean.getShippingMethodList()));
                            intent.putExtra("supplierId", supplierListBean.getSupplierId());
                            startActivityForResult(intent, CHOOSE_POST_POST_WAYS_REQUEST_CODE);
                            overridePendingTransition(R.anim.push_bottom_in, 0);
                        }
                    }
                }
            }
        });

        //监听 优惠方式 点击事件
        mAdapter.setOnItemClickCheapWaysListener((view, position) -> {
            Log.i(TAG, "点击了第position:" +position);
            Log.i(TAG, "打印店铺订单的数量:" +new Gson().toJson(mSupplierList.get(position).getPreferentialWay()));
            //快速点击过滤
            if (MultiClickUtil.isFastClick()) {
                if (mSupplierList != null && mSupplierList.size() > position
                        && mSupplierList.get(position) != null) {
                    ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean supplierListBean
                            = mSupplierList.get(position);
                    if (supplierListBean != null) {
                        if (supplierListBean.getPreferentialWay() != null) {
                            Intent intent = new Intent(this, ChooseCheapWayActivity2.class);
                            intent.putExtra("preferentialWay", supplierListBean.getPreferentialWay());
                            intent.putExtra("supplierId", supplierListBean.getSupplierId());
                            startActivityForResult(intent, CHOOSE_POST_CHEAP_WAYS_REQUEST_CODE);
                            overridePendingTransition(R.anim.push_bottom_in, 0);
                            Log.i(TAG, "打印一下优惠方式:" +new Gson().toJson(supplierListBean.getPreferentialWay()));
                        }
                    }
                }
            }
        });

        /**
         * 非区域内商品显示配置
         */
        //列表显示设置
        mBinding.rvNotPostShopList.setNestedScrollingEnabled(false);
        // The out-of-range list gets no click, switch or text listeners; its rows only display
        // data.
        mBinding.rvNotPostShopList.hasFixedSize();
        //垂直列表的管理器，类似于ListView
        mBinding.rvNotPostShopList.setLayoutManager(new LinearLayoutManager(this,  LinearLayoutManager.VERTICAL, false));
        //创建适配器
        mAdapter2 = new ConfirmOrderShopListNotPostAdapter(this, new ArrayList<>());

        //分割线
        mBinding.rvNotPostShopList.addItemDecoration(itemDecoration);
        //设置适配器
        mBinding.rvNotPostShopList.setAdapter(mAdapter2);

        /**
         * 费用明细 配置
         */
        //列表显示设置
        mBinding.rvFeeList.setNestedScrollingEnabled(false);
        // The fee list has no divider and no listeners; it shows the expand entries of each
        // calculation.
        mBinding.rvFeeList.hasFixedSize();
        //垂直列表的管理器，类似于ListView
        mBinding.rvFeeList.setLayoutManager(new LinearLayoutManager(this,  LinearLayoutManager.VERTICAL, false));
        //创建适配器
        mAdapter3 = new ConfirmOrderShopListFeeAdapter(this, new ArrayList<>());

        //设置适配器
        mBinding.rvFeeList.setAdapter(mAdapter3);

    }

    /**
     * 刷新所有数据(请求计算订单接口)
     */
    private void refreshAllData() {
        //判断是否登陆
        if (!MyApplication.getApplication().isLogin()) {
            // Without a login the calculation is skipped and the login screen opens; lists and
            // request entries stay as they were.
            Intent intent1 = new Intent(this, LoginActivity.class);
            startActivity(intent1);
            return;
        }
        PostStringBuilder builder = OkHttpUtils.postString()
                .url("https://www.shop-backend.example/api/v1/shop/index.aspx");

        Log.i(TAG, "calculateOrderRequest3: " +new Gson().toJson(calculateOrderRequest3.getParams().getSupplierArray()));
        // The whole request is sent, including every per-supplier choice made so far, so the
        // server prices the current selections.
        builder.content(new Gson().toJson(calculateOrderRequest3));
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i(TAG, "response: " +response);
                        try {
                            ShopCalculateOrderResponse3 shopCalculateOrderResponse
                                    = JSONObject.parseObject(response, ShopCalculateOrderResponse3.class);
                            ShopCalculateOrderResponse3.ResultBean result = shopCalculateOrderResponse.getResult();
                            if (result != null && "success".equals(result.getStatus())) {
                                // A non-success status or null data changes nothing on screen;
                                // only an exception shows the error toast.
                                mData = result.getData();

                                if (mData != null) {
                                    //返回的收货地址的ID，传给提交订单接口
                                    if (mData.getShippingAddress() != null
                                            && mData.getShippingAddress().getShippingId() != null) {
                                        // Keeps the server-chosen address id on the request, so
                                        // requestCreateOrder submits the same address that was
                                        // priced.
                                        calculateOrderRequest3.getParams().setShippingId(
                                                mData.getShippingAddress().getShippingId());
                                    }

                                    mBinding.setConfirmOrderData(mData);

                                    mSupplierList = mData.getSupplierList();

                                    mSupplierOutList = mData.getSupplierOutList();

                                    //初始化 开关状态
                                    calculateOrderRequest3.getParams().getSupplierArray().clear();

                                    List<ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.RequestArgumentBean>
                                            inPostAreaListSupplierArray = new ArrayList<>();
                                    // Server values replace local ones here; e.g. a switch the
                                    // server turned off comes back off in the request too.
                                    for (int i = 0; mSupplierList != null && i < mSupplierList.size(); i++) {
                                        ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean supplierListBean = mSupplierList.get(i);
                                        ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.RequestArgumentBean requestArgument
                                                = supplierListBean.getRequestArgument();
                                        ShopCalculateOrderRequest3.ParamsBean.SupplierArrayBean supplierArrayBean
                                                = new ShopCalculateOrderRequest3.ParamsBean.SupplierArrayBean();
                                        supplierArrayBean.setRemark(requestArgument.getRemark());
                                        supplierArrayBean.setUseBean(requestArgument.isUseBean());
                                        supplierArrayBean.setCouponId(requestArgument.getCouponId());
                                        supplierArrayBean.setStoreId(requestArgument.getStoreId());
                                        supplierArrayBean.setSupplierId(requestArgument.getSupplierId());
                                        calculateOrderRequest3.getParams().getSupplierArray().add(i, supplierArrayBean);

                                        inPostAreaListSupplierArray.add(requestArgument);
                                    }
                                    mAdapter.setList(mSupplierList, inPostAreaListSupplierArray);
                                    mAdapter.notifyDataSetChanged();

                                    List<ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.RequestArgumentBean>
                                            outPostAreaListSupplierArray = new ArrayList<>();
                                    for (int i = 0; mSupplierOutList != null && i < mSupplierOutList.size(); i++) {
                                        ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean supplierListBean = mSupplierOutList.get(i);
                                        ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.RequestArgumentBean requestArgument
                                                = supplierListBean.getRequestArgument();
                                        ShopCalculateOrderRequest3.ParamsBean.SupplierArrayBean supplierArrayBean
                                                = new ShopCalculateOrderRequest3.ParamsBean.SupplierArrayBean();
                                        supplierArrayBean.setRemark(requestArgument.getRemark());
                                        supplierArrayBean.setUseBean(requestArgument.isUseBean());
                                        supplierArrayBean.setCouponId(requestArgument.getCouponId());
                                        supplierArrayBean.setStoreId(requestArgument.getStoreId());
                                        supplierArrayBean.setSupplierId(requestArgument.getSupplierId());
                                        // Only in-range suppliers are added to the request
                                        // entries, so out-of-range suppliers are not sent in later
                                        // calculations or in the submit.
                                        outPostAreaListSupplierArray.add(requestArgument);
                                    }
                                    mAdapter2.setList(mSupplierOutList, outPostAreaListSupplierArray);
                                    mAdapter2.notifyDataSetChanged();

                                    //更换地址的提示语,超过配送范围
                                    if (mSupplierOutList != null && mSupplierOutList.size() > 0) {
                                        mBinding.tvChangePostAddress.setVisibility(View.VISIBLE);
                                        mBinding.llOverOrdersBigLayout.setVisibility(View.VISIBLE);
                                    } else {
                                        mBinding.tvChangePostAddress.setVisibility(View.GONE);
                                        mBinding.llOverOrdersBigLayout.setVisibility(View.GONE);
                                    }

                                    //费用明细 信息
                                    List<ShopCalculateOrderResponse3.ResultBean.DataBean.ExpandBean> expand = mData.getExpand();
                                    // The fee list is updated only when the reply has items; an
                                    // empty or missing list keeps the rows from the previous
                                    // calculation.
                                    if (expand != null && expand.size() > 0) {
                                        mAdapter3.setList(expand);
                                        mAdapter3.notifyDataSetChanged();
                                    }

                                    //获取ids(用于提交订单)
                                    mIds = mData.getIds();
                                    Log.i(TAG, "ids:" + mIds);

                                    Log.i(TAG, "inPostAreaListSupplierArray:" + new Gson().toJson(inPostAreaListSupplierArray));
                                    Log.i(TAG, "outPostAreaListSupplierArray:" + new Gson().toJson(outPostAreaListSupplierArray));
                                    Log.i(TAG, "初始化后的request3:" + new Gson().toJson(calculateOrderRequest3.getParams().getSupplierArray()));
                                }
                            }
                        } catch (Exception e) {
                            // Any exception while parsing or applying the reply, including a
                            // supplier without requestArgument, lands here and shows a retry
                            // message.
                            ToastUtils.show("计算订单出错,请稍后重试。");
                            Log.i(TAG, "" +e);
                        }
                    }
                });

    }


    /**
     * 接收选择地址、优惠方式、配送方式的返回值
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //接收 选择配送到家地址的 返回值
        if (requestCode == CHOOSE_POST_TO_HOME_ADDRESS_REQUEST_CODE && resultCode == RESULT_OK) {
            // The picked address's shippingId replaces the one on the request, and the
            // recalculation then prices delivery to that address.
            if (data != null) {

                mAddressBean = (MyAddressResponse.ResultBean.AddressBean) data.getSerializableExtra("addressBean");
                String shippingId = mAddressBean.getShippingId();

                if (mAddressBean != null && shippingId != null) {
                    calculateOrderRequest3.getParams().setShippingId(shippingId);
                }

                refreshAllData();
            }
        }

        //接收 选择优惠的方式的的 返回值
        if (requestCode == CHOOSE_POST_CHEAP_WAYS_REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                // Sets the coupon on every request entry whose supplierId matches the returned
                // one, then recalculates. With no match nothing changes, but the order is still
                // recalculated.
                String supplierId = data.getStringExtra("supplierId");
                Log.i(TAG, "supplierId:" +supplierId);
                String couponId = data.getStringExtra("couponId");
                Log.i(TAG, "couponId:" +couponId);

                List<ShopCalculateOrderRequest3.ParamsBean.SupplierArrayBean> supplierArray
                        = calculateOrderRequest3.getParams().getSupplierArray();
                for (int i = 0; supplierArray != null && i < supplierArray.size(); i++) {
                    if (supplierId.equals(supplierArray.get(i).getSupplierId())) {
                        calculateOrderRequest3.getParams().getSupplierArray().get(i).setCouponId(couponId);
                    }
                }

                //刷新列表数据
                refreshAllData();
            }
        }

        //接收 去配送的 返回值
        if (requestCode == CHOOSE_POST_POST_WAYS_REQUEST_CODE
                && resultCode == RESULT_OK) {
            if (data != null) {
                // Sets the store on the matching request entries; a returned store id of "0" turns
                // that supplier into home delivery for the submit check in onCreate.
                String supplierId = data.getStringExtra("supplierId");
                Log.i(TAG, "supplierId:" +supplierId);
                String storeId = data.getStringExtra("storeId");
                Log.i(TAG, "storeId:" +storeId);

                List<ShopCalculateOrderRequest3.ParamsBean.SupplierArrayBean> supplierArray
                        = calculateOrderRequest3.getParams().getSupplierArray();
                for (int i = 0; supplierArray != null && i < supplierArray.size(); i++) {
                    if (supplierId.equals(supplierArray.get(i).getSupplierId())) {
                        calculateOrderRequest3.getParams().getSupplierArray().get(i).setStoreId(storeId);
                    }
                }

                //刷新列表数据
                refreshAllData();
            }
        }
        // Runs for every result, including canceled ones and codes this screen does not handle.
        super.onActivityResult(requestCode, resultCode, data);
    }


}
