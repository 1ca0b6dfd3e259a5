/*
 * Settings screen that wires each row of its layout to a click action: opening other screens,
 * opening web pages for logged-in users, checking for an update, clearing the cache, and logging
 * out or withdrawing privacy consent. onCreate looks up the views, attaches the listeners, shows
 * the version name and cache size, and loads the avatar. It registers with the default EventBus
 * last, and onDestroy unregisters it. Both confirmation dialogs log the user out, clear the cache
 * and post a MessageEvent before closing the screen. A "change_phone_success" event from elsewhere
 * also closes it.
 */
package com.valdetix.nsy.main.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.utils.CacheClearManager;
import com.valdetix.nsy.utils.VersionCheckUtil;
import com.valdetix.nsy.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MySettingActivity extends BaseActivity {

    private ImageView mIvMyAvatar;
    private LinearLayout mLlClearCache;
    private static final String TAG = "MySettingActivity";
    /**
     * Name of the private preferences file in which withdrawing consent sets the
     * "USER_IS_GIVE_SERVICE_PROTOCOL" flag back to false.
     */
    private static final String SHARE_APP_FIRST_TAG = "SHARE_APP_FIRST_TAG";
    private TextView mTvCacheSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_setting);
        //左上角返回
        ImageView returnIcon = findViewById(R.id.iv_back_icon);
        returnIcon.setOnClickListener(v -> finish());
        //用户头像
        mIvMyAvatar = findViewById(R.id.iv_my_avatar);

        //用户地址
        LinearLayout llSetMyAddress = findViewById(R.id.ll_setting_my_address);
        llSetMyAddress.setOnClickListener(v -> startActivity(new Intent(MySettingActivity.this, MyAddressActivity.class)));

        //意见反馈
        LinearLayout llSuggestCommit = findViewById(R.id.ll_suggest_commit);
        llSuggestCommit.setOnClickListener(v -> startActivity(new Intent(MySettingActivity.this, SuggestCommitActivity.class)));
        //使用条款
        LinearLayout llUsernote = findViewById(R.id.ll_usernote);
        llUsernote.setOnClickListener(view -> {
            // The web-page rows share one pattern. Only when a user is logged in does a tap start
            // WebPageActivity, with the page address under "webUrl" and a title under "webTitle".
            // When no user is logged in the tap does nothing.
            if (MyApplication.getApplication().isLogin()) {
                Intent intent = new Intent(this, WebPageActivity.class);
                intent.putExtra("webUrl", "https://www.shop-app.example/m/article/details?id=470");
                intent.putExtra("webTitle", "");
                startActivity(intent);
            }
        });
        //隐私协议
        LinearLayout llPrivateNote = findViewById(R.id.ll_privatenote);
        llPrivateNote.setOnClickListener(view -> {
            if (MyApplication.getApplication().isLogin()) {
                Intent intent = new Intent(this, WebPageActivity.class);
                intent.putExtra("webUrl", "https://www.shop-app.example/m/article/details?id=361");
                intent.putExtra("webTitle", "");
                startActivity(intent);
            }
        });

        //关于我们
        LinearLayout llAboutNiceGroup = findViewById(R.id.ll_about_nice_group);
        llAboutNiceGroup.setOnClickListener(view -> {
            if (MyApplication.getApplication().isLogin()) {
                Intent intent = new Intent(this, WebPageActivity.class);
                intent.putExtra("webUrl", "https://www.shop-app.example/m/article/details?id=473");
                intent.putExtra("webTitle", "关于云舟");
                startActivity(intent);
            }
        });

        // 版本号
        TextView tvVersionCode = findViewById(R.id.tv_version_code);
        String versionName = getAppVersionName(MySettingActivity.this);
        // getAppVersionName returns null when the package lookup fails, and then the layout's own
        // text is kept. A version name of "1.2.0" would show as "V1.2.0".
        if (versionName != null) {
            tvVersionCode.setText("V" + versionName);
        }
        findViewById(R.id.ll_version_code).setOnClickListener(v -> VersionCheckUtil.getInstance(this, true).checkUpdate());

        //缓存清理
        mLlClearCache = findViewById(R.id.ll_clear_cache);
        mLlClearCache.setOnClickListener(v -> {
            //清理缓存,并给出toast提示
            if (CacheClearManager.clearAllCache(this)) {
                // The toast and the recount happen only when clearAllCache reports success; on
                // false the previous size stays on screen.
                ToastUtils.show("缓存清理成功");
                refreshCacheAndShow();
            }
        });
        mTvCacheSize = findViewById(R.id.tv_cache_size);
        // Runs once at start so the row shows the current size. If measuring throws,
        // refreshCacheAndShow hides the whole clear-cache row.
        refreshCacheAndShow();
        LinearLayout llChuserPrivatenote = findViewById(R.id.chuser_privatenote);
        llChuserPrivatenote.setOnClickListener(v -> {
            //撤回隐私协议
            new AlertDialog.Builder(this).setTitle("撤回隐私协议").setMessage("确定要撤回隐私协议吗?").setPositiveButton("确定", (dialog, which) -> {
                //注销当前用户
                MyApplication.getApplication().logout();
                CacheClearManager.clearAllCache(this); //注销的同时清除缓存
                // commit() writes the flag synchronously, so it is stored before the screen
                // finishes; its boolean result is not checked.
                getSharedPreferences(SHARE_APP_FIRST_TAG, Context.MODE_PRIVATE).edit().putBoolean("USER_IS_GIVE_SERVICE_PROTOCOL", false).commit();
                EventBus.getDefault().post(new MessageEvent("chprivatenote_success"));
                //取消当前设置页面
                finish();
            }).setNegativeButton("取消", (dialog, which) -> {
            }).show();
        });
        LinearLayout llLicenseInformation = findViewById(R.id.license_information);
        llLicenseInformation.setOnClickListener(v -> {
            //进入授权提供方信息界面
            if (MyApplication.getApplication().isLogin()) {
                Intent intent = new Intent(this, WebPageActivity.class);
                intent.putExtra("webUrl", "https://www.shop-app.example/m/Account/Instructions");
                intent.putExtra("webTitle", "");
                startActivity(intent);
            }
        });
        //退出登录 按钮
        TextView tvLogOut = findViewById(R.id.tv_log_out);
        tvLogOut.setOnClickListener(v -> {
            new AlertDialog.Builder(MySettingActivity.this).setTitle("退出登录").setMessage("是否退出当前登录?").setPositiveButton("确定", (dialog, which) -> {
                //注销当前用户
                MyApplication.getApplication().logout();
                // Subscribers tell this case apart from withdrawal by the message text:
                // "logout_success" here versus "chprivatenote_success".
                EventBus.getDefault().post(new MessageEvent("logout_success"));
                CacheClearManager.clearAllCache(this); //注销的同时清除缓存
                finish();
            }).setNegativeButton("取消", (dialog, which) -> {
            }).show();
        });
        //我的数据
        LinearLayout llMyDataEnter = findViewById(R.id.ll_my_data_enter);
        llMyDataEnter.setOnClickListener(v -> startActivity(new Intent(MySettingActivity.this, MyDataActivity.class)));
        //账号与安全
        LinearLayout llAccountAndSafe = findViewById(R.id.ll_account_and_safe);
        llAccountAndSafe.setOnClickListener(v -> startActivity(new Intent(MySettingActivity.this, AccountAndSafeActivity.class)));
        //刷新展示用户头像
        refreshData();
        //注册eventbus
        EventBus.getDefault().register(this);
    }

    /**
     * Pairs with the registration at the end of onCreate, so a destroyed screen no longer receives
     * events; it runs before super.onDestroy().
     */
    @Override
    public void onDestroy() {
        //注销eventbus
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so finish() can be called directly. Every other message is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if ("change_phone_success".equals(event.getMessage())) {
            Log.i(TAG, "修改手机号成功,关闭当前界面");
            finish();
        }
    }

    private void refreshData() {
        // The avatar loads only when a user is logged in and has a non-null avatar address;
        // otherwise the layout's default image stays. The placeholder shows while loading, and
        // dontAnimate skips Glide's transition.
        if (MyApplication.getApplication().isLogin() && MyApplication.getApplication().currentUser.getGravatar() != null) {
            Glide.with(this)
                    .load(MyApplication.getApplication().currentUser.getGravatar())
                    .placeholder(R.mipmap.my_image_defaultavatar)
                    .dontAnimate()
                    .into(mIvMyAvatar);
        }
    }

    //刷新缓存,并且set值
    private void refreshCacheAndShow() {
        // getTotalCacheSize returns a ready-to-show string. Any exception is printed and the
        // clear-cache row is hidden, so the row is not offered when the size cannot be measured.
        try {
            String totalCacheSize = CacheClearManager.getTotalCacheSize(this);
            mTvCacheSize.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
            mLlClearCache.setVisibility(View.GONE);
        }
    }

    /**
     * Asks the PackageManager for this app's own package with no extra flags and returns its
     * versionName, or null after logging any exception.
     */
    public static String getAppVersionName(Context context) {
        String versionName = null;
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionName;
    }
}
