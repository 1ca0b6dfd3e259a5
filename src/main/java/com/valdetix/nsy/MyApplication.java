package com.valdetix.nsy;

import android.app.Application;
import android.text.TextUtils;

import com.igexin.sdk.PushManager;
import com.valdetix.nsy.main.service.GetuiIntentService;
import com.valdetix.nsy.model.User;
import com.valdetix.nsy.utils.SpManager;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Application class named in the manifest. Holds the signed-in user (restored from SpManager on
 * start), sets up the shared OkHttp client used by every request and starts the push service.
 */
public class MyApplication extends Application {

    private static MyApplication application;

    /**
     * Push client id sent with some requests when nobody is signed in; null while no push service
     * has handed one out.
     */
    public static String clientId;
    /**
     * Address of the "my coupons" web page; callers open it only when it is non-empty.
     */
    public static String myCouponListUrl;
    /**
     * When true the web page screen drops its web cache before loading and tells the server.
     */
    public static boolean needClearCache;

    /**
     * Never null after onCreate: when nobody is signed in it is a User without authKey.
     */
    public User currentUser;

    public static MyApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so getApplication() returns this instance to everything started later in
        // onCreate.
        application = this;

        // Must run before SpManager.getInstance() is used on the next line.
        SpManager.init(this);
        currentUser = SpManager.getInstance().getUser();

        // 10 s connect, read and write timeouts, shared by every request made through OkHttpUtils.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                .readTimeout(10000L, TimeUnit.MILLISECONDS)
                .writeTimeout(10000L, TimeUnit.MILLISECONDS)
                .build();
        OkHttpUtils.initClient(okHttpClient);

        // The push SDK is initialised before GetuiIntentService is registered to receive its
        // callbacks.
        PushManager.getInstance().initialize(this);
        PushManager.getInstance().registerPushIntentService(this, GetuiIntentService.class);
    }

    /**
     * Signed in means the stored user carries an authKey.
     */
    public boolean isLogin() {
        return currentUser != null && !TextUtils.isEmpty(currentUser.getAuthKey());
    }

    /**
     * Stores the non-null fields of user and reloads currentUser from the store, so a partial
     * user (for example a fresh login response) merges with what was saved before.
     */
    public void updateUser(User user) {
        if (user == null) {
            return;
        }
        SpManager.getInstance().updateUser(user);
        currentUser = SpManager.getInstance().getUser();
    }

    /**
     * Forgets the signed-in user both in the store and in memory.
     */
    public void logout() {
        SpManager.getInstance().removeUser();
        // Reloaded from the store instead of set to null, so currentUser stays non-null as its
        // field comment promises.
        currentUser = SpManager.getInstance().getUser();
    }
}
