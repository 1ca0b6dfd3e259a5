/*
 * Shows the order confirmation for the children's shop and turns it into a payment. On create it
 * posts a calculate request and fills the goods list, price labels, discount label and coupon list
 * from the reply. Picking a discount in ChooseCheapWayActivity changes couponId and isDeduction
 * and sends the calculation again. Submitting posts a create-order request carrying the same two
 * fields and opens WXPayEntryActivity. EventBus messages from the payment flow close this screen,
 * or open the success page first.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.valdetix.nsy.model.ChildrenCalculateRequest;
import com.valdetix.nsy.model.ChildrenCalculateResponse;
import com.valdetix.nsy.model.ChildrenCreateOrderRequest;
import com.valdetix.nsy.model.ChildrenCreateOrderResponse;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.XiaDanOrderBean;
import com.valdetix.nsy.utils.ToastUtils;
import com.valdetix.nsy.wxapi.WXPayEntryActivity;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChildrenConfirmOrderActivity extends BaseActivity {

    private static final String TAG = ChildrenConfirmOrderActivity.class.getSimpleName();
    private RecyclerView mRvGoodsShow;
    private ChildrenConfirmOrderGoodsListAdapter mGoodsListInConfimOrderAdapter;
    private TextView mTvCheapWay;
    private TextView mTvCheapReduceCharge;
    private TextView mTvPostWay;
    private TextView mTvAllGoodsPrice;
    /**
     * Request code passed to startActivityForResult by the discount label; onActivityResult acts
     * only on this code.
     */
    private int CHOOSE_CHEAP_WAY_REQUEST = 4;


    /**
     * Sent in both the calculate and the create-order request. It is set true when the chosen
     * discount has id "0", either marked chosen by the server or picked in the chooser.
     */
    private boolean isDeduction = false;
    /**
     * Null means no coupon id is sent. It is filled from the server's chosen coupon or from the
     * picker result, so the order submits whatever the last of those left.
     */
    private String couponId = null;
    /**
     * Stays null until a calculation succeeds, so taps on the discount label do nothing before
     * then.
     */
    private ArrayList<CalculateOrderResponse.ResultBean.DataBean.CouponListBean> mCouponList;
    /**
     * Stays -1 until a create-order reply succeeds; on "pay_success" the success page opens only
     * if it has changed.
     */
    private int mOrderId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_children_confirm_order);
        ImageView ivBackIcon = findViewById(R.id.iv_back_icon);
        ivBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRvGoodsShow = (RecyclerView) findViewById(R.id.rv_goods_show);
        mTvCheapWay = (TextView) findViewById(R.id.tv_cheap_way);
        mTvCheapWay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCouponList != null) {
                    Intent intent = new Intent(ChildrenConfirmOrderActivity.this, ChooseCheapWayActivity.class);
                    intent.putExtra("couponList", mCouponList);
                    startActivityForResult(intent, CHOOSE_CHEAP_WAY_REQUEST);
                    overridePendingTransition(R.anim.push_bottom_in, 0);
                }
            }
        });
        mTvCheapReduceCharge = (TextView) findViewById(R.id.tv_cheap_reduce_charge);
        mTvPostWay = (TextView) findViewById(R.id.tv_post_way);
        mTvAllGoodsPrice = (TextView) findViewById(R.id.tv_all_goods_price);
        TextView tvSubmitOrder = (TextView) findViewById(R.id.tv_submit_order);
        tvSubmitOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCreateOrder();
            }
        });
        // The goods adapter must exist before the calculate reply calls setList on it, so the list
        // is set up before the request is sent.
        initData();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching this activity after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * MAIN thread mode lets finish and startActivity run on the UI thread whichever thread posted
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        String message = event.getMessage();
        // These are separate ifs rather than else-ifs, but the messages differ, so at most one
        // branch runs for each event.
        if ("no_pay_close_pay_activity".equals(message)) {
            finish();
        }
        if ("pay_success".equals(message)) {
            if (mOrderId != -1) {
                Intent intent = new Intent(this, ChildrenShopOrderPaySuccessActivity.class);
                intent.putExtra("orderId", mOrderId);
                startActivity(intent);
            }
            finish();
        }
        if ("close_children_shop_page".equals(message)) {
            finish();
        }
    }

    private void requestCreateOrder() {
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://api.shop.example/api/v1/Child/index.aspx");
        // Positional arguments for the order parameters. Only the auth key, isDeduction and
        // couponId vary; everything else is a fixed literal.
        ChildrenCreateOrderRequest requestBean = new ChildrenCreateOrderRequest(2,
                "child_sumbit_V3", new ChildrenCreateOrderRequest.ParamsBean(
                MyApplication.getApplication().currentUser.getAuthKey(),
                "1", "Child", "", "0", isDeduction, false, "0", "0",
                couponId, "Android"));
        Gson gson = new Gson();
        String json = gson.toJson(requestBean);
        postStringBuilder.content(json);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // This toast appears for every reply, before the status is read, so it
                        // shows for failures too.
                        ToastUtils.show("请及时支付,否则订单将失效。");
                        ChildrenCreateOrderResponse childrenCreateOrderResponse = JSONObject.parseObject(response, ChildrenCreateOrderResponse.class);
                        ChildrenCreateOrderResponse.ResultBean result = childrenCreateOrderResponse.getResult();
                        String status = result.getStatus();
                        if ("success".equals(status)) {
                            ChildrenCreateOrderResponse.ResultBean.DataBean resultData = result.getData();
                            // The id is stored before the null check below. It is kept even when a
                            // missing code or amount stops the pay screen from opening.
                            mOrderId = resultData.getOrderId();
                            String orderCode = resultData.getOrderCode();
                            String amount = resultData.getAmount();
                            if (orderCode == null || amount == null) {
                                return;
                            }
                            XiaDanOrderBean orderBean = new XiaDanOrderBean(
                                    resultData.getOrderId(), resultData.getOrderCode(), resultData.getAmount());
                            Intent intent = new Intent(ChildrenConfirmOrderActivity.this, WXPayEntryActivity.class);
                            intent.putExtra("orderbean", orderBean);
                            startActivity(intent);
                            overridePendingTransition(R.anim.push_bottom_in, 0);

                            // Broadcasts that submission succeeded so other subscribers can react.
                            // This activity does not handle this message itself.
                            EventBus.getDefault().post(new MessageEvent("submit_order_success"));
                        } else {
                            // On failure the server's message is shown, taken from the data object
                            // rather than the result.
                            String errorMessage = result.getData().getMessage();
                            ToastUtils.show(errorMessage);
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
        // Starts with an empty list. The calculate reply later replaces it through setList.
        mGoodsListInConfimOrderAdapter = new ChildrenConfirmOrderGoodsListAdapter(this, new ArrayList<ChildrenCalculateResponse.ResultBean.DataBean.ProductListBean>());
        //设置adapter
        mRvGoodsShow.setAdapter(mGoodsListInConfimOrderAdapter);
    }

    private void initAllData() {
        // Without a login the login screen opens and no calculation is sent, so the list and
        // prices stay empty.
        if (MyApplication.getApplication().isLogin()) {
            PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://api.shop.example/api/v1/Child/index.aspx");
            ChildrenCalculateRequest requestBean = new ChildrenCalculateRequest(2, "child_calculate_V4", new ChildrenCalculateRequest.ParamsBean(
                    MyApplication.getApplication().currentUser.getAuthKey(), false, "0",
                    couponId, isDeduction, ""));
            Gson gson = new Gson();
            String json = gson.toJson(requestBean);
            postStringBuilder.content(json).mediaType(MediaType.parse("application/json; charset=utf-8")).build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            ToastUtils.show("请检查网络后重试");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // Any parse error or null part of the reply is caught here and shows a
                            // single error toast instead of crashing.
                            try {
                                ChildrenCalculateResponse childrenCalculateResponse = JSONObject.parseObject(response, ChildrenCalculateResponse.class);
                                ChildrenCalculateResponse.ResultBean result = childrenCalculateResponse.getResult();
                                String status = result.getStatus();
                                if ("success".equals(status)) {
                                    ChildrenCalculateResponse.ResultBean.DataBean resultData = result.getData();
                                    List<ChildrenCalculateResponse.ResultBean.DataBean.ProductListBean> productList = resultData.getProductList();
                                    // A null product list keeps whatever the adapter already
                                    // shows.
                                    if (productList != null) {
                                        mGoodsListInConfimOrderAdapter.setList(productList);
                                        mGoodsListInConfimOrderAdapter.notifyDataSetChanged();
                                    }
                                    ChildrenCalculateResponse.ResultBean.DataBean.PricesBean prices = result.getData().getPrices();
                                    if (prices != null) {
                                        String deductionAmount = prices.getDeductionAmount();//优惠了多少
                                        String amount = prices.getAmount();//总的多少价格
                                        if (deductionAmount != null) {
                                            // For example, a deductionAmount of "5.00" is shown as
                                            // "-¥5.00". A null value leaves the old text in place.
                                            mTvCheapReduceCharge.setText("-¥" + deductionAmount);
                                        }
                                        if (amount != null) {
                                            mTvAllGoodsPrice.setText("¥" + amount);
                                        }
                                    }
                                    // Kept as an ArrayList because the discount label passes it
                                    // whole as an intent extra to the picker.
                                    mCouponList = (ArrayList) result.getData().getCouponList();
                                    // Adopts every coupon the server marks as chosen. If several
                                    // are marked, the last one sets couponId and the label.
                                    // isDeduction is only ever set true here, never reset.
                                    for (int m = 0; mCouponList != null && m < mCouponList.size(); m++) {
                                        CalculateOrderResponse.ResultBean.DataBean.CouponListBean couponListBean = mCouponList.get(m);
                                        boolean chose = couponListBean.isChose();
                                        if (chose) {
                                            couponId = couponListBean.getCouponId();
                                            // The "-1" entry is shown by name alone. Any other
                                            // entry gets its price appended: name "A" with price
                                            // "10" becomes "A  -¥10".
                                            if ("-1".equals(couponId)) {
                                                mTvCheapWay.setText(couponListBean.getCouponName().trim());
                                            } else {
                                                mTvCheapWay.setText(couponListBean.getCouponName().trim() + "  -¥" + couponListBean.getCouponPrice().trim());
                                            }
                                            // Unlike the picker path, couponId stays "0" here
                                            // rather than null when the deduction entry is chosen.
                                            if ("0".equals(couponListBean.getCouponId())) {
                                                isDeduction = true;
                                            }
                                        }

                                    }
                                    String popupcontent = result.getData().getPopupcontent();
                                    // The reply's popup content fills the delivery label. A null
                                    // value clears that label.
                                    mTvPostWay.setText(popupcontent);
                                }
                            } catch (Exception e) {
                                ToastUtils.show("计算订单出错,请稍后重试。");
                            }
                        }
                    });
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks, other request codes and missing data leave the discount state
        // unchanged.
        if (requestCode == CHOOSE_CHEAP_WAY_REQUEST && resultCode == RESULT_OK && data != null) {
            String couponId1 = data.getStringExtra("couponId");
            // Id "0" means deduction: couponId is cleared and isDeduction set. Any other id
            // becomes the coupon and turns deduction off.
            if ("0".equals(couponId1)) {
                couponId = null;
                isDeduction = true;
                String couponPrice = data.getStringExtra("couponPrice");
                mTvCheapWay.setText("纳思券抵扣 -¥" + couponPrice);
            } else {
                couponId = couponId1;
                isDeduction = false;
                String couponPrice = data.getStringExtra("couponPrice");
                mTvCheapWay.setText("优惠券 -¥" + couponPrice);
            }
            // Recalculates with the new state so prices update. The reply's chosen flags can then
            // overwrite couponId and the label set just above.
            initAllData();
        }
        // super runs after local handling, for every request code.
        super.onActivityResult(requestCode, resultCode, data);
    }

}
