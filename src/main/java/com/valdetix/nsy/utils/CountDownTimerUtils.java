package com.valdetix.nsy.utils;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.valdetix.nsy.R;

/**
 * Countdown that disables the given TextView and shows the seconds left until it can be used
 * again.
 */
public class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;

    /**
     * @param textView          The TextView
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {start()} until the countdown is done and onFinish() is called
     * @param countDownInterval The interval along the way to receive
     *                          onTick(long) callbacks
     */
    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);

        // Integer division truncates, so 59999 ms shows "59s"; the last tick under one second
        // shows "0s".
        mTextView.setText(millisUntilFinished / 1000 + "s可重发");
        mTextView.setBackgroundResource(R.drawable.postmsgbuttonborder_gray_bg);


        // Built from the text just set, so this must come after setText.
        SpannableString spannableString = new SpannableString(mTextView.getText().toString());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.WHITE);
        // Colours the first two characters white, which covers only two-digit counts; at 9 seconds
        // or less the "s" is coloured too.
        spannableString.setSpan(colorSpan, 0, 2,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextView.setText(spannableString);
    }

    @Override
    public void onFinish() {
        // Restores the label, clickability and black background that onTick changed.
        mTextView.setText("获取验证码");
        mTextView.setClickable(true);
        mTextView.setBackgroundResource(R.drawable.postmsgbuttonborder_black_bg);
    }
}
