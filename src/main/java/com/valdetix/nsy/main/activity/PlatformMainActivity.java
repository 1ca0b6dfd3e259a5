package com.valdetix.nsy.main.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.valdetix.nsy.R;
import com.valdetix.nsy.databinding.ActivityPlatformMainBinding;
import com.valdetix.nsy.main.fragment.PlatformHomeFragment3;
import com.valdetix.nsy.main.fragment.PlatformMsgCenterFragment;
import com.valdetix.nsy.main.fragment.PlatformWoDeFragment2;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.utils.ToastUtils;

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
    private boolean isExit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityPlatformMainBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.rlHome.setOnClickListener(this);
        mBinding.rlShopcar.setOnClickListener(this);
        mBinding.rlWode.setOnClickListener(this);
        showTab(0);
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if ("show_platform_home_fragment".equals(messageEvent.getMessage())) {
            showTab(0);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_home) {
            showTab(0);
        } else if (id == R.id.rl_shopcar) {
            showTab(1);
        } else if (id == R.id.rl_wode) {
            showTab(2);
        }
    }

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
        transaction.commitAllowingStateLoss();
    }

    private void addFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.main_container, fragment).hide(fragment); // shown by showTab, so onHiddenChanged(false) loads it
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        if (isExit) {
            finish();
        } else {
            ToastUtils.show("再次点击退出纳思·品致");
            isExit = true;
            new Handler().postDelayed(() -> isExit = false, 2000);
        }
    }
}
