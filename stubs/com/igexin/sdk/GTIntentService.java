// Stand-in for the Getui push SDK: the service base class whose callbacks the push service calls.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends Service {

    /**
     * The real base class declares more callbacks, such as onReceiveOnlineState.
     */
    public abstract void onReceiveClientId(Context context, String clientid);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
