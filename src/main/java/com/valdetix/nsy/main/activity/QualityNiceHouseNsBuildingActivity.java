/*
 * Shows a two-column grid of buildings fetched from the server and opens a building detail screen
 * when one is tapped. onCreate binds the views, then init wires the refresh layout, builds the
 * grid with an empty adapter and sends the first request. refreshData posts a JSON body naming the
 * "buildinghome_projectList" action, carrying the user's auth key when logged in and an empty
 * string otherwise. On a "success" status the returned list replaces both mNsBuildingList and the
 * adapter's list. Pull-to-refresh and load-more both repeat that same full request, so the list is
 * replaced each time and never appended to.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.QualityNiceHouseNsBuildingAdapter;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.QualityNiceHouseNsBuildingRequest;
import com.valdetix.nsy.model.QualityNiceHouseNsBuildingResponse;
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

// 楼盘列表
public class QualityNiceHouseNsBuildingActivity extends BaseActivity {
    private static final String TAG = "QualityNiceHouseNsBuildingActivity";

    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRvNiceBuilding;
    private QualityNiceHouseNsBuildingAdapter mQualityNiceHouseNsBuildingAdapter;
    /**
     * Holds the list the adapter was last given. Item clicks index into it by adapter position, so
     * it is reassigned alongside every setList call.
     */
    private List<QualityNiceHouseNsBuildingResponse.ResultBean.DataBean> mNsBuildingList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_nice_house_ns_building);

        findViewById(R.id.iv_back_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRefreshLayout = findViewById(R.id.refresh_layout);
        mRvNiceBuilding = findViewById(R.id.rv_nice_building);
        init();
    }
    private void init() {
        initRefreshLayout();
        initRvAndAdapter();
        refreshData();
    }
    // 初始化 Rv 和 Adapter
    private void initRvAndAdapter() {
        // Two items per row.
        mRvNiceBuilding.setLayoutManager(new GridLayoutManager(this, 2));
        mRvNiceBuilding.setHasFixedSize(true);
        mRvNiceBuilding.setNestedScrollingEnabled(false);
        // Starts with an empty list so the grid can render before the first response arrives.
        mQualityNiceHouseNsBuildingAdapter = new QualityNiceHouseNsBuildingAdapter(QualityNiceHouseNsBuildingActivity.this, new ArrayList<>());
        mRvNiceBuilding.setAdapter(mQualityNiceHouseNsBuildingAdapter);
        mQualityNiceHouseNsBuildingAdapter.setOnItemClickListener(new QualityNiceHouseNsBuildingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter position maps straight into mNsBuildingList because that is the list
                // the adapter displays. The id is passed to the detail screen under the "houseId"
                // extra.
                String houseId = mNsBuildingList.get(position).getHouseId();
                Intent intent = new Intent(QualityNiceHouseNsBuildingActivity.this, QualityNiceHouseBuildingDetailActivity.class);
                intent.putExtra("houseId", houseId);
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    // 初始化刷新布局
    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // finishRefresh(1000) closes the header after a fixed delay, whether or not the
                // request has finished.
                refreshlayout.finishRefresh(1000);
                refreshData();
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load more re-runs the full first request instead of asking for another page, so
                // the grid is replaced with a fresh copy of the same list.
                refreshlayout.finishLoadmore(1000);
                refreshData();
            }
        });
    }
    private void refreshData() {
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.sample-host.example/api/v1/house/index.aspx");

        // 若已登录
        QualityNiceHouseNsBuildingRequest qualityNiceHouseNsBuildingRequest;
        // The two branches differ only in the auth key. Logged-out requests send an empty key.
        if (MyApplication.getApplication().isLogin()) {
            qualityNiceHouseNsBuildingRequest = new QualityNiceHouseNsBuildingRequest(2, "buildinghome_projectList", new QualityNiceHouseNsBuildingRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey()));
        }
        // 若未登录
        else {
            qualityNiceHouseNsBuildingRequest = new QualityNiceHouseNsBuildingRequest(2, "buildinghome_projectList", new QualityNiceHouseNsBuildingRequest.ParamsBean(""));
        }
        postStringBuilder.content(new Gson().toJson(qualityNiceHouseNsBuildingRequest));
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure leaves the current list as it is and only shows a toast.
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                // A null parsed result or a body with no result object is handled like a
                // non-success status.
                QualityNiceHouseNsBuildingResponse qualityNiceHouseNsBuildingResponse = JSONObject.parseObject(response, QualityNiceHouseNsBuildingResponse.class);
                QualityNiceHouseNsBuildingResponse.ResultBean resultBean = qualityNiceHouseNsBuildingResponse == null ? null : qualityNiceHouseNsBuildingResponse.getResult();
                String status = resultBean == null ? null : resultBean.getStatus();
                // Any other status, including a missing one, clears the grid.
                if ("success".equals(status)) {
                    mNsBuildingList = resultBean.getData();
                    mQualityNiceHouseNsBuildingAdapter.setList(mNsBuildingList);
                    mQualityNiceHouseNsBuildingAdapter.notifyDataSetChanged();
                } else {
                    // An empty list rather than null, so the adapter and later click lookups still
                    // get a list.
                    mNsBuildingList = new ArrayList<>();
                    mQualityNiceHouseNsBuildingAdapter.setList(mNsBuildingList);
                    mQualityNiceHouseNsBuildingAdapter.notifyDataSetChanged();
                }



            }
        });
    }

}
