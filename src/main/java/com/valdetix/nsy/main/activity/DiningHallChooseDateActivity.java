/*
 * Bottom-sheet picker that shows a month calendar marked with the days that have bookings and
 * returns the day the user taps. On open it fetches the dining hall home data, turns each history
 * record with a positive count into a coloured scheme day, and hands those to the calendar. Every
 * day is intercepted from normal selection, so a tap comes through onCalendarInterceptClick, which
 * sends the date back as a "cancelDate" extra with RESULT_OK and finishes. The tinted backdrop is
 * switched on only after the enter animation and cleared again on pause, before the slide-down
 * exit.
 */
package com.valdetix.nsy.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.databinding.ActivityDiningHallChooseCancelDateBinding;
import com.valdetix.nsy.model.DiningHallHomeRequest;
import com.valdetix.nsy.model.DiningHallHomeResponse;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class DiningHallChooseDateActivity extends Activity {
    private static final String TAG = "DiningHallChooseDateActivity";
    private ActivityDiningHallChooseCancelDateBinding mBinding;
    /**
     * Kept from the last successful home request and used only to build the scheme marks.
     */
    private List<DiningHallHomeResponse.ResultBean.DataBean.PageDataBean.HistoryBean> mHistory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_dining_hall_choose_cancel_date);
        // The light status bar flag exists from API 23, hence the version check; below that the
        // window keeps its default bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // Tapping this view closes without calling setResult, so the caller receives
        // RESULT_CANCELED and no date.
        mBinding.tvGetSetting.setOnClickListener(v->{
            finish();
        });
        mBinding.calendarView.setSelectSingleMode();
        mBinding.calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                //年
                int curYear = year;
                //月
                int curMon = month;
                // Shown as year, " / ", then the month number as the calendar passes it, so month
                // 3 shows as "3" without padding.
                mBinding.tvYearMonth.setText(curYear+" / "+curMon);
            }
        });
        mBinding.tvLeftArrow.setOnClickListener(v->{
            mBinding.calendarView.scrollToPre(true);
        });
        mBinding.tvRightArrow.setOnClickListener(v->{
            mBinding.calendarView.scrollToNext(true);
        });
        mBinding.calendarView.setOnCalendarInterceptListener(new CalendarView.OnCalendarInterceptListener() {
            @Override
            public boolean onCalendarIntercept(Calendar calendar) {
                // Returning true for every day makes all days unselectable the normal way, so each
                // tap is routed to onCalendarInterceptClick below.
                Log.i(TAG,"onCalendarIntercept："+calendar.getYear()+calendar.getMonth()+calendar.getDay());
                return true; // 表示拦截，true不可点击
            }

            @Override
            public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
                Log.i(TAG,"onCalendarInterceptClick ："+calendar.getYear()+calendar.getMonth()+calendar.getDay());
                Log.i(TAG,"onCalendarInterceptClick ："+isClick);
                // Only a real click returns a date; other intercept notifications are just logged.
                if(isClick){
                    //选择订单取消的日期
                    Intent intent = new Intent();
                    // Parts are joined without zero padding, so month 3 and day 7 give "year-3-7"
                    // rather than "year-03-07".
                    String cancelDate = calendar.getYear()+"-" + calendar.getMonth()+"-"+calendar.getDay();
                    intent.putExtra("cancelDate",cancelDate);
                    // The result is set before finish so it is delivered to the activity that
                    // started this one for a result.
                    setResult(Activity.RESULT_OK,intent);
                    finish();
                }
            }
        });
        //获取接口
        requestHomeData();
    }

    /**
     * 请求食堂首页数据
     */
    private void requestHomeData() {
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://api.example/api/v1/DinnerManagement/index.aspx");
        // Only the auth key is sent; the reply carries the booking history used for marking.
        DiningHallHomeRequest diningHallHomeRequestBean = new DiningHallHomeRequest(2, "dm_homeindexdata",new DiningHallHomeRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey()));
        String json = new Gson().toJson(diningHallHomeRequestBean);
        postStringBuilder.content(json);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请联网后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try{
                            Log.i(TAG,response);
                            DiningHallHomeResponse diningHallHomeResponseBean = JSONObject.parseObject(response, DiningHallHomeResponse.class);
                            DiningHallHomeResponse.ResultBean resultBean = diningHallHomeResponseBean.getResult();
                            if("success".equals(resultBean.getStatus())){
                                DiningHallHomeResponse.ResultBean.DataBean data = resultBean.getData();
                                // A null page data object throws and is caught below, while a null
                                // history list is passed on and simply yields an empty scheme map.
                                if(data!=null){
                                    mHistory = data.getPageData().getHistory();
                                    initCalendarData(mHistory);
                                }
                            }
                        }catch (Exception e){
                            Log.i(TAG,"获取 食堂首页接口 数据解析报错");
                        }
                    }
                });
    }

    /**-----------------------------------------------------------日历选择--------------------------------------------------------------*/
    /**
     * 根据历史记录标记日历
     */
    protected void initCalendarData(List<DiningHallHomeResponse.ResultBean.DataBean.PageDataBean.HistoryBean> history) {
        Map<String, Calendar> schemesMap = new HashMap<>();
        // The null checks sit in the loop conditions, so a null history or record list is skipped
        // instead of throwing.
        for (int i = 0; history!=null&&i < history.size(); i++) {
            List<DiningHallHomeResponse.ResultBean.DataBean.PageDataBean.HistoryBean.RecordBean> record = history.get(i).getRecord();
            for (int j = 0; record!=null&&j < record.size(); j++) {
                DiningHallHomeResponse.ResultBean.DataBean.PageDataBean.HistoryBean.RecordBean recordBean = record.get(j);
                int count = recordBean.getCount();
                int tense = recordBean.getTense();
                //按日期时态显示不同的颜色,数量>0即是有预订数据
                String calenderDay = recordBean.getCalenderDay();
                // calenderDay must be "year-month-day" with numeric parts; fewer parts or
                // non-digits throw, abort the whole marking and end in the catch in
                // requestHomeData.
                String[] split = calenderDay.split("-");
                int year = Integer.valueOf(split[0]);
                int month = Integer.valueOf(split[1]);
                int dayInt = Integer.valueOf(split[2]);
                // Days with a zero count, and tense values other than -1, 0 or 1, get no mark.
                // Each put builds two equal Calendar objects, one for the key string and one as
                // the value.
                if(count>0){
                    if(tense==-1){
                        //表示过去的日期，灰色
                        schemesMap.put(getSchemeCalendar(year, month, dayInt, 0xFFAAAAAA).toString(),getSchemeCalendar(year, month, dayInt, 0xFFAAAAAA));
                    }else if(tense==0){
                        //表示今天的日期，蓝色
                        schemesMap.put(getSchemeCalendar(year, month, dayInt, 0xFF376EFF).toString(),getSchemeCalendar(year, month, dayInt, 0xFF376EFF));
                    }else if(tense==1){
                        //表示未来的日期，蓝色
                        schemesMap.put(getSchemeCalendar(year, month, dayInt, 0xFF376EFF).toString(),getSchemeCalendar(year, month, dayInt, 0xFF376EFF));
                    }
                }
            }
        }
        // The whole map is handed over in one call once every record has been processed.
        mBinding.calendarView.setSchemeDate(schemesMap);
        //当前年
        int curYear = mBinding.calendarView.getCurYear();
        //当前月
        int curMon = mBinding.calendarView.getCurMonth();
        // Sets the header once data arrives; later page changes update it through the month-change
        // listener.
        mBinding.tvYearMonth.setText(curYear+" / "+curMon);
    }
    /**
     * Builds a calendar day carrying only year, month, day and the scheme colour; no scheme text
     * is set.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        return calendar;
    }
    @Override
    protected void onPause() {
        super.onPause();
        // The backdrop goes transparent before leaving so the exit animation does not carry a
        // tinted area, and the zero enter animation keeps the screen underneath still.
        mBinding.tvGetSetting.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        mBinding.llBottomBigLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        overridePendingTransition(0, R.anim.push_bottom_out);

    }

    @Override
    public void onEnterAnimationComplete() {
        // The tint is applied only once the entry animation ends, so it does not move in with the
        // sheet.
        mBinding.tvGetSetting.setBackgroundColor(ContextCompat.getColor(this, R.color.pay_type_background));
        mBinding.llBottomBigLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.pay_type_background));
        super.onEnterAnimationComplete();
    }

}
