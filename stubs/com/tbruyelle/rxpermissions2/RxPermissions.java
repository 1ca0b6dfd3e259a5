// Stand-in for RxPermissions 0.10 (com.tbruyelle.rxpermissions2): request() emits one Boolean, true
// when every permission is granted according to the platform's checkSelfPermission.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import io.reactivex.Observable;

public class RxPermissions {
    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        // This only checks current grants; unlike RxPermissions, it never shows the system
        // permission request.
        return Observable.fromCallable(() -> {
            for (String permission : permissions) {
                if (mActivity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        });
    }
}
