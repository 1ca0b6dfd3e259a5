/*
 * Lists the user's property fee payment records in a paged RecyclerView with pull-to-refresh and
 * load-more. refreshData resets the page to 1 and replaces the list. loadMoreData advances the
 * page, appends the next 10 records, and rolls the page back when the request or parse fails. Both
 * post the same JSON request shape to the property endpoint, differing only in page number.
 * mMyPayCommunicateList is shared by the two loaders and by the item click handler, which reads
 * order ids from it by position. A property-bind success message re-runs init, which rebuilds the
 * adapter and reloads page 1.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.MyPayCommunicateAdapter;
import com.valdetix.nsy.main.base.BaseListActivity;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.MyPayCommunicateRequest;
import com.valdetix.nsy.model.MyPayCommunicateResponse;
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

public class MyPayPropertyFeeRecordListActivity extends BaseListActivity {
    private static final String TAG="MyPayPropertyFeeRecordListActivity";
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRvPay;
    private MyPayCommunicateAdapter mAdapter;

    /**
     * Backing list for the adapter. It is null until the first refresh response, replaced by each
     * refresh, and grown in place by load-more.
     */
    private List<MyPayCommunicateResponse.ResultBean.MyPayCommunicateBean> mMyPayCommunicateList;
    /**
     * 1-based number of the page last requested; the page size is fixed at 10 in both loaders.
     */
    private int mPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_pay_communicate);
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { finish(); }
        });
        mRefreshLayout=findViewById(R.id.swipe_refresh_my_pay_communicate);
        mRvPay=findViewById(R.id.rv_my_pay_communicate);

        init();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent){
        String message=messageEvent.getMessage();
        // Calling init again re-attaches both refresh listeners, reloads from page 1 and replaces
        // mAdapter with a fresh one set on the RecyclerView.
        if("bind_property_success".equals(message)){
            init();
        }
    }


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
    public void init() {
        // initRefreshLayout calls refreshData before initRvAndAdapter creates mAdapter. The
        // adapter is only touched in the asynchronous response callback, which therefore has to
        // arrive after this method returns.
        initRefreshLayout();
        initRvAndAdapter();
    }

    @Override
    public void initRvAndAdapter() {
        mRvPay.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        mAdapter=new MyPayCommunicateAdapter(this,new ArrayList<>());
        mRvPay.setAdapter(mAdapter);
        mAdapter.setOnItemClickIntoDetailListener(new MyPayCommunicateAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent=new Intent(MyPayPropertyFeeRecordListActivity.this,PayPropertyFeeLookDetailActivity.class);
                // The position is looked up in mMyPayCommunicateList rather than the adapter. Both
                // loaders pass this same list object to the adapter, which keeps the two indexes
                // aligned.
                intent.putExtra("orderId",mMyPayCommunicateList.get(position).getOrderId());
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) { }
        });
    }

    @Override
    public void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
                // finishRefresh(1000) closes the spinner after a fixed 1000 ms, whenever the
                // request itself completes.
                refreshLayout.finishRefresh(1000);
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMoreData();
                // The load-more footer likewise closes after 1000 ms, independent of the response.
                refreshlayout.finishLoadmore(1000);
            }
        });
        refreshData();
    }

    @Override
    public void refreshData() {
        // Reset before the request is built, so a refresh always asks for page 1 and the next
        // load-more continues from page 2.
        mPage=1;
        PostStringBuilder builder=OkHttpUtils.postString();
        String url="https://www.mallservice.example/api/v1/property/index.aspx";
        builder.url(url);
        MyPayCommunicateRequest requestBean=new MyPayCommunicateRequest(
                2,
                "property_myPaylist",
                new MyPayCommunicateRequest.ParamsBean(
                        MyApplication.getApplication().currentUser.getAuthKey(),
                        mPage,
                        10
                )
        );
        Gson gson=new Gson();
        String json=gson.toJson(requestBean);
        builder.content(json);
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure only shows a toast; the list and page stay as they
                        // were.
                        ToastUtils.show("请检查网络后重试");
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            MyPayCommunicateResponse communicateResponse=JSONObject.parseObject(response, MyPayCommunicateResponse.class);
                            MyPayCommunicateResponse.ResultBean resultBean=communicateResponse.getResult();
                            if ("success".equals(resultBean.getStatus())) {
                                mMyPayCommunicateList=resultBean.getData();
                                mAdapter.setList(mMyPayCommunicateList);
                                mAdapter.notifyDataSetChanged();
                            }else {
                                // A non-success status swaps in an empty list, so the adapter
                                // shows nothing and later load-more appends start from a non-null
                                // list.
                                mMyPayCommunicateList=new ArrayList<>();
                                mAdapter.setList(mMyPayCommunicateList);
                                mAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            // A parse failure leaves both the list and mPage unchanged.
                            Log.i(TAG,"我的缴费记录解析失败");
                        }
                    }
                });
    }

    @Override
    public void loadMoreData() {
        // Incremented before the request so the body carries the next page. For example, after a
        // refresh mPage is 1 and becomes 2 here. An error, a non-success status or a parse failure
        // decrements it back to 1, so the next load-more asks for page 2 again.
        mPage++;
        PostStringBuilder builder=OkHttpUtils.postString();
        String url="https://www.mallservice.example/api/v1/property/index.aspx";
        builder.url(url);
        MyPayCommunicateRequest requestBean=new MyPayCommunicateRequest(
                2,
                "property_myPaylist",
                new MyPayCommunicateRequest.ParamsBean(
                        MyApplication.getApplication().currentUser.getAuthKey(),
                        mPage,
                        10
                )
        );
        Gson gson=new Gson();
        String json=gson.toJson(requestBean);
        builder.content(json);
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Undoes the increment; unlike refreshData, no toast is shown here.
                        mPage--;
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // As in refreshData, a malformed response is caught and logged.
                        try {
                        MyPayCommunicateResponse communicateResponse=JSONObject.parseObject(response, MyPayCommunicateResponse.class);
                        MyPayCommunicateResponse.ResultBean resultBean=communicateResponse.getResult();
                        if ("success".equals(resultBean.getStatus())){
                           // Appends to the list from refreshData; if no refresh has
                           // succeeded yet, a new list is started.
                           if (mMyPayCommunicateList==null) {
                               mMyPayCommunicateList=new ArrayList<>();
                           }
                           // A success reply with null data keeps the page advanced but adds no
                           // rows.
                           if (resultBean.getData()!=null) {
                               mMyPayCommunicateList.addAll(resultBean.getData());
                           }
                           mAdapter.setList(mMyPayCommunicateList);
                           mAdapter.notifyDataSetChanged();
                        }else {
                            mPage--;
                        }
                        } catch (Exception e) {
                            mPage--;
                            Log.i(TAG,"我的缴费记录解析失败");
                        }
                    }
                });
    }
}
