/*
 * Shows the signed-in user's coupons requested with the value "0" in a paged RecyclerView with
 * pull-to-refresh and load-more. onCreateView inflates the layout, registers on the default
 * EventBus and calls init. init wires the adapter and its two click listeners, sends the first
 * page request, then hooks up the refresh gestures. refreshData and loadMoreData post the same
 * JSON request and differ only in the page number kept in mPage. Their callbacks replace or extend
 * mCouponList, which the adapter shows and the item clicks index into; a "refresh_coupon_list"
 * event reloads from page 1.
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
import com.valdetix.nsy.main.activity.MainActivity;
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
 * @Desc 未使用的优惠券界面
 */

public class UnusedCouponFragment extends BaseListFragment {
    private static final String TAG = "UnusedCouponFragment";

    private SmartRefreshLayout mRefresh;
    private RecyclerView mRv;

    private CouponListAdapter mAdapter;
    /**
     * Null until the first successful refresh. After that it is the same list object handed to the
     * adapter, so click positions index into what is on screen and load-more appends to it in
     * place.
     */
    private List<CouponListResponse.ResultBean.CouponBean> mCouponList;

    /**
     * One-based number of the last page requested. refreshData sets it to 1; loadMoreData advances
     * it before sending and steps it back when that page fails.
     */
    private int mPage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_unused_coupon, container, false);
        mRefresh = view.findViewById(R.id.refresh_unused_coupon);
        mRv = view.findViewById(R.id.rv_unused_coupon);
        // onCreateView can run again on the same instance when its view is recreated, and EventBus
        // throws if a subscriber registers twice, so the check keeps one registration per
        // instance.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        init();
        return view;
    }

    @Override
    public void onDestroy() {
        // Matches the single registration made in onCreateView, so the instance stops receiving
        // events once it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so refreshData's follow-up adapter updates stay on the UI
     * thread; any other message text is ignored.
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
        // Order matters: initRvAndAdapter creates mAdapter and sends the first request, and that
        // request's callback writes into the adapter.
        initRvAndAdapter();
        initRefreshLayout();
    }

    @Override
    public void initRvAndAdapter() {
        mRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Starts with an empty list so the RecyclerView has an adapter before any response
        // arrives; setList later swaps in the server list.
        mAdapter = new CouponListAdapter(getActivity(), new ArrayList<CouponListResponse.ResultBean.CouponBean>());
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickGoToShoppingListener(new CouponListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //跳转到购物模块
                EventBus.getDefault().post(new MessageEvent("in_unused_coupon_fragment_click_go_to_home_fragment"));
                // The event is posted before MainActivity is started. FLAG_ACTIVITY_CLEAR_TOP
                // reuses an existing MainActivity in the task and closes the activities above it,
                // and finish() also ends the host activity, so Back does not return here.
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                getActivity().finish();
            }
            @Override
            public void onItemLongClick(View view, int position) {
            }
        });

        mAdapter.setOnItemClickIntoClearCarListener(new CouponListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // mCouponList is still null before the first successful refresh, so a click at
                // that point does nothing.
                if (mCouponList != null && mCouponList.size() > 0) {
                    if (mCouponList.get(position) != null) {
                        // Here "openWin" is matched only as a prefix, so a link that contains it
                        // later in the string still passes the check below.
                        String linkUrlForApp = mCouponList.get(position).getLinkUrlForApp();
                        boolean curvedDisplay = mCouponList.get(position).isCurvedDisplay();
                        // Only real links are opened: script or window-opening hooks, "#" and
                        // empty values would not load as a page. A null link is skipped as well.
                        if (linkUrlForApp != null && !linkUrlForApp.startsWith("openWin") && !linkUrlForApp.contains("javascript")
                                && !"#".equals(linkUrlForApp) && !"".equals(linkUrlForApp)){
                            // curvedDisplay picks which web screen opens; both receive the same
                            // link and an empty title.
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
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        // The first page is requested only after the adapter and both listeners exist, so the
        // response has an adapter to fill.
        refreshData();
    }

    @Override
    public void initRefreshLayout() {
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData();
                // The request is asynchronous, so the indicator closes after a fixed 1000 ms delay
                // whether or not the response has arrived; load-more below works the same way.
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
        // Resets paging. For example, after three load-more calls mPage is 4; it drops back to 1
        // here, and a successful reply replaces the whole list.
        mPage = 1;
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://shop-api.example/api/v1/shop/index.aspx");
        // Parameters are the current user's auth key, the value "0", the page number as text and a
        // page size of "10"; page 1 covers the first ten entries.
        CouponListRequest request = new CouponListRequest(2, "user_myCouponList",
                new CouponListRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(),
                        "0", mPage + "", "10"));
        String requestInfo = new Gson().toJson(request);
        postStringBuilder.content(requestInfo);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure only shows a message; the current list stays on screen.
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    CouponListResponse couponListResponse = JSONObject.parseObject(response, CouponListResponse.class);
                    CouponListResponse.ResultBean result2 = couponListResponse.getResult();
                    // Only a "success" status replaces the list. The adapter gets the same
                    // reference, so later appends reach both.
                    if ("success".equals(result2.getStatus())){
                        mCouponList = result2.getData();
                        mAdapter.setList(mCouponList);
                        mAdapter.notifyDataSetChanged();
                    }else {
                        ToastUtils.show("无数据");
                    }
                }catch (Exception e){
                    // Any parse failure, including a missing result object, is only logged and
                    // leaves the list unchanged.
                    Log.i(TAG, "优惠券解释报错");
                }
            }
        });
    }

    @Override
    public void loadMoreData() {
        // Advanced before sending so the request asks for the next page: after a refresh, the
        // first load-more asks for page 2, which is entries 11 to 20 at ten per page.
        mPage++;
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://shop-api.example/api/v1/shop/index.aspx");
        CouponListRequest request = new CouponListRequest(2, "user_myCouponList",
                new CouponListRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(),
                        "0", mPage + "", "10"));
        String requestInfo = new Gson().toJson(request);
        postStringBuilder.content(requestInfo);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Rolls the page back so the next gesture retries the same page. Example: page 2
                // fails, mPage returns to 1, and the next load-more asks for page 2 again.
                mPage--;
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    CouponListResponse couponListResponse = JSONObject.parseObject(response, CouponListResponse.class);
                    CouponListResponse.ResultBean result2 = couponListResponse.getResult();
                    if ("success".equals(result2.getStatus())){
                        // Appends in place to the list the adapter already holds; setList is still
                        // given that same list before the redraw.
                        mCouponList.addAll(result2.getData());
                        mAdapter.setList(mCouponList);
                        mAdapter.notifyDataSetChanged();
                    }else {
                        // A non-success status also rolls the page back, but shows no message.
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
