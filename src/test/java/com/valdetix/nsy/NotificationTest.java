/*
 * Checks the push path under Robolectric. A JSON payload delivered through
 * PushManager.getInstance() makes the app post a notification, and tapping that notification's
 * content intent starts the screen chosen by the payload's dataType. tap clears the notification
 * manager first, then compares the posted title and text with the same payload parsed into
 * GetuiNotificationBean. It fires the PendingIntent and returns the intent that was started. The
 * client-id test only signs in and checks that PushManager.CLIENT_ID ends up both in MyApplication
 * and in the seeded user's row.
 */
package com.valdetix.nsy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.igexin.sdk.PushManager;
import com.valdetix.nsy.main.activity.ClassesLinkShowActivity2;
import com.valdetix.nsy.main.activity.GoodsDetailTabScrollActivity;
import com.valdetix.nsy.main.activity.LoginActivity;
import com.valdetix.nsy.main.activity.MyCouponActivity;
import com.valdetix.nsy.main.activity.SplashActivity;
import com.valdetix.nsy.main.activity.WebPageActivity;
import com.valdetix.nsy.model.GetuiNotificationBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Notifications: the push service (a host that isn't here, its stand-in PushManager) hands
 * the app's receiver a client id, which reaches the backend, and payloads, which it posts as
 * notifications; tapping one opens the screen its type names.
 */
public class NotificationTest extends BackendTestBase {

    /** Pushes the payload to the app's receiver and returns what tapping the notification starts. */
    private static Intent tap(String payload) throws PendingIntent.CanceledException {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Clearing first lets the size check count only this payload's notification when one test
        // calls tap several times.
        manager.cancelAll();
        // Parsed from the same JSON the app receives, so the expected title and content cannot
        // drift from the payload.
        GetuiNotificationBean push = JSONObject.parseObject(payload, GetuiNotificationBean.class);
        // Sent as UTF-8 bytes so the Chinese text survives; settle lets the app finish posting the
        // notification.
        PushManager.getInstance().deliverMessage(payload.getBytes(StandardCharsets.UTF_8));
        settle();
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        Notification latest = shown.get(0);
        assertEquals(push.getTitle(), shadowOf(latest).getContentTitle().toString());
        assertEquals(push.getContent(), shadowOf(latest).getContentText().toString());
        // Sending the PendingIntent starts its target, which nextStarted then returns.
        latest.contentIntent.send();
        return nextStarted();
    }

    @Test
    public void theClientIdThatThePushServiceHandsOutReachesTheBackend() {
        signInSeedUser();
        settle();
        // After sign-in and settle, the id must be in MyApplication's static field and stored on
        // the seeded user's row.
        assertEquals(PushManager.CLIENT_ID, MyApplication.clientId);
        assertEquals(PushManager.CLIENT_ID, seedUser().get("clientId"));
    }

    @Test
    public void pushedGoodsMessageOpensTheGoods() throws Exception {
        // A product payload passes relate1 on as the productId extra.
        Intent opened = tap("{\"title\":\"新品上架\",\"content\":\"红富士苹果到货\",\"dataType\":\"product\",\"relate1\":\"101\"}");
        assertEquals(GoodsDetailTabScrollActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("101", opened.getStringExtra("productId"));
    }

    @Test
    public void eachTypeOpensItsScreenAndAccountScreensNeedALogin() throws Exception {
        // A url payload passes relate1 as webUrl and relate2 as webTitle; a category payload
        // passes relate1 as categoryId and relate2 as advertisementName.
        Intent page = tap("{\"title\":\"活动\",\"content\":\"中秋活动\",\"dataType\":\"url\",\"relate1\":\"https://h5.example/act/1\",\"relate2\":\"中秋\"}");
        assertEquals(WebPageActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://h5.example/act/1", page.getStringExtra("webUrl"));
        assertEquals("中秋", page.getStringExtra("webTitle"));
        Intent category = tap("{\"title\":\"水果\",\"content\":\"当季水果\",\"dataType\":\"category\",\"relate1\":\"12\",\"relate2\":\"水果\"}");
        assertEquals(ClassesLinkShowActivity2.class.getName(), category.getComponent().getClassName());
        assertEquals("12", category.getStringExtra("categoryId"));
        assertEquals("水果", category.getStringExtra("advertisementName"));
        // a link of "#" and an unknown type open the app itself
        assertEquals(SplashActivity.class.getName(),
                tap("{\"title\":\"t\",\"content\":\"c\",\"dataType\":\"url\",\"relate1\":\"#\"}").getComponent().getClassName());
        assertEquals(SplashActivity.class.getName(),
                tap("{\"title\":\"t\",\"content\":\"c\",\"dataType\":\"other\"}").getComponent().getClassName());

        // Logged out, the coupon type leads to the login screen; after signing in again the same
        // payload opens the coupon list.
        MyApplication.getApplication().logout();
        assertEquals(LoginActivity.class.getName(),
                tap("{\"title\":\"券\",\"content\":\"领到优惠券\",\"dataType\":\"coupon\"}").getComponent().getClassName());
        signInSeedUser();
        assertEquals(MyCouponActivity.class.getName(),
                tap("{\"title\":\"券\",\"content\":\"领到优惠券\",\"dataType\":\"coupon\"}").getComponent().getClassName());
        // Only the flag extra is checked for the parking voucher type, not the target screen.
        Intent parking = tap("{\"title\":\"券\",\"content\":\"停车券\",\"dataType\":\"parkingvoucher\"}");
        assertEquals("open_stop_car_ticket_list", parking.getStringExtra("flag"));
    }
}
