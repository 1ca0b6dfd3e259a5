// Stand-in for CalendarView (com.haibin.calendarview): a month grid built in code (week header and
// six rows of days). Marked days (setSchemeDate) get a coloured dot-like background; a tap on a day
// goes to the intercept listener, or selects the day; scrollToPre/Next change the month and report
// it to the month listener.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int ROWS = 6;
    private static final int SELECTED_COLOR = Color.parseColor("#376EFF");
    private static final int OTHER_MONTH_TEXT = Color.parseColor("#CCCCCC");

    private final TextView[][] mCells = new TextView[ROWS][7];
    private final Calendar[][] mCellDays = new Calendar[ROWS][7];
    private final Map<String, Calendar> mSchemes = new HashMap<>();

    private int mShownYear;
    private int mShownMonth;
    private Calendar mSelected;

    private OnMonthChangeListener mMonthChangeListener;
    private OnCalendarInterceptListener mInterceptListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    /**
     * The attrs are passed only to the base LinearLayout; no calendar styling attributes are read
     * here, unlike CalendarView, which reads its own XML attributes for colours and sizes.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        for (String name : WEEK) {
            TextView tv = new TextView(context);
            tv.setText(name);
            tv.setGravity(Gravity.CENTER);
            header.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        for (int r = 0; r < ROWS; r++) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(HORIZONTAL);
            for (int c = 0; c < 7; c++) {
                final int fr = r;
                final int fc = c;
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDayClick(mCellDays[fr][fc]);
                    }
                });
                mCells[r][c] = cell;
                row.addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        }
        java.util.Calendar now = java.util.Calendar.getInstance();
        mShownYear = now.get(java.util.Calendar.YEAR);
        mShownMonth = now.get(java.util.Calendar.MONTH) + 1;
        render();
    }

    /** One tapped day is selected at a time (the only mode this stand-in has). */
    public void setSelectSingleMode() {
        mSelected = null;
        render();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        mInterceptListener = listener;
    }

    /** Replaces the marked days; keys are Calendar.toString() of the values. */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes.clear();
        if (schemes != null) {
            // The keys of the given map are ignored; each value is stored again under its own
            // toString(), so a wrong key still marks that day, unlike CalendarView, which looks
            // marks up by the map's keys.
            for (Calendar calendar : schemes.values()) {
                mSchemes.put(calendar.toString(), calendar);
            }
        }
        render();
    }

    /**
     * smoothScroll is ignored and the month changes at once, unlike CalendarView, which can
     * animate the page turn.
     */
    public void scrollToPre(boolean smoothScroll) {
        if (--mShownMonth < 1) {
            mShownMonth = 12;
            mShownYear--;
        }
        monthChanged();
    }

    /**
     * smoothScroll is ignored here too: the grid is redrawn for the next month with no animation.
     */
    public void scrollToNext(boolean smoothScroll) {
        if (++mShownMonth > 12) {
            mShownMonth = 1;
            mShownYear++;
        }
        monthChanged();
    }

    /** Today's year. */
    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    /** Today's month, 1 to 12. */
    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    /** Today's day of the month. */
    public int getCurDay() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
    }

    private void monthChanged() {
        render();
        if (mMonthChangeListener != null) {
            mMonthChangeListener.onMonthChange(mShownYear, mShownMonth);
        }
    }

    private void onDayClick(Calendar day) {
        if (day == null) {
            return;
        }
        if (mInterceptListener != null && mInterceptListener.onCalendarIntercept(day)) {
            mInterceptListener.onCalendarInterceptClick(day, true);
            return;
        }
        mSelected = day;
        if (day.getYear() != mShownYear || day.getMonth() != mShownMonth) {
            mShownYear = day.getYear();
            mShownMonth = day.getMonth();
            monthChanged();
        } else {
            render();
        }
    }

    private void render() {
        java.util.Calendar cursor = java.util.Calendar.getInstance();
        cursor.clear();
        cursor.set(mShownYear, mShownMonth - 1, 1);
        cursor.add(java.util.Calendar.DAY_OF_MONTH, -(cursor.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        for (int r = 0; r < ROWS; r++) {
            for (int c = 0; c < 7; c++) {
                Calendar day = new Calendar();
                day.setYear(cursor.get(java.util.Calendar.YEAR));
                day.setMonth(cursor.get(java.util.Calendar.MONTH) + 1);
                day.setDay(cursor.get(java.util.Calendar.DAY_OF_MONTH));
                mCellDays[r][c] = day;
                TextView cell = mCells[r][c];
                cell.setText(String.valueOf(day.getDay()));
                boolean inMonth = day.getMonth() == mShownMonth;
                Calendar scheme = mSchemes.get(day.toString());
                int background = 0;
                if (day.equals(mSelected)) {
                    background = SELECTED_COLOR;
                } else if (scheme != null) {
                    background = scheme.getSchemeColor();
                }
                if (background != 0) {
                    GradientDrawable circle = new GradientDrawable();
                    circle.setShape(GradientDrawable.OVAL);
                    circle.setColor(background);
                    cell.setBackground(circle);
                    cell.setTextColor(Color.WHITE);
                } else {
                    cell.setBackground(null);
                    cell.setTextColor(inMonth ? Color.BLACK : OTHER_MONTH_TEXT);
                }
                cursor.add(java.util.Calendar.DAY_OF_MONTH, 1);
            }
        }
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarInterceptListener {
        /** True when the day is handled by onCalendarInterceptClick instead of being selected. */
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }
}
