package android.support.v4.content;

import android.content.Context;

/**
 * Stand-in for the old support library's ContextCompat, which zxing-android-embedded 3.6.0 calls to
 * check the camera permission. The app uses androidx; this asks the platform.
 */
public class ContextCompat {

    public static int checkSelfPermission(Context context, String permission) {
        // Uses the API 23 call only; the support library uses checkPermission, which works on
        // older releases.
        return context.checkSelfPermission(permission);
    }
}
