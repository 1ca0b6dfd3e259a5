/*
 * Shows one order's details: it reads the order id from the launching intent, posts a JSON request
 * for that order, and fills in the status, address, goods list, amounts, remark and a row of
 * action buttons from the reply. Every server call here goes to the same URL with a Gson-built
 * body that names an action string and carries the current user's authKey. Each reply is parsed
 * with fastjson inside a try block whose catch only logs. The detail reply decides which buttons
 * are visible and rebinds their click listeners to the order it just parsed, so the actions use
 * the most recent data. Cancel, confirm-receipt and buy-again replies post an EventBus message for
 * other screens, and the activity subscribes itself to refresh its own data or hide the comment
 * button.
 */
package com.valdetix.nsy.main.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.OrderDetailGoodsListAdapter;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.BuyAgainRequest;
import com.valdetix.nsy.model.BuyAgainResponse;
import com.valdetix.nsy.model.CancelWaitPayOrderRequest;
import com.valdetix.nsy.model.CancelWaitPayOrderResponse;
import com.valdetix.nsy.model.ConfirmGetGoodsRequest;
import com.valdetix.nsy.model.ConfirmGetGoodsResponse;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.OrderDetailRequest;
import com.valdetix.nsy.model.OrderDetailResponse;
import com.valdetix.nsy.model.XiaDanOrderBean;
import com.valdetix.nsy.utils.MultiClickUtil;
import com.valdetix.nsy.utils.ToastUtils;
import com.valdetix.nsy.widget.MyDecoration;
import com.valdetix.nsy.wxapi.WXPayEntryActivity;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * State passes between the asynchronous detail callback and the click handlers through the fields
 * below; the comment flag is never reset, so once lowered it holds for the rest of this activity's
 * life.
 */
public class OrderDetailActivity3 extends BaseActivity {


    /**
     * Log tag for every Log.i call in this class, including the raw detail response and each
     * parse-failure message.
     */
    private static final String TAG = "OrderDetailActivity3";
    /**
     * Set once in onCreate from the "orderId" extra and sent with every detail request; the
     * cancel, pay, confirm and buy-again actions instead take the id from the parsed reply.
     */
    private String mOrderId;



    // 控件
    private TextView mTvOrderStatusMsg;
    private TextView mTvStatusTip;
    private RelativeLayout mRlPostHomeAddress;
    private TextView mTvPostHomeAddressName;
    private TextView mTvPostHomeAddressPhone;
    private TextView mTvPostHomeAddressAddress;
    private RelativeLayout mRlShopSelfGetAddress;
    private TextView mTvShopSelfGetAddressName;
    private TextView mTvShopSelfGetAddressAddress;

    private RecyclerView mRvGoodsShow;
    private TextView mTvGoodsChargeDown;
    private TextView mTvTransportCharge;
    private TextView mTvCheapReduceCharge;
    private TextView mTvOrderNumber;
    private TextView mTvCreateOrderTime;
    private RelativeLayout mRlRemarkLayout;
    private TextView mTvOrderRemark;
    private TextView mTvOrderAllPrice;

    private TextView mTvCancelOrder;
    private TextView mTvContinuePay;
    private TextView mTvContactCustomerService;
    private TextView mTvEnsureReceiveGoods;
    private TextView mTvCommentOrder;
    private TextView mTvOneMoreTimeBuy;

    private LinearLayout mLlPosterLayout;
    private CircleImageView mIvAvatar;
    private TextView mTvPosterName;
    private TextView mTvPosterMessage;
    private TextView mTvConactPoster;
    /**
     * Replaced on each successful detail reply and handed to the adapter, so the after-sale click
     * can index it by adapter position; it is null until the first reply arrives.
     */
    private List<OrderDetailResponse.ResultBean.OrderDetailBean.OrderItemsBean> mOrderItems;

    /**
     * 商品列表的adapter
     */
    private OrderDetailGoodsListAdapter mAdapter;

    /**
     * 1. 显示评价按钮   2. 不显示评价按钮
     */
    private int mIsCanCommentFlag = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, or those lookups return
        // null.
        setContentView(R.layout.activity_order_detail);

        // getStringExtra returns null when the caller did not put an "orderId" extra.
        mOrderId = getIntent().getStringExtra("orderId");

        // 返回按钮
        ImageView mIvBackIcon = findViewById(R.id.iv_back_icon);
        // Back only finishes this activity; there is no result to return.
        mIvBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 客服
        ImageView mIvCustomerService = findViewById(R.id.iv_customer_service);
        mIvCustomerService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A guest gets a toast and nothing else, because the request path below needs
                // currentUser's authKey.
                if (!MyApplication.getApplication().isLogin()) {
                    ToastUtils.show("请先登录APP");
                    return;
                }
                if (MyApplication.getApplication().isLogin()) {
                    IWXAPI api = WXAPIFactory.createWXAPI(OrderDetailActivity3.this, "YOUR_WECHAT_APP_ID", true);

                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_MINI_PROGRAM_ID"; // 原始ID
                    // The current user's authKey is appended as a query parameter to the
                    // mini-program path.
                    req.path = "pages/chat/chatshare?authKey=" + MyApplication.getApplication().currentUser.getAuthKey();
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                    // The launch request is built up front but sent only from the positive button;
                    // the negative button's empty lambda just lets the dialog close.
                    AlertDialog.Builder builder = new AlertDialog.Builder(OrderDetailActivity3.this);
                    builder.setTitle("跳转提示")
                            .setMessage("此操作将离开示例商城并打开「微信」，是否前往？")
                            .setPositiveButton("确定", (dialogInterface, i) -> api.sendReq(req))
                            .setNegativeButton("取消", (dialogInterface, i) -> {

                            });
                    builder.show();
                }
            }
        });

        // 订单状态信息
        mTvOrderStatusMsg = findViewById(R.id.tv_order_status_msg);
        mTvStatusTip = findViewById(R.id.tv_status_tip);

        // 邮寄到家收货地址
        mRlPostHomeAddress = findViewById(R.id.rl_post_home_address);
        mTvPostHomeAddressName = findViewById(R.id.tv_post_home_address_name);
        mTvPostHomeAddressPhone = findViewById(R.id.tv_post_home_address_phone);
        mTvPostHomeAddressAddress = findViewById(R.id.tv_post_home_address_address);

        // 门店自提 收货地址
        mRlShopSelfGetAddress = findViewById(R.id.rl_shop_self_get_address);
        mTvShopSelfGetAddressName = findViewById(R.id.tv_shop_self_get_address_name);
        mTvShopSelfGetAddressAddress = findViewById(R.id.tv_shop_self_get_address_address);

        // 商品列表
        mRvGoodsShow = findViewById(R.id.rv_order_detail_goods_show);

        // 商品总价
        mTvGoodsChargeDown = findViewById(R.id.tv_goods_charge_down);
        // 运费
        mTvTransportCharge = findViewById(R.id.tv_transport_charge);
        // 优惠金额
        mTvCheapReduceCharge = findViewById(R.id.tv_cheap_reduce_charge);

        // 订单编号
        mTvOrderNumber = findViewById(R.id.tv_order_number);
        // 创建 订单 时间
        mTvCreateOrderTime = findViewById(R.id.tv_create_order_time);

        // 备注
        mRlRemarkLayout = findViewById(R.id.rl_remark_layout);
        mTvOrderRemark = findViewById(R.id.tv_order_remark);

        // 实付金额
        mTvOrderAllPrice = findViewById(R.id.tv_pay_total_amount);

        // (?)取消订单    立即支付    (?)联系客服   确认收货  评价   再次购买
        mTvCancelOrder = findViewById(R.id.tv_cancel_order);
        mTvContinuePay = findViewById(R.id.tv_continue_pay);
        mTvContactCustomerService = findViewById(R.id.tv_contact_customer_service);
        mTvEnsureReceiveGoods = findViewById(R.id.tv_ensure_receive_goods);
        mTvCommentOrder = findViewById(R.id.tv_comment_order);
        mTvOneMoreTimeBuy = findViewById(R.id.tv_one_more_time_buy);

        // 配送员信息
        mLlPosterLayout = findViewById(R.id.ll_poster_layout);
        mIvAvatar = findViewById(R.id.civ_avatar);
        mTvPosterName = findViewById(R.id.tv_poster_name);
        mTvPosterMessage = findViewById(R.id.tv_poster_message);
        mTvConactPoster = findViewById(R.id.tv_conact_poster);


        // initData sets up the goods list and starts the first detail request, so it must run
        // after every view lookup above.
        initData();

        // Registration is what lets onMessageEvent receive refresh messages; an event posted
        // before this line is not delivered to this activity.
        EventBus.getDefault().register(this);

    }


    @Override
    public void onDestroy() {
        // 注销订阅
        EventBus.getDefault().unregister(this);
        // Unregistering before super.onDestroy keeps the default EventBus from holding a reference
        // to this destroyed activity and delivering events to its views.
        super.onDestroy();
    }

    /**
     * MAIN thread mode is needed because the handler touches views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        String message = event.getMessage();
        // A plain refresh re-requests the detail; the screen updates only when the reply arrives.
        if ("refresh_order_detail".equals(message)) {
            requestOrderDetail();
            Log.i(TAG, "刷新订单详情数据");
        }

        // The refresh is asynchronous, so the flag set on the next lines is already 2 when the
        // reply's status "4" branch reads it. That keeps the comment button hidden even if the
        // server still reports the order as not reviewed.
        if ("submit_sale_after_let_detail_comment_button_gone".equals(message)) {
            requestOrderDetail();
            mIsCanCommentFlag = 2;
            mTvCommentOrder.setVisibility(View.GONE);
            Log.i(TAG, "刷新订单详情数据,并且让评价按钮gone");
        }
    }


    private void initData() {

        // 商品列表数据展示
        mRvGoodsShow.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Fixed size lets the RecyclerView skip relayout of itself when only the adapter content
        // changes.
        mRvGoodsShow.setHasFixedSize(true);
        // With nested scrolling off, the list does not scroll on its own and scroll gestures go to
        // an enclosing scrolling container.
        mRvGoodsShow.setNestedScrollingEnabled(false);

        // The adapter starts with an empty list; the detail reply later swaps in the real items
        // through setList.
        mAdapter = new OrderDetailGoodsListAdapter(this, new ArrayList<OrderDetailResponse.ResultBean.OrderDetailBean.OrderItemsBean>());
        // 添加 上下 间隔线
        mRvGoodsShow.addItemDecoration(new MyDecoration(this, 1, R.drawable.rv_divider7));
        // The decoration is added before the adapter is set, so the dividers are present from the
        // first layout.
        mRvGoodsShow.setAdapter(mAdapter);

        // 去售后
        mAdapter.setOnItemClickSubmitSaleAfterListener(new OrderDetailGoodsListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // This guard skips clicks that arrive before the first reply has filled
                // mOrderItems, and skips null entries.
                if (mOrderItems != null && mOrderItems.get(position) != null) {
                    OrderDetailResponse.ResultBean.OrderDetailBean.OrderItemsBean orderItemsBean = mOrderItems.get(position);
                    Intent intent = new Intent(OrderDetailActivity3.this, WriteSaleAfterActivity.class);
                    // putExtra accepts this bean only because it is Serializable or Parcelable,
                    // which the compiler enforces.
                    intent.putExtra("orderItemsBean", orderItemsBean);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View v, int pos) {
            }
        });


        // The first detail load happens here; later loads come from EventBus messages and a
        // successful cancel.
        requestOrderDetail();

    }


    /**
     * 请求的参数
     * 请求订单详情页的 数据
     */
    private void requestOrderDetail() {
        // All four requests in this class post to this same URL; the action string in the JSON
        // body selects the operation.
        PostStringBuilder builder = OkHttpUtils
                .postString()
                .url("https://api.example/api/v1/shop/index.aspx");
        // The body holds the number 2, the action "order_orderdetail1", and a params object with
        // the user's authKey and mOrderId.
        OrderDetailRequest mRequest = new OrderDetailRequest(
                2, "order_orderdetail1",
                new OrderDetailRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), mOrderId));

        Gson gson = new Gson();
        String requestInfo = gson.toJson(mRequest);
        builder.content(requestInfo);

        // The content type is set to JSON so the server reads the Gson string as a JSON body.
        RequestCall build = builder.mediaType(MediaType.parse("application/json; charset=utf-8")).build();
        // execute is asynchronous, so this method returns before any view is updated.
        build.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Any transport failure shows only a toast, and the views keep whatever they
                // displayed before.
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Log.i(TAG, response);
                    // A null reply, missing result or data, or an exception part-way through the
                    // view updates jumps to the catch below. Views already updated by then keep
                    // their new values.
                    OrderDetailResponse orderDetailResponse = JSONObject.parseObject(response, OrderDetailResponse.class);
                    OrderDetailResponse.ResultBean result = orderDetailResponse.getResult();

                    // Only the status "success" updates the page; any other status shows the
                    // no-data toast.
                    if ("success".equals(result.getStatus())) {
                        OrderDetailResponse.ResultBean.OrderDetailBean orderDetailBean = result.getData();

                        // 订单状态
                        String orderMainStatus = orderDetailBean.getOrderMainStatus();

                        // 订单状态信息
                        String statusMsg = orderDetailBean.getStatusMsg();
                        // 状态提示
                        String statusTip = orderDetailBean.getStatusTip();
                        // 收货人名字
                        String shipName = orderDetailBean.getShipName();
                        // 收货人电话
                        String shipCellPhone = orderDetailBean.getShipCellPhone();

                        // 邮寄到家收货地址
                        String shipAddress = orderDetailBean.getShipAddress();

                        // 门店自提地址
                        OrderDetailResponse.ResultBean.OrderDetailBean.StoreBean store = orderDetailBean.getStore();

                        // 商品列表
                        mOrderItems = orderDetailBean.getOrderItems();

                        // 商品总额
                        String orderTotal = orderDetailBean.getOrderTotal();
                        // 运费
                        String freight = orderDetailBean.getFreight();
                        // 优惠金额
                        String deduction = orderDetailBean.getDeduction();


                        // 订单编号
                        String orderCode = orderDetailBean.getOrderCode();
                        // 创建订单时间
                        String createdDate = orderDetailBean.getCreatedDate();

                        // 备注
                        String remark = orderDetailBean.getRemark();

                        // 实际付款
                        String amount = orderDetailBean.getAmount();


                        // 订单状态信息
                        mTvOrderStatusMsg.setText(statusMsg);

                        // 状态提示为空则隐藏
                        if (statusTip == null || "".equals(statusTip.trim())) {
                            // trim() makes a whitespace-only tip count as empty, e.g. "  " hides
                            // the tip view.
                            mTvStatusTip.setVisibility(View.GONE);
                        } else {
                            mTvStatusTip.setText(statusTip);
                        }

                        // 收货地址  门店名字
                        if (store != null) {
                            // A non-null store selects the store-pickup block and hides the
                            // home-delivery block, so exactly one address block is shown after
                            // each reply.
                            mRlShopSelfGetAddress.setVisibility(View.VISIBLE);
                            mRlPostHomeAddress.setVisibility(View.GONE);
                            // The store is fetched again from the bean instead of the local store
                            // variable; both refer to the same getter result on the same bean.
                            mTvShopSelfGetAddressName.setText("门店名称：" + orderDetailBean.getStore().getDistributionName());
                            mTvShopSelfGetAddressAddress.setText("门店地址：" + orderDetailBean.getStore().getAddress());
                        } else {
                            // 收货地址
                            mRlShopSelfGetAddress.setVisibility(View.GONE);
                            mRlPostHomeAddress.setVisibility(View.VISIBLE);
                            // The home-delivery block shows the server's name, phone and address
                            // strings as they arrive.
                            mTvPostHomeAddressName.setText(shipName);
                            mTvPostHomeAddressPhone.setText(shipCellPhone);
                            mTvPostHomeAddressAddress.setText(shipAddress);
                        }

                        // 商品总价
                        mTvGoodsChargeDown.setText("¥" + orderTotal);
                        // 运费
                        mTvTransportCharge.setText("¥" + freight);
                        // 优惠金额
                        mTvCheapReduceCharge.setText("¥" + deduction);

                        // 订单编号
                        mTvOrderNumber.setText(orderCode);
                        // 创建订单时间
                        mTvCreateOrderTime.setText(createdDate);

                        // 实付款
                        mTvOrderAllPrice.setText("¥" + amount);

                        // 商品列表数据展示
                        mAdapter.setList(mOrderItems, orderMainStatus);
                        // setList receives the order status with the items, so each row can depend
                        // on it; notifyDataSetChanged then redraws all rows.
                        mAdapter.notifyDataSetChanged();


                        // 备注
                        if (remark == null || "".equals(remark)) {
                            // Unlike the status tip, the remark is not trimmed, and this branch
                            // pair sets visibility both ways, so a refresh can show or hide the
                            // remark again.
                            mRlRemarkLayout.setVisibility(View.GONE);
                        } else {
                            mRlRemarkLayout.setVisibility(View.VISIBLE);
                            mTvOrderRemark.setText(remark);
                        }

                        // 按订单状态显示底部按钮
                        if ("1".equals(orderMainStatus)) {
                            // Status "1" shows cancel and pay together; each branch below sets all
                            // six buttons, except that status "4" sets the comment button
                            // separately.
                            mTvCancelOrder.setVisibility(View.VISIBLE);
                            mTvContinuePay.setVisibility(View.VISIBLE);
                            mTvContactCustomerService.setVisibility(View.GONE);
                            mTvEnsureReceiveGoods.setVisibility(View.GONE);
                            mTvCommentOrder.setVisibility(View.GONE);
                            mTvOneMoreTimeBuy.setVisibility(View.GONE);
                        } else if ("2".equals(orderMainStatus) || "3".equals(orderMainStatus) || "13".equals(orderMainStatus)) {
                            // Statuses "2", "3" and "13" share one layout, with cancel as the only
                            // visible button.
                            mTvCancelOrder.setVisibility(View.VISIBLE);
                            mTvContinuePay.setVisibility(View.GONE);
                            mTvContactCustomerService.setVisibility(View.GONE);
                            mTvEnsureReceiveGoods.setVisibility(View.GONE);
                            mTvCommentOrder.setVisibility(View.GONE);
                            mTvOneMoreTimeBuy.setVisibility(View.GONE);
                        } else if ("4".equals(orderMainStatus)) {
                            // 配送员信息
                            String shippingMethod = orderDetailBean.getShippingMethod();
                            // The shipper block is filled only when the shipping method is "1";
                            // getShipper() is then dereferenced with no null check, so a missing
                            // shipper ends in the catch above.
                            if (shippingMethod != null && "1".equals(shippingMethod)) {
                                OrderDetailResponse.ResultBean.OrderDetailBean.ShipperBean shipper = orderDetailBean.getShipper();
                                // No branch in this method hides the shipper layout again once it
                                // is made visible.
                                mLlPosterLayout.setVisibility(View.VISIBLE);
                                Glide.with(OrderDetailActivity3.this)
                                        .load(shipper.getAvatar())
                                        .dontAnimate()
                                        .into(mIvAvatar);
                                // Concatenating with "" turns a null name or remark into the text
                                // "null" rather than throwing.
                                mTvPosterName.setText("" + shipper.getTrueName());
                                mTvPosterMessage.setText("" + shipper.getRemark());
                                // This listener reads the phone at click time from the shipper
                                // captured by this reply, and does nothing when the phone is null
                                // or empty.
                                mTvConactPoster.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        String phone = shipper.getPhone();
                                        if (phone != null && !"".equals(phone)) {
                                            // ACTION_DIAL opens the dialer with the number filled
                                            // in and does not place the call, so no call
                                            // permission is needed.
                                            Intent intent2 = new Intent(Intent.ACTION_DIAL);
                                            intent2.setData(Uri.parse("tel:" + phone));
                                            startActivity(intent2);
                                        }
                                    }
                                });
                            }
                            // The comment button needs both conditions: the server reports no
                            // review yet, and mIsCanCommentFlag is still 1. For example, isReviews
                            // false with flag 2 keeps it hidden.
                            if (orderDetailBean.isReviews()) {
                                //  评论过了    不显示评价按钮
                                mTvCommentOrder.setVisibility(View.GONE);
                            } else {
                                if (mIsCanCommentFlag == 1) {
                                    //  没有评论过     显示评价按钮
                                    mTvCommentOrder.setVisibility(View.VISIBLE);
                                } else {
                                    mTvCommentOrder.setVisibility(View.GONE);
                                }
                            }

                            // Status "4" hides the other four buttons and shows only buy-again,
                            // besides the comment button set above.
                            mTvCancelOrder.setVisibility(View.GONE);
                            mTvContinuePay.setVisibility(View.GONE);
                            mTvContactCustomerService.setVisibility(View.GONE);
                            mTvEnsureReceiveGoods.setVisibility(View.GONE);
                            mTvOneMoreTimeBuy.setVisibility(View.VISIBLE);

                        } else if ("5".equals(orderMainStatus)) {
                            // Status "5" and every unlisted status, such as "6", end with all six
                            // buttons hidden; contact service and confirm receipt are hidden in
                            // every branch here.
                            mTvCancelOrder.setVisibility(View.GONE);
                            mTvContinuePay.setVisibility(View.GONE);
                            mTvContactCustomerService.setVisibility(View.GONE);
                            mTvEnsureReceiveGoods.setVisibility(View.GONE);
                            mTvCommentOrder.setVisibility(View.GONE);
                            mTvOneMoreTimeBuy.setVisibility(View.GONE);
                        } else {
                            mTvCancelOrder.setVisibility(View.GONE);
                            mTvContinuePay.setVisibility(View.GONE);
                            mTvContactCustomerService.setVisibility(View.GONE);
                            mTvEnsureReceiveGoods.setVisibility(View.GONE);
                            mTvCommentOrder.setVisibility(View.GONE);
                            mTvOneMoreTimeBuy.setVisibility(View.GONE);
                        }

                        // The listeners are replaced on every successful reply and capture this
                        // reply's orderDetailBean, so a refresh after cancelling rebinds them to
                        // the new state.
                        mTvCancelOrder.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // orderDetailBean was already dereferenced above, so this check
                                // can only fail if that code changes.
                                if (orderDetailBean != null) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(OrderDetailActivity3.this);
                                    builder.setTitle("取消订单")
                                            .setMessage("是否取消这笔订单?")
                                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    // The status is read again when the dialog is
                                                    // confirmed. "1" calls the cancel API directly; any
                                                    // other status opens CancelPayedOrderActivity2 with
                                                    // the order id.
                                                    if ("1".equals(orderDetailBean.getOrderMainStatus())) {
                                                        // 待支付 取消订单
                                                        requestCancelOrder(orderDetailBean.getOrderId());
                                                    } else {
                                                        //  已支付 则跳转到取消已支付订单页面
                                                        Intent intent = new Intent(OrderDetailActivity3.this, CancelPayedOrderActivity2.class);
                                                        // The id comes from the reply rather than mOrderId,
                                                        // so the next screen gets the id the server
                                                        // returned.
                                                        intent.putExtra("orderId", orderDetailBean.getOrderId());
                                                        startActivity(intent);
                                                    }
                                                }
                                            })
                                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                }
                                            })
                                            .show();
                                }
                            }
                        });

                        // 立即支付
                        mTvContinuePay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (orderDetailBean != null) {
                                    // The code proceeds only when isFastClick returns true; false
                                    // shows the too-frequent toast, so true here means the click
                                    // is accepted.
                                    if (MultiClickUtil.isFastClick()) {
                                        // 等待支付 点击
                                        XiaDanOrderBean orderbean = new XiaDanOrderBean(
                                                Integer.parseInt(orderDetailBean.getOrderId()),
                                                orderDetailBean.getOrderCode(),
                                                orderDetailBean.getAmount());
                                        // Payment itself is handed to WXPayEntryActivity with the
                                        // order id, code and amount from this reply.
                                        Intent intent = new Intent(OrderDetailActivity3.this, WXPayEntryActivity.class);
                                        intent.putExtra("orderbean", orderbean);
                                        startActivity(intent);
                                        // The pay screen slides in from the bottom, and 0 gives
                                        // this activity no exit animation.
                                        overridePendingTransition(R.anim.push_bottom_in, 0);
                                    } else {
                                        ToastUtils.show("亲,不要频繁点击哟~");
                                    }
                                }

                            }
                        });

                        // 联系客服
                        mTvContactCustomerService.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Same mini-program launch as the title-bar button, plus the click
                                // gate, checked before the login check.
                                if (MultiClickUtil.isFastClick()) {
                                    if (!MyApplication.getApplication().isLogin()) {
                                        ToastUtils.show("请先登录APP");
                                        return;
                                    }
                                    if (MyApplication.getApplication().isLogin()) {
                                        // The authKey is read when the button is clicked, not when
                                        // the reply was parsed.
                                        IWXAPI api = WXAPIFactory.createWXAPI(OrderDetailActivity3.this, "YOUR_WECHAT_APP_ID", true);

                                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                        req.userName = "YOUR_MINI_PROGRAM_ID"; // 原始ID
                                        req.path = "pages/chat/chatshare?authKey=" + MyApplication.getApplication().currentUser.getAuthKey();
                                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                                        AlertDialog.Builder builder = new AlertDialog.Builder(OrderDetailActivity3.this);
                                        builder.setTitle("跳转提示")
                                                .setMessage("此操作将离开示例商城并打开「微信」，是否前往？")
                                                .setPositiveButton("确定", (dialogInterface, i) -> api.sendReq(req))
                                                .setNegativeButton("取消", (dialogInterface, i) -> {

                                                });
                                        // As in onCreate, the request is sent only if the user
                                        // confirms the dialog.
                                        builder.show();
                                    }
                                } else {
                                    ToastUtils.show("亲,不要频繁点击哟~");
                                }
                            }
                        });

                        // 确认收货
                        mTvEnsureReceiveGoods.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (orderDetailBean != null) {
                                    //使用AlertDialog.Builder类实例化一个对话框对象
                                    AlertDialog.Builder builder = new AlertDialog.Builder(OrderDetailActivity3.this);
                                    // The confirm-receipt request runs only after the dialog's
                                    // positive button and then the click gate.
                                    builder.setTitle("确认收货")
                                            .setMessage("是否确认收货?")
                                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {

                                                    if (MultiClickUtil.isFastClick()) {
                                                        // A successful confirm posts the list-refresh
                                                        // message but does not reload this page.
                                                        requestConfirmGetOrder(orderDetailBean.getOrderId());
                                                    } else {
                                                        ToastUtils.show("亲,不要频繁点击哟~");
                                                    }

                                                }
                                            })
                                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                }
                                            })
                                            .show();
                                }
                            }
                        });

                        // 评价
                        mTvCommentOrder.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The comment screen receives the whole parsed order bean, not
                                // just its id.
                                if (orderDetailBean != null) {
                                    Intent intent = new Intent(OrderDetailActivity3.this, CommentOrderGoodsActivity2.class);
                                    intent.putExtra("orderBean", orderDetailBean);
                                    startActivity(intent);
                                }
                            }
                        });

                        // 再次购买
                        mTvOneMoreTimeBuy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (orderDetailBean != null) {
                                    //使用AlertDialog.Builder类实例化一个对话框对象
                                    AlertDialog.Builder builder = new AlertDialog.Builder(OrderDetailActivity3.this);
                                    // Buy-again follows the same dialog-then-gate order as confirm
                                    // receipt.
                                    builder.setTitle("再次购买")
                                            .setMessage("是否再次购买?")
                                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {

                                                    if (MultiClickUtil.isFastClick()) {
                                                        // The order id again comes from the captured reply
                                                        // bean.
                                                        requestOneMoreTimeBuy(orderDetailBean.getOrderId());
                                                    } else {
                                                        ToastUtils.show("亲,不要频繁点击哟~");
                                                    }

                                                }
                                            })
                                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                }
                                            })
                                            .show();
                                }
                            }
                        });


                    } else {
                        // A reply that parses but is not "success" leaves every view and listener
                        // from the previous reply in place.
                        ToastUtils.show("无数据");
                    }

                } catch (Exception e) {
                    // Parse or binding failures are only logged, and the user sees no message.
                    Log.i(TAG, "订单详情页解析失败.");
                }

            }
        });

    }

    /**
     * 再次购买
     */
    private void requestOneMoreTimeBuy(String orderId) {
        PostStringBuilder builder = OkHttpUtils
                .postString()
                .url("https://api.example/api/v1/shop/index.aspx");
        // Same envelope as the detail request, with the action "order_buyAgain".
        BuyAgainRequest mRequest = new BuyAgainRequest(
                2,
                "order_buyAgain",
                new BuyAgainRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), orderId));

        Gson gson = new Gson();
        String requestInfo = gson.toJson(mRequest);
        builder.content(requestInfo);

        RequestCall build = builder.mediaType(MediaType.parse("application/json; charset=utf-8")).build();
        build.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    BuyAgainResponse buyAgainResponse = JSONObject.parseObject(response, BuyAgainResponse.class);
                    BuyAgainResponse.ResultBean result = buyAgainResponse.getResult();
                    // A null result skips both toasts, so the user sees nothing.
                    if (result != null) {
                        if ("success".equals(result.getStatus())) {
                            // The success toast points the user to the cart; this activity's own
                            // subscriber ignores the "refresh_order_list" message posted next.
                            ToastUtils.show("加入购物车成功,请到购物车页面查看。");
                            // 刷新订单列表
                            EventBus.getDefault().post(new MessageEvent("refresh_order_list"));
                        } else {
                            // On failure the server's message is shown only when it is non-null; a
                            // null data object ends in the catch.
                            String message = result.getData().getMessage();
                            if (message != null) {
                                ToastUtils.show(message);
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.i(TAG, "再次购买解析失败.");
                }

            }
        });

    }

    /**
     * 待收货的订单  确认收货订单
     */
    private void requestConfirmGetOrder(String orderId) {
        // Confirm-receipt request with the action "order_confirmship"; its reply handling differs
        // from cancel only in not reloading this page.
        PostStringBuilder builder = OkHttpUtils
                .postString()
                .url("https://api.example/api/v1/shop/index.aspx");
        ConfirmGetGoodsRequest mRequest = new ConfirmGetGoodsRequest(
                2,
                "order_confirmship",
                new ConfirmGetGoodsRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(),
                        orderId));

        Gson gson = new Gson();
        String requestInfo = gson.toJson(mRequest);
        builder.content(requestInfo);

        RequestCall build = builder.mediaType(MediaType.parse("application/json; charset=utf-8")).build();
        build.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // getResult() is chained directly, so a reply without a result throws and is
                    // caught below.
                    ConfirmGetGoodsResponse.ResultBean result = JSONObject.parseObject(response, ConfirmGetGoodsResponse.class).getResult();
                    if ("success".equals(result.getStatus())) {
                        // Both the success and failure branches show the server's own message
                        // text.
                        ToastUtils.show(result.getData().getMessage());
                        // 刷新订单列表
                        EventBus.getDefault().post(new MessageEvent("refresh_order_list"));
                    } else {
                        ToastUtils.show(result.getData().getMessage());
                    }
                } catch (Exception e) {
                    Log.i(TAG, "订单的 确认收货 解析失败.");
                }
            }
        });
    }

    /**
     * 取消订单 接口
     */
    private void requestCancelOrder(String orderId) {
        PostStringBuilder builder = OkHttpUtils
                .postString()
                .url("https://api.example/api/v1/shop/index.aspx");
        // Cancel request with the action "order_cancelorder"; it is reached only when the order
        // status read at confirm time is "1".
        CancelWaitPayOrderRequest mRequest = new CancelWaitPayOrderRequest(
                2,
                "order_cancelorder",
                new CancelWaitPayOrderRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), orderId));

        Gson gson = new Gson();
        String requestInfo = gson.toJson(mRequest);
        builder.content(requestInfo);

        RequestCall build = builder.mediaType(MediaType.parse("application/json; charset=utf-8")).build();
        build.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    CancelWaitPayOrderResponse.ResultBean result = JSONObject.parseObject(response, CancelWaitPayOrderResponse.class).getResult();
                    if ("success".equals(result.getStatus())) {
                        // On success the list-refresh message is posted and the detail is
                        // reloaded, so the buttons are redrawn for the order's new status.
                        ToastUtils.show(result.getData().getMessage());
                        // 刷新订单列表
                        EventBus.getDefault().post(new MessageEvent("refresh_order_list"));
                        // 刷新本页面
                        requestOrderDetail();
                    } else {
                        ToastUtils.show(result.getData().getMessage());
                    }
                } catch (Exception e) {
                    Log.i(TAG, "取消订单 接口 解析失败.");
                }
            }
        });
    }


}
