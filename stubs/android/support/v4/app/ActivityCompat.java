package android.support.v4.app;

import android.app.Activity;

/**
 * Stand-in for the old support library's ActivityCompat, which zxing-android-embedded 3.6.0 calls to
 * ask for the camera permission. The app uses androidx; this asks the platform.
 */
public class ActivityCompat {

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // No API-level check here; the support library falls back below API 23.
        activity.requestPermissions(permissions, requestCode);
    }
}
