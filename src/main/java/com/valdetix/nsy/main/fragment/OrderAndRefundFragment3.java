/*
 * Shows the signed-in user's orders as a paged, pull-to-refresh list, filtered by a row of
 * order-type tabs that the server supplies, and handles each order's action buttons. Each time the
 * fragment is created or shown again, initData requests the tab buttons, rebuilds the order
 * adapter and its click handlers, and sets up refresh. The tab reply then picks the selected tab
 * and triggers the first order-list load. Every server call posts a Gson-serialized request
 * carrying the user's auth key to one endpoint, parses the reply with fastjson, and treats status
 * "success" as the only good outcome. The refresh, load-more, tab and button callbacks all share
 * mOrderList, mPage, orderTypePosition and orderTypeFlag, and cancel, confirm, delete and
 * buy-again reload page 1 when they succeed.
 */
package com.valdetix.nsy.main.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.OrderTypeChooseAdapter2;
import com.valdetix.nsy.adapter.OrdersAdapter2;
import com.valdetix.nsy.main.activity.CommentOrderGoodsActivity;
import com.valdetix.nsy.main.activity.OrderDetailActivity3;
import com.valdetix.nsy.main.activity.OrderDetailActivity4;
import com.valdetix.nsy.main.activity.RefundGoodsDetailActivity2;
import com.valdetix.nsy.main.activity.SearchOrderActivity;
import com.valdetix.nsy.main.activity.WebPageActivity;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps the view references found in onCreateView and the two adapters that initData and the tab
 * reply rebuild; no state survives beyond these fields.
 */
public class OrderAndRefundFragment3 extends Fragment
{
    private static final String TAG = "OrderAndRefundFragment3";

    /**
     * Placeholder whose height is set to the status bar height, so the content below it starts
     * under a translucent status bar; it is hidden below API 23.
     */
    private TextView mTvStatusBar;
    /**
     * Grid of order-type tabs, four per row, filled from the server's button list each time the
     * tab reply arrives.
     */
    private RecyclerView mRvOrderTypeChooseButton;

    /**
     * Wraps mRvOrders; pulling down calls refreshData(1) and pulling up calls loadMoreData, as set
     * in initRefreshLayout.
     */
    private SmartRefreshLayout mRefreshOrders;
    private RecyclerView mRvOrders;

    /**
     * Starts at 0, is replaced by the first button whose current status is true when the tab reply
     * arrives, and by the clicked position on a tab click; a click on the position it already
     * holds is ignored.
     */
    private int orderTypePosition = 0 ;//订单状态选择位置
    /**
     * Sent as the filter argument of every order-list request; it stays "0" until a tab reply or a
     * tab click replaces it, and it keeps its value across re-shows of the fragment.
     */
    private String orderTypeFlag = "0";//订单状态 targetId

    /**
     * Recreated for every successful tab reply, so only the newest adapter holds the click
     * listener and the selected position.
     */
    private OrderTypeChooseAdapter2 mOrderTypeChoosedapter;
    /**
     * Recreated on every initRvAndAdapter call, so each showing of the fragment registers a fresh
     * set of item listeners on a new adapter.
     */
    private OrdersAdapter2 mAdapter;

    /**
     * One-based page number sent with order-list requests at 10 orders per page; refreshData sets
     * it to 1 and loadMoreData moves it forward.
     */
    private int mPage;
    /**
     * Orders on screen, indexed by the orderPosition that every item handler receives; refreshData
     * replaces it, loadMoreData appends to it, and it is null until a list reply or a reset
     * assigns it.
     */
    private List<OrderListResponse.ResultBean.OrderBean> mOrderList;




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_order_and_refund3, container, false);

        mTvStatusBar = (TextView) contentView.findViewById(R.id.tv_fragment_order_and_refund_status_bar);
        mRvOrderTypeChooseButton = (RecyclerView) contentView.findViewById(R.id.rv_order_type_choose_button);
        mRefreshOrders = (com.scwang.smartrefresh.layout.SmartRefreshLayout) contentView.findViewById(R.id.refresh_orders);
        mRvOrders = (RecyclerView) contentView.findViewById(R.id.rv_orders);
        LinearLayout llSearch_order=contentView.findViewById(R.id.llSearchOrder);
        // Tapping the search row opens SearchOrderActivity with no extras; the current list and
        // tab selection are not passed along.
        llSearch_order.setOnClickListener((v)->startActivity(new Intent(getActivity(),SearchOrderActivity.class)));
        // The first showing: MainActivity hides and shows the new fragment in one transaction, so
        // onHiddenChanged does not run for it.
        initData();
        return contentView;
    }


    /**
     * Hiding only logs, while becoming visible again repeats the full initData sequence, so tabs
     * and orders are reloaded from the server each time the user returns to this screen.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden){
            Log.i(TAG, "不可见了");
        }else{
            Log.i(TAG, "可见了");
            initData();
        }
        super.onHiddenChanged(hidden);
    }


    /**
     * Runs on creation and on each re-show. The tab request is sent first but answers
     * asynchronously, and its callback ends in refreshData(1), which uses the mAdapter that step 2
     * creates in this same call. Steps 2 and 3 run again on every call, so the old adapter and
     * listeners are replaced rather than reused.
     */
    private void initData(){
        //1.请求订单按钮类型标签
        requestOrderTypeData();

        //2.初始化Rv Adapter
        initRvAndAdapter();

        //3. 初始化RefreshLayout 并设置刷新监听.
        initRefreshLayout();

        //4. 设置状态栏高度 创建高度一致的占位符.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // VERSION_CODES.M is API 23. From there on the placeholder takes the real status bar
            // height, while on older versions GONE removes it from the layout so it takes no
            // space.
            setStatusBarHeight();
        }
        else {
            mTvStatusBar.setVisibility(View.GONE);
        }
    }



    /**
     * Asks the server for the tab buttons. With at least one button, the loop picks the first
     * button whose isCurrentStatus is true: for buttons [false, true, false] it breaks at i = 1,
     * so orderTypePosition becomes 1 and orderTypeFlag takes that button's targetId. If no button
     * is current, the previous selection is kept. Both cases build the grid, and building it loads
     * page 1.
     */
    private void requestOrderTypeData(){
        // Every request in this class goes to this one URL and differs only by the method name and
        // the params in its JSON body.
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.shop-api.example/api/v1/shop/index.aspx");
        //发送内容
        OrderTypeRequest orderTypeRequest = new OrderTypeRequest(2, "order_ordertablebutton",
                new OrderTypeRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey()));
        // Requests are serialized with Gson, while every reply in this class is parsed with
        // fastjson's JSONObject into the matching response class.
        String jsonstr1 = new Gson().toJson(orderTypeRequest);
        postStringBuilder.content(jsonstr1);

        // execute is asynchronous: onError handles transport failures, and onResponse receives any
        // reply body, whose status may still be something other than success.
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try{
                    // A reply missing result or data makes a getter return null and the next call
                    // throw; the catch below only logs, so tabs and orders stay as they were.
                    OrderTypeResponse orderTypeResponse = JSONObject.parseObject(response, OrderTypeResponse.class);
                    OrderTypeResponse.ResultBean resultBean = orderTypeResponse.getResult();

                    if ("success".equals(resultBean.getStatus())){
                        Log.i(TAG, "1");
                        OrderTypeResponse.ResultBean.DataBean data = resultBean.getData();
                        // A null or empty button list ends the work here: the grid is not built,
                        // and because only the grid setup calls refreshData, no orders are loaded
                        // either.
                        List<OrderTypeResponse.ResultBean.DataBean.ListbuttonBean> listButton = data.getListbutton();

                        //初始化订单按钮类型Rv以及Adapter
                        if (listButton!=null && listButton.size()>=1){
                            Log.i(TAG, "2");
                            // The index and targetId are declared outside the loop so that the
                            // values of the matching button survive the break and can be used
                            // below.
                            boolean currentStatus = false;
                            String targetId = "";
                            int i = 0;
                            for (; i <listButton.size() ; i++) {
                                Log.i(TAG, "3");
                                currentStatus = listButton.get(i).isCurrentStatus();
                                targetId = listButton.get(i).getTargetId();
                                if (currentStatus){
                                    Log.i(TAG, "4");
                                    //已找到flag为true的对象.跳出遍历.
                                    break;
                                }
                            }
                            //没有找到flag为true的对象.
                            if (i >= listButton.size()){
                                // The loop ran past the last button without a break, so no button
                                // is marked current; -1 marks that case. The targetId left over
                                // from the last button is then ignored.
                                i = -1;
                            }
                            if (i != -1){
                                Log.i(TAG, "5");
                                //获取targetId 并设置orderTypePosition
                                orderTypePosition = i;
                                orderTypeFlag = targetId;
                                initOrderTypeChooseRvAndAdapter(listButton);
                            }else{
                                Log.i(TAG, "6");
                                // Only the found case overwrites the selection before building the
                                // grid. Without a current flag, the tabs show the
                                // orderTypePosition and orderTypeFlag from the previous showing,
                                // or 0 and "0" the first time.
                                initOrderTypeChooseRvAndAdapter(listButton);
                            }
                        }
                    }else {
                        //刷新订单数据 有数据就更新数据到Adapter 没有则刷新成空白数据
                        mOrderList = new ArrayList<>();
                        // A non-success tab reply still clears the visible orders, using the
                        // adapter that initRvAndAdapter already created in the same initData call.
                        mAdapter.setList(mOrderList);
                        mAdapter.notifyDataSetChanged();
                    }
                }catch (Exception e){
                    Log.i(TAG, "刷新所有订单 解析失败.");
                }

            }
        });
    }


    /**
     * 更改状态栏高度
     */
    public void setStatusBarHeight() {
        // Stays 0 when any reflection step throws, and in that case neither the window flag nor
        // the placeholder is changed.
        int statusBarHeight1 = 0;
        //获取status_bar_height资源的ID
        try {
            //反射可以获取系统资源
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            // com.android.internal.R$dimen holds resource ids as static int fields, so the
            // instance only serves as the argument to Field.get, which ignores it for static
            // fields. getDimensionPixelSize then turns the id into pixels.
            Object obj = c.newInstance();
            //根据类获取到状态栏高度,得到status_bar_height字段对象
            Field field = c.getField("status_bar_height");
            //取出field的值   反射
            int statusBarHeight2 = Integer.parseInt(field.get(obj).toString());
            //根据资源ID获取响应的尺寸值
            statusBarHeight1 = getResources().getDimensionPixelSize(statusBarHeight2);

        } catch (Exception e) {
            // A failed lookup is only printed; the method carries on with a height of 0, and the
            // check below skips the layout change.
            e.printStackTrace();
        }
        if (statusBarHeight1 != 0) {
            // A translucent status bar lets the activity draw beneath the status bar. The
            // placeholder, sized below to the bar's pixel height, then pushes the rest of this
            // layout down by the same amount.
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            //增加时可以创建LinearLayout.LayoutParams
            LinearLayout.LayoutParams tempLayoutparams1 = new LinearLayout.LayoutParams(mTvStatusBar.getLayoutParams());
            LinearLayout.LayoutParams tempLayoutparams2 = new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) tempLayoutparams1);
            // The width and other settings come from the view's existing params, copied into
            // LinearLayout params; only the height is replaced and the gravity centered.
            tempLayoutparams2.height = statusBarHeight1;
            tempLayoutparams2.gravity = Gravity.CENTER;
            mTvStatusBar.setLayoutParams(tempLayoutparams2);
        }
    }



    /**
     * 设置订单类型Adapter初始化.
     * @param listButton
     */
    private void initOrderTypeChooseRvAndAdapter(List<OrderTypeResponse.ResultBean.DataBean.ListbuttonBean> listButton){

        //设置Rv布局管理器
        mRvOrderTypeChooseButton.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // setHasFixedSize tells the RecyclerView that adapter changes do not change its own size,
        // and nested scrolling is turned off for this tab grid.
        mRvOrderTypeChooseButton.setNestedScrollingEnabled(false);
        mRvOrderTypeChooseButton.setHasFixedSize(true);

        //设置adapter
        mOrderTypeChoosedapter = new OrderTypeChooseAdapter2(getActivity(), listButton);
        // The steps after the adapter is set run in a fixed order: first the click listener is
        // attached, then the selected position is applied, and last refreshData(1) loads page 1
        // for orderTypeFlag, keeping any orders already on screen until that reply replaces them.
        mRvOrderTypeChooseButton.setAdapter(mOrderTypeChoosedapter);

        //设置点击事件
        mOrderTypeChoosedapter.setOnItemClickSelectedListener(new OrderTypeChooseAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String targetId) {
                //点击同一个position 不需要做处理.
                Log.i(TAG, "点击事件position:" + position);
                Log.i(TAG, "点击事件targetId:" + targetId);
                // Only a click on a different tab changes the selection. The tab's targetId
                // becomes the list filter, and refreshData(2) empties the visible list at once, so
                // orders from the previous tab are not shown while the new page loads.
                if (orderTypePosition != position) {
                    //刷新数据
                    orderTypePosition = position;
                    orderTypeFlag = targetId;
                    refreshData(2);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        //传递完点击事件之后   这里才能设置选择位置
        mOrderTypeChoosedapter.setCurrentSelectPosition(orderTypePosition);

        //初始化完订单的标签按钮Rv以及Adapter后，进行全部订单初始化.
        refreshData(1);

    }


    /**
     * 初始化 RecyclerView布局管理器 与 Adapter  以及设置 点击事件.
     */
    public void initRvAndAdapter(){

        //Adapter与Rv的初始化与关联 并设置点击事件.
        mRvOrders.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // The adapter starts with an empty list, and refreshData later supplies orders through
        // setList. Every handler below reads mOrderList with the orderPosition the adapter passes,
        // so mOrderList and the adapter's list must be the same orders in the same order.
        mAdapter = new OrdersAdapter2(getActivity(), new ArrayList<>());

        mRvOrders.setAdapter(mAdapter);

        //点击取消订单按钮.
        mAdapter.setOnItemClickCloseOrderListener(new OrdersAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int buttonPosition, int orderPosition) {
                // Cancel asks for confirmation first; requestCancelOrder then posts the cancel,
                // shows the server's message, and reloads page 1 when it succeeds.
                if (null != mOrderList && null != mOrderList.get(orderPosition)){
                    String orderId = mOrderList.get(orderPosition).getOrderId();
                    //1. 弹出提示框
                    new AlertDialog.Builder(getActivity())
                            .setTitle("取消订单")
                            .setMessage("是否取消这笔订单?")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    // The order id is read before the dialog is shown, so the
                                    // cancel targets this order even if the list was replaced in
                                    // the meantime.
                                    requestCancelOrder(orderId);

                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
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



        //点击继续付款按钮.
        mAdapter.setOnItemClickContinuePayOrderListener(new OrdersAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int buttonPosition, int orderPosition) {
                // Continue-pay builds a XiaDanOrderBean from the order's id (parsed to int), code
                // and amount, and opens WXPayEntryActivity with it under the extra "orderbean". It
                // proceeds only when isFastClick returns true; otherwise a toast asks the user to
                // slow down.
                if (null != mOrderList & null != mOrderList.get(orderPosition)){
                    //跳转付款界面.
                    if (MultiClickUtil.isFastClick()){

                        OrderListResponse.ResultBean.OrderBean orderBean = mOrderList.get(orderPosition);

                        int orderId = Integer.parseInt(orderBean.getOrderId());
                        String orderCode = orderBean.getOrderCode();
                        String amount = orderBean.getAmount();
                        //创建订单Bean对象，设置传递的数据
                        XiaDanOrderBean orderBean2 = new XiaDanOrderBean(orderId, orderCode, amount);
                        Intent intent = new Intent(getActivity(), WXPayEntryActivity.class);
                        intent.putExtra("orderbean",orderBean2);
                        startActivity(intent);
                        // Called right after startActivity so the payment screen slides in from
                        // the bottom; 0 means this screen has no exit animation.
                        getActivity().overridePendingTransition(R.anim.push_bottom_in,0);
                    }else{
                        ToastUtils.show("亲,不要频繁点击哟~");
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int buttonPosition, int orderPosition) {

            }
        });


        //点击联系客服按钮(跳转至小程序进行 客服聊天).
        mAdapter.setOnItemClickContackCustomerServiceListener(new OrdersAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int buttonPosition, int orderPosition) {
                // A logged-out user only gets a toast. Otherwise the WeChat mini program request
                // is built with a chat path that carries the current user's auth key, and it is
                // sent only if the user confirms leaving the app in the dialog.
                if (MultiClickUtil.isFastClick()){
                    if (!MyApplication.getApplication().isLogin()){
                        ToastUtils.show("请先登录APP");
                    }else {

                        if (MyApplication.getApplication().isLogin()){
                            //直接唤起小程序
                            // 通过WXAPIFactory工厂，获取IWXAPI的实例
                            IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", true);
                            //跳转小程序请求
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            // 拉起小程序页面 原始id
                            req.userName = "YOUR_MINI_PROGRAM_ID";
                            //小程序页面路径
                            req.path = "pages/chat/chatshare?authKey="+MyApplication.getApplication().currentUser.getAuthKey();
                            //拉起小程序版本，0表示正式版，1表示测试版，2表示体验版
                            req.miniprogramType = 0;
                            // api and req are created before the dialog and captured by the
                            // positive button's lambda; pressing cancel simply drops them without
                            // sending anything.
                            new AlertDialog.Builder(getActivity())
                                    .setTitle("跳转提示")
                                    .setMessage("此操作将离开禾木优选并打开「微信」，是否前往？")
                                    .setPositiveButton("确定", ((dialog, which) -> {
                                        //发送请求.
                                        api.sendReq(req);
                                    }))
                                    .setNegativeButton("取消", ((dialog, which) -> {

                                    })).show();

                        }

                    }
                }else {
                    ToastUtils.show("亲,不要频繁点击哟~");
                }

            }

            @Override
            public void onItemLongClick(View view, int buttonPosition, int orderPosition) {

            }
        });


        //点击确认收货按钮.
        mAdapter.setOnItemClickConfirmGetGoodsListener(new OrdersAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int buttonPosition, int orderPosition) {
                // For confirm receipt, the fast-click check runs when the dialog's confirm button
                // is pressed, not when the order button is tapped. A confirm that isFastClick
                // rejects shows a toast and sends no request.
                if (null != mOrderList && null != mOrderList.get(orderPosition)){
                    String orderId = mOrderList.get(orderPosition).getOrderId();
                    //弹出提示框再次确认.
                    new AlertDialog.Builder(getActivity())
                            .setTitle("确认收货")
                            .setMessage("是否确认收货?")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //请求确认收货接口
                                    if (MultiClickUtil.isFastClick()){
                                        requestConfirmGetOrder(orderId);
                                    }else {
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

            @Override
            public void onItemLongClick(View view, int buttonPosition, int orderPosition) {

            }
        });


        //点击再次购买按钮.
        mAdapter.setOnItemClickOneMoreBuyListener(new OrdersAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int buttonPosition, int orderPosition) {
                // Buy again also checks isFastClick at confirm time. On success,
                // requestOneMoreTimeBuy reloads page 1 and posts a MessageEvent for the cart
                // screen.
                if (null != mOrderList && mOrderList.get(orderPosition) != null){
                    String orderId = mOrderList.get(orderPosition).getOrderId();
                    //弹出框提示 再次购买.
                    new AlertDialog.Builder(getActivity())
                            .setTitle("再次购买")
                            .setMessage("是否再次购买?")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    if (MultiClickUtil.isFastClick()){
                                        //请求再次购买的接口.
                                        requestOneMoreTimeBuy(orderId);
                                    }else {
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

            @Override
            public void onItemLongClick(View view, int buttonPosition, int orderPosition) {

            }
        });


        //点击去评价按钮.
        mAdapter.setOnItemClickCommentOrderListener(new OrdersAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int buttonPosition, int orderPosition) {
                // The whole order bean goes to CommentOrderGoodsActivity under "orderBean". This
                // putExtra overload needs the bean to be Serializable or Parcelable.
                if (null != mOrderList && null != mOrderList.get(orderPosition)){
                    //获取OrderBean信息,跳转至评价界面.
                    OrderListResponse.ResultBean.OrderBean orderBean = mOrderList.get(orderPosition);
                    Intent intent = new Intent(getActivity(), CommentOrderGoodsActivity.class);
                    intent.putExtra("orderBean",orderBean);
                    startActivity(intent);

                }
            }

            @Override
            public void onItemLongClick(View view, int buttonPosition, int orderPosition) {

            }
        });

        //点击整个Item，跳转至详情.
        mAdapter.setOnItemClickIntoDetailListener(new OrdersAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int buttonPosition, int orderPosition) {
                // Orders whose type is not "Virtual" open a native detail screen: main status "2",
                // "3" or "13" goes to OrderDetailActivity4, and any other status, for example "5",
                // goes to OrderDetailActivity3. Both screens get only "orderId". A virtual order
                // opens its hyperlinkApp in WebPageActivity with an empty title, and nothing
                // happens when that link is null or empty.
                if (null != mOrderList && null != mOrderList.get(orderPosition)){

                    String orderMainStatus =  mOrderList.get(orderPosition).getOrderMainStatus();

                    if (!"Virtual".equals(mOrderList.get(orderPosition).getOrderType())){
                        OrderListResponse.ResultBean.OrderBean orderBean = mOrderList.get(orderPosition);

                        if ("2".equals(orderMainStatus) || "3".equals(orderMainStatus) || "13".equals(orderMainStatus)){
                            //新界面
                            Intent intent = new Intent(getActivity(), OrderDetailActivity4.class);
                            intent.putExtra("orderId", orderBean.getOrderId());
                            startActivity(intent);
                        }else {
                            //旧界面
                            Intent intent = new Intent(getActivity(), OrderDetailActivity3.class);
                            intent.putExtra("orderId", orderBean.getOrderId());
                            startActivity(intent);
                        }


                    }else{
                        //虚拟商品订单点击直接跳转到H5页面.
                        OrderListResponse.ResultBean.OrderBean orderBean = mOrderList.get(orderPosition);
                        if (null == orderBean){
                            return;
                        }

                        String hyperlinkApp = orderBean.getHyperlinkApp();
                        if (null != hyperlinkApp && !"".equals(hyperlinkApp)){
                            Intent intent = new Intent(getActivity(), WebPageActivity.class);
                            intent.putExtra("webUrl",hyperlinkApp);
                            intent.putExtra("webTitle","");
                            startActivity(intent);
                        }
                    }

                }
            }

            @Override
            public void onItemLongClick(View view, int buttonPosition, int orderPosition) {

            }
        });


        //点击退款商品详情按钮
        mAdapter.setOnItemClickIntoRefundGoodsDetailListener(new OrdersAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int buttonPosition, int orderPosition) {

                // Button-level handlers index twice: orderPosition into mOrderList and
                // buttonPosition into that order's button list. The button's targetId is passed on
                // as "refundId".
                OrderListResponse.ResultBean.OrderBean.ButtonBean buttonBean = mOrderList.get(orderPosition).getButton().get(buttonPosition);
                if (null != buttonBean){
                    String targetId = buttonBean.getTargetId();
                    //targetId 就是按钮对应的退款单号.
                    Intent intent = new Intent(getActivity(), RefundGoodsDetailActivity2.class);
                    intent.putExtra("refundId", targetId);
                    startActivity(intent);
                }

            }

            @Override
            public void onItemLongClick(View view, int buttonPosition, int orderPosition) {

            }
        });


        //点击虚拟商品兑换码按钮.
        mAdapter.setOnItemClickIntoVirtualGoodsQrCodeListener(new OrdersAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int buttonPosition, int orderPosition) {

                // Opens the button's hyperlinkApp in WebPageActivity with an empty title; the link
                // is handed over as it is.
                OrderListResponse.ResultBean.OrderBean.ButtonBean buttonBean = mOrderList.get(orderPosition).getButton().get(buttonPosition);
                if (null != buttonBean){
                    String hyperlinkApp = buttonBean.getHyperlinkApp();
                    Intent intent = new Intent(getActivity(), WebPageActivity.class);
                    intent.putExtra("webUrl",hyperlinkApp);
                    intent.putExtra("webTitle","");
                    startActivity(intent);
                }

            }

            @Override
            public void onItemLongClick(View view, int buttonPosition, int orderPosition) {

            }
        });


        //点击修改订单按钮.
        mAdapter.setOnItemClickAlterOrderListener(new OrdersAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int buttonPosition, int orderPosition) {
                // The edit-order button opens its hyperlinkApp only when that link is non-empty,
                // and passes a fixed page title instead of an empty one.
                OrderListResponse.ResultBean.OrderBean.ButtonBean buttonBean = mOrderList.get(orderPosition).getButton().get(buttonPosition);
                if (null != buttonBean){
                    String path = buttonBean.getHyperlinkApp();
                    if (null != path && !"".equals(path)){
                        //拥有跳转链接 跳转至H5.
                        Log.i(TAG, "path:" + path);
                        Intent intent = new Intent(getActivity(), WebPageActivity.class);
                        intent.putExtra("webUrl",path);
                        intent.putExtra("webTitle","修改订单");
                        startActivity(intent);
                    }
                }


            }

            @Override
            public void onItemLongClick(View view, int buttonPosition, int orderPosition) {

            }
        });



        //点击拨打电话按钮.
        mAdapter.setOnItemClickCallPhoneListener(new OrdersAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int buttonPosition, int orderPosition) {
                // ACTION_DIAL only fills the number into the dialer app, and the user still places
                // the call, so this path needs no call permission.
                OrderListResponse.ResultBean.OrderBean.ButtonBean buttonBean = mOrderList.get(orderPosition).getButton().get(buttonPosition);
                if (null != buttonBean){
                    String phone = buttonBean.getPhone();
                    if (null != phone && !"".equals(phone)){
                        //拥有电话号码 跳转至拨号界面.
                        Log.i(TAG, "phone:" + phone);
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + phone);
                        intent.setData(data);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int buttonPosition, int orderPosition) {

            }
        });


        //点击删除订单按钮.
        mAdapter.setOnItemClickDeleteOrderListener(new OrdersAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int buttonPosition, int orderPosition) {
                // The bean is captured by the dialog lambda, and its id is read again when the
                // user confirms. An order without an id shows no dialog at all.
                OrderListResponse.ResultBean.OrderBean orderBean = mOrderList.get(orderPosition);
                if (null != orderBean && !TextUtils.isEmpty(orderBean.getOrderId())){
                    //订单ID.
                    new AlertDialog.Builder(getActivity())
                            .setTitle("您确定要删除该订单吗？")
                            .setMessage("您将无法再查看该订单，请谨慎操作！")
                            .setPositiveButton("确定", (dialog, which) -> {
                                String orderId = orderBean.getOrderId();
                                //进行网络请求 删除订单.
                                requestDeleteOrder(orderId);
                            })
                            .setNegativeButton("取消", (dialog,which)->{

                            }).show();
                }
            }

            @Override
            public void onItemLongClick(View view, int buttonPosition, int orderPosition) {

            }
        });




    }

    /**
     * 请求 删除订单. 接口.
     * @param orderId
     */
    private void requestDeleteOrder(String orderId) {
        // On success the server's message is shown if it is non-empty, and page 1 reloads, keeping
        // the current list until that reply arrives. On failure only the message is shown and the
        // list stays as it is.
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.shop-api.example/api/v1/shop/index.aspx");
        DeleteOrderRequest deleteOrderRequest = new DeleteOrderRequest(2, "order_deleteOrder",
                new DeleteOrderRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), orderId));
        String jsonstr = new Gson().toJson(deleteOrderRequest);
        postStringBuilder.content(jsonstr);

        // A transport failure only shows a toast, and a parse failure is only logged; the list is
        // left unchanged in both cases.
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try{
                    Log.i(TAG, response);
                    DeleteOrderResponse deleteOrderResponse = JSONObject.parseObject(response, DeleteOrderResponse.class);
                    DeleteOrderResponse.ResultBean resultBean = deleteOrderResponse.getResult();
                    if ("success".equals(resultBean.getStatus())){
                        //删除成功
                        if (!TextUtils.isEmpty(resultBean.getData().getMessage())){
                            ToastUtils.show(resultBean.getData().getMessage());
                        }

                        //刷新当前页面数据
                        refreshData(1);

                    }else {
                        //删除失败. 有提示消息
                        if (!TextUtils.isEmpty(resultBean.getData().getMessage())){
                            ToastUtils.show(resultBean.getData().getMessage());
                        }
                    }
                }catch (Exception e){
                    Log.i(TAG, "删除订单解析报错");
                }

            }
        });

    }

    /**
     * 请求 再次购买. 接口.
     * @param orderId
     */
    private void requestOneMoreTimeBuy(String orderId) {

        // On success, page 1 reloads and a MessageEvent tagged "show_shopingCar_fragment" is
        // posted on the default EventBus for whichever subscriber handles it. On failure the
        // server's message is shown as a toast.
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.shop-api.example/api/v1/shop/index.aspx");
        BuyAgainRequest buyAgainRequest = new BuyAgainRequest(2, "order_buyAgain",
                new BuyAgainRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), orderId));
        String jsonstr = new Gson().toJson(buyAgainRequest);
        postStringBuilder.content(jsonstr);

        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    BuyAgainResponse buyAgainResponse = JSONObject.parseObject(response, BuyAgainResponse.class);
                    BuyAgainResponse.ResultBean result = buyAgainResponse.getResult();

                    if ("success".equals(result.getStatus())){
                        //请求成功

                        //刷新数据.
                        refreshData(1);

                        //跳转购物车界面.
                        EventBus.getDefault().post(new MessageEvent("show_shopingCar_fragment"));


                    }else{
                        //再次购买失败,弹出提示信息
                        ToastUtils.show(result.getData().getMessage());
                    }
                }catch (Exception e){
                    Log.i(TAG, "再次购买解析失败.");
                }


            }
        });

    }



    /**
     * 请求 确认收货接口.
     */
    private void requestConfirmGetOrder(String orderId) {

        // Both outcomes show the server's message as a toast, but only a success reloads page 1,
        // so a failed confirm leaves the order with its old buttons.
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.shop-api.example/api/v1/shop/index.aspx");
        ConfirmGetGoodsRequest confirmGetGoodsRequest = new ConfirmGetGoodsRequest(2, "order_confirmship",
                new ConfirmGetGoodsRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), orderId));
        String jsonstr = new Gson().toJson(confirmGetGoodsRequest);
        postStringBuilder.content(jsonstr);

        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try{
                    ConfirmGetGoodsResponse confirmGetGoodsResponse = JSONObject.parseObject(response, ConfirmGetGoodsResponse.class);
                    ConfirmGetGoodsResponse.ResultBean resultBean = confirmGetGoodsResponse.getResult();

                    if ("success".equals(resultBean.getStatus())){
                        //请求接口成功
                        ToastUtils.show(resultBean.getData().getMessage());

                        //重新刷新页面数据.
                        refreshData(1);

                    }else{
                        //请求接口失败.
                        ToastUtils.show(resultBean.getData().getMessage());
                    }
                }catch (Exception e){
                    Log.i(TAG, "确认收货 解析失败.");
                }
            }
        });

    }


    /**
     * 请求 取消订单 接口.
     * @param orderId
     */
    private void requestCancelOrder(String orderId){

        // Same flow as confirm receipt: the server's message is always shown, and only a success
        // triggers refreshData(1). A parse error only logs.
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.shop-api.example/api/v1/shop/index.aspx");
        CancelWaitPayOrderRequest cancelWaitPayOrderRequest = new CancelWaitPayOrderRequest(2, "order_cancelorder",
                new CancelWaitPayOrderRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), orderId));
        String jsonStr = new Gson().toJson(cancelWaitPayOrderRequest);
        postStringBuilder.content(jsonStr);

        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    CancelWaitPayOrderResponse cancelWaitPayOrderResponse = JSONObject.parseObject(response, CancelWaitPayOrderResponse.class);
                    CancelWaitPayOrderResponse.ResultBean resultBean = cancelWaitPayOrderResponse.getResult();

                    //状态为成功,进行刷新数据.
                    if ("success".equals(resultBean.getStatus())){

                        ToastUtils.show(resultBean.getData().getMessage());

                        //重新进行数据请求.
                        refreshData(1);

                    }else{
                        ToastUtils.show(resultBean.getData().getMessage());
                    }
                }catch (Exception e){
                    Log.i(TAG, "请求取消订单 解析失败.");
                }
            }
        });
    }


    /**
     * 初始化 RefreshLayout 并设置刷新监听.
     */
    public void initRefreshLayout(){
        // finishRefresh(1000) closes the header after a fixed one-second delay, whether or not the
        // list reply has come back by then.
        mRefreshOrders.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData(1);
                refreshlayout.finishRefresh(1000);
            }
        });

        mRefreshOrders.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMoreData();
                // The footer also closes after one second, independent of when the next page
                // arrives or whether it arrives at all.
                refreshlayout.finishLoadmore(1000);
            }
        });
    }

    /**
     * 重新刷新数据.
     * @param commonFlag
     */
    public void refreshData(int commonFlag) {
        // A commonFlag of 1 keeps the current orders visible until the reply replaces them; this
        // is used for pull-down and for reloads after an order action. Any other value, such as 2
        // from a tab click, empties the list first. mPage goes back to 1, so the next loadMoreData
        // asks for page 2.
        mPage = 1;

        if (commonFlag != 1){
            mOrderList = new ArrayList<>();
            mAdapter.setList(mOrderList);
            mAdapter.notifyDataSetChanged();
        }

        //请求网络数据 刷新全部订单
        PostStringBuilder postStringBuilder1 = OkHttpUtils.postString().url("https://www.shop-api.example/api/v1/shop/index.aspx");
        // Asks for page mPage with 10 orders per page, filtered by orderTypeFlag. This refresh
        // request passes a fifth argument "1" that the load-more request does not pass.
        OrderListRequest orderListAllRequest = new OrderListRequest(2, "order_orderlistV2",
                new OrderListRequest.ParamsBean("" + mPage, "10", MyApplication.getApplication().currentUser.getAuthKey(), "" + orderTypeFlag, "1"));
        String jsonstr1 = new Gson().toJson(orderListAllRequest);
        postStringBuilder1.content(jsonstr1);

        postStringBuilder1.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A transport failure only shows a toast. With commonFlag 2 the list was already
                // emptied and stays empty until the next successful load.
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try{
                    OrderListResponse orderListResponse = JSONObject.parseObject(response, OrderListResponse.class);
                    OrderListResponse.ResultBean resultBean = orderListResponse.getResult();

                    //如果status为success 进行数据刷新. 失败则为空数据.
                    if ("success".equals(resultBean.getStatus())){
                        // The reply's list becomes mOrderList itself and is given to the adapter,
                        // so later loadMoreData appends go into this same list.
                        mOrderList = resultBean.getData();
                        mAdapter.setList(mOrderList);
                        mAdapter.notifyDataSetChanged();
                    }else {
                        //刷新订单数据 有数据就更新数据到Adapter 没有则刷新成空白数据
                        mOrderList = new ArrayList<>();
                        // A non-success reply shows an empty list instead of keeping the orders of
                        // an earlier tab or page.
                        mAdapter.setList(mOrderList);
                        mAdapter.notifyDataSetChanged();
                    }
                }catch (Exception e){
                    Log.i(TAG, "刷新所有订单 解析失败.");
                }
            }
        });
    }


    /**
     * RecyclerView加载更多数据.
     */
    public void loadMoreData() {
        // The page is advanced before the request is sent, and stepped back when the request
        // fails or returns no success, unless a refresh has reset it in the meantime.
        mPage++;
        // Callbacks compare mPage against this snapshot. For example, with mPage at 3 the request
        // asks for page 4, and a failure steps mPage back to 3; but if a refresh has set mPage to
        // 1 in the meantime, 1 is left alone.
        final int requestedPage = mPage;
        //请求网络数据 加载更多数据 全部订单.
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.shop-api.example/api/v1/shop/index.aspx");
        OrderListRequest orderListAllRequest = new OrderListRequest(2, "order_orderlistV2",
                new OrderListRequest.ParamsBean("" + mPage, "10", MyApplication.getApplication().currentUser.getAuthKey(), "" + orderTypeFlag));
        String jsonstr = new Gson().toJson(orderListAllRequest);
        postStringBuilder.content(jsonstr);

        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Steps back only while no refresh has reset the page in between, so the next
                // pull-up asks for the same page again.
                if (mPage == requestedPage) {
                    mPage--;
                }
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try{
                    OrderListResponse orderListResponse = JSONObject.parseObject(response, OrderListResponse.class);
                    OrderListResponse.ResultBean resultBean = orderListResponse.getResult();

                    if ("success".equals(resultBean.getStatus())){
                        //加载成功. 更新数据到mOrderList.
                        List<OrderListResponse.ResultBean.OrderBean> data = resultBean.getData();
                        // Appends the next page to the list that refreshData installed, then hands
                        // that same list to the adapter again and redraws all items.
                        mOrderList.addAll(data);

                        mAdapter.setList(mOrderList);
                        mAdapter.notifyDataSetChanged();

                    } else if (mPage == requestedPage) {
                        mPage--;
                    }
                }catch (Exception e){
                    // Only a parse failure leaves mPage at the page it asked for; the error and
                    // non-success paths above step it back.
                    Log.i(TAG, "所有订单 加载更多 解析失败.");
                }
            }
        });
    }


}
