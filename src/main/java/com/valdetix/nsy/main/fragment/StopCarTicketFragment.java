/*
 * Hosts two ticket pages in a ViewPager with a tab bar, and a redeem-code box that is hidden while
 * the second page is selected. Tapping the convert button trims the typed code and, if it is
 * non-empty and a user is logged in, posts it with the user's auth key. On success it clears the
 * box, shows the server's message and posts a MessageEvent with the text
 * refresh_stop_car_ticket_list for any EventBus subscriber. Tab titles come from the pager adapter
 * by position, and setupWithViewPager links them to the TabLayout.
 */
package com.valdetix.nsy.main.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.ExchangeByCouponCodeRequest;
import com.valdetix.nsy.model.ExchangeByCouponCodeResponse;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

/**
 *  停车券
 */
public class StopCarTicketFragment extends Fragment{
    private static final String TAG = "StopCarTicketFragment";
    private TabLayout mTabLayoutMyStopCarTicket;
    private ViewPager mVpMyStopCarTicket;
    /**
     * Redeem-code area. onPageSelected shows it on page 0 and hides it on page 1.
     */
    private LinearLayout mLlExchangeCoupon;
    private EditText mEtConvert;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stop_car_ticket, container, false);

        mTabLayoutMyStopCarTicket = view.findViewById(R.id.tablayout_my_stop_car_ticket);
        mVpMyStopCarTicket = view.findViewById(R.id.viewpager_my_stop_car_ticket);
        mLlExchangeCoupon = view.findViewById(R.id.ll_exchange_coupon);
        mEtConvert = view.findViewById(R.id.et_convert);
        TextView tvConvert = view.findViewById(R.id.tv_convert);

        tvConvert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes whitespace-only input count as empty, and the same trimmed text
                // is what gets sent.
                if ("".equals(mEtConvert.getText().toString().trim())) {
                    ToastUtils.show("请输入兑换码");
                } else {
                    requestConvert(mEtConvert.getText().toString().trim());
                }
            }
        });

        initData();

        return view;
    }

    /**
     * 请求兑换停车券
     * @param convertCode 兑换码
     */
    private void requestConvert(final String convertCode) {
        // Checked first because the request body needs currentUser's auth key.
        if (!MyApplication.getApplication().isLogin()) {
            ToastUtils.show("请登录");
            return;
        }

        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.service-host.example/api/v1/shop/index.aspx");
        ExchangeByCouponCodeRequest exchangeByCouponCodeRequest =
                new ExchangeByCouponCodeRequest(
                        2,
                        "shop_exchangeByCouponCode",
                        new ExchangeByCouponCodeRequest.ParamsBean(
                                MyApplication.getApplication().currentUser.getAuthKey(),
                                convertCode));
        String data = new Gson().toJson(exchangeByCouponCodeRequest);
        postStringBuilder.content(data);
        postStringBuilder
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            ExchangeByCouponCodeResponse exchangeByCouponCodeResponse = JSONObject.parseObject(response, ExchangeByCouponCodeResponse.class);
                            ExchangeByCouponCodeResponse.ResultBean result = exchangeByCouponCodeResponse.getResult();
                            if ("success".equals(result.getStatus())) {
                                // Clearing the box means a second tap shows the empty-input toast
                                // instead of sending the same code again.
                                mEtConvert.setText("");
                                ToastUtils.show(result.getData().getMessage());
                                // Nothing in this class subscribes to this event; it only reaches
                                // other registered subscribers.
                                EventBus.getDefault().post(new MessageEvent("refresh_stop_car_ticket_list"));
                            } else {
                                ToastUtils.show(result.getData().getMessage());
                            }
                        } catch (Exception e) {
                            Log.i(TAG, "兑换码兑换停车券解析失败");
                        }
                    }
                });
    }

    private void initData() {
        initVp();
    }

    private void initVp() {
        List<Fragment> fragmentList = new ArrayList<>();
        // The insertion order fixes positions 0 and 1, which getPageTitle and onPageSelected both
        // rely on.
        fragmentList.add(new CanUseStopCarTicketFragment());
        fragmentList.add(new UsedStopCarTicketFragment());

        // The child fragment manager ties the page fragments to this fragment rather than to the
        // activity.
        mVpMyStopCarTicket.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), fragmentList));
        mTabLayoutMyStopCarTicket.setupWithViewPager(mVpMyStopCarTicket);

        mVpMyStopCarTicket.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The listener is added after the adapter, so it runs only on later page changes.
                // The box's starting visibility therefore comes from the layout.
                if (position == 0) {
                    mLlExchangeCoupon.setVisibility(View.VISIBLE);// 兑换停车券界面显示
                } else if (position == 1) {
                    mLlExchangeCoupon.setVisibility(View.GONE);// 兑换停车券界面隐藏
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Serves a fixed list of fragments. FragmentPagerAdapter keeps the pages it creates in the
     * FragmentManager, so getItem is asked for each position only when no fragment for it exists
     * there yet.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter{

        private List<Fragment> mFragments;

        public MyFragmentPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.mFragments = fragments;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            if (mFragments != null) {
                return mFragments.get(position);
            }
            return null;
        }

        @Override
        public int getCount() {
            // With the list built in initVp, this is always 2.
            if (mFragments != null) {
                return mFragments.size();
            }
            return 0;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Positions other than 0 and 1 get an empty title. The two-item list never produces
            // them.
            String title = "";
            switch (position) {
                case 0:
                    title = "可使用";
                    break;
                case 1:
                    title = "已用完";
                    break;
                default:
                    break;
            }
            return title;
        }
    }
}
