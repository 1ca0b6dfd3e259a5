/*
 * Shows a paged list of work-guide entries for the village passed in as the "villageBean" extra,
 * and opens a detail page with a row's link when it is tapped. Pull-to-refresh and the first load
 * both go through refreshData, which resets to page 1 and replaces the list. Load-more goes
 * through loadMoreData, which asks for the next page and appends it. Both post the same JSON
 * request, changing only the page number, and then push mWorkGuideList into the shared adapter.
 * mPage is the shared state: it rolls back whenever a load-more fails, so a retry asks for the
 * same page again.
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
import com.valdetix.nsy.adapter.WorkGuideAdapter;
import com.valdetix.nsy.main.base.BaseListActivity;
import com.valdetix.nsy.model.CommunityNoticeRequest;
import com.valdetix.nsy.model.PropertyIndexDataResponse;
import com.valdetix.nsy.model.WorkGuideResponse;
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

public class WorkGuideActivity extends BaseListActivity {

    /**
     * Current 1-based page. refreshData sets it to 1 and loadMoreData raises it before sending;
     * failed load-mores lower it again. Example: after a refresh it is 1, a load-more makes it 2,
     * and if that request errors it drops back to 1, so the next load-more asks for page 2 again.
     */
    private int mPage;
    private WorkGuideAdapter mAdapter;
    /**
     * Holds the rows the adapter shows; stays null until the first refresh or load-more response
     * arrives, so item clicks before then do nothing.
     */
    private List<WorkGuideResponse.ResultBean.WorkGuideBean> mWorkGuideList;
    private RecyclerView mRvWorkGuide;
    private SmartRefreshLayout mRefreshLayout;
    private PropertyIndexDataResponse.ResultBean.DataBean.VillageBean mVillageBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_guide);

        // The extra may be absent, leaving this null; refreshData and loadMoreData then send
        // nothing and the list stays empty.
        mVillageBean = (PropertyIndexDataResponse.ResultBean.DataBean.VillageBean) getIntent().getSerializableExtra("villageBean");

        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mRvWorkGuide = findViewById(R.id.rv_work_guide);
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
        mRvWorkGuide.setOverScrollMode(View.OVER_SCROLL_NEVER);

        LinearLayoutManager linearLayoutMana = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        mRvWorkGuide.setLayoutManager(linearLayoutMana);
        mAdapter = new WorkGuideAdapter(this,new ArrayList<WorkGuideResponse.ResultBean.WorkGuideBean>());
        mRvWorkGuide.setAdapter(mAdapter);
        // The click position indexes mWorkGuideList, the same list handed to the adapter through
        // setList, so rows and entries stay aligned.
        mAdapter.setOnItemClickListener(new WorkGuideAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // 跳转到办事服务详情页
                if ( mWorkGuideList != null) {
                    Intent intent = new Intent(WorkGuideActivity.this,CommunityNoticeDetailPageActivity.class);
                    intent.putExtra("title","办事详情");
                    intent.putExtra("linkUrl",mWorkGuideList.get(position).getLinkUrl());

                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        // The first page is requested only after mAdapter exists, because the response callback
        // writes straight into it.
        refreshData();
    }


    @Override
    public void initRefreshLayout() {
        // Both handlers close the spinner after a fixed 1000 ms delay, whether or not the request
        // has returned by then.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData();
                refreshlayout.finishRefresh(1000);
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMoreData();
                refreshlayout.finishLoadmore(1000);
            }
        });
    }

    // 刷新数据
    @Override
    public void refreshData() {
        // With no village id there is nothing to query, so the page is not reset and no request
        // goes out.
        if (mVillageBean != null && mVillageBean.getVillageId() != null) {
            mPage = 1;
            PostStringBuilder postStringBuilder = OkHttpUtils
                    .postString()
                    .url("https://www.service-host.example/api/v1/property/index.aspx");
            CommunityNoticeRequest communityNoticeRequest = new CommunityNoticeRequest(2,
                    "property_noticelist",
                    new CommunityNoticeRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), "2", mVillageBean.getVillageId(),"" + mPage, "10"));
            String communityNoticeRequestJson = new Gson().toJson(communityNoticeRequest);

            postStringBuilder
                    .content(communityNoticeRequestJson)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // A network error leaves the current list as it is and only shows a
                            // toast.
                            ToastUtils.show("请检查网络后重试");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            try {
                            // Any exception while parsing or reading the result, including a
                            // missing result object, is caught and printed. The list is then left
                            // unchanged.
                            WorkGuideResponse.ResultBean resultBean = JSONObject.parseObject(response,WorkGuideResponse.class).getResult();
                            if ("success".equals(resultBean.getStatus())) {
                                // This replaces the whole list with page 1. If the server sends no
                                // data it becomes null, which the item-click check and load-more
                                // both handle.
                                mWorkGuideList = resultBean.getData();
                                mAdapter.setList(mWorkGuideList);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                // A non-success status clears what is shown rather than keeping
                                // stale rows.
                                mWorkGuideList = new ArrayList<>();
                                mAdapter.setList(mWorkGuideList);
                                mAdapter.notifyDataSetChanged();
                            }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    @Override
    public void loadMoreData() {

        if (mVillageBean != null && mVillageBean.getVillageId() != null) {
            mPage++;
            PostStringBuilder postStringBuilder = OkHttpUtils
                    .postString()
                    .url("https://www.service-host.example/api/v1/property/index.aspx");
            CommunityNoticeRequest communityNoticeRequest = new CommunityNoticeRequest(2,
                    "property_noticelist",
                    new CommunityNoticeRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), "2", mVillageBean.getVillageId(),"" + mPage, "10"));
            String communityNoticeRequestJson = new Gson().toJson(communityNoticeRequest);

            postStringBuilder
                    .content(communityNoticeRequestJson)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            ToastUtils.show("请检查网络后重试");
                            // Undoing the increment keeps mPage pointing at the last page that
                            // actually loaded.
                            mPage--;
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            try {
                            WorkGuideResponse.ResultBean resultBean = JSONObject.parseObject(response,WorkGuideResponse.class).getResult();
                            if ("success".equals(resultBean.getStatus())) {
                                // Appends to the list set by refresh; if no refresh has succeeded
                                // yet, an empty list is created first.
                                if (mWorkGuideList == null) {
                                    mWorkGuideList = new ArrayList<>();
                                }
                                // A success with no data leaves mPage advanced, so the next
                                // load-more asks for the page after it.
                                if (resultBean.getData() != null) {
                                    mWorkGuideList.addAll(resultBean.getData());
                                }
                                mAdapter.setList(mWorkGuideList);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                // A non-success status counts as a failed page, so the page number
                                // is rolled back just as on a network error.
                                mPage--;
                            }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Parse failures roll back too, so an unreadable page is requested
                                // again next time.
                                mPage--;
                            }
                        }
                    });
        }
    }

    /**
     * These lifecycle overrides only delegate to the superclass.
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
