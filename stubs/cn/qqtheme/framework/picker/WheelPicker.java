// Stand-in for AndroidPicker (cn.qqtheme.framework): base of the pickers. A dialog at the bottom of
// the screen with a cancel / title / submit bar above the picker's wheels (platform NumberPickers).
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.List;

public abstract class WheelPicker {
    protected final Activity activity;
    private final Dialog dialog;

    private CharSequence titleText = "";
    private int titleTextSize;
    private int cancelTextSize;
    private int submitTextSize;
    private int cancelTextColor = Color.BLACK;
    private int submitTextColor = Color.BLACK;
    private int backgroundColor = Color.WHITE;
    private int topPadding;
    private int contentLeftRight;
    private int contentTopBottom;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int animationStyle;

    protected int textSize = 16;
    protected int textColorFocus = Color.BLACK;
    protected boolean cycleDisable = true;
    protected boolean dividerVisible = true;
    protected boolean useWeight = true;

    private TextView titleView;

    protected WheelPicker(Activity activity) {
        this.activity = activity;
        this.dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
    }

    /** The wheels between the top bar and the bottom of the dialog. */
    protected abstract View makeCenterView();

    /** Called when submit is tapped, before the dialog closes. */
    protected abstract void onSubmit();

    public void show() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(backgroundColor);

        LinearLayout topBar = new LinearLayout(activity);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        topBar.setPadding(dp(10), topPadding, dp(10), topPadding);
        TextView cancel = barButton("取消", cancelTextColor, cancelTextSize);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        titleView.setText(titleText);
        titleView.setTextColor(Color.BLACK);
        if (titleTextSize > 0) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
        }
        TextView submit = barButton("确定", submitTextColor, submitTextSize);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmit();
                dismiss();
            }
        });
        topBar.addView(cancel);
        topBar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        topBar.addView(submit);
        root.addView(topBar);

        View center = makeCenterView();
        center.setPadding(dp(contentLeftRight), dp(contentTopBottom), dp(contentLeftRight), dp(contentTopBottom));
        root.addView(center, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                height == ViewGroup.LayoutParams.WRAP_CONTENT ? ViewGroup.LayoutParams.WRAP_CONTENT : 0,
                height == ViewGroup.LayoutParams.WRAP_CONTENT ? 0 : 1));

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, height);
            if (animationStyle != 0) {
                window.setWindowAnimations(animationStyle);
            }
        }
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    private TextView barButton(String text, int color, int size) {
        TextView button = new TextView(activity);
        button.setText(text);
        button.setTextColor(color);
        if (size > 0) {
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
        button.setPadding(dp(8), dp(8), dp(8), dp(8));
        return button;
    }

    /** A wheel showing labels, starting at selected. */
    protected NumberPicker makeWheel(List<String> labels, int selected) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Below Android 10 (API 29) the platform wheel has no setters for text colour, text size
        // or divider height, so textSize, textColorFocus and dividerVisible change nothing there.
        // The library's own wheel view applies these settings on every API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextColor(textColorFocus);
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                    activity.getResources().getDisplayMetrics()));
            if (!dividerVisible) {
                wheel.setSelectionDividerHeight(0);
            }
        }
        setWheelItems(wheel, labels, selected);
        return wheel;
    }

    /** Replaces the labels of wheel and selects selected (clamped). */
    protected void setWheelItems(NumberPicker wheel, List<String> labels, int selected) {
        String[] values = labels.isEmpty() ? new String[]{""} : labels.toArray(new String[0]);
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(values.length - 1);
        wheel.setDisplayedValues(values);
        wheel.setValue(Math.max(0, Math.min(selected, values.length - 1)));
        wheel.setWrapSelectorWheel(!cycleDisable);
    }

    protected LinearLayout.LayoutParams wheelParams() {
        return useWeight
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** A fixed label beside a wheel, or null when text is empty. */
    protected TextView makeLabel(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        TextView label = new TextView(activity);
        label.setText(text);
        label.setTextColor(textColorFocus);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        return label;
    }

    /** What a wheel shows for item: its getName() when it has one, else toString(). */
    protected static String itemName(Object item) {
        if (item == null) {
            return "";
        }
        if (item instanceof CharSequence) {
            return item.toString();
        }
        try {
            Method getName = item.getClass().getMethod("getName");
            if (getName.getReturnType() == String.class) {
                Object name = getName.invoke(item);
                return name == null ? "" : (String) name;
            }
        } catch (ReflectiveOperationException ignored) {
            // no getName(): fall back to toString()
        }
        return item.toString();
    }

    protected int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                activity.getResources().getDisplayMetrics());
    }

    // ---- looks ----

    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    public void setTitleText(CharSequence text) {
        titleText = text;
        if (titleView != null) {
            titleView.setText(text);
        }
    }

    public void setTitleTextSize(int size) {
        titleTextSize = size;
    }

    public void setTextSize(int size) {
        textSize = size;
    }

    /** Colour of the wheel text; the platform wheel draws the other rows in the same colour. */
    public void setTextColor(int focusColor, int normalColor) {
        textColorFocus = focusColor;
    }

    public void setCancelTextColor(int color) {
        cancelTextColor = color;
    }

    public void setSubmitTextColor(int color) {
        submitTextColor = color;
    }

    public void setCancelTextSize(int size) {
        cancelTextSize = size;
    }

    public void setSubmitTextSize(int size) {
        submitTextSize = size;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    /** Padding above and below the top bar, in pixels. */
    public void setTopPadding(int padding) {
        topPadding = padding;
    }

    /** Padding around the wheels, in dp. */
    public void setContentPadding(int leftRight, int topBottom) {
        contentLeftRight = leftRight;
        contentTopBottom = topBottom;
    }

    /** Row spacing of the wheels; the platform wheel keeps its own. */
    public void setLineSpaceMultiplier(float multiplier) {
    }

    /** True stops the wheels from wrapping around. */
    public void setCycleDisable(boolean disable) {
        cycleDisable = disable;
    }

    public void setDividerVisible(boolean visible) {
        dividerVisible = visible;
    }

    public void setUseWeight(boolean use) {
        useWeight = use;
    }

    public void setHeight(int heightPx) {
        height = heightPx;
    }

    public void setAnimationStyle(int style) {
        animationStyle = style;
    }
}
