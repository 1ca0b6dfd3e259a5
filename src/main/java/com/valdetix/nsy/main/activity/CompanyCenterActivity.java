/*
 * Shows a shop's center screen. It reads a shop id from the launching intent, inflates a
 * data-bound layout and sets up a vertical list of menu entries. It then posts an id/method/params
 * request to the shop API straight away. A successful response fills in the shop name and hands
 * the menu list to the adapter, and mMenuList keeps that same list so an item click can map its
 * position back to the entry. Network failures show a toast, while failures in parsing or in
 * reading null fields are only logged.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.CompanyCenterFunctionTypesAdapter;
import com.valdetix.nsy.databinding.ActivityCompanyCenterBinding;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.CompanyCenterResponse;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

public class CompanyCenterActivity extends BaseActivity{

    private static final String TAG = "CompanyCenterActivity";
    private ActivityCompanyCenterBinding mBinding;
    private CompanyCenterFunctionTypesAdapter mAdapter;
    /**
     * Holds the last menu list the server returned; the adapter is given this same list, so an
     * adapter position indexes straight into it.
     */
    private List<CompanyCenterResponse.ResultBean.DataBean.MenuListBean> mMenuList;
    /**
     * Null when the intent has no shopId extra; requestData turns a null or empty value into an
     * empty string before sending it.
     */
    private String mShopId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent !=null ){
            mShopId = intent.getStringExtra("shopId");
        }

        // 进入界面 (绑定)
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_company_center);

        // 返回
        mBinding.ivBackIcon.setOnClickListener(v -> {
            finish();
        });

        // initView must run after setContentView because it reads mBinding.rvFunction; it also
        // starts the network request, so the data is fetched once per onCreate.
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void initView(){
        mBinding.rvFunction.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CompanyCenterFunctionTypesAdapter(this, new ArrayList<CompanyCenterResponse.ResultBean.DataBean.MenuListBean>());
        mBinding.rvFunction.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new CompanyCenterFunctionTypesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clicks before the first successful response find mMenuList null and are ignored,
                // as are clicks after a response that set it to an empty list.
                if (mMenuList!= null && mMenuList.size()>0){
                    CompanyCenterResponse.ResultBean.DataBean.MenuListBean childBean = mMenuList.get(position);
                    if (childBean!=null){
                        // 菜单项点击暂无处理
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        requestData();
    }

    private void requestData(){
        // Normalizing to an empty string means the params object always carries a shopId string
        // property rather than a null entry.
        if (TextUtils.isEmpty(mShopId)){
            mShopId="";
        }
        PostStringBuilder builder = OkHttpUtils.postString().url("https://www.shop-api.example/api/v1/shop/index.aspx");

        JsonObject wrapper = new JsonObject();
        JsonObject param = new JsonObject();
        // Both branches send shopId; only authKey differs, holding the current user's key when
        // logged in and an empty string otherwise.
        if (MyApplication.getApplication().isLogin()) {
            param.addProperty("authKey", MyApplication.getApplication().currentUser.getAuthKey());
            param.addProperty("shopId", mShopId);
        }else {
            param.addProperty("authKey", "");
            param.addProperty("shopId", mShopId);
        }
        // The body is an envelope of id, method and params, where method names the server
        // operation and params is the object built above.
        wrapper.addProperty("id", "2");
        wrapper.addProperty("method", "user_shopIndex");
        wrapper.add("params", param);

        builder.content(new Gson().toJson(wrapper));
        builder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            Log.i(TAG, response);
                            CompanyCenterResponse office = JSONObject.parseObject(response, CompanyCenterResponse.class);
                            CompanyCenterResponse.ResultBean result= office.getResult();
                            // Any status other than success is ignored, so the shop name and the
                            // list keep whatever they showed before.
                            if ("success".equals(result.getStatus())) {
                                Log.i(TAG, "result: " + result);

                                //公司名称
                                String shopName = result.getData().getShopName();
                                if (!TextUtils.isEmpty(shopName)){
                                    mBinding.tvShopName.setText(shopName);
                                }

                                // A null or empty list still replaces mMenuList, but the adapter
                                // is only refreshed for a non-empty list, so its rows stay as they
                                // were.
                                mMenuList = result.getData().getMenuList();
                                if (mMenuList != null && mMenuList.size()>0) {
                                    mAdapter.setList(mMenuList);
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        } catch (Exception e) {
                            // A null result or data object throws a NullPointerException that
                            // lands here and is only logged; the user sees nothing.
                            Log.i(TAG, "商家中心 获取个人信息 报bug4");
                        }
                    }
                });
    }

}
