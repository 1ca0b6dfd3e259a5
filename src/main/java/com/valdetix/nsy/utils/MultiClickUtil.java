package com.valdetix.nsy.utils;

/**
 * Click filter shared by all screens. Despite its name, isFastClick returns true when the click may
 * go ahead, that is when at least MIN_CLICK_DELAY_TIME has passed since the last accepted click.
 */
public class MultiClickUtil {

    private static final long MIN_CLICK_DELAY_TIME = 1000L;
    /**
     * Time of the last accepted click; shared by every caller, so a click anywhere blocks clicks
     * elsewhere for the delay.
     */
    private static long lastClickTime;

    private MultiClickUtil() {
    }

    /**
     * synchronized because lastClickTime is static state that every caller shares.
     */
    public static synchronized boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        // lastClickTime starts at 0, so the first call always passes. Of clicks at t and t+999 ms,
        // only the first passes.
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            return true;
        }
        return false;
    }
}
