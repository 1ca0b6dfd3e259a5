/*
 * Shows the user's addresses in a window that can return a picked address to the caller, open an
 * add page and open an edit page for each entry. Loading follows the order onCreate, init,
 * initRvAndAdapter, refreshData. EventBus messages for added, edited or deleted addresses start a
 * reload, so the register call in onCreate must be matched by the unregister in onDestroy. Two
 * backdrop views get a tint only after the enter animation finishes, and are cleared again in
 * onPause before the exit animation runs.
 */
package com.valdetix.nsy.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.ConfirmOrderChooseMyAddressAdapter2;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * This class extends plain Activity, so init, initRvAndAdapter and refreshData are ordinary public
 * methods here rather than overrides.
 */
public class ChoosePostHomeAddressActivity2 extends Activity {

    private static final String TAG = "ChoosePostHomeAddressActivity2";
    private ConfirmOrderChooseMyAddressAdapter2 mAdapter;
    private int mPage;
    private RecyclerView mRvMyAddress;
    /**
     * Null until the first successful fetch. Both the add button and the item clicks check it
     * before using it.
     */
    private List<MyAddressResponse.ResultBean.AddressBean> mMyAddressList;
    /**
     * Bound to R.id.tv_get_setting. Tapping it closes the window, and its background is part of
     * the tinted backdrop.
     */
    private TextView mTvGetPlace;
    private LinearLayout mLlBottomBigLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_post_home_address2);
        // On API 23 and above, the status bar is made translucent and draws dark icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        mTvGetPlace = (TextView) findViewById(R.id.tv_get_setting);
        mTvGetPlace.setOnClickListener(view -> {
            finish();
        });
        mLlBottomBigLayout = (LinearLayout) findViewById(R.id.ll_bottom_big_layout);
        ImageView ivBackIcon = (ImageView) findViewById(R.id.iv_back_icon);
        ivBackIcon.setOnClickListener(view -> {
            finish();
        });

        mRvMyAddress = (RecyclerView) findViewById(R.id.rv_my_address);
        RelativeLayout rlCommitAddAddress = (RelativeLayout) findViewById(R.id.rl_commit_add_address);
        rlCommitAddAddress.setOnClickListener(view -> {
            // The add page opens only after a list has loaded and while it holds at most 100
            // entries. For example, 100 addresses still open the page, but 101 addresses, or no
            // list yet, show the toast instead.
            if (mMyAddressList != null && mMyAddressList.size() <= 100) {
                //跳转到添加地址页
                Intent intent = new Intent(ChoosePostHomeAddressActivity2.this, AddAddressActivity.class);
                startActivity(intent);
            } else {
                ToastUtils.show("数据有误或者收货地址超过100条");
            }
        });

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
        // Unlike the first chooser, this screen also reloads after a delete message.
        if ("del_address_success".equals(msg)) {
            refreshData();
            Log.i(TAG, "删除地址成功,刷新数据");
        }

    }

    /**
     * The backdrop is made transparent before the exit transition plays.
     * overridePendingTransition(0, push_bottom_out) gives the next window no enter animation and
     * this window the named exit animation.
     */
    @Override
    protected void onPause() {
        //实现窗口渐渐关闭的效果，关闭时，首先使背景透明化
        super.onPause();
        mTvGetPlace.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        mLlBottomBigLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        overridePendingTransition(0, R.anim.push_bottom_out);

    }

    /**
     * This pairs with onPause: the tint set here is cleared there, so the backdrop is coloured
     * only between the end of the enter animation and the start of closing.
     */
    @Override
    public void onEnterAnimationComplete() {
        // 执行背景渐变动画(需要放在onEnterAnimationComplete()方法中)
        //启动动画播放完毕后才回调的方法
        mTvGetPlace.setBackgroundColor(ContextCompat.getColor(this, R.color.pay_type_background));
        mLlBottomBigLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.pay_type_background));
        super.onEnterAnimationComplete();
    }

    public void init() {
        initRvAndAdapter();
    }

    public void initRvAndAdapter() {
        mRvMyAddress.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mRvMyAddress.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new ConfirmOrderChooseMyAddressAdapter2(this, new ArrayList<>());
        mRvMyAddress.addItemDecoration(new MyDecoration(this, 1, R.drawable.rv_divider4));
        mRvMyAddress.setAdapter(mAdapter);

        mAdapter.setOnItemClickChooseThisAddressListener(new ConfirmOrderChooseMyAddressAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // There is no depot check here, so any listed address can be returned.
                if (mMyAddressList != null) {
                    MyAddressResponse.ResultBean.AddressBean addressBean = mMyAddressList.get(position);
                    // 把这个数据传回 然后 把这个地址设置成默认地址
                    Intent intent = new Intent();
                    intent.putExtra("addressBean", addressBean);
                    // setResult must run before finish for the caller to receive RESULT_OK with
                    // the chosen address.
                    setResult(RESULT_OK, intent);
                    finish();
                    requestSetDefaultAddress(addressBean.getShippingId());
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        mAdapter.setOnItemClickEditThisAddressListener(new ConfirmOrderChooseMyAddressAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //跳转到编辑地址页面
                if (mMyAddressList != null && mMyAddressList != null && mMyAddressList.get(position) != null) {
                    Intent intent = new Intent(ChoosePostHomeAddressActivity2.this, EditAddressActivity.class);
                    intent.putExtra("addressBean", (Serializable) mMyAddressList.get(position));
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        // The first fetch starts once both click listeners are attached.
        refreshData();
    }

    /**
     * This posts the same set-default command as the other chooser, but a success status reloads
     * the list without a toast. Only a failure status shows the server message before reloading.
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
                    refreshData();
                } else {
                    ToastUtils.show(result.getData().getMessage());
                    refreshData();
                }
                } catch (Exception e) {
                    // A null result or data field is caught here together with any parse error.
                    Log.i(TAG, "设置默认地址解析失败");
                }
            }
        });
    }

    public void refreshData() {
        //本页面设置每一个地址的编辑按钮,点击之后可以编辑每一个地址,所以要刷新地址列表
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
                Toast.makeText(ChoosePostHomeAddressActivity2.this, "请检查网络后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                // A malformed response or one without a result is caught and logged here; onError
                // sees only network failures.
                try {
                MyAddressResponse.ResultBean result = JSONObject.parseObject(response, MyAddressResponse.class).getResult();
                if ("success".equals(result.getStatus())) {
                    // The reference is replaced outright, and the adapter receives the same list,
                    // so edit and choose positions match what is shown.
                    mMyAddressList = result.getData();
                    mAdapter.setList(mMyAddressList);
                    mAdapter.notifyDataSetChanged();
                } else {
                    // A non-success status keeps the previously loaded list and the add-button
                    // check that depends on it.
                    Toast.makeText(ChoosePostHomeAddressActivity2.this, "无数据", Toast.LENGTH_SHORT).show();
                }
                } catch (Exception e) {
                    Log.i(TAG, "地址列表解析失败");
                }
            }
        });

    }

}
