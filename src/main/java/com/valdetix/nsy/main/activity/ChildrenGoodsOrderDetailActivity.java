/*
 * Shows the detail of one purchased children's-goods order, identified by the "orderId" extra, and
 * can reload it when asked. onCreate binds the views and sets up the goods list, then sends the
 * first detail request. The request posts a JSON body with the user's auth key and the order id. A
 * successful reply fills the text fields and swaps the adapter's list. A MessageEvent with text
 * "refresh_order_detail" sends the same request again, so the page stays current without being
 * recreated. The customer-service icon asks for confirmation and then opens a WeChat mini program
 * for logged-in users.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.ChildrenBuyedGoodsOrderDetailGoodsListAdapter;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.ChildrenBuyedGoodsOrderDetailRequest;
import com.valdetix.nsy.model.ChildrenBuyedGoodsOrderDetailResponse;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.utils.ToastUtils;
import com.valdetix.nsy.widget.MyDecoration;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 儿童馆已购商品的订单详情页
 */
public class ChildrenGoodsOrderDetailActivity extends BaseActivity {
    private static final String TAG = "ChildrenGoodsOrderDetailActivity";
    /**
     * Set once in onCreate from the launching intent and sent with every detail request, including
     * refreshes triggered by EventBus.
     */
    private String orderId;
    private TextView mTvCreateTime;
    private TextView mTvPayAccount;
    private TextView mTvPostWay;

    private RecyclerView mRvGoodsShow;
    private ChildrenBuyedGoodsOrderDetailGoodsListAdapter mAdapter;

    /**
     * Holds the item list from the latest successful reply; each refresh replaces it rather than
     * appending.
     */
    private List<ChildrenBuyedGoodsOrderDetailResponse.ResultBean.DataBean.OrderItemsBean> mOrderItems;
    private TextView mTvGoodsChargeDown;
    private TextView mTvCheapReduceCharge;
    private TextView mTvOrderNumber;
    private TextView mTvPayWay;
    private TextView mTvOrderAllPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_children_goods_order_detail);

        //接收传递过来的订单id
        Intent intent = getIntent();
        // The extra is read as Serializable and cast, so the caller must have put a String under
        // "orderId" or this cast throws.
        orderId = (String) intent.getSerializableExtra("orderId");

        //设置返回按钮的点击事件
        ImageView ivBack = (ImageView) findViewById(R.id.iv_back_icon);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChildrenGoodsOrderDetailActivity.this.finish();
            }
        });

        //设置点击客服图标的事件
        ImageView ivCustomerService = (ImageView) findViewById(R.id.iv_customer_service);
        ivCustomerService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a login there is no auth key to put into the mini-program path, so the
                // user only gets a toast.
                if (!MyApplication.getApplication().isLogin()){
                    ToastUtils.show("请先登录APP");
                    return;
                }
                //跳转到微信小程序的客服
                if (MyApplication.getApplication().isLogin()){
                    String appId="YOUR_WX_APP_ID";
                    IWXAPI mApi = WXAPIFactory.createWXAPI(ChildrenGoodsOrderDetailActivity.this, appId, true);
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                    // The current user's auth key goes into the page path as a query parameter so
                    // the opened chat page receives it.
                    req.path = "pages/chat/chatshare?authKey="+MyApplication.getApplication().currentUser.getAuthKey();//拉起小程序页面的可带参路径，不填默认拉起小程序首页
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;//可选打开 开发版，体验版和正式版

                    // The request is built before the dialog but sent only from the positive
                    // button; cancelling discards it.
                    new AlertDialog.Builder(ChildrenGoodsOrderDetailActivity.this)
                            .setTitle("跳转提示")
                            .setMessage("此操作将离开示例商城并打开「微信」，是否前往？")
                            .setPositiveButton("确定", (dialogInterface, i) -> mApi.sendReq(req))
                            .setNegativeButton("取消", (dialogInterface, i) -> {
                            }).show();
                }
            }
        });

        mTvCreateTime = (TextView) findViewById(R.id.tv_create_time);
        mTvPayAccount = (TextView) findViewById(R.id.tv_pay_account);
        mTvPostWay = (TextView) findViewById(R.id.tv_post_way);


        mRvGoodsShow = (RecyclerView) findViewById(R.id.rv_order_detail_goods_show);
        mTvGoodsChargeDown = (TextView) findViewById(R.id.tv_goods_charge_down);
        mTvCheapReduceCharge = (TextView) findViewById(R.id.tv_cheap_reduce_charge);
        mTvOrderNumber = (TextView) findViewById(R.id.tv_order_number);
        mTvOrderAllPrice = (TextView) findViewById(R.id.tv_pay_total_amount);
        mTvPayWay = (TextView) findViewById(R.id.tv_pay_way);
        // initData already starts the first request, and EventBus registration follows; a refresh
        // event posted before this point is not received by this page.
        initData();
        //订阅eventBus
        EventBus.getDefault().register(this);
    }

    /**
     * Unregistering here keeps EventBus from calling back into a destroyed activity whose views
     * are gone.
     */
    @Override
    public void onDestroy() {
        //取消订阅eventBus
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * EventBus接收数据的方法
     *
     * @param event 传递的事件对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        //判断是否是刷新订单详情的消息
        if ("refresh_order_detail".equals(event.getMessage())) {
            // 更新于当前页面有关的所有数据
            requestOrderDetail();
            Log.i(TAG, "刷新订单详情数据");
        }
    }

    /**
     * The RecyclerView must have its adapter before requestOrderDetail runs, because the reply
     * writes into mAdapter.
     */
    private void initData() {
        mRvGoodsShow.setLayoutManager(new LinearLayoutManager(ChildrenGoodsOrderDetailActivity.this, LinearLayoutManager.VERTICAL, false));
        mRvGoodsShow.setHasFixedSize(true);
        // Nested scrolling is off, so the list scrolls with its parent layout instead of on its
        // own.
        mRvGoodsShow.setNestedScrollingEnabled(false);
        // Starts with an empty list so the RecyclerView has an adapter immediately; the real items
        // come from the reply.
        mAdapter = new ChildrenBuyedGoodsOrderDetailGoodsListAdapter(ChildrenGoodsOrderDetailActivity.this, new ArrayList<>());
        MyDecoration mDecoration = new MyDecoration(ChildrenGoodsOrderDetailActivity.this, LinearLayoutManager.VERTICAL, R.drawable.rv_divider7);
        mRvGoodsShow.addItemDecoration(mDecoration);
        mRvGoodsShow.setAdapter(mAdapter);

        requestOrderDetail();
    }

    /**
     * 请求已购商品订单详情数据
     */
    private void requestOrderDetail() {
        //发送请求，获取数据
        PostStringBuilder requestBuilder = OkHttpUtils.postString().url("https://api.example/api/v1/Child/index.aspx");
        // Builds the body as a typed request object: the number 2, the action string
        // "child_orderdetail1", and params carrying the auth key and orderId; this reads
        // currentUser with no login check.
        ChildrenBuyedGoodsOrderDetailRequest request = new ChildrenBuyedGoodsOrderDetailRequest(2, "child_orderdetail1",
                new ChildrenBuyedGoodsOrderDetailRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), orderId));
        // Gson turns the request object into the JSON string that becomes the POST body; the media
        // type on the next line declares it UTF-8 JSON.
        requestBuilder.content(new Gson().toJson(request));
        RequestCall requestCall = requestBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build();
        // The call is asynchronous, so initData and onMessageEvent return before any data arrives.
        requestCall.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                //请检查网络后重试
                ToastUtils.show("请检查网络后重试");
            }

            // A reply is only applied when result.status equals "success"; any other status shows
            // a "no data" toast and leaves the previous values on screen.
            @Override
            public void onResponse(String response, int id) {
                try {
                    // Parsing uses fastjson even though the body was written with Gson; a
                    // malformed body, or a missing result or data, throws and falls into the catch
                    // below.
                    ChildrenBuyedGoodsOrderDetailResponse childrenBuyedGoodsOrderDetailResponse = JSONObject.parseObject(response, ChildrenBuyedGoodsOrderDetailResponse.class);
                    ChildrenBuyedGoodsOrderDetailResponse.ResultBean result = childrenBuyedGoodsOrderDetailResponse.getResult();
                    if ("success".equals(result.getStatus())) {
                        ChildrenBuyedGoodsOrderDetailResponse.ResultBean.DataBean data = result.getData();
                        String createdDate = data.getCreatedDate();
                        String shipCellPhone = data.getShipCellPhone();
                        String getWay = data.getGetWay();
                        mOrderItems = data.getOrderItems();
                        String orderTotal = data.getOrderTotal();
                        String deduction = data.getDeduction();
                        String orderCode = data.getOrderCode();
                        String paymentChannel = data.getPaymentChannel();
                        String amount = data.getAmount();

                        mTvCreateTime.setText(createdDate);
                        mTvPayAccount.setText(shipCellPhone);
                        mTvPostWay.setText(getWay);
                        // The three money fields are shown as received with a yuan sign prefixed,
                        // so an orderTotal of "58.00" displays as "¥58.00"; no arithmetic is done
                        // here.
                        mTvGoodsChargeDown.setText("¥" + orderTotal);
                        mTvCheapReduceCharge.setText("¥" + deduction);
                        mTvOrderNumber.setText(orderCode);
                        mTvPayWay.setText(paymentChannel);
                        mTvOrderAllPrice.setText("¥" + amount);

                        // The adapter receives the new list and redraws fully, so a refresh
                        // replaces the shown items instead of adding to them.
                        mAdapter.setList(mOrderItems);
                        mAdapter.notifyDataSetChanged();

                    } else {
                        ToastUtils.show("无数据");
                    }
                } catch (Exception e) {
                    // Parse or null failures are only logged, and nothing is shown to the user, so
                    // the screen keeps whatever it showed before.
                    Log.i(TAG,"儿童馆已购商品的订单详情页解析失败.");
                }
            }
        });
    }
}
