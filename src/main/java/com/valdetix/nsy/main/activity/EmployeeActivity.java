/*
 * Shows the logged-in user's employee menu as a vertical list fetched from the server. onCreate
 * calls init, which builds an adapter over an empty list and sets a click handler; refreshData
 * then posts a "user_employee" request. When the reply succeeds, the returned list is kept in
 * mListData and handed to the adapter, and only then is the adapter attached to the RecyclerView;
 * the title text is replaced as well. Tapping a row uses its operation type to open a web page,
 * the benefits screen or the dining hall screen.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.EmployeeAdapter;
import com.valdetix.nsy.databinding.ActivityEmployeeBinding;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.EmployeeRequest;
import com.valdetix.nsy.model.EmployeeResponse;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

public class EmployeeActivity extends BaseActivity {
    private ActivityEmployeeBinding mBinding;
    private EmployeeAdapter mAdapter;
    /**
     * Last list returned by the server; clicks index into it, so it must match what the adapter
     * shows. It stays null until the first successful reply.
     */
    private List<EmployeeResponse.ResultBean.DataBean.ListDataBean> mListData;
    private String TAG = "EmployeeActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_employee);
        mBinding.ivBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        init();
    }

    /**
     * 页面初始化
     */
    public void init() {
        initRvAndAdapter();
    }

    /**
     * 显示员工列表
     */
    public void initRvAndAdapter() {
        //设置布局管理器
        mBinding.rvEmployee.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL, false));
        //实例化适配器
        mAdapter = new EmployeeAdapter(this,new ArrayList<EmployeeResponse.ResultBean.DataBean.ListDataBean>());
        mAdapter.setOnItemClickListener((view, position) -> {
            // Clicks that come before any data arrives are ignored. The adapter position is used
            // directly as an index into mListData.
            if(mListData != null && mListData.size()>0){
                EmployeeResponse.ResultBean.DataBean.ListDataBean bean = mListData.get(position);
                // "url" opens only a non-empty link. "repast" also needs a login. Any operation
                // type other than the three checked here does nothing.
                if("url".equals(bean.getOperationType())){
                    String url = bean.getNavigateUrl();
                    if (!TextUtils.isEmpty(url)) {
                        Intent intent = new Intent(this, WebPageActivity.class);
                        intent.putExtra("webUrl", url);
                        startActivity(intent);
                    }
                }else if("welfare".equals(bean.getOperationType())){
                    Intent intent = new Intent(this, EmployeeBenefitActivity.class);
                    startActivity(intent);
                }else if("repast".equals(bean.getOperationType())){
                    if (MyApplication.getApplication().isLogin()) {
                        Intent intent =  new Intent(this,DiningHallHomeActivity.class);
                        startActivity(intent);
                    }
                }
            }
        });
        refreshData();
    }

    /**
     * 从服务器刷新数据
     */
    public void refreshData() {
        // Without a login there is no auth key to send, so the list stays empty and the adapter is
        // never attached.
        if (!MyApplication.getApplication().isLogin()) {
            return;
        }
        PostStringBuilder postStringBuilder = OkHttpUtils.postString()
                .url("https://www.app-backend.example/api/v1/shop/index.aspx");
        // The params hold the user's auth key and the fixed value "1". The request wraps them with
        // 2 and the action "user_employee".
        EmployeeRequest.ParamsBean params = new EmployeeRequest.ParamsBean(
                MyApplication.getApplication().currentUser.getAuthKey(),
                "1"
        );
        EmployeeRequest EmployeeRequest = new EmployeeRequest(
                2,
                "user_employee",
                params
        );
        String requestString = new Gson().toJson(EmployeeRequest);
        postStringBuilder.content(requestString);
        RequestCall call = postStringBuilder.
                mediaType(MediaType.parse("application/json; charset=utf-8")).
                build();
        call.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    EmployeeResponse employeeResponse =
                            JSONObject.parseObject(response,EmployeeResponse.class);
                    EmployeeResponse.ResultBean resultBean = employeeResponse.getResult();
                    // A status other than "success" changes nothing on screen. A null result or
                    // data throws and is only logged in the catch below.
                    if("success".equals(resultBean.getStatus())){
                        mListData = resultBean.getData().getListData();
                        if(mListData != null){
                            mAdapter.setList(mListData);
                            // Because the adapter is set here, after setList, the RecyclerView has
                            // no adapter until the first list arrives.
                            mBinding.rvEmployee.setAdapter(mAdapter);
                        }
                        // The server's title replaces the layout's title only when it is
                        // non-empty.
                        String title = resultBean.getData().getTitle();
                        if (!TextUtils.isEmpty(title)) {
                            mBinding.mTvTitle.setText(title);
                        }
                    }
                } catch (Exception e) {
                    Log.i(TAG,"员工列表 报错");
                }
            }
        });
    }
}
