package com.valdetix.nsy.utils;

import android.content.Context;
import android.view.ViewGroup;

/**
 * dp to px conversion by the screen density of the given Context.
 */
public class DensityUtil {

    private DensityUtil() {
    }

    /**
     * Rounds to the nearest pixel. The layout size constants MATCH_PARENT (-1) and WRAP_CONTENT (-2)
     * are returned unchanged, because callers pass them straight into LayoutParams.
     */
    public static int dip2px(Context context, float dpValue) {
        if (dpValue == ViewGroup.LayoutParams.MATCH_PARENT || dpValue == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return (int) dpValue;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds half away from zero: 10dp at density 2.75 gives 27.5 + 0.5 = 28, and -10dp gives
        // -28.
        return (int) (dpValue * scale + (dpValue >= 0 ? 0.5f : -0.5f));
    }
}
