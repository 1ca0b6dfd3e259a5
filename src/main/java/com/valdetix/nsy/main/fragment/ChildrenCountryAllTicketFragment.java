/*
 * Shows the signed-in user's children's venue tickets in a vertical list with pull-to-refresh and
 * load-more paging. On view creation the fragment registers with EventBus, builds the adapter,
 * immediately loads page 1 and wires the refresh gestures. refreshData and loadMoreData both POST
 * a JSON request built from the current user's auth key and mPage, then parse the reply with
 * fastjson. A refresh replaces mTicketList, while load-more appends to it. The same list is handed
 * to the adapter and read by the item click handler. A matching EventBus message also triggers a
 * refresh.
 */
package com.valdetix.nsy.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.ChildrenCountryTicketListAdapter;
import com.valdetix.nsy.main.activity.ChildrenCountryTicketDetailActivity;
import com.valdetix.nsy.main.base.BaseListFragment;
import com.valdetix.nsy.model.ChildrenCountryTicketRequest;
import com.valdetix.nsy.model.ChildrenCountryTicketResponse;
import com.valdetix.nsy.model.MessageEvent;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 儿童馆所有卡券
 */
public class ChildrenCountryAllTicketFragment extends BaseListFragment{

    /**
     * Log tag used when an EventBus-triggered refresh runs.
     */
    private static final String TAG = "ChildrenCountryAllTicketFragment";

    private SmartRefreshLayout mRefresh;
    private RecyclerView mRv;

    private ChildrenCountryTicketListAdapter mAdapter;

    /**
     * Null until the first successful response. After that, it is the same list object passed to
     * the adapter, so click positions index into exactly what is displayed.
     */
    private List<ChildrenCountryTicketResponse.ResultBean.ChildrenCountryTicketBean.DataListBean> mTicketList;

    // Page number
    private int mPage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The refresh layout and RecyclerView must be bound before init(), because init()
        // configures both and starts the first request.
        View view =inflater.inflate(R.layout.fragment_children_country_can_use_ticket, container, false);
        mRefresh =view.findViewById(R.id.refresh_can_use_ticket);
        mRv =view.findViewById(R.id.rv_can_use_ticket);
        // onCreateView can run again for the same fragment when its view is recreated, but
        // unregistering happens only in onDestroy. Without this check a second register call would
        // hit EventBus's duplicate-registration error.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        init();
        return view;
    }

    @Override
    public void onDestroy() {
        // Unregistering here matches the guarded register in onCreateView and stops events from
        // reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    /**
     * MAIN delivery keeps refreshData and its adapter updates on the UI thread, whichever thread
     * posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only this exact message string triggers a reload. Any other MessageEvent is ignored.
        if ("refresh_children_country_ticket_list".equals(event.getMessage())){
            refreshData();
            Log.i(TAG, "刷新儿童馆卡券数据");
        }
    }

    @Override
    public void init() {
        // The adapter must exist before initRefreshLayout's gestures or the first refresh response
        // can call mAdapter.
        initRvAndAdapter();
        initRefreshLayout();
    }

    @Override
    public void initRvAndAdapter() {
        mRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter starts with an empty list. Real data arrives later through setList in the
        // response callbacks.
        mAdapter = new ChildrenCountryTicketListAdapter(getActivity(), new ArrayList<>());
        mRv.addItemDecoration(new MyDecoration(getContext(), 1, R.drawable.rv_divider3));
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickGoToDetailListener(new ChildrenCountryTicketListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clicks before any successful load find mTicketList null and do nothing.
                if (mTicketList != null) {
                    if (mTicketList.get(position) != null) {
                        // Items whose status is "3" show a toast instead of opening the detail
                        // screen. Every other status, including null, opens it.
                        if (!"3".equals(mTicketList.get(position).getStatrs())) {
                            Intent intent = new Intent(getActivity(), ChildrenCountryTicketDetailActivity.class);
                            // The detail screen receives the item's VerID and order ID under these
                            // two extra keys.
                            intent.putExtra("VerID", mTicketList.get(position).getVerID());
                            intent.putExtra("orderId", mTicketList.get(position).getOrderID());
                            startActivity(intent);
                        } else {
                            ToastUtils.show("订单已退款");
                        }
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        // The first page loads as soon as the list is ready, with no user gesture needed.
        refreshData();
    }

    @Override
    public void initRefreshLayout() {
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData();
                // The refresh indicator closes after a fixed 1000 ms delay, regardless of when or
                // whether the response arrives.
                refreshlayout.finishRefresh(1000);
            }
        });
        mRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMoreData();
                // As with refresh, the load-more indicator closes on a timer rather than on the
                // network result.
                refreshlayout.finishLoadmore(1000);
            }
        });
    }

    @Override
    public void refreshData() {
        // A refresh always restarts paging, so the next load-more asks for page 2.
        mPage =1;
        StringCallback childrenCountryStringCallback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "请检查网络后重试", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                // The reply is parsed into the response model, and only its result part is used.
                // The status string decides between showing data and clearing the list.
                ChildrenCountryTicketResponse.ResultBean resultBean = JSONObject.parseObject(response, ChildrenCountryTicketResponse.class).getResult();
                if ("success".equals(resultBean.getStatus())) {
                    // Update the list
                    mTicketList = resultBean.getData().getDataList();
                    // The adapter gets the same list object just stored in mTicketList, so both
                    // stay in step for later appends.
                    mAdapter.setList(mTicketList);
                    mAdapter.notifyDataSetChanged();
                } else {
                    // Update the list
                    mTicketList = new ArrayList<>();
                    // Any non-success status empties the visible list rather than keeping stale
                    // items.
                    mAdapter.setList(mTicketList);
                    mAdapter.notifyDataSetChanged();
                }
            }
        };

        PostStringBuilder postStringBuilder = OkHttpUtils.postString()
                .url("https://www.app-service.example/api/v1/Child/index.aspx");
        // The request body is Gson-serialised. The params carry the current user's auth key, the
        // page number, a page size of 10 and two trailing values of 0.
        String content = new Gson().toJson(new ChildrenCountryTicketRequest(2, "child_getmytitceck_v1", new ChildrenCountryTicketRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), mPage, 10, 0, 0)));
        postStringBuilder.content(content).mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(childrenCountryStringCallback);
    }

    @Override
    public void loadMoreData() {
        // The page is advanced before sending and rolled back on failure. Example: after pages 1
        // and 2 loaded, a failed call for page 3 returns mPage to 2, so the next load-more
        // requests page 3 again.
        mPage++;
        StringCallback childrenCountryStringCallback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Rolling back on a network error keeps mPage pointing at the last page actually
                // appended.
                mPage--;
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "请检查网络后重试", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                ChildrenCountryTicketResponse.ResultBean resultBean = JSONObject.parseObject(response, ChildrenCountryTicketResponse.class).getResult();
                if ("success".equals(resultBean.getStatus())) {
                    // Add data to the data list
                    if (mTicketList == null) {
                        // This covers a load-more that succeeds before any refresh has set the
                        // list.
                        mTicketList = new ArrayList<>();
                    }
                    // New items are appended after the existing ones. For example, page 2's up to
                    // ten entries follow page 1's, so positions 0 to 9 stay valid.
                    mTicketList.addAll(resultBean.getData().getDataList());

                    // Update the list
                    mAdapter.setList(mTicketList);
                    mAdapter.notifyDataSetChanged();
                } else {
                    // A non-success status also undoes the increment, but leaves the current list
                    // untouched.
                    mPage--;
                }
            }
        };

        PostStringBuilder postStringBuilder = OkHttpUtils.postString()
                .url("https://www.app-service.example/api/v1/Child/index.aspx");
        String content = new Gson().toJson(new ChildrenCountryTicketRequest(2, "child_getmytitceck_v1", new ChildrenCountryTicketRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), mPage, 10, 0, 0)));
        postStringBuilder.content(content).mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(childrenCountryStringCallback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only forwards to the base implementation. No request codes are handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
