/*
 * Lists the current user's product reviews ten at a time, with pull-to-refresh and pull-up paging.
 * onCreate binds the views and calls init(), which sets up the RecyclerView and its adapter, hooks
 * the refresh layout's two listeners and then runs a first refreshData(). refreshData() resets
 * mPage to 1 and replaces mCommentList with the server's page; loadMoreData() steps mPage forward
 * first and appends the next page, stepping it back when that page fails. Each result is handed to
 * the adapter with setList() followed by a full notifyDataSetChanged().
 */
package com.valdetix.nsy.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.MyCommentAdapter;
import com.valdetix.nsy.main.base.BaseListActivity;
import com.valdetix.nsy.model.MyCommentRequest;
import com.valdetix.nsy.model.MyCommentResponse;
import com.valdetix.nsy.utils.ToastUtils;
import com.valdetix.nsy.widget.MyDecoration;
import com.google.gson.Gson;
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

public class MyCommentActivity extends BaseListActivity {

    /**
     * Last page requested: 1 after each refresh, one higher for each load-more in flight or done.
     */
    private int mPage; //页码

    private RefreshLayout mRefreshLayout;

    private RecyclerView mRvMyShopComment;
    private MyCommentAdapter mAdapter;
    /**
     * Holds the rows shown; refresh swaps in a new list object while load-more adds to the current
     * one, and either way it is handed to the adapter again.
     */
    private List<MyCommentResponse.ResultBean.CommentBean> mCommentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_comment);

        ImageView ivBackIcon = findViewById(R.id.iv_back_icon);
        ivBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyCommentActivity.this.finish();
            }
        });

        mRefreshLayout = (RefreshLayout) findViewById(R.id.swipe_refresh_my_shop_comment);

        mRvMyShopComment = findViewById(R.id.rv_my_shop_comment); // RecycleView

        init();

    }

    @Override
    public void init() {
        initRvAndAdapter();
        initRefreshLayout();
    }

    @Override
    public void initRvAndAdapter() {
        mRvMyShopComment.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter starts with its own empty list; rows appear only once a response calls
        // setList().
        mAdapter = new MyCommentAdapter(this, new ArrayList<>());
        mRvMyShopComment.addItemDecoration(new MyDecoration(this, 1, R.drawable.rv_divider3));
        mRvMyShopComment.setAdapter(mAdapter);
    }

    @Override
    public void initRefreshLayout() {
        // 下拉刷新
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData();
                // The indicator closes after 1000 ms whether or not the request has answered; the
                // list updates later, when the reply arrives.
                refreshlayout.finishRefresh(1000);
            }
        });
        // 上拉加载更多
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMoreData();
                // Same fixed delay as refresh; it does not wait for loadMoreData()'s reply.
                refreshlayout.finishLoadmore(1000);
            }
        });

        // 手动加载数据进行初始化
        refreshData();
    }

    @Override
    public void refreshData() {
        mPage = 1;
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.shop.example/api/v1/shop/index.aspx");
        // Page size 10 with the current user's auth key; mPage was just set to 1, so every refresh
        // asks for the first page.
        MyCommentRequest myCommentRequest = new MyCommentRequest(2, "user_myproductsreviewlist", new MyCommentRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), mPage, 10));
        String json = new Gson().toJson(myCommentRequest);
        postStringBuilder.content(json);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        MyCommentResponse myCommentResponse = JSONObject.parseObject(response, MyCommentResponse.class);
                        MyCommentResponse.ResultBean result = myCommentResponse.getResult();
                        if ("success".equals(result.getStatus())) {
                            // The server's list replaces mCommentList outright. If the result has
                            // no data, an empty list is installed instead.
                            mCommentList = result.getData() != null ? result.getData() : new ArrayList<>();
                            mAdapter.setList(mCommentList);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // A non-success status empties the list, so the screen shows no rows
                            // instead of stale ones.
                            ToastUtils.show("无数据");
                            mCommentList = new ArrayList<>(); // 数据返回没有的时候，重置ListBean
                            mAdapter.setList(mCommentList);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    public void loadMoreData() {
        // Increments before sending, so right after a refresh (mPage 1) the first pull asks for
        // page 2.
        mPage++;
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.shop.example/api/v1/shop/index.aspx");
        MyCommentRequest myCommentRequest = new MyCommentRequest(2, "user_myproductsreviewlist", new MyCommentRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), mPage, 10));
        String json = new Gson().toJson(myCommentRequest);
        postStringBuilder.content(json);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network error undoes the increment, so the next pull asks for the same
                        // page again; e.g. page 2 stays the next request.
                        mPage--;
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                        MyCommentResponse myCommentResponse = JSONObject.parseObject(response, MyCommentResponse.class);
                        MyCommentResponse.ResultBean result = myCommentResponse.getResult();
                        if ("success".equals(result.getStatus())) {
                            // A success whose data is null throws in addAll(); the catch below
                            // then steps mPage back like any other failure.
                            List<MyCommentResponse.ResultBean.CommentBean> data = result.getData();
                            // Load-more appends to the list held in mCommentList. Two
                            // overlapping pulls can both step mPage, so the pages may arrive out
                            // of order.
                            mCommentList.addAll(data);
                            mAdapter.setList(mCommentList);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // 无更多数据时,页码回退
                            mPage--;
                        }
                        } catch (Exception e) {
                            // Any exception, parse failures included, is printed and undoes the
                            // page step.
                            e.printStackTrace();
                            mPage--;
                        }
                    }
                });
    }
}
