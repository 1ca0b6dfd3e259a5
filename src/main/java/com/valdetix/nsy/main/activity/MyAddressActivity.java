/*
 * Lists the signed-in user's saved addresses and opens an editor for the one tapped. onCreate
 * binds the list and calls init, which builds the adapter and requests the addresses; it then
 * registers with the default EventBus, and onDestroy unregisters. MessageEvents carrying the add,
 * edit or delete success texts trigger a reload through refreshData. Addresses come from a single
 * request of up to 100 rows, so the refresh-layout and load-more hooks are left empty.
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
import com.valdetix.nsy.adapter.MyAddressAdapter;
import com.valdetix.nsy.main.base.BaseListActivity;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.MyAddressRequest;
import com.valdetix.nsy.model.MyAddressResponse;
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

public class MyAddressActivity extends BaseListActivity {

    private static final String TAG = "MyAddressActivity";

    private RecyclerView mRvMyAddress;
    private MyAddressAdapter mAdapter;

    /**
     * Null until the first successful reply, and replaced entirely on each later one; a
     * non-success reply leaves both it and the adapter unchanged.
     */
    private List<MyAddressResponse.ResultBean.AddressBean> mMyAddressList;
    /**
     * Set to 1 on every refresh and never advanced, since this screen loads no further pages.
     */
    private int mPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_address);

        ImageView iv_back_icon = (ImageView) findViewById(R.id.iv_back_icon);
        iv_back_icon.setOnClickListener((view) -> {
            finish();
        });

        mRvMyAddress = findViewById(R.id.rv_my_address);

        init();

        // Registration here is paired with unregister in onDestroy. That pairing keeps the default
        // bus from holding on to the destroyed activity and from delivering events to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * ThreadMode.MAIN delivers on the main thread whatever thread posted the event, so refreshData
     * and its toasts run on the UI thread. The three checks are separate ifs, but any one message
     * text matches at most one of them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        String message = messageEvent.getMessage();
        if ("add_address_success".equals(message)) {
            refreshData();
            Log.i(TAG,"添加地址成功,刷新数据");
        }
        if ("edit_address_success".equals(message)) {
            refreshData();
            Log.i(TAG,"编辑地址成功,刷新数据");
        }
        if ("del_address_success".equals(message)) {
            refreshData();
            Log.i(TAG,"删除地址成功,刷新数据");
        }
    }

    @Override
    public void init() {
        initRvAndAdapter();
    }

    @Override
    public void initRvAndAdapter() {
        mRvMyAddress.setOverScrollMode(View.OVER_SCROLL_NEVER);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRvMyAddress.setLayoutManager(layoutManager);

        List<MyAddressResponse.ResultBean.AddressBean> list = new ArrayList<>();
        mAdapter = new MyAddressAdapter(this, list);
        mRvMyAddress.addItemDecoration(new MyDecoration(this, 1, R.drawable.rv_divider4));
        mRvMyAddress.setAdapter(mAdapter);

        // The tapped AddressBean is put into the intent directly, so it must be Serializable or
        // Parcelable for this putExtra call to compile; the editor receives it as "addressBean".
        mAdapter.setOnItemClickEditAddressListener((view,position)-> {
            if (mMyAddressList != null) {
                if (mMyAddressList.get(position) != null) {
                    Intent intent = new Intent(this, EditAddressActivity.class);
                    intent.putExtra("addressBean",mMyAddressList.get(position));
                    startActivity(intent);
                }
            }
        });

        refreshData();
    }

    @Override
    public void initRefreshLayout() {

    }

    @Override
    public void refreshData() {
        mPage = 1;
        String url = "https://api.shop.example/api/v1/shop/index.aspx";
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url(url);
        // Requests page 1 with a page size of 100, so a user with more than 100 addresses sees
        // only those the server returns on that page.
        MyAddressRequest myAddressRequest = new MyAddressRequest(2, "user_addresslist", new MyAddressRequest.ParamsBean(mPage, 100 , MyApplication.getApplication().currentUser.getAuthKey()));

        String jsonStr = new Gson().toJson(myAddressRequest);

        postStringBuilder.content(jsonStr);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(MyAddressActivity.this, "请检查网络后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {

                try {
                    // Logs the full raw reply before parsing.
                    Log.i(TAG, response);

                    MyAddressResponse myAddressResponseObj = JSONObject.parseObject(response, MyAddressResponse.class);
                    MyAddressResponse.ResultBean result = myAddressResponseObj.getResult();
                    String status = result.getStatus();

                    if ("success".equals(status)) {
                        mMyAddressList = result.getData();
                        mAdapter.setList(mMyAddressList);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // A non-success status only shows a toast and keeps the rows already
                        // shown.
                        Toast.makeText(MyAddressActivity.this, "无数据", Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    // Parse exceptions, including a missing result object, are logged and leave
                    // the list unchanged.
                    Log.i(TAG, "refreshData解析错误");
                }
            }
        });
    }

    @Override
    public void loadMoreData() {

    }
}
