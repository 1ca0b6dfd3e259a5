/*
 * Shows one product's image and name, passed in as a serialized intent extra, above a paged list
 * of that product's comments loaded from the server 10 at a time. onCreate reads the product and
 * sets up the header, then init() wires the pull-to-refresh layout and the RecyclerView, and the
 * latter loads page 1 straight away. Pull-to-refresh reloads page 1 and replaces the list, while
 * load-more requests the next page and appends it. Both paths share the page counter mPage and the
 * list mGoodsDetailAllComments, which is handed to the adapter after every success.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.GoodsAllCommentAdapter;
import com.valdetix.nsy.main.base.BaseListActivity;
import com.valdetix.nsy.model.GoodsDetailAllCommentListRequest;
import com.valdetix.nsy.model.GoodsDetailAllCommentListResponse;
import com.valdetix.nsy.model.GoodsDetailResponse;
import com.valdetix.nsy.utils.ToastUtils;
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

/**
 * 功能：商品详情页面：所有评价
 */
public class GoodsAllCommentActivity extends BaseListActivity {

    /**
     * A null extra only skips the header, but both list requests read getProductId() from it, so
     * callers must supply "mProductInfo".
     */
    private GoodsDetailResponse.ResultBean.DataBean.ProductInfoBean mProductInfo;
    private RecyclerView mRvGoodsAllComment;
    private SmartRefreshLayout mRefreshLayout;
    /**
     * The last page requested, counted from 1. Refresh resets it, and load-more raises it and
     * lowers it again on failure.
     */
    private int mPage;
    private GoodsAllCommentAdapter mAdapter;
    /**
     * Null until the first successful refresh or load-more. A refresh replaces this reference with
     * the server list, which drops any pages appended earlier.
     */
    private List<GoodsDetailAllCommentListResponse.ResultBean
            .GoodsDetailAllCommentBean> mGoodsDetailAllComments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_all_comment);

        //获取数据
        Intent intent = getIntent();
        // The cast needs the extra to have been stored as this exact bean type.
        mProductInfo = (GoodsDetailResponse.ResultBean.DataBean.ProductInfoBean)
                intent.getSerializableExtra("mProductInfo");

        //初始化视图
        ImageView ivBackIcon = (ImageView) findViewById(R.id.iv_back_icon);
        ivBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //初始化商品数据
        ImageView ivGoodsMainImg = (ImageView) findViewById(R.id.iv_goods_main_img);
        TextView tvGoodsName = (TextView) findViewById(R.id.tv_goods_name);
        if (mProductInfo != null) {
            String imageUrl = mProductInfo.getImageUrl();
            String productName = mProductInfo.getProductName();
            Glide.with(this).load(imageUrl)
                    .dontAnimate()
                    .placeholder(R.mipmap.ic_default)
                    .into(ivGoodsMainImg);
            tvGoodsName.setText(productName);
        }


        // Both views must be found before init() runs, because the listeners and the adapter are
        // attached to them there.
        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        mRvGoodsAllComment = (RecyclerView) findViewById(R.id.rv_my_shop_all_comment);

        //初始化刷新控件和列表
        init();
    }

    @Override
    public void init() {
        initRefreshLayout();//自定义刷新组件
        initRvAndAdapter();//自定义适配器和布局管理器
    }

    @Override
    public void initRvAndAdapter() {
        // 设置布局管理器为LinearLayoutManager   皮肤为线性布局

        mRvGoodsAllComment.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter starts with an empty list, and refreshData() at the end of this method fills
        // it from page 1.
        mAdapter = new GoodsAllCommentAdapter(this, new ArrayList<>());
        mRvGoodsAllComment.addItemDecoration(new MyDecoration(this, 1,
                R.drawable.rv_divider3));
        mRvGoodsAllComment.setAdapter(mAdapter);

        //刷新数据
        refreshData();

    }

    @Override
    public void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData();
                // The refresh indicator closes after a fixed 1000 ms, whether or not the request
                // has finished by then. Load-more below does the same.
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
        // Going back to page 1 here means a later load-more asks for page 2.
        mPage = 1;
        PostStringBuilder postStringBuilder = OkHttpUtils.postString()
                .url("https://api.example/api/v1/shop/index.aspx");

        GoodsDetailAllCommentListRequest request = new GoodsDetailAllCommentListRequest(2,
                "product_commentlist", new GoodsDetailAllCommentListRequest.ParamsBean(mProductInfo.getProductId(),
                mPage, 10));

        Gson gson = new Gson();
        String data = gson.toJson(request);
        postStringBuilder.content(data).mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络后重试");
                    }

                    // A failed status leaves the old list shown. A response that cannot be parsed
                    // is caught and printed.
                    @Override
                    public void onResponse(String response, int id) {
                        try {
                        GoodsDetailAllCommentListResponse allCommentListResponse =
                                JSONObject.parseObject(response, GoodsDetailAllCommentListResponse.class);
                        GoodsDetailAllCommentListResponse.ResultBean result = allCommentListResponse.getResult();
                        if ("success".equals(result.getStatus())) {
                            // The adapter gets the server's list object directly, so later
                            // load-more calls append to this same list.
                            mGoodsDetailAllComments = result.getData();
                            mAdapter.setList(mGoodsDetailAllComments);
                            mAdapter.notifyDataSetChanged();
                        }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    @Override
    public void loadMoreData() {
        // The page number is raised before the request. Each failure path lowers it again, so a
        // retry asks for the same page. For example, a failure on page 3 returns mPage to 2, and
        // the next load-more asks for 3 again.
        mPage++;
        // Same endpoint, action and page size of 10 as refreshData; only the page number differs.
        PostStringBuilder postStringBuilder = OkHttpUtils.postString()
                .url("https://api.example/api/v1/shop/index.aspx");
        GoodsDetailAllCommentListRequest request = new GoodsDetailAllCommentListRequest(2,
                "product_commentlist", new GoodsDetailAllCommentListRequest.ParamsBean(mProductInfo.getProductId(),
                mPage, 10));
        Gson gson = new Gson();
        String data = gson.toJson(request);
        postStringBuilder.content(data).mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络后重试");
                        mPage--;
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                        GoodsDetailAllCommentListResponse allCommentListResponse =
                                JSONObject.parseObject(response, GoodsDetailAllCommentListResponse.class);
                        GoodsDetailAllCommentListResponse.ResultBean result = allCommentListResponse.getResult();
                        if ("success".equals(result.getStatus())) {
                            //首次刷新失败时列表尚未创建
                            if (mGoodsDetailAllComments == null) {
                                mGoodsDetailAllComments = new ArrayList<>();
                            }
                            // A page without data adds nothing.
                            if (result.getData() != null) {
                                mGoodsDetailAllComments.addAll(result.getData());
                            }
                            // The adapter is given the same list it already holds, plus a full
                            // redraw, so appended items appear after the existing ones.
                            mAdapter.setList(mGoodsDetailAllComments);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mPage--;
                        }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mPage--;
                        }
                    }
                });

    }
}
