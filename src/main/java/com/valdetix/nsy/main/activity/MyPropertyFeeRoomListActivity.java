/*
 * Shows the rooms the user has bound for property fees, with pull-to-refresh but no paging. It
 * links to the payment record list, the bind screen and each room's fee detail. refreshData
 * fetches the whole room list into mPropertyList; the adapter displays it and the click handlers
 * read it by position. Deleting a room asks for confirmation, posts an unbind request with the
 * room id, and refreshes the list on success. EventBus messages for a successful bind, or a
 * deletion made from the detail screen, also trigger refreshData, so the list follows changes made
 * on other screens.
 */
package com.valdetix.nsy.main.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.MyPropertyAdapter;
import com.valdetix.nsy.main.base.BaseListActivity;
import com.valdetix.nsy.model.DeleteMyPropertyRequest;
import com.valdetix.nsy.model.DeleteMyPropertyResponse;
import com.valdetix.nsy.model.GetUserBinderPropertyResponse;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.MyPropertyRequest;
import com.valdetix.nsy.utils.ToastUtils;
import com.valdetix.nsy.widget.MyDecoration;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyPropertyFeeRoomListActivity extends BaseListActivity {
    private static final String TAG="MyPropertyFeeRoomListActivity";
    private RefreshLayout mRefreshLayout;
    private RecyclerView mRvMyProperty;
    private MyPropertyAdapter mAdapter;
    /**
     * Null until the first refresh response. Each refresh replaces it whole, with an empty list
     * when the status is not success.
     */
    private List<GetUserBinderPropertyResponse.ResultBean.UserBinderPropertyBean> mPropertyList;
    private int mPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_property);
        findViewById(R.id.iv_back_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRefreshLayout=findViewById(R.id.refresh_property_rooms);
        mRvMyProperty=findViewById(R.id.rv_my_property);
        findViewById(R.id.tv_my_pay_property_record).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the payment record list with no extras; that screen loads its own data
                // with the same auth key.
                Intent intent=new Intent(MyPropertyFeeRoomListActivity.this,MyPayPropertyFeeRecordListActivity.class);
                startActivity(intent);
            }
        });

        findViewById(R.id.tv_commit_add_property).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //按钮设置 先判断有没有空间
                if (mPropertyList==null || mPropertyList.size()>100){
                    ToastUtils.show("数据有误或者收货地址超过100条");
                    return;
                }
                Intent intent=new Intent(MyPropertyFeeRoomListActivity.this,BindPropertyActivity.class);
                startActivity(intent);
            }
        });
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
        // Both messages lead to the same full reload. They are checked independently, and any
        // other message is ignored.
        if("pay_property_fee_detail_delete_this_property_success".equals(message)){
            refreshData();
        }
        if("bind_property_success".equals(message)){
            refreshData();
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
        initRefreshLayout();
        initRvAndAdapter();
    }

    @Override
    public void initRvAndAdapter() {
        mRvMyProperty.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mRvMyProperty.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        mAdapter=new MyPropertyAdapter(this,new ArrayList<>());
        // The divider decoration is added each time initRvAndAdapter runs. In this class that
        // happens only through init from onCreate, so dividers are not stacked.
        mRvMyProperty.addItemDecoration(new MyDecoration(this,DividerItemDecoration.VERTICAL,R.drawable.rv_divider4));
        mRvMyProperty.setAdapter(mAdapter);
        mAdapter.setOnItemClickIntoDetailListener(new MyPropertyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Ignores clicks before the first load. The bean is passed whole as a Serializable
                // extra under the key propertyBean.
                if (mPropertyList==null || mPropertyList.get(position)==null){return;}
                Intent intent=new Intent(MyPropertyFeeRoomListActivity.this,PayPropertyFeeDetailActivity.class);
                intent.putExtra("propertyBean",(Serializable) mPropertyList.get(position));
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) { }
        });
        mAdapter.setOnItemClickDelteListener(new MyPropertyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                if (mPropertyList==null || mPropertyList.get(position)==null){return;}
                // The bean is captured as final so the dialog's positive button can hand it to
                // deleteMyProperty.
                final GetUserBinderPropertyResponse.ResultBean.UserBinderPropertyBean propertyBean=mPropertyList.get(position);
                new AlertDialog.Builder(MyPropertyFeeRoomListActivity.this)
                        .setTitle("提示")
                        .setMessage("是否删除当前物业?")
                        .setCancelable(true)
                        .setPositiveButton("确定",new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The room is taken when the dialog opens, so a refresh in
                                // between does not change which room gets deleted.
                                deleteMyProperty(propertyBean);
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which){
                                // Cancelling only dismisses the dialog; no request is sent.
                                dialog.dismiss();
                            }
                        })
                        .show();
            }

            @Override
            public void onItemLongClick(View view, int position) { }
        });
        // initRefreshLayout does not load data in this class, so this call is the first load, and
        // it comes after the adapter exists.
        refreshData();
    }

    /**
     * Sends type 2 with the unbind method name, the auth key and the room's id. The server's
     * message is toasted on success and on failure, and only success reloads the list.
     */
    private void deleteMyProperty(GetUserBinderPropertyResponse.ResultBean.UserBinderPropertyBean userBinderPropertyBean) {
        PostStringBuilder builder=OkHttpUtils.postString();
        String url="https://www.mallservice.example/api/v1/property/index.aspx";
        builder.url(url);
        DeleteMyPropertyRequest requestBean=new DeleteMyPropertyRequest(
                2,
                "property_userUnbind",
                new DeleteMyPropertyRequest.ParamsBean(
                        MyApplication.getApplication().currentUser.getAuthKey(),
                        userBinderPropertyBean.getRoomId()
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
                        // A network failure only shows a toast; the list is not reloaded.
                        ToastUtils.show("请检查网络后重试");
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            DeleteMyPropertyResponse myPropertyResponse=JSONObject.parseObject(response,DeleteMyPropertyResponse.class);
                            DeleteMyPropertyResponse.ResultBean resultBean=myPropertyResponse.getResult();
                            if ("success".equals(resultBean.getStatus())){
                                // getData is read in both branches, so a reply without data throws
                                // into the catch: it shows no toast and is only logged.
                                ToastUtils.show(resultBean.getData().getMessage());
                                refreshData();//删除之后 再次查询咯
                            }else {
                                ToastUtils.show(resultBean.getData().getMessage());
                            }
                        } catch (Exception e) {
                            Log.i(TAG,"删除我的物业 解析失败");
                        }
                    }
                });
    }


    @Override
    public void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
                // The spinner closes after 1000 ms whether or not the request has returned.
                refreshLayout.finishRefresh(1000);
            }
        });
        // With load-more switched off, the layout offers only pull-to-refresh.
        mRefreshLayout.setEnableLoadmore(false);
    }

    @Override
    public void refreshData() {
        mPage=1;
        PostStringBuilder builder = OkHttpUtils.postString();
        String url="https://www.mallservice.example/api/v1/property/index.aspx";
        builder.url(url);
        MyPropertyRequest requestBean=new MyPropertyRequest(
                2,
                "property_myRoomList",
                new MyPropertyRequest.ParamsBean(
                        MyApplication.getApplication().currentUser.getAuthKey()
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
                        // A network failure leaves the current list on screen and in
                        // mPropertyList.
                        Toast.makeText(MyPropertyFeeRoomListActivity.this,"请检查网络后重试",Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            GetUserBinderPropertyResponse myPropertyResponse=JSONObject.parseObject(response, GetUserBinderPropertyResponse.class);
                            GetUserBinderPropertyResponse.ResultBean resultBean=myPropertyResponse.getResult();
                            // A non-success status empties the list rather than keeping stale
                            // rooms, and also shows a no-data toast.
                            if ("success".equals(resultBean.getStatus())){
                                mPropertyList=resultBean.getData();
                                mAdapter.setList(mPropertyList);
                                mAdapter.notifyDataSetChanged();
                            }else {
                                mPropertyList=new ArrayList<>();
                                mAdapter.setList(mPropertyList);
                                mAdapter.notifyDataSetChanged();
                                ToastUtils.show("无数据");
                            }
                        } catch (Exception e) {
                            // A parse failure leaves mPropertyList as it was, so clicks keep
                            // addressing the last list that loaded.
                            Log.i(TAG,"我的物业费房间列表解析失败");
                        }
                    }
                });
    }

    /**
     * Left empty because load-more is disabled in initRefreshLayout, so the layout never calls it.
     */
    @Override
    public void loadMoreData() { }
}
