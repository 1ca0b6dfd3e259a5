/*
 * Turns an edit text into a password field with a drawn eye toggle. init runs after the superclass
 * has applied the layout attributes. It forces a password input type when none is set, applies the
 * hidden state, and shows or removes the eye as the text changes. onTouchEvent flips
 * mPasswordVisible when a finger lifts over the icon. applyVisibility then swaps the
 * transformation method and the eye's open state together.
 */
package com.valdetix.nsy.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Password field with an eye icon at its right end: tapping the icon shows or hides the
 * password. The icon only appears while the field holds text; the password starts hidden.
 */
public class PasswordToggleEditText extends AppCompatEditText {

    private EyeDrawable mEyeDrawable;
    private boolean mPasswordVisible;

    public PasswordToggleEditText(Context context) {
        super(context);
        init();
    }

    public PasswordToggleEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PasswordToggleEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 20 dp truncated to whole pixels after adding 0.5; at density 2.75 this is (int) 55.5 =
        // 55 px.
        int size = (int) (20 * getResources().getDisplayMetrics().density + 0.5f);
        mEyeDrawable = new EyeDrawable(getCurrentTextColor());
        // setCompoundDrawablesRelative uses a drawable's existing bounds, so the bounds are set
        // here once; they also serve as the intrinsic size.
        mEyeDrawable.setBounds(0, 0, size, size);
        // A password input type from the layout (for example numberPassword) is kept.
        int variation = getInputType() & InputType.TYPE_MASK_VARIATION;
        if (variation != InputType.TYPE_TEXT_VARIATION_PASSWORD
                && variation != InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
                && variation != InputType.TYPE_NUMBER_VARIATION_PASSWORD) {
            // Any non-password type is replaced with plain text password.
            setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        applyVisibility();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateIcon();
            }
        });
        updateIcon();
    }

    private void applyVisibility() {
        // The cursor end is read before the transformation changes. It is restored only when it
        // still lies in 0..length; -1, meaning no cursor, is left alone.
        int selection = getSelectionEnd();
        setTransformationMethod(mPasswordVisible
                ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        mEyeDrawable.setOpen(mPasswordVisible);
        if (selection >= 0 && getText() != null && selection <= getText().length()) {
            setSelection(selection);
        }
    }

    private void updateIcon() {
        Drawable[] drawables = getCompoundDrawablesRelative();
        // The eye is shown only for non-empty text. Index 2 of the relative array is the end slot;
        // start, top and bottom are passed back unchanged.
        Drawable end = getText() != null && getText().length() > 0 ? mEyeDrawable : null;
        // Skips the setter when the end slot already holds the wanted drawable, as it does after
        // most keystrokes.
        if (drawables[2] != end) {
            setCompoundDrawablesRelative(drawables[0], drawables[1], end, drawables[3]);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the finger lifting is tested, and only while the eye is shown; down and move events
        // still reach the superclass.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] == mEyeDrawable) {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            int iconWidth = mEyeDrawable.getBounds().width() + getCompoundDrawablePadding();
            // The tap area is the icon plus the drawable padding on the end side. Example, left to
            // right: width 600, paddingRight 24, icon 55 and padding 8 accept taps at x >= 513.
            boolean onIcon = rtl
                    ? event.getX() <= getPaddingLeft() + iconWidth
                    : event.getX() >= getWidth() - getPaddingRight() - iconWidth;
            if (onIcon) {
                mPasswordVisible = !mPasswordVisible;
                applyVisibility();
                // Consuming the up event keeps the superclass from also handling this tap.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Eye outline with a pupil; crossed out by a slash while the password is hidden.
     */
    private static class EyeDrawable extends Drawable {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF mOval = new RectF();
        private boolean mOpen;

        EyeDrawable(int color) {
            // A text color of 0 is fully transparent and would hide the icon, so gray is used
            // instead.
            mPaint.setColor(color == 0 ? Color.GRAY : color);
            mPaint.setStyle(Paint.Style.STROKE);
        }

        void setOpen(boolean open) {
            mOpen = open;
            invalidateSelf();
        }

        @Override
        public void draw(Canvas canvas) {
            float w = getBounds().width();
            float h = getBounds().height();
            float left = getBounds().left;
            float top = getBounds().top;
            // Stroke width is a twelfth of the width, at least 1 px. The oval covers the middle
            // half of the height, and the pupil radius is 12 % of the height.
            mPaint.setStrokeWidth(Math.max(1f, w / 12));
            mOval.set(left + w * 0.05f, top + h * 0.25f, left + w * 0.95f, top + h * 0.75f);
            canvas.drawOval(mOval, mPaint);
            canvas.drawCircle(left + w / 2, top + h / 2, h * 0.12f, mPaint);
            if (!mOpen) {
                // The slash runs from lower left to upper right and is drawn only in the hidden
                // state.
                canvas.drawLine(left + w * 0.15f, top + h * 0.85f, left + w * 0.85f, top + h * 0.15f, mPaint);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }

        @Override
        public int getIntrinsicWidth() {
            // Intrinsic size follows the bounds set in init, so layout sees the same square.
            return getBounds().width();
        }

        @Override
        public int getIntrinsicHeight() {
            return getBounds().height();
        }
    }
}
