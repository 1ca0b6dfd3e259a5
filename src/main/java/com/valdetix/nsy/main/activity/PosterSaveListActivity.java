/*
 * Paged list of stored entries loaded from one POST endpoint, with pull-to-refresh, load-more,
 * per-item delete and a batch submit. mList is the single backing list: a refresh replaces it,
 * load-more appends to it, and each change reaches the adapter through setList followed by
 * notifyDataSetChanged. mPage is the number of the last page requested; refresh resets it to 1,
 * while load-more raises it before sending and lowers it again on any failure or empty page. A
 * successful delete reloads from page 1, and a successful submit may open a web page and then
 * closes this screen. Every request sends the current user's auth key.
 */
package com.valdetix.nsy.main.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.PosterSaveListAdapter;
import com.valdetix.nsy.model.ConfirmPostSaveListItemRequest;
import com.valdetix.nsy.model.ConfirmPostSaveListItemResponse;
import com.valdetix.nsy.model.DeletePostSaveListItemRequest;
import com.valdetix.nsy.model.DeletePostSaveListItemResponse;
import com.valdetix.nsy.model.PosterSaveListRequest;
import com.valdetix.nsy.model.PosterSaveListResponse;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

public class PosterSaveListActivity extends AppCompatActivity {
    private static final String TAG = "PosterSaveListActivity";

    private TextView mTvStatusBar;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRvList;
    private PosterSaveListAdapter mAdapter;

    /**
     * Null until the first refresh response; after any successful refresh it is non-null, because
     * a null or empty server list is replaced by a new ArrayList.
     */
    private List<PosterSaveListResponse.ResultBean.DataBean.ListBean> mList;

    /**
     * 1-based; each request asks for pages of 10 items.
     */
    private int mPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poster_save_list);

        mTvStatusBar = findViewById(R.id.tv_status_bar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setStatusBarHeight();
        } else {
            mTvStatusBar.setVisibility(View.GONE);
        }

        ImageView ivBackIcon = findViewById(R.id.iv_back_icon);
        ivBackIcon.setOnClickListener(view -> finish());

        mRefreshLayout = findViewById(R.id.refresh_layout);
        mRvList = findViewById(R.id.rv_list);

        TextView tvSubmitPostButton = findViewById(R.id.tv_submit_post_button);
        tvSubmitPostButton.setOnClickListener(view -> {
            // mList is still null before the first refresh succeeds, so the empty-list toast also
            // covers that case.
            if (mList != null && mList.size() > 0) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(PosterSaveListActivity.this)
                        .setTitle("提示")
                        .setMessage("是否确认所有收件信息均已填写正确，并进行批量提交?(注:系统将会为用户发送收件提醒)")
                        .setCancelable(true)
                        .setPositiveButton("确定提交", (dialog, which) -> {
                            // The batch request is sent only after the user confirms in this
                            // dialog; no local check of the items is made.
                            requestConfirmAllItem();
                        })
                        .setNegativeButton("取消", (dialog, which) -> {
                            dialog.dismiss();
                        });
                alertDialog.show();
            } else {
                ToastUtils.show("列表为空,无法提交");
            }
        });

        initRefreshLayout();
        initRvAndAdapter();
    }

    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // The indicator is closed after a fixed 1000 ms delay, not when the request completes,
            // so it can disappear before the data arrives.
            refreshLayout.finishRefresh(1000);
            refreshSaveListData();
        });
        mRefreshLayout.setOnLoadmoreListener(refreshLayout -> {
            // Same fixed delay as refresh; the page counter is managed by loadMoreSaveListData
            // itself.
            refreshLayout.finishLoadmore(1000);
            loadMoreSaveListData();
        });
    }

    private void initRvAndAdapter() {
        mRvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter starts with an empty list; real rows arrive from refreshSaveListData called
        // at the end of this method.
        mAdapter = new PosterSaveListAdapter(this, new ArrayList<>());
        mRvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickDeleteListener(new PosterSaveListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The click position is used directly as an index into mList, the same list last
                // handed to the adapter with setList.
                if (mList != null && mList.get(position) != null) {
                    final String pId = mList.get(position).getpId();
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(PosterSaveListActivity.this)
                            .setTitle("")
                            .setMessage("是否删除该存件记录")
                            .setCancelable(true)
                            .setPositiveButton("确认", (dialog, position1) -> {
                                // The pId is taken when the dialog is opened, so a refresh in
                                // between does not change which item gets deleted.
                                requestDelete(pId);
                            })
                            .setNegativeButton("取消", (dialog, position1) -> {
                                dialog.dismiss();
                                // Cancel also rebinds every row, so each item view is redrawn from
                                // the current data.
                                if (mAdapter != null) {
                                    mAdapter.notifyDataSetChanged();
                                }
                            });
                    alertDialog.show();
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        // The first page is fetched only after the delete listener is attached, so rows are
        // clickable as soon as they appear.
        refreshSaveListData();
    }

    private void requestConfirmAllItem() {
        PostStringBuilder builder = OkHttpUtils.postString().url("https://api.property-service.example/api/v1/property/index.aspx");
        // No item ids are sent; the params hold only the auth key.
        ConfirmPostSaveListItemRequest request =
                new ConfirmPostSaveListItemRequest(2, "property_confirmdeposit", new ConfirmPostSaveListItemRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey()));
        builder.content(new Gson().toJson(request));
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请联网后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            Log.i(TAG, response);
                            ConfirmPostSaveListItemResponse responseModel = JSONObject.parseObject(response, ConfirmPostSaveListItemResponse.class);
                            ConfirmPostSaveListItemResponse.ResultBean resultBean = responseModel.getResult();
                            // On success the optional message is shown, the optional h5url is
                            // opened, and the screen closes; a success response with null data
                            // leaves the screen open and does nothing.
                            if ("success".equals(resultBean.getStatus())) {
                                ConfirmPostSaveListItemResponse.ResultBean.DataBean dataBean = resultBean.getData();
                                if (dataBean != null) {
                                    String msg = dataBean.getMsg();
                                    if (!TextUtils.isEmpty(msg)) {
                                        ToastUtils.show(msg);
                                    }
                                    String h5url = dataBean.getH5url();
                                    if (!TextUtils.isEmpty(h5url)) {
                                        Intent intent = new Intent(PosterSaveListActivity.this, WebPageActivity.class);
                                        intent.putExtra("webUrl", h5url);
                                        startActivity(intent);
                                    }

                                    // Finishing after startActivity keeps the web page on top and
                                    // removes this list from the back stack, so going back does
                                    // not return to it.
                                    PosterSaveListActivity.this.finish();
                                }
                            } else {
                                ConfirmPostSaveListItemResponse.ResultBean.DataBean dataBean = resultBean.getData();
                                if (dataBean != null) {
                                    String msg = dataBean.getMsg();
                                    if (!TextUtils.isEmpty(msg)) {
                                        ToastUtils.show(msg);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            Log.i(TAG, "删除 暂存快递条目 数据解析失败");
                        }
                    }
                });
    }

    private void requestDelete(String pid) {
        PostStringBuilder builder = OkHttpUtils.postString().url("https://api.property-service.example/api/v1/property/index.aspx");
        DeletePostSaveListItemRequest request =
                new DeletePostSaveListItemRequest(2, "property_removeexpressinfo", new DeletePostSaveListItemRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), pid));
        builder.content(new Gson().toJson(request));
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请联网后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            Log.i(TAG, response);
                            DeletePostSaveListItemResponse responseModel = JSONObject.parseObject(response, DeletePostSaveListItemResponse.class);
                            DeletePostSaveListItemResponse.ResultBean resultBean = responseModel.getResult();
                            if ("success".equals(resultBean.getStatus())) {
                                // For this response data is a plain message string rather than an
                                // object.
                                String msg = resultBean.getData();
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtils.show(msg);
                                }
                                // Rather than removing the row locally, the list is reloaded from
                                // page 1, so rows and mPage match the server after the removal;
                                // any extra pages loaded earlier are dropped.
                                refreshSaveListData();
                            } else {
                                String msg = resultBean.getData();
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtils.show(msg);
                                }
                            }
                        } catch (Exception e) {
                            Log.i(TAG, "删除 暂存快递条目 数据解析失败");
                        }
                    }
                });
    }

    private void refreshSaveListData() {
        // Reset before sending; even if this request fails, mPage stays 1, so the next load-more
        // asks for page 2.
        mPage = 1;
        PostStringBuilder builder = OkHttpUtils.postString().url("https://api.property-service.example/api/v1/property/index.aspx");
        PosterSaveListRequest request =
                new PosterSaveListRequest(2, "property_getexpresslistinfo", new PosterSaveListRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), "0", "", mPage, 10, 0));
        builder.content(new Gson().toJson(request));
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请联网后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            Log.i(TAG, response);
                            PosterSaveListResponse responseModel = JSONObject.parseObject(response, PosterSaveListResponse.class);
                            PosterSaveListResponse.ResultBean resultBean = responseModel.getResult();
                            if ("success".equals(resultBean.getStatus())) {
                                // The whole list is replaced, so rows from earlier load-more pages
                                // are discarded.
                                mList = resultBean.getData().getList();
                                if (mList != null && mList.size() > 0) {
                                    mAdapter.setList(mList);
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    // A null or empty server list becomes a fresh empty list, so
                                    // the submit check and later appends see a non-null list.
                                    mList = new ArrayList<>();
                                    mAdapter.setList(mList);
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        } catch (Exception e) {
                            Log.i(TAG, "获取 暂存快递信息 数据解析失败");
                        }
                    }
                });
    }

    private void loadMoreSaveListData() {
        // Raised before the request so it asks for the next page; every failure path below undoes
        // this. Example: after a refresh mPage is 1, this sends page 2, and if page 2 comes back
        // empty mPage returns to 1, so the next pull asks for page 2 again.
        mPage++;
        PostStringBuilder builder = OkHttpUtils.postString().url("https://api.property-service.example/api/v1/property/index.aspx");
        PosterSaveListRequest request =
                new PosterSaveListRequest(2, "property_getexpresslistinfo", new PosterSaveListRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), "0", "", mPage, 10, 0));
        builder.content(new Gson().toJson(request));
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请联网后重试");
                        // A network error rolls back the page counter so the same page is
                        // requested next time.
                        mPage--;
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            Log.i(TAG, response);
                            PosterSaveListResponse responseModel = JSONObject.parseObject(response, PosterSaveListResponse.class);
                            PosterSaveListResponse.ResultBean resultBean = responseModel.getResult();
                            if ("success".equals(resultBean.getStatus())) {
                                List<PosterSaveListResponse.ResultBean.DataBean.ListBean> moreList = resultBean.getData().getList();
                                if (moreList != null && moreList.size() > 0) {
                                    // New items are appended to the existing list object, which is
                                    // then handed to the adapter again.
                                    mList.addAll(moreList);
                                    mAdapter.setList(mList);
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    // An empty or null page is treated as the end of data; the
                                    // counter is rolled back so the same page is retried on the
                                    // next pull.
                                    mPage--;
                                }
                            } else {
                                // A non-success status rolls back the counter in the same way.
                                mPage--;
                            }
                        } catch (Exception e) {
                            Log.i(TAG, "获取 暂存快递信息 数据解析失败");
                            // Any exception in parsing or appending, including a null data object
                            // or a null mList before the first refresh, also rolls back the
                            // counter.
                            mPage--;
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // Reads the system status bar height via the internal dimen resource and sizes the placeholder view to it
    public void setStatusBarHeight() {
        int statusBarHeight = 0;
        try {
            Class c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            // The field holds an int resource id; reflection returns it boxed, so it is converted
            // through its string form before the pixel size is looked up.
            int x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Zero means the reflective lookup threw; then the window stays opaque and the placeholder
        // keeps the height from its layout file.
        if (statusBarHeight != 0) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            LinearLayout.LayoutParams statusBarLayoutParams = new LinearLayout.LayoutParams(mTvStatusBar.getLayoutParams());
            // The cast selects the MarginLayoutParams constructor so width and margins are copied
            // before height and gravity are set.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) statusBarLayoutParams);
            layoutParams.height = statusBarHeight;
            layoutParams.gravity = Gravity.CENTER;
            mTvStatusBar.setLayoutParams(layoutParams);
        }
    }
}
