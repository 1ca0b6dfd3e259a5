// Stand-in for SweetAlertDialog (com.cazaea.sweetalert): controls the spinner of a progress dialog.
package com.cazaea.sweetalert;

import android.content.res.ColorStateList;
import android.widget.ProgressBar;

public class ProgressHelper {
    private ProgressBar mProgressBar;
    private int mBarColor;

    void setProgressBar(ProgressBar progressBar) {
        mProgressBar = progressBar;
        apply();
    }

    public void setBarColor(int barColor) {
        mBarColor = barColor;
        apply();
    }

    private void apply() {
        // A colour of 0 (transparent) is never applied here, unlike the library's helper, which
        // takes any colour.
        if (mProgressBar != null && mBarColor != 0) {
            mProgressBar.setIndeterminateTintList(ColorStateList.valueOf(mBarColor));
        }
    }
}
