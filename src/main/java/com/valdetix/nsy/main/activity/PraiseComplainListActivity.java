/*
 * Lists the current user's praise and complaint entries in pages of ten, with pull-to-refresh,
 * load-more and a jump to the detail screen. refreshData and loadMoreData share mPage and
 * mPraiseComplainList. refreshData resets to page 1 and replaces the list, while loadMoreData
 * moves to the next page and appends to it. Tapping an entry passes its bean to
 * PraiseComplainDetailActivity. The action button opens PraiseComplainActivity2 with the village
 * bean received from the caller. An EventBus subscription reloads page 1 when an
 * "add_praise_complain_success" message arrives.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.PraiseComplainRecordAdapter;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.PraiseComplainListRequest;
import com.valdetix.nsy.model.PraiseComplainListResponse;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PraiseComplainListActivity extends BaseActivity {
    private String TAG = "PraiseComplainListActivity";
    private RecyclerView mRvPraiseComplain;
    private SmartRefreshLayout mRefreshLayout;
    private PraiseComplainRecordAdapter mAdapter;
    /**
     * Last page requested. It is 1 after a refresh, is raised by load-more, and is lowered back
     * when a load-more fails or is refused.
     */
    private int mPage;
    /**
     * The same list is handed to the adapter. A refresh replaces it and load-more appends to
     * whatever the last refresh left here.
     */
    private List<PraiseComplainListResponse.ResultBean.PraiseComplainBean> mPraiseComplainList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_praise_complain_list);

        // Can be null when the caller sent no village; the action button checks for that.
        PropertyIndexDataResponse.ResultBean.DataBean.VillageBean villageBean = (PropertyIndexDataResponse.ResultBean.DataBean.VillageBean) getIntent().getSerializableExtra("villageBean");

        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRvPraiseComplain = (RecyclerView) findViewById(R.id.rv_praise_complain);
        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        TextView tvIWantPraiseComplain = (TextView) findViewById(R.id.tv_i_want_praise_complain);
        tvIWantPraiseComplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a village the create screen is not opened; the toast asks the user to
                // pick one on the property home page first.
                if (villageBean != null) {
                    Intent intent = new Intent(PraiseComplainListActivity.this, PraiseComplainActivity2.class);
                    intent.putExtra("villageBean", villageBean);
                    startActivity(intent);
                } else {
                    ToastUtils.show("请在物业服务首页选择小区");
                }
            }
        });
        // init starts the first page load through initRvAndAdapter, before the EventBus
        // registration below.
        init();
        // Paired with the unregister in onDestroy, so the bus stops delivering to this activity
        // once it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Only this exact message text triggers a reload from page 1; every other message is
        // ignored.
        if ("add_praise_complain_success".equals(messageEvent.getMessage())) {
            refreshData();
            Log.i(TAG, "添加表扬投诉成功,刷新列表数据");
        }
    }

    public void init() {
        initRvAndAdapter();
        initRefreshLayout();
    }

    public void initRvAndAdapter() {
        mRvPraiseComplain.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mRvPraiseComplain.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        List<PraiseComplainListResponse.ResultBean.PraiseComplainBean> list = new ArrayList<>();
        mAdapter = new PraiseComplainRecordAdapter(this, list);
        mRvPraiseComplain.setAdapter(mAdapter);
        mAdapter.setOnItemClickIntoDetailListener(new PraiseComplainRecordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(PraiseComplainListActivity.this, PraiseComplainDetailActivity.class);
                // position indexes mPraiseComplainList, the list last given to the adapter. When
                // there is no bean, the detail screen is still started, but without the extra.
                if (mPraiseComplainList != null && mPraiseComplainList.get(position) != null) {
                    // The detail screen reads this back with getSerializableExtra under the same
                    // key.
                    intent.putExtra("praiseComplainBean", (Serializable) mPraiseComplainList.get(position));
                }
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        // The first page is fetched here, once the adapter exists to receive it.
        refreshData();
    }

    public void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData();
                // The indicator closes after 1000 ms whether or not the request has answered; it
                // does not wait for the callback.
                refreshlayout.finishRefresh(1000);
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMoreData();
                // As with refresh, the footer closes after 1000 ms regardless of the request's
                // outcome.
                refreshlayout.finishLoadmore(1000);
            }
        });
    }

    public void refreshData() {
        // The page is reset before the request is built, so the body always asks for page 1.
        mPage = 1;
        PostStringBuilder builder = OkHttpUtils.postString().url("https://www.community-app.example/api/v1/property/index.aspx");
        // Params are the auth key, the page number and a page size of 10.
        PraiseComplainListRequest request = new PraiseComplainListRequest(2,
                "property_myComplaintList",
                new PraiseComplainListRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(),
                        mPage,
                        10));
        builder.content(new Gson().toJson(request));
        builder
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
                            PraiseComplainListResponse.ResultBean result = JSONObject.parseObject(response, PraiseComplainListResponse.class).getResult();
                            if ("success".equals(result.getStatus())) {
                                // The returned page replaces the list, dropping any pages loaded
                                // before.
                                mPraiseComplainList = result.getData();
                                mAdapter.setList(mPraiseComplainList);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                // A non-success status empties the list, so the screen shows no
                                // entries.
                                mPraiseComplainList = new ArrayList<>();
                                mAdapter.setList(mPraiseComplainList);
                                mAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            // A parse error is only logged, and the list keeps its previous
                            // contents.
                            Log.i(TAG, "表扬投诉列表数据解析出错");
                        }
                    }
                });
    }

    private void loadMoreData() {
        // The page is raised before the request is built. After a refresh at page 1, this asks for
        // page 2.
        mPage++;
        PostStringBuilder builder = OkHttpUtils.postString().url("https://www.community-app.example/api/v1/property/index.aspx");
        PraiseComplainListRequest request = new PraiseComplainListRequest(2,
                "property_myComplaintList",
                new PraiseComplainListRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(),
                        mPage,
                        10));
        builder.content(new Gson().toJson(request));
        builder
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Undoing the increment makes the next attempt ask for the same page
                        // again. For example, a failed page 2 sets mPage back to 1, and the next
                        // load-more asks for 2 again.
                        mPage--;
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            PraiseComplainListResponse.ResultBean result = JSONObject.parseObject(response, PraiseComplainListResponse.class).getResult();
                            if ("success".equals(result.getStatus())) {
                                // New rows are appended to the list that a refresh set, then the
                                // same list is handed to the adapter again.
                                mPraiseComplainList.addAll(result.getData());
                                mAdapter.setList(mPraiseComplainList);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                // A non-success status, such as no further data, also rolls the
                                // page number back.
                                mPage--;
                            }
                        } catch (Exception e) {
                            Log.i(TAG, "表扬投诉列表加载更多数据解析出错");
                        }
                    }
                });
    }
}
