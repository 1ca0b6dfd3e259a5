/*
 * Shows paged notices for one village passed in the intent as "villageBean". initRvAndAdapter
 * builds the adapter and loads page 1, and initRefreshLayout connects pull-to-refresh to
 * refreshData and load-more to loadMoreData. Both methods post a "property_noticelist" JSON
 * request carrying the user's auth key, the village id and the page number held in mPage.
 * refreshData replaces mCommunityNoticeList, while loadMoreData appends to it. The adapter and the
 * item-click handler read that same list, so a tapped position opens
 * CommunityNoticeDetailPageActivity with that notice's link URL.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.CommunityNoticeAdapter;
import com.valdetix.nsy.main.base.BaseListActivity;
import com.valdetix.nsy.model.CommunityNoticeRequest;
import com.valdetix.nsy.model.CommunityNoticeResponse;
import com.valdetix.nsy.model.PropertyIndexDataResponse;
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

/**
 * 小区通知页面
 */
public class CommunityNoticeActivity extends BaseListActivity {

    /**
     * Village from the intent. When it or its id is null, neither loader sends a request and the
     * list stays empty.
     */
    private PropertyIndexDataResponse.ResultBean.DataBean.VillageBean mVillageBean;
    private RecyclerView mRvCommunityNotice;
    /**
     * Page counter starting at 1. refreshData resets it to 1. loadMoreData increments it before
     * sending and decrements it on any failure, so the same page is requested next time. Example:
     * after a refresh it is 1; a load-more asks for 2, and if that fails it drops back to 1, so
     * the next load-more asks for 2 again.
     */
    private int mPage;
    /**
     * This is replaced by refreshData. loadMoreData appends to it, starting a new list if no
     * refresh has completed yet.
     */
    private List<CommunityNoticeResponse.ResultBean.CommunityNoticeBean> mCommunityNoticeList;
    private CommunityNoticeAdapter mAdapter;
    private SmartRefreshLayout mRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_notice);
        mVillageBean = (PropertyIndexDataResponse.ResultBean.DataBean.VillageBean)
                getIntent().getSerializableExtra("villageBean");
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRvCommunityNotice = findViewById(R.id.rv_community_notice);
        mRefreshLayout = findViewById(R.id.refresh_layout);
        init();
    }

    @Override
    public void init() {
        initRvAndAdapter();
        initRefreshLayout();
    }

    @Override
    public void initRvAndAdapter() {
        mRvCommunityNotice.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mRvCommunityNotice.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        // The adapter starts with an empty list; refreshData later hands it the fetched list
        // through setList.
        mAdapter = new  CommunityNoticeAdapter(this,new ArrayList<>());
        mRvCommunityNotice.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new CommunityNoticeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Taps are ignored until a refresh has produced a list. The position indexes the
                // same list the adapter was given.
                if (mCommunityNoticeList != null) {
                    Intent intent = new Intent(CommunityNoticeActivity.this, CommunityNoticeDetailPageActivity.class);
                    intent.putExtra("linkUrl",mCommunityNoticeList.get(pos).getLinkUrl());
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View view, int pos) {

            }
        });
        // The first page is requested here, before init attaches the refresh listeners.
        refreshData();
    }

    @Override
    public void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData();
                // Closes the refresh indicator after a fixed 1000 ms, independent of when the
                // asynchronous request actually returns.
                refreshlayout.finishRefresh(1000);
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMoreData();
                // Applies the same fixed delay to the load-more indicator. A response arriving
                // later still appends its page.
                refreshlayout.finishLoadmore(1000);
            }
        });
    }

    @Override
    public void refreshData() {
        // Without a village id there is nothing to query, so the counter and list are left
        // untouched.
        if (mVillageBean==null || mVillageBean.getVillageId()==null) {
            return;
        }
        mPage = 1;
        String url ="https://www.app-host.example/api/v1/property/index.aspx";
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url(url);
        // The body carries the fixed code 2 and the action name. Its params hold the auth key,
        // "1", the village id, the page number as text and "10".
        CommunityNoticeRequest request = new CommunityNoticeRequest(
                2,"property_noticelist",new CommunityNoticeRequest.ParamsBean(
                MyApplication.getApplication().currentUser.getAuthKey(),
                "1",mVillageBean.getVillageId(),""+mPage,"10"));
        String s = new Gson().toJson(request);
        postStringBuilder.content(s);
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
                        CommunityNoticeResponse communityNoticeResponse = JSONObject.parseObject(response, CommunityNoticeResponse.class);
                        CommunityNoticeResponse.ResultBean result = communityNoticeResponse.getResult();
                        // On success, the fetched list becomes the shared list; it is null if the
                        // response had no data. Any other status swaps in an empty list. An
                        // exception, such as from a null result, is only printed and leaves the
                        // current list unchanged.
                        if ("success".equals(result.getStatus())) {
                            mCommunityNoticeList = result.getData();
                            mAdapter.setList(mCommunityNoticeList);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mCommunityNoticeList = new ArrayList<>();
                            mAdapter.setList(mCommunityNoticeList);
                            mAdapter.notifyDataSetChanged();
                        }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    @Override
    public void loadMoreData() {
        if (mVillageBean==null || mVillageBean.getVillageId()==null) {
            return;
        }
        // Incremented before the request so the body asks for the next page.
        mPage++;
        String url ="https://www.app-host.example/api/v1/property/index.aspx";
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url(url);
        CommunityNoticeRequest request = new CommunityNoticeRequest(
                2,"property_noticelist",new CommunityNoticeRequest.ParamsBean(
                MyApplication.getApplication().currentUser.getAuthKey(),
                "1",mVillageBean.getVillageId(),""+mPage,"10"));
        String s = new Gson().toJson(request);
        postStringBuilder.content(s);
        postStringBuilder
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络后重试");
                        // A network failure rolls the page back so the next load-more retries it.
                        mPage--;
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        try {
                        CommunityNoticeResponse communityNoticeResponse = JSONObject.parseObject(response, CommunityNoticeResponse.class);
                        CommunityNoticeResponse.ResultBean result = communityNoticeResponse.getResult();
                        if ("success".equals(result.getStatus())) {
                            // Covers a load-more that arrives before any refresh succeeded, or
                            // after a refresh whose data was null.
                            if (mCommunityNoticeList == null) {
                                mCommunityNoticeList = new ArrayList<>();
                            }
                            // A successful reply without data appends nothing but keeps mPage
                            // advanced.
                            if (result.getData() != null) {
                                mCommunityNoticeList.addAll(result.getData());
                            }
                            mAdapter.setList(mCommunityNoticeList);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // Non-success statuses, and parse failures in the catch below, also
                            // undo the increment.
                            mPage--;
                        }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mPage--;
                        }
                    }
                });
    }

    /**
     * These lifecycle overrides only delegate to the superclass. Notices are not reloaded when the
     * screen returns, only through refresh or load-more.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
