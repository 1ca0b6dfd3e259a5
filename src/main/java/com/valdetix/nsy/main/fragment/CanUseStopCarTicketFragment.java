/*
 * Shows the user's parking tickets in a pull-to-refresh list, ten per page. onCreateView binds the
 * views, registers for EventBus events and runs init, which sets up the RecyclerView and adapter
 * (already fetching page one) and then the refresh listeners. refreshData asks for page 1 and
 * replaces the list, loadMoreData asks for the next page and appends, and both share mPage and
 * mStopCarTicketList. Clicking an item opens the usage detail screen with that ticket; a
 * "refresh_stop_car_ticket_list" event reloads page one.
 */
package com.valdetix.nsy.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.StopCarTicketListAdapter;
import com.valdetix.nsy.main.activity.SmartParkStopCarTicketUseDetailActivity;
import com.valdetix.nsy.main.base.BaseListFragment;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.StopCarTicketListRequest;
import com.valdetix.nsy.model.StopCarTicketListResponse;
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
 * 停车券 可使用的 页面
 */
public class CanUseStopCarTicketFragment extends BaseListFragment {

    private static final String TAG = "CanUnusStopCarTicketFragment";
    private SmartRefreshLayout mRefresh;
    private RecyclerView mRv;
    private StopCarTicketListAdapter mAdapter;
    /**
     * Tickets currently shown; the click handler reads from it by position, so it has to match
     * what the adapter displays. Stays null until a response succeeds.
     */
    private List<StopCarTicketListResponse.ResultBean.StopCarTicketBean> mStopCarTicketList;
    /**
     * Last page requested: set to 1 by a refresh, raised before a load-more request and lowered
     * again when that request fails.
     */
    private int mPage;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_can_use_stop_car_ticket,container,false);
        mRefresh = v.findViewById(R.id.refresh_stop_car_ticket);
        mRv = v.findViewById(R.id.rv_stop_car_ticket);
        // The check keeps a second register call from throwing when the view is created again
        // while this fragment is still registered.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        init();
        return v;
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreateView so events stop reaching this fragment once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    //事件总线
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event){
        // Only this exact message triggers a reload; every other MessageEvent is ignored.
        if("refresh_stop_car_ticket_list".equals(event.getMessage())){
            refreshData();
            Log.i(TAG,"刷新停车券数据");
        }
    }

    @Override
    public void init() {
        initRvAndAdapter();
        initRefreshLayout();
    }

    @Override
    public void initRvAndAdapter() {
        mRv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL,false));
        // The adapter starts empty; rows appear only once a response passes a list to setList.
        mAdapter = new StopCarTicketListAdapter(getActivity(),new ArrayList<>(),"1");
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickGoToLookListener(new StopCarTicketListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Does nothing if no page has loaded yet or the entry at that position is null.
                if(mStopCarTicketList!=null&&mStopCarTicketList.get(position)!=null){
                    StopCarTicketListResponse.ResultBean.StopCarTicketBean temp = mStopCarTicketList.get(position);
                    Intent intent = new Intent(getActivity(), SmartParkStopCarTicketUseDetailActivity.class);
                    // The bean travels as an intent extra, so its class has to be Serializable or
                    // Parcelable for this putExtra overload.
                    intent.putExtra("stopCarTicketBean",temp);
                    startActivity(intent);
                }
            }
            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        // Page one is requested as soon as the list exists, before the refresh listeners are
        // attached.
        refreshData();
    }

    @Override
    public void initRefreshLayout() {
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                refreshData();
                // The spinner closes after a fixed 1000 ms delay, regardless of when the request
                // actually returns.
                refreshlayout.finishRefresh(1000);
            }
        });

        mRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshlayout) {
                loadMoreData();
                refreshlayout.finishLoadmore(1000);
            }
        });
    }

    @Override
    public void refreshData() {
        // Resetting the page here makes the next load-more ask for page 2.
        mPage = 1;
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://shop.example/api/v1/shop/index.aspx");
        // Parameters are the auth key, a fixed "1", the page number as a string and a page size of
        // "10"; currentUser is read directly, so a user must be present before this runs.
        StopCarTicketListRequest request = new StopCarTicketListRequest(2,"business_getparkingticketlist",
                new StopCarTicketListRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(),"1",mPage+"","10"));
        String s = new Gson().toJson(request);
        postStringBuilder.content(s);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                StopCarTicketListResponse temp = JSONObject.parseObject(response,StopCarTicketListResponse.class);
                StopCarTicketListResponse.ResultBean result = temp.getResult();
                if("success".equals(result.getStatus())){
                    // A success replaces the whole list with page one, dropping any pages appended
                    // before.
                    mStopCarTicketList = result.getData();
                    mAdapter.setList(mStopCarTicketList);
                    mAdapter.notifyDataSetChanged();
                }else{
                    ToastUtils.show("无数据");
                }
                } catch (Exception e) {
                    // Malformed JSON or a missing result ends up here; the list on screen stays as
                    // it was.
                    Log.i(TAG,"停车券列表解析失败。");
                }
            }
        });
    }

    @Override
    public void loadMoreData() {
        // Raised before sending, and each failure path below undoes it. Example: after a refresh
        // mPage is 1, this sends 2, and an error sets it back to 1 so the next attempt asks for
        // page 2 again.
        mPage = mPage+1;
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://shop.example/api/v1/shop/index.aspx");
        StopCarTicketListRequest request = new StopCarTicketListRequest(2,"business_getparkingticketlist",
                new StopCarTicketListRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(),"1",mPage+"","10"));
        String s = new Gson().toJson(request);
        postStringBuilder.content(s);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mPage = mPage-1;
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                StopCarTicketListResponse temp = JSONObject.parseObject(response,StopCarTicketListResponse.class);
                StopCarTicketListResponse.ResultBean result = temp.getResult();
                if("success".equals(result.getStatus())){
                    // Until an earlier refresh has succeeded mStopCarTicketList is null, so an
                    // empty list is started here in that case.
                    if(mStopCarTicketList==null){
                        mStopCarTicketList = new ArrayList<>();
                    }
                    // A success with no data leaves the list unchanged but still counts the page
                    // as loaded.
                    if(result.getData()!=null){
                        mStopCarTicketList.addAll(result.getData());
                    }
                    // The same list object is passed on every append, and notifyDataSetChanged
                    // redraws every row.
                    mAdapter.setList(mStopCarTicketList);
                    mAdapter.notifyDataSetChanged();
                }else{
                    // A non-success status also rolls the page back so it is requested again next
                    // time.
                    mPage = mPage-1;
                }
                } catch (Exception e) {
                    Log.i(TAG,"停车券列表解析失败。");
                    mPage = mPage-1;
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
