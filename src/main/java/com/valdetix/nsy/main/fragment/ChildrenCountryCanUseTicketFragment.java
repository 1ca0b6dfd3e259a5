/*
 * Shows the signed-in user's children's venue tickets in a vertical list with pull-to-refresh and
 * load-more paging, sending 1 as the last request parameter. Creating the view registers the
 * fragment with EventBus, builds the adapter, loads page 1 immediately and wires the refresh
 * gestures. refreshData resets to page 1 and replaces mTicketList, while loadMoreData advances the
 * page and appends. The list is shared with the adapter and with the click handler that opens the
 * detail screen.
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
 * 儿童馆可用卡券
 */
public class ChildrenCountryCanUseTicketFragment extends BaseListFragment{

    /**
     * Log tag used when an EventBus-triggered refresh runs.
     */
    private static final String TAG = "ChildrenCountryCanUseTicketFragment";

    private SmartRefreshLayout mRefresh;
    private RecyclerView mRv;

    private ChildrenCountryTicketListAdapter mAdapter;

    /**
     * Null until a response succeeds. After that, the same object is held by the adapter, so click
     * positions match the rows shown.
     */
    private List<ChildrenCountryTicketResponse.ResultBean.ChildrenCountryTicketBean.DataListBean> mTicketList;

    // Page number
    private int mPage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before init(), which configures them and fires the first request.
        View view =inflater.inflate(R.layout.fragment_children_country_can_use_ticket, container, false);
        mRefresh =view.findViewById(R.id.refresh_can_use_ticket);
        mRv =view.findViewById(R.id.rv_can_use_ticket);
        // The guard stops a second registration when the view is recreated for the same fragment,
        // since unregistering waits until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        init();
        return view;
    }

    @Override
    public void onDestroy() {
        // This pairs with the guarded registration so a destroyed fragment receives no more
        // events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    /**
     * Events are delivered on the main thread, so refreshData's adapter updates run on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only this exact message string causes a reload.
        if ("refresh_children_country_ticket_list".equals(event.getMessage())){
            refreshData();
            Log.i(TAG, "刷新儿童馆卡券数据");
        }
    }

    @Override
    public void init() {
        // The adapter is created and the first load started before the refresh gestures are
        // attached.
        initRvAndAdapter();
        initRefreshLayout();
    }

    @Override
    public void initRvAndAdapter() {
        mRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter starts empty and is filled later through setList.
        mAdapter = new ChildrenCountryTicketListAdapter(getActivity(), new ArrayList<>());
        mRv.addItemDecoration(new MyDecoration(getContext(), 1, R.drawable.rv_divider3));
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickGoToDetailListener(new ChildrenCountryTicketListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A click before any successful load finds mTicketList null and is ignored.
                if (mTicketList != null) {
                    if (mTicketList.get(position) != null) {
                        // Every non-null item opens the detail screen. No status is checked here.
                        Intent intent = new Intent(getActivity(), ChildrenCountryTicketDetailActivity.class);
                        intent.putExtra("VerID", mTicketList.get(position).getVerID());
                        intent.putExtra("orderId", mTicketList.get(position).getOrderID());
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        // Page 1 is requested as soon as the list is set up.
        refreshData();
    }

    @Override
    public void initRefreshLayout() {
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData();
                // The indicator is closed after 1000 ms whether or not the request has finished.
                refreshlayout.finishRefresh(1000);
            }
        });
        mRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMoreData();
                // Load-more's indicator is also closed on a timer, not on the network result.
                refreshlayout.finishLoadmore(1000);
            }
        });
    }

    @Override
    public void refreshData() {
        // Resetting to 1 makes the next load-more request page 2.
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
                // The result's status string decides between showing the returned list and
                // clearing it.
                ChildrenCountryTicketResponse.ResultBean resultBean = JSONObject.parseObject(response, ChildrenCountryTicketResponse.class).getResult();
                if ("success".equals(resultBean.getStatus())) {
                    // Update the list
                    mTicketList = resultBean.getData().getDataList();
                    // The adapter and mTicketList share one list object, so later appends reach
                    // the adapter.
                    mAdapter.setList(mTicketList);
                    mAdapter.notifyDataSetChanged();
                } else {
                    // Update the list
                    mTicketList = new ArrayList<>();
                    // A non-success status clears the displayed tickets.
                    mAdapter.setList(mTicketList);
                    mAdapter.notifyDataSetChanged();
                }
            }
        };

        PostStringBuilder postStringBuilder = OkHttpUtils.postString()
                .url("https://www.app-service.example/api/v1/Child/index.aspx");
        // The params carry the user's auth key, the current page, a page size of 10, then 0 and 1.
        String content = new Gson().toJson(new ChildrenCountryTicketRequest(2, "child_getmytitceck_v1", new ChildrenCountryTicketRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), mPage, 10, 0, 1)));
        postStringBuilder.content(content).mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(childrenCountryStringCallback);
    }

    @Override
    public void loadMoreData() {
        // The increment happens before sending and is undone on failure. Example: with page 3
        // failing, mPage drops back to 2, and the next load-more retries page 3.
        mPage++;
        StringCallback childrenCountryStringCallback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The rollback keeps mPage equal to the last page actually appended.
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
                        // This covers a load-more succeeding before any refresh has created the
                        // list.
                        mTicketList = new ArrayList<>();
                    }
                    // Returned items go after the existing ones, so earlier positions keep their
                    // items.
                    mTicketList.addAll(resultBean.getData().getDataList());

                    // Update the list
                    mAdapter.setList(mTicketList);
                    mAdapter.notifyDataSetChanged();
                } else {
                    // A failed status only rolls the page back. The shown list stays as it was.
                    mPage--;
                }
            }
        };

        PostStringBuilder postStringBuilder = OkHttpUtils.postString()
                .url("https://www.app-service.example/api/v1/Child/index.aspx");
        String content = new Gson().toJson(new ChildrenCountryTicketRequest(2, "child_getmytitceck_v1", new ChildrenCountryTicketRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), mPage, 10, 0, 1)));
        postStringBuilder.content(content).mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(childrenCountryStringCallback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only forwards to the base class. No results are handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
