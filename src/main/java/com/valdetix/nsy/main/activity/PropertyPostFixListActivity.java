/*
 * Paged list of repair records fetched for the current user's auth key from
 * COMMUNITY_STEWARD_BASE_URL, ten items per page. mPage holds the page last requested. A refresh
 * resets it to 1 and replaces the list; a load-more increments it and appends the results. A
 * failed load-more steps mPage back so the same page is requested again next time. The village
 * from the extras is used only to open the new-report screen, and an add_property_fix_success
 * event reloads the list from page 1.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.Constants;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.adapter.PropertyPostFixRecordAdapter;
import com.valdetix.nsy.databinding.ActivityPropertyPostFixListBinding;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.PraiseComplainListRequest;
import com.valdetix.nsy.model.PropertyIndexDataResponse;
import com.valdetix.nsy.model.PropertyPostFixListResponse;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 物业报修记录列表（extra villageBean），每页10条，下拉刷新、上拉加载，
 * 新增报修成功后自动刷新；同 PraiseComplainListActivity
 */
public class PropertyPostFixListActivity extends BaseActivity {
    private static final String TAG = "PropertyPostFixListActivity";

    private ActivityPropertyPostFixListBinding mBinding;
    private PropertyPostFixRecordAdapter mAdapter;
    /**
     * Read when the request is built, so its value at call time decides which page is sent.
     */
    private int mPage;
    /**
     * Null until the first successful response. A load-more extends this same list object, while a
     * refresh replaces it with the list from the response.
     */
    private List<PropertyPostFixListResponse.ResultBean.PropertyPostFixBean> mPostFixList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityPropertyPostFixListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Null when the extra is missing. The list still loads, and only the report button shows a
        // warning.
        PropertyIndexDataResponse.ResultBean.DataBean.VillageBean villageBean = (PropertyIndexDataResponse.ResultBean.DataBean.VillageBean) getIntent().getSerializableExtra("villageBean");

        mBinding.rlBack.setOnClickListener(v -> finish());
        mBinding.ivBackIcon.setOnClickListener(v -> finish());
        mBinding.tvIWantPostFix.setOnClickListener(v -> {
            if (villageBean != null) {
                Intent intent = new Intent(PropertyPostFixListActivity.this, PropertyPostFixActivity.class);
                intent.putExtra("villageBean", villageBean);
                startActivity(intent);
            } else {
                ToastUtils.show("请在物业服务首页选择小区");
            }
        });

        mBinding.rvPropertyFix.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.rvPropertyFix.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new PropertyPostFixRecordAdapter(this, new ArrayList<>());
        mBinding.rvPropertyFix.setAdapter(mAdapter);

        mBinding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            refreshData();
            // The refresh indicator closes after 1000 ms whenever the response arrives; the
            // load-more indicator below does the same.
            refreshlayout.finishRefresh(1000);
        });
        mBinding.refreshLayout.setOnLoadmoreListener(refreshlayout -> {
            loadMoreData();
            refreshlayout.finishLoadmore(1000);
        });
        refreshData();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if ("add_property_fix_success".equals(messageEvent.getMessage())) {
            refreshData();
        }
    }

    private void request(final boolean loadMore) {
        // Reuses PraiseComplainListRequest with the auth key, the current page and a page size of
        // 10.
        PraiseComplainListRequest request = new PraiseComplainListRequest(2,
                Constants.ACTION_MY_PROPERTY_POST_FIX_LIST,
                new PraiseComplainListRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), mPage, 10));
        OkHttpUtils.postString().url(Constants.COMMUNITY_STEWARD_BASE_URL)
                .content(new Gson().toJson(request))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (loadMore) {
                            // Undoes the increment from loadMoreData, so the next load-more asks
                            // for the same page. For example, if page 3 fails, mPage goes back to
                            // 2.
                            mPage--;
                        }
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            PropertyPostFixListResponse.ResultBean result = JSONObject.parseObject(response, PropertyPostFixListResponse.class).getResult();
                            if ("success".equals(result.getStatus()) && result.getData() != null) {
                                // If a load-more answers before any list exists, its data becomes
                                // the whole list instead of being appended.
                                if (loadMore && mPostFixList != null) {
                                    mPostFixList.addAll(result.getData());
                                } else {
                                    mPostFixList = result.getData();
                                }
                            } else if (loadMore) {
                                mPage--;
                            } else {
                                // A refresh that is not a success empties the list rather than
                                // keeping the old rows.
                                mPostFixList = new ArrayList<>();
                            }
                            // Runs on every parsed response, including the undo case, where the
                            // unchanged list is simply redrawn.
                            mAdapter.setList(mPostFixList);
                            mAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            // A parse error leaves both the list and mPage as they were.
                            Log.i(TAG, "报修列表数据解析出错");
                        }
                    }
                });
    }

    /**
     * 从第1页重新加载
     */
    private void refreshData() {
        mPage = 1;
        request(false);
    }

    private void loadMoreData() {
        // Incremented before the request, so request() sends the next page number.
        mPage++;
        request(true);
    }
}
