/*
 * Shows the current user's benefits in a paged list where each row can either open its web page or
 * claim the benefit. onCreateView wires the list and refresh layout through init, which ends by
 * loading page one. Pull-to-refresh reloads page one into mList, and load-more fetches the next
 * page and appends it. A successful claim posts a refresh event on EventBus that this fragment
 * receives itself, so the list reloads after every successful claim. Every request goes to one
 * endpoint as a JSON body built with Gson and carries the current user's auth key.
 */
package com.valdetix.nsy.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.EmployeeBenefitListAdapter;
import com.valdetix.nsy.main.activity.WebPageActivity;
import com.valdetix.nsy.main.base.BaseListFragment;
import com.valdetix.nsy.model.EmployeeBenefitRequest;
import com.valdetix.nsy.model.EmployeeBenefitResponse;
import com.valdetix.nsy.model.GetEmployeeBenefitRequest;
import com.valdetix.nsy.model.GetEmployeeBenefitResponse;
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

public class GetedBenefitFragment extends BaseListFragment{
    private static final String TAG = "GetedBenefitFragment";
    private SmartRefreshLayout mRefresh;
    private RecyclerView mRv;
    private EmployeeBenefitListAdapter mAdapter;
    /**
     * Rows from the last successful refresh plus any appended pages; the click handlers index into
     * it with the adapter position, so it has to hold the same rows the adapter shows.
     */
    private List<EmployeeBenefitResponse.ResultBean.DataBean.WelfareListBean> mList;
    /**
     * Page of the last request. A refresh sets it to 1, load-more raises it before sending, and
     * each load-more failure path lowers it again so the next load-more asks for the same page.
     */
    private int mPage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sending_benefit, container, false);
        mRefresh = (SmartRefreshLayout) view.findViewById(R.id.refresh_benefit);
        mRv = (RecyclerView) view.findViewById(R.id.rv_benefit);
        // The guard stops a second onCreateView on the same fragment instance from registering
        // twice, which EventBus refuses with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // init attaches the layout manager, adapter and listeners to mRv and mRefresh, so both
        // must be looked up first.
        init();
        return view;
    }

    @Override
    public void onDestroy() {
        // Pairs with the single registration in onCreateView, so refresh events stop reaching this
        // fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * MAIN delivery lets refreshData reach the adapter even when the event is posted from a
     * network callback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only the message posted by requestGetBenefit after a successful claim triggers a reload;
        // any other message is ignored.
        if (TextUtils.equals("refresh_benefit_data", event.getMessage())) {
            refreshData();
            Log.i(TAG, "刷新员工福利数据");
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
        mAdapter = new EmployeeBenefitListAdapter(getActivity(), new ArrayList<EmployeeBenefitResponse.ResultBean.DataBean.WelfareListBean>());
        mRv.setAdapter(mAdapter);
        //第一个按钮 进入福利详情
        mAdapter.setOnItemClickGoDetailListener(new EmployeeBenefitListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Rows are read from mList rather than from the adapter, so a click before the
                // first successful refresh does nothing because mList is still null.
                if (mList != null && mList.get(position) != null) {
                    EmployeeBenefitResponse.ResultBean.DataBean.WelfareListBean bean = mList.get(position);
                    if (bean != null && bean.getAppUrl() != null) {
                        String webUrl = bean.getAppUrl();
                        // An empty URL is dropped; a non-empty one reaches WebPageActivity in the
                        // "webUrl" extra.
                        if (!TextUtils.isEmpty(webUrl)) {
                            Intent intent = new Intent(getActivity(), WebPageActivity.class);
                            intent.putExtra("webUrl", webUrl);
                            startActivity(intent);
                        }
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        //第二个按钮  领取福利
        mAdapter.setOnItemClickGoGetListener(new EmployeeBenefitListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (mList != null && mList.get(position) != null) {
                    EmployeeBenefitResponse.ResultBean.DataBean.WelfareListBean bean = mList.get(position);
                    if (bean != null && bean.getWelfareId()!= null) {
                        String welfareId = bean.getWelfareId();
                        // Only the welfare id is sent; the row itself is left unchanged here and
                        // is replaced when the success event reloads the list.
                        requestGetBenefit(welfareId);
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

    /**
     * 请求领取福利接口
     * @param welfareId
     */
    private void requestGetBenefit(String welfareId) {
        PostStringBuilder postBuilder = OkHttpUtils.postString().url("https://www.shopapp.example/api/v1/shop/index.aspx");
        // The body names the claim action and carries the user's auth key and the welfare id.
        GetEmployeeBenefitRequest request = new
                GetEmployeeBenefitRequest(2, "account_welfaregeted", new GetEmployeeBenefitRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), welfareId));
        String jsonStr = new Gson().toJson(request);
        postBuilder.content(jsonStr);
        postBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Log.i(TAG, response);
                    // If the parsed result or its data is null, the getters below throw, and the
                    // catch only logs it.
                    GetEmployeeBenefitResponse benefitResponse = JSONObject.parseObject(response, GetEmployeeBenefitResponse.class);
                    GetEmployeeBenefitResponse.ResultBean result = benefitResponse.getResult();
                    // Both branches show the server's message when there is one; only success
                    // posts the refresh event, which comes back to onMessageEvent.
                    if ("success".equals(result.getStatus())) {
                        //领取成功刷新数据
                        EventBus.getDefault().post(new MessageEvent("refresh_benefit_data"));
                        String message = result.getData().getMessage();
                        if (message != null) {
                            ToastUtils.show(message);
                        }
                    } else {
                        String message = result.getData().getMessage();
                        if (message != null) {
                            ToastUtils.show(message);
                        }
                    }
                } catch (Exception e) {
                    Log.i(TAG, "领取员工福利解析失败。");
                }
            }
        });
    }

    @Override
    public void initRefreshLayout() {
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData();
                // The indicator closes after a fixed 1000 ms delay, whether or not the response
                // has arrived.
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
        // Resetting here means the first load-more after this refresh asks for page 2.
        mPage = 1;
        PostStringBuilder postBuilder = OkHttpUtils.postString().url("https://www.shopapp.example/api/v1/shop/index.aspx");
        // The page number is sent as a string, so page 1 goes out as "1"; the other argument
        // strings are sent unchanged.
        EmployeeBenefitRequest request = new EmployeeBenefitRequest(2, "account_welfarelist", new EmployeeBenefitRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), "" + mPage, "10", "1"));
        String jsonStr = new Gson().toJson(request);
        postBuilder.content(jsonStr);
        postBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i(TAG, response);
                // A malformed response or a missing result falls into the catch and is only logged.
                try {
                EmployeeBenefitResponse employeeBenefitResponse = JSONObject.parseObject(response, EmployeeBenefitResponse.class);
                EmployeeBenefitResponse.ResultBean result = employeeBenefitResponse.getResult();
                if ("success".equals(result.getStatus())) {
                    // The server list replaces mList outright, dropping rows added by earlier
                    // load-mores; a status other than "success" keeps the old rows.
                    mList = result.getData().getWelfareList();
                    mAdapter.setList(mList);
                    mAdapter.notifyDataSetChanged();
                }
                } catch (Exception e) {
                    Log.i(TAG, "员工福利数据解析失败。");
                }
            }
        });

    }

    @Override
    public void loadMoreData() {
        // Raised before the request so the body names the next page. For example, after a refresh
        // mPage is 1, this call sends 2, and any failure path sets it back to 1.
        mPage = mPage + 1;
        PostStringBuilder postBuilder = OkHttpUtils.postString().url("https://www.shopapp.example/api/v1/shop/index.aspx");
        EmployeeBenefitRequest request = new EmployeeBenefitRequest(2, "account_welfarelist", new EmployeeBenefitRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), "" + mPage, "10", "1"));
        String jsonStr = new Gson().toJson(request);
        postBuilder.content(jsonStr);
        postBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mPage--;
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                // A malformed response or a missing result falls into the catch, which also rolls
                // the page back.
                try {
                EmployeeBenefitResponse employeeBenefitResponse = JSONObject.parseObject(response, EmployeeBenefitResponse.class);
                EmployeeBenefitResponse.ResultBean result = employeeBenefitResponse.getResult();
                if ("success".equals(result.getStatus())) {
                    // Pages are appended only after a refresh has succeeded and the server sent a list.
                    List<EmployeeBenefitResponse.ResultBean.DataBean.WelfareListBean> welfareList = result.getData().getWelfareList();
                    if (mList != null && welfareList != null) {
                        mList.addAll(welfareList);
                        mAdapter.setList(mList);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // Nothing was appended, so the page is taken back.
                        mPage--;
                    }
                }else {
                    mPage--;
                }
                } catch (Exception e) {
                    Log.i(TAG, "员工福利数据解析失败。");
                    mPage--;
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
