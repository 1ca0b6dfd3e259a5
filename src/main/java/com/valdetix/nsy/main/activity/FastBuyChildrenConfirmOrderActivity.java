/*
 * Confirm-order screen for buying a single SKU right away in the children shop. onCreate reads the
 * "sku" and "count" extras, sets up an empty goods list and calls initAllData. That method posts
 * "order_calculate_immediately", and the reply fills the product row, the price texts, the
 * delivery text and the coupon list, and applies the coupon the server marks as chosen. Picking a
 * discount in ChooseCheapWayActivity updates couponId and isDeduction and runs the calculation
 * again. Submitting posts "child_sumbit_V3" with the same two values and hands the order to
 * WXPayEntryActivity. The activity is registered on EventBus from onCreate to onDestroy, so
 * payment events can close it or open the pay-success page.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.ChildrenConfirmOrderGoodsListAdapter;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.CalculateOrderResponse;
import com.valdetix.nsy.model.ChildrenCalculateResponse;
import com.valdetix.nsy.model.ChildrenCreateOrderRequest;
import com.valdetix.nsy.model.ChildrenCreateOrderResponse;
import com.valdetix.nsy.model.FastBuyChildrenCalculateRequest;
import com.valdetix.nsy.model.FastBuyChildrenCalculateResponse;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.XiaDanOrderBean;
import com.valdetix.nsy.utils.ToastUtils;
import com.valdetix.nsy.wxapi.WXPayEntryActivity;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FastBuyChildrenConfirmOrderActivity extends BaseActivity {

    private static final String TAG = "ChildrenConfirmOrderActivity";
    /**
     * Request code matched in onActivityResult to recognise the reply from the coupon chooser.
     */
    private int CHOOSE_CHEAP_WAY_REQUEST = 4;
    private RecyclerView mRvGoodsShow;
    private TextView mTvCheapWay;
    private TextView mTvCheapReduceCharge;
    private TextView mTvPostWay;
    private TextView mTvAllGoodsPrice;
    private ChildrenConfirmOrderGoodsListAdapter mGoodsListInConfimOrderAdapter;
    /**
     * isDeduction and couponId are shared by the calculation, the chooser result and the
     * submission; a calculation reply can overwrite both.
     */
    private boolean isDeduction = false;
    private String couponId = null;
    private String mSku;
    private String mCount;
    /**
     * Holds the coupon list from the last successful calculation; while it is null, tapping the
     * discount row does nothing.
     */
    private ArrayList<CalculateOrderResponse.ResultBean.DataBean.CouponListBean> mCouponList;
    /**
     * Stays -1 until a create-order reply arrives; pay_success opens the success page only after
     * it has been set.
     */
    private int mOrderId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fast_buy_children_confirm_order);
        Intent intent = getIntent();
        mSku = intent.getStringExtra("sku");
        mCount = intent.getStringExtra("count");
        ImageView iv_back_icon = findViewById(R.id.iv_back_icon);
        iv_back_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRvGoodsShow = findViewById(R.id.rv_goods_show);
        mTvCheapWay = findViewById(R.id.tv_cheap_way);
        mTvCheapWay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCouponList != null) {
                    Intent intent = new Intent(FastBuyChildrenConfirmOrderActivity.this, ChooseCheapWayActivity.class);
                    // ArrayList matches the Serializable overload of putExtra, so the list reaches
                    // the chooser as a serialized copy.
                    intent.putExtra("couponList", mCouponList);
                    startActivityForResult(intent, CHOOSE_CHEAP_WAY_REQUEST);
                    overridePendingTransition(R.anim.push_bottom_in, 0);
                }
            }
        });
        mTvCheapReduceCharge = findViewById(R.id.tv_cheap_reduce_charge);
        mTvPostWay = findViewById(R.id.tv_post_way);
        mTvAllGoodsPrice = findViewById(R.id.tv_all_goods_price);
        TextView tv_submit_order = findViewById(R.id.tv_submit_order);
        tv_submit_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCreateOrder();
            }
        });
        // The calculation request is sent before registering; the subscription then lasts until
        // onDestroy.
        initData();
        //订阅
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy keeps the bus from holding this finished activity
        // or delivering events to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 接收控制事件
     *
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        String message = messageEvent.getMessage();
        if ("no_pay_close_pay_activity".equals(message)) {
            finish();
        }
        if ("pay_success".equals(message)) {
            // Without an order id from a create reply, the activity only finishes and no success
            // page opens.
            if (mOrderId != -1) {
                Intent intent = new Intent(this, ChildrenShopOrderPaySuccessActivity.class);
                intent.putExtra("orderId", mOrderId);
                startActivity(intent);
            }
            //支付成功，关闭当前页面
            finish();
        }
        if ("close_children_shop_page".equals(message)) {//返回儿童商城
            finish();
        }
    }

    /**
     * Returns silently when no sku was passed. The order uses the current couponId and
     * isDeduction, so it reflects the last calculation or chooser result.
     */
    private void requestCreateOrder() {
        if (mSku == null) {
            return;
        }
        PostStringBuilder builder = OkHttpUtils.postString().url("https://www.app-host.example/api/v1/Child/index.aspx");
        ChildrenCreateOrderRequest createOrderRequest = new ChildrenCreateOrderRequest(2, "child_sumbit_V3",
                new ChildrenCreateOrderRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), "1", "Child", "",
                        "0", isDeduction, false, "0", "0", couponId,
                        mSku, "Android"));
        String bodyJson = new Gson().toJson(createOrderRequest);
        builder.content(bodyJson);
        builder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                ToastUtils.show("请及时支付,否则订单将失效。");
                ChildrenCreateOrderResponse createOrderResponse = JSONObject.parseObject(response, ChildrenCreateOrderResponse.class);
                ChildrenCreateOrderResponse.ResultBean result = createOrderResponse.getResult();
                String status = result.getStatus();
                if ("success".equals(status)) {
                    //创建订单成功，支付
                    ChildrenCreateOrderResponse.ResultBean.DataBean data = result.getData();
                    // Stored before the null checks below, so a later pay_success event can use
                    // the id even when the payment screen was not opened.
                    mOrderId = data.getOrderId();
                    String orderCode = data.getOrderCode();
                    String amount = data.getAmount();
                    // A missing code or amount returns without opening the payment screen and
                    // without posting submit_order_success.
                    if (orderCode == null || amount == null) {
                        return;
                    }
                    // The payment screen receives the order id, code and amount in one
                    // XiaDanOrderBean under the "orderbean" extra.
                    XiaDanOrderBean xiadanOrderBean = new XiaDanOrderBean(data.getOrderId(), orderCode, amount);
                    Intent intent = new Intent(FastBuyChildrenConfirmOrderActivity.this, WXPayEntryActivity.class);
                    intent.putExtra("orderbean", xiadanOrderBean);
                    startActivity(intent);
                    overridePendingTransition(R.anim.push_bottom_in, 0);
                    //通知下单成功
                    EventBus.getDefault().post(new MessageEvent("submit_order_success"));
                } else {
                    ToastUtils.show(result.getData().getMessage());
                }
                } catch (Exception e) {
                    // Parse errors and a reply without result or data are only logged here.
                    Log.i(TAG, "创建订单解析失败。");
                }
            }
        });
    }

    private void initData() {
        initGoodsRvAndAdapter();
        initAllData();
    }

    private void initGoodsRvAndAdapter() {
        mRvGoodsShow.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Starts empty; each successful calculation replaces the list through setList.
        mGoodsListInConfimOrderAdapter = new ChildrenConfirmOrderGoodsListAdapter(this, new ArrayList<>());
        mRvGoodsShow.setAdapter(mGoodsListInConfimOrderAdapter);
    }

    private void initAllData() {
        // When the user is not logged in, the login screen opens and no calculation is sent; the
        // page stays empty until initAllData runs again.
        if (!MyApplication.getApplication().isLogin()) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            return;
        }
        // A missing sku or count skips the request, so nothing is calculated and mCouponList stays
        // null.
        if (mSku == null || mCount == null) {
            return;
        }
        PostStringBuilder builder = OkHttpUtils.postString().url("https://www.app-host.example/api/v1/Child/index.aspx");
        FastBuyChildrenCalculateRequest fastBuyChildrenCalculateRequest = new FastBuyChildrenCalculateRequest(2, "order_calculate_immediately",
                new FastBuyChildrenCalculateRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), false, "0", couponId,
                        isDeduction, mSku, mCount));
        String calculateOrderRequestJson = new Gson().toJson(fastBuyChildrenCalculateRequest);
        builder.content(calculateOrderRequestJson);
        builder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    FastBuyChildrenCalculateResponse calculateOrderResponse = JSONObject.parseObject(response, FastBuyChildrenCalculateResponse.class);
                    FastBuyChildrenCalculateResponse.ResultBean result = calculateOrderResponse.getResult();
                    String status = result.getStatus();
                    if ("success".equals(status)) {
                        FastBuyChildrenCalculateResponse.ResultBean.DataBean data = result.getData();
                        //商品列表
                        ChildrenCalculateResponse.ResultBean.DataBean.ProductListBean productList = data.getProductList();
                        // The immediate-buy reply carries one product object, which is wrapped in
                        // a one-element list for the adapter.
                        ArrayList<ChildrenCalculateResponse.ResultBean.DataBean.ProductListBean> productListBeans = new ArrayList<>();
                        productListBeans.add(productList);
                        mGoodsListInConfimOrderAdapter.setList(productListBeans);
                        mGoodsListInConfimOrderAdapter.notifyDataSetChanged();
                        //价格信息
                        FastBuyChildrenCalculateResponse.ResultBean.DataBean.PricesBean prices = data.getPrices();
                        // A null prices object or a null field leaves the earlier text in place.
                        if (prices != null) {
                            String deductionAmount = prices.getDeductionAmount();
                            String amount = prices.getAmount();
                            if (deductionAmount != null) {
                                mTvCheapReduceCharge.setText("-¥" + deductionAmount);
                            }
                            if (amount != null) {
                                mTvAllGoodsPrice.setText("¥" + amount);
                            }
                        }
                        // Unchecked cast: if the returned List is not an ArrayList, the
                        // ClassCastException is caught below and the error toast is shown.
                        mCouponList = (ArrayList<CalculateOrderResponse.ResultBean.DataBean.CouponListBean>) data.getCouponList();
                        if (mCouponList != null) {
                            for (int i = 0; mCouponList != null && i < mCouponList.size(); i++) {
                                CalculateOrderResponse.ResultBean.DataBean.CouponListBean couponListBean = mCouponList.get(i);
                                // Each entry marked chosen overwrites couponId, so if several are
                                // marked, the last one wins.
                                boolean chose = couponListBean.isChose();
                                if (chose) {
                                    couponId = couponListBean.getCouponId();
                                    // "-1" shows only the coupon name. Any other id also appends
                                    // the price, so name " Gift " and price "10 " show "Gift
                                    // -¥10".
                                    if ("-1".equals(couponId)) {
                                        mTvCheapWay.setText(couponListBean.getCouponName().trim());
                                    } else {
                                        mTvCheapWay.setText(couponListBean.getCouponName().trim() + "  -¥" + couponListBean.getCouponPrice().trim());
                                    }
                                    // Id "0" also sets isDeduction true, but here couponId stays
                                    // "0", while the chooser path clears it to null.
                                    if ("0".equals(couponListBean.getCouponId())) {
                                        isDeduction = true;
                                    }
                                }
                            }
                        }
                        String popupcontent = data.getPopupcontent();
                        // The server's popupcontent text fills the delivery row.
                        mTvPostWay.setText(popupcontent);
                    }
                } catch (Exception e) {
                    // Any failure, including a null result or data, shows this toast and leaves
                    // earlier values unchanged.
                    ToastUtils.show("计算订单出错,请稍后重试。");
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both the request code and RESULT_OK must match, so cancelling the chooser changes
        // nothing.
        if (requestCode == CHOOSE_CHEAP_WAY_REQUEST && resultCode == RESULT_OK) {
            if (data != null) {
                String cid = data.getStringExtra("couponId");
                // "0" selects deduction: couponId is cleared and isDeduction is set. Any other
                // value, including null when the extra is absent, becomes couponId with
                // isDeduction false.
                if ("0".equals(cid)) {//抵扣券
                    couponId = null;
                    isDeduction = true;
                    String couponPrice = data.getStringExtra("couponPrice");
                    mTvCheapWay.setText("品牌券抵扣 -¥" + couponPrice);
                } else {//优惠券
                    couponId = cid;
                    isDeduction = false;
                    String couponPrice = data.getStringExtra("couponPrice");
                    mTvCheapWay.setText("优惠券 -¥" + couponPrice);
                }
                // Recalculates with the new selection. The reply's chosen flags can reset
                // couponId, isDeduction and the discount text set just above.
                initAllData();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
