// Stand-in for androidx.databinding.adapters.CompoundButtonBindingAdapter (data-binding runtime):
// the android:checked setter, which only touches the button when the state differs.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {

    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
