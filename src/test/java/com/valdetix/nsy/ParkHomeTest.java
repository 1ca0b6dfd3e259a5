/*
 * Tests the smart-parking home screen against a freshly seeded backend. It covers the places-left
 * count and the advert dialog shown on opening, where each entry sends a signed-in or a signed-out
 * user, and that back must be pressed twice to close. It also checks that no dialog stays open
 * when the page is closed before its reply arrives or is destroyed with dialogs up. Screens are
 * started through the base class's helpers, and nextStarted reads, in order, the intents the app
 * asked to open.
 */
package com.valdetix.nsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.valdetix.backend.Store;
import com.valdetix.nsy.main.activity.LocationFindCarWebPageActivity;
import com.valdetix.nsy.main.activity.LoginActivity;
import com.valdetix.nsy.main.activity.MyCouponActivity;
import com.valdetix.nsy.main.activity.OrderParkActivity;
import com.valdetix.nsy.main.activity.PayCarMoneySearchCarsActivity;
import com.valdetix.nsy.main.activity.SmartParkActivity;
import com.valdetix.nsy.main.activity.SmartParkMyCarsActivity;
import com.valdetix.nsy.main.activity.SmartParkOrderRecordListActivity;

import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.CountDownLatch;

/** The smart-parking home (places left, advert popup, entries) and find my car. */
public class ParkHomeTest extends ParkTestBase {

    @Test
    public void homeShowsPlacesAndAdvertAndOpensItsEntries() {
        signInAs(Store.SEED_AUTH_KEY);
        SmartParkActivity home = start(SmartParkActivity.class, null);
        // The count is read as a number so that it can be compared with the count after a
        // reservation.
        int left = Integer.parseInt(((TextView) home.findViewById(R.id.tv_remains_park_position)).getText().toString());
        // The latest dialog after the home loads is its advert popup.
        Dialog advert = ShadowDialog.getLatestDialog();
        assertTrue(advert.isShowing());
        // the advert popup leads to the parking tickets
        advert.findViewById(R.id.iv_notifycation).performClick();
        assertTrue(!advert.isShowing());
        Intent tickets = nextStarted();
        assertEquals(MyCouponActivity.class.getName(), tickets.getComponent().getClassName());
        assertEquals("open_stop_car_ticket_list", tickets.getStringExtra("flag"));

        home.findViewById(R.id.ll_my_cars).performClick();
        assertEquals(SmartParkMyCarsActivity.class.getName(), nextStarted().getComponent().getClassName());
        // a reservation made from the home takes one of the places it shows
        home.findViewById(R.id.ll_order_stop_park).performClick();
        // The reservation screen is started from the intent the home asked for, with the extras as
        // the home gave them.
        OrderParkActivity order = start(OrderParkActivity.class, nextStarted());
        order.findViewById(R.id.tv_car_number).performClick();
        typePlate(0, "粤B12345");
        click(order.findViewById(R.id.tv_order_parking));
        assertEquals("预约成功", toast());
        // Takes off the screen that a successful reservation opens, so that later nextStarted
        // calls return the home's entries.
        nextStarted();
        // A second home loads its figures afresh from the backend, so one reservation takes one
        // place: 20 becomes 19.
        assertEquals(String.valueOf(left - 1), text(start(SmartParkActivity.class, null), R.id.tv_remains_park_position));
        // The remaining clicks are on the first home, which stays open.
        home.findViewById(R.id.ll_order_record).performClick();
        assertEquals(SmartParkOrderRecordListActivity.class.getName(), nextStarted().getComponent().getClassName());
        home.findViewById(R.id.ll_pay_money).performClick();
        assertEquals(PayCarMoneySearchCarsActivity.class.getName(), nextStarted().getComponent().getClassName());

        // find my car needs no sign-in: its web page opens with the page's title
        home.findViewById(R.id.ll_location_find_car).performClick();
        Intent find = nextStarted();
        assertEquals(LocationFindCarWebPageActivity.class.getName(), find.getComponent().getClassName());
        LocationFindCarWebPageActivity page = start(LocationFindCarWebPageActivity.class, find);
        assertTrue(shownText(page.getWindow().getDecorView()).contains("定位找车"));
        WebView web = page.findViewById(R.id.webpage_webview);
        // The find-my-car page loads exactly the webUrl extra that the home gave it.
        assertEquals(find.getStringExtra("webUrl"), shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void signedOutEntriesAskForSignInAndBackNeedsTwoPresses() {
        MyApplication.getApplication().logout();
        SmartParkActivity home = start(SmartParkActivity.class, null);
        home.findViewById(R.id.ll_my_cars).performClick();
        assertEquals("请登录后查看我的车辆", toast());
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login screen is told which screen sent the user, through the fromWhere extra.
        assertEquals("fromSmartParkActivity", login.getStringExtra("fromWhere"));
        home.findViewById(R.id.ll_order_stop_park).performClick();
        assertEquals("请登录后预约", toast());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        // the other-functions menu hides parking itself and sends a signed-out user to sign in
        home.findViewById(R.id.iv_select_other_function).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        // The other-functions menu opened from the parking home hides its own parking entry.
        assertEquals(android.view.View.GONE, menu.findViewById(R.id.tv_smart_park).getVisibility());
        menu.findViewById(R.id.tv_child_country).performClick();
        assertTrue(!menu.isShowing());
        Intent signIn = nextStarted();
        assertEquals(LoginActivity.class.getName(), signIn.getComponent().getClassName());
        assertEquals("fromOrdinaryPage", signIn.getStringExtra("fromWhere"));

        home.onBackPressed();
        // The first back press only warns with a toast; the second press finishes the home.
        assertEquals("再次点击关闭智慧停车", toast());
        assertTrue(!home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void aPageClosedBeforeItsReplyOrWithPopupsOpenLeavesNoPopupOpen() {
        signInAs(Store.SEED_AUTH_KEY);
        // the home data arrives only after the user has closed the page
        CountDownLatch closed = holdReplies();
        // Built directly, with requests held, so the home's data cannot arrive until after
        // finish() has been called.
        ActivityController<SmartParkActivity> early = Robolectric.buildActivity(SmartParkActivity.class).setup();
        early.get().finish();
        closed.countDown();
        settle();
        // Neither the advert nor any other dialog was shown for the page that was already closing.
        assertNull(ShadowDialog.getLatestDialog());
        // Pages built directly are not in the base class's list, so the test destroys them itself.
        early.pause().stop().destroy();

        // a page destroyed (turned, say) with its advert and its menu open closes both
        OkHttpUtils.initClient(backend.client());
        ActivityController<SmartParkActivity> page = Robolectric.buildActivity(SmartParkActivity.class).setup();
        settle();
        Dialog advert = ShadowDialog.getLatestDialog();
        assertTrue(advert.isShowing());
        page.get().findViewById(R.id.iv_select_other_function).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing());
        // Destroying the page, as a rotation would, must close both the advert and the menu.
        page.pause().stop().destroy();
        assertFalse(advert.isShowing());
        assertFalse(menu.isShowing());
    }
}
