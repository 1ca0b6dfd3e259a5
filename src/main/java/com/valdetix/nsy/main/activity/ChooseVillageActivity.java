/*
 * Fetches the village list with one JSON POST and shows it in a pull-to-refresh list. Tapping a
 * row returns that village as a Serializable "villageBean" extra with RESULT_OK. Pull-down and
 * pull-up both rerun the same full request, so there is no paging. While alive, the activity also
 * listens on EventBus and closes when a "bind_property_success" message arrives. init wires the
 * refresh listeners first, and initRvAndAdapter sends the first request once the adapter exists.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.ChooseVillageListAdapter;
import com.valdetix.nsy.main.base.BaseListActivity;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.VillageListRequest;
import com.valdetix.nsy.model.VillageListResponse;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能说明：选择小区
 */
public class ChooseVillageActivity extends BaseListActivity {

    private static final String TAG = "ChooseVillageActivity";
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRvMyVillage;
    private ChooseVillageListAdapter mAdapter;
    /**
     * Starts as the empty list handed to the adapter and is then replaced by the response's list.
     * The click handler reads this field, so it must refer to the same list the adapter shows.
     */
    private List<VillageListResponse.ResultBean.VillageBean> mVillageList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_village);
        ImageView ivBackIcon = findViewById(R.id.iv_back_icon);
        ivBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mRefreshLayout = findViewById(R.id.refresh_layout);
        mRvMyVillage = findViewById(R.id.rv_my_village);
        init();
        // Paired with the unregister in onDestroy, so the subscriber is dropped before the
        // activity is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 功能说明：绑定物业成功，finish当前界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Any other message text is ignored.
        if ("bind_property_success".equals(messageEvent.getMessage())) {//绑定物业成功
            finish();
        }
    }

    @Override
    public void init() {
        //初始化刷新框架
        initRefreshLayout();
        //初始化RV和Adapter
        initRvAndAdapter();
    }

    @Override
    public void initRvAndAdapter() {
        //RV和Adapter
        mRvMyVillage.setOverScrollMode(View.OVER_SCROLL_NEVER);//禁止过度下拉
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ChooseVillageActivity.this, LinearLayoutManager.VERTICAL, false);
        mRvMyVillage.setLayoutManager(linearLayoutManager);
        mVillageList = new ArrayList<>();
        mAdapter = new ChooseVillageListAdapter(ChooseVillageActivity.this, mVillageList);
        mRvMyVillage.addItemDecoration(new MyDecoration(this, OrientationHelper.VERTICAL, R.drawable.rv_divider));
        mRvMyVillage.setAdapter(mAdapter);
        //点击事件
        mAdapter.setOnItemClickChooseVillageListener(new ChooseVillageListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only a null list or a null entry is filtered; the position comes from the
                // adapter, which was given the same list.
                if (mVillageList != null && mVillageList.get(position) != null) {
                    Intent intent = new Intent();
                    // The cast needs VillageBean to implement Serializable, otherwise it throws
                    // ClassCastException.
                    intent.putExtra("villageBean", (Serializable) mVillageList.get(position));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        refreshData();
    }

    @Override
    public void initRefreshLayout() {
        //设置的事件监听
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData();
                // finishRefresh(1000) closes the header after 1000 ms, regardless of when the
                // request answers.
                refreshlayout.finishRefresh(1000);
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                //上拉时同样重新加载全部数据
                refreshData();
                refreshlayout.finishLoadmore(1000);
            }
        });
    }

    @Override
    public void refreshData() {
        PostStringBuilder postS = OkHttpUtils.postString()
                .url("https://api.shop.example/api/v1/property/index.aspx");
        // The body is the Gson serialization of a request built from 2, the action name
        // "property_villageList" and an empty params object.
        VillageListRequest villageListRequest = new VillageListRequest(2, "property_villageList", new VillageListRequest.ParamsBean());
        String json = new Gson().toJson(villageListRequest);
        postS.content(json);
        postS.mediaType(MediaType.parse("application/json; charset=utf-8")).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure keeps the current list and only shows a toast.
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // The response is parsed with fastjson. A null result or any parse
                            // failure lands in the catch below, which closes the screen.
                            VillageListResponse villageListResponse = JSONObject.parseObject(response, VillageListResponse.class);
                            VillageListResponse.ResultBean result = villageListResponse.getResult();
                            if ("success".equals(result.getStatus())) {
                                // The field is replaced with the server list so later taps index
                                // into the same rows the adapter draws.
                                mVillageList = result.getData();
                                mAdapter.setList(mVillageList);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                // A status other than "success" keeps the old list and shows a
                                // short toast.
                                Toast.makeText(ChooseVillageActivity.this, "无数据", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            finish();
                        }
                    }
                });
    }

    /**
     * Left empty; pull-up runs refreshData instead.
     */
    @Override
    public void loadMoreData() {

    }
}
