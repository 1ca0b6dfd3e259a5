// Stand-in for AndroidPicker (cn.qqtheme.framework): two or three linked wheels whose lists come
// from a Provider (the second list depends on the first choice, the third on the first two);
// submit reports the chosen items.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class LinkagePicker<Fst, Snd, Trd> extends WheelPicker {
    private final Provider<Fst, Snd, Trd> provider;
    private int selectedFirstIndex;
    private int selectedSecondIndex;
    private int selectedThirdIndex;
    private String firstLabel;
    private String secondLabel;
    private OnPickListener<Fst, Snd, Trd> onPickListener;

    private NumberPicker secondWheel;
    private NumberPicker thirdWheel;

    public LinkagePicker(Activity activity, Provider<Fst, Snd, Trd> provider) {
        super(activity);
        this.provider = provider;
    }

    public void setSelectedIndex(int firstIndex, int secondIndex) {
        selectedFirstIndex = firstIndex;
        selectedSecondIndex = secondIndex;
    }

    public void setLabel(String firstLabel, String secondLabel) {
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    public void setOnPickListener(OnPickListener<Fst, Snd, Trd> listener) {
        onPickListener = listener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);

        List<Fst> firstList = safe(provider.initFirstData());
        selectedFirstIndex = clamp(selectedFirstIndex, firstList.size());
        NumberPicker firstWheel = makeWheel(names(firstList), selectedFirstIndex);
        firstWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedFirstIndex = newVal;
                selectedSecondIndex = 0;
                selectedThirdIndex = 0;
                fillSecond();
            }
        });
        layout.addView(firstWheel, wheelParams());
        addLabel(layout, firstLabel);

        secondWheel = makeWheel(new ArrayList<String>(), 0);
        secondWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedSecondIndex = newVal;
                selectedThirdIndex = 0;
                fillThird();
            }
        });
        layout.addView(secondWheel, wheelParams());
        addLabel(layout, secondLabel);

        if (!provider.isOnlyTwo()) {
            thirdWheel = makeWheel(new ArrayList<String>(), 0);
            thirdWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    selectedThirdIndex = newVal;
                }
            });
            layout.addView(thirdWheel, wheelParams());
        }
        fillSecond();
        return layout;
    }

    private void fillSecond() {
        List<Snd> secondList = safe(provider.linkageSecondData(selectedFirstIndex));
        selectedSecondIndex = clamp(selectedSecondIndex, secondList.size());
        setWheelItems(secondWheel, names(secondList), selectedSecondIndex);
        fillThird();
    }

    private void fillThird() {
        if (thirdWheel == null) {
            return;
        }
        List<Trd> thirdList = safe(provider.linkageThirdData(selectedFirstIndex, selectedSecondIndex));
        selectedThirdIndex = clamp(selectedThirdIndex, thirdList.size());
        setWheelItems(thirdWheel, names(thirdList), selectedThirdIndex);
    }

    private void addLabel(LinearLayout layout, String text) {
        TextView label = makeLabel(text);
        if (label != null) {
            layout.addView(label);
        }
    }

    @Override
    protected void onSubmit() {
        if (onPickListener == null) {
            return;
        }
        List<Fst> firstList = safe(provider.initFirstData());
        Fst first = pick(firstList, selectedFirstIndex);
        Snd second = first == null ? null
                : pick(safe(provider.linkageSecondData(selectedFirstIndex)), selectedSecondIndex);
        Trd third = null;
        if (!provider.isOnlyTwo() && second != null) {
            third = pick(safe(provider.linkageThirdData(selectedFirstIndex, selectedSecondIndex)),
                    selectedThirdIndex);
        }
        onPickListener.onPicked(first, second, third);
    }

    private static <E> E pick(List<E> list, int index) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private static <E> List<E> safe(List<E> list) {
        return list == null ? new ArrayList<E>() : list;
    }

    private static List<String> names(List<?> list) {
        List<String> labels = new ArrayList<>();
        for (Object item : list) {
            labels.add(itemName(item));
        }
        return labels;
    }

    private static int clamp(int index, int size) {
        return Math.max(0, Math.min(index, size - 1));
    }

    /** Supplies the wheels' lists. */
    public interface Provider<Fst, Snd, Trd> {
        /** True hides the third wheel. */
        boolean isOnlyTwo();

        List<Fst> initFirstData();

        List<Snd> linkageSecondData(int firstIndex);

        List<Trd> linkageThirdData(int firstIndex, int secondIndex);
    }

    public interface OnPickListener<Fst, Snd, Trd> {
        void onPicked(Fst first, Snd second, Trd third);
    }
}
