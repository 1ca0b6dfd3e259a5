/*
 * Shows a paged, pull-to-refresh list of the user's children-section purchase orders, and opens an
 * order's detail screen on tap. Refresh and load-more post the same "child_orderlist" request with
 * the user's auth key, a page number and a page size of "10". Refresh resets mPage to 1 and
 * replaces mOrderList. Load-more advances mPage and appends to mOrderList. The click handler reads
 * mOrderList by position, so all three share that list and the page counter.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.ChildrenBuyedGoodsAdapter;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.ChildrenBuyedGoodsListRequest;
import com.valdetix.nsy.model.ChildrenBuyedGoodsListResponse;
import com.valdetix.nsy.utils.ToastUtils;
import com.valdetix.nsy.widget.MyDecoration;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

// 已购商品列表
public class ChildrenBuyedGoodsListActivity extends BaseActivity {
    private static final String TAG = "ChildrenBuyedGoodsListActivity";
    private SmartRefreshLayout mRefreshOrders;
    private RecyclerView mRvOrders;
    private ChildrenBuyedGoodsAdapter mAdapter;
    /**
     * 1-based number of the page most recently requested; refresh sets it to 1 and load-more moves
     * it forward.
     */
    private int mPage;
    /**
     * Stays null until the first refresh reply arrives; after that it is the list handed to the
     * adapter.
     */
    private List<ChildrenBuyedGoodsListResponse.ResultBean.DataBean> mOrderList;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Nothing extra is saved. After recreation onCreate runs init again, which starts over
        // from page 1.
        super.onSaveInstanceState(outState);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_children_buyed_goods_list);
        // 标题栏 返回 finish
        RelativeLayout rlBack=findViewById(R.id.rl_back);
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // 刷新 控件
        mRefreshOrders = findViewById(R.id.refresh_orders);

        // 数据 控件
        mRvOrders = findViewById(R.id.rv_orders);

        // init attaches the adapter and requests the first page before the refresh listeners are
        // set.
        init();
    }

    public void init(){
        initRvAndAdapter();

        initRefreshLayout();
    }

    // 己购
    public void initRvAndAdapter(){
        // 设置 线性布局
        mRvOrders.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // 填配器
        mAdapter = new ChildrenBuyedGoodsAdapter(this,new ArrayList<ChildrenBuyedGoodsListResponse.ResultBean.DataBean>());
        // item之间的分隔线
        mRvOrders.addItemDecoration(new MyDecoration(this, 1, R.drawable.rv_divider6));
        mRvOrders.setAdapter(mAdapter);

        // item点击事件监听
        mAdapter.setOnItemClickIntoDetailListener(new ChildrenBuyedGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The null check covers a click before any reply has set mOrderList. The position
                // indexes that list, the same one last given to the adapter.
                if ((mOrderList!=null)&&mOrderList.get(position) != null) {
                    ChildrenBuyedGoodsListResponse.ResultBean.DataBean dataBean = mOrderList.get(position);
                    // 点击进入 儿童馆 订单详情
                    Intent intent = new Intent(ChildrenBuyedGoodsListActivity.this, ChildrenGoodsOrderDetailActivity.class);
                    // The detail screen gets only the order id under the key "orderId", not the
                    // whole row.
                    intent.putExtra("orderId", dataBean.getOrderId());
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        // 获取 儿童馆 己购 列表
        refreshData();
    }

    public void initRefreshLayout(){
        // 设置 下拉刷新 监听
        mRefreshOrders.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData();
                // 设置延时
                refreshlayout.finishRefresh(1000);
            }
        });

        // 设置 上拉加载 监听
        mRefreshOrders.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMoreData();
                // 设置延时
                refreshlayout.finishLoadmore(1000);
            }
        });
    }

    // 刷新儿童馆 己购列表
    public void refreshData(){
        // The page is reset before the request is built, so a refresh always asks for page 1, even
        // after several load-mores.
        mPage = 1;

        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.shop-api.example/api/v1/Child/index.aspx");

        // 把请求体类转化成json
        ChildrenBuyedGoodsListRequest request = new ChildrenBuyedGoodsListRequest(2,
                "child_orderlist",new ChildrenBuyedGoodsListRequest.ParamsBean
                (MyApplication.getApplication().currentUser.getAuthKey(),mPage,"10"));
        String json = new Gson().toJson(request);

        postStringBuilder.content(json);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    ChildrenBuyedGoodsListResponse.ResultBean result = JSONObject.parseObject(response, ChildrenBuyedGoodsListResponse.class).getResult();
                    if ("success".equals(result.getStatus())) {
                        // The server's list replaces the old one, so rows from earlier load-mores
                        // are dropped.
                        mOrderList = result.getData();
                        mAdapter.setList(mOrderList);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // A non-success reply clears the list to a new empty one instead of
                        // keeping stale rows.
                        mOrderList = new ArrayList<>();
                        mAdapter.setList(mOrderList);
                        mAdapter.notifyDataSetChanged();
                    }
                }
                catch (Exception e ){
                    // Parse errors are only logged, and the list on screen stays as it was.
                    Log.i(TAG,"儿童馆已购商品列表 解析失败");
                }
            }
        });
    }

    // 加载更多
    public void loadMoreData(){
        // The page is raised before the request and lowered again when the request fails or
        // returns no success, so the next load-more asks for that page again.
        mPage+=1;

        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.shop-api.example/api/v1/Child/index.aspx");

        // 把请求体类转化成json
        ChildrenBuyedGoodsListRequest request = new ChildrenBuyedGoodsListRequest(2,
                "child_orderlist",new ChildrenBuyedGoodsListRequest.ParamsBean
                (MyApplication.getApplication().currentUser.getAuthKey(),mPage,"10"));
        String json = new Gson().toJson(request);

        postStringBuilder.content(json);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mPage-=1;
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    ChildrenBuyedGoodsListResponse.ResultBean result = JSONObject.parseObject(response, ChildrenBuyedGoodsListResponse.class).getResult();
                    if ("success".equals(result.getStatus())) {
                        List<ChildrenBuyedGoodsListResponse.ResultBean.DataBean> resultData = result.getData();
                        // Appending needs mOrderList to have been set by an earlier refresh reply.
                        // For example, after a refresh mPage is 1, and this call fetches page 2
                        // and adds its rows after page 1's rows.
                        mOrderList.addAll(resultData);
                        mAdapter.setList(mOrderList);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        mPage-=1;
                    }
                }
                catch (Exception e ){
                    // Parse errors here are only logged, and no toast is shown.
                    Log.i(TAG,"儿童馆已购商品列表 解析失败");
                }
            }
        });
    }
}
