/*
 * Builds and posts a system notification from a push message and chooses where a tap leads.
 * sendNotification sets up the channel on Android O and later and styles the notification. It then
 * maps the type string to a target Intent, falling back to the app's launch Intent for unknown
 * types. The static counter random serves as both the notification id and the PendingIntent
 * request code, so successive notifications do not replace one another. Any exception during the
 * build is caught and printed, so that notification is dropped without a message to the user.
 */
package com.valdetix.nsy.main.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.main.activity.ClassesLinkShowActivity2;
import com.valdetix.nsy.main.activity.GoodsDetailTabScrollActivity;
import com.valdetix.nsy.main.activity.LoginActivity;
import com.valdetix.nsy.main.activity.MyBalanceActivity;
import com.valdetix.nsy.main.activity.MyCouponActivity;
import com.valdetix.nsy.main.activity.MyNsTicketActivity;
import com.valdetix.nsy.main.activity.MyPropertyFeeRoomListActivity;
import com.valdetix.nsy.main.activity.PlatformMainActivity;
import com.valdetix.nsy.main.activity.WebPageActivity;

public class NotificationUtils {
    private static final String TAG = "NotificationUtils";
    /**
     * Shared across all calls. It starts at 1, advances after each post and wraps to 0 at 999, so
     * ids run 1 to 998 and then 0 to 998.
     */
    private static int random = 1;
    private static NotificationUtils notificationUtils;

    /**
     * The context argument is unused. The first call creates the shared instance, and later calls
     * return it.
     */
    public static NotificationUtils getInstance(Context context) {
        if (null == notificationUtils) {
            notificationUtils = new NotificationUtils();
        }
        return notificationUtils;
    }

    public void sendNotification(Context context, final String title, final String text,
                                 String type, String url, String advertisementName) {

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        try {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            builder.setStyle(new NotificationCompat.BigTextStyle());

            //在Android O上，为了呈现出顶上横幅的显示效果，可以调用下面的代码
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel whose id already exists does nothing, so calling this for
                // every notification does not duplicate the channel or change its settings.
                NotificationChannel channel = new NotificationChannel("an_shun_id", "an_shun_desc", NotificationManager.IMPORTANCE_HIGH);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(channel);
                }
                builder.setChannelId("an_shun_id");
            }

            builder.setSmallIcon(R.mipmap.ns_app_logo);
            builder.setColor(Color.parseColor("#1164b2"));
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ns_app_logo));
            builder.setWhen(System.currentTimeMillis());
            builder.setAutoCancel(true);
            builder.setDefaults(Notification.DEFAULT_ALL);
            builder.setContentTitle(title);
            builder.setTicker(title);
            builder.setContentText(text);

            // Default target for unknown or missing types, and for url or activity types whose url
            // is # or contains javascript.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());

            // In the product and category branches, the url argument carries the product or
            // category id.
            if ("product".equals(type)) {
                intent = new Intent(context, GoodsDetailTabScrollActivity.class);
                intent.putExtra("productId", url);
            } else if ("category".equals(type)) {
                intent = new Intent(context, ClassesLinkShowActivity2.class);
                intent.putExtra("categoryId", url);
                intent.putExtra("advertisementName", advertisementName);
            } else if ("url".equals(type) || "activity".equals(type)) {
                if ("#".equals(url) || url.contains("javascript")) {
                    //do nothing
                } else {
                    intent = new Intent(context, WebPageActivity.class);
                    intent.putExtra("webUrl", url);
                    intent.putExtra("webTitle", advertisementName);
                }
            } else if ("coupon".equals(type)) {//代金券
                // Reward-type targets need a session, so a logged-out user is sent to
                // LoginActivity instead. Login state is read when the notification is built, not
                // when it is tapped.
                if (MyApplication.getApplication().isLogin()) {
                    intent = new Intent(context, MyCouponActivity.class);
                } else {
                    intent = new Intent(context, LoginActivity.class);
                }
            } else if ("parkingvoucher".equals(type)) {//停车券
                if (MyApplication.getApplication().isLogin()) {
                    intent = new Intent(context, MyCouponActivity.class);
                    //打开停车券列表标识
                    intent.putExtra("flag", "open_stop_car_ticket_list");
                } else {
                    intent = new Intent(context, LoginActivity.class);
                }
            } else if ("redenvelope".equals(type)) {//红包
                if (MyApplication.getApplication().isLogin()) {
                    intent = new Intent(context, MyBalanceActivity.class);
                } else {
                    intent = new Intent(context, LoginActivity.class);
                }
            } else if ("nacoupons".equals(type)) {
                if (MyApplication.getApplication().isLogin()) {
                    intent = new Intent(context, MyNsTicketActivity.class);
                } else {
                    intent = new Intent(context, LoginActivity.class);
                }
            } else if ("my_property".equals(type)) {//我的资产
                if (MyApplication.getApplication().isLogin()) {
                    intent = new Intent(context, MyPropertyFeeRoomListActivity.class);
                } else {
                    intent = new Intent(context, LoginActivity.class);
                }
            }else if("platform_home_page".equals(type)){//入住平台
                intent = new Intent(context, PlatformMainActivity.class);
                // CLEAR_TOP brings an existing PlatformMainActivity forward and finishes the
                // activities above it, instead of stacking a new copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }

            // Using the counter as the request code keeps PendingIntents distinct, because Android
            // treats intents that differ only in extras as the same one. With FLAG_UPDATE_CURRENT,
            // a shared code would overwrite an earlier notification's extras. After the wrap to 0
            // the codes repeat, and a new notification replaces the one with the same id.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, random, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(pendingIntent);
            notificationManager.notify(random, builder.build());
            random++;
            // For example, posting with id 998 leaves random at 999, which resets it to 0 for the
            // next call.
            if (random >= 999) {
                random = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
