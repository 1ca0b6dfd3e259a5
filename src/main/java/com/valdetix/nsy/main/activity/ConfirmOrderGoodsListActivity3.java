/*
 * Shows the confirm-order goods list for one supplier, using the same layout, adapter and
 * order_calculateProductList method as the category-based screen. The supplierId extra is sent
 * through ConfirmOrderGoodsListRequest3 in place of a category id. The flow runs from onCreate to
 * list setup to one request, whose successful response fills the list and the item count.
 * Logged-out users are sent to the login screen and nothing is fetched.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.ConfirmOrderGoodsListAdapter;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.ConfirmOrderGoodsListRequest3;
import com.valdetix.nsy.model.ConfirmOrderGoodsListResponse;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

// 确认订单 商品列表
public class ConfirmOrderGoodsListActivity3 extends BaseActivity {

    /**
     * This tag string is the same as ConfirmOrderGoodsListActivity's, so log lines from both
     * screens appear under one tag.
     */
    private static final String TAG = "ConfirmOrderGoodsListActivity";
    private RecyclerView mRv;
    private ConfirmOrderGoodsListAdapter mConfirmOrderGoodsListAdapter;
    private TextView mTvGoodsSum;//共X件商品
    /**
     * Read from the supplierId extra; it is null when the extra is absent and is sent to the
     * server unchanged.
     */
    private String mSupplierId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order_goods_list);


        // supplierId
        Intent intent = getIntent();
        mSupplierId = intent.getStringExtra("supplierId");
        // The value is appended with no separator; for example, an id of 12 logs as supplierId12.
        Log.i(TAG,"supplierId"+mSupplierId);

        // 返回
        ImageView ivBackIcon = findViewById(R.id.iv_back_icon);
        ivBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //共X件商品
        mTvGoodsSum = findViewById(R.id.tv_goods_sum);

        //商品列表
        mRv = findViewById(R.id.rv_confirm_order_goods_list);
        // Runs once per instance, and nothing reloads the list afterwards.
        initData();
    }

    private void initData() {
       initGoodsRvAndAdapter();
    }

    //商品RV/Adapter
    private void initGoodsRvAndAdapter() {
        mRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mConfirmOrderGoodsListAdapter = new ConfirmOrderGoodsListAdapter(this, new ArrayList<ConfirmOrderGoodsListResponse.ResultBean.DataBean>());
        mRv.setAdapter(mConfirmOrderGoodsListAdapter);
        requestGoodsListData();
    }

    private void requestGoodsListData() {
        // When logged out, the login screen opens on top of this one and the list stays empty,
        // because the request is not retried on return.
        if (!MyApplication.getApplication().isLogin()) {
            //跳转登录页面
            Intent intent = new Intent(ConfirmOrderGoodsListActivity3.this, LoginActivity.class);
            startActivity(intent);
            return;
        }

        PostStringBuilder builder = OkHttpUtils.postString().url("https://www.shop-api.example/api/v1/shop/index.aspx");
        // Uses the same method name as the category-based screen; only the request bean and its
        // second parameter, the supplier id, differ.
        ConfirmOrderGoodsListRequest3 bean = new ConfirmOrderGoodsListRequest3(2, "order_calculateProductList",
                new ConfirmOrderGoodsListRequest3.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(),mSupplierId));
        builder.content(new Gson().toJson(bean));
        builder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i(TAG, "response: " + response);
                        try {
                            ConfirmOrderGoodsListResponse office = JSONObject.parseObject(response, ConfirmOrderGoodsListResponse.class);
                            ConfirmOrderGoodsListResponse.ResultBean result = office.getResult();
                            if ("success".equals(result.getStatus())) {
                                List<ConfirmOrderGoodsListResponse.ResultBean.DataBean> data = result.getData();
                                // A null data list leaves the adapter and the count text
                                // unchanged.
                                if(data!=null){
                                    mConfirmOrderGoodsListAdapter.setList(data);
                                    mConfirmOrderGoodsListAdapter.notifyDataSetChanged();

                                    // 共X件商品
                                    int sum = data.size();
                                    mTvGoodsSum.setText("共" + sum+"件商品");
                                }
                            }
                        } catch (Exception e) {
                            // Any exception while parsing or reading the result lands here and
                            // shows a toast, leaving the list as it was.
                            ToastUtils.show("确认订单 商品列表 界面 解析出错,请稍后重试。");
                        }
                    }
                });
    }

}
