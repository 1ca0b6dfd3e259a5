/*
 * Shows a two-pane picker for a delivery time slot: the left list holds the dates passed in by the
 * caller, the right list holds the time periods of the chosen day. A tap on a left row swaps which
 * period list the right adapter shows. A tap on a right row clears the check flags, checks one
 * row, and puts both lists and the day index back into the starting intent as the result, then
 * finishes. The caller passes the date list, today's and tomorrow's period lists, and an optional
 * day index. Tapping the outside area or the close icon finishes without setting a result.
 */
package com.valdetix.nsy.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.PostGoodsTimeLeftAdapter;
import com.valdetix.nsy.adapter.PostGoodsTimeRightAdapter;
import com.valdetix.nsy.model.PostGoodsTimePeriodRightListBean;
import com.valdetix.nsy.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能说明：选择配送时间段
 */
public class ChoosePostHomeTimeActivity extends Activity {
    private RecyclerView mRvSortLeft;
    private RecyclerView mRvSortRight;
    private List<String> smallSortList2 = new ArrayList<>();
    private PostGoodsTimeLeftAdapter mLeftAdapter;

    private ArrayList<String> mPostGoodsDateList;
    private ArrayList<PostGoodsTimePeriodRightListBean> mTodayTimePeriodList;//今日
    private ArrayList<PostGoodsTimePeriodRightListBean> mTomorrowTimePeriodList;//明日
    private PostGoodsTimeRightAdapter mRightAdapter;
    /**
     * The intent that started this activity, reused as the result intent, so the caller gets back
     * its own extras overwritten with the updated ones.
     */
    private Intent mIntent;
    private TextView mTvGetSetting;
    /**
     * Index of the day chosen earlier, as a string; null when the caller sends none, in which case
     * today's periods are shown first.
     */
    private String mDateNum;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIntent = getIntent();
        mPostGoodsDateList = (ArrayList<String>) mIntent.getSerializableExtra("postGoodsDateList");
        mTodayTimePeriodList = (ArrayList<PostGoodsTimePeriodRightListBean>) mIntent.getSerializableExtra("todayTimePeriodList");
        mTomorrowTimePeriodList = (ArrayList<PostGoodsTimePeriodRightListBean>) mIntent.getSerializableExtra("tomorrowTimePeriodList");
        mDateNum = mIntent.getStringExtra("dateNum");
        // Missing lists only raise a toast; setup carries on with the null fields.
        if (mPostGoodsDateList == null || mTodayTimePeriodList == null || mTomorrowTimePeriodList == null) {
            ToastUtils.show("暂无数据");
        }
        setContentView(R.layout.activity_choose_post_home_time);
        // On API 23 and above, asks for dark status bar icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        mTvGetSetting = findViewById(R.id.tv_get_setting);
        // Tapping this view or the close icon below finishes without calling setResult, so the
        // caller sees a cancelled result.
        mTvGetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ImageView ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRvSortLeft = findViewById(R.id.rv_sort_left);
        mRvSortRight = findViewById(R.id.rv_sort_right);
        init();
    }

    private void init() {
        //初始化RV和Adapter
        initRvAndAdapter();
    }

    private void initRvAndAdapter() {
        //设置一级分类
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvSortLeft.setLayoutManager(layoutManager);
        mLeftAdapter = new PostGoodsTimeLeftAdapter(ChoosePostHomeTimeActivity.this, mPostGoodsDateList, mRvSortLeft);
        //一级分类的点击事件
        mLeftAdapter.setItemClickIntoGoodsDetailListener(new PostGoodsTimeLeftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mLeftAdapter.getSelectedPosition(position);
                // Only positions 0 and 1 are handled: 0 shows today's periods, 1 shows tomorrow's,
                // and any other date row changes only the left selection.
                if (position == 0) {
                    // The right adapter's selected index is reset to -1 before the new list is
                    // swapped in, redrawn and scrolled back to its first row.
                    mRightAdapter.mRightSelectedPosition = -1;
                    mRightAdapter.setList(mTodayTimePeriodList);
                    mRightAdapter.notifyDataSetChanged();
                    mRvSortRight.scrollToPosition(0);
                } else if (position == 1) {
                    mRightAdapter.mRightSelectedPosition = -1;
                    mRightAdapter.setList(mTomorrowTimePeriodList);
                    mRightAdapter.notifyDataSetChanged();
                    mRvSortRight.scrollToPosition(0);
                }
            }
        });
        mRvSortLeft.setAdapter(mLeftAdapter);
        // parseInt throws NumberFormatException if dateNum is not an integer string; the same
        // value is parsed again below to pick the right list.
        if (mDateNum != null) {
            mLeftAdapter.getSelectedPosition(Integer.parseInt(mDateNum));
        }
        //设置二级分类
        final LinearLayoutManager layoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvSortRight.setLayoutManager(layoutManager2);
        if (mDateNum != null) {
            ArrayList<PostGoodsTimePeriodRightListBean> list = null;
            // Any value other than 0 picks tomorrow, so "1" and "2" both open on tomorrow's
            // periods.
            if (Integer.parseInt(mDateNum) == 0) {
                list = mTodayTimePeriodList;
            } else {
                list = mTomorrowTimePeriodList;
            }
            mRightAdapter = new PostGoodsTimeRightAdapter(ChoosePostHomeTimeActivity.this, list, mRvSortRight);
        } else {
            mRightAdapter = new PostGoodsTimeRightAdapter(ChoosePostHomeTimeActivity.this, mTodayTimePeriodList, mRvSortRight);
        }
        //二级分类的点击事件
        mRightAdapter.setItemClickChooseTimePeriodListener(new PostGoodsTimeRightAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, List<PostGoodsTimePeriodRightListBean> list) {
                // A "立即配送" row is treated as belonging to today; every other row belongs to the
                // day whose list is on screen.
                if ("立即配送".equals(list.get(position).getPostGoodsTimePeriod())) {
                    // The row at the same position in today's list is checked, whichever list is
                    // on screen; then every tomorrow row is unchecked and day "0" is reported.
                    mTodayTimePeriodList.get(position).setCheckThisItem(true);
                    if (mTomorrowTimePeriodList != null) {
                        for (int i = 0; i < mTomorrowTimePeriodList.size(); i++) {
                            mTomorrowTimePeriodList.get(i).setCheckThisItem(false);
                        }
                    }
                    mIntent.putExtra("dateNum", "0");
                    mIntent.putExtra("todayTimePeriodList", mTodayTimePeriodList);
                    mIntent.putExtra("tomorrowTimePeriodList", mTomorrowTimePeriodList);
                    setResult(RESULT_OK, mIntent);
                } else {
                    // When tomorrow is shown, only today's row 0 is cleared here and other today
                    // rows keep their flags; when today is shown, the loop below clears them all.
                    mTodayTimePeriodList.get(0).setCheckThisItem(false);
                    // This is a reference comparison, so it is true only when the adapter passes
                    // back the very list object held in mTodayTimePeriodList.
                    boolean isToday = list == mTodayTimePeriodList;
                    if (isToday) {
                        for (int i = 0; i < mTodayTimePeriodList.size(); i++) {
                            mTodayTimePeriodList.get(i).setCheckThisItem(false);
                        }
                    }
                    if (mTomorrowTimePeriodList != null) {
                        for (int i = 0; i < mTomorrowTimePeriodList.size(); i++) {
                            mTomorrowTimePeriodList.get(i).setCheckThisItem(false);
                        }
                    }
                    // Runs after the null check above, so a null tomorrow list throws here when
                    // tomorrow is shown.
                    (isToday ? mTodayTimePeriodList : mTomorrowTimePeriodList).get(position).setCheckThisItem(true);
                    // dateNum goes back in the same string form that onCreate reads, so reopening
                    // with this result starts on the same day.
                    mIntent.putExtra("dateNum", isToday ? "0" : "1");
                    mIntent.putExtra("todayTimePeriodList", mTodayTimePeriodList);
                    mIntent.putExtra("tomorrowTimePeriodList", mTomorrowTimePeriodList);
                    setResult(RESULT_OK, mIntent);
                }
                // setResult was already called in both branches, so the right selection is updated
                // and the screen closes with RESULT_OK.
                mRightAdapter.getSelectedPosition(position);
                finish();
            }
        });
        mRvSortRight.setAdapter(mRightAdapter);
    }

    /**
     * 功能说明：离开时背景透明，并播放底部退出动画
     */
    @Override
    protected void onPause() {
        super.onPause();
        // The tint is cleared before the exit transition. overridePendingTransition with 0 for
        // enter and push_bottom_out for exit sets the animation of the closing step.
        mTvGetSetting.setBackgroundColor(ContextCompat.getColor(ChoosePostHomeTimeActivity.this, R.color.transparent));
        overridePendingTransition(0, R.anim.push_bottom_out);
    }

    /**
     * 功能说明：进入动画结束后设置背景色
     */
    @Override
    public void onEnterAnimationComplete() {
        // The dim tint is applied only once the enter animation ends; onPause removes it again.
        mTvGetSetting.setBackgroundColor(ContextCompat.getColor(ChoosePostHomeTimeActivity.this, R.color.pay_type_background));
        super.onEnterAnimationComplete();
    }
}
