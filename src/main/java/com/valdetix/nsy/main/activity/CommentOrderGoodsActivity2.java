/*
 * Offers the same order-review flow as the list-based screen, but starts from an
 * OrderDetailResponse order bean and uses CommentGoodsAdapter2. onCreate takes the order from the
 * "orderBean" extra, wires the back and submit views, and calls init to show the reviewable items.
 * On submit, the adapter's review entries are posted with the auth key and order id. A "success"
 * status broadcasts "refresh_order_list" and finishes the activity. The layout, request format and
 * response handling match the other review screen; only the bean and adapter types differ.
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
import com.valdetix.nsy.adapter.CommentGoodsAdapter2;
import com.valdetix.nsy.main.base.BaseListActivity;
import com.valdetix.nsy.model.CommentOrderGoodsRequest;
import com.valdetix.nsy.model.CommentOrderGoodsResponse;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.OrderDetailResponse;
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
public class CommentOrderGoodsActivity2 extends BaseListActivity {

    private static final String TAG = CommentOrderGoodsActivity2.class.getSimpleName();
    /**
     * Detail-form order from the intent. Its id identifies the order in the review request.
     */
    private OrderDetailResponse.ResultBean.OrderDetailBean mOrderBean;
    /**
     * Items of the order. initRvAndAdapter drops the entries with refund status "1" or "3" before
     * they reach the adapter.
     */
    private List<OrderDetailResponse.ResultBean.OrderDetailBean.OrderItemsBean> mOrderGoodsItems;
    private RecyclerView mRvCommentOrderGoods;
    private CommentGoodsAdapter2 mAdapter;
    private TextView mTvCommentOrderGoods;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_order_goods);
        mOrderBean = (OrderDetailResponse.ResultBean.OrderDetailBean)
                getIntent().getSerializableExtra("orderBean");
        mOrderGoodsItems = mOrderBean.getOrderItems();
        findViewById(R.id.iv_back_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Assigned before init, because initRvAndAdapter may hide it.
        mTvCommentOrderGoods = findViewById(R.id.tv_comment_order_goods);
        mTvCommentOrderGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null list from the adapter means nothing is submitted.
                List<CommentOrderGoodsRequest.ParamsBean.ContentListBean> reviewList = mAdapter.getReviewList();
                if (reviewList!=null) {
                    requestCommentOrderGoods(reviewList);
                }
            }
        });
        // Must be set before init, which configures this RecyclerView and creates mAdapter for the
        // submit handler.
        mRvCommentOrderGoods = findViewById(R.id.rv_comment_order);
        init();
    }

    private void requestCommentOrderGoods(List<CommentOrderGoodsRequest.ParamsBean.ContentListBean> list) {
        String url ="https://www.app-host.example/api/v1/shop/index.aspx";
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url(url);
        CommentOrderGoodsRequest request = new CommentOrderGoodsRequest(
                2,"order_comment",new CommentOrderGoodsRequest.ParamsBean(
                MyApplication.getApplication().currentUser.getAuthKey(),mOrderBean.getOrderId(),list));
        // Gson builds the body, while the reply is read with fastjson below.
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
                        // Only a non-null result with status "success" finishes the screen.
                        // Another status shows the server message, and a null result is ignored.
                        if (result!=null && "success".equals(result.getStatus())) {
                            ToastUtils.show(result.getData().getMessage());
                            // Lets any EventBus subscriber to "refresh_order_list" reload before
                            // this activity closes.
                            EventBus.getDefault().post(new MessageEvent("refresh_order_list"));
                            finish();
                        } else if (result != null) {
                            ToastUtils.show(result.getData().getMessage());
                        }
                        } catch (Exception e) {
                            // Any exception while parsing or reading the reply is only logged,
                            // leaving the screen open for another attempt.
                            Log.i(TAG, "评价订单商品解析失败。");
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
        mAdapter = new CommentGoodsAdapter2(this,new ArrayList<>());
        mRvCommentOrderGoods.addItemDecoration(new MyDecoration(this,DividerItemDecoration.VERTICAL,R.drawable.rv_divider3));
        mRvCommentOrderGoods.setAdapter(mAdapter);
        // Iterates with an explicit iterator so entries can be removed safely during the loop.
        // Items with refund status "1" or "3" are dropped. Example: statuses "2", "3" leave only
        // the first item.
        Iterator<OrderDetailResponse.ResultBean.OrderDetailBean.OrderItemsBean> iterator = mOrderGoodsItems.iterator();
        while (iterator.hasNext()){
            OrderDetailResponse.ResultBean.OrderDetailBean.OrderItemsBean next = iterator.next();
            if("1".equals(next.getRefundStatus()) || "3".equals(next.getRefundStatus())){
                iterator.remove();
            }
        }
        // If nothing is left to review, the submit view is hidden.
        if (mOrderGoodsItems == null || mOrderGoodsItems.size()<=0) {
            mTvCommentOrderGoods.setVisibility(View.GONE);
        }
        mAdapter.setList(mOrderGoodsItems);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * This screen has no refresh or load-more; its data is fixed by the intent.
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
