/*
 * A FrameLayout that stops its parent from intercepting touches from ACTION_DOWN until ACTION_UP,
 * so its children receive the whole drag.
 */
package com.valdetix.nsy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MapViewFatherLayout extends FrameLayout {
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {


        // Only ACTION_UP lifts the block; ACTION_CANCEL and other actions leave the last request
        // in place.
        if (ev.getAction() == ev.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (ev.getAction() == ev.ACTION_UP) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }

        return super.dispatchTouchEvent(ev);
    }

    public MapViewFatherLayout(Context context) {
        super(context);
    }

    public MapViewFatherLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapViewFatherLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
