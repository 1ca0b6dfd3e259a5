/*
 * Shows one order's details and lets the user act on it. onCreate binds the views and wires the
 * title-bar support icon and the dial icon, then initData sets up the goods list and calls
 * requestOrderDetail. That method posts a JSON request and fills every section of the screen from
 * the response. The order status in that response decides which bottom buttons are visible, and
 * the same response rebinds their click listeners so each button acts on the latest order data.
 * Cancel, confirm-receipt and buy-again each post their own request to the same endpoint and
 * report the server's message by toast. EventBus messages, registered in onCreate and dropped in
 * onDestroy, trigger reloads and can hide the comment button for the rest of the activity's life.
 */
package com.valdetix.nsy.main.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds the bound views plus the last order data parsed from the detail response. The data fields
 * are overwritten on each successful refresh rather than cleared first, so a field the new
 * response does not touch keeps its earlier value.
 */
public class OrderDetailActivity4 extends BaseActivity {

    private static final String TAG = "OrderDetailActivity4";

    private TextView mTvStatusBar2;

    private TextView mTvOrderStatusMsg;
    private TextView mTvStatusTip;
    private RelativeLayout mRlPoster;
    private CircleImageView mCivAvatar;
    private TextView mTvWhoPost;
    private ImageView mIvPhoneIcon;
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

    private RelativeLayout mRlTitleLayout2;

    //controller
    private OrderDetailGoodsListAdapter mAdapter;

    //data
    private String[] mStartLocationSplit;
    private String[] mEndLocationSplit;
    private String mEndLocationAvatar;
    /**
     * Read once from the launching intent's "orderId" extra and sent unchanged in every detail
     * request. If the extra is missing, getStringExtra returns null and null is sent as the order
     * id.
     */
    private String mOrderId;
    /**
     * Phone taken from the detail response. The dial listener set in onCreate reads it at tap
     * time, until a response that carries a rider replaces that listener.
     */
    private String mStorePhone;


    /**
     * Goods rows from the last successful response. The after-sales row click indexes into this
     * list by adapter position, so it has to stay the same list that was handed to the adapter
     * through setList.
     */
    private List<OrderDetailResponse.ResultBean.OrderDetailBean.OrderItemsBean> mOrderItems;
    /**
     * Raw status string from the server. It is compared against "1", "2", "3", "4", "5" and "13"
     * to choose the bottom buttons, and it is also passed to the adapter with the rows.
     */
    private String mOrderMainStatus;
    /**
     * Rider data from the latest response. The rider row and the rider dial listener are set up
     * only when it has both a user name and a real name.
     */
    private OrderDetailResponse.ResultBean.OrderDetailBean.ShipperBean mShipper;
    /**
     * Only onMessageEvent changes this flag, and only to 2. Nothing sets it back, so after a
     * comment-hiding event the status "4" branch keeps the comment button hidden on every later
     * refresh of this activity instance.
     */
    private int mIsCanCommentFlag = 1;//1.可以评价 2.不能评价

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below; otherwise each lookup
        // returns null and the listener registrations on those views fail.
        setContentView(R.layout.activity_order_detail2);
        //获取传值数据
        mOrderId = getIntent().getStringExtra("orderId");

        //状态栏
        mTvStatusBar2 = findViewById(R.id.tv_status_bar2);

        //左箭头
        ImageView ivBackIcon = findViewById(R.id.iv_back_icon2);
        ivBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //小耳机联系客服
        ImageView ivCustomerService = findViewById(R.id.iv_customer_service2);
        // Title-bar support icon. It requires a logged-in user, builds a WeChat mini-program
        // launch request, and sends it only after the user confirms the dialog. Cancelling the
        // dialog sends nothing.
        ivCustomerService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MyApplication.getApplication().isLogin()) {
                    ToastUtils.show("请先登录APP");
                    return;
                }
                if (MyApplication.getApplication().isLogin()) {

                    String id="YOUR_WX_APP_ID";//appid
                    // The third argument asks the WeChat SDK to check the app signature for this
                    // API instance.
                    final IWXAPI iwxapi= WXAPIFactory.createWXAPI(OrderDetailActivity4.this,id,true);
                    final WXLaunchMiniProgram.Req req=new WXLaunchMiniProgram.Req();
                    req.userName="YOUR_MINI_PROGRAM_ID";//小程序原始id
                    // The current user's auth key is appended as a query parameter of the
                    // mini-program page path. This runs only after isLogin() has returned true, so
                    // currentUser is read only for a logged-in session.
                    req.path="pages/chat/chatshare?authKey="+MyApplication.getApplication().currentUser.getAuthKey();//拉起小程序页面的可带参路径
                    req.miniprogramType=WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;

                    // The request objects are final and captured by the positive-button lambda, so
                    // the launch happens only from the dialog and uses the request built on this
                    // click.
                    new AlertDialog.Builder(OrderDetailActivity4.this)
                            .setTitle("跳转提示")
                            .setMessage("此操作将离开好物商城并打开「微信」，是否前往？")
                            .setPositiveButton("确定", (dialog, which) -> iwxapi.sendReq(req))
                            .setNegativeButton("取消", (dialog, which) -> {

                            }).show();


                }
            }
        });


        //返回状态栏,例如减免 等提示
        mTvOrderStatusMsg = findViewById(R.id.tv_order_status_msg);
        mTvStatusTip = findViewById(R.id.tv_status_tip);
        //配送员,相关信息
        mRlPoster = findViewById(R.id.rl_poster);
        //送货上门的地址layout
        mRlPostHomeAddress = findViewById(R.id.rl_post_home_address);
        mTvPostHomeAddressName = findViewById(R.id.tv_post_home_address_name);
        mTvPostHomeAddressPhone = findViewById(R.id.tv_post_home_address_phone);
        mTvPostHomeAddressAddress = findViewById(R.id.tv_post_home_address_address);
        //门点自取的地址layout
        mRlShopSelfGetAddress = findViewById(R.id.rl_shop_self_get_address);
        mTvShopSelfGetAddressName = findViewById(R.id.tv_shop_self_get_address_name);
        mTvShopSelfGetAddressAddress = findViewById(R.id.tv_shop_self_get_address_address);
        //商品信息
        mRvGoodsShow = findViewById(R.id.rv_order_detail_goods_show);
        //价格计算相关
        mTvGoodsChargeDown = findViewById(R.id.tv_goods_charge_down);
        mTvTransportCharge = findViewById(R.id.tv_transport_charge);
        mTvCheapReduceCharge = findViewById(R.id.tv_cheap_reduce_charge);
        //订单号与创建时间
        mTvOrderNumber = findViewById(R.id.tv_order_number);
        mTvCreateOrderTime = findViewById(R.id.tv_create_order_time);
        //备注layout
        mRlRemarkLayout = findViewById(R.id.rl_remark_layout);
        //备注文本
        mTvOrderRemark = findViewById(R.id.tv_order_remark);
        //订单支付的总金额
        mTvOrderAllPrice = findViewById(R.id.tv_pay_total_amount);
        //底部按钮
        mTvCancelOrder = findViewById(R.id.tv_cancel_order);
        mTvContinuePay = findViewById(R.id.tv_continue_pay);
        mTvContactCustomerService = findViewById(R.id.tv_contact_customer_service);
        mTvEnsureReceiveGoods = findViewById(R.id.tv_ensure_receive_goods);
        mTvCommentOrder = findViewById(R.id.tv_comment_order);
        mTvOneMoreTimeBuy = findViewById(R.id.tv_one_more_time_buy);
        //标题栏
        mRlTitleLayout2 = findViewById(R.id.rl_title_layout2);
        //配送员头像、名称与拨号图标
        mCivAvatar = findViewById(R.id.civ_avatar);
        mTvWhoPost = findViewById(R.id.tv_who_post);
        mIvPhoneIcon = findViewById(R.id.iv_phone_icon);

        // First dial handler, using the store phone. ACTION_DIAL only opens the dialer with the
        // number filled in and places no call. The number is trimmed, so " 0123 " becomes
        // "tel:0123". Before the first detail response arrives, mStorePhone is null and a tap does
        // nothing.
        mIvPhoneIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mStorePhone != null) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + mStorePhone.trim()));
                    startActivity(intent);
                }
            }
        });


        //初始化数据
        initData();

        // Registration comes after the first request is sent. Events posted before this point are
        // not delivered to this activity.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops EventBus from keeping a reference to this
        // destroyed activity and calling onMessageEvent on it.
        EventBus.getDefault().unregister(this);//取消EventBus注册
        super.onDestroy();
    }

    /**
     * ThreadMode.MAIN delivers events on the UI thread, so views can be changed here directly. Any
     * message other than the two matched below is ignored, including "refresh_order_list", which
     * this class posts itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//，在UI主线程中
    public void onMessageEvent(MessageEvent event) {
        //主线程可直接刷新UI
        String message = event.getMessage();
        if ("refresh_order_detail".equals(message)) {
            requestOrderDetail();
            Log.i(TAG, "刷新订单详情数据");
        }
        // The reload is asynchronous, so the flag and the hidden button are set before its
        // response arrives. When the status "4" branch of that response runs, it sees flag 2 and
        // keeps the comment button hidden.
        if ("submit_sale_after_let_detail_comment_button_gone".equals(message)) {
            requestOrderDetail();
            mIsCanCommentFlag = 2;
            mTvCommentOrder.setVisibility(View.GONE);
            Log.i(TAG, "刷新订单详情数据,并且让评价按钮gone");
        }
    }

    private void initData() {
        //初始化商品信息的RvList
        mRvGoodsShow.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The list's size does not depend on its contents, so RecyclerView can skip relayout of
        // itself when items change.
        mRvGoodsShow.setHasFixedSize(true);
        // Nested scrolling is turned off, so this list does not dispatch nested scroll events to
        // its parent views.
        mRvGoodsShow.setNestedScrollingEnabled(false);
        // The adapter starts empty. Rows appear only after requestOrderDetail passes the server's
        // list to setList.
        mAdapter = new OrderDetailGoodsListAdapter(this, new ArrayList<OrderDetailResponse.ResultBean.OrderDetailBean.OrderItemsBean>());
        mRvGoodsShow.addItemDecoration(new MyDecoration(this, LinearLayoutManager.VERTICAL, R.drawable.rv_divider7));
        mRvGoodsShow.setAdapter(mAdapter);

        //为mAdapter添加单击事件处理,点击申请售后条目
        mAdapter.setOnItemClickSubmitSaleAfterListener(new OrderDetailGoodsListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Nothing happens until a detail response has filled mOrderItems; before that the
                // field is null.
                if (mOrderItems != null && mOrderItems.get(position) != null) {
                    OrderDetailResponse.ResultBean.OrderDetailBean.OrderItemsBean orderItemsBean = mOrderItems.get(position);
                    //进入写售后单界面
                    Intent intent = new Intent(OrderDetailActivity4.this, WriteSaleAfterActivity.class);
                    intent.putExtra("orderItemsBean", orderItemsBean);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        //请求订单详情
        requestOrderDetail();
    }

    //请求订单详情
    private void requestOrderDetail() {
        // Every request in this class posts to the same endpoint. The envelope carries the number
        // 2, an action name, and a params object holding the user's auth key and the order id.
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://api.shop.example/api/v1/shop/index.aspx");
        OrderDetailRequest orderDetailRequest = new OrderDetailRequest(2, "order_orderdetail1",
                new OrderDetailRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), mOrderId));
        Gson gson = new Gson();
        // Gson serialises the request bean into the JSON body, while responses are parsed with
        // fastjson in the callback.
        postStringBuilder.content(gson.toJson(orderDetailRequest));
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network failure only a toast is shown, and the views keep whatever
                        // the last successful response set.
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Any exception while parsing or binding, for example from a null result
                        // or data object, is caught and only logged. A response that fails partway
                        // can therefore leave some sections updated and others unchanged.
                        try {
                            Log.i(TAG, response);
                            OrderDetailResponse orderDetailResponse = JSONObject.parseObject(response, OrderDetailResponse.class);
                            OrderDetailResponse.ResultBean result = orderDetailResponse.getResult();
                            // Only a status of exactly "success" fills the screen. Any other
                            // status, including null, shows the "no data" toast and leaves the
                            // screen as it was.
                            if ("success".equals(result.getStatus())) {
                                OrderDetailResponse.ResultBean.OrderDetailBean orderDetailBean = result.getData();
                                mOrderMainStatus = orderDetailBean.getOrderMainStatus();
                                //1.返回状态栏,例如减免 等提示
                                String statusMsg = orderDetailBean.getStatusMsg();
                                String statusTip = orderDetailBean.getStatusTip();
                                //2.地址
                                String shipName = orderDetailBean.getShipName();
                                String shipCellPhone = orderDetailBean.getShipCellPhone();
                                String shipAddress = orderDetailBean.getShipAddress();
                                OrderDetailResponse.ResultBean.OrderDetailBean.StoreBean storeBean = orderDetailBean.getStore();
                                //3.商品信息
                                mOrderItems = orderDetailBean.getOrderItems();
                                //4.价格计算
                                String orderTotal = orderDetailBean.getOrderTotal();
                                String freight = orderDetailBean.getFreight();
                                String deduction = orderDetailBean.getDeduction();
                                //5.订单号与创建时间
                                String orderCode = orderDetailBean.getOrderCode();
                                String createdDate = orderDetailBean.getCreatedDate();
                                //6.备注
                                String remark = orderDetailBean.getRemark();
                                //7.订单的总金额
                                String amount = orderDetailBean.getAmount();
                                //8.自取点电话
                                mStorePhone = orderDetailBean.getStorePhone();
                                //9.起止位置
                                String startLocation = orderDetailBean.getStartLocation();
                                // The start location is split only when it is non-null and
                                // non-empty, so "a,b" gives two parts. If it is absent, the split
                                // from an earlier response stays in the field.
                                if (startLocation != null && !"".equals(startLocation)) {
                                    mStartLocationSplit = startLocation.split(",");
                                }
                                String endLocation = orderDetailBean.getEndLocation();
                                // The end location is split whenever it is non-null, so an empty
                                // string gives a one-element array holding an empty string.
                                if (endLocation != null) {
                                    mEndLocationSplit = endLocation.split(",");
                                }
                                mEndLocationAvatar = orderDetailBean.getAvatar();

                                //1.返回状态栏,例如减免 等提示
                                mTvOrderStatusMsg.setText(statusMsg);
                                // A null or blank statusTip hides the tip view, and the rest of
                                // this refresh continues with the address, prices, buttons and
                                // list.
                                if (statusTip == null || "".equals(statusTip.trim())) {
                                    mTvStatusTip.setVisibility(View.GONE);
                                } else {
                                    mTvStatusTip.setText(statusTip);
                                }
                                //2.地址
                                if (storeBean != null) {
                                    //门店自取
                                    mRlShopSelfGetAddress.setVisibility(View.VISIBLE);
                                    mRlPostHomeAddress.setVisibility(View.GONE);
                                    mTvShopSelfGetAddressName.setText("门店名称：" + orderDetailBean.getStore().getDistributionName());
                                    mTvShopSelfGetAddressAddress.setText("门店地址：" + orderDetailBean.getStore().getAddress());
                                } else {
                                    //送货上门
                                    mRlShopSelfGetAddress.setVisibility(View.GONE);
                                    mRlPostHomeAddress.setVisibility(View.VISIBLE);
                                    mTvPostHomeAddressName.setText(shipName);
                                    mTvPostHomeAddressPhone.setText(shipCellPhone);
                                    mTvPostHomeAddressAddress.setText(shipAddress);
                                }
                                //4.价格计算
                                mTvGoodsChargeDown.setText("¥" + orderTotal);
                                mTvTransportCharge.setText("¥" + freight);
                                mTvCheapReduceCharge.setText("¥" + deduction);
                                //5.订单号与创建时间
                                mTvOrderNumber.setText(orderCode);
                                mTvCreateOrderTime.setText(createdDate);
                                //6.订单的总金额
                                mTvOrderAllPrice.setText("¥" + amount);
                                //setList
                                mAdapter.setList(mOrderItems, mOrderMainStatus);
                                mAdapter.notifyDataSetChanged();
                                //7.备注
                                if (remark == null || "".equals(remark)) {
                                    //无备注
                                    mRlRemarkLayout.setVisibility(View.GONE);
                                } else {
                                    //有备注
                                    mRlRemarkLayout.setVisibility(View.VISIBLE);
                                    mTvOrderRemark.setText(remark);
                                }
                                //8.底部按钮,按订单状态显示
                                //1待付款
                                if ("1".equals(mOrderMainStatus)) {
                                    mTvCancelOrder.setVisibility(View.VISIBLE);
                                    mTvContinuePay.setVisibility(View.VISIBLE);
                                    mTvContactCustomerService.setVisibility(View.GONE);
                                    mTvEnsureReceiveGoods.setVisibility(View.GONE);
                                    mTvCommentOrder.setVisibility(View.GONE);
                                    mTvOneMoreTimeBuy.setVisibility(View.GONE);
                                } else if ("2".equals(mOrderMainStatus) || "3".equals(mOrderMainStatus) || "13".equals(mOrderMainStatus)) {
                                    //可取消的状态
                                    mTvCancelOrder.setVisibility(View.VISIBLE);
                                    mTvContinuePay.setVisibility(View.GONE);
                                    mTvContactCustomerService.setVisibility(View.GONE);
                                    mTvEnsureReceiveGoods.setVisibility(View.GONE);
                                    mTvCommentOrder.setVisibility(View.GONE);
                                    mTvOneMoreTimeBuy.setVisibility(View.GONE);
                                } else if ("4".equals(mOrderMainStatus)) {
                                    mTvContactCustomerService.setVisibility(View.GONE);
                                    // The comment button shows only when the server reports no
                                    // review and mIsCanCommentFlag is still 1. For example,
                                    // reviews false with flag 1 shows it, reviews false with flag
                                    // 2 hides it, and reviews true always hides it.
                                    if (orderDetailBean.isReviews()) {
                                        //有评论
                                        mTvCommentOrder.setVisibility(View.GONE);
                                    } else {
                                        //无评论,再根据mIsCanCommentFlag判断是否还能评论
                                        if (mIsCanCommentFlag == 1) {
                                            mTvCommentOrder.setVisibility(View.VISIBLE);
                                        } else {
                                            //submit_sale_after_let_detail_comment_button_gone
                                            mTvCommentOrder.setVisibility(View.GONE);
                                        }
                                    }

                                    mTvCancelOrder.setVisibility(View.GONE);
                                    mTvContinuePay.setVisibility(View.GONE);
                                    mTvEnsureReceiveGoods.setVisibility(View.GONE);
                                    mTvOneMoreTimeBuy.setVisibility(View.VISIBLE);
                                } else if ("5".equals(mOrderMainStatus)) {
                                    mTvCancelOrder.setVisibility(View.GONE);
                                    mTvContinuePay.setVisibility(View.GONE);
                                    mTvContactCustomerService.setVisibility(View.GONE);
                                    mTvEnsureReceiveGoods.setVisibility(View.GONE);
                                    mTvCommentOrder.setVisibility(View.GONE);
                                    mTvOneMoreTimeBuy.setVisibility(View.GONE);
                                } else {
                                    //其他状态,保持隐藏就好了
                                    mTvCancelOrder.setVisibility(View.GONE);
                                    mTvContinuePay.setVisibility(View.GONE);
                                    mTvContactCustomerService.setVisibility(View.GONE);
                                    mTvEnsureReceiveGoods.setVisibility(View.GONE);
                                    mTvCommentOrder.setVisibility(View.GONE);
                                    mTvOneMoreTimeBuy.setVisibility(View.GONE);
                                }

                                //为底部按钮添加监听事件
                                //取消订单,1.弹出对话框,2.请求数据,3.提示结果,4.刷新列表
                                mTvCancelOrder.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (orderDetailBean != null) {
                                            //弹出对话框
                                            new AlertDialog.Builder(OrderDetailActivity4.this)
                                                    .setTitle("取消订单")
                                                    .setMessage("是否取消这笔订单?")
                                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            // The status is read from the captured bean when the
                                                            // user confirms. Status "1" cancels at once through
                                                            // requestCancelOrder. Any other status, which from
                                                            // the branches above means "2", "3" or "13", opens
                                                            // CancelPayedOrderActivity2 with the order id so the
                                                            // cancel request is made from that screen.
                                                            if ("1".equals(orderDetailBean.getOrderMainStatus())) {
                                                                //待付款的,可实时取消
                                                                requestCancelOrder(orderDetailBean.getOrderId());
                                                            } else {
                                                                //其他的,请填写取消理由后再点取消订单
                                                                Intent intent = new Intent(OrderDetailActivity4.this, CancelPayedOrderActivity2.class);
                                                                intent.putExtra("orderId", orderDetailBean.getOrderId());
                                                                startActivity(intent);
                                                            }
                                                        }
                                                    })
                                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {

                                                        }
                                                    }).show();
                                        }
                                    }
                                });
                                //继续付款,1.构建传递数据,2.跳转支付界面
                                mTvContinuePay.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (orderDetailBean != null) {

                                            // The click goes ahead only when isFastClick() returns
                                            // true; a false result just shows the slow-down toast.
                                            if (MultiClickUtil.isFastClick()) {
                                                //构建传递数据
                                                XiaDanOrderBean bean = new XiaDanOrderBean(
                                                        Integer.parseInt(orderDetailBean.getOrderId()),
                                                        orderDetailBean.getOrderCode(),
                                                        orderDetailBean.getAmount());
                                                //跳转到支付方式选择界面,
                                                Intent intent = new Intent(OrderDetailActivity4.this, WXPayEntryActivity.class);
                                                intent.putExtra("orderbean", bean);
                                                startActivity(intent);
                                                // The payment screen slides in from the bottom; 0
                                                // gives this screen no exit animation.
                                                overridePendingTransition(R.anim.push_bottom_in, 0);
                                            } else {
                                                ToastUtils.show("亲,不要频繁点击哟~");
                                            }
                                        }
                                    }
                                });
                                //联系客服,打开微信小程序客服
                                mTvContactCustomerService.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        // This is the same mini-program launch as the title-bar
                                        // icon, except that the fast-click check comes before the
                                        // login check.
                                        if (MultiClickUtil.isFastClick()) {

                                            if(!MyApplication.getApplication().isLogin()){
                                                ToastUtils.show("请先登录APP");
                                                return;
                                            }
                                            if(MyApplication.getApplication().isLogin()){

                                                String id="YOUR_WX_APP_ID";//appid
                                                final IWXAPI iwxapi= WXAPIFactory.createWXAPI(OrderDetailActivity4.this,id,true);
                                                final WXLaunchMiniProgram.Req req=new WXLaunchMiniProgram.Req();
                                                req.userName="YOUR_MINI_PROGRAM_ID";//小程序原始id
                                                req.path="pages/chat/chatshare?authKey="+MyApplication.getApplication().currentUser.getAuthKey();//拉起小程序页面的可带参路径
                                                req.miniprogramType=WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;


                                                new AlertDialog.Builder(OrderDetailActivity4.this)
                                                        .setTitle("跳转提示")
                                                        .setMessage("此操作将离开好物商城并打开「微信」，是否前往？")
                                                        .setPositiveButton("确定", (dialog, which) -> iwxapi.sendReq(req))
                                                        .setNegativeButton("取消", (dialog, which) -> {

                                                        }).show();




                                            }
                                        } else {
                                            ToastUtils.show("亲,不要频繁点击哟~");
                                        }


                                    }
                                });
                                //确认收货,1.请求,2.提示结果,3.刷新列表
                                mTvEnsureReceiveGoods.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (orderDetailBean != null) {
                                            //弹出对话框
                                            new AlertDialog.Builder(OrderDetailActivity4.this)
                                                    .setTitle("确认收货")
                                                    .setMessage("是否确认收货?")
                                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {

                                                            // The throttle is checked when the user confirms in
                                                            // the dialog. Only a confirmation that passes it
                                                            // sends the confirm-receipt request; otherwise a
                                                            // toast is shown.
                                                            if (MultiClickUtil.isFastClick()) {
                                                                requestConfirmGetOrder(orderDetailBean.getOrderId());
                                                            } else {
                                                                ToastUtils.show("亲,不要频繁点击哟~");
                                                            }

                                                        }
                                                    })
                                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {

                                                        }
                                                    }).show();
                                        }
                                    }
                                });
                                //评价该笔订单,1.构建传值数据,2.跳转评价商品页
                                mTvCommentOrder.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (orderDetailBean != null) {
                                            // The whole order bean goes to the comment screen as
                                            // an intent extra, so it has to be Serializable or
                                            // Parcelable.
                                            Intent intent = new Intent(OrderDetailActivity4.this, CommentOrderGoodsActivity2.class);
                                            intent.putExtra("orderBean", orderDetailBean);
                                            startActivity(intent);
                                        }
                                    }
                                });
                                //再次购买,请求服务器加购物车,,弹出对话框
                                mTvOneMoreTimeBuy.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (orderDetailBean != null) {
                                            //弹出对话框,是否确认再次购买
                                            new AlertDialog.Builder(OrderDetailActivity4.this)
                                                    .setTitle("再次购买")
                                                    .setMessage("是否再次购买?")
                                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {

                                                            // As with confirm-receipt, the throttle is checked
                                                            // at confirmation, and only a passing confirmation
                                                            // sends the buy-again request for this order id.
                                                            if (MultiClickUtil.isFastClick()) {
                                                                requestOneMoreTimeBuy(orderDetailBean.getOrderId());
                                                            } else {
                                                                ToastUtils.show("亲,不要频繁点击哟~");
                                                            }

                                                        }
                                                    })
                                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {

                                                        }
                                                    }).show();
                                        }
                                    }
                                });
                                //骑手
                                mShipper = orderDetailBean.getShipper();
                                // If there is no rider, or the rider lacks a user name or a real
                                // name, the rider row keeps its current visibility and the dial
                                // icon keeps its previous listener.
                                if (mShipper==null||mShipper.getUserName()==null||mShipper.getTrueName()==null){
                                    return;
                                }
                                mRlPoster.setVisibility(View.VISIBLE);
                                // Glide loads the avatar into the circular view, showing the
                                // placeholder while it loads and skipping the default animation.
                                Glide.with(OrderDetailActivity4.this)
                                        .load(mShipper.getAvatar())
                                        .dontAnimate()
                                        .placeholder(R.mipmap.icon_menu_is_nothing)
                                        .into(mCivAvatar);
                                // The remark is joined to an empty string and trimmed, then
                                // appended directly after the real name with no separator. For
                                // example, name "Rider" with remark " on the way " shows "Rideron
                                // the way".
                                String wenAn = "" + mShipper.getRemark();
                                mTvWhoPost.setText(mShipper.getTrueName() + wenAn.trim());
                                //给打电话图标添加单击事件
                                final String postmanPhoneNumber = mShipper.getUserName().trim();
                                mIvPhoneIcon.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (postmanPhoneNumber != null) {
                                            Intent intent = new Intent(Intent.ACTION_DIAL);
                                            intent.setData(Uri.parse("tel:" + postmanPhoneNumber));
                                            startActivity(intent);
                                        }
                                    }
                                });


                            } else {
                                // Reached for any non-"success" status; no view is changed.
                                ToastUtils.show("无数据");
                            }
                        } catch (Exception e) {
                            Log.i(TAG, "订单详情页解析失败.");
                        }
                    }
                });
    }

    //再次购买
    private void requestOneMoreTimeBuy(String orderId) {
        // Buy-again request, with the action name "order_buyAgain" and the order id from the
        // captured bean.
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://api.shop.example/api/v1/shop/index.aspx");
        BuyAgainRequest buyAgainRequest = new BuyAgainRequest(2, "order_buyAgain",
                new BuyAgainRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), orderId));
        Gson gson = new Gson();
        postStringBuilder.content(gson.toJson(buyAgainRequest));
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            BuyAgainResponse buyAgainResponse = JSONObject.parseObject(response, BuyAgainResponse.class);
                            BuyAgainResponse.ResultBean result = buyAgainResponse.getResult();
                            // A null result shows nothing. On success, a "refresh_order_list"
                            // event is posted for other subscribers. On failure, the server's
                            // message is toasted only if it is non-null.
                            if (result != null) {
                                if ("success".equals(result.getStatus())) {
                                    ToastUtils.show("加入购物车成功,请到购物车页面查看。");
                                    //发送通知,刷新我的订单列表
                                    EventBus.getDefault().post(new MessageEvent("refresh_order_list"));
                                } else {
                                    BuyAgainResponse.ResultBean.DataBean dataBean = result.getData();
                                    String message = dataBean.getMessage();
                                    if (message != null) {
                                        ToastUtils.show(message);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            Log.i(TAG, "再次购买解析失败");
                        }
                    }
                });
    }

    //确认收货
    private void requestConfirmGetOrder(String orderId) {
        // Confirm-receipt request, with the action name "order_confirmship".
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://api.shop.example/api/v1/shop/index.aspx");
        ConfirmGetGoodsRequest confirmGetGoodsRequest = new ConfirmGetGoodsRequest(2, "order_confirmship",
                new ConfirmGetGoodsRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), orderId));
        Gson gson = new Gson();
        postStringBuilder.content(gson.toJson(confirmGetGoodsRequest));
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            ConfirmGetGoodsResponse confirmGetGoodsResponse = JSONObject.parseObject(response, ConfirmGetGoodsResponse.class);
                            ConfirmGetGoodsResponse.ResultBean result = confirmGetGoodsResponse.getResult();
                            // Both outcomes toast the server's message. Only success posts
                            // "refresh_order_list", which onMessageEvent here does not match, so
                            // this screen is not reloaded by that event.
                            if ("success".equals(result.getStatus())) {
                                ConfirmGetGoodsResponse.ResultBean.DataBean data = result.getData();
                                ToastUtils.show(data.getMessage());
                                //发送通知,刷新数据
                                EventBus.getDefault().post(new MessageEvent("refresh_order_list"));

                            } else {
                                ConfirmGetGoodsResponse.ResultBean.DataBean data = result.getData();
                                ToastUtils.show(data.getMessage());
                            }
                        } catch (Exception e) {
                            Log.i(TAG, "确认收货 解析失败");
                        }
                    }
                });
    }

    //取消订单
    private void requestCancelOrder(String orderId) {
        // Cancel request, with the action name "order_cancelorder". It is reached only from the
        // cancel dialog when the captured status is "1".
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://api.shop.example/api/v1/shop/index.aspx");
        CancelWaitPayOrderRequest cancelWaitPayOrderRequest = new CancelWaitPayOrderRequest(2, "order_cancelorder",
                new CancelWaitPayOrderRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), orderId));
        Gson gson = new Gson();
        postStringBuilder.content(gson.toJson(cancelWaitPayOrderRequest));
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            CancelWaitPayOrderResponse cancelWaitPayOrderResponse = JSONObject.parseObject(response, CancelWaitPayOrderResponse.class);
                            CancelWaitPayOrderResponse.ResultBean result = cancelWaitPayOrderResponse.getResult();
                            // On success, the event notifies other subscribers, and
                            // requestOrderDetail reloads this activity so its buttons follow the
                            // order's new status. On failure, only the server's message is shown.
                            if ("success".equals(result.getStatus())) {
                                CancelWaitPayOrderResponse.ResultBean.DataBean data = result.getData();
                                ToastUtils.show(data.getMessage());
                                //发送通知,刷新数据
                                EventBus.getDefault().post(new MessageEvent("refresh_order_list"));
                                //重新刷新本界面
                                requestOrderDetail();

                            } else {
                                CancelWaitPayOrderResponse.ResultBean.DataBean data = result.getData();
                                ToastUtils.show(data.getMessage());
                            }
                        } catch (Exception e) {
                            Log.i(TAG, "取消订单解析失败");
                        }
                    }
                });
    }

}
