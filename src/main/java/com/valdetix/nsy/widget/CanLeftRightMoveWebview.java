/*
 * A WebView that decides during each drag whether its parent may intercept touches, keeping
 * horizontal drags for itself and handing vertical drags to the parent. dispatchTouchEvent keeps
 * the previous raw position in lastX and lastY between events, plus a mode flag that stays set
 * from the first horizontal step until the gesture ends.
 */
package com.valdetix.nsy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import java.util.Map;

/**
 * desc ：一个可以同时响应 左右 上下 滑动的webview
 */
public class CanLeftRightMoveWebview extends com.tencent.smtt.sdk.WebView {

    /**
     * 1 means no horizontal step seen yet in this gesture; 2 means one was seen, and it stays 2
     * until ACTION_UP or ACTION_CANCEL resets it.
     */
    private int mMoveFlag = 1;


    public CanLeftRightMoveWebview(Context context) {
        super(context);


    }

    public CanLeftRightMoveWebview(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CanLeftRightMoveWebview(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public CanLeftRightMoveWebview(Context context, AttributeSet attributeSet, int i, Map<String, Object> map, boolean b) {
        super(context, attributeSet, i, map, b);
    }

    public CanLeftRightMoveWebview(Context context, AttributeSet attributeSet, int i, boolean b) {
        super(context, attributeSet, i, b);
    }

    public CanLeftRightMoveWebview(Context context, boolean b) {
        super(context, b);
    }

    private int lastX, lastY;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {


        // Reset on every call, so the comparison below uses only the step since the previous
        // event, not the total drag.
        int dealtX = 0;
        int dealtY = 0;

        int crtX = (int) ev.getRawX();
        int crtY = (int) ev.getRawY();

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);//在down事件时禁止父容器拦截事件
                lastX = crtX;
                lastY = crtY;

                break;
            case MotionEvent.ACTION_MOVE:
                dealtX += Math.abs(crtX - lastX);//横向滑动绝对值
                dealtY += Math.abs(crtY - lastY);//纵向滑动绝对值

                Log.i("HomeFragment3", "dealtX:=" + dealtX);
                Log.i("HomeFragment3", "dealtY:=" + dealtY);


                // Ties count as horizontal: a step of 5 px across and 5 px down keeps the parent
                // from intercepting.
                if (dealtX >= dealtY) {
                    Log.i("HomeFragment3", "横着滑动");
                    // 这里是横向滑动
                    mMoveFlag = 2;
                    getParent().requestDisallowInterceptTouchEvent(true);//在横向滑动时禁止父容器拦截事件


                } else {
                    // Once horizontal, a mostly vertical step is dropped by returning false before
                    // the WebView sees it, and lastX and lastY are not updated, so the next step
                    // is measured from the older position.
                    if (mMoveFlag == 2) {
                        Log.i("HomeFragment3", "横着滑动过程中 竖着滑动");
                        // 当前是横向滑动,但是检测纵向偏移
                        return false;//横向滑动过程中不处理该事件
                    } else {
                        // 这里是纵向滑动
                        Log.i("HomeFragment3", "正常竖着滑动");
                        // Allows the parent to intercept the rest of this gesture.
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }


                lastX = crtX;
                lastY = crtY;
                break;
            case MotionEvent.ACTION_UP:
                mMoveFlag = 1;
                break;
            case MotionEvent.ACTION_CANCEL:
                mMoveFlag = 1;
                break;
            default:
                break;
        }

        // Every event not dropped above gets the normal WebView handling.
        return super.dispatchTouchEvent(ev);
    }
}
