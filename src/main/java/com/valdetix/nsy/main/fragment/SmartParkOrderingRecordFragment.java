/*
 * Shows the signed-in user's parking reservation records in a pull-to-refresh list and lets the
 * user cancel one. refreshData fetches page 1 and replaces the list, and loadMoreData fetches the
 * next page and appends to it. Both hand the same mOrderParkRecordList object to the adapter. A
 * cancel reads a record id from that list by click position, asks for confirmation in a dialog,
 * posts a cancel request and reloads from page 1 on success. Any EventBus post of a MessageEvent
 * with the text refresh_order_park_record_list triggers the same reload on the main thread while
 * the fragment is registered.
 */
package com.valdetix.nsy.main.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.SmartParkOrderingListAdapter;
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

/**
 * 预约停车记录
 */
public class SmartParkOrderingRecordFragment extends BaseListFragment {
    private static final String TAG = "SmartParkOrderingRecordFragment";
    private SmartRefreshLayout mRefresh;
    private RecyclerView mRv;
    private SmartParkOrderingListAdapter mAdapter;
    /**
     * Last page number requested. refreshData sets it to 1. loadMoreData raises it before its
     * request and lowers it again on each failure path, so the next load-more asks for the same
     * page again.
     */
    private int mPage;
    /**
     * List object shared with the adapter, so the adapter shows these items in this order and the
     * click handler indexes into it by adapter position. It is replaced on each refresh and
     * appended to on load-more. A successful refresh whose data is null leaves it null, which is
     * why the click handler and loadMoreData check for null.
     */
    private List<OrderParkRecordListResponse.ResultBean.OrderParkRecordBean> mOrderParkRecordList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_smart_park_ordering_record, container, false);

        mRefresh = view.findViewById(R.id.refresh_order_record);
        mRv = view.findViewById(R.id.rv_order_record);

        // EventBus throws if the same subscriber registers twice. onCreateView can run again for a
        // new view while this instance stays registered until onDestroy, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // init uses mRefresh and mRv, so it has to run after the findViewById calls above.
        init();

        return view;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Only this exact message text reloads the list; any other MessageEvent is ignored.
        if ("refresh_order_park_record_list".equals(messageEvent.getMessage())) {
            refreshData();
            Log.i(TAG, "刷新预约停车记录列表数据");
        }
    }

    @Override
    public void init() {
        initRvAndAdapter();
        initRefreshLayout();
    }

    @Override
    public void initRvAndAdapter() {
        mRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter starts empty. The refreshData call at the end of this method fills it once
        // the server answers.
        mAdapter = new SmartParkOrderingListAdapter(getActivity(), new ArrayList<OrderParkRecordListResponse.ResultBean.OrderParkRecordBean>());
        mRv.setAdapter(mAdapter);
        // The position is the adapter position at the time of the click. The record id is looked
        // up in mOrderParkRecordList then, before the dialog opens.
        mAdapter.setOnItemClickCancelOrderListener(new SmartParkOrderingListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // 点击取消预约，取消这次预约。弹框
                if (mOrderParkRecordList != null && mOrderParkRecordList.get(position) != null) {
                    // The id is captured here, so confirming still cancels this record even if a
                    // refresh replaces the list while the dialog is open.
                    String recordId = mOrderParkRecordList.get(position).getRecordId();
                    new AlertDialog.Builder(getActivity())
                            .setTitle("取消预约")
                            .setMessage("是否取消这次预约?")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    requestCancelOrder(recordId);
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            })
                            .show();
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        refreshData();
    }

    /**
     * Asks the server to cancel the reservation with this record id. On success the whole list is
     * reloaded from page 1 so the record's new state shows. On failure only the server's message
     * is shown.
     */
    private void requestCancelOrder(String recordId) {
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.service-host.example/api/v1/Intelligence/index.aspx");
        // The body carries the current user's auth key and the record id, so currentUser must be
        // set before a cancel is confirmed.
        CancelOrderParkRequest cancelOrderParkRequest =
                new CancelOrderParkRequest(2,
                        "cancelParkingPlot",
                        new CancelOrderParkRequest.ParamsBean(
                                MyApplication.getApplication().currentUser.getAuthKey(),
                                recordId));
        String data = new Gson().toJson(cancelOrderParkRequest);
        postStringBuilder.content(data);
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
                        // Both branches show the server's message. On success refreshData resets
                        // to page 1, so any pages appended by load-more are replaced by page 1
                        // alone.
                        if ("success".equals(result.getStatus())) {
                            ToastUtils.show(result.getData().getMessage());
                            refreshData();
                        } else {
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
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                refreshData();
                // The argument is a delay in milliseconds. The spinner stops 1000 ms later whether
                // or not the request has answered.
                refreshlayout.finishRefresh(1000);
            }
        });
        mRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshlayout) {
                loadMoreData();
                // Same fixed 1000 ms delay as the refresh spinner, independent of the request.
                refreshlayout.finishLoadmore(1000);
            }
        });
    }

    @Override
    public void refreshData() {
        // Resetting here makes the next load-more request page 2. For example, a refresh asks for
        // 1, two load-mores ask for 2 and 3, and the next refresh starts again at 1.
        mPage = 1;
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.service-host.example/api/v1/Intelligence/index.aspx");
        OrderParkRecordListRequest orderParkRecordListRequest =
                new OrderParkRecordListRequest(
                        2,
                        "getRecordList",
                        new OrderParkRecordListRequest.ParamsBean(
                                MyApplication.getApplication().currentUser.getAuthKey(),
                                "0",
                                mPage,
                                10
                        )
                );
        String data = new Gson().toJson(orderParkRecordListRequest);
        postStringBuilder.content(data);
        postStringBuilder
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure leaves both the shown list and mPage as they were.
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                        OrderParkRecordListResponse orderParkRecordListResponse = JSONObject.parseObject(response, OrderParkRecordListResponse.class);
                        OrderParkRecordListResponse.ResultBean result = orderParkRecordListResponse.getResult();
                        if ("success".equals(result.getStatus())) {
                            // From now on the adapter and this fragment hold the same list object,
                            // which loadMoreData appends to. If the server sends no data, the
                            // field becomes null.
                            mOrderParkRecordList = result.getData();
                            mAdapter.setList(mOrderParkRecordList);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // Any status other than success clears the screen to an empty list.
                            mOrderParkRecordList = new ArrayList<>();
                            mAdapter.setList(mOrderParkRecordList);
                            mAdapter.notifyDataSetChanged();
                        }
                        } catch (Exception e) {
                            // A parse failure is only logged, and the previous list stays on
                            // screen.
                            Log.i(TAG, "预约停车记录列表解析失败。");
                        }
                    }
                });
    }

    @Override
    public void loadMoreData() {
        // Raised before the request so that it names the page being fetched. For example, after a
        // refresh it goes from 1 to 2.
        mPage++;
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.service-host.example/api/v1/Intelligence/index.aspx");
        OrderParkRecordListRequest orderParkRecordListRequest =
                new OrderParkRecordListRequest(
                        2,
                        "getRecordList",
                        new OrderParkRecordListRequest.ParamsBean(
                                MyApplication.getApplication().currentUser.getAuthKey(),
                                "0",
                                mPage,
                                10
                        )
                );
        String data = new Gson().toJson(orderParkRecordListRequest);
        postStringBuilder.content(data);
        postStringBuilder
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Undo the increment so the next load-more asks for the same page again.
                        mPage--;
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                        OrderParkRecordListResponse orderParkRecordListResponse = JSONObject.parseObject(response, OrderParkRecordListResponse.class);
                        OrderParkRecordListResponse.ResultBean result = orderParkRecordListResponse.getResult();
                        if ("success".equals(result.getStatus())) {
                            // Recreates the list when a refresh stored null, so appending works.
                            // The adapter is then given this new object.
                            if (mOrderParkRecordList == null) {
                                mOrderParkRecordList = new ArrayList<>();
                            }
                            if (result.getData() != null) {
                                // A successful page with no data appends nothing but keeps mPage
                                // raised, so the next load-more asks for the page after it.
                                mOrderParkRecordList.addAll(result.getData());
                            }
                            mAdapter.setList(mOrderParkRecordList);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // Any status other than success keeps the list and rolls the page
                            // number back.
                            mPage--;
                        }
                        } catch (Exception e) {
                            Log.i(TAG, "预约停车记录列表解析失败。");
                            mPage--;
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
