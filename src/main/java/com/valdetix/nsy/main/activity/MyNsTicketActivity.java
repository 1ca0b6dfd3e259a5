/*
 * Shows the signed-in user's ticket balance, loaded by one user-info request. onCreate wires the
 * back and usage-details buttons, then posts a JSON request carrying the current user's auth key.
 * The reply is parsed with fastjson, and its deduction value fills a single text view. An EventBus
 * subscription is registered in onCreate and dropped in onDestroy; it lets another screen close
 * this one by posting a specific message.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.ShopUserDataRequestBean;
import com.valdetix.nsy.model.ShopUserDataResponse;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyNsTicketActivity extends BaseActivity {
    private String TAG;
    /**
     * Filled from the deduction field of the user-info response. It keeps its laid-out text when
     * the request fails, the status is not success, or parsing throws.
     */
    private TextView mTvNsTicketNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_ns_ticket);
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Opens the usage details screen with no extras, leaving this screen on the back stack
        // beneath it.
        findViewById(R.id.tv_use_details).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(MyNsTicketActivity.this,NsTicketActivity.class);
                startActivity(intent);
            }
        });
        mTvNsTicketNumber=findViewById(R.id.tv_ns_ticket_number);

        // init only issues the user-info request, so the balance is loaded once per creation and
        // not again on resume.
        init();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregistering before the superclass teardown stops further events reaching this activity
        // once it is being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * MAIN thread mode lets the handler call finish directly whatever thread posted the event;
     * every message except the close string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent){
        String message=messageEvent.getMessage();
        if ("close_my_ns_ticket_activity".equals(message)){
            finish();
            Log.i(TAG,"关闭我的纳思券 界面");
        }
    }

    private void init() {
        initUserData();
    }

    /**
     * Builds the body with type 2, the user-info method name and the auth key, serializes it with
     * Gson, and POSTs it as UTF-8 JSON; the result arrives only through the callback below.
     */
    private void initUserData() {
        PostStringBuilder builder = OkHttpUtils.postString();
        String url="https://www.mallservice.example/api/v1/shop/index.aspx";
        builder.url(url);
        // The auth key is read from the application's current user at call time, so that user must
        // already be set or this line throws before any request is sent.
        ShopUserDataRequestBean requestBean=new ShopUserDataRequestBean(
                2,
                "user_myuserinfo",
                new ShopUserDataRequestBean.ParamsBean(
                        MyApplication.getApplication().currentUser.getAuthKey()
                )
        );
        Gson gson=new Gson();
        String json=gson.toJson(requestBean);
        builder.content(json);
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network or HTTP failure only shows a toast; the balance text stays as
                        // it was.
                        Toast.makeText(MyNsTicketActivity.this,"请检查网络后重试",Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // A malformed body, a missing result or missing data throws inside the
                            // try and is only logged, so the screen keeps its previous text.
                            ShopUserDataResponse userDataResponse=JSONObject.parseObject(response,ShopUserDataResponse.class);
                            ShopUserDataResponse.ResultBean resultBean=userDataResponse.getResult();
                            // Putting the constant first means a null status takes the else branch
                            // instead of throwing.
                            if ("success".equals(resultBean.getStatus())){
                                mTvNsTicketNumber.setText(resultBean.getData().getDeduction());
                            }else {
                                Toast.makeText(MyNsTicketActivity.this,"无数据",Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            Log.i(TAG,"我的纳思券解析报错");
                        }
                    }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
