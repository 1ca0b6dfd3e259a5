/*
 * Lists parking order records page by page from one POST endpoint, always requesting records with
 * the fixed type string "1". Two loaders share the mPage and mOrderParkRecordList fields.
 * refreshData starts again at page 1 and replaces the list, and loadMoreData moves to the next
 * page and appends to it. The adapter is updated after each answer. Pulling down or up on the
 * SmartRefreshLayout, and an EventBus message with the expected text, trigger the loaders.
 * requestCancelOrder sends a cancellation for the record at a given list position and reloads on
 * success.
 */
package com.valdetix.nsy.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.SmartParkOrderListAdapter;
import com.valdetix.nsy.main.base.BaseListFragment;
import com.valdetix.nsy.model.CancelOrderParkRequest;
import com.valdetix.nsy.model.CancelOrderParkResponse;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.OrderParkRecordListRequest;
import com.valdetix.nsy.model.OrderParkRecordListResponse;
import com.valdetix.nsy.utils.ToastUtils;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SmartParkOrderFinishRecordFragment extends BaseListFragment {

    private static final String TAG = "SmartParkOrderFinishRecordFragment";

    /**
     * These are assigned from the inflated layout in onCreateView before init runs, since init
     * wires the adapter and pull listeners onto them.
     */
    private SmartRefreshLayout mRefresh;
    private RecyclerView mRv;

    //页码
    private int mPage;
    //预约记录数据
    private List<OrderParkRecordListResponse.ResultBean.OrderParkRecordBean> mOrderParkRecordList = new ArrayList<>();
    //适配器
    private SmartParkOrderListAdapter mAdapter;

    /**
     * Guarding with isRegistered lets this method run again when the fragment's view is recreated
     * without registering twice, which EventBus rejects with an exception. The matching unregister
     * is in onDestroy.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_smart_park_ordering_record, container, false);
        mRefresh = v.findViewById(R.id.refresh_order_record);
        mRv = v.findViewById(R.id.rv_order_record);
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        init();
        return v;
    }

    /**
     * The subscription is dropped only when the fragment itself is destroyed, not when just its
     * view goes away.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread under ThreadMode.MAIN, so the adapter update that follows
     * refreshData happens on the UI thread. Other message texts are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if ("refresh_order_park_record_list".equals(event.getMessage())){
            refreshData();
            Log.i(TAG, "刷新预约停车记录列表数据");
        }
    }

    /**
     * Order matters: initRvAndAdapter creates mAdapter and fires the first refreshData, whose
     * response callback relies on that adapter existing.
     */
    @Override
    public void init() {
        initRvAndAdapter();
        initRefreshLayout();
    }

    @Override
    public void initRvAndAdapter() {
        mRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // An empty initial list lets the RecyclerView attach at once; the first successful
        // response replaces it through setList.
        mAdapter = new SmartParkOrderListAdapter(getActivity(), new ArrayList<>());
        mRv.setAdapter(mAdapter);
        refreshData();
    }

    /**
     * position is an index into the current mOrderParkRecordList and must be below its size at
     * call time; a reload may have swapped the list since it was shown. A success status shows the
     * server message and reloads page 1. Any other status just shows the message. Parse failures
     * are only logged.
     */
    private void requestCancelOrder(int position){
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.parking-service.example/api/v1/Intelligence/index.aspx");
        CancelOrderParkRequest cancelOrderParkRequest = new CancelOrderParkRequest(
                2,
                "cancelParkingPlot",
                new CancelOrderParkRequest.ParamsBean(
                        MyApplication.getApplication().currentUser.getAuthKey(),
                        mOrderParkRecordList.get(position).getRecordId()
                )
        );
        // Gson writes the request JSON; fastjson reads the response below.
        postStringBuilder.content(new Gson().toJson(cancelOrderParkRequest));
        postStringBuilder
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                        CancelOrderParkResponse cancelOrderParkResponse = JSONObject.parseObject(response, CancelOrderParkResponse.class);
                        CancelOrderParkResponse.ResultBean result = cancelOrderParkResponse.getResult();
                        if ("success".equals(result.getStatus())) {
                            ToastUtils.show(result.getData().getMessage());
                            refreshData();
                        } else{
                            ToastUtils.show(result.getData().getMessage());
                        }
                        } catch (Exception e) {
                            Log.i(TAG, "取消预约停车解析失败。");
                        }
                    }
                });
    }

    @Override
    public void initRefreshLayout() {
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData();
                // The 1000 passed here is a fixed delay in milliseconds before the header closes;
                // it is not tied to when refreshData's request completes.
                refreshlayout.finishRefresh(1000);
            }
        });
        mRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMoreData();
                // The footer likewise closes after 1000 ms, independent of the load-more request.
                refreshlayout.finishLoadmore(1000);
            }
        });
    }

    @Override
    public void refreshData() {
        // After this reset, a following loadMoreData increments to 2 and asks for the second page.
        mPage = 1; //1、码值的改变 2、数据的重新加载 3、与adapter层的同时改变 --> 缺一不可
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.parking-service.example/api/v1/Intelligence/index.aspx");
        // Carries the auth key, the fixed string "1", page mPage and 10 records per page.
        // loadMoreData sends the same fields with another page, and the two need to stay identical
        // apart from the page for appended records to belong to this list.
        OrderParkRecordListRequest orderParkRecordListRequest = new OrderParkRecordListRequest(
                2,
                "getRecordList",
                new OrderParkRecordListRequest.ParamsBean(
                        MyApplication.getApplication().currentUser.getAuthKey(),
                        "1",
                        mPage,
                        10
                )
        );
        postStringBuilder.content(new Gson().toJson(orderParkRecordListRequest));
        postStringBuilder
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network error nothing is changed on screen, but mPage is already
                        // back at 1.
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                        OrderParkRecordListResponse orderParkRecordListResponse = JSONObject.parseObject(response, OrderParkRecordListResponse.class);
                        OrderParkRecordListResponse.ResultBean result = orderParkRecordListResponse.getResult();
                        // Success swaps in the returned data as the whole list, discarding pages
                        // appended earlier. Other statuses clear the list to a new empty one.
                        if ("success".equals(result.getStatus())){
                            mOrderParkRecordList = result.getData();
                            mAdapter.setList(mOrderParkRecordList);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mOrderParkRecordList = new ArrayList<>();
                            mAdapter.setList(mOrderParkRecordList);
                            mAdapter.notifyDataSetChanged();
                        }
                        } catch (Exception e) {
                            // Parse errors, for example a response without a result, keep the old
                            // list and leave mPage at 1.
                            Log.i(TAG, "预约停车记录列表解析失败。");
                        }
                    }
                });
    }

    @Override
    public void loadMoreData() {
        // Incremented before sending so the request carries the next page number; the failure
        // branches step it back.
        mPage++; //1、码值的增长 2、数据的继续加载 3、adapter层数据的变化 --> 缺一不可
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.parking-service.example/api/v1/Intelligence/index.aspx");
        // Only the page differs from refreshData's request. After a refresh, mPage is 2 here,
        // asking for records 11 to 20 at 10 per page.
        OrderParkRecordListRequest orderParkRecordListRequest = new OrderParkRecordListRequest(
                2,
                "getRecordList",
                new OrderParkRecordListRequest.ParamsBean(
                        MyApplication.getApplication().currentUser.getAuthKey(),
                        "1",
                        mPage,
                        10
                )
        );
        postStringBuilder.content(new Gson().toJson(orderParkRecordListRequest));
        postStringBuilder
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mPage--; //数据加载出错之后码值表还原成以前的状态
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                        OrderParkRecordListResponse orderParkRecordListResponse = JSONObject.parseObject(response, OrderParkRecordListResponse.class);
                        OrderParkRecordListResponse.ResultBean result = orderParkRecordListResponse.getResult();
                        if ("success".equals(result.getStatus())){
                            // Adds to the list set by the last refresh, or to the initial empty
                            // list if no refresh has answered yet, or to a new one if the refresh
                            // had no data.
                            if (mOrderParkRecordList == null) {
                                mOrderParkRecordList = new ArrayList<>();
                            }
                            // If a success carries no data, nothing is added, yet mPage stays
                            // advanced, so the next load-more skips on to the following page.
                            if (result.getData() != null) {
                                mOrderParkRecordList.addAll(result.getData());
                            }
                            mAdapter.setList(mOrderParkRecordList);
                            // notifyDataSetChanged refreshes all rows, including those already
                            // shown.
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mPage--; //数据加载结束码值表还原成以前的状态
                        }
                        } catch (Exception e) {
                            Log.i(TAG, "预约停车记录列表解析失败。");
                            // With this step back, each failure path (network error, non-success
                            // status, parse error) restores the page: mPage 2 sends page 3, and a
                            // failure returns it to 2.
                            mPage--;
                        }
                    }
                });
    }

    /**
     * Delegates to the base implementation; no results are handled here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
