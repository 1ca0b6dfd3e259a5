/*
 * Searches the signed-in user's orders by keyword, showing results as a paged list and showing
 * past keywords as tappable chips. onCreate wires the search box, search button and clear-history
 * icon, then initData builds the chips, attaches every order-button handler to the adapter, sets
 * up pull-to-refresh and load-more, and sends the first query. refreshData replaces mOrderList,
 * the history list and mClearId from the server reply and switches from the history panel to the
 * results panel, while loadMoreData appends further pages. The cancel, confirm-receipt, buy-again
 * and delete requests re-run refreshData on success. All adapter callbacks read orders from the
 * shared mOrderList by position, so its contents must match what the adapter shows.
 */
package com.valdetix.nsy.main.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.OrdersAdapter2;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.BuyAgainRequest;
import com.valdetix.nsy.model.BuyAgainResponse;
import com.valdetix.nsy.model.CancelWaitPayOrderRequest;
import com.valdetix.nsy.model.CancelWaitPayOrderResponse;
import com.valdetix.nsy.model.ClearSearchRecordRequest;
import com.valdetix.nsy.model.ClearSearchRecordResponse;
import com.valdetix.nsy.model.ConfirmGetGoodsRequest;
import com.valdetix.nsy.model.ConfirmGetGoodsResponse;
import com.valdetix.nsy.model.DeleteOrderRequest;
import com.valdetix.nsy.model.DeleteOrderResponse;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.OrderListRequest;
import com.valdetix.nsy.model.OrderListResponse;
import com.valdetix.nsy.model.SearchOrderListResponse;
import com.valdetix.nsy.model.XiaDanOrderBean;
import com.valdetix.nsy.utils.DensityUtil;
import com.valdetix.nsy.utils.MultiClickUtil;
import com.valdetix.nsy.utils.ToastUtils;
import com.valdetix.nsy.widget.XCFlowLayout;
import com.valdetix.nsy.wxapi.WXPayEntryActivity;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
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

/**
 * Order search screen; it registers with EventBus for its whole lifetime and reacts to two string
 * messages besides posting its own.
 */
public class SearchOrderActivity extends BaseActivity {

    private static final String TAG = "SearchOrderActivity";

    /**
     * Clears the keyword history both on screen and, when possible, on the server.
     */
    private ImageView mIvDeleteHistoryIcon;
    /**
     * Holds one TextView chip per history keyword, rebuilt from scratch by refreshFlowLayout.
     */
    private XCFlowLayout mFlowLayout;
    /**
     * Keyword history from the last successful refreshData reply; it is null until then and is
     * reset to an empty list by the clear-history icon.
     */
    private List<SearchOrderListResponse.ResultBean.DataBean.SearchHistoryBean> mMyHistoryList;
    private EditText mEtSearchLayout;
    /**
     * Server-supplied id needed to clear the history remotely; it is overwritten on every
     * successful refreshData, and while it is empty the clear request is skipped.
     */
    private String mClearId;

    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    /**
     * Page number of the last page requested: it is reset to 1 by refreshData, raised by
     * loadMoreData and lowered again when a load-more fails or comes back empty.
     */
    private int mPage;
    /**
     * Orders shown in the adapter; every button handler looks orders up here by the adapter
     * position it is given.
     */
    private List<OrderListResponse.ResultBean.OrderBean> mOrderList;
    private OrdersAdapter2 mAdapter;

    /**
     * History panel, which takes turns with mRefreshLayout so that only one of the two is visible
     * at a time.
     */
    private LinearLayout mLlHistory;

    private int SEARCH_GOODS_REQUEST = 3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_order);

        // Emptying the box resets the screen to the history panel; any other edit changes nothing
        // until a search runs.
        mEtSearchLayout = findViewById(R.id.et_search_activity_search);
        mEtSearchLayout.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Clearing drops the results and swaps panels, so a later search starts from an
                // empty list rather than showing stale rows.
                if(s.length() <= 0){
                    mOrderList = new ArrayList<>();
                    mAdapter.setList(mOrderList);
                    mAdapter.notifyDataSetChanged();
                    mLlHistory.setVisibility(View.VISIBLE);
                    mRefreshLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mIvDeleteHistoryIcon = findViewById(R.id.iv_delete_history_icon);
        // Clears the list and chips locally first, so the chips vanish even when the remote clear
        // is skipped or fails.
        mIvDeleteHistoryIcon.setOnClickListener(view ->{
            mMyHistoryList = new ArrayList<>();
            refreshFlowLayout();
            // The remote clear runs only for a logged-in user, and requestClearUserSearchRecord
            // also needs an mClearId from an earlier successful refresh.
            if(MyApplication.getApplication().isLogin()){
                requestClearUserSearchRecord();
            }
        });


        TextView tvSearch = findViewById(R.id.tv_search_button);
        tvSearch.setOnClickListener(view ->{


            // The search goes ahead only when isFastClick returns true; otherwise a
            // too-frequent-tap toast is shown.
            if (MultiClickUtil.isFastClick()) {
                String searchTxt = mEtSearchLayout.getText().toString();

                // This check uses the untrimmed text, so a box holding only spaces passes;
                // refreshData then trims it and sends an empty keyword.
                if (!TextUtils.isEmpty(searchTxt)) {
                    refreshData();
                    hideKeyboard();
                } else {
                    ToastUtils.show("请输入关键词");
                }
            } else {
                ToastUtils.show("亲,不要频繁点击哟~");
            }
        });


        mFlowLayout = findViewById(R.id.flowlayout);
        mRefreshLayout = findViewById(R.id.refresh_order);
        mRecyclerView = findViewById(R.id.rv_order);
        mLlHistory = findViewById(R.id.ll_history);

        // Needs mFlowLayout, mRefreshLayout, mRecyclerView and mLlHistory found above, because
        // initData touches every one of them.
        initData();

        // Registration happens here and unregistration in onDestroy, so onMessageEvent receives
        // messages only while the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregistering first means this activity is out of EventBus before it posts the
        // shopping-cart message below, which goes to other subscribers.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        EventBus.getDefault().post(new MessageEvent("refresh_shopingCar_number"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // ThreadMode.MAIN delivers events on the main thread, so the view changes below can run
        // directly.
        String message = event.getMessage();

        if ("show_history_hide_goods_list".equals(message)) {

            mLlHistory.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
        }

        // This message closes the screen outright; both messages are checked separately, and any
        // other message is ignored.
        if ("colse_history_hide_goods_list".equals(message)) {
            finish();

        }
    }


    private void initData() {
        // On first entry mMyHistoryList is still null, so this call only empties the flow layout;
        // the chips come from the refreshData reply.
        refreshFlowLayout();

        initLvAndAdapter();
        initRefreshLayout();

        // The first query uses whatever the box holds at start, and its reply is what fills the
        // history chips and mClearId.
        refreshData();

    }

    private void initRefreshLayout() {
        // A pull with a blank (trimmed) keyword sends no request, yet the spinner is still closed
        // below, so the pull never hangs.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if(!"".equals(mEtSearchLayout.getText().toString().trim())){
                refreshData();
            }
            // finishRefresh(1000) closes the header after a 1000 ms delay whatever the request
            // outcome, since the network reply is not awaited.
            refreshLayout.finishRefresh(1000);
        });
        // Load-more follows the same rule: a blank keyword fetches nothing, and the footer is
        // closed after 1000 ms either way.
        mRefreshLayout.setOnLoadmoreListener(refreshLayout -> {
            if(!"".equals(mEtSearchLayout.getText().toString().trim())){
                loadMoreData();
            }
            refreshLayout.finishLoadmore(1000);
        });
    }

    private void initLvAndAdapter() {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter starts with an empty list; refreshData later hands it mOrderList through
        // setList.
        mAdapter = new OrdersAdapter2(this, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);


        // Each listener below is bound to one kind of order button; orderPosition picks the order,
        // and buttonPosition picks the button inside that order's button list.
        mAdapter.setOnItemClickCloseOrderListener(new OrdersAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int buttonPosition, int orderPosition) {

                if (mOrderList == null || mOrderList.get(orderPosition) == null) {
                    return;
                }
                String orderId = mOrderList.get(orderPosition).getOrderId();



                // Cancelling needs confirmation; the negative button only dismisses the dialog.
                new AlertDialog.Builder(SearchOrderActivity.this)
                        .setTitle("取消订单")
                        .setMessage("是否取消这笔订单?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The order id is read before the dialog is shown, so the cancel
                                // targets this order even if a refresh swaps the list while the
                                // dialog is open.
                                requestCancelOrder(orderId);
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .show();
            }

            @Override
            public void onItemLongClick(View view, int buttonPosition, int orderPosition) {

            }
        });

        // Continue-pay opens the pay screen with a bean built from the order's id, code and
        // amount.
        mAdapter.setOnItemClickContinuePayOrderListener(new OrdersAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int buttonPosition, int orderPosition) {

                if (mOrderList == null || mOrderList.get(orderPosition) == null) {
                    return;
                }

                // Throttled like the search button: only a true result from isFastClick lets the
                // pay screen open.
                if(MultiClickUtil.isFastClick()){

                    OrderListResponse.ResultBean.OrderBean orderBean = mOrderList.get(orderPosition);
                    // The order id string is turned into an int with Integer.parseInt, so the bean
                    // holds the id as a number.
                    XiaDanOrderBean bean = new XiaDanOrderBean(
                            Integer.parseInt(orderBean.getOrderId()),
                            orderBean.getOrderCode(),
                            orderBean.getAmount()
                    );
                    Intent intent = new Intent(SearchOrderActivity.this, WXPayEntryActivity.class);
                    intent.putExtra("orderbean",bean);
                    startActivity(intent);
                    // Replaces the default enter animation with a slide-in from the bottom and
                    // gives no exit animation.
                    overridePendingTransition(R.anim.push_bottom_in, 0);

                }else{
                    ToastUtils.show("亲,不要频繁点击哟~");
                }


            }

            @Override
            public void onItemLongClick(View view, int buttonPosition, int orderPosition) {

            }
        });

        // Contact-service opens a mini program in the chat app, passing the user's auth key in the
        // page path, after the user confirms leaving the app.
        mAdapter.setOnItemClickContackCustomerServiceListener(new OrdersAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int buttonPosition, int orderPosition) {

                if(MultiClickUtil.isFastClick()){

                    if(!MyApplication.getApplication().isLogin()){
                        ToastUtils.show("请先登录APP");
                    }else{
                        if(MyApplication.getApplication().isLogin()){
                            // The API object and request are built before the dialog, and sendReq
                            // runs only when the positive button is pressed.
                            IWXAPI api = WXAPIFactory.createWXAPI(SearchOrderActivity.this, "WX_APP_ID_PLACEHOLDER",true);
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = "MINI_PROGRAM_ID_PLACEHOLDER"; // 填小程序原始id
                            req.path = "pages/chat/chatshare?authKey=" + MyApplication.getApplication().currentUser.getAuthKey();  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版

                            // Cancelling the dialog sends nothing, so the app is left only on
                            // explicit confirmation.
                            new AlertDialog.Builder(SearchOrderActivity.this)
                                    .setTitle("跳转提示")
                                    .setMessage("此操作将离开星河商城并打开「微信」，是否前往？")
                                    .setPositiveButton("确定",(di, i) ->{
                                        api.sendReq(req);
                                    })
                                    .setNegativeButton("取消",(di, i) ->{
                                    })
                                    .show();



                        }
                    }
                }else{
                    ToastUtils.show("亲,不要频繁点击哟~");
                }

            }

            @Override
            public void onItemLongClick(View view, int buttonPosition, int orderPosition) {

            }
        });

        // Confirm-receipt reads the order id up front, like cancel, so the dialog acts on the
        // order tapped.
        mAdapter.setOnItemClickConfirmGetGoodsListener(new OrdersAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int buttonPosition, int orderPosition) {

                if (mOrderList == null || mOrderList.get(orderPosition) == null) {
                    return;
                }
                String orderId = mOrderList.get(orderPosition).getOrderId();


                new AlertDialog.Builder(SearchOrderActivity.this)
                        .setTitle("确认收货")
                        .setMessage("是否确认收货?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The throttle is checked when the dialog's confirm is pressed,
                                // not when the row button is tapped.
                                if(MultiClickUtil.isFastClick()){
                                    requestConfirmGetOrder(orderId);
                                }else{
                                    ToastUtils.show("亲,不要频繁点击哟~");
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

            @Override
            public void onItemLongClick(View view, int buttonPosition, int orderPosition) {

            }
        });

        // Buy-again confirms first; a success reply re-runs the search and asks other subscribers
        // to show the shopping cart.
        mAdapter.setOnItemClickOneMoreBuyListener(new OrdersAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int buttonPosition, int orderPosition) {

                if (mOrderList == null || mOrderList.get(orderPosition) == null) {
                    return;
                }
                String orderId = mOrderList.get(orderPosition).getOrderId();

                new AlertDialog.Builder(SearchOrderActivity.this)
                        .setTitle("再次购买")
                        .setMessage("是否再次购买?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // As with confirm-receipt, the throttle applies to the dialog
                                // confirm.
                                if(MultiClickUtil.isFastClick()){
                                    requestOneMoreTimeBuy(orderId);
                                }else{
                                    ToastUtils.show("亲,不要频繁点击哟~");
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

            @Override
            public void onItemLongClick(View view, int buttonPosition, int orderPosition) {

            }
        });

        // Comment opens the review screen with the whole order object as an extra, so OrderBean
        // must be Serializable or Parcelable for putExtra to accept it.
        mAdapter.setOnItemClickCommentOrderListener(new OrdersAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int buttonPosition, int orderPosition) {

                if (mOrderList == null || mOrderList.get(orderPosition) == null) {
                    return;
                }

                OrderListResponse.ResultBean.OrderBean orderBean = mOrderList.get(orderPosition);
                Intent intent = new Intent(SearchOrderActivity.this, CommentOrderGoodsActivity.class);
                // The receiving screen gets the order data itself instead of an id, so no extra
                // fetch is made here.
                intent.putExtra("orderBean", orderBean);
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int buttonPosition, int orderPosition) {

            }
        });

        // Chooses where a tap on the order body leads, based on order type and then main status.
        mAdapter.setOnItemClickIntoDetailListener(new OrdersAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int buttonPosition, int orderPosition) {

                if (mOrderList == null || mOrderList.get(orderPosition) == null) {
                    return;
                }

                String orderMainStatus = mOrderList.get(orderPosition).getOrderMainStatus();

                // Virtual orders open their hyperlinkApp in the web page screen when it is
                // non-empty, and do nothing otherwise; the return keeps them out of the status
                // routing.
                if ("Virtual".equals(mOrderList.get(orderPosition).getOrderType())) {
                    OrderListResponse.ResultBean.OrderBean orderBean = mOrderList.get(orderPosition);
                    if(orderBean != null){
                        String hyperlinkApp = orderBean.getHyperlinkApp();
                        if(hyperlinkApp != null && !"".equals(hyperlinkApp)){

                            Intent intent = new Intent(SearchOrderActivity.this, WebPageActivity.class);
                            intent.putExtra("webUrl", hyperlinkApp);
                            intent.putExtra("webTitle", "");
                            startActivity(intent);
                        }
                    }

                    return;
                }

                OrderListResponse.ResultBean.OrderBean orderBean = mOrderList.get(orderPosition);
                // Status "2", "3" or "13" goes to OrderDetailActivity4, and every other value,
                // including null, goes to OrderDetailActivity3; for example "5" falls to the else
                // branch.
                if ("2".equals(orderMainStatus) || "3".equals(orderMainStatus) || "13".equals(orderMainStatus)) {

                    Intent intent = new Intent(SearchOrderActivity.this, OrderDetailActivity4.class);
                    intent.putExtra("orderId", orderBean.getOrderId());
                    startActivity(intent);
                } else {

                    Intent intent = new Intent(SearchOrderActivity.this, OrderDetailActivity3.class);
                    intent.putExtra("orderId", orderBean.getOrderId());
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View view, int buttonPosition, int orderPosition) {

            }
        });

        // The refund id comes from the tapped button's targetId, not from the order, so one order
        // can hold several refund buttons leading to different refunds.
        mAdapter.setOnItemClickIntoRefundGoodsDetailListener(new OrdersAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int buttonPosition, int orderPosition) {

                // buttonPosition indexes this order's own button list, which the adapter is
                // expected to pass alongside the order position.
                OrderListResponse.ResultBean.OrderBean.ButtonBean buttonBean = mOrderList.get(orderPosition).getButton().get(buttonPosition);
                if (buttonBean != null) {
                    String targetId = buttonBean.getTargetId();

                    Intent intent = new Intent(SearchOrderActivity.this, RefundGoodsDetailActivity2.class);
                    intent.putExtra("refundId", targetId);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View view, int buttonPosition, int orderPosition) {

            }
        });

        // Opens the tapped button's hyperlinkApp in the web page screen with an empty title.
        mAdapter.setOnItemClickIntoVirtualGoodsQrCodeListener(new OrdersAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int buttonPosition, int orderPosition) {

                OrderListResponse.ResultBean.OrderBean.ButtonBean buttonBean = mOrderList.get(orderPosition).getButton().get(buttonPosition);
                if (buttonBean != null) {
                    String hyperlinkApp = buttonBean.getHyperlinkApp();

                    Intent intent = new Intent(SearchOrderActivity.this, WebPageActivity.class);
                    intent.putExtra("webUrl", hyperlinkApp);
                    intent.putExtra("webTitle", "");
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View view, int buttonPosition, int orderPosition) {

            }
        });

        // Alter-order opens the button's link under a fixed page title, but only when the link is
        // non-null and non-empty.
        mAdapter.setOnItemClickAlterOrderListener(new OrdersAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int buttonPosition, int orderPosition) {

                OrderListResponse.ResultBean.OrderBean.ButtonBean buttonBean = mOrderList.get(orderPosition).getButton().get(buttonPosition);
                if (buttonBean != null) {
                    String hyperlinkApp = buttonBean.getHyperlinkApp();
                    if (hyperlinkApp != null && !"".equals(hyperlinkApp)) {

                        Log.i(TAG, "path:" + hyperlinkApp);

                        Intent intent = new Intent(SearchOrderActivity.this, WebPageActivity.class);
                        intent.putExtra("webUrl", hyperlinkApp);
                        intent.putExtra("webTitle", "修改订单");
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int buttonPosition, int orderPosition) {

            }
        });

        // Call-phone reads the number from the tapped button and does nothing when it is null or
        // empty.
        mAdapter.setOnItemClickCallPhoneListener(new OrdersAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int buttonPosition, int orderPosition) {

                OrderListResponse.ResultBean.OrderBean.ButtonBean buttonBean = mOrderList.get(orderPosition).getButton().get(buttonPosition);
                if (buttonBean != null) {
                    String phone = buttonBean.getPhone();
                    if (phone != null && !"".equals(phone)) {

                        Log.i(TAG, "phone:" + phone);

                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // places the call, so no call permission is needed.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + phone));
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int buttonPosition, int orderPosition) {

            }
        });

        // Delete shows its warning only for an order with a non-empty id, so a missing id makes
        // the tap do nothing.
        mAdapter.setOnItemClickDeleteOrderListener(new OrdersAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int buttonPosition, int orderPosition) {
                OrderListResponse.ResultBean.OrderBean orderBean = mOrderList.get(orderPosition);
                if (orderBean != null && !TextUtils.isEmpty(orderBean.getOrderId())) {
                    new AlertDialog.Builder(SearchOrderActivity.this)
                            .setTitle("您确定要删除该订单吗？")
                            .setMessage("您将无法再查看该订单，请谨慎操作！")
                            .setPositiveButton("确定", (di, i) -> {
                                // The lambda holds on to orderBean, so the delete targets the
                                // tapped order even if the list is replaced while the dialog is
                                // open.
                                requestDeleteOrder(orderBean.getOrderId());
                            })
                            .setNegativeButton("取消", (di, i) -> {
                            })
                            .show();
                }
            }

            @Override
            public void onItemLongClick(View view, int buttonPosition, int orderPosition) {

            }
        });
    }

    /**
     * Posts a delete request with the user's auth key and order id, toasts any server message, and
     * re-runs the search only on success.
     */
    private void requestDeleteOrder(String orderId) {
        PostStringBuilder builder = OkHttpUtils
                .postString()
                .url("https://www.shop.example/api/v1/shop/index.aspx");
        DeleteOrderRequest orderInfo = new DeleteOrderRequest(2, "order_deleteOrder",
                new DeleteOrderRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), orderId));
        // Requests are written with Gson and replies read with fastjson; the model classes must
        // suit both.
        String json = new Gson().toJson(orderInfo);
        builder.content(json).mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            Log.i(TAG, response);
                            // A malformed body or a missing result or data makes the lines below
                            // throw; the catch turns that into a log line with no toast.
                            DeleteOrderResponse deleteOrderResponse = JSONObject.parseObject(response, DeleteOrderResponse.class);
                            DeleteOrderResponse.ResultBean result = deleteOrderResponse.getResult();
                            // The non-empty server message is shown whatever the outcome; only the
                            // success branch reloads the list.
                            if ("success".equals(result.getStatus())) {
                                if (!TextUtils.isEmpty(result.getData().getMessage())) {
                                    ToastUtils.show(result.getData().getMessage());
                                }
                                refreshData();
                            } else {
                                if (!TextUtils.isEmpty(result.getData().getMessage())) {
                                    ToastUtils.show(result.getData().getMessage());
                                }
                            }

                        } catch (Exception e) {
                            Log.i(TAG, "删除订单解析报错");
                        }
                    }
                });
    }

    /**
     * Posts a buy-again request for one order with the user's auth key.
     */
    private void requestOneMoreTimeBuy(String orderId) {

        PostStringBuilder builder = OkHttpUtils
                .postString()
                .url("https://www.shop.example/api/v1/shop/index.aspx");
        BuyAgainRequest requestBody = new BuyAgainRequest(2, "order_buyAgain",
                new BuyAgainRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), orderId));
        String json = new Gson().toJson(requestBody);
        builder.content(json).mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        try {
                            BuyAgainResponse againResponse = JSONObject.parseObject(response, BuyAgainResponse.class);
                            BuyAgainResponse.ResultBean result = againResponse.getResult();
                            if ("success".equals(result.getStatus())) {
                                // The list reloads before the cart event is posted, so this screen
                                // is refreshed by the time another screen acts on that event.
                                refreshData();

                                //发送信息跳转到购物车
                                EventBus.getDefault().post(new MessageEvent("show_shopingCar_fragment"));

                            } else {
                                String message = result.getData().getMessage();
                                ToastUtils.show(message);
                            }
                        } catch (Exception e) {
                            Log.i(TAG, "再次购买解析失败.");
                        }
                    }
                });
    }

    /**
     * Posts a confirm-receipt request; success shows the server message and reloads, failure only
     * shows the message.
     */
    private void requestConfirmGetOrder(String orderId) {

        PostStringBuilder builder = OkHttpUtils
                .postString()
                .url("https://www.shop.example/api/v1/shop/index.aspx");
        ConfirmGetGoodsRequest requestBody = new ConfirmGetGoodsRequest(2, "order_confirmship",
                new ConfirmGetGoodsRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), orderId));
        String json = new Gson().toJson(requestBody);
        builder.content(json).mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        try {
                            ConfirmGetGoodsResponse responseBean = JSONObject.parseObject(response, ConfirmGetGoodsResponse.class);
                            ConfirmGetGoodsResponse.ResultBean result = responseBean.getResult();
                            // Unlike delete, the message here is toasted without an emptiness
                            // check.
                            if ("success".equals(result.getStatus())) {
                                ToastUtils.show(result.getData().getMessage());
                                refreshData();
                            } else {
                                ToastUtils.show(result.getData().getMessage());
                            }
                        } catch (Exception e) {
                            Log.i(TAG, "确认收货 解析失败.");
                        }
                    }
                });
    }

    /**
     * Posts a cancel request for the order id captured when the dialog was opened.
     */
    private void requestCancelOrder(String orderId) {

        PostStringBuilder builder = OkHttpUtils
                .postString()
                .url("https://www.shop.example/api/v1/shop/index.aspx");
        CancelWaitPayOrderRequest requestBody = new CancelWaitPayOrderRequest(2, "order_cancelorder",
                new CancelWaitPayOrderRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), orderId));
        String json = new Gson().toJson(requestBody);
        builder.content(json).mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        try {
                            CancelWaitPayOrderResponse responseBean = JSONObject.parseObject(response, CancelWaitPayOrderResponse.class);
                            CancelWaitPayOrderResponse.ResultBean result = responseBean.getResult();
                            // Both outcomes show the server message; only success triggers
                            // refreshData to pull the changed status.
                            if ("success".equals(result.getStatus())) {
                                ToastUtils.show(result.getData().getMessage());
                                refreshData();
                            } else {
                                ToastUtils.show(result.getData().getMessage());
                            }
                        } catch (Exception e) {
                            Log.i(TAG, "请求取消订单 解析失败.");
                        }
                    }
                });
    }


    /**
     * Rebuilds the history chips from mMyHistoryList, with one TextView per keyword in list order.
     */
    private void refreshFlowLayout() {

        // One params object is shared by every chip, so all chips get the same margins; margin
        // values set on layout params are raw pixels.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(DensityUtil.dip2px(this, -2), DensityUtil.dip2px(this, -2));
        lp.leftMargin = 20;
        lp.rightMargin = 5;
        lp.topMargin = 20;
        lp.bottomMargin = 5;


        // A null or empty history just clears the chips and returns, which is how the
        // clear-history icon empties them.
        if (mMyHistoryList == null || mMyHistoryList.size() <= 0) {
            //删除全部
            mFlowLayout.removeAllViews();
            return;
        }
        mFlowLayout.removeAllViews();

        // The null check repeats the one above, so the loop simply runs once per entry.
        for (int i = 0; mMyHistoryList != null && i < mMyHistoryList.size(); i++) {
            TextView tv = new TextView(this);
            tv.setText(mMyHistoryList.get(i).getKeyWords());
            tv.setTextColor(ContextCompat.getColor(this, R.color.search_goods_history_text_color));


            tv.setBackgroundDrawable(getResources().getDrawable(R.drawable.search_history_textview_style));
            // The keyword is read into a local so each chip's listener keeps its own keyword.
            String name = mMyHistoryList.get(i).getKeyWords();

            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Setting non-empty text fires onTextChanged without its clearing branch, so
                    // the search below runs on this keyword.
                    mEtSearchLayout.setText(name);
                    refreshData();


                    // The panels are swapped right away instead of waiting for the reply; a
                    // successful reply sets them the same way again.
                    mRefreshLayout.setVisibility(View.VISIBLE);
                    mLlHistory.setVisibility(View.GONE);
                    hideKeyboard();
                }
            });

            // Chips are appended in list order; the flow layout places them and wraps them into
            // rows.
            mFlowLayout.addView(tv, lp);
        }

    }


    /**
     * Starts a fresh query for the trimmed keyword from page 1, replacing results, history and
     * mClearId when the reply succeeds.
     */
    public void refreshData() {
        String keyWords = mEtSearchLayout.getText().toString().trim();

        // The page is reset before the request is built, so a following loadMoreData asks for page
        // 2.
        mPage = 1;

        PostStringBuilder builder = OkHttpUtils
                .postString()
                .url("https://www.shop.example/api/v1/shop/index.aspx");
        // The page number goes out as a string, e.g. "1" here, next to the user's auth key and the
        // keyword.
        OrderListRequest orderInfo = new OrderListRequest(2, "order_orderlistV2",
                new OrderListRequest.ParamsBean("" + mPage, "10",
                        MyApplication.getApplication().currentUser.getAuthKey(), "0", "2", keyWords));


        String json = new Gson().toJson(orderInfo);
        builder.content(json).mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            Log.i(TAG, response);

                            SearchOrderListResponse orderListResponse = JSONObject.parseObject(response, SearchOrderListResponse.class);

                            SearchOrderListResponse.ResultBean result = orderListResponse.getResult();

                            if ("success".equals(result.getStatus())) {

                                // The history is replaced even when the reply carries none, but
                                // the chips are redrawn only for a non-empty list, so old chips
                                // stay on screen while mMyHistoryList becomes null or empty.
                                mMyHistoryList = result.getData().getSearchHistory();

                                Log.i(TAG, String.valueOf(mMyHistoryList));
                                // An empty history therefore never clears the chips here; only the
                                // clear-history icon does that.
                                if (mMyHistoryList != null && mMyHistoryList.size() > 0) {
                                    refreshFlowLayout();
                                }

                                mOrderList = result.getData().getListOrder();
                                // A null order list is replaced with an empty one, so the
                                // previous results are cleared from the screen.
                                if (mOrderList == null) {
                                    mOrderList = new ArrayList<>();
                                }
                                Log.i(TAG, mOrderList.toString());
                                mAdapter.setList(mOrderList);
                                mAdapter.notifyDataSetChanged();

                                // A successful reply always ends on the results panel, even when
                                // the order list is empty.
                                mRefreshLayout.setVisibility(View.VISIBLE);
                                mLlHistory.setVisibility(View.GONE);


                                // Stored for requestClearUserSearchRecord; a reply without a clear
                                // id leaves it null, which disables the remote clear.
                                mClearId = result.getData().getClearId();


                            } else {
                                // A non-success reply empties the results but leaves the panels as
                                // they were.
                                mOrderList = new ArrayList<>();
                                mAdapter.setList(mOrderList);
                                mAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            Log.i(TAG, "刷新所有订单 解析失败.");
                        }
                    }
                });
    }


    /**
     * Fetches the next page for the current keyword and appends it; every failure path lowers
     * mPage so that the next attempt asks for the same page again.
     */
    public void loadMoreData() {
        String keyWords = mEtSearchLayout.getText().toString().trim();

        // Raised before sending; e.g. after a refresh mPage is 1, this request asks for "2", and
        // an empty reply brings it back to 1.
        mPage++;

        PostStringBuilder builder = OkHttpUtils
                .postString()
                .url("https://www.shop.example/api/v1/shop/index.aspx");
        OrderListRequest orderInfo = new OrderListRequest(2, "order_orderlistV2",
                new OrderListRequest.ParamsBean("" + mPage, "10",
                        MyApplication.getApplication().currentUser.getAuthKey(), "0", "2", keyWords));


        String json = new Gson().toJson(orderInfo);
        builder.content(json).mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络后重试");
                        // A network error undoes the increment, so the next pull asks again for
                        // the page that failed.
                        mPage--;
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            Log.i(TAG, response);

                            SearchOrderListResponse orderListResponse = JSONObject.parseObject(response, SearchOrderListResponse.class);

                            SearchOrderListResponse.ResultBean result = orderListResponse.getResult();

                            if ("success".equals(result.getStatus())) {

                                List<OrderListResponse.ResultBean.OrderBean> moreOrderList = result.getData().getListOrder();
                                if (moreOrderList != null && moreOrderList.size() > 0) {
                                    // The new page is appended to the same list object the adapter
                                    // already holds, and the whole list is re-bound.
                                    mOrderList.addAll(moreOrderList);
                                    mAdapter.setList(mOrderList);
                                    mAdapter.notifyDataSetChanged();

                                } else {
                                    // An empty or null page means nothing more is available, so
                                    // the page count steps back to the last page that held data.
                                    mPage--;
                                }


                            } else {
                                // A non-success status steps back as well, leaving the list as it
                                // was.
                                mPage--;

                            }
                        } catch (Exception e) {
                            Log.i(TAG, "搜索订单 加载更多 解析失败.");
                            // A parse failure steps back too, so every outcome except a non-empty
                            // page leaves mPage as it was before the call.
                            mPage--;
                        }
                    }
                });
    }


    /**
     * Asks the server to clear this user's search history using the clear id from the last
     * successful refresh.
     */
    private void requestClearUserSearchRecord() {
        // Without a clear id no request is sent; the chips have already been cleared locally by
        // the caller.
        if (TextUtils.isEmpty(mClearId)) {
            Log.i(TAG, "清除搜索记录clearId是空的");
            return;
        }

        PostStringBuilder builder = OkHttpUtils
                .postString()
                .url("https://www.shop.example/api/v1/shop/index.aspx");
        // The request sends the user's auth key and mClearId, whose value is read when this method
        // runs.
        ClearSearchRecordRequest footprintListRequest = new ClearSearchRecordRequest(2, "product_clearSearch",
                new ClearSearchRecordRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), mClearId));

        String json = new Gson().toJson(footprintListRequest);
        builder.content(json).mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Bad JSON or a missing result is only logged, like the other callbacks.
                        try {
                        ClearSearchRecordResponse responseBean = JSONObject.parseObject(response, ClearSearchRecordResponse.class);
                        ClearSearchRecordResponse.ResultBean result = responseBean.getResult();
                        // Both branches toast a non-empty server message, and neither restores the
                        // chips, so a failed clear stays cleared on screen until the next refresh.
                        if ("success".equals(result.getStatus())) {

                            String message = result.getData().getMessage();
                            if (!TextUtils.isEmpty(message)) {
                                ToastUtils.show(message);
                            }

                        } else {

                            String message = result.getData().getMessage();
                            if (!TextUtils.isEmpty(message)) {
                                ToastUtils.show(message);
                            }
                        }
                        } catch (Exception e) {
                            Log.i(TAG, "清除搜索记录 解析失败.");
                        }

                    }
                });
    }


}
