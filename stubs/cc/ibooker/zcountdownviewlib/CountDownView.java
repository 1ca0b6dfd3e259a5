// Stand-in for ZCountDownView (cc.ibooker.zcountdownviewlib): shows a remaining time as
// "HH:MM:SS" in three number boxes and counts it down once a second after startCountDown().
package cc.ibooker.zcountdownviewlib;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

public class CountDownView extends LinearLayout {

    public enum CountDownViewGravity {
        GRAVITY_CENTER(Gravity.CENTER),
        GRAVITY_LEFT(Gravity.START | Gravity.CENTER_VERTICAL),
        GRAVITY_RIGHT(Gravity.END | Gravity.CENTER_VERTICAL),
        GRAVITY_TOP(Gravity.TOP | Gravity.CENTER_HORIZONTAL),
        GRAVITY_BOTTOM(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

        final int gravity;

        CountDownViewGravity(int gravity) {
            this.gravity = gravity;
        }
    }

    private final TextView mHourTv;
    private final TextView mHourColonTv;
    private final TextView mMinuteTv;
    private final TextView mMinuteColonTv;
    private final TextView mSecondTv;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /** Seconds still to count. */
    private long mTimeStamp;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mTimeStamp > 0) {
                mTimeStamp--;
            }
            showTime();
            if (mTimeStamp > 0) {
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mHourTv = addText("00");
        mHourColonTv = addText(":");
        mMinuteTv = addText("00");
        mMinuteColonTv = addText(":");
        mSecondTv = addText("00");
        mHourColonTv.setTextColor(Color.BLACK);
        mMinuteColonTv.setTextColor(Color.BLACK);
    }

    private TextView addText(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        addView(tv, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return tv;
    }

    /** Sets the time to count down, in seconds. */
    public CountDownView setCountTime(long seconds) {
        mTimeStamp = Math.max(0, seconds);
        showTime();
        return this;
    }

    public void startCountDown() {
        mHandler.removeCallbacks(mTick);
        showTime();
        if (mTimeStamp > 0) {
            mHandler.postDelayed(mTick, 1000);
        }
    }

    private void showTime() {
        long hours = mTimeStamp / 3600;
        long minutes = mTimeStamp % 3600 / 60;
        long seconds = mTimeStamp % 60;
        mHourTv.setText(String.format(Locale.US, "%02d", hours));
        mMinuteTv.setText(String.format(Locale.US, "%02d", minutes));
        mSecondTv.setText(String.format(Locale.US, "%02d", seconds));
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }

    // ---- looks ----

    public CountDownView setHourTvBackgroundColorHex(String color) {
        mHourTv.setBackgroundColor(Color.parseColor(color));
        return this;
    }

    public CountDownView setHourTvTextColorHex(String color) {
        mHourTv.setTextColor(Color.parseColor(color));
        return this;
    }

    public CountDownView setHourTvGravity(CountDownViewGravity gravity) {
        mHourTv.setGravity(gravity.gravity);
        return this;
    }

    public CountDownView setHourTvTextSize(float size) {
        mHourTv.setTextSize(size);
        return this;
    }

    public CountDownView setHourTvPadding(int left, int top, int right, int bottom) {
        mHourTv.setPadding(left, top, right, bottom);
        return this;
    }

    public CountDownView setHourColonTvSize(int width, int height) {
        setSizeDp(mHourColonTv, width, height);
        return this;
    }

    public CountDownView setHourColonTvTextColorHex(String color) {
        mHourColonTv.setTextColor(Color.parseColor(color));
        return this;
    }

    public CountDownView setHourColonTvGravity(CountDownViewGravity gravity) {
        mHourColonTv.setGravity(gravity.gravity);
        return this;
    }

    public CountDownView setHourColonTvTextSize(float size) {
        mHourColonTv.setTextSize(size);
        return this;
    }

    public CountDownView setMinuteTvBackgroundColorHex(String color) {
        mMinuteTv.setBackgroundColor(Color.parseColor(color));
        return this;
    }

    public CountDownView setMinuteTvTextColorHex(String color) {
        mMinuteTv.setTextColor(Color.parseColor(color));
        return this;
    }

    public CountDownView setMinuteTvTextSize(float size) {
        mMinuteTv.setTextSize(size);
        return this;
    }

    public CountDownView setMinuteTvPadding(int left, int top, int right, int bottom) {
        mMinuteTv.setPadding(left, top, right, bottom);
        return this;
    }

    public CountDownView setMinuteColonTvSize(int width, int height) {
        setSizeDp(mMinuteColonTv, width, height);
        return this;
    }

    public CountDownView setMinuteColonTvTextColorHex(String color) {
        mMinuteColonTv.setTextColor(Color.parseColor(color));
        return this;
    }

    public CountDownView setMinuteColonTvTextSize(float size) {
        mMinuteColonTv.setTextSize(size);
        return this;
    }

    public CountDownView setSecondTvBackgroundColorHex(String color) {
        mSecondTv.setBackgroundColor(Color.parseColor(color));
        return this;
    }

    public CountDownView setSecondTvTextColorHex(String color) {
        mSecondTv.setTextColor(Color.parseColor(color));
        return this;
    }

    public CountDownView setSecondTvTextSize(float size) {
        mSecondTv.setTextSize(size);
        return this;
    }

    public CountDownView setSecondTvPadding(int left, int top, int right, int bottom) {
        mSecondTv.setPadding(left, top, right, bottom);
        return this;
    }

    /** Width and height in dp; 0 keeps wrap_content. */
    private void setSizeDp(TextView tv, int width, int height) {
        LayoutParams lp = (LayoutParams) tv.getLayoutParams();
        lp.width = width > 0 ? dp(width) : ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = height > 0 ? dp(height) : ViewGroup.LayoutParams.WRAP_CONTENT;
        tv.setLayoutParams(lp);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
