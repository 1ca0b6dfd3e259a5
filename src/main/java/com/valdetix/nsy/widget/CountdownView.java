package com.valdetix.nsy.widget;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.valdetix.nsy.model.MessageEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * TextView that counts down the time left on a parking reservation as "HH:mm:ss", once a second.
 * The end time is kept per record id, so rebinding a recycled row for the same record (with the
 * same seconds) goes on from where it was instead of starting again. When a countdown reaches zero
 * it posts "refresh_order_park_record_list" (with the record id) so the record lists reload.
 * Setting text from outside stops the countdown.
 */
public class CountdownView extends AppCompatTextView {

    private static final long TICK = 1000L;
    /**
     * recordId -> {seconds given, end time in elapsedRealtime ms, 1 once the end was announced}.
     */
    private static final Map<String, long[]> sEndTimes = new HashMap<>();

    private String mRecordId;
    private long[] mCountdown;
    private boolean mCounting;
    /**
     * True while this class sets the text itself, so setText can tell outside calls apart.
     */
    private boolean mSelfUpdate;
    private Runnable mTickRunnable;

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param seconds  time left in seconds, as sent by the server
     * @param recordId the reservation it belongs to
     */
    public void setCountdownTime(int seconds, String recordId) {
        stopTicking();
        long now = SystemClock.elapsedRealtime();
        long[] saved = recordId == null ? null : sEndTimes.get(recordId);
        // A new seconds value from the server restarts the count. The same value keeps the stored
        // end, so rebinding does not restart it.
        if (saved == null || saved[0] != seconds) {
            // Nothing left to count: no end is announced, so a list that keeps reporting 0 does
            // not reload forever.
            saved = new long[]{seconds, now + seconds * 1000L, seconds > 0 ? 0 : 1};
            // Without a record id nothing is stored, so every bind starts over.
            if (recordId != null) {
                sEndTimes.put(recordId, saved);
            }
        }
        mRecordId = recordId;
        // This array is the one in the map, so the flag set in tick() is seen by later binds of
        // the same record.
        mCountdown = saved;
        mCounting = true;
        tick();
    }

    private void tick() {
        if (!mCounting) {
            return;
        }
        // elapsedRealtime is not affected by changes to the wall clock, so the end stays put.
        long left = mCountdown[1] - SystemClock.elapsedRealtime();
        if (left <= 0) {
            mCounting = false;
            showTime(0);
            // The flag is shared through sEndTimes, so the refresh is posted once per end time,
            // even with several views on one record.
            if (mCountdown[2] == 0) {
                mCountdown[2] = 1;
                EventBus.getDefault().post(new MessageEvent("refresh_order_park_record_list", mRecordId));
            }
            return;
        }
        // Rounded up, so "00:00:01" shows during the last second rather than "00:00:00".
        showTime((left + 999) / 1000);
        if (mTickRunnable == null) {
            mTickRunnable = this::tick;
        }
        // Drops any pending tick first, so a tick() from onAttachedToWindow does not schedule a
        // second chain.
        removeCallbacks(mTickRunnable);
        // Aligns the next tick with the next whole second left.
        long delay = left % TICK == 0 ? TICK : left % TICK;
        // Example: 2350 ms left shows 3 and waits 350 ms; then 2000 ms left shows 2 and waits a
        // full 1000 ms.
        postDelayed(mTickRunnable, delay);
    }

    private void showTime(long totalSeconds) {
        TimeText timeText = new TimeText(totalSeconds);
        // The flag is set only around this setText, so these updates do not stop the countdown.
        mSelfUpdate = true;
        setText(timeText.getTimeText());
        mSelfUpdate = false;
    }

    private void stopTicking() {
        mCounting = false;
        if (mTickRunnable != null) {
            removeCallbacks(mTickRunnable);
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Also runs from the TextView constructor, before the fields above are set up.
        if (!mSelfUpdate) {
            stopTicking();
        }
        super.setText(text, type);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // mCounting stays true while detached. Reattaching resumes from the stored end, with the
        // time spent detached already counted.
        if (mCounting) {
            tick();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the pending tick is dropped; the countdown state stays for reattachment.
        if (mTickRunnable != null) {
            removeCallbacks(mTickRunnable);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Splits a number of seconds into hours, minutes and seconds for display.
     */
    private static class TimeText extends BaseCountdownTime {
        TimeText(long totalSeconds) {
            // Example: 3725 gives 01:02:05. Hours are not capped, so 360000 shows "100:00:00".
            hour = (int) (totalSeconds / 3600);
            minute = (int) (totalSeconds % 3600 / 60);
            second = (int) (totalSeconds % 60);
        }

        @Override
        String getTimeText() {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, second);
        }
    }
}
