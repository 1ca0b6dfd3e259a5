/*
 * Shows the rent-and-sell home screen. It has a five-column menu grid, two-column grids of rental
 * and sale listings, and a paged vertical list of recommended houses, all filled from JSON POSTs
 * to one house API endpoint. onCreate binds the views and calls init. init wires the
 * pull-to-refresh and load-more gestures, creates each adapter with an empty list, attaches the
 * click listeners, and fires the home-data request and the first recommendation page. Each
 * response callback stores its parsed list in a field and hands that same list to the matching
 * adapter, and the click handlers read items from those fields by adapter position. mPage is
 * shared by the first-page and load-more requests.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.QualityRentHouseMenuAdapter;
import com.valdetix.nsy.adapter.RecommendHouseForYouInRentAndSellAdapter;
import com.valdetix.nsy.adapter.RecommendRentHouseAdapter;
import com.valdetix.nsy.adapter.SecondHandHouseAdapter;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.RentAndSellHouseHomeDataRequest;
import com.valdetix.nsy.model.RentAndSellHouseHomeDataResponse;
import com.valdetix.nsy.model.WantRentHouseRecommendForYouRequest;
import com.valdetix.nsy.model.WantRentHouseRecommendForYouResponse;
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
 * 品质租售的界面
 */

public class QualityRentAndSellHouseActivity extends BaseActivity {
    /**
     * Log tag for every Log.i call in this activity, including the raw server responses logged on
     * each successful reply.
     */
    private static final String TAG = "QualityRentAndSellHouseActivity";

    /**
     * Clicking this search box opens SearchBuildingForRentAndSellActivity; no text from it is read
     * anywhere in this class.
     */
    private EditText mEtSearch;

    /**
     * Heading above the recommendation list; made visible when the current recommendation list has
     * at least one item and hidden otherwise.
     */
    private TextView mTvRecommendForYou;

    /**
     * Pull-to-refresh reloads the home data and restarts recommendations at page 1; load-more
     * appends the next recommendation page.
     */
    private SmartRefreshLayout mRefreshLayout;

    private RecyclerView mRvMenuClasses;
    private QualityRentHouseMenuAdapter mQualityRentHouseMenuAdapter;

    /**
     * Menu entries from the last successful home-data response, null until one arrives. The menu
     * click handler indexes this field by position, so it must stay the same list the adapter was
     * given.
     */
    private List<RentAndSellHouseHomeDataResponse.ResultBean.DataBean.MenuListBean> mMenuList;

    private RecyclerView mRvRentHouse;
    private RecommendRentHouseAdapter mRentHouseAdapter;

    /**
     * Rental entries from the last successful home-data response, read by position in the rental
     * grid click handler.
     */
    private List<RentAndSellHouseHomeDataResponse.ResultBean.DataBean.RentalListBean> mRentalList;

    private RecyclerView mRvSecondHandHouse;
    private SecondHandHouseAdapter mSecondHouseAdapter;

    /**
     * Sale entries from the last successful home-data response, read by position in the sale grid
     * click handler.
     */
    private List<RentAndSellHouseHomeDataResponse.ResultBean.DataBean.SaleListBean> mSaleList;

    private RecyclerView mRvRecommendForYou;
    private RecommendHouseForYouInRentAndSellAdapter mRecommendHouseForYouAdapter;


    /**
     * Recommended houses across all loaded pages: replaced by a page-1 response and extended by
     * each successful load-more response.
     */
    private List<WantRentHouseRecommendForYouResponse.ResultBean.DataBean> mRecommendList;

    /**
     * Number of the recommendation page last requested, starting at 1. Load-more increments it
     * before sending and decrements it on error, non-success status or parse failure, so the next
     * load-more retries the same page. Example: after page 1 it becomes 2; a network error sets it
     * back to 1, and the next load-more asks for page 2 again.
     */
    private int mPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_rent_house);

        View view = findViewById(R.id.iv_back_icon);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon just closes this screen.
                finish();
            }
        });

        mEtSearch = findViewById(R.id.et_search);
        mEtSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(QualityRentAndSellHouseActivity.this, SearchBuildingForRentAndSellActivity.class);
                startActivity(intent);
            }
        });

        mTvRecommendForYou = findViewById(R.id.tv_recommend_for_you);

        mRefreshLayout = findViewById(R.id.refresh_layout);
        // Overscroll bounce and nested scrolling are turned off on the refresh container; init
        // also turns off nested scrolling on the listing RecyclerViews.
        mRefreshLayout.setEnableOverScrollBounce(false);
        mRefreshLayout.setNestedScrollingEnabled(false);

        mRvMenuClasses = findViewById(R.id.rv_menu_classes);

        mRvRentHouse = findViewById(R.id.rv_recommend_rent_house);
        mRvSecondHandHouse = findViewById(R.id.rv_recommend_second_hand_house);

        mRvRecommendForYou = findViewById(R.id.rv_recommend_for_you);

        init();
    }

    /**
     * Wires listeners and adapters first and only then starts the two network requests, so every
     * adapter exists before a response can call setList on it.
     */
    private void init() {

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // finishRefresh(1000) ends the refresh animation after a fixed delay, not when the
                // responses return; the two requests run independently of the animation and of
                // each other.
                refreshlayout.finishRefresh(1000);
                requestData();
                requestRecommendHouseListData();
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The load-more indicator also stops after a fixed delay, whether or not the next
                // page has arrived.
                refreshlayout.finishLoadmore(1000);
                loadMoreRecommendHouseListData();
            }
        });


        // The menu adapter starts empty; real entries come from requestData's response through
        // setList.
        final List<RentAndSellHouseHomeDataResponse.ResultBean.DataBean.MenuListBean> menuList = new ArrayList<>();

        mQualityRentHouseMenuAdapter = new QualityRentHouseMenuAdapter(this, menuList);
        mRvMenuClasses.setAdapter(mQualityRentHouseMenuAdapter);
        mRvMenuClasses.setLayoutManager(new GridLayoutManager(this, 5));
        mRvMenuClasses.setHasFixedSize(true);

        mQualityRentHouseMenuAdapter.setOnItemClickListener(new QualityRentHouseMenuAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Dispatches on the entry's tag. "rental" opens WantRentHouseActivity, "sale"
                // opens WantBuyHouseActivity, "release" is gated on login, and "evaluate" and
                // "url" open WebPageActivity with the entry's link. Any other tag does nothing.
                RentAndSellHouseHomeDataResponse.ResultBean.DataBean.MenuListBean menuListBean = mMenuList.get(position);
                if ("rental".equals(mMenuList.get(position).getTag())) {
                    Intent intent = new Intent(QualityRentAndSellHouseActivity.this, WantRentHouseActivity.class);
                    startActivity(intent);

                } else if ("sale".equals(mMenuList.get(position).getTag())) {
                    Intent intent = new Intent(QualityRentAndSellHouseActivity.this, WantBuyHouseActivity.class);
                    startActivity(intent);

                } else if ("release".equals(mMenuList.get(position).getTag())) {

                    //登录后才可以来进入
                    if (MyApplication.getApplication().isLogin()) {
                        // Publishing a listing is only opened for a logged-in user.
                        Intent intent = new Intent(QualityRentAndSellHouseActivity.this, HouseSourceReleaseActivity.class);
                        startActivity(intent);

                    } else {
                        // Without login, a toast is shown and LoginActivity opens with the extra
                        // fromWhere set to "fromPlatformActivity".
                        ToastUtils.show("请先登录");
                        Intent intent = new Intent(QualityRentAndSellHouseActivity.this, LoginActivity.class);
                        intent.putExtra("fromWhere", "fromPlatformActivity");
                        startActivity(intent);
                    }

                } else if ("evaluate".equals(mMenuList.get(position).getTag())) {
                    // Both web-page branches pass the entry's link as webUrl and differ only in
                    // the fixed webTitle extra.
                    if (menuListBean != null) {
                        String linkUrl = menuListBean.getLinkUrl();

                        Intent intent = new Intent(QualityRentAndSellHouseActivity.this, WebPageActivity.class);
                        intent.putExtra("webUrl", linkUrl);
                        intent.putExtra("webTitle", "房屋评估");
                        startActivity(intent);
                    }

                } else if ("url".equals(mMenuList.get(position).getTag())) {
                    if (menuListBean != null) {
                        String linkUrl = menuListBean.getLinkUrl();
                        Intent intent = new Intent(QualityRentAndSellHouseActivity.this, WebPageActivity.class);
                        intent.putExtra("webUrl", linkUrl);
                        intent.putExtra("webTitle", "企业承诺");
                        startActivity(intent);
                    }

                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });

        // Only builds the rental adapter when none exists yet; the other adapters are built
        // unconditionally.
        if (mRentHouseAdapter == null) {
            final List<RentAndSellHouseHomeDataResponse.ResultBean.DataBean.RentalListBean> videoList = new ArrayList<>();

            mRentHouseAdapter = new RecommendRentHouseAdapter(this, videoList);
            mRvRentHouse.setAdapter(mRentHouseAdapter);
            mRvRentHouse.setLayoutManager(new GridLayoutManager(this, 2));
            mRvRentHouse.setHasFixedSize(true);
            mRvRentHouse.setNestedScrollingEnabled(false);
        }

        mRentHouseAdapter.setOnItemClickIntoDetailListener(new RecommendRentHouseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Routes by infoType: "1" opens the rent detail, "2" the sale detail, and "3"
                // QualityNiceHouseBuildingDetailActivity, each with infoId as the houseId extra. A
                // null type or id, or any other type, opens nothing. The sale and recommendation
                // lists use the same routing.
                RentAndSellHouseHomeDataResponse.ResultBean.DataBean.RentalListBean rentalListBean = mRentalList.get(position);
                if (rentalListBean != null) {
                    String infoType = rentalListBean.getInfoType();
                    String infoId = rentalListBean.getInfoId();

                    Log.i(TAG, "infoType: " + infoType + " targetId: " + infoId);
                    if (rentalListBean != null && infoType != null && infoId != null) {
                        if ("1".equals(infoType)) {//出租
                            Intent intent = new Intent(QualityRentAndSellHouseActivity.this, QualityNiceHouseBuildingDetailForRentActivity.class);
                            intent.putExtra("houseId", infoId);
                            startActivity(intent);

                        } else if ("2".equals(infoType)) {//出售
                            Intent intent = new Intent(QualityRentAndSellHouseActivity.this, QualityNiceHouseBuildingDetailForSellActivity.class);
                            intent.putExtra("houseId", infoId);
                            startActivity(intent);

                        } else if ("3".equals(infoType)) {//品寓
                            Intent intent = new Intent(QualityRentAndSellHouseActivity.this, QualityNiceHouseBuildingDetailActivity.class);
                            intent.putExtra("houseId", infoId);
                            startActivity(intent);
                        }
                    }
                }

            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });


        // The sale grid is also two columns with nested scrolling off, like the rental grid.
        mRvSecondHandHouse.setLayoutManager(new GridLayoutManager(this, 2));
        mRvSecondHandHouse.setNestedScrollingEnabled(false);
        final List<RentAndSellHouseHomeDataResponse.ResultBean.DataBean.SaleListBean> saleList = new ArrayList<>();
        mSecondHouseAdapter = new SecondHandHouseAdapter(this, saleList);
        mRvSecondHandHouse.setAdapter(mSecondHouseAdapter);

        mSecondHouseAdapter.setOnItemClickIntoDetailListener(new SecondHandHouseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Same infoType routing as the rental grid, but the item is read from mSaleList.
                RentAndSellHouseHomeDataResponse.ResultBean.DataBean.SaleListBean saleListBean = mSaleList.get(position);
                if (saleListBean != null) {
                    String infoType = saleListBean.getInfoType();
                    String infoId = saleListBean.getInfoId();

                    Log.i(TAG, "infoType: " + infoType + " targetId: " + infoId);
                    if (saleListBean != null && infoType != null && infoId != null) {
                        if ("1".equals(infoType)) {//出租
                            Intent intent = new Intent(QualityRentAndSellHouseActivity.this, QualityNiceHouseBuildingDetailForRentActivity.class);
                            intent.putExtra("houseId", infoId);
                            startActivity(intent);

                        } else if ("2".equals(infoType)) {//出售
                            Intent intent = new Intent(QualityRentAndSellHouseActivity.this, QualityNiceHouseBuildingDetailForSellActivity.class);
                            intent.putExtra("houseId", infoId);
                            startActivity(intent);

                        } else if ("3".equals(infoType)) {//品寓
                            Intent intent = new Intent(QualityRentAndSellHouseActivity.this, QualityNiceHouseBuildingDetailActivity.class);
                            intent.putExtra("houseId", infoId);
                            startActivity(intent);
                        }
                    }
                }

            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });

        // The recommendations are a single vertical, non-reversed column rather than a grid.
        mRvRecommendForYou.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRvRecommendForYou.setNestedScrollingEnabled(false);

        final List<WantRentHouseRecommendForYouResponse.ResultBean.DataBean> housesList = new ArrayList<>();

        mRecommendHouseForYouAdapter = new RecommendHouseForYouInRentAndSellAdapter(this, housesList);
        mRvRecommendForYou.setAdapter(mRecommendHouseForYouAdapter);

        mRecommendHouseForYouAdapter.setOnItemClickListener(new RecommendHouseForYouInRentAndSellAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads from mRecommendList, which holds every page loaded so far, so positions
                // past the first page resolve to appended items.
                WantRentHouseRecommendForYouResponse.ResultBean.DataBean dataBean = mRecommendList.get(position);
                if (dataBean != null) {
                    String infoType = dataBean.getInfoType();
                    String infoId = dataBean.getInfoId();

                    Log.i(TAG, "infoType: " + infoType + " targetId: " + infoId);
                    if (dataBean != null && infoType != null && infoId != null) {
                        if ("1".equals(infoType)) {//出租
                            Intent intent = new Intent(QualityRentAndSellHouseActivity.this, QualityNiceHouseBuildingDetailForRentActivity.class);
                            intent.putExtra("houseId", infoId);
                            startActivity(intent);

                        } else if ("2".equals(infoType)) {//出售
                            Intent intent = new Intent(QualityRentAndSellHouseActivity.this, QualityNiceHouseBuildingDetailForSellActivity.class);
                            intent.putExtra("houseId", infoId);
                            startActivity(intent);

                        } else if ("3".equals(infoType)) {//品寓
                            Intent intent = new Intent(QualityRentAndSellHouseActivity.this, QualityNiceHouseBuildingDetailActivity.class);
                            intent.putExtra("houseId", infoId);
                            startActivity(intent);
                        }
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });

        // Initial load. The two requests are asynchronous and may finish in either order; each
        // callback touches only its own fields and adapters.
        requestData();
        requestRecommendHouseListData();
    }

    // 请求推荐列表的数据
    private void requestRecommendHouseListData() {
        // A refresh or initial load always restarts at page 1, dropping any pages loaded with
        // load-more.
        mPage = 1;
        PostStringBuilder postStringBuilder = OkHttpUtils.postString()
                .url("https://www.house-service.example/api/v1/house/index.aspx");

        WantRentHouseRecommendForYouRequest request;
        // A logged-in user's auth key goes in the params; an anonymous request sends an empty
        // string in its place.
        if (MyApplication.getApplication().isLogin()) {
            request = new WantRentHouseRecommendForYouRequest(2,
                    "recommendInfoList",
                    new WantRentHouseRecommendForYouRequest.ParamsBean("1",
                            mPage,
                            "10",
                            MyApplication.getApplication().currentUser.getAuthKey())
            );
        } else {
            request = new WantRentHouseRecommendForYouRequest(2,
                    "recommendInfoList",
                    new WantRentHouseRecommendForYouRequest.ParamsBean("1",
                            mPage,
                            "10",
                            "")
            );
        }

        // The request body is serialized with Gson and sent as JSON; the response is parsed with
        // fastjson.
        postStringBuilder.content(new Gson().toJson(request));
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network failure only a toast is shown; the list already displayed is kept.
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i(TAG, "QualityRentAndSellHouseActivity 为你推荐: " + response);

                try {
                    // A response without a result object throws inside this try and is only
                    // logged, leaving the list unchanged.
                    WantRentHouseRecommendForYouResponse wantRentHouseRecommendForYouResponse =
                            JSONObject.parseObject(response, WantRentHouseRecommendForYouResponse.class);
                    WantRentHouseRecommendForYouResponse.ResultBean result = wantRentHouseRecommendForYouResponse.getResult();

                    String status = result.getStatus();
                    if ("success".equals(status)) {

                        // Replaces the whole list with page 1, and the heading follows whether
                        // that page is empty.
                        mRecommendList = result.getData();
                        if (mRecommendList != null && mRecommendList.size() > 0) {
                            mTvRecommendForYou.setVisibility(View.VISIBLE);
                        } else {
                            mTvRecommendForYou.setVisibility(View.GONE);
                        }

                        // The adapter receives the same list object that this activity indexes on
                        // click, so positions in both agree.
                        mRecommendHouseForYouAdapter.setList(mRecommendList);
                        mRecommendHouseForYouAdapter.notifyDataSetChanged();
                    }

                } catch (Exception e) {
                    Log.i(TAG, "品致租售界面 为你推荐房屋列表数据解析报错");
                }

            }
        });
    }

    private void loadMoreRecommendHouseListData() {
        // The page is incremented before the request is built, so the body carries the next page
        // number.
        mPage = mPage + 1;
        PostStringBuilder postStringBuilder = OkHttpUtils.postString()
                .url("https://www.house-service.example/api/v1/house/index.aspx");

        WantRentHouseRecommendForYouRequest request;
        if (MyApplication.getApplication().isLogin()) {
            request = new WantRentHouseRecommendForYouRequest(2,
                    "recommendInfoList",
                    new WantRentHouseRecommendForYouRequest.ParamsBean("1",
                            mPage,
                            "10",
                            MyApplication.getApplication().currentUser.getAuthKey())
            );
        } else {
            request = new WantRentHouseRecommendForYouRequest(2,
                    "recommendInfoList",
                    new WantRentHouseRecommendForYouRequest.ParamsBean("1",
                            mPage,
                            "10",
                            "")
            );
        }

        postStringBuilder.content(new Gson().toJson(request));
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
                // Rolls back the increment so the failed page is requested again next time.
                mPage = mPage - 1;
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i(TAG, "QualityRentAndSellHouseActivity 为你推荐: " + response);

                try {
                    WantRentHouseRecommendForYouResponse wantRentHouseRecommendForYouResponse =
                            JSONObject.parseObject(response, WantRentHouseRecommendForYouResponse.class);
                    WantRentHouseRecommendForYouResponse.ResultBean result = wantRentHouseRecommendForYouResponse.getResult();

                    String status = result.getStatus();
                    if ("success".equals(status)) {

                        // Appends the new page to the accumulated list; the heading stays visible
                        // whenever the combined list is non-empty.
                        mRecommendList.addAll(result.getData());
                        if (mRecommendList != null && mRecommendList.size() > 0) {
                            mTvRecommendForYou.setVisibility(View.VISIBLE);
                        } else {
                            mTvRecommendForYou.setVisibility(View.GONE);
                        }

                        mRecommendHouseForYouAdapter.setList(mRecommendList);
                        mRecommendHouseForYouAdapter.notifyDataSetChanged();
                    } else {
                        // A non-success status also rolls the page back.
                        mPage = mPage - 1;
                    }

                } catch (Exception e) {
                    // A parse failure rolls the page back as well, keeping mPage equal to the last
                    // page actually appended.
                    mPage = mPage - 1;
                    Log.i(TAG, "品致租售界面 为你推荐房屋列表数据解析报错");
                }
            }
        });
    }

    /**
     * Fetches the menu, rental and sale sections in one "rentalIndex" call with an empty params
     * object; this call is not paged.
     */
    private void requestData() {
        PostStringBuilder postStringBuilder = OkHttpUtils.postString()
                .url("https://www.house-service.example/api/v1/house/index.aspx");

        RentAndSellHouseHomeDataRequest request = new RentAndSellHouseHomeDataRequest(2,
                "rentalIndex",
                new RentAndSellHouseHomeDataRequest.ParamsBean()
        );

        postStringBuilder.content(new Gson().toJson(request));
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i(TAG, "QualityRentAndSellHouseActivity : " + response);

                try {
                    RentAndSellHouseHomeDataResponse rentAndSellHouseHomeDataResponse =
                            JSONObject.parseObject(response, RentAndSellHouseHomeDataResponse.class);
                    RentAndSellHouseHomeDataResponse.ResultBean result = rentAndSellHouseHomeDataResponse.getResult();

                    String status = result.getStatus();
                    if ("success".equals(status)) {
                        // All three sections are replaced from the same response. If the data
                        // object is missing, the first call here throws before any field changes,
                        // so the earlier lists stay in place.
                        mMenuList = result.getData().getMenuList();
                        mQualityRentHouseMenuAdapter.setList(mMenuList);
                        mQualityRentHouseMenuAdapter.notifyDataSetChanged();

                        mRentalList = result.getData().getRentalList();
                        mRentHouseAdapter.setList(mRentalList);
                        mRentHouseAdapter.notifyDataSetChanged();

                        mSaleList = result.getData().getSaleList();
                        mSecondHouseAdapter.setList(mSaleList);
                        mSecondHouseAdapter.notifyDataSetChanged();
                    }

                } catch (Exception e) {
                    Log.i(TAG, "品致租售界面 数据解析报错");
                }

            }
        });
    }
}
