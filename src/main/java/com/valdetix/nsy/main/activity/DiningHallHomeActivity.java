/*
 * Shows a canteen home screen: a month calendar that marks days with meal records, tip texts from
 * the server, and entries that open web pages or a more-functions screen. requestHomeData's
 * callback fills the link fields, the name and mHistory, and then sets the calendar marks through
 * initCalendarData. Tapping a day calls requestDayData, whose reply opens the enrollment dialog
 * built by showOverPostDialog. Confirming that dialog posts the counts through requestSubmitOrder,
 * and a successful reply closes the dialog and reloads the home data. All three requests go to one
 * endpoint with the user's auth key, and an EventBus message can also trigger a reload.
 */
package com.valdetix.nsy.main.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.databinding.ActivityDiningHallHomeBinding;
import com.valdetix.nsy.model.DiningHallHomeRequest;
import com.valdetix.nsy.model.DiningHallHomeResponse;
import com.valdetix.nsy.model.DiningHallSpecialDayDataRequest;
import com.valdetix.nsy.model.DiningHallSpecialDayDataResponse;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.SubmitDiningHallOrderRequest;
import com.valdetix.nsy.model.SubmitDiningHallOrderResponse;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiningHallHomeActivity extends AppCompatActivity {

    /**
     * Binding for the layout, set once in onCreate; every listener and network callback reaches
     * its views through it, so no view can be touched before setContentView has run.
     */
    private ActivityDiningHallHomeBinding mBinding;
    private static final String TAG = "DiningHallHomeActivity";
    /**
     * Debounce flag for day requests: 1 while a request was sent in the last two seconds, 0
     * otherwise. Only the calendar tap path checks it, but both request paths set it and schedule
     * its reset.
     */
    private int mClickFlag = 0;
    /**
     * Month entries from the last home reply, each with a year-month string, display text and an
     * optional help link. It is replaced on every successful reload and stays null until the first
     * one; the loops that read it stop at once while it is null.
     */
    private List<DiningHallHomeResponse.ResultBean.DataBean.PageDataBean.HistoryBean> mHistory;
    /**
     * Help link for the month now displayed; the question icon is visible only while this is
     * non-empty, and tapping the icon opens it in the web page screen.
     */
    private String mQuestionLinkUrl;
    /**
     * Name from the home reply, used to prefill the name field of the enrollment dialog; when it
     * is empty or null, that field keeps what the layout gives it.
     */
    private String mName;
    /**
     * Links for the week menu, notice and record entries, set from the home reply; tapping an
     * entry does nothing while its link is empty or null.
     */
    private String mWeekmenuUrl;
    private String mNoticeUrl;
    private String mRecordUrl;
    /**
     * The most recently built enrollment dialog. Each showOverPostDialog call replaces it, and a
     * successful submit dismisses it and reloads the home data only when it is set.
     */
    private AlertDialog mAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_dining_hall_home);
        // On API 23 and up, setStatusBarHeight sizes the status bar spacer to the system bar; on
        // older versions the spacer is hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setStatusBarHeight();
        } else {
            mBinding.tvStatusBar.setVisibility(View.GONE);
        }

        mBinding.ivBackIcon.setOnClickListener(view -> {
            finish();
        });

        // Day taps never reach normal selection, because the intercept listener below claims every
        // date.
        mBinding.calendarView.setSelectSingleMode();
        // Runs when the visible month changes. It finds the history entry whose year and month
        // match the shown month and shows that entry's text and help icon. With no match, the text
        // is cleared and the icon hidden, so a month never keeps the previous month's info.
        mBinding.calendarView.setOnMonthChangeListener((year, month) -> {
            boolean flag = false;
            for (int i = 0; mHistory != null && i < mHistory.size(); i++) {
                DiningHallHomeResponse.ResultBean.DataBean.PageDataBean.HistoryBean
                        historyBean = mHistory.get(i);
                String monthInfo = historyBean.getMonthInfo();
                // Only the first two parts after splitting on '-' are parsed, and parseInt ignores
                // a leading zero, so "05" and "5" both give 5 and match month 5.
                String[] split = monthInfo.split("-");
                int yearResponse = Integer.parseInt(split[0]);
                int monResponse = Integer.parseInt(split[1]);
                // The loop does not stop at a match, so when two entries share a month, the later
                // one's text and link win.
                if (yearResponse == year && monResponse == month) {
                    String repastInfo = historyBean.getRepastInfo();
                    String beanHtmlString = changeStringToHtmlString(repastInfo);
                    mBinding.tvRepastInfo.setText(Html.fromHtml(beanHtmlString));
                    mQuestionLinkUrl = historyBean.getLinkUrl();
                    if (!TextUtils.isEmpty(mQuestionLinkUrl)) {
                        mBinding.ivQuestion.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.ivQuestion.setVisibility(View.GONE);
                    }
                    flag = true;
                }
            }
            if (!flag) {
                mBinding.tvRepastInfo.setText("");
                mBinding.ivQuestion.setVisibility(View.GONE);
            }
            // The heading has no zero padding; month 5 shows as the year followed by " / 5".
            mBinding.tvYearMonth.setText(year + " / " + month);
        });
        // The arrow buttons page the calendar one month at a time with animation; the month change
        // listener above then updates the text and icon.
        mBinding.tvLeftArrow.setOnClickListener(view -> {
            mBinding.calendarView.scrollToPre(true);
        });
        mBinding.tvRightArrow.setOnClickListener(view -> {
            mBinding.calendarView.scrollToNext(true);
        });
        mBinding.ivQuestion.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(mQuestionLinkUrl)) {
                Intent intent = new Intent(this, WebPageActivity.class);
                intent.putExtra("webUrl", mQuestionLinkUrl);
                startActivity(intent);
            }
        });
        // Returning true for every date makes the library skip its own selection on tap and pass
        // each tap to onCalendarInterceptClick instead.
        mBinding.calendarView.setOnCalendarInterceptListener(new CalendarView.OnCalendarInterceptListener() {
            @Override
            public boolean onCalendarIntercept(com.haibin.calendarview.Calendar calendar) {
                Log.i(TAG, "onCalendarIntercept：" + calendar.getYear() + calendar.getMonth() + calendar.getDay());
                return true;//点击日期进行处理
            }

            @Override
            public void onCalendarInterceptClick(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                Log.i(TAG, "onCalendarInterceptClick ：" + calendar.getYear() + calendar.getMonth() + calendar.getDay());
                Log.i(TAG, "onCalendarInterceptClick ：" + isClick);
                // A request starts only on a real click and only when none started in the last two
                // seconds, so a double tap does not open two dialogs.
                if (isClick) {
                    if (mClickFlag == 0) {
                        mClickFlag = 1;
                        // The date is sent as year-month-day without padding, so month 3, day 7
                        // becomes the year followed by "-3-7".
                        requestDayData(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay());
                        // The Handler is created on the main thread, so the reset runs there after
                        // 2000 ms, on the same thread as every read of the flag.
                        new Handler().postDelayed(() -> {
                            mClickFlag = 0;
                        }, 2000);
                    }
                }
            }
        });

        // Requests data for the calendar's current date. It sets the flag without checking it, so
        // each tap here sends a request, but each tap also holds off calendar taps for two
        // seconds.
        mBinding.ivSubmitTodayOrder.setOnClickListener(view -> {
            mClickFlag = 1;
            int curYear = mBinding.calendarView.getCurYear();
            int curMonth = mBinding.calendarView.getCurMonth();
            int curDay = mBinding.calendarView.getCurDay();
            requestDayData(curYear + "-" + curMonth + "-" + curDay);
            new Handler().postDelayed(() -> {
                mClickFlag = 0;
            }, 2000);
        });

        mBinding.llWeekMenu.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(mWeekmenuUrl)) {
                Intent intent = new Intent(this, WebPageActivity.class);
                intent.putExtra("webUrl", mWeekmenuUrl);
                startActivity(intent);
            }
        });

        mBinding.llNotice.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(mNoticeUrl)) {
                Intent intent = new Intent(this, WebPageActivity.class);
                intent.putExtra("webUrl", mNoticeUrl);
                startActivity(intent);
            }
        });

        mBinding.llRecord.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(mRecordUrl)) {
                Intent intent = new Intent(this, WebPageActivity.class);
                intent.putExtra("webUrl", mRecordUrl);
                startActivity(intent);
            }
        });

        // Opens the more-functions screen with no extra; the prompt area below opens the same
        // screen with the "opertion" extra set to "moon_open".
        mBinding.llMoreFunctions.setOnClickListener(view -> {
            Intent intent = new Intent(this, DiningHallMoreFunctionsActivity.class);
            startActivity(intent);
        });

        mBinding.llPromptLayout.setOnClickListener(view -> {
            Intent intent = new Intent(this, DiningHallMoreFunctionsActivity.class);
            intent.putExtra("opertion", "moon_open");
            startActivity(intent);
        });

        // The home data loads once on creation; later reloads come from a successful submit or a
        // refresh event.
        requestHomeData();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Ends the registration made in onCreate, so the bus no longer delivers events to a
        // destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Events arrive on the main thread, so the reload and its view updates can run here; only the
     * message "refresh_dining_hall_home_data" triggers a reload and all other messages are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if ("refresh_dining_hall_home_data".equals(messageEvent.getMessage())) {
            requestHomeData();
            Log.i(TAG, "刷新食堂首页数据");
        }
    }

    //初始化日历
    protected void initCalendarData(List<DiningHallHomeResponse.ResultBean.DataBean.PageDataBean.HistoryBean> history) {
        // Builds the calendar marks from the given history, then shows the current month's
        // heading, text and help icon. Any exception, such as a malformed day string, is caught
        // and logged, and the screen keeps whatever the last finished step left.
        try {
            Map<String, Calendar> schemeDatas = new HashMap<>();
            // A record becomes a marked day only when its count is above zero and its tense is -1,
            // 0 or 1; any other record leaves the day unmarked.
            for (int j = 0; history != null && j < history.size(); j++) {
                DiningHallHomeResponse.ResultBean.DataBean.PageDataBean.HistoryBean bean = history.get(j);
                List<DiningHallHomeResponse.ResultBean.DataBean.PageDataBean.HistoryBean.RecordBean> record = bean.getRecord();
                for (int i = 0; record != null && i < record.size(); i++) {
                    DiningHallHomeResponse.ResultBean.DataBean.PageDataBean.HistoryBean.RecordBean recordBean = record.get(i);
                    int count = recordBean.getCount();
                    int tense = recordBean.getTense();
                    String calenderDay = recordBean.getCalenderDay();
                    // Record days are "year-month-day". A string with fewer than three parts
                    // throws here, and the catch then skips setSchemeDate, so no marks from this
                    // reply are applied.
                    String[] split = calenderDay.split("-");
                    int year = Integer.valueOf(split[0]);
                    int month = Integer.valueOf(split[1]);
                    int day = Integer.valueOf(split[2]);
                    if (count > 0) {
                        if (tense == -1) {//-1表示过去
                            // Past days get grey and current and future days get blue. The map key
                            // is the calendar's string form, so a later record with the same key
                            // replaces the earlier one.
                            schemeDatas.put(getSchemeCalendar(year, month, day, 0xFFAAAAAA).toString(), getSchemeCalendar(year, month, day, 0xFFAAAAAA));
                        } else if (tense == 0) {//0表示当前
                            schemeDatas.put(getSchemeCalendar(year, month, day, 0xFF376EFF).toString(), getSchemeCalendar(year, month, day, 0xFF376EFF));
                        } else if (tense == 1) {//1表示未来
                            schemeDatas.put(getSchemeCalendar(year, month, day, 0xFF376EFF).toString(), getSchemeCalendar(year, month, day, 0xFF376EFF));
                        }
                    }
                }
            }
            // All marks are applied in one call, after the map is complete.
            mBinding.calendarView.setSchemeDate(schemeDatas);

            // The heading and text use the calendar's current date, not the visible page, so after
            // each reload they describe the present month.
            int curYear = mBinding.calendarView.getCurYear();
            int curMonth = mBinding.calendarView.getCurMonth();
            mBinding.tvYearMonth.setText(curYear + " / " + curMonth);
            boolean flag = false;
            // The same lookup as in the month change listener: the last matching entry sets the
            // text and link, and no match clears both. It reads the mHistory field, not the
            // history argument.
            for (int i = 0; mHistory != null && i < mHistory.size(); i++) {
                DiningHallHomeResponse.ResultBean.DataBean.PageDataBean.HistoryBean
                        historyBean = mHistory.get(i);
                String monthInfo = historyBean.getMonthInfo();
                String[] split = monthInfo.split("-");
                int yearResponse = Integer.parseInt(split[0]);
                int monResponse = Integer.parseInt(split[1]);
                if (yearResponse == curYear && monResponse == curMonth) {
                    String repastInfo = historyBean.getRepastInfo();
                    String beanHtmlString = changeStringToHtmlString(repastInfo);
                    mBinding.tvRepastInfo.setText(Html.fromHtml(beanHtmlString));
                    mQuestionLinkUrl = historyBean.getLinkUrl();
                    if (!TextUtils.isEmpty(mQuestionLinkUrl)) {
                        mBinding.ivQuestion.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.ivQuestion.setVisibility(View.GONE);
                    }
                    flag = true;
                }
            }
            if (!flag) {
                mBinding.tvRepastInfo.setText("");
                mBinding.ivQuestion.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.i(TAG, "initCalendarData方法报错");
        }
    }

    /**
     * Builds a day carrying only year, month, day and mark color. It is called twice per marked
     * day, once for the map key and once for the value.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        return calendar;
    }

    //获取 食堂首页接口
    private void requestHomeData() {
        // Posts a JSON body with the current user's auth key and the "dm_homeindexdata" action;
        // the other two requests use the same endpoint and differ only in action name and
        // parameters.
        PostStringBuilder postStringBuilder = OkHttpUtils.postString();
        postStringBuilder.url("https://www.canteen-service.example/api/v1/DinnerManagement/index.aspx");
        DiningHallHomeRequest mRequest = new DiningHallHomeRequest(2, "dm_homeindexdata",
                new DiningHallHomeRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey()));
        postStringBuilder.content(new Gson().toJson(mRequest));
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure only shows a toast; the fields and views keep their previous
                // values.
                ToastUtils.show("请联网后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Log.i(TAG, response);
                    // fastjson parses the reply. A null result, data or page data throws inside
                    // the try and is logged, leaving the screen as the last finished step left it.
                    DiningHallHomeResponse diningHallHomeResponse = JSONObject.parseObject(response, DiningHallHomeResponse.class);
                    DiningHallHomeResponse.ResultBean result = diningHallHomeResponse.getResult();
                    // Any status other than "success" is dropped without a message.
                    if ("success".equals(result.getStatus())) {
                        DiningHallHomeResponse.ResultBean.DataBean data = result.getData();
                        if (null != data) {
                            int privilege = data.getPrivilege();
                            String url = data.getUrl();
                            // Privilege 1 fills the page. Any other value opens the returned link
                            // when there is one and closes this screen either way.
                            if (privilege == 1) {
                                DiningHallHomeResponse.ResultBean.DataBean.PageDataBean pageData = data.getPageData();
                                mWeekmenuUrl = pageData.getWeekmenuUrl();
                                mNoticeUrl = pageData.getNoticeUrl();
                                mRecordUrl = pageData.getRecordUrl();
                                String infotip = pageData.getEmployeeInfo().getInfotip();
                                mBinding.tvInfoTip.setText(infotip);
                                String tip = pageData.getTip();
                                String tipHtmlString = changeStringToHtmlString(tip);
                                mBinding.tvTodayInfo.setText(Html.fromHtml(tipHtmlString));
                                String prompt = pageData.getPrompt();
                                String promptHtmlString = changeStringToHtmlString(prompt);
                                mBinding.tvPrompt.setText(Html.fromHtml(promptHtmlString));
                                mName = pageData.getEmployeeInfo().getName();
                                // mHistory has to be assigned before initCalendarData runs,
                                // because that method's month lookup reads the field.
                                mHistory = data.getPageData().getHistory();
                                initCalendarData(mHistory);
                                // Only a retroactive block whose type is "retroactive" and whose
                                // message is non-empty shows a dialog. Confirming opens the
                                // more-functions screen with "buqian_open"; cancelling just closes
                                // the dialog.
                                DiningHallHomeResponse.ResultBean.DataBean.PageDataBean.RetroactiveBean retroactive = data.getPageData().getRetroactive();
                                if (retroactive != null) {
                                    String operationType = retroactive.getOperationType();
                                    if (!TextUtils.isEmpty(operationType)) {
                                        if ("retroactive".equals(operationType)) {
                                            String msg = retroactive.getMsg();
                                            if (!TextUtils.isEmpty(msg)) {
                                                new androidx.appcompat.app.AlertDialog.Builder(DiningHallHomeActivity.this).setTitle("提示").setMessage(msg).setPositiveButton("确定",
                                                        (dialog, which) -> {
                                                            Intent intent = new Intent(DiningHallHomeActivity.this, DiningHallMoreFunctionsActivity.class);
                                                            intent.putExtra("opertion", "buqian_open");
                                                            startActivity(intent);
                                                        }).setNegativeButton("取消", (dialog, which) -> {
                                                    dialog.dismiss();
                                                }).show();
                                            }
                                        }
                                    }
                                }
                            } else {
                                if (!TextUtils.isEmpty(url)) {
                                    Intent intent = new Intent(DiningHallHomeActivity.this, WebPageActivity.class);
                                    intent.putExtra("webUrl", url);
                                    startActivity(intent);
                                }
                                // finish runs after startActivity, so the web page takes this
                                // screen's place.
                                finish();
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.i(TAG, "获取 食堂首页接口 数据解析报错");
                }
            }
        });
    }

    /**
     * 改变字符串中部分字符颜色
     */
    private String changeStringToHtmlString(String tvString) {
        // Wraps the fixed phrases, the unit character and every digit in font tags for
        // Html.fromHtml; the input must be non-null. Each digit is wrapped on its own, so "12"
        // becomes two red tags. The red tags contain no digits, so later digit passes leave them
        // intact. The blue phrase goes last because its color code contains 3, 7 and 6, which the
        // digit passes would otherwise wrap.
        tvString = tvString.replaceAll("温馨提示：", "<font color='red'>温馨提示：</font>")
                .replaceAll("份", "<font color='red'>份</font>")
                .replaceAll("0", "<font color='red'>0</font>")
                .replaceAll("1", "<font color='red'>1</font>")
                .replaceAll("2", "<font color='red'>2</font>")
                .replaceAll("3", "<font color='red'>3</font>")
                .replaceAll("4", "<font color='red'>4</font>")
                .replaceAll("5", "<font color='red'>5</font>")
                .replaceAll("6", "<font color='red'>6</font>")
                .replaceAll("7", "<font color='red'>7</font>")
                .replaceAll("8", "<font color='red'>8</font>")
                .replaceAll("9", "<font color='red'>9</font>")
                .replaceAll("按月报名", "<font color='#376EFF'>按月报名</font>");
        return tvString;
    }

    //获取 所点击日期信息 接口
    private void requestDayData(String dataStr) {
        // Asks for one day's enrollment data, using the "dm_getapplyfordate" action and the
        // unpadded date string built by the caller.
        PostStringBuilder postStringBuilder = OkHttpUtils.postString();
        postStringBuilder.url("https://www.canteen-service.example/api/v1/DinnerManagement/index.aspx");
        DiningHallSpecialDayDataRequest mRequest = new DiningHallSpecialDayDataRequest(2, "dm_getapplyfordate",
                new DiningHallSpecialDayDataRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), dataStr));
        postStringBuilder.content(new Gson().toJson(mRequest));
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请联网后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Log.i(TAG, response);
                    DiningHallSpecialDayDataResponse diningHallSpecialDayDataResponse = JSONObject.parseObject(response, DiningHallSpecialDayDataResponse.class);
                    DiningHallSpecialDayDataResponse.ResultBean result = diningHallSpecialDayDataResponse.getResult();
                    if ("success".equals(result.getStatus())) {
                        // Privilege is read as a string here: "1" opens the dialog, and any other
                        // value shows the server's message as a toast when that message is
                        // non-empty.
                        String privilege = result.getData().getPrivilege();
                        if ("1".equals(privilege)) {
                            DiningHallSpecialDayDataResponse.ResultBean.DataBean data = result.getData();
                            if (data != null) {
                                showOverPostDialog(data);
                            }
                        } else {
                            String msg = result.getData().getMsg();
                            if (!TextUtils.isEmpty(msg)) {
                                ToastUtils.show(msg);
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.i(TAG, "获取 所点击日期信息 数据解析报错");
                }
            }
        });
    }

    //提交报名 接口
    private void requestSubmitOrder(ArrayList<SubmitDiningHallOrderRequest.ParamsBean.SubinfoBean> subinfoBeans) {
        // Submits the entries built by the dialog's OK button with the "dm_submitinfoevo" action;
        // that caller only sends a non-empty list.
        PostStringBuilder postStringBuilder = OkHttpUtils.postString();
        postStringBuilder.url("https://www.canteen-service.example/api/v1/DinnerManagement/index.aspx");
        SubmitDiningHallOrderRequest mRequest = new SubmitDiningHallOrderRequest(2, "dm_submitinfoevo",
                new SubmitDiningHallOrderRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), subinfoBeans));
        postStringBuilder.content(new Gson().toJson(mRequest));
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请联网后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Log.i(TAG, response);
                    SubmitDiningHallOrderResponse submitDiningHallOrderResponse = JSONObject.parseObject(response, SubmitDiningHallOrderResponse.class);
                    SubmitDiningHallOrderResponse.ResultBean result = submitDiningHallOrderResponse.getResult();
                    // On success, the message is toasted, the returned link is opened if present,
                    // and the dialog is closed and the home data reloaded so the calendar marks
                    // include the new entry. On failure, only the message is shown and the dialog
                    // stays open.
                    if ("success".equals(result.getStatus())) {
                        String message = result.getData().getMessage();
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtils.show(message);
                        }
                        String url = result.getData().getUrl();
                        if (!TextUtils.isEmpty(url)) {
                            Intent intent = new Intent(DiningHallHomeActivity.this, WebPageActivity.class);
                            intent.putExtra("webUrl", url);
                            startActivity(intent);
                        }
                        if (mAlertDialog != null) {
                            mAlertDialog.dismiss();
                            //刷新首页日历数据
                            requestHomeData();
                        }
                    } else {
                        String message = result.getData().getMessage();
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtils.show(message);
                        }
                    }
                } catch (Exception e) {
                    Log.i(TAG, "提交报名信息 数据解析报错");
                }
            }
        });
    }

    /**
     * Builds and shows the enrollment dialog for one day. It returns without showing anything when
     * the data, date, weekday or page data is missing or empty. Otherwise it sets the header,
     * fills the two meal rows from the page data, wires the OK button and shows the dialog.
     */
    private void showOverPostDialog(DiningHallSpecialDayDataResponse.ResultBean.DataBean dataBean) {
        // Assigned before the checks below, so mAlertDialog refers to this dialog even when an
        // early return means it is never shown.
        mAlertDialog = new AlertDialog.Builder(this, R.style.full_width_dialog).create();
        View view = View.inflate(this, R.layout.dialog_eat_enroll, null);

        EditText etUsername = view.findViewById(R.id.etUsername);//用户名称名
        TextView tvLanuchRemain = view.findViewById(R.id.tvLanuchRemain);//午餐备注
        TextView tvDiningRemain = view.findViewById(R.id.tvDiningRemain);//晚餐备注
        EditText etLanuch = view.findViewById(R.id.etLanuch);
        EditText etDining = view.findViewById(R.id.etDining);
        TextView mButtonOk = view.findViewById(R.id.button_ok);
        RelativeLayout rlClose = view.findViewById(R.id.rlClose);

        rlClose.setOnClickListener(view1 -> {
            if ( mAlertDialog != null ) {
                mAlertDialog.dismiss();
            }
        });
        if ( !TextUtils.isEmpty(mName) ) {
            etUsername.setText(mName);
        }
        if ( dataBean == null ) {
            return;
        }
        if ( !(dataBean.getCurvedate() != null && dataBean.getCurvewhatday() != null) ) {
            return;
        }
        if ( !(dataBean.getPageData() != null && dataBean.getPageData().size() >= 1) ) {
            return;
        }
        TextView tvDateTimeWeekTime = view.findViewById(R.id.tvDateTimeWeekTime);//日期 星期几
        tvDateTimeWeekTime.setText(dataBean.getCurvedate() + " " + dataBean.getCurvewhatday());

        // OK needs both fields to hold non-negative numbers, and an empty field shows the
        // invalid-count toast. Each page entry with identify "1" gets the etLanuch count, each
        // with "2" gets the etDining count, and other identify values are skipped. Example:
        // entries "1" and "2" with fields 2 and 0 yield two sub-entries carrying 2 and 0.
        mButtonOk.setOnClickListener(view12 -> {
            String lanuchString = etLanuch.getText().toString().trim();
            if ( !TextUtils.isEmpty(lanuchString) ) {
                int lanuchInt = Integer.parseInt(lanuchString);
                Log.i(TAG, "lanuchInt:" + lanuchInt);
                String diningString = etDining.getText().toString().trim();
                if ( !TextUtils.isEmpty(diningString) ) {
                    int diningInt = Integer.parseInt(diningString);
                    Log.i(TAG, "diningInt:" + diningInt);
                    if ( lanuchInt < 0 || diningInt < 0 ) {
                        ToastUtils.show("请输入正确的数量");
                        return;//>=0
                    }
                    ArrayList<SubmitDiningHallOrderRequest.ParamsBean.SubinfoBean> subinfoBeans = new ArrayList<>();
                    List<DiningHallSpecialDayDataResponse.ResultBean.DataBean.PageDataBean> pageData = dataBean.getPageData();
                    for (int i = 0; pageData != null && i < pageData.size(); i++) {
                        DiningHallSpecialDayDataResponse.ResultBean.DataBean.PageDataBean pageDataBean = pageData.get(i);
                        if ( "1".equals(pageDataBean.getIdentify()) ) {
                            SubmitDiningHallOrderRequest.ParamsBean.SubinfoBean subinfoBean = new SubmitDiningHallOrderRequest.ParamsBean.SubinfoBean(
                                    "1", pageDataBean.getpId(), pageDataBean.getPdId(), lanuchInt, "0");
                            subinfoBeans.add(subinfoBean);
                        } else if ( "2".equals(pageDataBean.getIdentify()) ) {
                            SubmitDiningHallOrderRequest.ParamsBean.SubinfoBean subinfoBean = new SubmitDiningHallOrderRequest.ParamsBean.SubinfoBean(
                                    "2", pageDataBean.getpId(), pageDataBean.getPdId(), diningInt, "0");
                            subinfoBeans.add(subinfoBean);
                        }
                    }
                    // Nothing is sent when no page entry has identify "1" or "2".
                    if ( subinfoBeans.size() > 0 ) {
                        requestSubmitOrder(subinfoBeans);
                    }
                } else {
                    ToastUtils.show("请输入正确的数量");
                }
            } else {
                ToastUtils.show("请输入正确的数量");
            }


        });

        // isSubmitdata decides whether OK takes taps. setOnClickListener above makes the view
        // clickable, so setClickable(false) must come after it to keep the button disabled.
        boolean submitdata = dataBean.isSubmitdata();
        if ( !submitdata ) {
            mButtonOk.setClickable(false);
            mButtonOk.setBackground(getDrawable(R.drawable.gray_rectangle2));
        } else {
            mButtonOk.setClickable(true);
            mButtonOk.setBackground(getDrawable(R.drawable.blue_rectangle2));
        }

        // With a single entry, the meal with no entry gets its field disabled, set to "0" and its
        // label greyed, so OK can still read both counts. With two entries, both rows are filled,
        // and a row whose state is false is disabled but still shows its count.
        if ( dataBean.getPageData().size() == 1 ) {
            List<DiningHallSpecialDayDataResponse.ResultBean.DataBean.PageDataBean> pageData = dataBean.getPageData();
            int temp = 0;//0：无；1：仅有午餐；2：仅有晚餐
            for (int i = 0; pageData != null && i < pageData.size(); i++) {
                DiningHallSpecialDayDataResponse.ResultBean.DataBean.PageDataBean pageDataBean = pageData.get(i);
                if ( "1".equals(pageDataBean.getIdentify()) ) {
                    if ( !pageDataBean.isState() ) {
                        tvLanuchRemain.setTextColor(getResources().getColor(R.color.goods_detail_goods_is_nothing_add_bg_color));
                        etLanuch.setEnabled(false);
                    }
                    etLanuch.setText(pageDataBean.getCount());
                    temp = 1;
                } else if ( "2".equals(pageDataBean.getIdentify()) ) {
                    if ( !pageDataBean.isState() ) {
                        tvDiningRemain.setTextColor(getResources().getColor(R.color.goods_detail_goods_is_nothing_add_bg_color));
                        etDining.setEnabled(false);
                    }
                    etDining.setText(pageDataBean.getCount());
                    temp = 2;
                }
            }
            if ( temp == 1 ) {
                tvDiningRemain.setTextColor(getResources().getColor(R.color.goods_detail_goods_is_nothing_add_bg_color));
                etDining.setEnabled(false);
                etDining.setText("0");
            } else if ( temp == 2 ) {
                tvLanuchRemain.setTextColor(getResources().getColor(R.color.goods_detail_goods_is_nothing_add_bg_color));
                etLanuch.setEnabled(false);
                etLanuch.setText("0");
            }
        } else if ( dataBean.getPageData().size() == 2 ) {
            List<DiningHallSpecialDayDataResponse.ResultBean.DataBean.PageDataBean> pageData = dataBean.getPageData();
            for (int i = 0; pageData != null && i < pageData.size(); i++) {
                DiningHallSpecialDayDataResponse.ResultBean.DataBean.PageDataBean pageDataBean = pageData.get(i);
                if ( "1".equals(pageDataBean.getIdentify()) ) {
                    if ( !pageDataBean.isState() ) {
                        tvLanuchRemain.setTextColor(getResources().getColor(R.color.goods_detail_goods_is_nothing_add_bg_color));
                        etLanuch.setEnabled(false);
                    }
                    etLanuch.setText(pageDataBean.getCount());
                } else if ( "2".equals(pageDataBean.getIdentify()) ) {
                    if ( !pageDataBean.isState() ) {
                        tvDiningRemain.setTextColor(getResources().getColor(R.color.goods_detail_goods_is_nothing_add_bg_color));
                        etDining.setEnabled(false);
                    }
                    etDining.setText(pageDataBean.getCount());
                }
            }
        }

        // Both a touch outside and the back key dismiss the dialog.
        mAlertDialog.setCanceledOnTouchOutside(true);
        mAlertDialog.setCancelable(true);
        // The custom view is set after show because the AlertDialog builds its own content when
        // first shown and would replace an earlier view. Clearing FLAG_ALT_FOCUSABLE_IM afterwards
        // lets the edit fields bring up the soft keyboard.
        mAlertDialog.show();
        mAlertDialog.getWindow().setContentView(view);
        mAlertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    /**
     * Reads the system status bar height by reflection on the internal dimen class, and any
     * failure gives 0. Only a nonzero height makes the status bar translucent and sizes
     * tvStatusBar to that height, so the content starts below the bar.
     */
    public void setStatusBarHeight() {
        int Height;
        try {
            @SuppressWarnings("rawtypes") Class c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            @SuppressWarnings("unchecked") Field field = c.getField("status_bar_height");
            // The field holds a resource id, which is parsed from its string form and then
            // resolved to a pixel size.
            int x = Integer.parseInt(field.get(obj).toString());
            Height = this.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
            Height = 0;
        }

        if ( Height != 0 ) {
            // Translucent status bar
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // The new params copy the spacer's current width and margins before the height and
            // centered gravity are set.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(mBinding.tvStatusBar.getLayoutParams());
            //动态设置状态栏高度
            LinearLayout.LayoutParams marginLayoutParams = new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) lp);
            marginLayoutParams.height = Height;
            marginLayoutParams.gravity = Gravity.CENTER;
            mBinding.tvStatusBar.setLayoutParams(marginLayoutParams);
        }
    }

}
