/*
 * Screen that lists rental menu entries fetched from the house API. Tapping an entry opens
 * RentHouseWebPageActivity with the entry's link and name. A "cheap way" text, shown only when the
 * response carries a usable URL, pops up a dialog with that image. onCreate wires up the views,
 * then init sets up the list and the refresh listeners and makes the first refreshData call. Each
 * response replaces mMenuList and the adapter's list together, so click positions index the same
 * data the adapter shows. Pull-to-refresh and load-more both reload the whole menu rather than
 * loading further pages.
 */
package com.valdetix.nsy.main.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valdetix.nsy.GlideTransform.GlideRoundTransform;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.HouseSourceReleaseAdapter;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.HouseSourceReleaseRequest;
import com.valdetix.nsy.model.HouseSourceReleaseResponse;
import com.valdetix.nsy.utils.DensityUtil;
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

/**
 * 房源发布
 */
public class HouseSourceReleaseActivity extends BaseActivity {

    private static final String TAG = "HouseSourceReleaseActivity";
    private RefreshLayout mRefreshLayout;
    private RecyclerView mRv;
    private HouseSourceReleaseAdapter mAdapter;
    /**
     * The list last handed to the adapter, which onItemClick indexes by position. It is null until
     * the first response arrives, while the adapter still holds an empty list, so there is nothing
     * to tap yet.
     */
    private List<HouseSourceReleaseResponse.ResultBean.DataBean.MenuListBean> mMenuList;
    /**
     * Image URL from the last successful response. It stays null until then, which the click guard
     * checks.
     */
    private String mUrl;
    private TextView mTvCheapWay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_release);
        findViewById(R.id.iv_back_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRefreshLayout = (RefreshLayout) findViewById(R.id.swipe_refresh);
        mRv = (RecyclerView) findViewById(R.id.rv);
        mTvCheapWay = (TextView) findViewById(R.id.tv_cheap_way);
        mTvCheapWay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against a tap before any successful response, while mUrl is still null or
                // empty.
                if (mUrl != null && !"".equals(mUrl)) {
                    // A cancelable dialog, so the Back key dismisses it as well as the close icon.
                    final Dialog dia = new Dialog(HouseSourceReleaseActivity.this, R.style.notification_AlertDialog_style);
                    dia.setCancelable(true);
                    dia.setContentView(R.layout.dialog_notifycation);
                    ImageView imgNotifycation = (ImageView) dia.findViewById(R.id.iv_notifycation);
                    ImageView ivClose = (ImageView) dia.findViewById(R.id.iv_close_dialog);
                    ivClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dia.dismiss();
                        }
                    });
                    // The corner radius is 4dp converted to pixels, for example 12 px at a density
                    // of 3.
                    Glide.with(HouseSourceReleaseActivity.this).
                            load(mUrl).
                            skipMemoryCache(false).
                            diskCacheStrategy(DiskCacheStrategy.RESULT).
                            priority(Priority.HIGH).
                            bitmapTransform(new GlideRoundTransform(HouseSourceReleaseActivity.this,
                                    DensityUtil.dip2px(HouseSourceReleaseActivity.this, 4))).
                            into(imgNotifycation);
                    //点击空白处可关闭dialog
                    dia.setCanceledOnTouchOutside(true);
                    // y = 40 shifts the window 40 px from its gravity position and x = 0 keeps it
                    // centred horizontally. onWindowAttributesChanged applies the change.
                    WindowManager.LayoutParams layoutParams = dia.getWindow().getAttributes();
                    layoutParams.x = 0;
                    layoutParams.y = 40;
                    dia.onWindowAttributesChanged(layoutParams);
                    // Tapping the image itself also closes the dialog.
                    imgNotifycation.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dia.dismiss();
                        }
                    });
                    dia.show();
                }
            }
        });
        // init runs after every view is found, because refreshData's callback uses mTvCheapWay and
        // mAdapter.
        init();
    }

    private void init() {
        // The adapter must exist before refreshData runs, since its callback calls
        // mAdapter.setList.
        initRvAndAdapter();
        initRefreshLayout();
        refreshData();
    }

    public void initRvAndAdapter() {
        mRv.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        // The list starts empty and is filled by refreshData's callback.
        mAdapter = new HouseSourceReleaseAdapter(this,new ArrayList<>());
        mRv.addItemDecoration(new MyDecoration(this, 1, R.drawable.rv_divider4));
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new HouseSourceReleaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The position comes from the adapter, and it lines up with mMenuList because the
                // same list was given to setList.
                HouseSourceReleaseResponse.ResultBean.DataBean.MenuListBean menuListBean = mMenuList.get(position);
                if (menuListBean != null) {
                    Intent intent = new Intent(HouseSourceReleaseActivity.this, RentHouseWebPageActivity.class);
                    intent.putExtra("webUrl", menuListBean.getLinkUrl().trim());
                    intent.putExtra("webTitle", menuListBean.getName());
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View v, int position) {
            }
        });
    }

    /**
     * 初始化刷新控件
     */
    public void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData();
                // The spinner stops after 1000 ms whether or not the request has finished; the
                // list updates whenever the response arrives.
                refreshlayout.finishRefresh(1000);
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more reloads the whole menu instead of appending a page.
                refreshData();
                refreshlayout.finishLoadmore(1000);
            }
        });
    }

    /**
     * 请求界面数据
     */
    public void refreshData() {
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.platform.example/api/v1/house/index.aspx");
        //房源菜单请求体实体
        HouseSourceReleaseRequest request = new HouseSourceReleaseRequest(2, "rental_menu",
                new HouseSourceReleaseRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey()));
        // The body is the Gson JSON of a HouseSourceReleaseRequest with the "rental_menu" action
        // and the user's auth key.
        Gson gson = new Gson();
        //参数转json字符串
        String jsonText = gson.toJson(request);
        postStringBuilder.content(jsonText);
        // The media type tells the server the body is UTF-8 JSON.
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            //结果
                            HouseSourceReleaseResponse houseSourceReleaseResponse = JSONObject.parseObject(response, HouseSourceReleaseResponse.class);
                            HouseSourceReleaseResponse.ResultBean resultBean = houseSourceReleaseResponse.getResult();
                            String status = resultBean.getStatus();
                            if ("success".equals(status)) {
                                mUrl = resultBean.getData().getUrl();
                                // "#" is treated like a missing URL. For example, a URL of "" or
                                // "#" hides the text, while any other non-null value shows it.
                                if (mUrl != null && !"".equals(mUrl) && !"#".equals(mUrl)) {
                                    mTvCheapWay.setVisibility(View.VISIBLE);
                                } else {
                                    mTvCheapWay.setVisibility(View.GONE);
                                }
                                mMenuList = resultBean.getData().getMenuList();
                                // mMenuList and the adapter now share the server list, which keeps
                                // click positions consistent.
                                mAdapter.setList(mMenuList);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtils.show("无数据");
                                //刷新
                                mMenuList = new ArrayList<>();
                                mAdapter.setList(mMenuList);
                                mAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            // On a parse failure the error is only logged. The list, mUrl and the
                            // text's visibility stay as the last response left them.
                            Log.i(TAG, "房源发布 界面数据解析失败");
                        }
                    }
                });
    }
}
