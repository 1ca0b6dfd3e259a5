/*
 * Rounds the corners of an image view by clipping it to an outline, not by reshaping the bitmap.
 */
package com.valdetix.nsy.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose content is clipped to a rounded rectangle (goods pictures in the "you may like"
 * grids). The corner radius is CORNER_RADIUS_DP.
 */
public class NiceImageView extends AppCompatImageView {

    private static final int CORNER_RADIUS_DP = 5;

    public NiceImageView(Context context) {
        this(context, null);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NiceImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converts dp to pixels; for example, 5 dp at density 3 gives a 15 px radius.
        final float radius = CORNER_RADIUS_DP * context.getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The rectangle is taken from the view's current size each time the outline is
                // asked for.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Without clipping, the outline would only shape elevation shadows, not the drawn image.
        setClipToOutline(true);
    }
}
