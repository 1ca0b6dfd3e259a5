/*
 * Lets the user pick a delivery address from their saved list and hands the chosen one back to the
 * calling activity as its result. onCreate runs init, which calls initRvAndAdapter, which then
 * fetches the list through refreshData; each successful reply replaces mMyAddressList and the
 * adapter's data together. EventBus messages for an added or edited address start another fetch,
 * so the register call in onCreate must be matched by the unregister in onDestroy. Tapping an
 * address returns it under the "addressBean" extra and then asks the server to make it the
 * default.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.ConfirmOrderChooseMyAddressAdapter;
import com.valdetix.nsy.main.base.BaseListActivity;
import com.valdetix.nsy.model.DeleteAddressRequest;
import com.valdetix.nsy.model.DeleteAddressResponse;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.MyAddressRequest;
import com.valdetix.nsy.model.MyAddressResponse;
import com.valdetix.nsy.model.SetDefaultAddressRequest;
import com.valdetix.nsy.model.SetDefaultAddressResponse;
import com.valdetix.nsy.utils.ToastUtils;
import com.valdetix.nsy.widget.MyDecoration;
import com.google.gson.Gson;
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

/**
 * The BaseListActivity hooks initRefreshLayout and loadMoreData are left empty here, so the list
 * is loaded only by refreshData.
 */
public class ChoosePostHomeAddressActivity extends BaseListActivity {

    private static final String TAG = "ChoosePostHomeAddressActivity";
    private ConfirmOrderChooseMyAddressAdapter mAdapter;
    /**
     * Page number sent with the list request; refreshData resets it to 1 before every fetch and
     * nothing else changes it.
     */
    private int mPage;
    private RecyclerView mRvMyAddress;
    /**
     * Last list received from the server, and null until the first successful fetch. The same
     * reference is handed to the adapter, so a click position indexes the list that is shown.
     */
    private List<MyAddressResponse.ResultBean.AddressBean> mMyAddressList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_post_home_address);
        ImageView ivBackIcon = (ImageView) findViewById(R.id.iv_back_icon);
        ivBackIcon.setOnClickListener(view -> {
            finish();
        });

        mRvMyAddress = (RecyclerView) findViewById(R.id.rv_my_address);
        // mRvMyAddress must be looked up before init, because initRvAndAdapter configures it and
        // starts the first fetch.
        init();
        //注册和解绑EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        //注册和解绑EventBus
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread, so refreshData and the adapter update it triggers stay on the UI
     * thread. Only the add and edit messages act here; any other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        String msg = event.getMessage();
        if ("add_address_success".equals(msg)) {
            refreshData();
            Log.i(TAG, "添加地址成功,刷新数据");
        }
        if ("edit_address_success".equals(msg)) {
            refreshData();
            Log.i(TAG, "编辑地址成功,刷新数据");
        }
    }

    @Override
    public void initRefreshLayout() {
    }

    @Override
    public void init() {
        initRvAndAdapter();
    }

    @Override
    public void initRvAndAdapter() {
        mRvMyAddress.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mRvMyAddress.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter starts empty and gets data only when a list reply with a success status
        // arrives.
        mAdapter = new ConfirmOrderChooseMyAddressAdapter(this, new ArrayList<>());
        mRvMyAddress.addItemDecoration(new MyDecoration(this, 1, R.drawable.rv_divider4));
        mRvMyAddress.setAdapter(mAdapter);

        mAdapter.setOnItemClickChooseThisAddressListener(new ConfirmOrderChooseMyAddressAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Taps that come before the first successful fetch find a null list and do
                // nothing.
                if (mMyAddressList != null) {
                    MyAddressResponse.ResultBean.AddressBean addressBean = mMyAddressList.get(position);
                    String depotId = addressBean.getDepotId();
                    // A depot id of "0" blocks the choice: a toast is shown and the activity stays
                    // open. Any other value passes, including null, because "0".equals(null) is
                    // false.
                    if (!"0".equals(depotId)){
                        // 把这个数据传回 然后 把这个地址设置成默认地址
                        Intent intent = new Intent();
                        intent.putExtra("addressBean",addressBean);
                        // setResult must come before finish so the caller receives RESULT_OK with
                        // the address. The request that sets the default address is started only
                        // after finish.
                        setResult(RESULT_OK,intent);
                        finish();
                        requestSetDefaultAddress(addressBean.getShippingId());
                    }else{
                        ToastUtils.show("该地址未在派送范围内");
                    }

                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });


        // Loads the list once the adapter and its click listener are in place.
        refreshData();
    }

    /**
     * Posts a delete command carrying the shipping id and the current user's auth key as JSON.
     * Whether the status is success or not, the server's message is shown and the list is
     * reloaded.
     */
    private void requestDeleteAddress(String shippingId) {
        PostStringBuilder postStringBuilder = OkHttpUtils.postString()
                .url("https://www.shop.example/api/v1/shop/index.aspx");
        DeleteAddressRequest deleteAddressRequest = new DeleteAddressRequest(
                2,
                "user_delshippaddress",
                new DeleteAddressRequest.ParamsBean(shippingId, MyApplication.getApplication().currentUser.getAuthKey()));
        String content = new Gson().toJson(deleteAddressRequest);
        postStringBuilder.content(content).
                mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                // A malformed or empty response, or one without a result or data, is caught and
                // logged here; onError sees only network failures.
                try {
                // The reply is parsed with fastjson, while the request body is built with Gson.
                DeleteAddressResponse.ResultBean result = JSONObject.parseObject(response, DeleteAddressResponse.class).getResult();
                if ("success".equals(result.getStatus())) {
                    ToastUtils.show(result.getData().getMessage());
                    refreshData();
                } else {
                    ToastUtils.show(result.getData().getMessage());
                    refreshData();
                }
                } catch (Exception e) {
                    Log.i(TAG, "删除地址解析失败");
                }
            }
        });
    }

    /**
     * Uses the same JSON envelope as the delete request, with the set-default command instead. The
     * reply is handled the same way: the server message is shown, then the list is reloaded.
     */
    private void requestSetDefaultAddress(String shippingId) {
        PostStringBuilder postStringBuilder = OkHttpUtils.postString()
                .url("https://www.shop.example/api/v1/shop/index.aspx");
        SetDefaultAddressRequest setDefaultAddressRequest = new SetDefaultAddressRequest(
                2,
                "user_setaddressdefault",
                new SetDefaultAddressRequest.ParamsBean(shippingId, MyApplication.getApplication().currentUser.getAuthKey()));
        String content = new Gson().toJson(setDefaultAddressRequest);
        postStringBuilder.content(content).
                mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                SetDefaultAddressResponse.ResultBean result = JSONObject.parseObject(response, SetDefaultAddressResponse.class).getResult();
                if ("success".equals(result.getStatus())) {
                    ToastUtils.show(result.getData().getMessage());
                    refreshData();
                } else {
                    ToastUtils.show(result.getData().getMessage());
                    refreshData();
                }
                } catch (Exception e) {
                    Log.i(TAG, "设置默认地址解析失败");
                }
            }
        });
    }

    @Override
    public void refreshData() {
        // Every fetch asks for page 1 with a page size of 100, so at most 100 addresses are
        // requested.
        mPage = 1;
        //获取地址列表
        PostStringBuilder postStringBuilder = OkHttpUtils.postString()
                .url("https://www.shop.example/api/v1/shop/index.aspx");
        MyAddressRequest myAddressRequest = new MyAddressRequest(
                2,
                "user_addresslist",
                new MyAddressRequest.ParamsBean(mPage, 100,
                        MyApplication.getApplication().currentUser.getAuthKey()));
        String content = new Gson().toJson(myAddressRequest);
        postStringBuilder.content(content).
                mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(ChoosePostHomeAddressActivity.this, "请检查网络后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                MyAddressResponse.ResultBean result = JSONObject.parseObject(response, MyAddressResponse.class).getResult();
                if ("success".equals(result.getStatus())) {
                    // The reference is replaced outright instead of being merged, so addresses the
                    // server no longer returns disappear from the screen.
                    mMyAddressList = result.getData();
                    mAdapter.setList(mMyAddressList);
                    mAdapter.notifyDataSetChanged();
                } else {
                    // A non-success status leaves the previously loaded list on screen.
                    Toast.makeText(ChoosePostHomeAddressActivity.this, "无数据", Toast.LENGTH_SHORT).show();
                }
                } catch (Exception e) {
                    // A null result or data field throws NullPointerException, which is caught
                    // here along with any parse error.
                    Log.i(TAG, "地址列表解析失败");
                }

            }
        });

    }

    @Override
    public void loadMoreData() {

    }
}
