/*
 * Shows a paged list of balance entries, ten per page, with pull-to-refresh and load-more. A
 * refresh resets mPage to 1 and replaces the list. A load-more increments mPage first, appends
 * that page's entries, and undoes the increment when the request or status fails.
 * mAccountBalanceList is shared by both loaders and the row click, which opens the detail screen
 * with the tapped entry's journal number. Both replies are parsed through parseResult.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.AccountBalanceAdapter;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.AccountBalanceRequestBean;
import com.valdetix.nsy.model.AccountBalanceResponse;
import com.valdetix.nsy.model.NsTicketRequestBean;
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

public class AccountBalanceActivity extends BaseActivity {

    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRvBlance;
    private AccountBalanceAdapter mAdapter;

    /**
     * Null until a load succeeds. The adapter holds this same list, so a click position indexes
     * it.
     */
    private List<AccountBalanceResponse.ResultBean.AccountBalanceBean> mAccountBalanceList;
    /**
     * 1-based number of the last page requested. Both loaders ask for 10 entries per page.
     */
    private int mPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_balance);

        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mRefreshLayout = findViewById(R.id.refresh_layout);
        mRvBlance = findViewById(R.id.rv_blance);
        // The refresh listeners are set up first. initRvAndAdapter then issues the first page
        // request itself.
        init();

    }

    private void init() {
        initRefreshLayout();
        initRvAndAdapter();
    }

    private void initRvAndAdapter() {
        mRvBlance.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        mRvBlance.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Starting with an empty list lets the RecyclerView render before the first reply arrives.
        mAdapter = new AccountBalanceAdapter(this, new ArrayList<>());
        mRvBlance.addItemDecoration(new MyDecoration(this, DividerItemDecoration.VERTICAL, R.drawable.rv_divider));
        mRvBlance.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new AccountBalanceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clicks do nothing until some load has filled the list.
                if (mAccountBalanceList != null) {
                    Intent intent = new Intent(AccountBalanceActivity.this, AccountBalanceDetailActivity.class);
                    // The detail screen reads this extra as an int, with -1 when it is absent.
                    intent.putExtra("journalNumber", mAccountBalanceList.get(position).getJournalNumber());
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        refreshAccountBalanceData();
    }

    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //刷新账户余额明细列表数据
                refreshAccountBalanceData();
                // The spinner is closed after 1000 ms whether or not the reply has arrived yet.
                refreshlayout.finishRefresh(1000);
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                //加载账户余额明细列表更多数据
                loadMoreAccountBalanceData();
                // The spinner is closed after 1000 ms, independent of how the request ends.
                refreshlayout.finishLoadmore(1000);
            }
        });
    }

    /**
     * 刷新账户余额数据
     */
    private void refreshAccountBalanceData() {
        // Resetting before the request makes the body ask for page 1. For example, after three
        // pages mPage goes from 3 to 1, and the reply replaces all 30 entries.
        mPage = 1;
        PostStringBuilder post = OkHttpUtils.postString().url("https://api.shop.example/api/v1/shop/index.aspx");
        AccountBalanceRequestBean paramsEntity = new AccountBalanceRequestBean(2, "pay_balanceList",
                new AccountBalanceRequestBean.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), mPage, 10));
        post.content(new Gson().toJson(paramsEntity));
        post.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(AccountBalanceActivity.this, "请检查网络后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                AccountBalanceResponse.ResultBean result = parseResult(response);
                if (result != null && "success".equals(result.getStatus())) {
                    // The reply's data replaces the whole list, dropping any appended pages.
                    mAccountBalanceList = result.getData();
                    mAdapter.setList(mAccountBalanceList);
                    mAdapter.notifyDataSetChanged();
                } else {
                    // A parse failure and a non-success status both show the same no-data toast.
                    Toast.makeText(AccountBalanceActivity.this, "无数据", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 加载账户余额数据更多数据
     */
    private void loadMoreAccountBalanceData() {
        // The increment comes before the request so the body carries the new page. For example,
        // mPage 1 becomes 2, and page 2 with size 10 is requested.
        mPage++;
        PostStringBuilder post = OkHttpUtils.postString().url("https://api.shop.example/api/v1/shop/index.aspx");
        // This request carries the same auth key, page, size 10 and pay_balanceList action as the
        // refresh request.
        NsTicketRequestBean paramsEntity = new NsTicketRequestBean(2, "pay_balanceList",
                new NsTicketRequestBean.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), mPage, 10));
        post.content(new Gson().toJson(paramsEntity));
        post.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(AccountBalanceActivity.this, "请检查网络后重试", Toast.LENGTH_SHORT).show();
                        // Rolling back lets the next load-more retry the same page instead of
                        // skipping it.
                        mPage--;
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        AccountBalanceResponse.ResultBean result = parseResult(response);
                        if (result != null && "success".equals(result.getStatus())) {
                            // Appends to the list set by refresh, starting a new list if no
                            // refresh has succeeded yet.
                            if (mAccountBalanceList == null) {
                                mAccountBalanceList = new ArrayList<>();
                            }
                            // A successful reply with null data appends nothing but keeps the page
                            // advanced.
                            if (result.getData() != null) {
                                mAccountBalanceList.addAll(result.getData());
                            }
                            mAdapter.setList(mAccountBalanceList);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // A parse failure or non-success status also undoes the increment.
                            mPage--;
                        }
                    }
                });
    }

    /**
     * The reply's result, or null when the body does not parse or has no result.
     */
    private static AccountBalanceResponse.ResultBean parseResult(String response) {
        try {
            AccountBalanceResponse accountBalanceResponse = JSONObject.parseObject(response, AccountBalanceResponse.class);
            return accountBalanceResponse == null ? null : accountBalanceResponse.getResult();
        } catch (Exception e) {
            return null;
        }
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
