/*
 * Lists the usage records of one user parking coupon, which arrives whole as the serializable
 * stopCarTicketBean extra. onCreate finishes at once when that extra is missing. Otherwise it
 * fills the remaining time and expiry from the bean, hides the minute field, and pages through the
 * records. Page 1 is requested on start and on refresh, mPage + 1 on load-more, 10 records per
 * page. Server replies update the usage rule and the list but never the remaining time, which
 * comes only from the bean.
 */
package com.valdetix.nsy.main.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.Constants;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.adapter.StopCarTicketUseAdapter;
import com.valdetix.nsy.databinding.ActivitySmartParkStopCarTicketUseDetailBinding;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.StopCarTicketListResponse;
import com.valdetix.nsy.model.StopCarTicketListRequest;
import com.valdetix.nsy.model.StopCarTicketUseDetailResponse;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 用户停车券使用明细（从我的停车券列表打开，extra stopCarTicketBean）
 */
public class SmartParkStopCarTicketUseDetailActivity extends BaseActivity {
    private static final String TAG = "SmartParkStopCarTicketUseDetailActivity";

    private ActivitySmartParkStopCarTicketUseDetailBinding mBinding;
    /**
     * Coupon handed over by the list screen; the header values are read from it once and never
     * refreshed.
     */
    private StopCarTicketListResponse.ResultBean.StopCarTicketBean mStopCarTicketBean;
    /**
     * Taken from the bean's id and sent with every page request.
     */
    private String mTicketId;
    /**
     * Last page that loaded successfully; it starts at 0, so a load-more before any success asks
     * for page 1.
     */
    private int mPage;
    private StopCarTicketUseAdapter mAdapter;
    /**
     * Shared with the adapter: cleared on page 1 and appended to on later pages.
     */
    private List<StopCarTicketUseDetailResponse.ResultBean.DataBean.StopCarTicketUseBean> mUseList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySmartParkStopCarTicketUseDetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.ivBackIcon.setOnClickListener(v -> finish());
        mStopCarTicketBean = (StopCarTicketListResponse.ResultBean.StopCarTicketBean) getIntent().getSerializableExtra("stopCarTicketBean");
        // Without the coupon there is no id to query, so the screen closes; the return skips the
        // rest of setup, which would otherwise read the null bean.
        if (mStopCarTicketBean == null) {
            finish();
            return;
        }
        mBinding.tvRemainHour.setText(mStopCarTicketBean.getTimeLeft());
        // The remaining time arrives as a single string, so the separate minute field is hidden.
        mBinding.tvRemainMinute.setVisibility(View.GONE);
        // Shows the expiry date from the bean followed by the "expired" label.
        mBinding.tvTimeLimit.setText(mStopCarTicketBean.getIndate() + "过期");
        mTicketId = mStopCarTicketBean.getId();

        mBinding.rvUseRecord.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new StopCarTicketUseAdapter(this, mUseList);
        mBinding.rvUseRecord.setAdapter(mAdapter);
        mBinding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            // The indicator closes on a 1 s timer, whenever the request finishes.
            refreshlayout.finishRefresh(1000);
            requestData(1);
        });
        mBinding.refreshLayout.setOnLoadmoreListener(refreshlayout -> {
            refreshlayout.finishLoadmore(1000);
            // Example: once pages 1 and 2 have loaded, mPage is 2, so this asks for page 3.
            requestData(mPage + 1);
        });
        requestData(1);
    }

    /**
     * 获取停车券使用记录，page 为 1 时刷新列表
     */
    private void requestData(final int page) {
        // Same request shape as the merchant screen: authKey, coupon id, page and a page size of
        // "10", with the envelope id fixed at 2.
        StopCarTicketListRequest request = new StopCarTicketListRequest(2, Constants.ACTION_GET_STOP_CAR_TICKET_USE_DETAIL,
                new StopCarTicketListRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), mTicketId, page + "", "10"));
        OkHttpUtils.postString().url(Constants.SHOP_BASE_URL)
                .content(new Gson().toJson(request))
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
                            // A reply without a result object, or one that can't be parsed, ends
                            // in the catch and is only logged.
                            StopCarTicketUseDetailResponse.ResultBean result = JSONObject.parseObject(response, StopCarTicketUseDetailResponse.class).getResult();
                            if ("success".equals(result.getStatus()) && result.getData() != null) {
                                StopCarTicketUseDetailResponse.ResultBean.DataBean data = result.getData();
                                // Set only on success, so a failed load-more can ask for the same
                                // page again.
                                mPage = page;
                                if (data.getUseRule() != null) {
                                    mBinding.tvUseRule.setText(data.getUseRule());
                                }
                                // Page 1 replaces the list and any other page appends; a missing
                                // list still redraws the current rows.
                                if (page == 1) {
                                    mUseList.clear();
                                }
                                List<StopCarTicketUseDetailResponse.ResultBean.DataBean.StopCarTicketUseBean> list = data.getList();
                                if (list != null) {
                                    mUseList.addAll(list);
                                }
                                // Gives the adapter the activity's list, then redraws every row.
                                mAdapter.setList(mUseList);
                                mAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            Log.i(TAG, "停车券使用记录解析失败");
                        }
                    }
                });
    }
}
