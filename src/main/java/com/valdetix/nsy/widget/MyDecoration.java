/*
 * Spaces and paints a divider after each RecyclerView item. getItemOffsets adds the drawable's
 * intrinsic height below each item, or its intrinsic width to the right. onDraw hands off to
 * drawVertical or drawHorizontal by orientation. Each of these paints the same drawable into the
 * reserved strip of every attached child.
 */
package com.valdetix.nsy.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView divider drawn from a drawable resource after every item, the last one included.
 * orientation 1 (VERTICAL) draws horizontal lines below items, 0 (HORIZONTAL) vertical lines to
 * their right; the line thickness is the drawable's intrinsic height or width.
 */
public class MyDecoration extends RecyclerView.ItemDecoration {

    private static final int HORIZONTAL_LIST = RecyclerView.HORIZONTAL;
    private static final int VERTICAL_LIST = RecyclerView.VERTICAL;

    private final Drawable mDivider;
    private final int mOrientation;
    private final Rect mBounds = new Rect();

    public MyDecoration(Context context, int orientation, int drawableId) {
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation: " + orientation);
        }
        mOrientation = orientation;
        // The drawable is fetched once and shared by every child; its bounds are reset before each
        // draw.
        mDivider = ContextCompat.getDrawable(context, drawableId);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() == null || mDivider == null) {
            return;
        }
        if (mOrientation == VERTICAL_LIST) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    private void drawVertical(Canvas canvas, RecyclerView parent) {
        canvas.save();
        final int left = parent.getPaddingLeft();
        // The line runs across the list's padded content width, not the child's width.
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // One Rect is reused for every child, so a draw pass allocates nothing.
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            // The decorated bottom already includes the offset from getItemOffsets, so the line
            // fills that strip. Adding translationY keeps the line with the item during
            // animations. Example: bottom 400, translationY -3.6 (rounded to -4) and intrinsic
            // height 1 give top 395 and bottom 396.
            final int bottom = mBounds.bottom + Math.round(child.getTranslationY());
            final int top = bottom - mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
        canvas.restore();
    }

    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        canvas.save();
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            // Mirrors drawVertical on the x axis: the strip ends at the decorated right edge moved
            // by translationX, and is the drawable's intrinsic width wide.
            final int right = mBounds.right + Math.round(child.getTranslationX());
            final int left = right - mDivider.getIntrinsicWidth();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With no drawable, items get no extra space, which matches onDraw drawing nothing.
        if (mDivider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (mOrientation == VERTICAL_LIST) {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }
}
