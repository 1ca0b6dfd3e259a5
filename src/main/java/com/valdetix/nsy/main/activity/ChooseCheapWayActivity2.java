/*
 * Reads the preferentialWay extra and closes at once if it is absent. Otherwise it binds the extra
 * to the layout and builds one CheapWayListFragment per listData group inside a tabbed ViewPager.
 * The first group's fragment is kept in mCanUseFragment. When the confirm row is tapped,
 * chooseFinish reads that fragment's adapter selection, maps it back to the first group's items,
 * writes the item's targetId as couponId into the launching intent and returns RESULT_OK. The
 * close area and the back icon finish without a result.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valdetix.nsy.R;
import com.valdetix.nsy.databinding.ActivityChooseCheapWay2Binding;
import com.valdetix.nsy.main.fragment.CheapWayListFragment;
import com.valdetix.nsy.model.ShopCalculateOrderResponse3;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单(ConfirmOrderActivity3)中某个商家的优惠方式选择：可用 / 不可用 两个列表，
 * 确定后把 supplierId 和所选 couponId 通过启动时的 intent 返回。
 */
public class ChooseCheapWayActivity2 extends AppCompatActivity {
    private static final String TAG = "ChooseCheapWayActivity2";

    private ActivityChooseCheapWay2Binding mBinding;
    private Intent mIntent;
    private ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.PreferentialWayBean mPreferentialWay;
    /**
     * Kept from initVp so that chooseFinish can look up the item behind the selected position in
     * the first group.
     */
    private List<ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.PreferentialWayBean.ListDataBean> mListData;
    private CheapWayListFragment mCanUseFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_choose_cheap_way2);
        mIntent = getIntent();
        mPreferentialWay = (ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.PreferentialWayBean) mIntent.getSerializableExtra("preferentialWay");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            // Also makes the status bar translucent, so the layout draws beneath it.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        mBinding.tvGetPlace.setOnClickListener(v -> finish());
        mBinding.ivBackIcon.setOnClickListener(v -> finish());
        // The listeners above are set first. The early return skips data binding and pager setup,
        // which both dereference mPreferentialWay.
        if (mPreferentialWay == null) {
            finish();
            return;
        }
        mBinding.setData(mPreferentialWay);
        mBinding.tvUseExplain.setOnClickListener(v -> {
            // Without a link URL the explanation tap does nothing; the page title comes from
            // explainText.
            if (!TextUtils.isEmpty(mPreferentialWay.getLinkurl())) {
                Intent intent = new Intent(ChooseCheapWayActivity2.this, WebPageActivity.class);
                intent.putExtra("webUrl", mPreferentialWay.getLinkurl());
                intent.putExtra("webTitle", mPreferentialWay.getExplainText());
                startActivity(intent);
            }
        });
        mBinding.llEnter.setOnClickListener(v -> chooseFinish());
        initVp();
    }

    /**
     * 第一个列表为可用优惠(可选择)，其余为不可用优惠
     */
    private void initVp() {
        mListData = mPreferentialWay.getListData();
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (int i = 0; mListData != null && i < mListData.size(); i++) {
            ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.PreferentialWayBean.ListDataBean listDataBean = mListData.get(i);
            // The i == 0 test gives the first group the flag 1 and makes it mCanUseFragment, and
            // every fragment shares the same mPreferentialWay. A null or empty listData builds no
            // fragments and leaves mCanUseFragment null.
            CheapWayListFragment fragment = new CheapWayListFragment(listDataBean.getDataDecMethod(), i == 0 ? 1 : 2, mPreferentialWay);
            if (i == 0) {
                mCanUseFragment = fragment;
            }
            fragments.add(fragment);
            titles.add(listDataBean.getCaption());
        }
        // titles is filled in the same loop as fragments, so index n in each list belongs to the
        // same tab, which getPageTitle relies on.
        mBinding.vpCheapWay.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // setupWithViewPager creates the tabs from the adapter's page titles.
        mBinding.tablayoutCheapWay.setupWithViewPager(mBinding.vpCheapWay);
    }

    /**
     * 返回所选优惠；选择"不使用优惠"时 couponId 为空
     */
    private void chooseFinish() {
        String couponId = "";
        // If any link in this chain is missing, the result is still sent, with couponId left
        // empty.
        if (mCanUseFragment != null && mCanUseFragment.mAdapter != null && mListData != null && mListData.size() > 0) {
            List<ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.PreferentialWayBean.ListDataBean.DataDecMethodBean> list = mListData.get(0).getDataDecMethod();
            // The adapter's selected position indexes the first group's list, the same list its
            // fragment received. For example, position 1 in a list of three returns the second
            // item's targetId, while position -1 or 3 leaves couponId empty.
            int position = mCanUseFragment.mAdapter.mSelectedPosition;
            if (list != null && position >= 0 && position < list.size() && list.get(position) != null) {
                couponId = list.get(position).getTargetId();
            }
        }
        mIntent.putExtra("couponId", couponId);
        // RESULT_OK is returned in every case that reaches here, including the empty-coupon one.
        setResult(RESULT_OK, mIntent);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.tvGetPlace.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        mBinding.llBottomBigLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        overridePendingTransition(0, R.anim.push_bottom_out);
    }

    @Override
    public void onEnterAnimationComplete() {
        mBinding.tvGetPlace.setBackgroundColor(ContextCompat.getColor(this, R.color.pay_type_background));
        mBinding.llBottomBigLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.pay_type_background));
        super.onEnterAnimationComplete();
    }

    /**
     * Serves the fragments built in initVp in order. The page count is the fragment count, so zero
     * groups give an empty pager.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments;
        private List<String> mTitles;

        public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
            super(fm);
            mFragments = fragments;
            mTitles = titles;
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
            return mTitles.get(position);
        }
    }
}
