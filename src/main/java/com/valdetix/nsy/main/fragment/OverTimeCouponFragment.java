/*
 * Shows the current user's coupons in a paged list where tapping a row opens that coupon's link in
 * one of two web page screens. onCreateView wires the list and refresh layout through init, which
 * ends by loading page one. Pull-to-refresh reloads page one into mCouponList, and load-more
 * appends the next page to it. A "refresh_coupon_list" message on EventBus also triggers a reload,
 * so code elsewhere can ask this list to update. Each request carries the current user's auth key
 * and the page number.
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

public class OverTimeCouponFragment extends BaseListFragment{
    private static final String TAG = "OverTimeCouponFragment";
    private SmartRefreshLayout mRefresh;
    private RecyclerView mRv;
    private CouponListAdapter mAdapter;
    /**
     * Rows the adapter shows. It is null until the first successful refresh, then replaced by each
     * refresh and grown by each load-more.
     */
    private List<CouponListResponse.ResultBean.CouponBean> mCouponList;
    /**
     * Page of the last request: 1 after a refresh, raised before each load-more, and lowered on a
     * network error or a non-success load-more status.
     */
    private int mPage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_over_time_coupon, container, false);
        mRefresh = (SmartRefreshLayout) view.findViewById(R.id.refresh_over_time_coupon);
        mRv = (RecyclerView) view.findViewById(R.id.rv_over_time_coupon);
        // The guard stops a repeated onCreateView on the same instance from registering twice,
        // which EventBus refuses with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        init();
        return view;
    }

    @Override
    public void onDestroy() {
        // Pairs with the single registration in onCreateView, ending event delivery once the
        // fragment is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Any other message is ignored; MAIN delivery keeps refreshData on the main thread.
        if ("refresh_coupon_list".equals(event.getMessage())) {
            refreshData();
            Log.i(TAG, "刷新优惠券数据");
        }
    }

    @Override
    public void init() {
        initRvAndAdapter();
        initRefreshLayout();
    }

    @Override
    public void initRvAndAdapter() {
        mRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new CouponListAdapter(getActivity(), new ArrayList<CouponListResponse.ResultBean.CouponBean>());
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickIntoClearCarListener(new CouponListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The check is skipped until the list holds data.
                if(mCouponList!=null&&mCouponList.size()>0){
                    String webUrl = mCouponList.get(position).getLinkUrlForApp();
                    // curvedDisplay picks the screen: true opens ActivityWebPageActivity and false
                    // opens WebPageActivity. Both get the URL and an empty title.
                    boolean curvedDisplay = mCouponList.get(position).isCurvedDisplay();
                    // Missing links, script-style links, "#" and empty links are not navigable,
                    // so the tap is ignored.
                    if(webUrl==null||webUrl.startsWith("openWin")||webUrl.contains("javascript")||"#".equals(webUrl)||"".equals(webUrl)){
                        return;
                    }
                    if(curvedDisplay){
                        Intent intent = new Intent(getActivity(), ActivityWebPageActivity.class);
                        intent.putExtra("webUrl",webUrl);
                        intent.putExtra("webTitle","");
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(getActivity(), WebPageActivity.class);
                        intent.putExtra("webUrl",webUrl);
                        intent.putExtra("webTitle","");
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        //刷新 展示数据
        refreshData();
    }

    @Override
    public void initRefreshLayout() {
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData();
                // The indicator closes after a fixed 1000 ms delay, independent of the response.
                refreshlayout.finishRefresh(1000);
            }
        });
        mRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMoreData();
                // Same fixed delay for the load-more indicator.
                refreshlayout.finishLoadmore(1000);
            }
        });
    }

    @Override
    public void refreshData() {
        // Resetting here makes the next load-more ask for page 2.
        mPage = 1;
        PostStringBuilder postBuilder = OkHttpUtils.postString().url("https://www.shopapp.example/api/v1/shop/index.aspx");
        // Gson serialises the request, and the page number travels as a string, so page 1 is sent
        // as "1".
        CouponListRequest requestData = new CouponListRequest(2, "user_myCouponList", new CouponListRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), "2", "" + mPage, "10"));
        String jsonRequest = new Gson().toJson(requestData);
        postBuilder.content(jsonRequest).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    CouponListResponse couponListResponse = JSONObject.parseObject(response, CouponListResponse.class);
                    CouponListResponse.ResultBean result = couponListResponse.getResult();
                    if ("success".equals(result.getStatus())) {
                        // The server list replaces the old rows, including any pages appended by
                        // load-more.
                        mCouponList = result.getData();
                        mAdapter.setList(mCouponList);
                        mAdapter.notifyDataSetChanged();
                    }else {
                        // A non-success status keeps the current rows and only shows a no-data
                        // toast.
                        ToastUtils.show("无数据");
                    }
                } catch (Exception e) {
                    Log.i(TAG, "优惠券解释报错");
                }
            }
        });
    }

    @Override
    public void loadMoreData() {
        // Raised before sending so the body names the next page. For example, refresh leaves 1,
        // this call sends 2, and a network error puts it back to 1.
        mPage = mPage + 1;
        PostStringBuilder postBuilder = OkHttpUtils.postString().url("https://www.shopapp.example/api/v1/shop/index.aspx");
        CouponListRequest requestData = new CouponListRequest(2, "user_myCouponList", new CouponListRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), "2", "" + mPage, "10"));
        String jsonRequest = new Gson().toJson(requestData);
        postBuilder.content(jsonRequest).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mPage--;
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    CouponListResponse couponListResponse = JSONObject.parseObject(response, CouponListResponse.class);
                    CouponListResponse.ResultBean result = couponListResponse.getResult();
                    if ("success".equals(result.getStatus())) {
                        // Appends to the list set by the last successful refresh; a non-success
                        // status lowers the page so the next load-more asks for it again.
                        mCouponList.addAll(result.getData());
                        mAdapter.setList(mCouponList);
                        mAdapter.notifyDataSetChanged();
                    }else {
                        mPage--;
                    }
                } catch (Exception e) {
                    // A parse failure is only logged.
                    Log.i(TAG, "优惠券解释报错");
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only forwards to the superclass; no result is handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
