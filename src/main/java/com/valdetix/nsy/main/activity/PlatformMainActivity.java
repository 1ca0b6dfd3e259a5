/*
 * Main screen with three bottom tabs. Each tab is backed by a fragment that is created on first
 * selection and then kept in the fragment manager, so switching tabs only hides and shows
 * fragments. The three fragment fields are the only record of what has been added. The screen
 * subscribes to sticky EventBus events: one returns to the first tab, and the other sends the
 * stored auth key to the server. If the server answers denied, the user is logged out and a logout
 * event is broadcast. A back press must be repeated within two seconds to close the screen.
 */
package com.valdetix.nsy.main.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valdetix.nsy.Constants;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.databinding.ActivityPlatformMainBinding;
import com.valdetix.nsy.main.fragment.PlatformHomeFragment3;
import com.valdetix.nsy.main.fragment.PlatformMsgCenterFragment;
import com.valdetix.nsy.main.fragment.PlatformWoDeFragment2;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.utils.ToastUtils;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 平台主界面：首页、消息中心、我的 三个tab
 */
public class PlatformMainActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityPlatformMainBinding mBinding;
    private PlatformHomeFragment3 mHomeFragment;
    private PlatformMsgCenterFragment mMsgCenterFragment;
    private PlatformWoDeFragment2 mWoDeFragment;
    /**
     * Set by the first back press and cleared two seconds later by a delayed runnable.
     */
    private boolean isExit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityPlatformMainBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.rlHome.setOnClickListener(this);
        mBinding.rlShopcar.setOnClickListener(this);
        mBinding.rlWode.setOnClickListener(this);
        // The home tab is shown before registering, so a sticky event delivered during
        // registration acts on a screen that already has its home fragment.
        showTab(0);
        // Because the subscriber is sticky, a matching event posted before this activity existed
        // is delivered during this call.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 不保存fragment状态，避免重建时重复添加
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(MessageEvent messageEvent) {
        if ("show_platform_home_fragment".equals(messageEvent.getMessage())) {
            showTab(0);
        } else if ("request_token".equals(messageEvent.getMessage())) {
            // 接口返回 denied: 确认登录凭证是否仍有效, 失效则退出登录并通知各页面刷新
            EventBus.getDefault().removeStickyEvent(messageEvent);
            checkLogin();
        }
    }

    private void checkLogin() {
        // There is nothing to verify without a logged-in user, so no request is sent.
        if (!MyApplication.getApplication().isLogin()) {
            return;
        }
        JsonObject params = new JsonObject();
        params.addProperty("authKey", MyApplication.getApplication().currentUser.getAuthKey());
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", 2);
        jsonObject.addProperty("method", Constants.ACTION_ACCOUNT_RIGHT);
        jsonObject.add("params", params);
        OkHttpUtils.postString().url(Constants.SHOP_BASE_URL)
                .content(new Gson().toJson(jsonObject))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    // A network failure leaves the user logged in; only an explicit denied answer
                    // logs out.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        JSONObject result;
                        try {
                            JSONObject root = JSONObject.parseObject(response);
                            result = root == null ? null : root.getJSONObject("result");
                        } catch (Exception e) {
                            return;
                        }
                        // Any other status, a missing result or an unparsable body keeps the
                        // current session.
                        if (result != null && "denied".equals(result.getString("status"))) {
                            MyApplication.getApplication().logout();
                            EventBus.getDefault().post(new MessageEvent("account_failed_logout_success"));
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // rl_shopcar opens tab 1, which holds PlatformMsgCenterFragment.
        int id = v.getId();
        if (id == R.id.rl_home) {
            showTab(0);
        } else if (id == R.id.rl_shopcar) {
            showTab(1);
        } else if (id == R.id.rl_wode) {
            showTab(2);
        }
    }

    /**
     * Any position other than 0 or 1 selects the third fragment. For example, showTab(5) shows
     * PlatformWoDeFragment2 but marks none of the three icons as selected.
     */
    private void showTab(int position) {
        mBinding.ivHomeIcon.setSelected(position == 0);
        mBinding.ivShopcarIcon.setSelected(position == 1);
        mBinding.ivWodeIcon.setSelected(position == 2);

        Fragment target;
        if (position == 0) {
            if (mHomeFragment == null) {
                mHomeFragment = new PlatformHomeFragment3();
                addFragment(mHomeFragment);
            }
            target = mHomeFragment;
        } else if (position == 1) {
            if (mMsgCenterFragment == null) {
                mMsgCenterFragment = new PlatformMsgCenterFragment();
                addFragment(mMsgCenterFragment);
            }
            target = mMsgCenterFragment;
        } else {
            if (mWoDeFragment == null) {
                mWoDeFragment = new PlatformWoDeFragment2();
                addFragment(mWoDeFragment);
            }
            target = mWoDeFragment;
        }
        // Every fragment added so far is hidden first and the target is shown afterwards, so
        // exactly one tab is visible after the commit.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mHomeFragment != null) {
            transaction.hide(mHomeFragment);
        }
        if (mMsgCenterFragment != null) {
            transaction.hide(mMsgCenterFragment);
        }
        if (mWoDeFragment != null) {
            transaction.hide(mWoDeFragment);
        }
        transaction.show(target);
        // Allowing state loss lets a tab switch that an event triggers after onSaveInstanceState
        // still commit, instead of throwing.
        transaction.commitAllowingStateLoss();
    }

    private void addFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // 先隐藏加入, 随后 show 时 fragment 收到 onHiddenChanged(false) 并加载数据
        transaction.add(R.id.main_container, fragment).hide(fragment);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        if (isExit) {
            finish();
        } else {
            ToastUtils.show("再次点击退出纳思·品致");
            isExit = true;
            // Sets a 2000 ms window: a second press inside it finishes the activity, and a press
            // after it starts the prompt over.
            new Handler().postDelayed(() -> isExit = false, 2000);
        }
    }
}
