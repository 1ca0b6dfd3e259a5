/*
 * Shows a paged list of tickets fetched from a remote JSON endpoint, with pull-to-refresh and
 * pull-to-load-more. onCreate binds the views, then init wires the refresh layout, which also
 * starts the first fetch, and then the RecyclerView and its adapter. refreshData resets the page
 * to 1 and replaces the list, while loadMoreData advances the page and appends the returned rows.
 * Both requests share mPage and mTicketList with the item click handler, which reads the clicked
 * row's ID from mTicketList and opens a detail screen with it.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.ChildrenCountryBuyDoorTicketListAdapter;
import com.valdetix.nsy.main.base.BaseListActivity;
import com.valdetix.nsy.model.ChildrenCountryBuyDoorTicketListRequest;
import com.valdetix.nsy.model.ChildrenCountryBuyDoorTicketListResponse;
import com.valdetix.nsy.utils.ToastUtils;
import com.valdetix.nsy.widget.MyDecoration;
import com.google.gson.Gson;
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

public class ChildrenCountryBuyDoorTicketListActivity extends BaseListActivity {

    private RecyclerView mRvDoorTicket;
    private ChildrenCountryBuyDoorTicketListAdapter mAdapter;
    /**
     * Page number of the most recent request: set to 1 by refreshData, raised by loadMoreData
     * before it sends, and lowered again when a load-more fails or returns a non-success status.
     */
    private int mPage;
    /**
     * Rows handed to the adapter: null until the first response arrives, replaced on refresh and
     * appended to on load-more.
     */
    private List<ChildrenCountryBuyDoorTicketListResponse
            .ResultBean.ChildrenCountryBuyDoorTicketListBean> mTicketList;
    private RefreshLayout mRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_children_country_buy_door_ticket_list);

        // back
        ImageView ivBackIcon = findViewById(R.id.iv_back_icon);
        // The back icon simply finishes this screen.
        ivBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 刷新控件
        mRefreshLayout = findViewById(R.id.refresh_layout_door_ticket);

        // 门票列表recyclerview
        mRvDoorTicket = findViewById(R.id.rv_door_ticket);

        // 初始化方法
        init();


    }

    @Override
    public void init() {
        // initRefreshLayout ends by calling refreshData, so the first page is requested here,
        // before initRvAndAdapter has created mAdapter.
        initRefreshLayout();
        initRvAndAdapter();
    }

    @Override
    public void initRvAndAdapter() {
        // 设置布局控制器
        mRvDoorTicket.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL,
                false));

        // 设置适配器
        mAdapter = new ChildrenCountryBuyDoorTicketListAdapter(this, new ArrayList<>());

        // 分隔线
        mRvDoorTicket.addItemDecoration(new MyDecoration(this, RecyclerView.VERTICAL,
                R.drawable.rv_divider4));

        mRvDoorTicket.setAdapter(mAdapter);

        // Positions index into mTicketList, so the ID comes from the same list the adapter was
        // last given; the null checks cover a list that was never loaded or a null row.
        mAdapter.setOnItemClickIntoDetailListener(new ChildrenCountryBuyDoorTicketListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (mTicketList != null && mTicketList.get(position) != null) {
                    String ticketID = mTicketList.get(position).getID();
                    Intent intent = new Intent(ChildrenCountryBuyDoorTicketListActivity.this,
                            ChildrenCountryDoorTicketDetailTabScrollActivity.class);
                    // The ticket ID is passed to the detail screen under the extra key "TickID".
                    intent.putExtra("TickID", ticketID);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View v, int position) {

            }
        });
    }

    @Override
    public void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData();

                // The refresh indicator is closed after a fixed 1000 ms delay, whether or not the
                // request has returned by then.
                refreshlayout.finishRefresh(1000);
            }
        });

        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMoreData();

                // As with refresh, the load-more indicator closes after 1000 ms, independently of
                // the request.
                refreshlayout.finishLoadmore(1000);
            }
        });

        // 初始化第一次数据
        refreshData();
    }

    @Override
    public void refreshData() {
        // A refresh always restarts from the first page, so after three load-mores mPage goes from
        // 4 back to 1.
        mPage = 1;
        PostStringBuilder builder = OkHttpUtils.postString()
                .url("https://www.shop.example/api/v1/Child/index.aspx");
        // The request body is identical to the one in loadMoreData except for the page value.
        ChildrenCountryBuyDoorTicketListRequest request = new
                ChildrenCountryBuyDoorTicketListRequest(
                2,
                "child_gettiteckslist_v1",
                new ChildrenCountryBuyDoorTicketListRequest.ParamsBean(
                        mPage,
                        10,
                        "1"
                )
        );

        Gson gson = new Gson();
        // Gson serializes the request object to the JSON string that is posted as the body.
        String request2Json = gson.toJson(request);
        builder.content(request2Json);

        builder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network error the page counter and the current list are left unchanged.
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                // 解析返回的JSON格式数据
                ChildrenCountryBuyDoorTicketListResponse parseResponse
                        = JSONObject.parseObject(response, ChildrenCountryBuyDoorTicketListResponse.class);

                // 获取resultBean
                ChildrenCountryBuyDoorTicketListResponse.ResultBean resultBean
                        = parseResponse.getResult();

                // 判断status，做出相应操作
                if ("success".equals(resultBean.getStatus())) {
                    // The server's data replaces the whole list; it may be null, which the click
                    // handler and loadMoreData both check for.
                    mTicketList = resultBean.getData();
                    mAdapter.setList(mTicketList);
                    mAdapter.notifyDataSetChanged();

                } else {
                    // 无数据
                    ToastUtils.show("无数据");
                    // A non-success status clears any rows shown from earlier pages by giving the
                    // adapter a new empty list.
                    mTicketList = new ArrayList<>();
                    mAdapter.setList(mTicketList);
                    mAdapter.notifyDataSetChanged();

                }
            }
        });
    }

    @Override
    public void loadMoreData() {
        // The page is advanced before sending, so after a refresh (mPage 1) this requests page 2.
        mPage++;
        PostStringBuilder builder = OkHttpUtils.postString()
                .url("https://www.shop.example/api/v1/Child/index.aspx");
        ChildrenCountryBuyDoorTicketListRequest request = new
                ChildrenCountryBuyDoorTicketListRequest(
                2,
                "child_gettiteckslist_v1",
                new ChildrenCountryBuyDoorTicketListRequest.ParamsBean(
                        mPage,
                        10,
                        "1"
                )
        );

        Gson gson = new Gson();
        String request2Json = gson.toJson(request);
        builder.content(request2Json);

        builder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Undoing the increment means the next load-more asks for the same page again
                // instead of skipping it.
                mPage--;
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                // 解析返回的JSON格式数据
                ChildrenCountryBuyDoorTicketListResponse parseResponse
                        = JSONObject.parseObject(response, ChildrenCountryBuyDoorTicketListResponse.class);

                // 获取resultBean
                ChildrenCountryBuyDoorTicketListResponse.ResultBean resultBean
                        = parseResponse.getResult();

                // 判断status，做出相应操作
                if ("success".equals(resultBean.getStatus())) {
                    // 首次加载失败时列表尚未创建
                    if (mTicketList == null) {
                        // The list is created here if no earlier response has set it, so appending
                        // does not fail.
                        mTicketList = new ArrayList<>();
                    }
                    if (resultBean.getData() != null) {
                        // New rows are added after the existing ones, so the positions of rows
                        // already shown stay the same.
                        mTicketList.addAll(resultBean.getData());
                    }
                    mAdapter.setList(mTicketList);
                    mAdapter.notifyDataSetChanged();

                } else {
                    // 无数据
                    mPage--;
                }
            }
        });
    }
}
