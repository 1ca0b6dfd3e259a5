/*
 * Coupon screen with three tabs of coupon lists (unused, used, expired) and a redeem-by-code bar.
 * onCreateView binds the views, wires the redeem button and builds the ViewPager; the bar is shown
 * only while the first tab is selected. Redeeming posts the trimmed code with the user's auth key
 * and, on success, clears the input and posts "refresh_coupon_list" on EventBus for any
 * subscriber.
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

public class CashTicketFragment extends Fragment {
    private static final String TAG = "CashTicketFragment";
    private TabLayout mTabLayoutMyCashTicket;
    private ViewPager mVpMyCashTicket;
    /**
     * Redeem-by-code bar; its visibility follows the selected page.
     */
    private LinearLayout mLlExchangeCoupon;
    private EditText mEtConvert;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_cash_ticket, container, false);
        mTabLayoutMyCashTicket = v.findViewById(R.id.tablayout_my_cash_ticket);
        mVpMyCashTicket = v.findViewById(R.id.viewpager_my_cash_ticket);
        mLlExchangeCoupon = v.findViewById(R.id.ll_exchange_coupon);
        mEtConvert = v.findViewById(R.id.et_convert);
        TextView mTvConvert = v.findViewById(R.id.tv_convert);
        mTvConvert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击兑换
                if("".equals(mEtConvert.getText().toString().trim())){
                    ToastUtils.show("请输入兑换码");
                }else{
                    // Leading and trailing spaces are removed, so input made only of spaces counts
                    // as empty and is rejected above.
                    requestConvert(mEtConvert.getText().toString().trim());
                }
            }
        });
        initData();
        return v;
    }

    //请求通过兑换码兑换现金券
    private void requestConvert(String convertCode) {
        // Checked before currentUser is read below, so a logged-out user gets a prompt instead of
        // a request.
        if(!MyApplication.getApplication().isLogin()){
            ToastUtils.show("请登录");
            return;
        }
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://shop.example/api/v1/shop/index.aspx");
        // The request carries just the auth key and the code.
        ExchangeByCouponCodeRequest request = new ExchangeByCouponCodeRequest(2,"shop_exchangeByCouponCode",
                new ExchangeByCouponCodeRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(),convertCode));
        String s = new Gson().toJson(request);
        postStringBuilder.content(s);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try{
                    ExchangeByCouponCodeResponse temp = JSONObject.parseObject(response,ExchangeByCouponCodeResponse.class);
                    ExchangeByCouponCodeResponse.ResultBean result = temp.getResult();
                    if("success".equals(result.getStatus())){
                        // The field is cleared only on success; after a failure the typed code
                        // stays for editing.
                        mEtConvert.setText("");
                        // The server's message is shown for both outcomes, so result.getData() is
                        // read either way; if it is absent, the exception lands in the catch
                        // below.
                        ToastUtils.show(result.getData().getMessage());
                        //通知刷新优惠卡券列表
                        EventBus.getDefault().post(new MessageEvent("refresh_coupon_list"));
                    }else{
                        ToastUtils.show(result.getData().getMessage());
                    }
                }catch (Exception e){
                    // Parse errors are only logged; the user sees no toast.
                    Log.i(TAG,"兑换码兑换现金券解析失败");
                }
            }
        });
    }

    private void initData() {
        initVp();
    }

    //初始化顶部的viewpager
    private void initVp() {
        // Page order here sets the tab order and has to match the titles in getPageTitle and the
        // index checks in onPageSelected.
        List<Fragment> list = new ArrayList<>();
        list.add(new UnusedCouponFragment());
        list.add(new UsedCouponFragment());
        list.add(new OverTimeCouponFragment());
        // The child fragment manager ties the pages to this fragment's lifecycle rather than the
        // activity's.
        mVpMyCashTicket.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(),list));
        // setupWithViewPager creates one tab per page, titled by getPageTitle.
        mTabLayoutMyCashTicket.setupWithViewPager(mVpMyCashTicket);
        //设置viewpager的滑动监听
        mVpMyCashTicket.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the unused tab allows redeeming; positions 1 and 2 hide the bar. The
                // listener does not fire for the initial page, so on first display the bar keeps
                // the visibility set in the layout.
                if(position == 0){
                    mLlExchangeCoupon.setVisibility(View.VISIBLE);
                }else if(position == 1){
                    mLlExchangeCoupon.setVisibility(View.GONE);
                }else if(position == 2){
                    mLlExchangeCoupon.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Serves the fixed fragment list to the ViewPager; the null checks make a null list act as
     * zero pages.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments;

        public MyFragmentPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.mFragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            if (mFragments!=null){
                return mFragments.get(position);
            }
            return null;
        }

        @Override
        public int getCount() {
            if (mFragments!=null){
                return mFragments.size();
            }
            return 0;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Titles follow the list order built in initVp; any other position gets an empty
            // title.
            switch (position){
                case 0:
                    return "未使用";
                case 1:
                    return "已使用";
                case 2:
                    return "已过期";
            }
            return "";
        }
    }

}
