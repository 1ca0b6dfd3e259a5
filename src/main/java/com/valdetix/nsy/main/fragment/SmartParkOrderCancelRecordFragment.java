/*
 * Shows a paged list of parking order records fetched by POST from one endpoint, always requesting
 * records with the fixed type string "2". refreshData sets mPage to 1 and replaces
 * mOrderParkRecordList. loadMoreData advances mPage and appends to that same list. Both hand the
 * list to the adapter afterwards. Pull gestures on the SmartRefreshLayout and an EventBus message
 * with a specific text all lead into these two loaders. requestCancelOrder posts a cancellation
 * for one record by its list position and reloads from page 1 when the server answers with a
 * success status.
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

public class SmartParkOrderCancelRecordFragment extends BaseListFragment {

    private static final String TAG = "SmartParkOrderCancelRecordFragment";

    /**
     * Both views are looked up in onCreateView and must be assigned before init runs, because init
     * attaches the layout manager, the adapter and the pull listeners to them.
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
     * The isRegistered check is needed because this method can run again for the same fragment
     * instance when its view is rebuilt. Unregistering happens only in onDestroy, and registering
     * a subscriber that is already registered makes EventBus throw.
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
     * Unregistering in onDestroy rather than onDestroyView keeps the subscription for the whole
     * life of the fragment instance, across view rebuilds.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * MAIN mode delivers the event on the UI thread, so refreshData can update mAdapter directly.
     * Any message text other than this exact string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if ("refresh_order_park_record_list".equals(event.getMessage())){
            refreshData();
            Log.i(TAG, "刷新预约停车记录列表数据");
        }
    }

    /**
     * The adapter must be set up first: initRvAndAdapter starts the first refreshData, and that
     * request's callback writes into mAdapter.
     */
    @Override
    public void init() {
        initRvAndAdapter();
        initRefreshLayout();
    }

    @Override
    public void initRvAndAdapter() {
        mRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Starts from an empty list so the RecyclerView has something to bind before the first
        // response arrives; refreshData later swaps in the server data through setList.
        mAdapter = new SmartParkOrderListAdapter(getActivity(), new ArrayList<>());
        mRv.setAdapter(mAdapter);
        refreshData();
    }

    /**
     * position indexes mOrderParkRecordList, so it must be within 0..size-1 of the list held when
     * this runs, which a refresh or load-more may already have replaced. On a success status the
     * server's message is shown and the list reloads from page 1. On any other status only the
     * message is shown. A response that cannot be parsed is only logged.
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
        // The request body is serialized with Gson, while the responses below are parsed with
        // fastjson.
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
                // finishRefresh(1000) closes the header after a fixed 1000 ms delay. It does not
                // wait for the asynchronous request started just above, which may complete earlier
                // or later.
                refreshlayout.finishRefresh(1000);
            }
        });
        mRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMoreData();
                // As with refresh, the footer closes after 1000 ms whatever the state of the
                // load-more request.
                refreshlayout.finishLoadmore(1000);
            }
        });
    }

    @Override
    public void refreshData() {
        // Resetting to 1 makes later load-more calls count from the first page again, so the next
        // loadMoreData asks for page 2.
        mPage = 1; //1、码值的改变 2、数据的重新加载 3、与adapter层的同时改变 --> 缺一不可
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.parking-service.example/api/v1/Intelligence/index.aspx");
        // Sends the auth key, the fixed string "2", page mPage and a page size of 10. loadMoreData
        // builds the same request apart from the page number, so both must keep these arguments
        // matching for appended pages to continue this list.
        OrderParkRecordListRequest orderParkRecordListRequest = new OrderParkRecordListRequest(
                2,
                "getRecordList",
                new OrderParkRecordListRequest.ParamsBean(
                        MyApplication.getApplication().currentUser.getAuthKey(),
                        "2",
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
                        // A network failure keeps the previous list on screen, although mPage has
                        // already been set back to 1.
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                        OrderParkRecordListResponse orderParkRecordListResponse = JSONObject.parseObject(response, OrderParkRecordListResponse.class);
                        OrderParkRecordListResponse.ResultBean result = orderParkRecordListResponse.getResult();
                        // On success the whole list is replaced by the returned data, dropping
                        // anything load-more appended. Any other status replaces it with an empty
                        // list, so the screen clears.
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
                            // A response that cannot be parsed, including one without a result
                            // object, leaves the displayed list unchanged and mPage at 1.
                            Log.i(TAG, "预约停车记录列表解析失败。");
                        }
                    }
                });
    }

    @Override
    public void loadMoreData() {
        // The page is bumped before the request is built, so the request asks for the next page;
        // the failure paths below undo it so a retry asks for the same page again.
        mPage++; //1、码值的增长 2、数据的继续加载 3、adapter层数据的变化 --> 缺一不可
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.parking-service.example/api/v1/Intelligence/index.aspx");
        // Same request as refreshData except for the page. Starting from mPage 1, this call sends
        // page 2, which is records 11 to 20 at 10 per page.
        OrderParkRecordListRequest orderParkRecordListRequest = new OrderParkRecordListRequest(
                2,
                "getRecordList",
                new OrderParkRecordListRequest.ParamsBean(
                        MyApplication.getApplication().currentUser.getAuthKey(),
                        "2",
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
                            // Appends to the list the last refresh stored; a load-more that
                            // finishes before any refresh has set the list appends to the initial
                            // empty list, and after a refresh without data to a new one.
                            if (mOrderParkRecordList == null) {
                                mOrderParkRecordList = new ArrayList<>();
                            }
                            // Null data on a success adds nothing but still counts the page as
                            // loaded, so the next call moves on to the following page number.
                            if (result.getData() != null) {
                                mOrderParkRecordList.addAll(result.getData());
                            }
                            mAdapter.setList(mOrderParkRecordList);
                            // notifyDataSetChanged rebinds every row, not only the appended ones.
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mPage--; //数据加载结束码值表还原成以前的状态
                        }
                        } catch (Exception e) {
                            Log.i(TAG, "预约停车记录列表解析失败。");
                            // Rolls back here too, so each of the three failure paths leaves mPage
                            // as it was before the call. For example, mPage 3 sends page 4, and a
                            // failure returns it to 3.
                            mPage--;
                        }
                    }
                });
    }

    /**
     * Only forwards to the base class; this fragment handles no request codes itself.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
