// Stand-in for AndroidSwipeLayout (com.daimajia.swipe): a frame whose last child (the surface) can
// be dragged left to uncover the first child (the bottom view, e.g. a delete button) at the right
// edge; released past half it stays open, otherwise it closes.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {

    public enum ShowMode {
        /** The bottom view lies still under the surface. */
        LayDown,
        /** The bottom view is pulled in together with the surface. */
        PullOut
    }

    private ShowMode mShowMode = ShowMode.PullOut;
    private boolean mSwipeEnabled = true;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private float mStartOffset;
    private boolean mDragging;
    /** Current surface shift, from -bottomWidth (open) to 0 (closed). */
    private float mOffset;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setShowMode(ShowMode mode) {
        mShowMode = mode;
        requestLayout();
    }

    public void setSwipeEnabled(boolean enabled) {
        mSwipeEnabled = enabled;
        if (!enabled) {
            close();
        }
    }

    public void close() {
        close(true);
    }

    public void close(boolean smooth) {
        // The smooth argument is ignored: the surface jumps closed at once. The library animates
        // the close when smooth is true.
        setOffset(0);
    }

    private View surface() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private View bottom() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View surface = surface();
        View bottomView = bottom();
        if (surface == null || bottomView == null) {
            return;
        }
        int width = right - left - getPaddingRight();
        int bottomWidth = bottomView.getMeasuredWidth();
        int l = mShowMode == ShowMode.PullOut ? width : width - bottomWidth;
        bottomView.layout(l, bottomView.getTop(), l + bottomWidth, bottomView.getBottom());
        applyOffset();
    }

    private void setOffset(float offset) {
        View bottomView = bottom();
        float min = bottomView == null ? 0 : -bottomView.getWidth();
        mOffset = Math.max(min, Math.min(0, offset));
        applyOffset();
    }

    private void applyOffset() {
        View surface = surface();
        View bottomView = bottom();
        if (surface != null) {
            surface.setTranslationX(mOffset);
        }
        if (bottomView != null) {
            bottomView.setTranslationX(mShowMode == ShowMode.PullOut ? mOffset : 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mSwipeEnabled || bottom() == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mStartOffset = mOffset;
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mSwipeEnabled || bottom() == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mStartOffset = mOffset;
                return true;
            case MotionEvent.ACTION_MOVE:
                mDragging = true;
                setOffset(mStartOffset + ev.getX() - mDownX);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    View bottomView = bottom();
                    boolean open = bottomView != null && -mOffset > bottomView.getWidth() / 2f;
                    setOffset(open ? -bottomView.getWidth() : 0);
                    mDragging = false;
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
