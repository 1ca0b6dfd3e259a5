/*
 * Shows parking reservation records on three tabs: ongoing, finished and cancelled. onCreate
 * creates one fragment per tab, gives the list to a pager adapter, and links the TabLayout to the
 * ViewPager, which takes each tab label from getPageTitle. The order of the fragment list and the
 * titles in getPageTitle have to match position by position.
 */
package com.valdetix.nsy.main.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valdetix.nsy.databinding.ActivitySmartParkOrderRecordBinding;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.main.fragment.SmartParkOrderCancelRecordFragment;
import com.valdetix.nsy.main.fragment.SmartParkOrderFinishRecordFragment;
import com.valdetix.nsy.main.fragment.SmartParkOrderingRecordFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 智慧停车 预约记录：预约中 / 已完成 / 已取消
 */
public class SmartParkOrderRecordListActivity extends BaseActivity {

    private ActivitySmartParkOrderRecordBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySmartParkOrderRecordBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.ivBackIcon.setOnClickListener(v -> finish());

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new SmartParkOrderingRecordFragment());
        fragments.add(new SmartParkOrderFinishRecordFragment());
        fragments.add(new SmartParkOrderCancelRecordFragment());
        // The limit equals the page count (3), so every fragment stays alive and none is rebuilt
        // when tabs change.
        mBinding.vpOrderPark.setOffscreenPageLimit(fragments.size());
        mBinding.vpOrderPark.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        mBinding.tablayoutSmartParkOrderPark.setupWithViewPager(mBinding.vpOrderPark);
    }

    /**
     * Serves the fragments from the list it is given; the list's order decides the tab order.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments;

        public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            mFragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are matched to fragments by position, so reordering the list also needs a
            // change here.
            switch (position) {
                case 0:
                    return "预约中";
                case 1:
                    return "已完成";
                default:
                    // Any position above 1 gets the cancelled label; with three fragments, only
                    // position 2 reaches it.
                    return "已取消";
            }
        }
    }
}
