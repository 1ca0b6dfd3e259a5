package com.valdetix.nsy.utils;

import android.content.res.ColorStateList;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valdetix.nsy.R;

/**
 * Countdown for the "send code" label of the change-phone screens: while it runs the label is
 * not clickable and greyed; at the end the label and its original text colour come back.
 */
public class CountDownTimerUtils3 extends CountDownTimer {
    private TextView mTextView;
    /**
     * Colours the label had when the timer was made, put back by onFinish.
     */
    private ColorStateList mOriginalColors;

    /**
     * @param textView          The TextView
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {start()} until the countdown is done and onFinish() is called
     * @param countDownInterval The interval along the way to receive
     *                          onTick(long) callbacks
     */
    public CountDownTimerUtils3(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
        // The colours are captured here, not at start(), so a colour set on the label after
        // construction is lost at onFinish.
        mOriginalColors = textView.getTextColors();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The label stays clickable until the first onTick arrives.
        mTextView.setClickable(false);
        // Integer division truncates, so 59999 ms left shows as 59.
        mTextView.setText(millisUntilFinished / 1000 + "s后重新获取");
        mTextView.setTextColor(ContextCompat.getColor(mTextView.getContext(), R.color.text_classes_link_sort_left_unselect));
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取");
        mTextView.setClickable(true);
        mTextView.setTextColor(mOriginalColors);
    }
}
