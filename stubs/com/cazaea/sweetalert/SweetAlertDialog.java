// Stand-in for SweetAlertDialog (com.cazaea.sweetalert): a dialog built in code with a title, a
// content text, a spinner for PROGRESS_TYPE and cancel/confirm buttons that close it.
package com.cazaea.sweetalert;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class SweetAlertDialog extends Dialog {
    public static final int WARNING_TYPE = 3;
    public static final int PROGRESS_TYPE = 5;

    private final int mAlertType;
    private final ProgressHelper mProgressHelper = new ProgressHelper();
    private String mTitleText;
    private String mContentText;
    private String mCancelText = "取消";
    private String mConfirmText = "确定";
    private boolean mShowCancel;

    private TextView mTitleView;
    private TextView mContentView;
    private TextView mCancelButton;
    private TextView mConfirmButton;

    public SweetAlertDialog(Context context, int alertType) {
        super(context);
        mAlertType = alertType;
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = dp(20);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        root.setBackground(bg);

        // Only PROGRESS_TYPE gets a graphic, a spinner. WARNING_TYPE shows no warning icon here,
        // unlike the library's dialog, which draws one.
        if (mAlertType == PROGRESS_TYPE) {
            ProgressBar progressBar = new ProgressBar(context);
            progressBar.setIndeterminate(true);
            root.addView(progressBar, new LinearLayout.LayoutParams(dp(48), dp(48)));
            mProgressHelper.setProgressBar(progressBar);
        }
        mTitleView = new TextView(context);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTitleView.setTextColor(Color.parseColor("#575757"));
        mTitleView.setGravity(Gravity.CENTER);
        root.addView(mTitleView);
        mContentView = new TextView(context);
        mContentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mContentView.setTextColor(Color.parseColor("#797979"));
        mContentView.setGravity(Gravity.CENTER);
        root.addView(mContentView);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.CENTER);
        mCancelButton = makeButton(Color.parseColor("#D0D0D0"));
        mConfirmButton = makeButton(Color.parseColor("#AEDEF4"));
        buttons.addView(mCancelButton);
        buttons.addView(mConfirmButton);
        root.addView(buttons);
        setContentView(root);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        applyTexts();
    }

    private TextView makeButton(int color) {
        TextView button = new TextView(getContext());
        button.setTextColor(Color.WHITE);
        button.setGravity(Gravity.CENTER);
        int pad = dp(10);
        button.setPadding(pad * 2, pad, pad * 2, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(color);
        bg.setCornerRadius(dp(5));
        button.setBackground(bg);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons only dismiss in this stub. The library's dialog calls a confirm or
                // cancel click listener set on it instead of closing, when one is given.
                dismiss();
            }
        });
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(dp(8), dp(16), dp(8), 0);
        button.setLayoutParams(lp);
        return button;
    }

    private void applyTexts() {
        if (mTitleView == null) {
            return;
        }
        mTitleView.setText(mTitleText);
        mTitleView.setVisibility(mTitleText == null ? View.GONE : View.VISIBLE);
        mContentView.setText(mContentText);
        mContentView.setVisibility(mContentText == null ? View.GONE : View.VISIBLE);
        boolean hasButtons = mAlertType != PROGRESS_TYPE;
        mConfirmButton.setText(mConfirmText);
        mConfirmButton.setVisibility(hasButtons ? View.VISIBLE : View.GONE);
        mCancelButton.setText(mCancelText);
        mCancelButton.setVisibility(hasButtons && mShowCancel ? View.VISIBLE : View.GONE);
    }

    public ProgressHelper getProgressHelper() {
        return mProgressHelper;
    }

    public SweetAlertDialog setTitleText(String text) {
        mTitleText = text;
        applyTexts();
        return this;
    }

    public SweetAlertDialog setContentText(String text) {
        mContentText = text;
        applyTexts();
        return this;
    }

    public SweetAlertDialog setCancelText(String text) {
        mCancelText = text;
        applyTexts();
        return this;
    }

    public SweetAlertDialog setConfirmText(String text) {
        mConfirmText = text;
        applyTexts();
        return this;
    }

    public SweetAlertDialog showCancelButton(boolean show) {
        mShowCancel = show;
        applyTexts();
        return this;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }
}
