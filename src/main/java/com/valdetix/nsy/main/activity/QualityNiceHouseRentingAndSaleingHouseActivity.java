/*
 * Shows a paged vertical list of houses for one village, either for rent or for sale depending on
 * the "rent_and_sell_type" extra, and opens the detail screen that matches each item's own info
 * type. onCreate reads the "id" and type extras into mVillageId and mInfoType and sets the title.
 * init then wires the refresh layout, builds the adapter and loads page 1. refreshData resets
 * mPage to 1 and replaces mHouseDataList, while loadMoreHouseListData increments mPage first and
 * appends to that list, rolling mPage back when the request fails or does not succeed. Both build
 * the same "infoList" request with a page size of "10", differing only in the page number.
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
import com.valdetix.nsy.adapter.QualityNiceHouseRentingAndSaleingHouseListAdapter;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.WantRentHouseListRequest;
import com.valdetix.nsy.model.WantRentHouseListResponse;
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

// 正在出租 / 在售二手房 房屋列表
public class QualityNiceHouseRentingAndSaleingHouseActivity extends BaseActivity {
    private static final String TAG = "QualityNiceHouseRentingAndSaleingHouseActivity";

    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRvNiceBuilding;
    private QualityNiceHouseRentingAndSaleingHouseListAdapter mWantRentHouseListAdapter;
    /**
     * Replaced on refresh and grown in place by load more. After each response it is the adapter's
     * own list, so click positions index into it directly.
     */
    private List<WantRentHouseListResponse.ResultBean.DataBean> mHouseDataList;

    /**
     * One-based page number sent with each request. Refresh resets it to 1, and load more
     * increments it before sending and decrements it on failure, so the next attempt asks for the
     * same page.
     */
    private int mPage;
    /**
     * Stays "0" when the launching intent carries no "id" extra.
     */
    private String mVillageId = "0";
    private TextView mTvTitle;
    private String mInfoType; // 此页面数据列表的信息类型 1代表出租 2代表售卖


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_nice_house_renting_and_saleing_building);
        mTvTitle = findViewById(R.id.tv_title);

        // 获取小区 id 与页面类型，并设置标题
        Intent intent = getIntent();
        String villageId = intent.getStringExtra("id");
        if (villageId != null) {
            mVillageId = villageId;
        }
        // Any value other than "RENT" or "SALE", or no extra at all, leaves mInfoType null and the
        // title unchanged from the layout. The null is then passed into the request parameters.
        String rent_and_sell_type = intent.getStringExtra("rent_and_sell_type");
        if ("RENT".equals(rent_and_sell_type)) {
            mInfoType = "1";
            mTvTitle.setText("正在出租");
        } else if ("SALE".equals(rent_and_sell_type)) {
            mInfoType = "2";
            mTvTitle.setText("在售二手房");
        }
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
        // A single vertical column, not reversed.
        mRvNiceBuilding.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mWantRentHouseListAdapter = new QualityNiceHouseRentingAndSaleingHouseListAdapter(QualityNiceHouseRentingAndSaleingHouseActivity.this, new ArrayList<>());
        mRvNiceBuilding.setAdapter(mWantRentHouseListAdapter);
        mWantRentHouseListAdapter.setOnItemClickListener(new QualityNiceHouseRentingAndSaleingHouseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter position maps into mHouseDataList because the adapter displays that
                // same list.
                WantRentHouseListResponse.ResultBean.DataBean dataBean = mHouseDataList.get(position);
                if (dataBean == null) {
                    return;
                }
                String infoType = dataBean.getInfoType();
                String infoId = dataBean.getInfoId();

                Log.i(TAG, "infoType: " + infoType + " targetId: " + infoId);

                // Navigation needs both the type and the id to build the detail intent, so a
                // missing one stops here.
                if (dataBean == null || infoType == null || infoId == null) {
                    return;
                }

                // 跳转至出租房屋详情页面
                if ("1".equals(infoType)) {
                    Intent intent = new Intent(QualityNiceHouseRentingAndSaleingHouseActivity.this, QualityNiceHouseBuildingDetailForRentActivity.class);
                    intent.putExtra("houseId", infoId);
                    startActivity(intent);
                }
                // 跳转至在售二手房房屋详情页面
                else if ("2".equals(infoType)) {
                    Intent intent = new Intent(QualityNiceHouseRentingAndSaleingHouseActivity.this, QualityNiceHouseBuildingDetailForSellActivity.class);
                    intent.putExtra("houseId", infoId);
                    startActivity(intent);
                }
                // 跳转至楼盘详情页
                else if ("3".equals(infoType)) {
                    Intent intent = new Intent(QualityNiceHouseRentingAndSaleingHouseActivity.this, QualityNiceHouseBuildingDetailActivity.class);
                    intent.putExtra("houseId", infoId);
                    startActivity(intent);
                }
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
                // finishRefresh(1000) closes the header after a fixed delay, independent of when
                // the response arrives.
                refreshlayout.finishRefresh(1000);
                refreshData();
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadmore(1000);
                // Unlike pull-to-refresh, this goes through the paged append path.
                loadMoreHouseListData();
            }
        });
    }
    private void refreshData() {
        // Reset before the request is built, so it asks for the first page even after several
        // load-mores. For example, with pages 1 to 3 shown mPage is 3; a refresh sends page 1, and
        // the next load more sends page 2.
        mPage = 1;
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.sample-host.example/api/v1/house/index.aspx");

        // 若已登录
        WantRentHouseListRequest wantRentHouseListRequest;
        if (MyApplication.getApplication().isLogin()) {
            // Only mPage, the page size "10", mInfoType and mVillageId vary here. The remaining
            // arguments are the same fixed values on every request.
            wantRentHouseListRequest = new WantRentHouseListRequest(2, "infoList", new WantRentHouseListRequest.ParamsBean("", mPage, "10", mInfoType, mVillageId, "0", "0", "0", "", "0", ""));
        }
        // 若未登录
        else {
            wantRentHouseListRequest = new WantRentHouseListRequest(2, "infoList", new WantRentHouseListRequest.ParamsBean("", mPage, "10", mInfoType, mVillageId, "0", "0", "0", "", "0", ""));
        }
        postStringBuilder.content(new Gson().toJson(wantRentHouseListRequest));
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network error both the list and mPage stay as they were.
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i(TAG, "QualityNiceHouseRentingAndSaleingHouseActivity : " + response);

                // A null parse result or a missing result object throws inside the try. Such
                // bodies are only logged and leave the list unchanged.
                try {
                    WantRentHouseListResponse qualityNiceHouseNsBuildingResponse = JSONObject.parseObject(response, WantRentHouseListResponse.class);
                    WantRentHouseListResponse.ResultBean resultBean = qualityNiceHouseNsBuildingResponse.getResult();
                    String status = resultBean.getStatus();
                    if ("success".equals(status)) {
                        mHouseDataList = resultBean.getData();
                        mWantRentHouseListAdapter.setList(mHouseDataList);
                        mWantRentHouseListAdapter.notifyDataSetChanged();
                    } else {
                        // A non-success status empties the list shown by refresh.
                        mHouseDataList = new ArrayList<>();
                        mWantRentHouseListAdapter.setList(mHouseDataList);
                        mWantRentHouseListAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    Log.i(TAG, "我要租房界面 房屋列表数据解析报错");
                }

            }
        });
    }

    private void loadMoreHouseListData() {
        // Incremented before the request so it names the next page. For example, with page 1 shown
        // this sends page 2.
        mPage++;
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.sample-host.example/api/v1/house/index.aspx");

        // 若已登录
        WantRentHouseListRequest wantRentHouseListRequest;
        if (MyApplication.getApplication().isLogin()) {
            wantRentHouseListRequest = new WantRentHouseListRequest(2, "infoList", new WantRentHouseListRequest.ParamsBean("", mPage, "10", mInfoType, mVillageId, "0", "0", "0", "", "0", ""));
        }
        // 若未登录
        else {
            wantRentHouseListRequest = new WantRentHouseListRequest(2, "infoList", new WantRentHouseListRequest.ParamsBean("", mPage, "10", mInfoType, mVillageId, "0", "0", "0", "", "0", ""));
        }
        postStringBuilder.content(new Gson().toJson(wantRentHouseListRequest));
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
                // Undoes the increment so the next load more asks for the same page again. For
                // example, a failed request for page 3 leaves mPage at 2.
                mPage--;
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i(TAG, "QualityNiceHouseRentingAndSaleingHouseActivity : " + response);
                try {
                    WantRentHouseListResponse wantRentHouseListResponse = JSONObject.parseObject(response, WantRentHouseListResponse.class);
                    WantRentHouseListResponse.ResultBean resultBean = wantRentHouseListResponse.getResult();
                    String status = resultBean.getStatus();
                    if ("success".equals(status)) {
                        // Appends into the list the adapter already holds, then setList with the
                        // same reference and a full notify redraws every row. A null data list
                        // makes addAll throw, and the catch rolls the page back.
                        mHouseDataList.addAll(resultBean.getData());
                        mWantRentHouseListAdapter.setList(mHouseDataList);
                        mWantRentHouseListAdapter.notifyDataSetChanged();
                    } else {
                        // A non-success status keeps the rows already shown and rolls the page
                        // back, unlike refresh, which clears the list.
                        mPage--;
                    }
                } catch (Exception e) {
                    // A parse failure also rolls the page back, so the same page is requested on
                    // the next load more.
                    mPage--;
                    Log.i(TAG, "我要租房界面 加载更多 房屋列表数据解析报错");
                }



            }
        });
    }



}
