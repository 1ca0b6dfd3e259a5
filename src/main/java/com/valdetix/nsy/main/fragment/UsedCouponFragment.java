/*
 * Shows the signed-in user's coupons requested with the value "1" in a paged RecyclerView with
 * pull-to-refresh and load-more. onCreateView inflates the layout, registers on the default
 * EventBus and runs init. init sets up the adapter with a single link-click listener, sends the
 * first page request, then hooks up the gestures. refreshData and loadMoreData post the same JSON
 * request with the page number from mPage. Their callbacks replace or extend mCouponList, which
 * backs both the adapter and the click handling; a "refresh_coupon_list" event reloads page 1.
 */
package com.valdetix.nsy.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.CouponListAdapter;
import com.valdetix.nsy.main.activity.ActivityWebPageActivity;
import com.valdetix.nsy.main.activity.WebPageActivity;
import com.valdetix.nsy.main.base.BaseListFragment;
import com.valdetix.nsy.model.CouponListRequest;
import com.valdetix.nsy.model.CouponListResponse;
import com.valdetix.nsy.model.MessageEvent;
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
 * @Desc 已使用的优惠券界面
 */

public class UsedCouponFragment extends BaseListFragment {
    private static final String TAG = "UsedCouponFragment";

    private SmartRefreshLayout mRefresh;
    private RecyclerView mRv;

    private CouponListAdapter mAdapter;
    /**
     * Null until the first successful refresh, then shared with the adapter, so positions from
     * clicks index into the rows shown.
     */
    private List<CouponListResponse.ResultBean.CouponBean> mCouponList;

    /**
     * One-based page counter: 1 after refreshData, raised by loadMoreData before each request and
     * lowered again when that request fails.
     */
    private int mPage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_used_coupon, container, false);
        mRefresh = view.findViewById(R.id.refresh_used_coupon);
        mRv = view.findViewById(R.id.rv_used_coupon);
        // A recreated view runs onCreateView again on the same instance, and EventBus rejects a
        // second registration, so the check keeps it to one.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        init();
        return view;
    }

    @Override
    public void onDestroy() {
        // Undoes the one registration from onCreateView when the instance is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread; only the "refresh_coupon_list" message triggers a reload from page
     * 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if ("refresh_coupon_list".equals(event.getMessage())){
            refreshData();
            Log.i(TAG, "刷新优惠券数据");
        }
    }

    @Override
    public void init() {
        // initRvAndAdapter must run first because it creates mAdapter and sends the first request
        // that fills it.
        initRvAndAdapter();
        initRefreshLayout();
    }

    @Override
    public void initRvAndAdapter() {
        mRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // An empty starting list gives the RecyclerView an adapter before the first response
        // arrives.
        mAdapter = new CouponListAdapter(getActivity(), new ArrayList<CouponListResponse.ResultBean.CouponBean>());
        mRv.setAdapter(mAdapter);
        // Only this link listener is set here; no go-to-shopping listener is registered on this
        // adapter.
        mAdapter.setOnItemClickIntoClearCarListener(new CouponListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Skips clicks while mCouponList is still null, before any successful refresh.
                if (mCouponList != null && mCouponList.size() > 0) {
                    String linkUrlForApp = mCouponList.get(position).getLinkUrlForApp();
                    boolean curvedDisplay = mCouponList.get(position).isCurvedDisplay();
                    // Only links that can load as a page are opened; hooks, "#" and empty values
                    // are skipped, and so is a missing link.
                    if (linkUrlForApp != null && !linkUrlForApp.contains("openWin") && !linkUrlForApp.contains("javascript") && !"#".equals(linkUrlForApp) && !"".equals(linkUrlForApp)){
                        // curvedDisplay decides which web screen opens; both get the link and an
                        // empty title.
                        if (curvedDisplay) {
                            //跳转浏览页面
                            Intent intent = new Intent(getActivity(), ActivityWebPageActivity.class);
                            intent.putExtra("webUrl", linkUrlForApp);
                            intent.putExtra("webTitle", "");
                            startActivity(intent);
                        } else {
                            //跳转浏览页面
                            Intent intent = new Intent(getActivity(), WebPageActivity.class);
                            intent.putExtra("webUrl", linkUrlForApp);
                            intent.putExtra("webTitle", "");
                            startActivity(intent);
                        }
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        // The first page is requested once the adapter and listener exist, so the callback has an
        // adapter to update.
        refreshData();
    }

    @Override
    public void initRefreshLayout() {
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData();
                // Because the request is asynchronous, the indicator closes after a fixed 1000 ms
                // delay rather than when data arrives; load-more behaves alike.
                refreshlayout.finishRefresh(1000);
            }
        });
        mRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMoreData();
                refreshlayout.finishLoadmore(1000);
            }
        });
    }

    @Override
    public void refreshData() {
        // Restarts paging at 1 whatever mPage was; for example, 3 after two load-mores becomes 1.
        mPage = 1;
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://shop-api.example/api/v1/shop/index.aspx");
        // Parameters are the user's auth key, the value "1", the page number as text and a page
        // size of "10".
        CouponListRequest request = new CouponListRequest(2, "user_myCouponList",
                new CouponListRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(),
                        "1", mPage + "", "10"));
        String requestInfo = new Gson().toJson(request);
        postStringBuilder.content(requestInfo);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    CouponListResponse couponListResponse = JSONObject.parseObject(response, CouponListResponse.class);
                    CouponListResponse.ResultBean result2 = couponListResponse.getResult();
                    // Only a "success" status replaces the list; otherwise a message is shown and
                    // the old rows remain.
                    if ("success".equals(result2.getStatus())) {
                        mCouponList = result2.getData();
                        mAdapter.setList(mCouponList);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.show("无数据");
                    }
                }catch (Exception e){
                    // Parse errors, including a missing result object, are only logged.
                    Log.i(TAG, "优惠券解释报错");
                }
            }
        });
    }

    @Override
    public void loadMoreData() {
        // Incremented first so the request names the next page: after a refresh this is page 2.
        mPage++;
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://shop-api.example/api/v1/shop/index.aspx");
        CouponListRequest request = new CouponListRequest(2, "user_myCouponList",
                new CouponListRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(),
                        "1", mPage + "", "10"));
        String requestInfo = new Gson().toJson(request);
        postStringBuilder.content(requestInfo);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Steps back so the next gesture retries the page that failed; for example, page 3
                // fails, mPage returns to 2, and the next try asks for 3 again.
                mPage--;
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    CouponListResponse couponListResponse = JSONObject.parseObject(response, CouponListResponse.class);
                    CouponListResponse.ResultBean result2 = couponListResponse.getResult();
                    if ("success".equals(result2.getStatus())){
                        // Appends to the list the adapter already holds, then redraws all rows.
                        mCouponList.addAll(result2.getData());
                        mAdapter.setList(mCouponList);
                        mAdapter.notifyDataSetChanged();
                    }else {
                        // A non-success status also undoes the page step, with no message.
                        mPage--;
                    }
                }catch (Exception e){
                    Log.i(TAG, "优惠券解释报错");
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
