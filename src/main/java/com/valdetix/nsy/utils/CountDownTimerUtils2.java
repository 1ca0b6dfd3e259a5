package com.valdetix.nsy.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valdetix.nsy.R;

/**
 * Same countdown as CountDownTimerUtils, but it changes the text colour in place of the
 * background.
 */
public class CountDownTimerUtils2 extends CountDownTimer {
    private TextView mTextView;

    /**
     * @param textView          The TextView
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {start()} until the countdown is done and onFinish() is called
     * @param countDownInterval The interval along the way to receive
     *                          onTick(long) callbacks
     */
    public CountDownTimerUtils2(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);

        mTextView.setText(millisUntilFinished / 1000 + "s可重发");
        // The colour is set on every tick and onFinish never puts it back, so it stays after the
        // countdown ends.
        mTextView.setTextColor(ContextCompat.getColor(mTextView.getContext(),R.color.text_classes_link_sort_left_unselect));
    }

    @Override
    public void onFinish() {
        mTextView.setText("获取验证码");
        mTextView.setClickable(true);
    }
}
