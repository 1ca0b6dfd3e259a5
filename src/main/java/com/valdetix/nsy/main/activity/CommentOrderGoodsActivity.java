/*
 * Lets the user review the goods of one order that arrives in the intent under "orderBean".
 * onCreate reads the order and its items, wires the back button and the submit view, then calls
 * init to filter the items and fill a CommentGoodsAdapter. Tapping submit takes the reviews the
 * adapter has collected. It posts them as JSON with the user's auth key and the order id. On a
 * "success" status it announces "refresh_order_list" on EventBus and closes. The refresh and
 * paging hooks from BaseListActivity are left empty, because the list comes only from the intent.
 */
package com.valdetix.nsy.main.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.CommentGoodsAdapter;
import com.valdetix.nsy.main.base.BaseListActivity;
import com.valdetix.nsy.model.CommentOrderGoodsRequest;
import com.valdetix.nsy.model.CommentOrderGoodsResponse;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.OrderListResponse;
import com.valdetix.nsy.utils.ToastUtils;
import com.valdetix.nsy.widget.MyDecoration;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单商品评价
 */
public class CommentOrderGoodsActivity extends BaseListActivity {

    private static final String TAG = CommentOrderGoodsActivity.class.getSimpleName();
    /**
     * Order read from the intent. Its id goes into every review request, and initRvAndAdapter
     * filters its items list.
     */
    private OrderListResponse.ResultBean.OrderBean mOrderBean;
    /**
     * Items offered for review. initRvAndAdapter removes the entries whose refund status is "1" or
     * "3" before showing them.
     */
    private List<OrderListResponse.ResultBean.OrderBean.OrderItemsBean> mOrderGoodsItems;
    private RecyclerView mRvCommentOrderGoods;
    private CommentGoodsAdapter mAdapter;
    private TextView mTvCommentOrderGoods;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_order_goods);
        mOrderBean = (OrderListResponse.ResultBean.OrderBean)
                getIntent().getSerializableExtra("orderBean");
        mOrderGoodsItems = mOrderBean.getOrderItems();
        findViewById(R.id.iv_back_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Must be looked up before init, because initRvAndAdapter hides this view when no items
        // remain.
        mTvCommentOrderGoods = findViewById(R.id.tv_comment_order_goods);
        mTvCommentOrderGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter assembles the review entries from what the user entered. When it
                // returns null, no request is sent.
                List<CommentOrderGoodsRequest.ParamsBean.ContentListBean> reviewList = mAdapter.getReviewList();
                if (reviewList!=null) {
                    requestCommentOrderGoods(reviewList);
                }
            }
        });
        // Both views must be assigned before init, since initRvAndAdapter dereferences them. init
        // also creates mAdapter, so the submit click can rely on it.
        mRvCommentOrderGoods = findViewById(R.id.rv_comment_order);
        init();
    }

    private void requestCommentOrderGoods(List<CommentOrderGoodsRequest.ParamsBean.ContentListBean> list) {
        String url ="https://www.app-host.example/api/v1/shop/index.aspx";
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url(url);
        CommentOrderGoodsRequest request = new CommentOrderGoodsRequest(
                2,"order_comment",new CommentOrderGoodsRequest.ParamsBean(
                MyApplication.getApplication().currentUser.getAuthKey(),mOrderBean.getOrderId(),list));
        // The request is serialized with Gson, while the response below is parsed with fastjson.
        String s = new Gson().toJson(request);
        postStringBuilder.content(s);
        postStringBuilder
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
                        CommentOrderGoodsResponse commentOrderGoodsResponse = JSONObject.parseObject(response, CommentOrderGoodsResponse.class);
                        CommentOrderGoodsResponse.ResultBean result = commentOrderGoodsResponse.getResult();
                        // Only a non-null result whose status equals "success" closes the screen.
                        // Any other status just shows the server message, and a null result does
                        // nothing.
                        if (result!=null && "success".equals(result.getStatus())) {
                            ToastUtils.show(result.getData().getMessage());
                            // Posted on the default EventBus so subscribers to
                            // "refresh_order_list" can reload, before this screen finishes.
                            EventBus.getDefault().post(new MessageEvent("refresh_order_list"));
                            finish();
                        } else if (result != null) {
                            ToastUtils.show(result.getData().getMessage());
                        }
                        } catch (Exception e) {
                            // Parse failures and missing fields end up here and are only logged.
                            // The screen stays open, so the user can submit again.
                            Log.i(TAG, "评价订单商品解析失败");
                        }

                    }
                });
    }

    @Override
    public void init() {
        initRvAndAdapter();
    }

    @Override
    public void initRvAndAdapter() {
        mRvCommentOrderGoods.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        mAdapter = new CommentGoodsAdapter(this,new ArrayList<>());
        mRvCommentOrderGoods.addItemDecoration(new MyDecoration(this,DividerItemDecoration.VERTICAL,R.drawable.rv_divider3));
        mRvCommentOrderGoods.setAdapter(mAdapter);
        // Removes, in place, every item whose refund status is "1" or "3". An explicit iterator is
        // used because removing inside a for-each loop would throw
        // ConcurrentModificationException. Example: items with statuses "0", "1" and "3" leave one
        // item to review.
        Iterator<OrderListResponse.ResultBean.OrderBean.OrderItemsBean> iterator = mOrderGoodsItems.iterator();
        while (iterator.hasNext()){
            OrderListResponse.ResultBean.OrderBean.OrderItemsBean next = iterator.next();
            if("1".equals(next.getRefundStatus()) || "3".equals(next.getRefundStatus())){
                iterator.remove();
            }
        }
        // When no item survives the filter, the submit view is hidden, so an empty review cannot
        // be posted.
        if (mOrderGoodsItems == null || mOrderGoodsItems.size()<=0) {
            mTvCommentOrderGoods.setVisibility(View.GONE);
        }
        mAdapter.setList(mOrderGoodsItems);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * No pull-to-refresh or paging here; all the data comes from the intent.
     */
    @Override
    public void initRefreshLayout() {

    }

    @Override
    public void refreshData() {

    }

    @Override
    public void loadMoreData() {

    }
}
