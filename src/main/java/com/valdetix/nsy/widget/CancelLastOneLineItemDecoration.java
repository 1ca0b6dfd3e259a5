/*
 * Draws dividers between RecyclerView items and none after the item at the adapter's last
 * position. getItemOffsets reserves the divider's intrinsic height below each item, or its
 * intrinsic width to its right. onDraw paints the drawable into that strip. Both use isLastItem,
 * so the skipped item also gets no empty gap. A null divider, from a theme without listDivider,
 * turns off both the spacing and the drawing.
 */
package com.valdetix.nsy.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider like DividerItemDecoration, except that no divider follows the last item of the
 * adapter. The theme's list divider is used until setDrawable is called.
 */
public class CancelLastOneLineItemDecoration extends RecyclerView.ItemDecoration {

    private static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    private static final int VERTICAL = RecyclerView.VERTICAL;

    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private Drawable mDivider;
    private final int mOrientation;
    private final Rect mBounds = new Rect();

    /**
     * @param orientation RecyclerView.HORIZONTAL (0) or RecyclerView.VERTICAL (1)
     */
    public CancelLastOneLineItemDecoration(Context context, int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        }
        mOrientation = orientation;
        // The theme is read once, here; after this, only setDrawable changes mDivider.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        // TypedArray instances are pooled, so this one must be handed back right after use.
        a.recycle();
    }

    public void setDrawable(Drawable drawable) {
        if (drawable == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        mDivider = drawable;
    }

    private boolean isLastItem(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Works on adapter positions, not child indexes. A view being animated out reports -1,
        // which matches only when the adapter is empty (0 - 1 = -1).
        return adapter != null && position == adapter.getItemCount() - 1;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() == null || mDivider == null) {
            return;
        }
        c.save();
        final int childCount = parent.getChildCount();
        if (mOrientation == VERTICAL) {
            final int left = parent.getPaddingLeft();
            // The line spans the list's content width between its paddings, whatever the child's
            // own width.
            final int right = parent.getWidth() - parent.getPaddingRight();
            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                if (isLastItem(child, parent)) {
                    continue;
                }
                parent.getDecoratedBoundsWithMargins(child, mBounds);
                // mBounds.bottom already includes the gap reserved by getItemOffsets, so the line
                // fills that gap. Adding translationY makes the line follow the item while it
                // animates. Example: bounds bottom 300, translationY 10.4 and a 2 px divider give
                // bottom 310 and top 308.
                final int bottom = mBounds.bottom + Math.round(child.getTranslationY());
                final int top = bottom - mDivider.getIntrinsicHeight();
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        } else {
            final int top = parent.getPaddingTop();
            final int bottom = parent.getHeight() - parent.getPaddingBottom();
            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                if (isLastItem(child, parent)) {
                    continue;
                }
                parent.getDecoratedBoundsWithMargins(child, mBounds);
                // Same as the vertical case along x: the strip ends at the decorated right edge
                // plus the rounded translationX.
                final int right = mBounds.right + Math.round(child.getTranslationX());
                final int left = right - mDivider.getIntrinsicWidth();
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        }
        c.restore();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null || isLastItem(view, parent)) {
            // The last item gets a zero offset, so no gap is left where onDraw skips its line.
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (mOrientation == VERTICAL) {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }
}
