/*
 * Shows the signed-in user's car plates in a pull-to-refresh list and lets them delete a plate or
 * pick the default one, while adding and editing open other activities. The list load, the delete
 * and the default change are each a JSON POST to one endpoint, built from the current user's auth
 * key, the number 2 and a method name. After a delete or set-default reply, whatever its outcome,
 * refreshData fetches the list again. The add and edit activities report back through EventBus
 * messages that also trigger refreshData. mSmartParkMyCarList holds the last successfully loaded
 * list, and the click handlers look rows up in it by adapter position.
 */
package com.valdetix.nsy.main.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.SmartParkMyCarsAdapter;
import com.valdetix.nsy.main.base.BaseListActivity;
import com.valdetix.nsy.model.DeleteCarNumberRequest;
import com.valdetix.nsy.model.DeleteCarNumberResponse;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.SetDefaultCarNumberRequest;
import com.valdetix.nsy.model.SetDefaultCarNumberResponse;
import com.valdetix.nsy.model.SmartParkMyCarsRequest;
import com.valdetix.nsy.model.SmartParkMyCarsResponse;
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

public class SmartParkMyCarsActivity extends BaseListActivity {

    private static final String TAG = "SmartParkMyCarsActivity";
    private RefreshLayout mRefreshLayout;
    private RecyclerView mRvMyCars;
    private SmartParkMyCarsAdapter mAdapter;
    /**
     * Null until the first successful load, then replaced as a whole by each successful reply; the
     * handlers index it by adapter position, so it is handed to the adapter with setList to keep
     * positions matching.
     */
    private List<SmartParkMyCarsResponse.ResultBean.SmartParkMyCarBean> mSmartParkMyCarList;
    /**
     * Visible only while the loaded list has at least one plate; refreshData sets this after every
     * successful load.
     */
    private TextView mTvHasCarsText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_park_my_cars);

        ImageView ivBackIcon = findViewById(R.id.iv_back_icon);
        ivBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTvHasCarsText = findViewById(R.id.tv_has_cars_text);
        mRefreshLayout = findViewById(R.id.refresh_layout);
        mRvMyCars = findViewById(R.id.rv_my_cars);

        Button button = findViewById(R.id.button_add_my_car);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding is only allowed once a list has loaded and holds at most 100 plates;
                // before the first reply, or with 101 plates, a toast shows instead.
                if (mSmartParkMyCarList != null && mSmartParkMyCarList.size() <= 100){
                    Intent intent = new Intent(SmartParkMyCarsActivity.this, AddMyCarNumberActivity.class);
                    startActivity(intent);
                }else {
                    ToastUtils.show("数据有误");
                }
            }
        });
        // init builds the adapter and issues the first fetch before EventBus registration, so a
        // message can only arrive once mAdapter exists.
        init();
        //注册事件
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        //注销事件
        EventBus.getDefault().unregister(this);
        // Unregistering here pairs with the register in onCreate; otherwise EventBus would keep a
        // reference to the destroyed activity and still deliver messages to it.
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行,主线程
    public void onMessageEvent(MessageEvent event) {
        // Two independent checks; a message matching neither string is ignored, and each match
        // reloads the whole list rather than patching one row.
        String message = event.getMessage();
        //添加车牌号成功时收到该消息,再刷新数据
        if ("add_my_car_number_success".equals(message)) {
            refreshData();
            Log.i(TAG, "添加my_car_number成功,刷新数据");
        }
        //编辑车牌号成功时收到该消息,再刷新数据
        if ("update_my_car_number_success".equals(message)) {
            refreshData();
            Log.i(TAG, "编辑车牌号成功,刷新数据");
        }
    }

    @Override
    public void init() {
        // Order matters: initRvAndAdapter creates mAdapter, which every refreshData reply writes
        // into, and also starts the first load.
        initRvAndAdapter();
        initRefreshLayout();
    }

    @Override
    public void initRvAndAdapter() {
        //设置recyclerView
        mRvMyCars.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        //2.设置适配器
        mAdapter = new SmartParkMyCarsAdapter(this, new ArrayList<SmartParkMyCarsResponse.ResultBean.SmartParkMyCarBean>());
        //3.绑定recyclerView和适配器,添加分隔线
        mRvMyCars.addItemDecoration(new MyDecoration(this, 1, R.drawable.rv_divider7));
        mRvMyCars.setAdapter(mAdapter);
        //设置recyclerViewitem的点击事件
        //设置默认车牌号的item点击事件
        mAdapter.setOnItemClickSetDefaultCarNumberListener(new SmartParkMyCarsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final View view, final int position) {
                //已是默认车牌号不做动作
                if (mSmartParkMyCarList.get(position).getDefault()) return;
                final String plateId = mSmartParkMyCarList.get(position).getPlateId();
                //弹窗
                new AlertDialog.Builder(SmartParkMyCarsActivity.this)
                        .setTitle("设置为默认车辆")
                        .setMessage("是否设为默认车辆?")
                        .setCancelable(false)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The plate is read when the dialog opens, so a refresh finishing
                                // while the dialog is shown does not change which plate is set.
                                requestSetDefaultCarNumber(plateId);
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ((RadioButton) view).setChecked(false);
                            }
                        })
                        .show();
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        //编辑按钮点击事件
        mAdapter.setOnItemClickEditAddressListener(new SmartParkMyCarsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Unlike the other two handlers, this one returns early when the list has not
                // loaded or the row is null.
                if (mSmartParkMyCarList == null || mSmartParkMyCarList.get(position) == null)
                    return;
                Intent intent = new Intent(SmartParkMyCarsActivity.this, EditMyCarNumberActivity.class);
                //传数据
                intent.putExtra("car_data", (Serializable) mSmartParkMyCarList.get(position));
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        //删除按钮点击事件
        mAdapter.setOnItemClickDeleteCarNumberListener(new SmartParkMyCarsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                final String plateId = mSmartParkMyCarList.get(position).getPlateId();
                // The dialog cannot be dismissed by back or outside touch, so only its two buttons
                // close it, and the cancel path does nothing.
                new AlertDialog.Builder(SmartParkMyCarsActivity.this)
                        .setTitle("删除车牌号")
                        .setMessage("确认删除该条车牌号吗?")
                        .setCancelable(false)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // As with setting the default, the plate is read when the dialog
                                // opens, so a refresh during the dialog does not change which
                                // plate is removed.
                                requestDeleteCarNumber(plateId);
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                            }
                        })
                        .show();
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        //刷新数据
        refreshData();
    }

    @Override
    public void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh request runs asynchronously; the spinner is closed after a fixed
                // second, not when the reply arrives.
                refreshData();
                //延迟1秒结束刷新
                refreshlayout.finishRefresh(1000);
            }
        });
        //不加载更多
        mRefreshLayout.setEnableLoadmore(false);
    }

    /**
     * 请求删除选中车辆数据
     */
    private void requestDeleteCarNumber(String plateId) {
        //请求网络数据
        PostStringBuilder postStringBuilder = OkHttpUtils
                .postString()
                .url("https://www.smartpark.example/api/v1/Intelligence/index.aspx");

        // The request carries the current user's auth key and the plate id captured when the
        // dialog opened.
        DeleteCarNumberRequest.ParamsBean paramsBean = new DeleteCarNumberRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), plateId);

        // Same leading 2 as the other two requests; only the method name and parameters differ.
        DeleteCarNumberRequest deleteCarNumberRequest = new DeleteCarNumberRequest(2, "removePlate", paramsBean);

        // The body is written with Gson, while the reply below is parsed with fastjson.
        String requestJson = new Gson().toJson(deleteCarNumberRequest);
        postStringBuilder.content(requestJson);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(
                new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure only shows a toast; the list is not reloaded, so it
                        // keeps showing the plate.
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        try {
                            DeleteCarNumberResponse deleteCarNumberResponse = JSONObject.parseObject(response, DeleteCarNumberResponse.class);

                            DeleteCarNumberResponse.ResultBean result = deleteCarNumberResponse.getResult();
                            // Whatever the status, the server's message is shown and the list is
                            // reloaded, so the screen always ends up matching the server's state.
                            if ("success".equals(result.getStatus())) {
                                ToastUtils.show(result.getData().getMessage());
                                refreshData();
                            } else {
                                ToastUtils.show(result.getData().getMessage());
                                refreshData();
                            }
                        } catch (Exception e) {
                            // A malformed body, or a null result or data, lands here; the list is
                            // still reloaded so the screen does not keep stale rows.
                            refreshData();
                            Log.i(TAG, "删除请求解析失败.");
                        }
                    }
                }
        );
    }

    /**
     * 请求设置默认车辆
     */
    private void requestSetDefaultCarNumber(String plateId) {
        //请求网络数据
        PostStringBuilder postStringBuilder = OkHttpUtils
                .postString()
                .url("https://www.smartpark.example/api/v1/Intelligence/index.aspx");

        // Built like the delete request: the user's auth key plus the plate id captured when the
        // dialog opened.
        SetDefaultCarNumberRequest.ParamsBean paramsBean = new SetDefaultCarNumberRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), plateId);

        SetDefaultCarNumberRequest deleteCarNumberRequest = new SetDefaultCarNumberRequest(2, "setDefaultPlate", paramsBean);

        String requestJson = new Gson().toJson(deleteCarNumberRequest);
        postStringBuilder.content(requestJson);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(
                new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network failure the radio button the user tapped stays checked
                        // until the next reload.
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // As with the delete response, this parse sits in a try block, so a malformed
                        // body or a null result or data reloads the list instead of throwing.
                        try {
                        SetDefaultCarNumberResponse setDefaultCarNumberResponse = JSONObject.parseObject(response, SetDefaultCarNumberResponse.class);

                        SetDefaultCarNumberResponse.ResultBean result = setDefaultCarNumberResponse.getResult();
                        // Both outcomes toast the server message and reload, which also resets any
                        // radio button checked by the tap.
                        if ("success".equals(result.getStatus())) {
                            ToastUtils.show(result.getData().getMessage());
                            refreshData();
                        } else {
                            ToastUtils.show(result.getData().getMessage());
                            refreshData();
                        }
                        } catch (Exception e) {
                            refreshData();
                            Log.i(TAG, "设置默认车辆请求解析失败.");
                        }
                    }
                }
        );
    }

    @Override
    public void refreshData() {
        PostStringBuilder postStringBuilder = OkHttpUtils
                .postString()
                .url("https://www.smartpark.example/api/v1/Intelligence/index.aspx");

        // The list request needs only the auth key; the server decides which plates belong to the
        // user.
        SmartParkMyCarsRequest.ParamsBean paramsBean = new SmartParkMyCarsRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey());

        SmartParkMyCarsRequest smartParkMyCarsRequest = new SmartParkMyCarsRequest(2, "getPlateList", paramsBean);

        String requestJson = new Gson().toJson(smartParkMyCarsRequest);
        postStringBuilder.content(requestJson);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(
                new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            SmartParkMyCarsResponse smartParkMyCarsResponse = JSONObject.parseObject(response, SmartParkMyCarsResponse.class);

                            SmartParkMyCarsResponse.ResultBean result = smartParkMyCarsResponse.getResult();
                            // A non-success status changes nothing: the previous list, adapter
                            // contents and text visibility stay as they were.
                            if ("success".equals(result.getStatus())) {
                                //获得数据源
                                mSmartParkMyCarList = result.getData();
                                mAdapter.setList(mSmartParkMyCarList);
                                mAdapter.notifyDataSetChanged();

                                // For example, a reply with 3 plates shows the text; an empty or
                                // missing data array hides it.
                                if (mSmartParkMyCarList != null && mSmartParkMyCarList.size() > 0) {
                                    mTvHasCarsText.setVisibility(View.VISIBLE);
                                }else {
                                    mTvHasCarsText.setVisibility(View.GONE);
                                }
                            }
                        } catch (Exception e) {
                            // A parse failure leaves the previous list on screen and does not
                            // toast.
                            Log.i(TAG, "我的车辆列表解析失败。");
                        }
                    }
                }
        );
    }

    @Override
    public void loadMoreData() {

    }
}
