/*
 * Shows the signed-in user's orders under a row of order-type filter buttons, using JSON POSTs to
 * one shop endpoint that differ only in method name and params. On creation it fetches the filter
 * buttons. That response picks the selected filter, builds the button grid and triggers the first
 * page load through refreshData. Filter taps, pull-to-refresh and every successful order action
 * reload page one, while load-more appends the next page of 10 to mOrderList. The callbacks share
 * orderTypePosition, orderTypeFlag, mOrderList and mPage, and every request carries the current
 * user's auth key.
 */
package com.valdetix.nsy.main.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.OrderTypeChooseAdapter2;
import com.valdetix.nsy.adapter.OrdersAdapter2;
import com.valdetix.nsy.databinding.ActivityOrderAndRefundBinding;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.BuyAgainRequest;
import com.valdetix.nsy.model.BuyAgainResponse;
import com.valdetix.nsy.model.CancelWaitPayOrderRequest;
import com.valdetix.nsy.model.CancelWaitPayOrderResponse;
import com.valdetix.nsy.model.ConfirmGetGoodsRequest;
import com.valdetix.nsy.model.ConfirmGetGoodsResponse;
import com.valdetix.nsy.model.DeleteOrderRequest;
import com.valdetix.nsy.model.DeleteOrderResponse;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.OrderListRequest;
import com.valdetix.nsy.model.OrderListResponse;
import com.valdetix.nsy.model.OrderTypeRequest;
import com.valdetix.nsy.model.OrderTypeResponse;
import com.valdetix.nsy.model.XiaDanOrderBean;
import com.valdetix.nsy.utils.MultiClickUtil;
import com.valdetix.nsy.utils.ToastUtils;
import com.valdetix.nsy.wxapi.WXPayEntryActivity;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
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

/**
 * Activity for the order screen. The list callbacks write into mAdapter, so the order adapter from
 * initRvAndAdapter has to exist before a list response is handled.
 */
public class OrderAndRefundActivity extends BaseActivity {

    private static final String TAG = "OrderAndRefundActivity";


    /**
     * Index of the selected filter button. It starts at 0 and is overwritten by the server-marked
     * current button or by a tap. A tap compares against it, so tapping the already selected
     * button does not reload.
     */
    private int orderTypePosition = 0;
    /**
     * Read once from the launch intent and sent as a param of the filter-button request. It is
     * null when the intent has no targetId extra.
     */
    private String mTargetId;
    /**
     * Target id of the selected filter, sent as the order-list filter on every refresh and
     * load-more. It stays "0" until the filter response or a tap changes it.
     */
    private String orderTypeFlag = "0";



    /**
     * Order list adapter, created empty in initRvAndAdapter. Refresh and load-more hand it
     * mOrderList and then call notifyDataSetChanged.
     */
    private OrdersAdapter2 mAdapter;
    /**
     * Orders currently shown, indexed by orderPosition in every row-button listener. It is
     * replaced on refresh and appended to on load-more. It stays null until a list response or a
     * list clear sets it.
     */
    private List<OrderListResponse.ResultBean.OrderBean> mOrderList;
    private ActivityOrderAndRefundBinding mBinding;
    /**
     * Adapter for the filter-button grid. It is built only after the filter response succeeds with
     * at least one button.
     */
    private OrderTypeChooseAdapter2 mOrderTypeChoosedapter;
    /**
     * One-based page number of the last requested order page. refreshData resets it to 1,
     * loadMoreData raises it, and a failed load-more steps it back.
     */
    private int mPage;



    /**
     * Reads the target id before initData sends it, binds the layout and wires the back and search
     * buttons. The first order page is not requested here; it is started from the filter response
     * handler.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mTargetId = getIntent().getStringExtra("targetId");
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_order_and_refund);
        mBinding.llBackIcon.setOnClickListener(view -> finish());

        //添加点击搜索订单
        mBinding.llSearchOrder.setOnClickListener(view -> {
            Intent intent = new Intent(this, SearchOrderActivity.class);
            startActivity(intent);
        });

        initData();

    }


    //初始化数据
    private void initData(){

        //请求订单状态数据
        requestOrderTypeData();

        //初始化订单Rv和Adapter
        initRvAndAdapter();
        //初始化下拉刷新加载更多
        initRefreshLayout();
    }


    //请求订单状态数据
    private void requestOrderTypeData() {

        // Posts method order_ordertablebutton with the auth key and mTargetId. On success it picks
        // the selected filter from the returned buttons and builds the grid, and building the grid
        // loads page one of the orders.
        PostStringBuilder stringBuilder = OkHttpUtils.postString();

        stringBuilder.url("https://www.shop.example/api/v1/shop/index.aspx");

        OrderTypeRequest request = new OrderTypeRequest(2, "order_ordertablebutton",
                new OrderTypeRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), mTargetId));

        String jsonString = new Gson().toJson(request);

        // The body is sent as a JSON string with a UTF-8 JSON media type. onError only shows a
        // retry toast and changes no state, so when this request fails neither the filter grid nor
        // the order list is built.
        stringBuilder
                .content(jsonString)
                .mediaType(MediaType.parse("application/json; charset=utf-8")).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // A parse failure, a null result or null data throws into the catch
                            // below, which only logs. In that case neither the grid nor the first
                            // order page is loaded.
                            OrderTypeResponse orderTypeResponse = JSONObject.parseObject(response, OrderTypeResponse.class);
                            OrderTypeResponse.ResultBean result = orderTypeResponse.getResult();
                            // Only a "success" status builds the grid; any other status puts an
                            // empty list into the order adapter.
                            if ("success".equals(result.getStatus())) {
                                Log.i(TAG,"1");
                                //1.取出列表集合
                                List<OrderTypeResponse.ResultBean.DataBean.ListbuttonBean> listbutton = result.getData().getListbutton();
                                // A null or empty button list leaves the screen without filters
                                // and without a first order load.
                                if (listbutton != null && listbutton.size() >= 1) {
                                    Log.i(TAG,"2");
                                    // -1 means no button reported itself as current.
                                    int position = -1;
                                    String targetId = "";
                                    //2.遍历集合，判断选中了哪一个
                                    for (int i = 0; i < listbutton.size(); i++) {
                                        Log.i(TAG,"3");
                                        boolean currentStatus = listbutton.get(i).isCurrentStatus();
                                        // targetId is overwritten on every pass, so after the
                                        // break it holds the current button's id. When no button
                                        // is current it ends as the last button's id, but that
                                        // value is not used.
                                        targetId = listbutton.get(i).getTargetId();
                                        if (currentStatus) {
                                            Log.i(TAG,"4");
                                            position = i;
                                            break;
                                        }
                                    }
                                    // With a current button, its index and id replace the defaults
                                    // before the grid is built, so the first refresh filters by
                                    // it. For example, buttons [A, B(current), C] give
                                    // orderTypePosition 1 and orderTypeFlag set to B's id. Without
                                    // a current button, the grid is built with the previous
                                    // position and flag.
                                    if(position !=-1){
                                        Log.i(TAG,"5");
                                        orderTypePosition = position;
                                        orderTypeFlag = targetId;
                                        initOrderTypeChooseRvAndAdapter(listbutton);
                                    }else{
                                        Log.i(TAG,"6");
                                        initOrderTypeChooseRvAndAdapter(listbutton);
                                    }

                                }

                            } else {
                                // Hands the adapter a fresh empty list, so no rows show after a
                                // non-success filter response.
                                mOrderList = new ArrayList<>();
                                mAdapter.setList(mOrderList);
                                mAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            Log.i(TAG,"刷新所有订单 解析失败.");
                        }
                    }
                });
    }

    /**
     * Lays the filter buttons out four per row and marks orderTypePosition as selected. It wires
     * taps to reload the list, then loads page one with flag 1, which keeps any existing rows
     * until the reply replaces them.
     */
    private void initOrderTypeChooseRvAndAdapter(List<OrderTypeResponse.ResultBean.DataBean.ListbuttonBean> buttonList) {
        // Four columns; when there are more than four buttons they wrap onto further rows.
        mBinding.rvOrderTypeChooseButton.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.rvOrderTypeChooseButton.setNestedScrollingEnabled(false);
        mBinding.rvOrderTypeChooseButton.setHasFixedSize(true);
        mOrderTypeChoosedapter = new OrderTypeChooseAdapter2(this, buttonList);
        mBinding.rvOrderTypeChooseButton.setAdapter(mOrderTypeChoosedapter);


        // A tap on a different button stores that button's position and target id, then reloads
        // with flag 2. Flag 2 clears the list first, so rows of the old filter vanish while the
        // new page loads. Tapping the selected button does nothing.
        mOrderTypeChoosedapter.setOnItemClickSelectedListener(new OrderTypeChooseAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String targetId) {
                Log.i(TAG,"点击事件position:" +position);
                Log.i(TAG,"点击事件targetId:" +targetId);

                if(orderTypePosition != position){

                    orderTypePosition = position;
                    orderTypeFlag = targetId;

                    refreshData(2);
                }

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        // Passes the chosen index to the newly attached adapter. It has to come after the adapter
        // is created above.
        mOrderTypeChoosedapter.setCurrentSelectPosition(orderTypePosition);


        // Flag 1 reloads page one without clearing the list first.
        refreshData(1);

    }

    public void initRvAndAdapter() {
        // Sets up a vertical order list with an empty adapter and registers one listener per row
        // action. Each listener receives the tapped order's index in mOrderList; button-driven
        // actions also use the button's index within that order.
        mBinding.rvOrders.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        //适配器(集合初始为空)
        mAdapter = new OrdersAdapter2(this, new ArrayList<>());
        mBinding.rvOrders.setAdapter(mAdapter);

        //设置适配器对应的Item的点击：
        //1.取消订单(待支付)
        mAdapter.setOnItemClickCloseOrderListener(new OrdersAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int buttonPosition, int orderPosition) {
                // Checks that the list and the entry are non-null before reading the order id. The
                // cancel request is sent only from the dialog's positive button.
                if(mOrderList != null && mOrderList.get(orderPosition) !=null){
                    String orderId = mOrderList.get(orderPosition).getOrderId();
                    new AlertDialog.Builder(OrderAndRefundActivity.this)
                            .setTitle("取消订单")
                            .setMessage("是否取消这笔订单?")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    // The order id is read before the dialog is shown, so the
                                    // cancel targets this order even if the list reloads before
                                    // the user confirms.
                                    OrderAndRefundActivity.this.requestCancelOrder(orderId);
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).show();

                }
            }

            @Override
            public void onItemLongClick(View view, int buttonPosition, int orderPosition) {

            }
        });

        // 2.继续付款(待支付)
        mAdapter.setOnItemClickContinuePayOrderListener(new OrdersAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int buttonPosition, int orderPosition) {
                if(mOrderList != null && mOrderList.get(orderPosition) !=null){
                    // Payment proceeds only when MultiClickUtil.isFastClick() returns true;
                    // otherwise a toast is shown and nothing opens.
                    if(MultiClickUtil.isFastClick()){
                        OrderListResponse.ResultBean.OrderBean orderBean = mOrderList.get(orderPosition);

                        // The order id must be a decimal integer string, because Integer.parseInt
                        // converts it for the bean handed to the payment screen together with the
                        // order code and amount.
                        XiaDanOrderBean bean =  new XiaDanOrderBean(Integer.parseInt(orderBean.getOrderId()),orderBean.getOrderCode(),orderBean.getAmount());

                        Intent intent = new Intent(OrderAndRefundActivity.this, WXPayEntryActivity.class);
                        intent.putExtra("orderbean",bean);
                        startActivity(intent);
                        // Replaces the default transition with push_bottom_in for the entering
                        // screen and no animation for the leaving one.
                        OrderAndRefundActivity.this.overridePendingTransition(R.anim.push_bottom_in,0);
                    }else{
                        ToastUtils.show("亲,不要频繁点击哟~");
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int buttonPosition, int orderPosition) {

            }
        });

        //3.联系客服
        mAdapter.setOnItemClickContackCustomerServiceListener(new OrdersAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int buttonPosition, int orderPosition) {
                // This listener never reads mOrderList. It needs only a logged-in user and a click
                // that passes the MultiClickUtil check.
                if(MultiClickUtil.isFastClick()){
                    if(!MyApplication.getApplication().isLogin()){
                        ToastUtils.show("请先登录APP");
                        return;
                    }

                    if(MyApplication.getApplication().isLogin()){
                        // The WeChat API object and the mini-program request are built before the
                        // dialog appears, but sendReq runs only when the user confirms.
                        IWXAPI api = WXAPIFactory.createWXAPI(OrderAndRefundActivity.this, "YOUR_WX_APP_ID", true);
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "YOUR_MINI_PROGRAM_ID";
                        // The mini-program path carries the user's auth key as the authKey query
                        // parameter.
                        req.path = "pages/chat/chatshare"+"?authKey="+MyApplication.getApplication().currentUser.getAuthKey();
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;

                        new AlertDialog.Builder(OrderAndRefundActivity.this)
                                .setTitle("跳转提示")
                                .setMessage("此操作将离开示例商城并打开「微信」，是否前往？")
                                .setPositiveButton("确定", (dialog, which) -> api.sendReq(req))
                                .setNegativeButton("取消", (dialog, which) -> {
                                })
                                .show();
                    }
                }else{
                    ToastUtils.show("亲,不要频繁点击哟~");
                }

            }

            @Override
            public void onItemLongClick(View view, int buttonPosition, int orderPosition) {

            }
        });

        //4.确认收货(待收货)
        mAdapter.setOnItemClickConfirmGetGoodsListener(new OrdersAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int buttonPosition, int orderPosition) {
                // The order id is captured when the row is tapped. The MultiClickUtil check runs
                // when the user confirms, so a rejected confirm only shows a toast after the
                // dialog has closed.
                if(mOrderList != null && mOrderList.get(orderPosition) !=null){
                    //有数据
                    String orderId = mOrderList.get(orderPosition).getOrderId();
                    new AlertDialog.Builder(OrderAndRefundActivity.this)
                            .setTitle("确认收货")
                            .setMessage("是否确认收货?")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if(MultiClickUtil.isFastClick()){
                                        OrderAndRefundActivity.this.requestConfirmGetOrder(orderId);
                                    }else{
                                        ToastUtils.show("亲,不要频繁点击哟~");
                                    }
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).show();
                }
            }

            @Override
            public void onItemLongClick(View view, int buttonPosition, int orderPosition) {

            }
        });

        //5.再次购买
        mAdapter.setOnItemClickOneMoreBuyListener(new OrdersAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int buttonPosition, int orderPosition) {
                if(mOrderList != null && mOrderList.get(orderPosition) !=null){
                    //有数据
                    String orderId = mOrderList.get(orderPosition).getOrderId();
                    new AlertDialog.Builder(OrderAndRefundActivity.this)
                            .setTitle("再次购买")
                            .setMessage("是否再次购买?")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    // Same pattern as confirm receipt: the id is captured at tap
                                    // and the click check runs on the positive button before
                                    // order_buyAgain is sent.
                                    if(MultiClickUtil.isFastClick()){
                                        OrderAndRefundActivity.this.requestOneMoreTimeBuy(orderId);
                                    }else{
                                        ToastUtils.show("亲,不要频繁点击哟~");
                                    }

                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).show();
                }
            }

            @Override
            public void onItemLongClick(View view, int buttonPosition, int orderPosition) {

            }
        });

        //6.评价订单
        mAdapter.setOnItemClickCommentOrderListener(new OrdersAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int buttonPosition, int orderPosition) {
                // The whole order bean goes out as the orderBean extra, so its type must be one
                // that Intent.putExtra accepts (Serializable or Parcelable).
                if(mOrderList != null && mOrderList.get(orderPosition) !=null){
                    //有数据
                    OrderListResponse.ResultBean.OrderBean orderBean = mOrderList.get(orderPosition);

                    Intent intent = new Intent(OrderAndRefundActivity.this,CommentOrderGoodsActivity.class);
                    intent.putExtra("orderBean",orderBean);
                    startActivity(intent);


                }
            }

            @Override
            public void onItemLongClick(View view, int buttonPosition, int orderPosition) {

            }
        });

        //7.订单详情
        mAdapter.setOnItemClickIntoDetailListener(new OrdersAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int buttonPosition, int orderPosition) {
                // Chooses the detail screen from the order. Virtual orders open their hyperlinkApp
                // page; other orders pick a detail activity by main status.
                if(mOrderList != null && mOrderList.get(orderPosition) !=null){
                    //有数据

                    String orderMainStatus = mOrderList.get(orderPosition).getOrderMainStatus();

                    // A virtual order whose hyperlinkApp is null or empty does nothing on tap.
                    if("Virtual".equals(mOrderList.get(orderPosition).getOrderType())){
                        //虚拟商品
                        OrderListResponse.ResultBean.OrderBean orderBean = mOrderList.get(orderPosition);
                        if(orderBean !=null){
                            String hyperlinkApp = orderBean.getHyperlinkApp();
                            if(hyperlinkApp !=null && !"".equals(hyperlinkApp)){
                                Intent intent = new Intent(OrderAndRefundActivity.this,WebPageActivity.class);
                                intent.putExtra("webUrl",hyperlinkApp);
                                intent.putExtra("webTitle","");
                                startActivity(intent);
                            }
                        }

                    }else{

                        OrderListResponse.ResultBean.OrderBean orderBean = mOrderList.get(orderPosition);
                        // Statuses "2", "3" and "13" open OrderDetailActivity4. Any other value,
                        // including null, opens OrderDetailActivity3. Both receive only the order
                        // id.
                        if("2".equals(orderMainStatus) || "3".equals(orderMainStatus) || "13".equals(orderMainStatus)){
                            Intent intent = new Intent(OrderAndRefundActivity.this,OrderDetailActivity4.class);
                            intent.putExtra("orderId",orderBean.getOrderId());
                            startActivity(intent);

                        }else{
                            Intent intent = new Intent(OrderAndRefundActivity.this,OrderDetailActivity3.class);
                            intent.putExtra("orderId",orderBean.getOrderId());
                            startActivity(intent);

                        }
                    }


                }

            }

            @Override
            public void onItemLongClick(View view, int buttonPosition, int orderPosition) {

            }
        });

        //8.退款退货详情
        mAdapter.setOnItemClickIntoRefundGoodsDetailListener(new OrdersAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int buttonPosition, int orderPosition) {

                // Here and in the next three listeners, buttonPosition indexes the tapped order's
                // own button list. The chosen button's fields, not the order's, supply what is
                // opened.
                List<OrderListResponse.ResultBean.OrderBean.ButtonBean> button = mOrderList.get(orderPosition).getButton();
                OrderListResponse.ResultBean.OrderBean.ButtonBean buttonBean = button.get(buttonPosition);

                if(buttonBean !=null){
                    //跳轉到退款退货詳情
                    String targetId = buttonBean.getTargetId();
                    // The button's target id is passed on as the refund id.
                    Intent intent = new Intent(OrderAndRefundActivity.this,RefundGoodsDetailActivity2.class);
                    intent.putExtra("refundId",targetId);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View view, int buttonPosition, int orderPosition) {

            }
        });

        //9.点击虚拟商品查看二维码
        mAdapter.setOnItemClickIntoVirtualGoodsQrCodeListener(new OrdersAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int buttonPosition, int orderPosition) {
                List<OrderListResponse.ResultBean.OrderBean.ButtonBean> button = mOrderList.get(orderPosition).getButton();
                OrderListResponse.ResultBean.OrderBean.ButtonBean buttonBean = button.get(buttonPosition);

                if(buttonBean !=null){
                    // The button's hyperlinkApp goes to WebPageActivity as it is, with an empty
                    // title, and no empty-link check is made here.
                    String hyperlinkApp = buttonBean.getHyperlinkApp();
                    Intent intent = new Intent(OrderAndRefundActivity.this,WebPageActivity.class);
                    intent.putExtra("webUrl",hyperlinkApp);
                    intent.putExtra("webTitle","");
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View view, int buttonPosition, int orderPosition) {

            }
        });


        //10.修改订单
        mAdapter.setOnItemClickAlterOrderListener(new OrdersAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int buttonPosition, int orderPosition) {
                List<OrderListResponse.ResultBean.OrderBean.ButtonBean> button = mOrderList.get(orderPosition).getButton();
                OrderListResponse.ResultBean.OrderBean.ButtonBean buttonBean = button.get(buttonPosition);

                if(buttonBean !=null){
                    String hyperlinkApp = buttonBean.getHyperlinkApp();

                    // Only a non-empty link opens the web page, titled with the alter-order
                    // caption.
                    if(hyperlinkApp !=null && !"".equals(hyperlinkApp)){

                        Log.i(TAG,"path:"+hyperlinkApp);

                        Intent intent = new Intent(OrderAndRefundActivity.this,WebPageActivity.class);
                        intent.putExtra("webUrl",hyperlinkApp);
                        intent.putExtra("webTitle","修改订单");
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int buttonPosition, int orderPosition) {

            }
        });

        //11.联系客服(注意拨打电话的方式Url:tel:)
        mAdapter.setOnItemClickCallPhoneListener(new OrdersAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int buttonPosition, int orderPosition) {
                List<OrderListResponse.ResultBean.OrderBean.ButtonBean> button = mOrderList.get(orderPosition).getButton();
                OrderListResponse.ResultBean.OrderBean.ButtonBean buttonBean = button.get(buttonPosition);

                if(buttonBean !=null){
                    String phone = buttonBean.getPhone();

                    // ACTION_DIAL only fills the dialer with tel:<phone>. The user still places
                    // the call, so no call permission is involved.
                    if(phone !=null && !"".equals(phone)){

                        Log.i(TAG,"phone:"+phone);

                        //拨打电话
                        Intent intent=new Intent(Intent.ACTION_DIAL);
                        Uri data=Uri.parse("tel:"+phone);
                        intent.setData(data);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int buttonPosition, int orderPosition) {

            }
        });

        //12.删除订单
        mAdapter.setOnItemClickDeleteOrderListener(new OrdersAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int buttonPosition, int orderPosition) {
                // Returns before showing any dialog when the entry is null or has an empty order
                // id. The delete request is sent only when the user confirms.
                OrderListResponse.ResultBean.OrderBean orderBean = mOrderList.get(orderPosition);

                if(orderBean == null || TextUtils.isEmpty(orderBean.getOrderId())){
                    return;
                }

                String orderId = orderBean.getOrderId();

                new AlertDialog.Builder(OrderAndRefundActivity.this)
                        .setTitle("您确定要删除该订单吗？")
                        .setMessage("您将无法再查看该订单，请谨慎操作！")
                        .setPositiveButton("确定", (dialog, which) -> requestDeleteOrder(orderId))
                        .setNegativeButton("取消", (dialog, which) -> {
                        })
                        .show();

            }

            @Override
            public void onItemLongClick(View view, int buttonPosition, int orderPosition) {

            }
        });


    }

    //请求删除订单
    private void requestDeleteOrder(String orderId) {
        // Sends order_deleteOrder for the id and shows the server message whenever it is
        // non-empty. Only on success does it reload page one, keeping the current rows until the
        // reply replaces them.
        PostStringBuilder stringBuilder = OkHttpUtils.postString();

        stringBuilder.url("https://www.shop.example/api/v1/shop/index.aspx");

        // Every order action uses this shape: version 2, a method name, and params holding the
        // auth key plus the order id.
        DeleteOrderRequest request = new DeleteOrderRequest(2, "order_deleteOrder",
                new DeleteOrderRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(),orderId));

        String jsonString = new Gson().toJson(request);

        stringBuilder
                .content(jsonString)
                .mediaType(MediaType.parse("application/json; charset=utf-8")).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            Log.i(TAG,response);
                            DeleteOrderResponse deleteOrderResponse = JSONObject.parseObject(response, DeleteOrderResponse.class);
                            DeleteOrderResponse.ResultBean result = deleteOrderResponse.getResult();
                            if ("success".equals(result.getStatus())) {
                                if(!TextUtils.isEmpty(result.getData().getMessage())){
                                    ToastUtils.show(result.getData().getMessage());
                                }
                                refreshData(1);
                            }else{
                                if(!TextUtils.isEmpty(result.getData().getMessage())){
                                    ToastUtils.show(result.getData().getMessage());
                                }
                            }
                        } catch (Exception e) {
                            Log.i(TAG,"删除订单解析报错");
                        }
                    }
                });
    }

    //请求再次购买
    private void requestOneMoreTimeBuy(String orderId) {

        // Sends order_buyAgain. On success it reloads page one and posts a MessageEvent carrying
        // "show_shopingCar_fragment" on the default EventBus. On failure it shows the server
        // message as a toast.
        PostStringBuilder stringBuilder = OkHttpUtils.postString();

        stringBuilder.url("https://www.shop.example/api/v1/shop/index.aspx");

        BuyAgainRequest request = new BuyAgainRequest(2, "order_buyAgain",
                new BuyAgainRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(),orderId));

        String jsonString = new Gson().toJson(request);

        stringBuilder
                .content(jsonString)
                .mediaType(MediaType.parse("application/json; charset=utf-8")).build()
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

                            if ("success".equals(result.getStatus())) {
                                refreshData(1);
                                //通知显示购物车
                                EventBus.getDefault().post(new MessageEvent("show_shopingCar_fragment"));
                            }else{
                                // If the failure reply has no data object, this throws and ends in
                                // the catch's log instead of a toast.
                                ToastUtils.show(result.getData().getMessage());
                            }

                        } catch (Exception e) {
                            Log.i(TAG,"再次购买解析失败.");
                        }

                    }
                });

    }

    //请求确认收货
    private void requestConfirmGetOrder(String orderId) {
        // Sends order_confirmship. Both outcomes show the server message, and only success reloads
        // page one.
        PostStringBuilder stringBuilder = OkHttpUtils.postString();

        stringBuilder.url("https://www.shop.example/api/v1/shop/index.aspx");

        ConfirmGetGoodsRequest request = new ConfirmGetGoodsRequest(2, "order_confirmship",
                new ConfirmGetGoodsRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(),orderId));

        String jsonString = new Gson().toJson(request);

        stringBuilder
                .content(jsonString)
                .mediaType(MediaType.parse("application/json; charset=utf-8")).build()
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
                            if ("success".equals(result.getStatus())) {
                                ToastUtils.show(result.getData().getMessage());
                                refreshData(1);


                            }else{
                                ToastUtils.show(result.getData().getMessage());
                            }
                        } catch (Exception e) {
                            Log.i(TAG,"确认收货 解析失败.");
                        }
                    }
                });

    }

    //请求取消订单
    private void requestCancelOrder(String orderId) {

        // Sends order_cancelorder, with the same success and failure handling as confirm receipt.
        PostStringBuilder stringBuilder = OkHttpUtils.postString();

        stringBuilder.url("https://www.shop.example/api/v1/shop/index.aspx");

        CancelWaitPayOrderRequest request = new CancelWaitPayOrderRequest(2, "order_cancelorder",
                new CancelWaitPayOrderRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(),orderId));

        String jsonString = new Gson().toJson(request);

        stringBuilder
                .content(jsonString)
                .mediaType(MediaType.parse("application/json; charset=utf-8")).build()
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
                            if ("success".equals(result.getStatus())) {
                                ToastUtils.show(result.getData().getMessage());
                                refreshData(1);

                            }else{
                                ToastUtils.show(result.getData().getMessage());
                            }
                        } catch (Exception e) {
                            Log.i(TAG,"请求取消订单 解析失败.");
                        }
                    }
                });

    }


    /**
     * Pull-to-refresh reloads page one and load-more asks for the next page. Both end their
     * spinner after a fixed 1000 ms delay rather than when the reply arrives, so the indicator can
     * stop before the list changes.
     */
    public void initRefreshLayout() {
        mBinding.refreshOrders.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData(1);
                refreshlayout.finishRefresh(1000);
            }
        });

        //设置加载更多
        mBinding.refreshOrders.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMoreData();
                refreshlayout.finishLoadmore(1000);
            }
        });
    }

    /**
     * commonFlag 1 keeps the current rows until the reply replaces them. Any other value, such as
     * the 2 sent by a filter tap, clears the list at once. Either way mPage goes back to 1, and
     * the request asks for page 1 with 10 orders under orderTypeFlag.
     */
    public void refreshData(int commonFlag) {
        mPage = 1;

        if(commonFlag != 1){
            //切换订单类型时先清空列表
            mOrderList = new ArrayList<>();
            mAdapter.setList(mOrderList);
            mAdapter.notifyDataSetChanged();
        }



        PostStringBuilder stringBuilder = OkHttpUtils.postString();

        stringBuilder.url("https://www.shop.example/api/v1/shop/index.aspx");

        OrderListRequest request = new OrderListRequest(2, "order_orderlistV2",
                new OrderListRequest.ParamsBean((mPage + ""),"10", MyApplication.getApplication().currentUser.getAuthKey(),(orderTypeFlag + ""),"1"));

        String jsonString = new Gson().toJson(request);

        stringBuilder
                .content(jsonString)
                .mediaType(MediaType.parse("application/json; charset=utf-8")).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // A successful reply makes mOrderList the returned list itself, so
                            // later load-more pages append into that same object. A non-success
                            // status shows an empty list. A parse error only logs and leaves
                            // whatever rows are shown.
                            OrderListResponse orderListResponse = JSONObject.parseObject(response, OrderListResponse.class);
                            OrderListResponse.ResultBean result = orderListResponse.getResult();
                            if ("success".equals(result.getStatus())) {
                                mOrderList = result.getData();
                                mAdapter.setList(mOrderList);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                mOrderList = new ArrayList<>();
                                mAdapter.setList(mOrderList);
                                mAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            Log.i(TAG,"刷新所有订单 解析失败.");
                        }
                    }
                });
    }

    /**
     * Raises mPage before sending and keeps the value in requestedPage, so a failure can undo
     * exactly its own increment. For example, with page 2 shown, mPage becomes 3; a network error
     * returns it to 2, and the next load-more asks for page 3 again.
     */
    public void loadMoreData() {
        //加载更多
        mPage++;
        final int requestedPage = mPage;
        PostStringBuilder stringBuilder = OkHttpUtils.postString();

        stringBuilder.url("https://www.shop.example/api/v1/shop/index.aspx");

        // Same order_orderlistV2 request as refreshData, with the raised page, 10 per page and the
        // current filter, but without the trailing "1" param.
        OrderListRequest request = new OrderListRequest(2, "order_orderlistV2",
                new OrderListRequest.ParamsBean((mPage + ""),"10", MyApplication.getApplication().currentUser.getAuthKey(),(orderTypeFlag + "")));

        String jsonString = new Gson().toJson(request);

        stringBuilder
                .content(jsonString)
                .mediaType(MediaType.parse("application/json; charset=utf-8")).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The undo is skipped when mPage changed in the meantime. If a refresh
                        // reset it to 1 while page 3 was loading, 1 != 3, so the counter stays at
                        // 1.
                        if (mPage == requestedPage) {
                            mPage--;
                        }
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            OrderListResponse orderListResponse = JSONObject.parseObject(response, OrderListResponse.class);
                            OrderListResponse.ResultBean result = orderListResponse.getResult();
                            if ("success".equals(result.getStatus())) {

                                // Appends to the current mOrderList, so a refresh must have set it
                                // first. When status is not "success", the list is left as it is
                                // and the page counter is stepped back.
                                mOrderList.addAll(result.getData());

                                mAdapter.setList(mOrderList);
                                mAdapter.notifyDataSetChanged();
                            } else if (mPage == requestedPage) {
                                mPage--;
                            }
                        } catch (Exception e) {
                            // A parse exception lands here and, unlike a non-success status,
                            // leaves mPage at the requested page.
                            Log.i(TAG,"所有订单 加载更多 解析失败.");
                        }
                    }
                });
    }
}
