/*
 * Loads a list of tickets from a remote JSON endpoint one page of 10 at a time and shows it in a
 * RecyclerView. Pull-to-refresh resets to page 1 and replaces the list. Load-more requests the
 * next page and appends it. An EventBus message also triggers a refresh, and tapping a row opens
 * the detail activity. The network callbacks and the click handler share mPage and mTicketList,
 * and the adapter is handed that same list object.
 */
package com.valdetix.nsy.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.ChildrenCountryTicketListAdapter;
import com.valdetix.nsy.main.activity.ChildrenCountryTicketDetailActivity;
import com.valdetix.nsy.main.base.BaseListFragment;
import com.valdetix.nsy.model.ChildrenCountryTicketRequest;
import com.valdetix.nsy.model.ChildrenCountryTicketResponse;
import com.valdetix.nsy.model.MessageEvent;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：儿童馆已经使用的票券列表
 */
public class ChildrenCountryUsedTicketFragment extends BaseListFragment {

    private static final String TAG = "ChildrenCountryUsedTicketFragment";

    private SmartRefreshLayout mRefresh;    //刷新控件
    private RecyclerView mRv;  //列表
    private ChildrenCountryTicketListAdapter mAdapter;  //列表适配器
    /**
     * Set to 1 by refreshData and raised before each load-more request; failed load-more requests
     * lower it again so the same page is retried, e.g. after a refresh a load-more sends 2 and a
     * failure puts it back to 1.
     */
    private int mPage;  //请求时需要传递的页码
    /**
     * Stays null until the first response; afterwards the adapter holds this same list instance,
     * which the click handler indexes by row position.
     */
    private List<ChildrenCountryTicketResponse.ResultBean.ChildrenCountryTicketBean.DataListBean> mTicketList;  //票券列表集合

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_children_country_used_ticket, container, false);
        mRefresh = (SmartRefreshLayout) view.findViewById(R.id.refresh_can_use_ticket);
        mRv = (RecyclerView) view.findViewById(R.id.rv_can_use_ticket);

        // The view can be recreated while the fragment instance survives, and EventBus rejects
        // registering the same subscriber twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        init();

        return view;
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreateView so the bus stops holding this fragment once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only this exact message string reloads the list; any other MessageEvent is ignored, and
        // MAIN mode keeps adapter updates on the UI thread.
        if ("refresh_children_country_ticket_list".equals(event.getMessage())) {
            refreshData();
            Log.i(TAG, "刷新儿童馆卡券数据");
        }
    }

    @Override
    public void init() {
        //初始化RV和适配器
        initRvAndAdapter();

        //初始化刷新基础设置
        initRefreshLayout();
    }

    @Override
    public void initRvAndAdapter() {
        mRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter starts empty; rows appear only when a response callback calls setList.
        mAdapter = new ChildrenCountryTicketListAdapter(getActivity(), new ArrayList<ChildrenCountryTicketResponse.ResultBean.ChildrenCountryTicketBean.DataListBean>());
        mRv.addItemDecoration(new MyDecoration(getContext(), 1, R.drawable.rv_divider3));
        mRv.setAdapter(mAdapter);
        //给条目添加跳转到详情的事件
        mAdapter.setOnItemClickGoToDetailListener(new ChildrenCountryTicketListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // mTicketList is null if no response has arrived yet, so taps before the first
                // load do nothing.
                if (mTicketList != null && mTicketList.get(position) != null) {
                    Intent intent = new Intent(getActivity(), ChildrenCountryTicketDetailActivity.class);
                    // Only the ticket's VerID is passed, under the "VerID" extra key.
                    intent.putExtra("VerID", mTicketList.get(position).getVerID());
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        // Loads page 1 as soon as the adapter is attached, so the list fills without a manual
        // pull.
        refreshData();
    }

    /**
     * 函数功能描述：初始化刷新的基础设置
     */
    @Override
    public void initRefreshLayout() {
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData();
                // The header closes after a fixed 1000 ms delay, independent of when the request
                // actually finishes.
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

    /**
     * 函数功能描述：刷新数据
     */
    @Override
    public void refreshData() {
        //初始化所需页码数
        mPage = 1;
        //创建公共请求Builder
        PostStringBuilder psb = OkHttpUtils.postString();
        //设置url
        psb.url("https://www.shop.example/api/v1/Child/index.aspx");
        //创建请求数据bean类
        ChildrenCountryTicketRequest requestContent = new ChildrenCountryTicketRequest(2,
                "child_getmytitceck_v1",
                new ChildrenCountryTicketRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), mPage, 10, 0, 2));
        //根据请求数据bean生成json字符串
        String content = new Gson().toJson(requestContent);
        // The body is the Gson-serialized request with the current page and a fixed page size of
        // 10.
        psb.content(content);
        //设置格式为json
        psb.mediaType(MediaType.parse("application/json; charset=utf-8"));
        psb.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The fragment may already be detached when the request fails, so the toast needs
                // an activity check.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "请检查网络后重试", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                // The response is parsed with fastjson into the same response model the request
                // side pairs with; only a status of "success" counts as data.
                ChildrenCountryTicketResponse.ResultBean rb = JSONObject.parseObject(response, ChildrenCountryTicketResponse.class).getResult();
                if ("success".equals(rb.getStatus())) {
                    mTicketList = rb.getData().getDataList();
                    mAdapter.setList(mTicketList);
                    mAdapter.notifyDataSetChanged();
                } else {
                    // On a non-success status the list is swapped for a new empty one, so rows
                    // from an earlier load are not left on screen.
                    mTicketList = new ArrayList<>();
                    mAdapter.setList(mTicketList);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 函数功能描述：加载更多数据
     */
    @Override
    public void loadMoreData() {
        // Incremented before building the request, so the body asks for the page after the last
        // one loaded.
        mPage++;
        //创建公共请求Builder
        PostStringBuilder psb = OkHttpUtils.postString();
        //设置url
        psb.url("https://www.shop.example/api/v1/Child/index.aspx");
        //创建请求数据bean类
        ChildrenCountryTicketRequest requestContent = new ChildrenCountryTicketRequest(2,
                "child_getmytitceck_v1",
                new ChildrenCountryTicketRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), mPage, 10, 0, 2));
        //根据请求数据bean生成json字符串
        String content = new Gson().toJson(requestContent);
        psb.content(content);
        //设置格式为json
        psb.mediaType(MediaType.parse("application/json; charset=utf-8"));
        psb.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Undoes the increment so the next load-more asks for the same page again.
                mPage--;
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "请检查网络后重试", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                ChildrenCountryTicketResponse.ResultBean rb = JSONObject.parseObject(response, ChildrenCountryTicketResponse.class).getResult();
                if ("success".equals(rb.getStatus())) {
                    //首次刷新失败时列表尚未创建
                    if (mTicketList == null) {
                        mTicketList = new ArrayList<>();
                    }
                    // New rows are appended to the shared list, and notifyDataSetChanged rebinds
                    // every row.
                    mTicketList.addAll(rb.getData().getDataList());
                    mAdapter.setList(mTicketList);
                    mAdapter.notifyDataSetChanged();
                } else {
                    // A non-success status leaves the list unchanged and rolls the page back, e.g.
                    // a failed request for page 3 returns mPage to 2 so the next attempt asks for
                    // 3 again.
                    mPage--;
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the base class; this fragment does no result handling of its own.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
