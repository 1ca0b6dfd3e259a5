// Stand-in for the Getui push SDK (com.igexin.sdk), which the registry doesn't serve. The push
// service is a host that isn't here: once the app registers its intent service, this hands it a
// client id (on the main thread, as the service would once connected), and deliverMessage hands
// it a pass-through message's payload, as the push server would (for tests).
package com.igexin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.igexin.sdk.message.GTTransmitMessage;

public class PushManager {

    /** The client id that the stand-in's push service hands out. */
    public static final String CLIENT_ID = "stand-in-client-id-0001";

    private static final PushManager INSTANCE = new PushManager();

    private Context context;
    private GTIntentService service;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Starts the app's intent service; it then receives the client id. */
    public void registerPushIntentService(Context context, Class<? extends GTIntentService> serviceClass) {
        try {
            service = serviceClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("push service could not start " + serviceClass, e);
        }
        final GTIntentService started = service;
        new Handler(Looper.getMainLooper()).post(() -> started.onReceiveClientId(this.context, CLIENT_ID));
    }

    /** Test-only: the push server sends a pass-through message; the app's service receives it on the main thread. */
    public void deliverMessage(byte[] payload) {
        final GTIntentService started = service;
        new Handler(Looper.getMainLooper()).post(() -> started.onReceiveMessageData(context, new GTTransmitMessage(payload)));
    }
}
