/*
 * Runs the parking reservation flow against the shared backend store. A reservation screen books a
 * place for a typed plate. The test then reads the park row and the record table straight from the
 * store to check the free-place count and each record's status. The record list's three tabs are
 * found by fragment class and read as plain text. Status values seen here are "0" for a
 * reservation in progress, "1" for finished and "2" for cancelled, and the newest record is taken
 * to be the last row of the table.
 */
package com.valdetix.nsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.backend.Store;
import com.valdetix.nsy.main.activity.OrderParkActivity;
import com.valdetix.nsy.main.activity.OrderParkSuccessActivity;
import com.valdetix.nsy.main.activity.SmartParkOrderRecordListActivity;
import com.valdetix.nsy.main.fragment.SmartParkOrderCancelRecordFragment;
import com.valdetix.nsy.main.fragment.SmartParkOrderFinishRecordFragment;
import com.valdetix.nsy.main.fragment.SmartParkOrderingRecordFragment;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Test;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/** Reserve a place, the success screen, the three record tabs, cancel, a hold running out. */
public class ParkReservationTest extends ParkTestBase {

    /** The park the reservation screen books (parkId 2). */
    private static Map<String, Object> park2() {
        // The tests write into this map with put and expect the screens to see the change, so it
        // is used as the live park row rather than a copy.
        return storeRow("parks", "parkId", 2);
    }

    private static int left() {
        // leftPlot is read through its string form and parsed as a double before truncating, so
        // both an integer 5 and a parsed number 5.0 yield 5.
        return (int) Double.parseDouble(String.valueOf(park2().get("leftPlot")));
    }

    /**
     * The newest reservation is assumed to be the last row, because the backend appends new
     * records to the table.
     */
    private static Map<String, Object> lastRecord() {
        List<Map<String, Object>> records = backend.store().table("parkRecords");
        return records.get(records.size() - 1);
    }

    /** Reserves for plate on the reservation screen; returns the screen. */
    private static OrderParkActivity reserve(String plate) {
        OrderParkActivity screen = start(OrderParkActivity.class, null);
        // Tapping the plate field first is what lets typePlate enter the characters before the
        // order button is pressed.
        screen.findViewById(R.id.tv_car_number).performClick();
        typePlate(0, plate);
        click(screen.findViewById(R.id.tv_order_parking));
        // The screen is returned even when the booking is refused, so callers can check that it
        // stayed open.
        return screen;
    }

    /**
     * Looks for the first attached fragment of the given class and returns all its visible text.
     * It returns null if no such tab exists, and callers then fail on contains.
     */
    private static String tab(SmartParkOrderRecordListActivity list, Class<? extends Fragment> kind) {
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f)) {
                return shownText(f.getView());
            }
        }
        return null;
    }

    @Test
    public void reserveSeeTheRecordAndCancelIt() {
        signInAs(Store.SEED_AUTH_KEY);
        // The count before booking lets both changes be checked exactly: with 5 free places,
        // booking leaves 4 and cancelling brings it back to 5.
        int before = left();
        OrderParkActivity screen = start(OrderParkActivity.class, null);
        String shown = shownText(screen.getWindow().getDecorView());
        // The whole screen text is passed as the failure message, so a missing phrase shows what
        // was actually on screen.
        assertTrue(shown, shown.contains("翠湖花园停车场") && shown.contains("剩余车位：" + before + "个") && shown.contains("预约成功后30分钟内"));
        screen.findViewById(R.id.iv_customer_service).performClick();
        // The customer-service icon starts a dial intent aimed at the park's telephone from the
        // store row.
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + park2().get("parkTelephone"), dial.getDataString());
        screen.findViewById(R.id.tv_car_number).performClick();
        typePlate(0, "粤B12345");
        click(screen.findViewById(R.id.tv_order_parking));
        assertEquals("预约成功", toast());
        assertTrue(screen.isFinishing());
        assertEquals(before - 1, left());
        // A fresh reservation is stored with status "0", which is what puts it in the in-progress
        // tab.
        assertEquals("0", lastRecord().get("status"));
        assertEquals("粤B12345", lastRecord().get("plateNo"));

        Intent success = nextStarted();
        assertEquals(OrderParkSuccessActivity.class.getName(), success.getComponent().getClassName());
        // Robolectric only records started intents, so the success screen is launched by hand with
        // the captured intent.
        OrderParkSuccessActivity done = start(OrderParkSuccessActivity.class, success);
        shown = shownText(done.getWindow().getDecorView());
        assertTrue(shown, shown.contains("预约时间：" + lastRecord().get("reserveTime")) && shown.contains("车位将为您保留30分钟，请尽快进场"));
        done.findViewById(R.id.tv_to_check_my_order).performClick();
        Intent records = nextStarted();
        assertEquals(SmartParkOrderRecordListActivity.class.getName(), records.getComponent().getClassName());

        SmartParkOrderRecordListActivity list = start(SmartParkOrderRecordListActivity.class, records);
        String ordering = tab(list, SmartParkOrderingRecordFragment.class);
        // The countdown starts from 30 minutes, so a few seconds after booking it reads 00:29:xx;
        // only that prefix is fixed, and the seconds are not checked.
        assertTrue(ordering, ordering.contains("粤B12345") && ordering.contains("00:29:"));
        assertTrue(tab(list, SmartParkOrderFinishRecordFragment.class).contains("翠湖花园停车场"));
        assertTrue(tab(list, SmartParkOrderCancelRecordFragment.class).contains("翠湖花园停车场"));

        // cancel from the reservations in progress
        Fragment orderingTab = list.getSupportFragmentManager().getFragments().get(0);
        RecyclerView rv = orderingTab.getView().findViewById(R.id.rv_order_record);
        // The adapter's last row is the reservation just made; clicking it asks for confirmation
        // before cancelling.
        click(row(rv, rv.getAdapter().getItemCount() - 1).findViewById(R.id.ll_order_park_record));
        confirmDialog();
        assertEquals("已取消预约", toast());
        assertEquals("2", lastRecord().get("status"));
        // Cancelling gives the place back, so the count returns to its value before booking.
        assertEquals(before, left());
        assertFalse(tab(list, SmartParkOrderingRecordFragment.class).contains("粤B12345"));
    }

    @Test
    public void finishedRecordsComeTenAPage() {
        signInAs(Store.SEED_AUTH_KEY);
        List<Map<String, Object>> records = backend.store().table("parkRecords");
        // The eleven extra finished records for user 1 are added while holding the store's
        // monitor.
        synchronized (backend.store()) {
            for (int i = 0; i < 11; i++) {
                Map<String, Object> r = new java.util.LinkedHashMap<>();
                r.put("recordId", 70000 + i);
                r.put("userID", 1);
                r.put("parkName", "翠湖花园停车场");
                r.put("plateNo", "粤E3000" + i);
                r.put("updateTime", "2026-12-0" + (i % 9 + 1) + " 10:00:00");
                r.put("status", "1");
                records.add(r);
            }
        }
        // The count includes the seeded finished rows for user 1 as well as the eleven added ones.
        // userID is compared through its string form, so rows holding it as a number still match.
        long finished = records.stream().filter(r -> "1".equals(String.valueOf(r.get("userID"))) && "1".equals(r.get("status"))).count();
        SmartParkOrderRecordListActivity list = start(SmartParkOrderRecordListActivity.class, null);
        Fragment tab = list.getSupportFragmentManager().getFragments().get(1);
        RecyclerView rv = tab.getView().findViewById(R.id.rv_order_record);
        // The first page of the finished tab holds ten rows.
        assertEquals(10, rv.getAdapter().getItemCount());
        SmartRefreshLayout refresh = tab.getView().findViewById(R.id.refresh_order_record);
        refresh.autoLoadmore();
        settle();
        // Load-more appends the next page of up to ten rows: with 13 finished records the list
        // grows to 13, and with 25 it stops at 20.
        assertEquals(Math.min(20, finished), rv.getAdapter().getItemCount());
        // the footer closes a second later; then a pull-down starts again from page 1
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        refresh.autoRefresh();
        settle();
        // Pull-down refresh replaces the list with page 1 again, so it drops back to ten rows.
        assertEquals(10, rv.getAdapter().getItemCount());
    }

    @Test
    public void aPageLoadedAfterAFailedFirstLoadIsShownInEachTab() {
        signInAs(Store.SEED_AUTH_KEY);
        List<Map<String, Object>> records = backend.store().table("parkRecords");
        synchronized (backend.store()) {
            for (int i = 0; i < 11; i++) {
                Map<String, Object> r = new java.util.LinkedHashMap<>();
                r.put("recordId", 71000 + i);
                r.put("userID", 1);
                r.put("parkName", "翠湖花园停车场");
                r.put("plateNo", "粤E4000" + i);
                r.put("updateTime", "2026-12-0" + (i % 9 + 1) + " 10:00:00");
                r.put("status", "1");
                records.add(r);
            }
        }
        long finished = records.stream().filter(r -> "1".equals(String.valueOf(r.get("userID"))) && "1".equals(r.get("status"))).count();
        // the network is down while the records open, and back when the user pulls to load more
        goOffline();
        SmartParkOrderRecordListActivity list = start(SmartParkOrderRecordListActivity.class, null);
        OkHttpUtils.initClient(backend.client());
        // Each of the three tabs is pulled up once and the queued work is run before the next one.
        for (int i = 0; i < 3; i++) { // in progress, finished, cancelled
            View tab = list.getSupportFragmentManager().getFragments().get(i).getView();
            ((SmartRefreshLayout) tab.findViewById(R.id.refresh_order_record)).autoLoadmore();
            settle();
        }
        RecyclerView rv = list.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.rv_order_record);
        // Load-more after the failed first load asks for page 2, which holds the rows after the
        // first ten. With 13 finished records, that shows 3 rows.
        assertEquals(finished - 10, rv.getAdapter().getItemCount());
        // Row 0 is the first record of page 2.
        assertTrue(shownText(row(rv, 0)).contains("翠湖花园停车场"));
    }

    @Test
    public void emptyPlateFullParkAndAHoldThatRunsOut() {
        signInAs(Store.SEED_AUTH_KEY);
        OrderParkActivity screen = start(OrderParkActivity.class, null);
        // Submitting with no plate is refused with a toast before any request is made.
        click(screen.findViewById(R.id.tv_order_parking));
        assertEquals("请输入车牌号后提交预约", toast());

        // A plate that is too short is rejected by the format check.
        reserve("粤B1");
        assertEquals("车牌号格式不正确", toast());

        Object places = park2().get("leftPlot");
        // With zero free places the booking is refused, and the screen stays open for another try.
        park2().put("leftPlot", 0);
        screen = reserve("粤B12345");
        assertEquals("车位已满", toast());
        assertFalse(screen.isFinishing());
        // The original value object is put back so the last assertion can compare against it with
        // equals.
        park2().put("leftPlot", places);

        // a hold of one second: the countdown ends, posts its message and every tab reloads
        reserve("粤B12345");
        // Moving heldUntil 1.5 s ahead leaves about one second of hold, so the countdown shows
        // 00:00:01.
        lastRecord().put("heldUntil", System.currentTimeMillis() + 1500);
        SmartParkOrderRecordListActivity list = start(SmartParkOrderRecordListActivity.class, null);
        String ordering = tab(list, SmartParkOrderingRecordFragment.class);
        assertTrue(ordering, ordering.contains("00:00:01"));
        try {
            // heldUntil was set from System.currentTimeMillis, so real time has to pass it; idling
            // the main looper afterwards runs the countdown ticks that were posted.
            Thread.sleep(1600);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        settle();
        // When the hold runs out the record becomes cancelled, it leaves the in-progress tab, and
        // the place is returned.
        assertEquals("2", lastRecord().get("status"));
        assertFalse(tab(list, SmartParkOrderingRecordFragment.class).contains("粤B12345"));
        assertEquals(places, park2().get("leftPlot"));
    }
}
