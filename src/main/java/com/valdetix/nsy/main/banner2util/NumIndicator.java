/*
 * Draws the banner's page counter as centred white text, such as "2/5", on a translucent rounded
 * box of fixed size. It reads the page count and current position from the base indicator's config
 * on each measure and draw. With one page or none it takes no space and draws nothing.
 */
package com.valdetix.nsy.main.banner2util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

/**
 * Banner indicator that shows the page number as text, for example "2/5", on a translucent dark
 * rounded background.
 */
public class NumIndicator extends BaseIndicator {

    /**
     * Box width, height and corner radius in pixels, fixed at construction from dp values.
     */
    private final int width;
    private final int height;
    private final int radius;
    private final RectF background = new RectF();

    public NumIndicator(Context context) {
        this(context, null);
    }

    public NumIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sizes are given in dp and converted with the screen density; at density 2.0 the text is
        // 24 px, the box 80×40 px and the radius 20 px.
        float density = context.getResources().getDisplayMetrics().density;
        mPaint.setTextSize(12 * density);
        mPaint.setTextAlign(Paint.Align.CENTER);
        width = (int) (40 * density);
        height = (int) (20 * density);
        radius = (int) (10 * density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        // Nothing to show for a single page.
        if (count <= 1) {
            // A zero size keeps the indicator from taking space when there is nothing to count.
            setMeasuredDimension(0, 0);
            return;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        mPaint.setColor(Color.parseColor("#70000000"));
        background.set(0, 0, width, height);
        canvas.drawRoundRect(background, radius, radius, mPaint);

        // The position is zero-based, so the third of five pages reads "3/5".
        String text = (config.getCurrentPosition() + 1) + "/" + count;
        mPaint.setColor(Color.WHITE);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // The baseline puts the text's vertical centre on the box centre: with height 40, ascent
        // -22 and descent 6, (ascent+descent)/2 is -8, so the baseline is 20 + 8 = 28.
        float baseline = height / 2f - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(text, width / 2f, baseline, mPaint);
    }
}
