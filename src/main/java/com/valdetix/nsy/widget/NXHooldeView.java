package com.valdetix.nsy.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

/**
 * "Add to cart" dot: a red circle that flies along a quadratic Bezier curve from the start point
 * to the end point (both in the coordinates of the view it is added to, normally the decor view)
 * and then removes itself from its parent.
 */
public class NXHooldeView extends View implements ValueAnimator.AnimatorUpdateListener {

    private static final long DURATION = 600L;
    private static final int RADIUS_DP = 8;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mRadius;
    private Point mStartPosition;
    private Point mEndPosition;
    /**
     * Where the dot is drawn now; null until the animation starts, so nothing shows before that.
     */
    private Point mCurrentPosition;

    public NXHooldeView(Context context) {
        this(context, null);
    }

    public NXHooldeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.RED);
        mPaint.setStyle(Paint.Style.FILL);
        // dp to px, rounded to the nearest pixel: 8 dp at density 2.75 gives 22.5 + 0.5, cast to
        // 22.
        mRadius = (int) (RADIUS_DP * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setStartPosition(Point startPosition) {
        // Callers pass a view's top-left corner; the dot's centre goes one radius inside it.
        mStartPosition = new Point(startPosition.x + mRadius, startPosition.y + mRadius);
    }

    public void setEndPosition(Point endPosition) {
        // The same one-radius shift as the start point, so both ends refer to the dot's centre.
        mEndPosition = new Point(endPosition.x + mRadius, endPosition.y + mRadius);
    }

    /**
     * Starts the flight; the control point sits above the start point, level with the higher of
     * the two ends, which gives an arc. Both positions must be set first.
     */
    public void startBeizerAnimation() {
        if (mStartPosition == null || mEndPosition == null) {
            // Without both ends the view removes itself at once instead of staying attached and
            // empty.
            removeFromParent();
            return;
        }
        // The control point is midway between the ends horizontally and 200 raw pixels above the
        // higher end. Example: start (100, 800) and end (500, 300) give a control point of (300,
        // 100).
        int controlX = (mStartPosition.x + mEndPosition.x) / 2;
        int controlY = Math.min(mStartPosition.y, mEndPosition.y) - 200;
        Point controlPoint = new Point(controlX, controlY);
        ValueAnimator animator = ValueAnimator.ofObject(new BezierEvaluator(controlPoint), mStartPosition, mEndPosition);
        animator.setDuration(DURATION);
        // The dot starts slowly and speeds up toward the end point.
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(this);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Animator calls onAnimationEnd after a cancel too, so the view is removed in both
                // cases.
                removeFromParent();
            }
        });
        animator.start();
    }

    private void removeFromParent() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The evaluator returns a new Point for each frame, so keeping the reference is enough.
        mCurrentPosition = (Point) animation.getAnimatedValue();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn before the first animation frame.
        if (mCurrentPosition != null) {
            canvas.drawCircle(mCurrentPosition.x, mCurrentPosition.y, mRadius, mPaint);
        }
    }

    /**
     * Point on the quadratic Bezier curve start -> control -> end at fraction t.
     */
    private static class BezierEvaluator implements TypeEvaluator<Point> {
        private final Point controlPoint;

        BezierEvaluator(Point controlPoint) {
            this.controlPoint = controlPoint;
        }

        @Override
        public Point evaluate(float t, Point startValue, Point endValue) {
            float u = 1 - t;
            // Example: at t = 0.5, x = 0.25 * start + 0.5 * control + 0.25 * end. For 100, 300 and
            // 500 that is 25 + 150 + 125 = 300. Values are truncated to int.
            int x = (int) (u * u * startValue.x + 2 * t * u * controlPoint.x + t * t * endValue.x);
            int y = (int) (u * u * startValue.y + 2 * t * u * controlPoint.y + t * t * endValue.y);
            return new Point(x, y);
        }
    }
}
