/*
 * Shows the user's coupons as two pages, cash tickets first and parking tickets second, with two
 * tab labels kept in step with the pager. onCreate binds the views and click handlers, then
 * initData builds the pager and picks the start page from the "flag" intent extra. selectWhich is
 * the one place that highlights a tab and moves the pager. It is reached from the tab clicks, from
 * initData and from the pager's page-selected callback. The coupon explanation label is hidden on
 * page 1 and shown again on page 0.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valdetix.nsy.R;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.main.fragment.CashTicketFragment;
import com.valdetix.nsy.main.fragment.StopCarTicketFragment;

import java.util.ArrayList;
import java.util.List;

public class MyCouponActivity extends BaseActivity {


    private TextView mTvCashTicket;
    private TextView mTvStopTicket;
    private ViewPager mVpCashTicketAndStopTicket;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_coupon);
        // Read before initData runs, because initData uses it to choose the first page.
        mFlag = getIntent().getStringExtra("flag");
        ImageView iv_back_icon = findViewById(R.id.iv_back_icon);
        iv_back_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvCouponExplain = findViewById(R.id.tv_coupon_explain);
        mTvCouponExplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyCouponActivity.this, WebPageActivity.class);
                // The page address and title travel to WebPageActivity as intent extras.
                intent.putExtra("webUrl","https://www.shop-portal.example/m/article/details?id=304");
                intent.putExtra("webTitle","现金券说明");
                startActivity(intent);
            }
        });
        mTvCashTicket = findViewById(R.id.tv_cash_ticket);
        mTvCashTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectWhich(0);
            }
        });
        mTvStopTicket = findViewById(R.id.tv_stop_ticket);
        mTvStopTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectWhich(1);
            }
        });
        mVpCashTicketAndStopTicket = findViewById(R.id.vp_my_coupon);


        // Must come after every view above is bound, since selectWhich touches both tabs and the
        // pager.
        initData();
    }
    private String mFlag;

    private void initData() {

        //初始化VP
        initVp();

        // Only this exact flag opens page 1; a missing extra (null) or any other value opens page
        // 0, and calling equals on the literal keeps null from throwing.
        if ("open_stop_car_ticket_list".equals(mFlag)) {
            selectWhich(1);
        } else {
            selectWhich(0);
        }

    }

    private TextView mTvCouponExplain;

    /**
     * The order of this list fixes the page indices, 0 for cash tickets and 1 for parking tickets,
     * and selectWhich and onPageSelected rely on it.
     */
    private void initVp() {
        List<Fragment> list = new ArrayList();
        list.add(new CashTicketFragment());
        list.add(new StopCarTicketFragment());
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), list);
        mVpCashTicketAndStopTicket.setAdapter(adapter);
        mVpCashTicketAndStopTicket.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the tabs in step after a swipe. setCurrentItem on the page that is already
                // current does not fire onPageSelected again, so this call does not loop.
                selectWhich(i);
                if (i == 0) {
                    mTvCouponExplain.setVisibility(View.VISIBLE);
                } else if (i == 1) {
                    mTvCouponExplain.setVisibility(View.GONE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Gives the tab for page i the selected state and white text and gives the other tab the
     * order_selected_text_color colour, then jumps to page i without animation. With an index
     * other than 0 or 1, both tabs end up unselected.
     */
    void selectWhich(int i) {
        mTvCashTicket.setSelected(i == 0 ? true : false);
        mTvCashTicket.setTextColor(i == 0 ? Color.WHITE : getResources().getColor(R.color.order_selected_text_color));
        mTvStopTicket.setSelected(i == 1 ? true : false);
        mTvStopTicket.setTextColor(i == 1 ? Color.WHITE : getResources().getColor(R.color.order_selected_text_color));
        mVpCashTicketAndStopTicket.setCurrentItem(i, false);
    }

    /**
     * Serves the fragments of the given list by position. FragmentPagerAdapter asks getItem only
     * for a page its fragment manager does not already hold.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mList;

        public MyFragmentPagerAdapter(@NonNull FragmentManager fm, List<Fragment> list) {
            super(fm);
            mList = list;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mList!=null ?mList.get(position) : null;
        }

        @Override
        public int getCount() {
            // A null list reports zero pages.
            return mList != null ? mList.size() : 0;
        }
    }


}
