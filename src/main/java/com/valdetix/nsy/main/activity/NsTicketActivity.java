/*
 * Shows a paged list of records requested from a JSON API with the "account_deductionDetails"
 * action. onCreate wires the two close buttons, then init attaches the pull-to-refresh listeners
 * before setting up the RecyclerView and adapter, and that setup triggers the first refresh. A
 * refresh posts page 1 and replaces mNsTicketList. A load-more advances mPage, posts that page and
 * appends to the same list. Both requests send the current user's auth key with a page size of 10,
 * and after each success the adapter is given the list and redraws all rows.
 */
package com.valdetix.nsy.main.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.NsTicketAdapter;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.NsTicketRequestBean;
import com.valdetix.nsy.model.NsTicketResponse;
import com.valdetix.nsy.widget.MyDecoration;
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

public class NsTicketActivity extends BaseActivity {

    private static final String TAG = "NsTicketActivity";
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRvNsTicket;
    private NsTicketAdapter mAdapter;
    /**
     * Page number last requested. Every refresh sets it to 1, each load-more raises it by one
     * beforehand, and a failed load-more lowers it again. For example, after a refresh it is 1, a
     * load-more asks for page 2, and a network error returns it to 1.
     */
    private int mPage;
    /**
     * Stays null until a refresh succeeds. A refresh replaces it with the server's list, and a
     * load-more appends to it.
     */
    private List<NsTicketResponse.ResultBean.NsTicketBean> mNsTicketList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ns_ticket);
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView tvCloseToWoDeFragment = findViewById(R.id.tv_close_to_wo_de_fragment);
        tvCloseToWoDeFragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // finish() only requests the close and does not end this method, so the event is
                // still posted afterwards.
                EventBus.getDefault().post(new MessageEvent("close_my_ns_ticket_activity"));
            }
        });

        mRefreshLayout = findViewById(R.id.refresh_layout);

        mRvNsTicket = findViewById(R.id.rv_ns_ticket);
        init();
    }

    private void init() {
        // The listeners are attached before initRvAndAdapter, which already starts the first
        // request.
        initRefreshLayout();
        initRvAndAdapter();
    }

    private void initRvAndAdapter() {
        mRvNsTicket.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mRvNsTicket.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Starting with an empty list lets the RecyclerView show before the first response
        // arrives.
        mAdapter = new NsTicketAdapter(this, new ArrayList<>());
        mRvNsTicket.addItemDecoration(new MyDecoration(this, 1, R.drawable.rv_divider));
        mRvNsTicket.setAdapter(mAdapter);
        refreshNsTicketData();
    }

    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshNsTicketData();
                // finishRefresh(1000) closes the indicator after a fixed 1000 ms, whether or not
                // the request has completed by then.
                refreshLayout.finishRefresh(1000);
            }
        });

        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                loadMoreNsTicketData();
                // The load-more footer is closed the same way, after a fixed 1000 ms.
                refreshLayout.finishLoadmore(1000);
            }
        });
    }

    private void refreshNsTicketData() {
        // Resetting to page 1 makes the next load-more ask for page 2.
        mPage = 1;
        PostStringBuilder postStringBuilder = OkHttpUtils.postString()
                .url("https://www.shop-app.example/api/v1/shop/index.aspx");
        // The body is the bean serialized with Gson: the fixed 2, the action name, and params
        // holding the auth key, the page and a page size of 10.
        String json = new Gson().toJson(new NsTicketRequestBean(2, "account_deductionDetails", new NsTicketRequestBean.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), mPage, 10)));
        postStringBuilder.content(json);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(NsTicketActivity.this, "请检查网络后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                // A null or non-JSON body, or a missing "result", is caught and logged here;
                // onError does not handle it.
                try {
                NsTicketResponse.ResultBean resultBean = JSONObject.parseObject(response, NsTicketResponse.class).getResult();
                if ("success".equals(resultBean.getStatus())) {
                    // The identity hash is logged before and after the assignment, which shows
                    // that a refresh swaps in a new list object instead of changing the old one.
                    Log.i(TAG, "" + System.identityHashCode(mNsTicketList));
                    mNsTicketList = resultBean.getData();
                    Log.i(TAG, "" + System.identityHashCode(mNsTicketList));
                    // The adapter holds the same object that a later load-more appends to.
                    mAdapter.setList(mNsTicketList);
                    mAdapter.notifyDataSetChanged();
                } else {
                    // A non-success status keeps the current list and only shows a toast.
                    Toast.makeText(NsTicketActivity.this, "无数据", Toast.LENGTH_SHORT).show();
                }
                } catch (Exception e) {
                    Log.i(TAG, "NS券明细解析失败。");
                }
            }
        });
    }

    private void loadMoreNsTicketData() {
        // The page is advanced before the request. Each failure path undoes it, so a retry asks for
        // the same page again.
        mPage++;
        PostStringBuilder postStringBuilder = OkHttpUtils.postString()
                .url("https://www.shop-app.example/api/v1/shop/index.aspx");
        String json = new Gson().toJson(new NsTicketRequestBean(2, "account_deductionDetails", new NsTicketRequestBean.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), mPage, 10)));
        postStringBuilder.content(json);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(NsTicketActivity.this, "请检查网络后重试", Toast.LENGTH_SHORT).show();
                mPage--;
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                NsTicketResponse.ResultBean resultBean = JSONObject.parseObject(response, NsTicketResponse.class).getResult();
                if ("success".equals(resultBean.getStatus())) {
                    // 首次刷新未成功时列表尚未创建
                    if (mNsTicketList == null) {
                        // In this case the loaded page becomes the whole list, even though mPage
                        // may already be above 1.
                        mNsTicketList = new ArrayList<>();
                    }
                    // A success status without data adds nothing.
                    if (resultBean.getData() != null) {
                        mNsTicketList.addAll(resultBean.getData());
                    }
                    // setList receives the same list object that was just appended to, and then
                    // every row is redrawn.
                    mAdapter.setList(mNsTicketList);
                    mAdapter.notifyDataSetChanged();
                } else {
                    mPage--;
                }
                } catch (Exception e) {
                    Log.i(TAG, "NS券明细 加载更多 解析失败。");
                    mPage--;
                }
            }
        });
    }

    /**
     * These lifecycle overrides only call through to the superclass.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
