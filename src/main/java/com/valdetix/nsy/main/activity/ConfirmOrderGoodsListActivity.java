/*
 * Shows the goods list of an order being confirmed for one product category. The category id comes
 * from the intent's genreId extra, and the list and adapter are set up before a single
 * order_calculateProductList request is posted with the user's auth key and that id. A successful
 * response replaces the adapter's data and writes the item count into the header text. Users who
 * are not logged in are sent to the login screen instead, and no request is made.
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
import com.valdetix.nsy.model.ConfirmOrderGoodsListRequest;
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

//确认订单 商品列表
public class ConfirmOrderGoodsListActivity extends BaseActivity {

    private static final String TAG = "ConfirmOrderGoodsListActivity";
    private RecyclerView mRv;
    private ConfirmOrderGoodsListAdapter mConfirmOrderGoodsListAdapter;
    private TextView mTvGoodsSum;//共X件商品
    /**
     * Taken from the intent as it is; it is null if the extra is missing and is passed unchanged
     * into the request params.
     */
    private String mGenreId;//商品类别id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they would return null.
        setContentView(R.layout.activity_confirm_order_goods_list);
        Intent intent = getIntent();
        mGenreId = intent.getStringExtra("genreId");
        Log.i(TAG,"genreId: "+mGenreId);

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

        // initData runs only from onCreate, so the list is fetched once per activity instance.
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
        // When logged out, this screen stays open under the login screen with an empty list, and
        // coming back from login does not rerun the request, since nothing calls it outside
        // onCreate.
        if (!MyApplication.getApplication().isLogin()) {
            //跳转登录页面
            Intent intent = new Intent(ConfirmOrderGoodsListActivity.this, LoginActivity.class);
            startActivity(intent);
            return;
        }

        PostStringBuilder builder = OkHttpUtils.postString().url("https://www.shop-api.example/api/v1/shop/index.aspx");
        // The request bean wraps the same envelope fields as the other screens: a numeric id, the
        // method name and a params bean holding the auth key and the category id.
        ConfirmOrderGoodsListRequest bean = new ConfirmOrderGoodsListRequest(2, "order_calculateProductList",
                new ConfirmOrderGoodsListRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(),mGenreId));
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
                                // A null data list leaves both the adapter and the count text
                                // untouched.
                                if(data!=null){
                                    mConfirmOrderGoodsListAdapter.setList(data);
                                    mConfirmOrderGoodsListAdapter.notifyDataSetChanged();

                                    // 共X件商品
                                    int sum = data.size();
                                    mTvGoodsSum.setText("共" + sum+"件商品");
                                }
                            }
                        } catch (Exception e) {
                            // Parse errors, or a null result reached through getResult, land here
                            // and show a toast; the list keeps its previous contents.
                            ToastUtils.show("确认订单 商品列表 界面 解析出错,请稍后重试。");
                        }
                    }
                });
    }

}
