/*
 * Builds the personal-centre page: the user's avatar, name and role through data binding, a
 * member-code link, and a server-supplied menu whose items are routed by their tag. requestData
 * posts a user_userIndex request. On a success status it binds the returned user info, stores the
 * member-info URL and replaces the menu list. onCreateView runs initView (which makes the first
 * request), wires the header click listeners, then registers with EventBus. Session and profile
 * events, and the fragment becoming visible, each call requestData again. Every tap reads the
 * login state at click time and sends logged-out users to LoginActivity.
 */
package com.valdetix.nsy.main.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.PersonCenterFunctionTypesAdapter;
import com.valdetix.nsy.databinding.FragmentPlatformWode4Binding;
import com.valdetix.nsy.main.activity.EmployeeActivity;
import com.valdetix.nsy.main.activity.LoginActivity;
import com.valdetix.nsy.main.activity.MyBalanceActivity;
import com.valdetix.nsy.main.activity.MyDataActivity;
import com.valdetix.nsy.main.activity.MySettingActivity;
import com.valdetix.nsy.main.activity.OrderAndRefundActivity;
import com.valdetix.nsy.main.activity.WebPageActivity;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.PersonCenterResponse;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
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

public class PlatformWoDeFragment4 extends Fragment {
    private static final String TAG = "PlatformWoDeFragment4";

    /**
     * Generated binding for fragment_platform_wode4. requestData sets its data variable from the
     * returned user info, which drives the bound header views.
     */
    private FragmentPlatformWode4Binding mBinding;
    /**
     * Menu entries from the last successful response. The item click handler indexes this list by
     * adapter position.
     */
    private List<PersonCenterResponse.ResultBean.DataBean.MenuListBean> mMenuList;
    private PersonCenterFunctionTypesAdapter mAdapter;
    /**
     * Member-code page URL from the last user info. While it is null or empty, tapping the
     * member-code row does nothing for a logged-in user.
     */
    private String mMemberInfoUrl;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates through DataBindingUtil to get the binding. Its root is the view this method
        // returns.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_platform_wode4, container, false);
        View view = mBinding.getRoot();
        initView();
        // The avatar, role and name views share the same routing: the profile screen when logged
        // in, the login screen otherwise.
        mBinding.civAvatar.setOnClickListener((v) -> {
            if(MyApplication.getApplication().isLogin()) {
                Intent intent = new Intent(getActivity(), MyDataActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
            }
        });
        mBinding.tvUserRole.setOnClickListener((v) -> {
            if(MyApplication.getApplication().isLogin()) {
                Intent intent = new Intent(getActivity(), MyDataActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
            }
        });
        mBinding.tvUserNamePhone.setOnClickListener((v) -> {
            if (MyApplication.getApplication().isLogin()) {
                Intent intent = new Intent(getActivity(), MyDataActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
            }
        });

        // Logged-in users open the member-code page in WebPageActivity, with the URL and title
        // passed as the "webUrl" and "webTitle" extras.
        mBinding.llMyMemberCode.setOnClickListener((v) -> {
            if (MyApplication.getApplication().isLogin()) {
                if(!TextUtils.isEmpty(mMemberInfoUrl)){
                    Intent intent = new Intent(getActivity(), WebPageActivity.class);
                    intent.putExtra("webUrl", mMemberInfoUrl);
                    intent.putExtra("webTitle", "会员码");
                    startActivity(intent);
                }
            } else {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
            }
        });

        // Registered after the views and listeners are set up. Pairs with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * Nine messages, covering login, logout, profile, avatar, balance and phone changes and a
     * plain refresh request, all call requestData. Unknown messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        String message = messageEvent.getMessage();
        if ("login_success".equals(message)) {
            requestData();
            Log.i(TAG, "登陆成功 刷新wodeFragment");
        }

        if ("update_avatar_or_personal_data_success".equals(message)) {
            requestData();
            Log.i(TAG, "我的设置中更新数据成功 刷新wodeFragment");
        }

        if ("update_personal_data_success".equals(message)) {
            requestData();
        }

        if ("my_balance_init_success".equals(message)) {
            requestData();
        }

        if ("request_user_data".equals(message)) {
            requestData();
        }

        if("logout_success".equals(message)) {
            requestData();
        }

        if ("account_failed_logout_success".equals(message)) {
            requestData();
        }

        if("change_user_data_success".equals(message)) {
            requestData();
        }

        if("change_phone_success".equals(message)) {
            requestData();
        }
    }

    /**
     * Called when the host shows or hides this fragment without recreating it. Becoming visible
     * reloads the user data and the menu.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            Log.i(TAG, "PlatformWoDeFragment不可见了");
        } else {
            Log.i(TAG, "PlatformWoDeFragment可见了");
            requestData();
        }
        super.onHiddenChanged(hidden);
    }

    public void initView() {
        // 透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only on API 23 and above is the status bar made translucent. Nothing here resizes a
            // spacer for it.
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        mBinding.rvFunction.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts empty. requestData gives it the menu once a non-empty one arrives.
        mAdapter = new PersonCenterFunctionTypesAdapter(getActivity(), new ArrayList<>());
        mBinding.rvFunction.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new PersonCenterFunctionTypesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Taps are ignored until a non-empty menu has loaded.
                if (mMenuList != null && mMenuList.size() > 0) {
                    if (mMenuList.get(position) != null) {
                        PersonCenterResponse.ResultBean.DataBean.MenuListBean menuListBean = mMenuList.get(position);

                        // Login is checked only after an entry is found, so a logged-out user
                        // tapping any entry goes to LoginActivity.
                        if (!MyApplication.getApplication().isLogin()) {
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            startActivity(intent);
                            return;
                        }

                        // The tag picks the branch below. A tag that matches no branch, or a
                        // branch whose extra condition fails, makes the tap do nothing.
                        String tag = menuListBean.getTag();
                        String targetId = menuListBean.getTargetId();
                        String webAppUrl = menuListBean.getWebAppUrl();
                        String linkUrl = menuListBean.getLinkUrl();
                        // A webapp entry needs a non-empty targetId (used as the mini program user
                        // name) and a non-empty webAppUrl (used as its path). If either is
                        // missing, no later branch matches webapp, so nothing happens.
                        if ("webapp".equals(tag) && targetId != null && !"".equals(targetId) && webAppUrl != null && !"".equals(webAppUrl)) {
                            IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID", true);
                            // Checks that WeChat is installed before showing the confirm dialog.
                            // Without it the user gets a toast and no prompt.
                            if (!api.isWXAppInstalled()) {
                                ToastUtils.show("未安装微信");
                                return;
                            }
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = targetId; // 填小程序原始id
                            req.path = webAppUrl;
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版

                            new AlertDialog.Builder(getActivity())
                                    .setTitle("跳转提示")
                                    .setMessage("此操作将离开纳思品致并打开「微信」，是否前往？")
                                    .setPositiveButton("确定", (dialog, which) -> {
                                        // The request is sent only if the user confirms. Cancel
                                        // just closes the dialog.
                                        api.sendReq(req);
                                    })
                                    .setNegativeButton("取消", (dialog, which) -> { })
                                    .show();

                        } else if ("url".equals(tag)) {
                            // A link of "#" counts as no link, just like null or empty, so such
                            // url entries open nothing.
                            if(linkUrl != null && !"".equals(linkUrl) && !"#".equals(linkUrl)) {
                                Intent intent = new Intent(getActivity(), WebPageActivity.class);
                                intent.putExtra("webUrl", linkUrl);
                                intent.putExtra("webTitle", "纳思·品致");
                                startActivity(intent);
                            }
                        } else if ("settings".equals(tag)) {
                            Intent intent = new Intent(getActivity(), MySettingActivity.class);
                            startActivity(intent);
                        } else if ("order".equals(tag) && targetId != null && !"".equals(targetId)) {
                            Intent intent = new Intent(getActivity(), OrderAndRefundActivity.class);
                            intent.putExtra("targetId", targetId);
                            startActivity(intent);
                        } else if ("companyService".equals(tag)) {
                            Intent intent = new Intent(getActivity(), EmployeeActivity.class);
                            startActivity(intent);
                        } else if ("balance".equals(tag)) {
                            Intent intent = new Intent(getActivity(), MyBalanceActivity.class);
                            startActivity(intent);
                        }

                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        // The first request runs once the adapter and its listener are in place.
        requestData();
    }


    /**
     * 获取个人信息
     */
    private void requestData() {
        // When logged out, the header is reset to placeholder text, a hidden role and a default
        // avatar. The method does not return here, so the request below still runs, with an empty
        // authKey.
        if(!MyApplication.getApplication().isLogin()) {
            mBinding.tvUserNamePhone.setText("未登录");
            mBinding.tvUserRole.setVisibility(View.GONE);
            Glide.with(getActivity()).load(R.mipmap.icon_menu_is_nothing).into(mBinding.civAvatar);
        }

        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.shop-api.example/api/v1/shop/index.aspx");
        JsonObject  jsonObject  = new JsonObject();
        JsonObject params = new JsonObject();
        if(MyApplication.getApplication().isLogin()) {
            params.addProperty("authKey", MyApplication.getApplication().currentUser.getAuthKey());
        } else {
            params.addProperty("authKey", "");
        }
        // The body is built by hand as id "2" (sent as a string), method user_userIndex, and
        // params holding authKey.
        jsonObject.addProperty("id", "2");
        jsonObject.addProperty("method", "user_userIndex");
        jsonObject.add("params", params);
        postStringBuilder.content(new Gson().toJson(jsonObject));
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network failure only a toast appears. The header and menu keep their
                // current content.
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                // Any exception while parsing or reading the response, such as a missing result or
                // data, is caught and only logged, leaving the previous state unchanged.
                try {
                    Log.i(TAG, "myuserinfo: " + response);
                    PersonCenterResponse.ResultBean result = JSONObject.parseObject(response, PersonCenterResponse.class).getResult();
                    // A non-success status leaves the bound user info, the member-code URL and the
                    // menu unchanged.
                    if("success".equals(result.getStatus())) {
                        Log.i(TAG, "result: " + result);
                        PersonCenterResponse.ResultBean.DataBean.UserInfoBean userInfoBean = result.getData().getUserInfo();
                        // When user info is absent, the binding and mMemberInfoUrl keep their
                        // previous values.
                        if (userInfoBean != null) {
                            mBinding.setData(userInfoBean);
                            mMemberInfoUrl = userInfoBean.getMemberInfoUrl();
                        }
                        // mMenuList takes the new value even when it is null or empty, but the
                        // adapter only gets a non-empty list. With an empty one, the adapter keeps
                        // its old rows while the click handler, which reads mMenuList, ignores
                        // taps.
                        mMenuList = result.getData().getMenuList();
                        if(mMenuList != null && mMenuList.size() > 0) {
                            mAdapter.setList(mMenuList);
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                } catch (Exception e) {
                    Log.i(TAG, "平台个人中心 获取个人信息 报bug4");
                }

            }
        });
    }


}
