/*
 * Shows the detail of one paid property-fee order. onCreate reads the order id from the intent and
 * binds the header views, then init puts an empty list adapter on the RecyclerView and posts a
 * detail request. A successful reply replaces that adapter with one built from the returned item
 * list and fills the header texts. A missing order id stops the request with a toast, and a
 * network error also shows a toast. The activity registers on the default EventBus in onCreate and
 * unregisters in onDestroy.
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
import com.valdetix.nsy.adapter.PayPropertyChargeDetailListAdapter;
import com.valdetix.nsy.adapter.PropertyChargeListAdapter;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.PayPropertyChargeRecordDetailRequest;
import com.valdetix.nsy.model.PayPropertyChargeRecordDetailResponse;
import com.valdetix.nsy.utils.DecimalUtil;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayPropertyFeeLookDetailActivity extends BaseActivity {

    /**
     * Log tag, used only when the detail reply fails to parse.
     */
    private String TAG = "PayPropertyFeeLookDetailActivity";


    private PropertyChargeListAdapter mAdapter;
    private RecyclerView mRvChargeDetail;
    /**
     * Read from the "orderId" extra; when null, requestPropertyChargeDetailData shows a toast and
     * sends nothing.
     */
    private String mOrderId;
    private TextView mTvPropertyName;
    private TextView mTvAmount;
    private TextView mTvPayChargeDate;
    private TextView mTvPayWay;
    private TextView mTvOrderNumber;
    /**
     * Receipt link; the reply handler makes it visible only when the order has a non-empty H5 URL.
     */
    private TextView showTickTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pay_property_charge_detail);

        Intent intent = getIntent();
        // The key must match the one PayPropertyFeeSuccessActivity uses when it opens this page.
        mOrderId = intent.getStringExtra("orderId");

        ImageView iv_back_icon = (ImageView) findViewById(R.id.iv_back_icon);
        iv_back_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mRvChargeDetail = (RecyclerView) findViewById(R.id.rv_my_property_charge_detail);
        mTvAmount = (TextView) findViewById(R.id.tv_amount);
        mTvPropertyName = (TextView) findViewById(R.id.tv_property_name_and_address_name);
        mTvPayChargeDate = (TextView) findViewById(R.id.tv_pay_charge_date);
        mTvOrderNumber = (TextView) findViewById(R.id.tv_order_number);
        mTvPayWay = (TextView) findViewById(R.id.tv_pay_way);

        showTickTextView = (TextView) findViewById(R.id.show_ticked);

        // Must run after the views above are bound, because initRvAndAdapter uses mRvChargeDetail
        // and then starts the request.
        init();


        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Balances the register call in onCreate, so the bus no longer holds this activity after
        // it is destroyed.
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        event.getMessage();
    }

    public void init() {
        initRvAndAdapter();
    }

    public void initRvAndAdapter() {
        mRvChargeDetail.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        mRvChargeDetail.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The list starts empty, so it shows no rows until a successful reply swaps in the detail
        // adapter.
        mAdapter = new PropertyChargeListAdapter(this, new ArrayList<>());
        mRvChargeDetail.setAdapter(mAdapter);
        requestPropertyChargeDetailData();
    }

    public void requestPropertyChargeDetailData() {

        // Without an order id the server cannot be asked for a detail, so the user is told to
        // reopen the page.
        if (mOrderId == null) {
            ToastUtils.show("请重新打开本页面");
            return;
        }

        PostStringBuilder builder = OkHttpUtils.postString().url("https://www.property-app.example/api/v1/property/index.aspx");
        // The body names the "property_payDetail" method and carries the current user's auth key
        // and the order id; Gson turns it into the JSON string sent below.
        PayPropertyChargeRecordDetailRequest mDetailRequest = new PayPropertyChargeRecordDetailRequest(
                2,
                "property_payDetail",
                new PayPropertyChargeRecordDetailRequest.ParamsBean(
                        MyApplication.getApplication().currentUser.getAuthKey(),
                        mOrderId
                )
        );
        builder.content(new Gson().toJson(mDetailRequest));
        builder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                // A body that does not parse, or has no result or status, is caught and logged.
                try {
                PayPropertyChargeRecordDetailResponse mDetailResponse = JSONObject.parseObject(response, PayPropertyChargeRecordDetailResponse.class);
                PayPropertyChargeRecordDetailResponse.ResultBean mResultBean = mDetailResponse.getResult();
                String state = mResultBean.getStatus();

                // Only the exact status "success" fills the page; any other status, including
                // null, shows a "no data" toast.
                if ("success".equals(state)) {
                    PayPropertyChargeRecordDetailResponse.ResultBean.PayPropertyChargeRecordDetailBean mDetailBean = mResultBean.getData();

                    String propertyName = mDetailBean.getFullName();
                    String chargeAmount = mDetailBean.getAmount();
                    // The amount arrives as a string and goes through BigDecimal, so a null or
                    // non-numeric value throws here and is caught below, before any field is set.
                    String chType1 = DecimalUtil.formart(new BigDecimal(chargeAmount)).toString();
                    String chargeDate = mDetailBean.getPayDate();
                    String orderNumber = mDetailBean.getOrderCode();
                    String payWay = mDetailBean.getPayName();

                    // The receipt link only becomes visible when the URL is non-empty. A null URL
                    // leaves it as it is, and the view is never hidden again in this code.
                    if (mDetailBean.getH5UrlForApp() != null && mDetailBean.getH5UrlForApp().length() > 0) {
                        showTickTextView.setVisibility(View.VISIBLE);
                    }

                    // The click handler reads the URL from mDetailBean at click time, so it opens
                    // the same URL that decided the visibility above.
                    showTickTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intentwebpage = new Intent(PayPropertyFeeLookDetailActivity.this, WebPageActivity.class);
                            intentwebpage.putExtra("webUrl", mDetailBean.getH5UrlForApp());
                            intentwebpage.putExtra("webTitle", "查看票据");
                            startActivity(intentwebpage);

                        }
                    });


                    // A null item list keeps the empty adapter from init, while an empty list
                    // still replaces it with an empty detail adapter.
                    List<PayPropertyChargeRecordDetailResponse.ResultBean.PayPropertyChargeRecordDetailBean.ItemListBean> list = mDetailBean.getItemList();
                    if (list != null) {
                        // The layout manager is set again, and the new adapter takes over from the
                        // one set in initRvAndAdapter.
                        mRvChargeDetail.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
                        mRvChargeDetail.setLayoutManager(new LinearLayoutManager(PayPropertyFeeLookDetailActivity.this, LinearLayoutManager.VERTICAL, false));
                        PayPropertyChargeDetailListAdapter mDetailListAdapter = new PayPropertyChargeDetailListAdapter(PayPropertyFeeLookDetailActivity.this, list);
                        mRvChargeDetail.setAdapter(mDetailListAdapter);
                    }

                    // The header texts are set only after the amount has parsed, so a bad amount
                    // leaves every text as it was.
                    mTvPropertyName.setText(propertyName);
                    // The formatted amount is shown with a "¥" prefix.
                    mTvAmount.setText("¥" + chType1);
                    mTvPayChargeDate.setText(chargeDate);
                    mTvOrderNumber.setText(orderNumber);
                    mTvPayWay.setText(payWay);

                } else {
                    ToastUtils.show("无数据");
                }
                } catch (Exception e) {
                    // Parse failures are only logged, so the user sees no message and the page
                    // keeps its earlier state.
                    Log.i(TAG, "物业缴费详情解析失败。");
                }

            }
        });
    }
}
