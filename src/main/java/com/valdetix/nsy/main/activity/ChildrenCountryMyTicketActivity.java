/*
 * Shows the user's tickets in three swipeable tabs: all, unused and used, each a separate fragment
 * held by a ViewPager. setupWithViewPager makes the TabLayout build its tabs from the adapter,
 * with each tab's title taken from getPageTitle. The fragment order in initVp must therefore match
 * the title order there.
 */
package com.valdetix.nsy.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valdetix.nsy.R;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.main.fragment.ChildrenCountryAllTicketFragment;
import com.valdetix.nsy.main.fragment.ChildrenCountryCanUseTicketFragment;
import com.valdetix.nsy.main.fragment.ChildrenCountryUsedTicketFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class ChildrenCountryMyTicketActivity extends BaseActivity {
    /**
     * 我的票
     */
    private TabLayout mTabLayoutMyTicket;
    private ViewPager mVpMyTicket;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_children_country_my_ticket);
        ((ImageView) findViewById(R.id.iv_back_icon)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTabLayoutMyTicket = findViewById(R.id.tablayout_children_country_my_ticket);
        mVpMyTicket = findViewById(R.id.viewpager_children_country_my_ticket);
        initData();

    }

    /**
     * 初始化数据
     */
    private void initData() {
        initVp();
    }

    private void initVp() {
        List<Fragment> fragments = new ArrayList<>();

        // The fragments are created once and added in the order all, unused, used, which is the
        // page and tab position each one gets.
        ChildrenCountryAllTicketFragment childrenCountryAllTicketFragment = new ChildrenCountryAllTicketFragment();
        ChildrenCountryCanUseTicketFragment childrenCountryCanUseTicketFragment = new ChildrenCountryCanUseTicketFragment();
        ChildrenCountryUsedTicketFragment childrenCountryUsedTicketFragment = new ChildrenCountryUsedTicketFragment();
        //全部按钮
        fragments.add(childrenCountryAllTicketFragment);
        //未使用
        fragments.add(childrenCountryCanUseTicketFragment);
        //已使用
        fragments.add(childrenCountryUsedTicketFragment);
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        mVpMyTicket.setAdapter(myFragmentPagerAdapter);
        // Links the tabs to the pager, so tapping a tab changes the page and swiping moves the
        // selected tab.
        mTabLayoutMyTicket.setupWithViewPager(mVpMyTicket);
        mVpMyTicket.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Serves pages from a fixed list given at construction.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments;

        public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            mFragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            // With a null list, getItem returns null and getCount reports zero pages.
            if (mFragments != null) {
                return mFragments.get(position);
            }
            return fragment;
        }

        @Override
        public int getCount() {
            if (mFragments != null) {
                return mFragments.size();
            }
            return 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles follow the fragment order in initVp; any position past 2 gets an empty title.
            switch (position) {
                case 0:
                    return "全部";

                case 1:
                    return "未使用";

                case 2:
                    return "已使用";

                default:
                    return "";
            }

        }
    }
}
