/*
 * Hosts a bottom-tab screen that swaps two fragments inside main_container and offers a prompt to
 * dial a shop phone number. onCreate binds the three tab views and sends their clicks to onClick,
 * then initData highlights the first tab and shows PZSHHomeFragment, reusing an instance the
 * FragmentManager has already restored. A tab switch calls setSelected for the highlight,
 * addFragment only on that tab's first use, and then showFragment, which hides the known fragments
 * before showing the chosen one. The third tab reads the servicePhoneNum extra from the activity's
 * own intent, and PZSHHomeFragment writes that extra after its data loads.
 */
package com.valdetix.nsy.main.pzsh;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valdetix.nsy.R;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.main.fragment.QualityNiceHouseWoFragment;

public class PZSHHomeActivity extends BaseActivity implements View.OnClickListener {
    LinearLayout mMainContainer;
    /**
     * Cached so that tab switches reuse the same instance and keep its state; null until the home
     * tab is first shown or the instance is found among restored fragments.
     */
    private PZSHHomeFragment mPZSHHomeFragment;

    private ImageView mIvHomeIcon;
    private TextView mTvHome;
    private RelativeLayout mRlHome;


    private ImageView mClassCategrayIcon;
    private TextView mClassCategrayText;
    private RelativeLayout mClassCategrayLayout;
    /**
     * Cached like mPZSHHomeFragment, but only created on the first click on the category tab.
     */
    private ClassesLinkShowFragment mClassesLinkShowFragment;

    private ImageView mIvWoDeIcon;
    private TextView mTvWoDe;
    private RelativeLayout mRlWoDe;
    public QualityNiceHouseWoFragment mQualityNiceHouseWoFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pzshhome);
        mMainContainer = (LinearLayout) findViewById(R.id.main_container);


        mIvHomeIcon = findViewById(R.id.ls_home_icon);
        mTvHome = findViewById(R.id.ls_pzsh_home);
        mRlHome = findViewById(R.id.rl_home);
        mRlHome.setOnClickListener(this);


        mClassCategrayIcon = findViewById(R.id.ls_gold_medal_economic_man_icon);
        mClassCategrayText = findViewById(R.id.tv_gold_medal_economic_man);
        mClassCategrayLayout = findViewById(R.id.rl_gold_medal_economic_man);
        mClassCategrayLayout.setOnClickListener(this);


        mIvWoDeIcon = findViewById(R.id.iv_wode_icon);
        mTvWoDe = findViewById(R.id.tv_wode);
        mRlWoDe = findViewById(R.id.rl_wode);
        mRlWoDe.setOnClickListener(this);

        initData();

    }

    /**
     * setSelected(0) runs first so the home tab is highlighted even when a restored fragment is
     * reused. After recreation the FragmentManager already holds the fragments added earlier, so
     * the loop picks them up instead of adding a second copy over main_container. A new
     * PZSHHomeFragment is added only when none was restored.
     */
    private void initData() {

        setSelected(0);
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PZSHHomeFragment) {
                mPZSHHomeFragment = (PZSHHomeFragment) fragment;
            } else if (fragment instanceof ClassesLinkShowFragment) {
                mClassesLinkShowFragment = (ClassesLinkShowFragment) fragment;
            }
        }
        if (mPZSHHomeFragment == null) {
            mPZSHHomeFragment = new PZSHHomeFragment();
            addFragment(mPZSHHomeFragment);
            showFragment(mPZSHHomeFragment);
        } else {
            showFragment(mPZSHHomeFragment);
        }
    }

    public void addFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.main_container, fragment);
        // commitAllowingStateLoss lets the add go through even after state has been saved; such a
        // change is then not part of that saved state.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 展示Fragment
     */
    private void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The known fragments are hidden first and the target is shown last in the same
        // transaction, so only the target stays visible. For example, switching to the category
        // tab hides the home fragment and shows ClassesLinkShowFragment.
        if (mPZSHHomeFragment != null) {
            transaction.hide(mPZSHHomeFragment);
        }
        if (mClassesLinkShowFragment != null) {
            transaction.hide(mClassesLinkShowFragment);
        }
        transaction.show(fragment);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_home://首页
                setSelected(0);
                if (mPZSHHomeFragment == null) {
                    mPZSHHomeFragment = new PZSHHomeFragment();
                    addFragment(mPZSHHomeFragment);
                    showFragment(mPZSHHomeFragment);
                } else {
                    showFragment(mPZSHHomeFragment);
                }
                break;
            case R.id.rl_gold_medal_economic_man://分类
                setSelected(1);

                // Created and added on the first click on this tab; later clicks only toggle
                // visibility.
                if (mClassesLinkShowFragment == null) {
                    mClassesLinkShowFragment = new ClassesLinkShowFragment();
                    addFragment(mClassesLinkShowFragment);
                    showFragment(mClassesLinkShowFragment);
                } else {
                    showFragment(mClassesLinkShowFragment);
                }
                break;


            // This tab does no fragment switch and no setSelected; it only opens a confirm dialog.
            // The number comes from the intent extra that the fragment fills after a successful
            // load; before that, concatenating the null extra shows the text null.
            case R.id.rl_wode://拨打店铺电话
                AlertDialog.Builder mDialogBuilder = new AlertDialog.Builder(this);
                mDialogBuilder.setTitle("是否拨打此商户的电话？")
                        .setMessage("" + getIntent().getStringExtra("servicePhoneNum"))
                        .setCancelable(true)
                        .setPositiveButton("拨打", (dialog, which) -> callPone())
                        .setNegativeButton("取消", (dialog, which) -> {
                        })
                        .show();
                break;
            default:
                break;
        }
    }

    /**
     * 拨打电话
     */

    private void callPone() {
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + getIntent().getStringExtra("servicePhoneNum"));
        intent.setData(data);
        PZSHHomeActivity.this.startActivity(intent);
    }

    /**
     * 设置底部按钮选中状态
     */
    private void setSelected(int position) {
        // Position 0 highlights the home tab and 1 highlights the category tab; any other value
        // clears both. The third tab has no selected state here.
        mTvHome.setSelected(position == 0);
        mIvHomeIcon.setSelected(position == 0);


        mClassCategrayText.setSelected(position == 1);
        mClassCategrayIcon.setSelected(position == 1);
    }
}
