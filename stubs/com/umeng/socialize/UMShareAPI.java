// Stand-in for UMeng share SDK (com.umeng.socialize): the per-app share manager. No share host app
// is present here, so there is no pending share to finish or release.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static UMShareAPI sInstance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    /** Would pass a share app's result back to the SDK; nothing is waiting for one here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Would free the share session of the activity; none is held here. */
    public void release() {
    }
}
