package com.valdetix.nsy.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels, read from the display metrics of the given Context.
 */
public class ScreenSizeUtils {

    private ScreenSizeUtils() {
    }

    /**
     * Read on every call, so the result follows the Context's current configuration.
     */
    public static int getScreenWidth(Context context) {
        // Pixels from the Context's resource metrics; width and height follow the current
        // orientation.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }
}
