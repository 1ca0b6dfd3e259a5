/*
 * Hosts the employee benefits screen: a ViewPager with two fragment pages joined to tabs, plus an
 * explanation link. The explanation URL is not fetched here. It arrives as an EventBus
 * MessageEvent named "instructionsUrl", which onMessageEvent stores in mContentString1 on the main
 * thread. The activity registers with EventBus at the end of onCreate and unregisters in
 * onDestroy. Tapping the explanation text opens the stored URL in WebPageActivity, but only after
 * that URL has arrived.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valdetix.nsy.R;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.main.fragment.GetedBenefitFragment;
import com.valdetix.nsy.main.fragment.SendingBenefitFragment;
import com.valdetix.nsy.model.MessageEvent;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EmployeeBenefitActivity extends BaseActivity {
    private static final String TAG = "EmployeeBenefitActivity";
    private TabLayout mTabLayout;
    private ViewPager mVp;
    public TextView mTvGetExplain;
    /**
     * URL of the explanation page, set only by an "instructionsUrl" event. It is null until then,
     * so the explanation click does nothing.
     */
    private String mContentString1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_benefit);

        ImageView ivBackIcon = (ImageView) findViewById(R.id.iv_back_icon);
        ivBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTvGetExplain = (TextView) findViewById(R.id.tv_get_explain);
        mTvGetExplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mContentString1 != null){
                    Intent intent = new Intent(EmployeeBenefitActivity.this, WebPageActivity.class);
                    intent.putExtra("webTitle","福利说明");
                    intent.putExtra("webUrl", mContentString1);
                    startActivity(intent);
                }
            }
        });

        mTabLayout = (TabLayout) findViewById(R.id.tablayout);
        mVp = (ViewPager) findViewById(R.id.viewpager);

        initData();
        // EventBus throws when the same subscriber registers twice, and this check prevents a
        // second registration.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        String message = event.getMessage();
        String contentString = event.getContentString();
        // Other messages are ignored. A null content string keeps the URL stored earlier.
        if("instructionsUrl".equals(message)){
            if(contentString != null){
                mContentString1 = contentString;
            }
            Log.i(TAG,"刷新员工福利数据");
        }
    }

    private void initData() {
        initVp();
    }

    private void initVp() {

        List<Fragment> fragments = new ArrayList<>();

        // The page order fixes the tab titles: index 0 is SendingBenefitFragment and index 1 is
        // GetedBenefitFragment, matching the cases in getPageTitle.
        fragments.add(new SendingBenefitFragment());
        fragments.add(new GetedBenefitFragment());

        // setupWithViewPager builds the tabs from this adapter's page titles, so the adapter has
        // to be set first.
        mVp.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(),fragments));
        //mTabLayout和mVp关联
        mTabLayout.setupWithViewPager(mVp);

        // All three callbacks are empty, so page changes have no effect of their own here.
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position 当前页面的位置
                // positionOffset 当前页面偏移的百分比,取值范围[0-1]
                // positionOffsetPixels 当前页面偏移的像素位置
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // ViewPager页面状态的改变,状态取值:
                //0（静止） 1（拖动中） 2（自动滑向目标页）
            }
        });
    }

    /**
     * TabLayout+ViewPager适配器
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        /**
         * The adapter holds the fragments for its whole lifetime. getItem and getCount fall back
         * to null and 0 only when the list is null.
         */
        private List<Fragment> mFragments;

        public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            mFragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments != null ? mFragments.get(position) : null;//获取指定索引出的Fragment
        }

        @Override
        public int getCount() {
            return mFragments != null ? mFragments.size() : 0;//Fragment的总个数
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String title = "";
            // Positions other than 0 and 1 get an empty title.
            switch (position){
                case 0:
                    title = "发放中";
                    break;
                case 1:
                    title = "已领取";
                    break;
            }
            return title;//返回指定页码的title
        }
    }
}
