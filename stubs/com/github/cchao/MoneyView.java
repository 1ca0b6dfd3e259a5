// Stand-in for MoneyView (com.github.cchao): a text view for a price, shown as "¥" plus the amount,
// with the symbol and the decimals drawn smaller than the integer part.
package com.github.cchao;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.widget.TextView;

public class MoneyView extends TextView {
    private static final String PREFIX = "\u00a5";
    private static final float SMALL_PART = 0.7f;

    private String mMoneyText = "";

    public MoneyView(Context context) {
        this(context, null);
    }

    public MoneyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoneyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows money (for example "12.50") as "¥12.50".
     */
    public void setMoneyText(String money) {
        mMoneyText = money == null ? "" : money;
        String shown = PREFIX + mMoneyText;
        SpannableString text = new SpannableString(shown);
        text.setSpan(new RelativeSizeSpan(SMALL_PART), 0, PREFIX.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int dot = shown.indexOf('.');
        if (dot >= 0) {
            text.setSpan(new RelativeSizeSpan(SMALL_PART), dot, shown.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(text);
    }
}
