/*
 * Shows the signed-in user's parcels awaiting collection in a pull-to-refresh list and lets the
 * user collect one parcel or all of them. Every network call posts Gson-built JSON to the same
 * endpoint with the current user's auth key and parses the reply with fastjson. refreshGetListData
 * replaces mList and resets mPage to 1, while loadMoreGetListData advances mPage and appends to
 * mList. Every setList call passes mList, so adapter positions index straight into mList. A
 * successful single or bulk collection may open a web page named in the reply and then reloads the
 * list from page 1.
 */
package com.valdetix.nsy.main.activity;

import android.annotation.SuppressLint;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.UserGetPostListAdapter;
import com.valdetix.nsy.model.GetPostListItemRequest;
import com.valdetix.nsy.model.GetPostListItemResponse;
import com.valdetix.nsy.model.UserGetPostListRequest;
import com.valdetix.nsy.model.UserGetPostListResponse;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

public class PosterGetPostListActivity extends AppCompatActivity {

    private TextView mTvStatusBar;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRvList;
    private UserGetPostListAdapter mAdapter;
    /**
     * Page number of the last list request: 1 after a refresh, raised before each load-more
     * request and lowered again when that page yields nothing, so a failed page is asked for again
     * next time.
     */
    private int mPage;
    /**
     * Rows currently handed to the adapter; null until the first successful list reply, which is
     * why the click handlers and the collect-all button test it before use.
     */
    private List<UserGetPostListResponse.ResultBean.DataBean.ListBean> mList;
    private static final String TAG = "PosterGetPostListActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poster_get_post_list);
        mTvStatusBar = findViewById(R.id.tv_status_bar);
        // The status-bar placeholder is sized only on API 23 and above; on older versions it is
        // hidden instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setStatusBarHeight();
        } else {
            mTvStatusBar.setVisibility(View.GONE);
        }
        findViewById(R.id.iv_back_icon).setOnClickListener(v -> finish());

        mRefreshLayout = findViewById(R.id.refresh_layout);
        mRvList = findViewById(R.id.rv_list);
        // Bulk collection is offered only once a loaded list has rows; confirming the dialog calls
        // requestConfirmAllItem, which sends no parcel id.
        findViewById(R.id.tv_all_get_button).setOnClickListener(v -> {
            if(mList == null || mList.size() <= 0){
                ToastUtils.show("列表为空,无法收取");
                return;
            }
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setTitle("提示")
                    .setMessage("是否全部收取?")
                    .setCancelable(true)
                    .setPositiveButton("确认", (dialog1, which) -> requestConfirmAllItem())
                    .setNegativeButton("取消", (dialog12, which) -> dialog12.dismiss())
                    .show();
        });

        // Refresh listeners are attached first; initRvAndAdapter ends by firing the first list
        // request.
        initRefreshLayout();
        initRvAndAdapter();
    }

    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // finishRefresh(1000) ends the spinner after a fixed 1000 ms delay, independent of
            // when the request below returns; finishLoadmore(1000) behaves the same way.
            refreshLayout.finishRefresh(1000);
            //刷新结束
            refreshGetListData();
        });
        mRefreshLayout.setOnLoadmoreListener(refreshLayout -> {
            refreshLayout.finishLoadmore(1000);
            //加载结束
            loadMoreGetListData();
        });
    }

    private void initRvAndAdapter() {
        mRvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter starts with its own empty list and is switched to mList when the first
        // successful reply arrives.
        mAdapter = new UserGetPostListAdapter(this, new ArrayList<>());
        mRvList.setAdapter(mAdapter);

        mAdapter.setOnItemClickGetPostListener(new UserGetPostListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Ignores taps before any list has loaded; position is then used directly as an
                // index into mList, which holds because the adapter was given that same list.
                if(mList == null || mList.size() <= 0){
                    return;
                }
                UserGetPostListResponse.ResultBean.DataBean.ListBean listBean = mList.get(position);
                // A row without a pId cannot be collected, so the tap is dropped without a
                // message.
                if (listBean == null || listBean.getpId() == null) {
                    return;
                }
                String pId = listBean.getpId();
                //是否确认收取
                AlertDialog.Builder dialog = new AlertDialog.Builder(PosterGetPostListActivity.this);
                dialog.setTitle("提示")
                        .setMessage("是否确认收取?")
                        .setCancelable(true)
                        .setPositiveButton("确认", (dialog1, which) -> {
                            requestGetPost(pId);
                        })
                        .setNegativeButton("取消", (dialog12, which) -> dialog12.dismiss())
                        .show();
            }

            @Override
            public void onItemLongClick(View view, int position) {
                //长按事件
            }
        });
        // Initial load of page 1, made only after the adapter exists so the reply has a target.
        refreshGetListData();
    }

    /**
     * 全部收取
     */
    private void requestConfirmAllItem() {
        // Same endpoint and action as requestGetPost, but the params carry only the auth key, with
        // no parcel id.
        PostStringBuilder contractBuilder = OkHttpUtils.postString().url("https://www.parcel-service.example/api/v1/property/index.aspx");
        GetPostListItemRequest getPostRequest = new GetPostListItemRequest(2,
                "property_ownerdelivery",
                new GetPostListItemRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey()));
        contractBuilder.content(new Gson().toJson(getPostRequest));
        contractBuilder
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请联网后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Log.i(TAG, response);
                    // Any failure from here on, such as a null result or null data, lands in the
                    // catch below and is only logged, so the user sees nothing.
                    GetPostListItemResponse.ResultBean resultBean = JSONObject.parseObject(response, GetPostListItemResponse.class).getResult();
                    if ("success".equals(resultBean.getStatus())) {
                        String msg = resultBean.getData().getMsg();
                        if(!TextUtils.isEmpty(msg)){
                            ToastUtils.show(msg);
                        }
                        // When the reply carries a web address, WebPageActivity is opened with it
                        // under the webUrl extra; the list reload below runs whether or not that
                        // page opens.
                        String webUrl = resultBean.getData().getH5url();
                        if (!TextUtils.isEmpty(webUrl)) {
                            // 封包收取成功后,跳转到H5页面
                            Intent intent = new Intent(PosterGetPostListActivity.this, WebPageActivity.class);
                            intent.putExtra("webUrl", webUrl);
                            startActivity(intent);
                        }
                        // Reloading from page 1 drops collected parcels from the list and discards
                        // any pages added by load-more.
                        refreshGetListData();
                    } else {
                        // On a non-success status the list is left as it is and only the server's
                        // message, if any, is shown.
                        String msg = resultBean.getData().getMsg();
                        if(!TextUtils.isEmpty(msg)){
                            ToastUtils.show(msg);
                        }
                    }
                } catch (Exception e) {
                    Log.i(TAG, "全部收取包裹 数据解析失败");
                }
            }
        });
    }

    /**
     * 单个收取
     */
    private void requestGetPost(String pId) {
        PostStringBuilder contractBuilder = OkHttpUtils.postString().url("https://www.parcel-service.example/api/v1/property/index.aspx");
        // The tapped row's pId is sent alongside the auth key; the reply is handled exactly like
        // the bulk collection reply.
        GetPostListItemRequest getPostRequest = new GetPostListItemRequest(2,
                "property_ownerdelivery",
                new GetPostListItemRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(),
                        pId));
        contractBuilder.content(new Gson().toJson(getPostRequest));
        contractBuilder
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请联网后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Log.i(TAG, response);
                    GetPostListItemResponse.ResultBean resultBean = JSONObject.parseObject(response, GetPostListItemResponse.class).getResult();
                    if ("success".equals(resultBean.getStatus())) {
                        String msg = resultBean.getData().getMsg();
                        if(!TextUtils.isEmpty(msg)){
                            ToastUtils.show(msg);
                        }
                        String webUrl = resultBean.getData().getH5url();
                        if (!TextUtils.isEmpty(webUrl)) {
                            // 封包收取成功后,跳转到H5页面
                            Intent intent = new Intent(PosterGetPostListActivity.this, WebPageActivity.class);
                            intent.putExtra("webUrl", webUrl);
                            startActivity(intent);
                        }
                        refreshGetListData();
                    } else {
                        String msg = resultBean.getData().getMsg();
                        if(!TextUtils.isEmpty(msg)){
                            ToastUtils.show(msg);
                        }
                    }
                } catch (Exception e) {
                    Log.i(TAG, "单个收取包裹 数据解析失败");
                }
            }
        });
    }

    /**
     * 获取待取件列表
     */
    private void refreshGetListData() {
        // A refresh always restarts at page 1 and replaces mList wholesale rather than merging
        // with earlier rows.
        mPage = 1;
        PostStringBuilder contractBuilder = OkHttpUtils.postString().url("https://www.parcel-service.example/api/v1/property/index.aspx");
        UserGetPostListRequest getPostRequest = new UserGetPostListRequest(2,
                "property_getownerrecordlist",
                new UserGetPostListRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(),
                        "0",
                        "",
                        mPage,
                        10,
                        0));
        contractBuilder.content(new Gson().toJson(getPostRequest));
        contractBuilder
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请联网后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Log.i(TAG, response);
                    UserGetPostListResponse.ResultBean resultBean = JSONObject.parseObject(response, UserGetPostListResponse.class).getResult();
                    // A non-success status leaves mList and the adapter untouched.
                    if ("success".equals(resultBean.getStatus())) {
                        // A missing or empty list is replaced by a new empty ArrayList, so after
                        // any successful reply mList is non-null and the adapter shows no rows.
                        mList = resultBean.getData().getList();
                        if (mList == null || mList.size() <= 0) {
                            mList = new ArrayList<>();
                            mAdapter.setList(mList);
                            mAdapter.notifyDataSetChanged();
                            return;
                        }
                        mAdapter.setList(mList);
                        mAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    Log.i(TAG, "获取 待取件列表 数据解析失败");
                }
            }
        });
    }

    private void loadMoreGetListData() {
        // mPage is raised before the request and every failure path below lowers it again.
        // Example: with pages 1 and 2 shown, a load-more asks for page 3; if page 3 comes back
        // empty, mPage returns to 2 and the next load-more asks for page 3 again.
        mPage++;
        PostStringBuilder contractBuilder = OkHttpUtils.postString().url("https://www.parcel-service.example/api/v1/property/index.aspx");
        UserGetPostListRequest getPostRequest = new UserGetPostListRequest(2,
                "property_getownerrecordlist",
                new UserGetPostListRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(),
                        "0",
                        "",
                        mPage,
                        10,
                        0));
        contractBuilder.content(new Gson().toJson(getPostRequest));
        contractBuilder
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请联网后重试");
                mPage--;
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Log.i(TAG, response);
                    UserGetPostListResponse.ResultBean resultBean = JSONObject.parseObject(response, UserGetPostListResponse.class).getResult();
                    if ("success".equals(resultBean.getStatus())) {
                        List<UserGetPostListResponse.ResultBean.DataBean.ListBean> list = resultBean.getData().getList();
                        if (list == null || list.size() <= 0) {
                            mPage--;
                            return;
                        }
                        // New rows are appended to mList, the whole list is handed to the adapter
                        // again and every row is redrawn.
                        mList.addAll(list);
                        mAdapter.setList(mList);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        mPage--;
                    }
                } catch (Exception e) {
                    Log.i(TAG, "获取 待取件 数据解析失败");
                    mPage--;
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 动态获取状态栏高度
     */
    public void setStatusBarHeight() {
        int statusHeight = 0;
        try {
            // Reads the status bar height resource id by reflection from the platform's internal
            // R.dimen class and converts it to pixels; any failure leaves statusHeight at 0.
            @SuppressLint("PrivateApi") Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object o = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height")
                    .get(o).toString());
            statusHeight = getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With a height found, the status bar is made translucent so content draws beneath it, and
        // the placeholder takes up exactly that height; with 0, the window and placeholder are
        // left unchanged.
        if (statusHeight != 0) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Width and height are copied from the placeholder's current params, then the height
            // is replaced with the status bar height and the view is centred.
            LinearLayout.LayoutParams sourceParams = new LinearLayout.LayoutParams(mTvStatusBar.getLayoutParams());
            LinearLayout.LayoutParams statusBarParams = new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) sourceParams);
            statusBarParams.height = statusHeight;
            statusBarParams.gravity = Gravity.CENTER;
            mTvStatusBar.setLayoutParams(statusBarParams);
        }
    }

}
