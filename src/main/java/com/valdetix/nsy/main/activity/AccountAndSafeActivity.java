/*
 * Shows the signed-in account's phone number and a list of third-party binding rows, all filled
 * from one server request in refreshData, and lets the user open the password, change-phone and
 * delete-account screens. Tapping a row asks for confirmation, then either posts an unbind request
 * or starts a WeChat authorization. mBindListInfo is written by the refresh callback and read by
 * the row click listener, so clicks index the list the adapter was last given. EventBus is
 * registered in onCreate and unregistered in onDestroy. Its messages either close the screen after
 * a phone change or trigger another refreshData after a successful bind.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.AccountAndSafeAdapter;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.AccountAndSafeRequest;
import com.valdetix.nsy.model.AccountAndSafeResponse;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.UnbindWxRequest;
import com.valdetix.nsy.model.UnbindWxResponse;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountAndSafeActivity extends BaseActivity {
    private static final String TAG = "AccountAndSafeActivity";

    private TextView mTvPhoneNum;
    private TextView mTvThirdTitle;
    private RecyclerView mRvBind;
    private AccountAndSafeAdapter mAccountAndSafeAdapter;

    /**
     * Rows from the last successful refresh, replaced as a whole each time. It is the same list
     * handed to the adapter, so an adapter position indexes it directly.
     */
    private List<AccountAndSafeResponse.ResultBean.DataBean.ThirdpartyInfoBean.ListInfoBean> mBindListInfo;

    /**
     * Created on the first bind attempt and reused for later taps while this activity lives.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_and_safe);
        findViewById(R.id.iv_back_icon).setOnClickListener(view -> finish());
        mTvPhoneNum = findViewById(R.id.tvPhoneNum);
        findViewById(R.id.tv_edit_password).setOnClickListener(view -> {
            Intent mIntent = new Intent(this, ChangeKeyActivity.class);
            startActivity(mIntent);
        });
        findViewById(R.id.ll_bind_new_phone).setOnClickListener(view -> {
            Intent mIntent = new Intent(this, ChangePhoneFirstActivity.class);
            startActivity(mIntent);
        });

        mTvThirdTitle = findViewById(R.id.tv_third_account_title);

        mRvBind = findViewById(R.id.rv_bind);
        mRvBind.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter starts with a null list and is not attached to the RecyclerView until the
        // first successful refresh calls setAdapter.
        mAccountAndSafeAdapter = new AccountAndSafeAdapter(this, null);
        mAccountAndSafeAdapter.setOnItemClickListener(new AccountAndSafeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Log.i(TAG, "position: " + position);
                // The position comes from the adapter, whose list is mBindListInfo, so the same
                // index picks the tapped row's data.
                if (mBindListInfo.get(position) != null) {
                    // The bound flag and text are read before the dialog opens, so the confirm
                    // button acts on the state shown at tap time even if a refresh lands
                    // meanwhile.
                    boolean isBind = mBindListInfo.get(position).isBound();
                    String text = mBindListInfo.get(position).getText();
                    new AlertDialog.Builder(AccountAndSafeActivity.this)
                            .setTitle("提示")
                            .setMessage((isBind ? "是否解绑" : "是否绑定") + text + "?")
                            .setPositiveButton("确定", (di, i) -> {
                                // Every bound row, whatever its text, goes to unBindWx, which
                                // sends the user_untieweChat action.
                                if (isBind) {
                                    unBindWx();
                                } else {
                                    if (api == null) {
                                        // The third argument asks the SDK to check the app
                                        // signature. registerApp follows so the handle can send
                                        // requests.
                                        api = WXAPIFactory.createWXAPI(AccountAndSafeActivity.this,
                                                "YOUR_WECHAT_APP_ID", true);
                                        api.registerApp("YOUR_WECHAT_APP_ID");
                                    }
                                    // Without the WeChat app installed, a toast is shown and no
                                    // request is sent.
                                    if (!api.isWXAppInstalled()) {
                                        ToastUtils.show("请确保已经安装最新版本微信,否则无法使用微信登陆");
                                        return;
                                    }
                                    // The request has no callback here. This screen only learns of
                                    // the result when the wx_bind_and_login_success event arrives
                                    // and triggers another refreshData.
                                    SendAuth.Req req = new SendAuth.Req();
                                    req.scope = "snsapi_userinfo";
                                    req.state = "wechat_sdk_wechat_login";
                                    api.sendReq(req);
                                }
                            })
                            .setNegativeButton("取消", (di, i) -> {
                            }).show();
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        findViewById(R.id.ll_del_my_account).setOnClickListener(view -> {
            Intent mIntent = new Intent(this, DelMyAccountActivity.class);
            startActivity(mIntent);
        });
        refreshData();
        // Registration happens after the first refresh is issued. The screen receives events until
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching views that are being
        // torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * MAIN thread mode lets the handler call finish and touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        String message = event.getMessage();
        // The two checks are independent. Each message string triggers only its own branch.
        if ("change_phone_success".equals(message)) {
            //修改手机号成功,关闭当前界面
            Log.i(TAG, "修改手机号成功,关闭当前界面");
            AccountAndSafeActivity.this.finish();
        }
        if ("wx_bind_and_login_success".equals(message)) {
            Log.i(TAG, "绑定成功 刷新当前界面");
            refreshData();
        }
    }

    /**
     * 微信解绑
     */
    private void unBindWx() {
        // The same endpoint serves every action here. The action name in the request body selects
        // the operation.
        PostStringBuilder post = OkHttpUtils.postString().url("https://api.shop.example/api/v1/shop/index.aspx");
        UnbindWxRequest paramsEntity = new UnbindWxRequest(2, "user_untieweChat",
                new UnbindWxRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey()));
        // The request is serialized with Gson, while replies are parsed with fastjson further
        // down.
        post.content(new Gson().toJson(paramsEntity));
        post.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A reply that fails to parse, or lacks result or data, ends in the catch
                        // and shows nothing.
                        try {
                            Log.i(TAG, response);
                            UnbindWxResponse unbindWxResponse = JSONObject.parseObject(response, UnbindWxResponse.class);
                            UnbindWxResponse.ResultBean result = unbindWxResponse.getResult();
                            if ("success".equals(result.getStatus())) {
                                String message = result.getData().getMessage();
                                // The server's message is shown on both success and failure, but
                                // only when it is non-empty.
                                if (!TextUtils.isEmpty(message)) {
                                    ToastUtils.show(message);
                                }
                                // Reloading after success lets the list show the row's new unbound
                                // state.
                                refreshData();
                            } else {
                                String message = result.getData().getMessage();
                                if (!TextUtils.isEmpty(message)) {
                                    ToastUtils.show(message);
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                });

    }

    /**
     * 请求联网数据
     */
    private void refreshData() {
        PostStringBuilder post = OkHttpUtils.postString().url("https://api.shop.example/api/v1/shop/index.aspx");
        // The request carries the user's auth key and the platform string "Android".
        AccountAndSafeRequest paramsEntity = new AccountAndSafeRequest(2, "user_myaccountsecurity",
                new AccountAndSafeRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), "Android"));
        post.content(new Gson().toJson(paramsEntity));
        post.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            Log.i(TAG, response);
                            AccountAndSafeResponse accountAndSafeResponse = JSONObject.parseObject(response, AccountAndSafeResponse.class);
                            AccountAndSafeResponse.ResultBean result = accountAndSafeResponse.getResult();
                            // Any status other than success leaves every view as it was.
                            if ("success".equals(result.getStatus())) {

                                AccountAndSafeResponse.ResultBean.DataBean.AccountInfoBean accountInfo = result.getData().getAccountInfo();
                                AccountAndSafeResponse.ResultBean.DataBean.ThirdpartyInfoBean thirdpartyInfo = result.getData().getThirdpartyInfo();

                                // accountInfo is null-checked, but thirdpartyInfo is not. A
                                // missing thirdpartyInfo throws into the catch after the phone
                                // number has already been set.
                                if (accountInfo != null) {
                                    String account = accountInfo.getAccount();//手机号
                                    // An empty account keeps whatever text the view already had.
                                    if (!TextUtils.isEmpty(account)) {
                                        mTvPhoneNum.setText(account);
                                    }
                                }

                                String title = thirdpartyInfo.getTitle();//第三方平台绑定的头部
                                if (!TextUtils.isEmpty(title)) {
                                    mTvThirdTitle.setText(title);//第三方平台绑定的头部
                                }

                                // Replacing the reference lets the click listener read the rows
                                // that were just loaded.
                                mBindListInfo = thirdpartyInfo.getListInfo();//第三方平台列表信息
                                mAccountAndSafeAdapter.setList(mBindListInfo);
                                // Setting the adapter on every success is harmless. The first call
                                // is the one that makes the list appear.
                                mRvBind.setAdapter(mAccountAndSafeAdapter);
                                mAccountAndSafeAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                        }
                    }
                });

    }
}
