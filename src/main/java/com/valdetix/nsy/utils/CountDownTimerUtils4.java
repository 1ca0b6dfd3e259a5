package com.valdetix.nsy.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Countdown for the "resend" label of the delete-account code screen: the seconds left are shown
 * in brackets and the label takes no clicks until the end.
 */
public class CountDownTimerUtils4 extends CountDownTimer {
    private TextView mTextView;

    /**
     * @param textView          The TextView
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {start()} until the countdown is done and onFinish() is called
     * @param countDownInterval The interval along the way to receive
     *                          onTick(long) callbacks
     */
    public CountDownTimerUtils4(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        // The label is disabled as well as made unclickable, both on every tick, so it locks only
        // once the first tick arrives.
        mTextView.setEnabled(false);
        // Integer division truncates, so 1999 ms left shows as 1s.
        mTextView.setText("重新发送(" + millisUntilFinished / 1000 + "s)");
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新发送");
        mTextView.setEnabled(true);
        mTextView.setClickable(true);
    }
}
