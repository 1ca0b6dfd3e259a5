/*
 * Shows a paged list of the signed-in user's messages of one category, which the launching intent
 * passes as "msgType" along with an optional header "title". onCreate binds the views and calls
 * init. init sets up the list and adapter, loads page one through refreshData, and then attaches
 * the pull-to-refresh and load-more listeners. The list, load-more and delete requests all POST a
 * Gson-built JSON body to the same endpoint and parse the reply with fastjson; the shown rows
 * change only when the status is "success", except that a failed refresh clears them. mMsgList
 * holds the rows that click positions index into, and mPage tracks the last page requested.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.MsgListAdapter2;
import com.valdetix.nsy.main.base.BaseListActivity;
import com.valdetix.nsy.model.MessageDeleteRequest;
import com.valdetix.nsy.model.MessageDeleteResponse;
import com.valdetix.nsy.model.MsgListRequest;
import com.valdetix.nsy.model.MsgListResponse2;
import com.valdetix.nsy.utils.ToastUtils;
import com.valdetix.nsy.utils.StringUtils;
import com.valdetix.nsy.widget.MyDecoration;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

public class MsgListActivity2 extends BaseListActivity {

    private static final String TAG = "MsgListActivity2";

    private RefreshLayout mRefreshLayout;
    private RecyclerView mRv;
    private MsgListAdapter2 mAdapter;
    /**
     * Page of the most recent list request. refreshData resets it to 1 and loadMoreData increments
     * it before sending. A network error or a non-success status rolls it back, so the next
     * load-more asks for the same page again.
     */
    private int mPage;
    /**
     * Category from the "msgType" extra, sent unchanged in every list request; it is null if the
     * extra is absent.
     */
    private String mMsgType;

    /**
     * Rows last handed to the adapter, and the list that tap positions are looked up in. It is
     * null until the first list reply arrives, which is why the click handlers check it first. A
     * successful refresh replaces it with the server's list, a failed status replaces it with an
     * empty list, and load-more appends to it.
     */
    private List<MsgListResponse2.ResultBean.DataBean> mMsgList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_list);

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        mMsgType = intent.getStringExtra("msgType");

        ImageView iv_back_icon = (ImageView) findViewById(R.id.iv_back_icon);
        iv_back_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView tvMsgTypeTitle = (TextView) findViewById(R.id.tv_msg_type_title);
        // With no title extra, the header keeps the text set in the layout.
        if (title != null) {
            tvMsgTypeTitle.setText(title);
        }
        mRefreshLayout = findViewById(R.id.refresh_layout);
        mRv = findViewById(R.id.rv_msg_list);
        // Must run after mRefreshLayout and mRv are bound, because both setup methods use them.
        init();
    }

    @Override
    public void init() {
        // initRvAndAdapter creates mAdapter before its first request goes out. The reply arrives
        // later through a callback, so the adapter already exists when setList is called.
        initRvAndAdapter();
        initRefreshLayout();
    }

    @Override
    public void initRvAndAdapter() {
        mRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRv.setLayoutManager(layoutManager);

        // The adapter starts empty; rows appear only after a list reply calls setList.
        List<MsgListResponse2.ResultBean.DataBean> list = new ArrayList<>();
        mAdapter = new MsgListAdapter2(this, list);
        mRv.addItemDecoration(new MyDecoration(this, 1, R.drawable.rv_divider4));
        mRv.setAdapter(mAdapter);

        // Delete taps look up the message id at the tapped position in mMsgList and skip the
        // request when the id is the empty string.
        mAdapter.setOnItemClickDeleteListener(new MsgListAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (mMsgList != null) {
                    if (mMsgList.get(position) != null) {
                        String id = mMsgList.get(position).getId();
                        if (!"".equals(id)) {
                            requestDeleteData(id);
                        }
                    }

                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });

        // A tap requires a logged-in user and then dispatches on the row's operationType; unknown
        // types do nothing. Most id-carrying types use StringUtils.parseIntOrZero(targetId) to
        // choose: above zero opens the detail screen for that id, and otherwise the matching list
        // screen opens. For example, targetId "125" gives 125 > 0, so the detail screen receives
        // "125".
        mAdapter.setOnItemClickListener(new MsgListAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (!MyApplication.getApplication().isLogin()) {
                    ToastUtils.show("请先登录");
                    return;
                }
                if (mMsgList != null) {
                    MsgListResponse2.ResultBean.DataBean bean = mMsgList.get(position);

                    if (bean != null) {
                        String operationType = bean.getOperationType();
                        String targetId = bean.getTargetId();
                        String appUrl = bean.getAppUrl();

                        // Shop orders open only for a positive id and have no fallback list
                        // screen, unlike the types further down.
                        if ("SHOP_ORDERINFO".equals(operationType)) {
                            if (targetId != null && StringUtils.parseIntOrZero(targetId) > 0) {
                                Intent intent = new Intent(MsgListActivity2.this, OrderDetailActivity3.class);
                                intent.putExtra("orderId", targetId);
                                startActivity(intent);
                            }
                        } else if ("BALANCE".equals(operationType)) {
                            Intent intent = new Intent(MsgListActivity2.this, MyBalanceActivity.class);
                            startActivity(intent);
                        } else if ("COUPON_UNUSED".equals(operationType)) {
                            Intent intent = new Intent(MsgListActivity2.this, MyCouponActivity.class);
                            startActivity(intent);
                        } else if ("NACOUPONS".equals(operationType)) {
                            Intent intent = new Intent(MsgListActivity2.this, MyNsTicketActivity.class);
                            startActivity(intent);
                        } else if ("WEBAPP".equals(operationType)) {
                            if (targetId != null && !"".equals(targetId)) {
                                if (appUrl != null && !"".equals(appUrl)) {
                                    IWXAPI api = WXAPIFactory.createWXAPI(MsgListActivity2.this, "YOUR_WECHAT_APP_ID", true); //AppId
                                    if (!api.isWXAppInstalled()) {
                                        ToastUtils.show("未安装微信");
                                    } else {
                                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                        req.userName = targetId; //原始ID
                                        req.path = appUrl;  //跳转页面地址（带参数值）
                                        req.miniprogramType = 0;//0-正式版 1-开发版 2-体验版

                                        new AlertDialog.Builder(MsgListActivity2.this)
                                                .setTitle("跳转提示")
                                                .setMessage("此操作将离开示例商城并打开「微信」，是否前往？")
                                                .setPositiveButton("确定", (dialog, which) -> {
                                                    api.sendReq(req);
                                                })
                                                .setNegativeButton("取消", (dialog, which) -> {

                                                })
                                                .show();
                                    }
                                }
                            }
                        } else if ("URL".equals(operationType)) {
                            // Rejects a null or empty appUrl and the literal "#"; otherwise the
                            // URL opens in the in-app web page.
                            if (appUrl != null && !"".equals(appUrl) && !"#".equals(appUrl)) {
                                Intent intent = new Intent(MsgListActivity2.this, WebPageActivity.class);
                                intent.putExtra("webUrl", appUrl);
                                intent.putExtra("webTitle", "示例·商城");
                                startActivity(intent);
                            }
                        } else if ("RECHARGECARD".equals(operationType)) {

                            // A null targetId does nothing. A positive id is passed under both
                            // "VerID" and "orderId".
                            if (targetId != null) {
                                if (StringUtils.parseIntOrZero(targetId) > 0) {
                                    Intent intent = new Intent(MsgListActivity2.this, ChildrenCountryTicketDetailActivity.class);
                                    intent.putExtra("VerID", targetId);
                                    intent.putExtra("orderId", targetId);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(MsgListActivity2.this, ChildrenCountryMyTicketActivity.class);
                                    startActivity(intent);
                                }
                            }

                        } else if ("CHILDSHOP_ORDERINFO".equals(operationType)) {
                            if (targetId != null) {
                                if (StringUtils.parseIntOrZero(targetId) > 0) {
                                    Intent intent = new Intent(MsgListActivity2.this, ChildrenGoodsOrderDetailActivity.class);
                                    intent.putExtra("orderId", targetId);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(MsgListActivity2.this, ChildrenBuyedGoodsListActivity.class);
                                    startActivity(intent);
                                }
                            }
                        } else if ("BUILD".equals(operationType)) {
                            if (targetId != null) {
                                if (StringUtils.parseIntOrZero(targetId) > 0) {
                                    Intent intent = new Intent(MsgListActivity2.this, QualityNiceHouseBuildingDetailActivity.class);
                                    intent.putExtra("houseId", targetId);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(MsgListActivity2.this, QualityNiceHouseNsBuildingActivity.class);
                                    startActivity(intent);
                                }
                            }
                        } else if ("RENTAL".equals(operationType)) {
                            if (targetId != null) {
                                if (StringUtils.parseIntOrZero(targetId) > 0) {
                                    Intent intent = new Intent(MsgListActivity2.this, QualityNiceHouseBuildingDetailForRentActivity.class);
                                    intent.putExtra("houseId", targetId);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(MsgListActivity2.this, WantRentHouseActivity.class);
                                    startActivity(intent);
                                }
                            }
                        } else if ("SALE".equals(operationType)) {
                            if (targetId != null) {
                                if (StringUtils.parseIntOrZero(targetId) > 0) {
                                    Intent intent = new Intent(MsgListActivity2.this, QualityNiceHouseBuildingDetailForSellActivity.class);
                                    intent.putExtra("houseId", targetId);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(MsgListActivity2.this, WantBuyHouseActivity.class);
                                    startActivity(intent);
                                }
                            }
                        } else if ("PRODUCT".equals(operationType)) {
                            if (targetId != null) {
                                if (StringUtils.parseIntOrZero(targetId) > 0) {
                                    Intent intent = new Intent(MsgListActivity2.this, GoodsDetailTabScrollActivity.class);
                                    intent.putExtra("productId", targetId);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(MsgListActivity2.this, MainActivity.class);
                                    intent.putExtra("productId", targetId);
                                    startActivity(intent);
                                }
                            }
                        }
                    }
                }

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        // Loads the first page as soon as the adapter and listeners exist; without a login it only
        // shows a toast.
        refreshData();
    }


    /**
     * Sends a "message_delete" call carrying the current user's auth key and the message id. On
     * success it shows a toast and reloads from page one through refreshData instead of removing
     * the row locally, so paging restarts at page 1. Any other status shows the server's message,
     * and exceptions while reading the reply, including a missing result, are only logged.
     */
    private void requestDeleteData(String messID) {
        String url = "https://api.shop.example/api/v1/shop/index.aspx";
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url(url);

        MessageDeleteRequest messageDeleteRequest = new MessageDeleteRequest(2, "message_delete", new MessageDeleteRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), messID));
        String jsonStr = new Gson().toJson(messageDeleteRequest);
        postStringBuilder.content(jsonStr);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {

                try {
                    MessageDeleteResponse messageDeleteResponse = JSONObject.parseObject(response, MessageDeleteResponse.class);
                    MessageDeleteResponse.ResultBean result = messageDeleteResponse.getResult();
                    String status = result.getStatus();

                    if ("success".equals(status)) {
                        ToastUtils.show("删除成功");
                        refreshData();
                    } else {
                        ToastUtils.show(result.getData().getMessage());
                    }

                } catch (Exception e) {
                    Log.i(TAG, "删除消息 解析失败");
                }
            }
        });
    }

    @Override
    public void initRefreshLayout() {
        // finishRefresh(1000) and finishLoadmore(1000) are called as soon as each request is sent,
        // so the indicator closing is not tied to when the reply arrives.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData();
                refreshlayout.finishRefresh(1000);
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMoreData();
                refreshlayout.finishLoadmore(1000);
            }
        });
    }

    @Override
    public void refreshData() {
        // Returns before building the request when not logged in, since the body needs the current
        // user's auth key.
        if (!MyApplication.getApplication().isLogin()) {
            ToastUtils.show("请登录");
            return;
        }
        // Resetting here means the next load-more asks for page 2.
        mPage = 1;
        String url = "https://api.shop.example/api/v1/shop/index.aspx";
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url(url);
        // The page size of 10 matches loadMoreData, so consecutive pages continue one another.
        MsgListRequest bannerRequestBody = new MsgListRequest(2, "message_list2", new MsgListRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), mPage, 10, mMsgType));

        String jsonStr = new Gson().toJson(bannerRequestBody);

        postStringBuilder.content(jsonStr);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {

                try {
                    MsgListResponse2 jsonObjMsgList = JSONObject.parseObject(response, MsgListResponse2.class);
                    MsgListResponse2.ResultBean result = jsonObjMsgList.getResult();
                    String status = result.getStatus();

                    if ("success".equals(status)) {
                        // The adapter and mMsgList share the same list object, which loadMoreData
                        // later appends to.
                        mMsgList = result.getData();
                        mAdapter.setList(mMsgList);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // A non-success status empties the list on screen rather than keeping the
                        // stale rows.
                        mMsgList = new ArrayList<>();
                        mAdapter.setList(mMsgList);
                        mAdapter.notifyDataSetChanged();
                    }

                } catch (Exception e) {
                    Log.i(TAG, "消息列表报错");
                }
            }
        });
    }

    @Override
    public void loadMoreData() {
        if (!MyApplication.getApplication().isLogin()) {
            ToastUtils.show("请登录");
            return;
        }
        // Increments before sending. For example, after a refresh mPage is 1, so this requests
        // page 2; an error or a non-success status brings it back to 1.
        mPage++;
        String url = "https://api.shop.example/api/v1/shop/index.aspx";
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url(url);
        MsgListRequest bannerRequestBody = new MsgListRequest(2, "message_list2", new MsgListRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), mPage, 10, mMsgType));

        String jsonStr = new Gson().toJson(bannerRequestBody);

        postStringBuilder.content(jsonStr);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
                mPage--;
            }

            @Override
            public void onResponse(String response, int id) {

                try {
                    MsgListResponse2 jsonObjMsgList = JSONObject.parseObject(response, MsgListResponse2.class);
                    MsgListResponse2.ResultBean result = jsonObjMsgList.getResult();
                    String status = result.getStatus();

                    if ("success".equals(status)) {
                        // Appends to the shared list and calls setList again, then one
                        // notifyDataSetChanged redraws all rows.
                        mMsgList.addAll(result.getData());
                        mAdapter.setList(mMsgList);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // A non-success reply adds nothing and rolls the page back, so a later
                        // load-more retries that same page.
                        mPage--;
                    }

                } catch (Exception e) {
                    Log.i(TAG, "消息列表报错");
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
