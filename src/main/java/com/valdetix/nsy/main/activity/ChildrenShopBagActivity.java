/*
 * Shows the signed-in user's children's shopping cart and keeps it in step with the server. Each
 * change (ticking one item, ticking all, adding or removing one unit, deleting an item) is posted
 * as JSON. The list, the select-all state and the total shown on screen are rebuilt only from the
 * response of the checked-state request. onCreate wires the views, registers with EventBus and
 * ends in initView, which sets up pull-to-refresh, the adapter and its four item listeners, then
 * fires the first load. Successful quantity and delete requests reload the cart and broadcast
 * "add_or_reduce_success", and order or payment messages from EventBus reload or close the page.
 */
package com.valdetix.nsy.main.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.ChildrenShopCarGoodsListAdapter;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.ChildrenUpdateCheckedRequest;
import com.valdetix.nsy.model.ChildrenUpdateCheckedResponse;
import com.valdetix.nsy.model.ChildrenUpdateGoodsNumIntoShopCarResponse;
import com.valdetix.nsy.model.DeleteGoodsFromShopCarRequest;
import com.valdetix.nsy.model.DeleteGoodsFromShopCarResponse;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.UpdateGoodsNumIntoShopCarRequest;
import com.valdetix.nsy.utils.DecimalUtil;
import com.valdetix.nsy.utils.ToastUtils;
import com.valdetix.nsy.widget.MyDecoration;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChildrenShopBagActivity extends BaseActivity {


    private static final String TAG = "ChildrenShopBagActivity";


    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRvShopCar;
    /**
     * Written only when a successful response carries a total, as the currency sign followed by
     * the server's total string.
     */
    private TextView mTvAllGoodsPrice;
    /**
     * Its selected state mirrors the server's allChecked flag, and the select-all click reads it
     * to decide which way to toggle.
     */
    private TextView mTvAllSelect;

    /**
     * Created with an empty list and filled later through setList, so it shows nothing until the
     * first successful load.
     */
    private ChildrenShopCarGoodsListAdapter mAdapter;

    /**
     * Latest cart items from the server: null until a successful checked-state response carries
     * data, then replaced wholesale by each later one, null included. The adapter gets this same
     * list through setList, so the click handlers index it with the adapter position.
     */
    private List<ChildrenUpdateCheckedResponse.ResultBean.DataBean.ShoppingcartListBean> mShopCarGoodsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_children_shop_bag);

        //设置返回键的点击监听
        ImageView ivBackIcon = findViewById(R.id.iv_back_icon);
        // Closing the page sends no request; the cart state lives on the server.
        ivBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //获取控件对象
        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.shop_refresh_layout);
        mRvShopCar = (RecyclerView) findViewById(R.id.rv_shopcar_goods_list);
        mTvAllGoodsPrice = (TextView) findViewById(R.id.tv_all_goods_price);
        mTvAllSelect = (TextView) findViewById(R.id.tv_all_select);


        //全选的监听
        LinearLayout mLlAllSelect = findViewById(R.id.ll_all_select);
        // A guest is sent to LoginActivity; a signed-in user toggles every item through one
        // checked-state request.
        mLlAllSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //先判断是否登录
                if(!MyApplication.getApplication().isLogin()) {
                    Intent intent = new Intent(ChildrenShopBagActivity.this,LoginActivity.class);
                    startActivity(intent);
                } else {
                    //判断全选按钮是否选中
                    boolean isAllSelect = mTvAllSelect.isSelected();
                    if(isAllSelect) {
                        Log.i(TAG,"本来是选中的");
                        // Passes the current state, and the request sends its inverse, so a
                        // selected button asks for unchecked and an unselected one for checked.
                        // The "-1" item id is the one used for the select-all action.
                        requestSetCheckGoodsAndGetTotalPriceAndDifferenceValue("-1",true);
                    } else {
                        Log.i(TAG,"本来是没有选中的");
                        requestSetCheckGoodsAndGetTotalPriceAndDifferenceValue("-1",false);
                    }
                }



            }
        });

        //注册结算的监听
        TextView mTvGoToSettle = findViewById(R.id.tv_go_to_settle_accounts);
        // Checkout needs a signed-in user and at least one checked item in the last loaded list.
        mTvGoToSettle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //先判断是否登录
                if(!MyApplication.getApplication().isLogin()) {
                    Intent intent = new Intent(ChildrenShopBagActivity.this,LoginActivity.class);
                    startActivity(intent);
                } else {
                    //判断集合中是否存在已经选中的购物车项,如果存在,则跳转到结算页面,否则提示
                    boolean isExistChecked = false;
                    if(mShopCarGoodsList != null) {
                        // Scans the whole list without breaking, since one checked item is enough;
                        // an empty or not yet loaded list falls through to the toast.
                        for (int i = 0; mShopCarGoodsList !=null && i < mShopCarGoodsList.size(); i++) {
                            ChildrenUpdateCheckedResponse.ResultBean.DataBean.ShoppingcartListBean item = mShopCarGoodsList.get(i);
                            boolean checked = item.isChecked();
                            //只要发现一个是已经选中的,则赋值为 true
                            if(checked) {
                                isExistChecked = true;
                            }
                        }
                    }

                    if(isExistChecked) {
                        // No extras go with the intent; only the decision to open the page depends
                        // on the local list.
                        Intent intent = new Intent(ChildrenShopBagActivity.this,ChildrenConfirmOrderActivity.class);
                        startActivity(intent);
                    } else {
                        ToastUtils.show("请至少选择一个商品");
                    }
                }



            }
        });


        //注册到EventBus上
        EventBus.getDefault().register(this);

        // Runs after EventBus registration; initView ends by starting the first cart load.
        initView();
    }


    //解绑EventBus
    @Override
    public void onDestroy() {
        // Pairs with the register call in onCreate; without it EventBus would keep delivering to,
        // and holding, a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }



    /**
     * ThreadMode.MAIN delivers on the UI thread, so finish and the reload can be called directly.
     * The "add_or_reduce_success" message this class posts itself matches no branch here and is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent){
        String message = messageEvent.getMessage();
        // Reloads with ("0", true), the same call as the initial load and pull-to-refresh.
        if("submit_order_success".equals(message)) {
            //提交订单成功后,更新购物车的总价格
            requestSetCheckGoodsAndGetTotalPriceAndDifferenceValue("0",true);
        }
        if("pay_success".equals(message)) {
            //支付成功之后,关闭该页面
            finish();
        }

        if("close_children_shop_page".equals(message)) {
            //接收到该消息,关闭该页
            finish();
        }
    }


    //初始化控件
        public void initView() {
            //初始化控件
            initRefreshLayout();
            // Order matters only in that initRvAndAdapter ends by firing the first load, so the
            // refresh listener is already in place when data arrives.
            initRvAndAdapter();
        }

        //初始化刷新布局控件
        private void initRefreshLayout() {
            mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    // Hides the header after a fixed one-second delay, whether or not the reload
                    // below has returned.
                    refreshlayout.finishRefresh(1 * 1000);

                    //刷新之后做什么
                    requestSetCheckGoodsAndGetTotalPriceAndDifferenceValue("0",true);
                }
            });
            // Load-more is off because the whole cart comes back in one response.
            mRefreshLayout.setEnableLoadmore(false);
        }

        //初始化Rv
        private void initRvAndAdapter() {
            //给RecyclerView设置一个LayoutManager
            mRvShopCar.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

            //给RecyclerView设置一个适配器对象
            mAdapter = new ChildrenShopCarGoodsListAdapter(this, new ArrayList<>());


            //给RecyclerView传入一个 ItemDecoration 对象
            mRvShopCar.addItemDecoration(new MyDecoration(this, 1, R.drawable.rv_divider3));
            // The decoration is added before the adapter; rows come from the server later through
            // setList.
            mRvShopCar.setAdapter(mAdapter);

            //给该Adapter注册加号的点击监听
            mAdapter.setOnItemClickAddOneListener(new ChildrenShopCarGoodsListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    //根据 position 先获取该项的数据，再结合当前已经选择的商品个数发送的数据请求
                    if(mShopCarGoodsList != null) {
                        ChildrenUpdateCheckedResponse.ResultBean.DataBean.ShoppingcartListBean item = mShopCarGoodsList.get(position);
                        //发送数据请求
                        String sku = item.getSku();
                        String quantity = item.getQuantity();
                        BigDecimal currentBigDecimal =  new BigDecimal(quantity);
                        // Example: quantity "2" becomes BigDecimal 2, plus 1 gives 3, which
                        // formart2 and toString turn into the string sent. A non-numeric quantity
                        // makes the BigDecimal constructor throw NumberFormatException.
                        String addOneNumber = DecimalUtil.formart2(DecimalUtil.add(currentBigDecimal, new BigDecimal("1"))).toString();
                        String newNumber = String.valueOf(addOneNumber);
                        String itemId = item.getItemId();

                        updateGoodsNumberIntoShopCar(itemId,newNumber,sku);
                    }
                }

                @Override
                public void onItemLongClick(View view, int position) {

                }
            });


            //给该Adapter注册减号的点击监听
            mAdapter.setOnItemClickReduceOneListener(new ChildrenShopCarGoodsListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    //根据 position 先获取该项的数据，再结合当前已经选择的商品个数发送的数据请求
                    if(mShopCarGoodsList != null) {
                        ChildrenUpdateCheckedResponse.ResultBean.DataBean.ShoppingcartListBean item = mShopCarGoodsList.get(position);
                        //发送数据请求
                        String sku = item.getSku();
                        String quantity = item.getQuantity();
                        BigDecimal currentBigDecimal =  new BigDecimal(quantity);
                        String reduceOneNumber = DecimalUtil.formart2(DecimalUtil.sub(currentBigDecimal, new BigDecimal("1"))).toString();
                        String newNumber = String.valueOf(reduceOneNumber);
                        String itemId = item.getItemId();
                        //如果商品数量变为了0,则提示是否删除
                        int newNumberInteger = Integer.parseInt(newNumber);
                        if(newNumberInteger <= 0) {
                            new AlertDialog.Builder(ChildrenShopBagActivity.this).setCancelable(true)
                                    .setTitle("删除商品").setMessage("是否删除该商品?")
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                            // itemId is an effectively final local, so the dialog
                                            // callback captures the id of the row tapped, not the
                                            // current state of the list.
                                            deleteGoodsItemsInShopCar(itemId);
                                        }
                                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    }).show();
                        } else {
                            // Quantities still above zero are sent as the new absolute value.
                            updateGoodsNumberIntoShopCar(itemId,newNumber,sku);
                        }
                    }
                }

                @Override
                public void onItemLongClick(View view, int position) {

                }
            });

            //注册 checkBox 复选框的点击监听
            mAdapter.setOnItemClickChooseGoodsListener(new ChildrenShopCarGoodsListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    //根据位置获取数据
                    if(mShopCarGoodsList == null) {
                        return;
                    }
                    ChildrenUpdateCheckedResponse.ResultBean.DataBean.ShoppingcartListBean item = mShopCarGoodsList.get(position);
                    //获取购物车项Id
                    String itemId = item.getItemId();
                    //获取该选项原本的状态, 是否是选中的
                    boolean originPosition = item.isChecked();
                    //发送网络请求,切换该项的选中状态
                    requestSetCheckGoodsAndGetTotalPriceAndDifferenceValue(itemId,originPosition);



                }

                @Override
                public void onItemLongClick(View view, int position) {

                }
            });

            //注册该删除商品的点击
            mAdapter.setOnItemClickDeleteGoodsListener(new ChildrenShopCarGoodsListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    //提示是否删除
                    if(mShopCarGoodsList == null) {
                        return;
                    }
                    ChildrenUpdateCheckedResponse.ResultBean.DataBean.ShoppingcartListBean bean = mShopCarGoodsList.get(position);
                    String itemId = bean.getItemId();

                    new AlertDialog.Builder(ChildrenShopBagActivity.this).setCancelable(true)
                            .setTitle("删除商品").setMessage("是否删除该商品?")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    deleteGoodsItemsInShopCar(itemId);
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            }).show();
                }

                @Override
                public void onItemLongClick(View view, int position) {

                }
            });



            // First load: item id "0" with nowIsChecked true, so the request carries false. Its
            // response fills the list, the select-all button and the total.
            requestSetCheckGoodsAndGetTotalPriceAndDifferenceValue("0",true);
        }

        //[购物车] 请求发送选中商品和请求总价格,差价
    private void requestSetCheckGoodsAndGetTotalPriceAndDifferenceValue(final String itemId, final boolean nowIsChecked) {
        if(!MyApplication.getApplication().isLogin()) {
            return;
        }



        PostStringBuilder postStringBuilder = OkHttpUtils.postString();
        postStringBuilder.url("https://api.kidsmall.example/api/v1/Child/index.aspx");
        //初始化请求数据的 javaBean 对象
        ChildrenUpdateCheckedRequest requestObject = new ChildrenUpdateCheckedRequest(
                2,"child_updateChecked_V4",
                new ChildrenUpdateCheckedRequest.ParamsBean(
                        MyApplication.getApplication().currentUser.getAuthKey(),itemId,!nowIsChecked,""));

        // The request is built with Gson, while the response below is parsed with fastjson.
        String json = new Gson().toJson(requestObject);

        postStringBuilder.content(json);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        RequestCall call = postStringBuilder.build();

        //发送请求,解析数据
        call.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                //显示网络有问题
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    //解析
                    ChildrenUpdateCheckedResponse.ResultBean result = JSONObject.parseObject(response, ChildrenUpdateCheckedResponse.class).getResult();
                    String status = result.getStatus();
                    if("success".equals(status)){
                        //说明数据请求成功
                        ChildrenUpdateCheckedResponse.ResultBean.DataBean data = result.getData();
                        //获取data中的购物车选项信息,并且显示出来
                        //获取 data 对象
                        if(data != null) {
                            // Stores whatever the response carries, null included, and the adapter
                            // is updated only when a list is present. With a null list the
                            // handlers above return early.
                            mShopCarGoodsList = data.getShoppingcart_list();
                            if(mShopCarGoodsList !=null) {
                                //有数据，则给 adapter 传递
                                mAdapter.setList(mShopCarGoodsList);
                                mAdapter.notifyDataSetChanged();
                            }

                            //修改三个部分的控件内容
                            //全选按钮的选中状态
                            boolean allChecked = data.isAllChecked();
                            // The select-all button copies the server flag instead of being
                            // computed from the items.
                            if(allChecked) {
                                mTvAllSelect.setSelected(true);
                            } else {
                                mTvAllSelect.setSelected(false);
                            }

                            //共计的总价格
                            String total = data.getTotal();
                            // Example: a total of "12.50" is shown as "¥12.50"; a missing total
                            // leaves the previous text.
                            if(total != null) {
                                //设置价格
                                mTvAllGoodsPrice.setText("¥" + total);
                            }
                        }

                    } else {
                        //请求未成功,提示信息
                        if(result.getData().getMessage() !=null) {
                            ToastUtils.show(result.getData().getMessage());
                        }
                        if(result.getData().getError_code() !=null) {
                            // Error code "100" triggers a repeat with ("-1", true), so the
                            // select-all request is sent with checked false.
                            if("100".equals(result.getData().getError_code())){
                                requestSetCheckGoodsAndGetTotalPriceAndDifferenceValue("-1",true);

                            }
                        }
                    }
                }catch (Exception e) {
                    // Parse failures are only logged, and the screen keeps its previous content.
                    Log.i(TAG,"children_shoppingcart_updateChecked_V4 接口解析失败");
                }
            }
        });
    }

        //[购物车] 删除 itemId 所对应的购物车项的 url 请求
    private void deleteGoodsItemsInShopCar(String itemIdsString) {
        // Unlike the checked-state request, a guest is sent to LoginActivity here because this
        // runs from a user tap.
        if(!MyApplication.getApplication().isLogin()) {
            //如果没有登录账户,则让用户跳转到登录页面进行登录操作
            Intent intent = new Intent(ChildrenShopBagActivity.this,LoginActivity.class);
            startActivity(intent);
            return;
        }

        PostStringBuilder postStringBuilder = OkHttpUtils.postString();
        postStringBuilder.url("https://api.kidsmall.example/api/v1/Child/index.aspx");
        //初始化请求数据的 javaBean 对象
        DeleteGoodsFromShopCarRequest requestObject = new DeleteGoodsFromShopCarRequest(
                2,"child_shoppingcart_delitems",
                new DeleteGoodsFromShopCarRequest.ParamsBean(
                        MyApplication.getApplication().currentUser.getAuthKey(),itemIdsString));

        String json = new Gson().toJson(requestObject);

        postStringBuilder.content(json);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        RequestCall call = postStringBuilder.build();

        //发送请求,解析数据
        call.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                //显示网络有问题
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                //解析
                try {
                DeleteGoodsFromShopCarResponse.ResultBean result = JSONObject.parseObject(response, DeleteGoodsFromShopCarResponse.class).getResult();
                String status = result.getStatus();
                // On success the page reloads itself, then tells other EventBus subscribers that
                // cart quantities changed.
                if("success".equals(status)){
                    //说明数据请求成功

                    //请求刷新页面的数据
                    requestSetCheckGoodsAndGetTotalPriceAndDifferenceValue("0",true);

                    // 通过EventBus发送加减成功的消息
                    MessageEvent event = new MessageEvent("add_or_reduce_success");
                    // Posted after the reload has been started, not after it has finished, since
                    // that request is asynchronous.
                    EventBus.getDefault().post(event);
                } else {
                    //请求未成功,提示信息
                    ToastUtils.show(result.getData().getMessage());
                }
                } catch (Exception e) {
                    // A malformed response leaves the cart as shown, with no reload.
                    Log.i(TAG,"child_shoppingcart_delitems 接口解析失败");
                }
            }
        });

    }

        //[购物车] 修改购物车中的某个商品数量,并且重新请求数据更新UI
    private void updateGoodsNumberIntoShopCar(String itemId,String newNumber,String skuString) {

        // newNumber is the absolute quantity already worked out by the plus or minus handler; sku
        // is sent with it unchanged.
        if(!MyApplication.getApplication().isLogin()) {
            //如果没有登录账户,则让用户跳转到登录页面进行登录操作
            Intent intent = new Intent(ChildrenShopBagActivity.this,LoginActivity.class);
            startActivity(intent);
            return;
        }

        PostStringBuilder postStringBuilder = OkHttpUtils.postString();
        postStringBuilder.url("https://api.kidsmall.example/api/v1/Child/index.aspx");
        //初始化请求数据的 javaBean 对象
        UpdateGoodsNumIntoShopCarRequest requestObject = new UpdateGoodsNumIntoShopCarRequest(
                2,"child_shoppingcart_update",
                new UpdateGoodsNumIntoShopCarRequest.ParamsBean(
                        MyApplication.getApplication().currentUser.getAuthKey(),itemId,newNumber,skuString));

        String json = new Gson().toJson(requestObject);

        postStringBuilder.content(json);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        RequestCall call = postStringBuilder.build();

        //发送请求,解析数据
        call.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                //显示网络有问题
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                //解析
                try {
                ChildrenUpdateGoodsNumIntoShopCarResponse.ResultBean result = JSONObject.parseObject(response, ChildrenUpdateGoodsNumIntoShopCarResponse.class).getResult();
                String status = result.getStatus();
                // Success only means the server accepted the quantity; the visible row changes
                // once the reload below returns.
                if("success".equals(status)){
                    //说明数据请求成功
                    //重新请求数据
                    requestSetCheckGoodsAndGetTotalPriceAndDifferenceValue("0",true);

                    // 通过EventBus发送加减成功的消息
                    MessageEvent event = new MessageEvent("add_or_reduce_success");
                    // Lets other subscribers react to the changed quantity; this page's own
                    // handler ignores this message.
                    EventBus.getDefault().post(event);
                } else {
                    //请求未成功,提示信息
                    ToastUtils.show(result.getData().getMessage());
                }
                } catch (Exception e) {
                    // As in the other requests, parse failures only reach the log.
                    Log.i(TAG,"child_shoppingcart_update 接口解析失败");
                }
            }
        });

    }



}
