// Stand-in for AndroidPicker (cn.qqtheme.framework): two independent wheels of strings, each with
// optional labels before and after it; submit reports both chosen indexes.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class DoublePicker extends WheelPicker {
    private final List<String> firstData;
    private final List<String> secondData;
    private int selectedFirstIndex;
    private int selectedSecondIndex;
    private String firstPrefixLabel;
    private String firstSuffixLabel;
    private String secondPrefixLabel;
    private String secondSuffixLabel;
    private OnPickListener onPickListener;

    public DoublePicker(Activity activity, List<String> firstData, List<String> secondData) {
        super(activity);
        this.firstData = firstData == null ? new ArrayList<String>() : firstData;
        this.secondData = secondData == null ? new ArrayList<String>() : secondData;
    }

    public void setSelectedIndex(int firstIndex, int secondIndex) {
        selectedFirstIndex = firstIndex;
        selectedSecondIndex = secondIndex;
    }

    public void setFirstLabel(String prefix, String suffix) {
        firstPrefixLabel = prefix;
        firstSuffixLabel = suffix;
    }

    public void setSecondLabel(String prefix, String suffix) {
        secondPrefixLabel = prefix;
        secondSuffixLabel = suffix;
    }

    public void setOnPickListener(OnPickListener listener) {
        onPickListener = listener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        addLabel(layout, firstPrefixLabel);
        NumberPicker first = makeWheel(firstData, selectedFirstIndex);
        first.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedFirstIndex = newVal;
            }
        });
        layout.addView(first, wheelParams());
        addLabel(layout, firstSuffixLabel);
        addLabel(layout, secondPrefixLabel);
        NumberPicker second = makeWheel(secondData, selectedSecondIndex);
        second.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedSecondIndex = newVal;
            }
        });
        layout.addView(second, wheelParams());
        addLabel(layout, secondSuffixLabel);
        return layout;
    }

    private void addLabel(LinearLayout layout, String text) {
        TextView label = makeLabel(text);
        if (label != null) {
            layout.addView(label);
        }
    }

    @Override
    protected void onSubmit() {
        if (onPickListener != null) {
            onPickListener.onPicked(clamp(selectedFirstIndex, firstData.size()),
                    clamp(selectedSecondIndex, secondData.size()));
        }
    }

    private static int clamp(int index, int size) {
        return Math.max(0, Math.min(index, size - 1));
    }

    public interface OnPickListener {
        void onPicked(int selectedFirstIndex, int selectedSecondIndex);
    }
}
