/*
 * Exercises the dining hall screens against the diningBookings table, where each row holds a user,
 * a day, a meal kind pId, an optional workMeals flag and a count. The assertions show that
 * etLanuch adds to pId 1 and etDining to pId 2. Days are computed relative to the current date.
 * Calendar cells are found by reading the calendar's private day grid, so a check on a day outside
 * the shown grid is skipped when its cell is null. Pickers and dialogs are answered by hand, and
 * their results flow back into the more-functions and home screens.
 */
package com.valdetix.nsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.haibin.calendarview.CalendarView;
import com.valdetix.nsy.main.activity.DiningHallChooseDateActivity;
import com.valdetix.nsy.main.activity.DiningHallHomeActivity;
import com.valdetix.nsy.main.activity.DiningHallMoreFunctionsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/** Dining hall: calendar, sign-up, cancel, retroactive, monthly and public orders. */
public class DiningHallTest extends BackendTestBase {

    /**
     * Shifts today by plus whole days of 86400000 ms and formats the result as yyyy-MM-dd in the
     * default time zone: day(0) is today and day(-1) is yesterday. Locale.ROOT keeps the digits
     * ASCII.
     */
    static String day(int plus) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(System.currentTimeMillis() + plus * 86400000L));
    }

    /** The stand-in calendar's cell for a day shown in the grid, or null. */
    static TextView cell(CalendarView calendar, String day) throws Exception {
        // The calendar keeps the dates of its shown grid in a private field, read here by
        // reflection, so renaming that field breaks every lookup.
        Field f = CalendarView.class.getDeclaredField("mCellDays");
        f.setAccessible(true);
        com.haibin.calendarview.Calendar[][] days = (com.haibin.calendarview.Calendar[][]) f.get(calendar);
        String[] p = day.split("-");
        for (int r = 0; r < days.length; r++) {
            // Each grid row holds 7 days, compared by year, month and day parsed from the
            // yyyy-MM-dd text.
            for (int c = 0; c < 7; c++) {
                com.haibin.calendarview.Calendar d = days[r][c];
                if (d.getYear() == Integer.parseInt(p[0]) && d.getMonth() == Integer.parseInt(p[1]) && d.getDay() == Integer.parseInt(p[2])) {
                    // Grid row r is the calendar's child r + 1, so child 0 is not a day row;
                    // within that row, child c is the cell.
                    return (TextView) ((android.view.ViewGroup) calendar.getChildAt(r + 1)).getChildAt(c);
                }
            }
        }
        // Returns null when the day is outside the shown grid, and callers treat that as nothing
        // to check.
        return null;
    }

    /**
     * Reads the fill colour of the cell's background, which must be a GradientDrawable. Callers
     * check for a missing background before calling this.
     */
    static int mark(TextView cell) {
        return ((GradientDrawable) cell.getBackground()).getColor().getDefaultColor();
    }

    /**
     * Sums count over user 1's bookings for one day, meal kind and workMeals value, so several
     * rows for the same day add up. A row with no workMeals counts as 0.
     */
    static int booked(String day, int pId, String workMeals) {
        int n = 0;
        for (Map<String, Object> b : backend.store().table("diningBookings")) {
            if ("1".equals(String.valueOf(b.get("userID"))) && day.equals(b.get("day")) && String.valueOf(pId).equals(String.valueOf(b.get("pId")))
                    && workMeals.equals(String.valueOf(b.getOrDefault("workMeals", "0")))) {
                n += ((Number) b.get("count")).intValue();
            }
        }
        return n;
    }

    /**
     * Tapping today opens a form for that day. Entering 2 and 1 books 2 under pId 1 and 1 under
     * pId 2, closes the form and paints today's cell blue.
     */
    @Test
    public void homeMarksBookedDaysAndSignsUpForTheTappedDay() throws Exception {
        signInSeedUser();
        DiningHallHomeActivity home = start(DiningHallHomeActivity.class, null);
        String shown = shownText(home.getWindow().getDecorView());
        assertTrue(shown, shown.contains("每日10点前可预订当天午餐"));
        assertTrue(shown, shown.contains("本月已订餐"));
        CalendarView calendar = home.findViewById(R.id.calendarView);
        // past days with meals are grey, today and later blue, days without meals unmarked
        assertTrue(cell(calendar, day(-1)) == null || mark(cell(calendar, day(-1))) == 0xFFAAAAAA);
        assertTrue(cell(calendar, day(3)) == null || cell(calendar, day(3)).getBackground() == null);
        home.findViewById(R.id.llWeekMenu).performClick();
        // The week-menu link opens a web page whose URL ends in dining/menu.
        assertTrue(nextStarted().getStringExtra("webUrl").endsWith("dining/menu"));

        cell(calendar, day(0)).performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View form = dialog.getWindow().getDecorView();
        assertTrue(shownText(form).contains(day(0)));
        ((EditText) form.findViewById(R.id.etLanuch)).setText("2");
        ((EditText) form.findViewById(R.id.etDining)).setText("1");
        form.findViewById(R.id.button_ok).performClick();
        settle();
        assertEquals("预订成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, booked(day(0), 1, "0"));
        assertEquals(1, booked(day(0), 2, "0"));
        assertFalse(dialog.isShowing());
        assertEquals(0xFF376EFF, mark(cell(calendar, day(0))));
    }

    @Test
    public void signUpFormRefusesEmptyOrNegativeCountsAndPastDays() throws Exception {
        signInSeedUser();
        DiningHallHomeActivity home = start(DiningHallHomeActivity.class, null);
        // Today's dinner count before the attempts, so the check afterwards shows that neither
        // attempt booked anything.
        int dinners = booked(day(0), 2, "0");
        home.findViewById(R.id.ivSubmitTodayOrder).performClick();
        settle();
        View form = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) form.findViewById(R.id.etLanuch)).setText("1");
        ((EditText) form.findViewById(R.id.etDining)).setText("");
        form.findViewById(R.id.button_ok).performClick();
        assertEquals("请输入正确的数量", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.etDining)).setText("-1");
        form.findViewById(R.id.button_ok).performClick();
        assertEquals("请输入正确的数量", ShadowToast.getTextOfLatestToast());
        assertEquals(dinners, booked(day(0), 2, "0"));

        // a past day: the form comes greyed, its button does not submit
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2100));
        ShadowDialog.getLatestDialog().dismiss();
        CalendarView calendar = home.findViewById(R.id.calendarView);
        // Near the start of a month day(-2) may not be in the grid, and the check is then skipped.
        if (cell(calendar, day(-2)) != null) {
            cell(calendar, day(-2)).performClick();
            settle();
            View past = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertTrue(shownText(past).contains(day(-2)));
            assertFalse(past.findViewById(R.id.button_ok).isClickable());
            assertFalse(past.findViewById(R.id.etLanuch).isEnabled());
        }
    }

    @Test
    public void cancelForAChosenDateLowersTheBookingAndRefreshesTheHome() throws Exception {
        signInSeedUser();
        DiningHallHomeActivity home = start(DiningHallHomeActivity.class, null);
        home.findViewById(R.id.llMoreFunctions).performClick();
        Intent more = nextStarted();
        DiningHallMoreFunctionsActivity screen = start(DiningHallMoreFunctionsActivity.class, more);
        screen.findViewById(R.id.rlCheckList).performClick();
        assertTrue(nextStarted().getStringExtra("webUrl").endsWith("dining/menu"));
        screen.findViewById(R.id.rlContactService).performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + backend.store().table("diningHall").get(0).get("tel"), dial.getDataString());
        assertFalse(screen.findViewById(R.id.etCancel11).isShown()); // a folded panel hides its fields
        screen.findViewById(R.id.rlCancelOrder).performClick();
        settle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llCancelOrderLayout).getVisibility());

        screen.findViewById(R.id.tvChooseCancelDate).performClick();
        // The picker is started for a result, and after a day is tapped its result is handed back
        // by hand.
        Intent choose = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(DiningHallChooseDateActivity.class.getName(), choose.getComponent().getClassName());
        DiningHallChooseDateActivity picker = start(DiningHallChooseDateActivity.class, choose);
        CalendarView pick = picker.findViewById(R.id.calendarView);
        // The picker colours days the same way as the home, and tomorrow is blue because it is
        // booked.
        assertTrue(cell(pick, day(-1)) == null || mark(cell(pick, day(-1))) == 0xFFAAAAAA);
        assertEquals(0xFF376EFF, mark(cell(pick, day(1))));
        cell(pick, day(1)).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(screen).receiveResult(choose, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        settle();
        assertTrue(((TextView) screen.findViewById(R.id.tvCancelDate)).getText().toString().startsWith(day(1)));
        assertEquals("1", ((EditText) screen.findViewById(R.id.etCancel11)).getText().toString());
        assertFalse(screen.findViewById(R.id.etCancel13).isEnabled());

        // An empty field is refused after the confirm dialog, and the booking stays at 1.
        type(screen, R.id.etCancel11, "");
        screen.findViewById(R.id.tvSubmitCancelOrder).performClick();
        confirmDialog();
        assertEquals("请正确填写数据", ShadowToast.getTextOfLatestToast());
        assertEquals(1, booked(day(1), 1, "0"));
        Thread.sleep(1100); // the submit button ignores taps within a second
        // 0 is accepted, and tomorrow's pId 1 booking drops from 1 to 0.
        type(screen, R.id.etCancel11, "0");
        screen.findViewById(R.id.tvSubmitCancelOrder).performClick();
        confirmDialog();
        assertEquals("已取消订餐", ShadowToast.getTextOfLatestToast());
        assertEquals(0, booked(day(1), 1, "0"));
        // the refresh event reached the home screen, which counts the bookings left
        String shown = shownText(home.getWindow().getDecorView());
        // Counts the booking rows of all users whose day starts with this month's yyyy-MM, the
        // figure the home's monthly text is expected to show. Each row counts once, whatever its
        // count.
        int inMonth = 0;
        for (Map<String, Object> b : backend.store().table("diningBookings")) {
            inMonth += String.valueOf(b.get("day")).startsWith(day(0).substring(0, 7)) ? 1 : 0;
        }
        assertTrue(shown, shown.contains("本月已订餐" + inMonth + "次"));
    }

    @Test
    public void retroactiveSignUpForYesterday() {
        signInSeedUser();
        DiningHallMoreFunctionsActivity screen = start(DiningHallMoreFunctionsActivity.class,
                new Intent().putExtra("opertion", "buqian_open"));
        assertTrue(((TextView) screen.findViewById(R.id.tvBuqianDate)).getText().toString().startsWith(day(-1)));
        assertEquals(String.valueOf(booked(day(-1), 1, "0")), ((EditText) screen.findViewById(R.id.etBuqian21)).getText().toString());
        type(screen, R.id.etBuqian21, "2");
        type(screen, R.id.etBuqian23, "1");
        screen.findViewById(R.id.tvEnsureBuqian).performClick();
        confirmDialog();
        assertEquals(2, booked(day(-1), 1, "0"));
        assertEquals(1, booked(day(-1), 2, "0"));
        confirmDialog(); // "补签成功" closes the screen
        assertTrue(screen.isFinishing());
    }

    @Test
    public void monthlySignUpSwitchesOnAndPublicOrderIsBookedApart() throws Exception {
        signInSeedUser();
        DiningHallHomeActivity home = start(DiningHallHomeActivity.class, null);
        home.findViewById(R.id.llPromptLayout).performClick();
        Intent moon = nextStarted();
        assertEquals("moon_open", moon.getStringExtra("opertion"));
        DiningHallMoreFunctionsActivity screen = start(DiningHallMoreFunctionsActivity.class, moon);
        assertEquals("未开启", ((TextView) screen.findViewById(R.id.tvMoonOrderIsOpen)).getText().toString());
        type(screen, R.id.etMoon31, "");
        screen.findViewById(R.id.tvEnsureMoonOrder).performClick();
        confirmDialog();
        assertEquals("请正确填写数据", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.etMoon31, "1");
        type(screen, R.id.etMoon32, "2");
        screen.findViewById(R.id.tvEnsureMoonOrder).performClick();
        confirmDialog();
        assertEquals("按月报名成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已开启", ((TextView) screen.findViewById(R.id.tvMoonOrderIsOpen)).getText().toString());
        assertEquals("2", ((EditText) screen.findViewById(R.id.etMoon32)).getText().toString());
        // the home's calendar, refreshed, marks the days of the month signed up for
        assertEquals(2, booked(day(2), 2, "0"));
        assertEquals(0xFF376EFF, mark(cell(home.findViewById(R.id.calendarView), day(2))));

        // A public order defaults to today. Its 3 lunches are stored with workMeals 1, so the
        // ordinary pId 1 count for today stays as it was.
        screen.findViewById(R.id.rlPublicOrder).performClick();
        settle();
        assertTrue(((TextView) screen.findViewById(R.id.tvPublicDate)).getText().toString().startsWith(day(0)));
        int lunches = booked(day(0), 1, "0");
        type(screen, R.id.etPublic1, "3");
        type(screen, R.id.etPublic2, "0");
        screen.findViewById(R.id.tvEnsurePublicOrder).performClick();
        confirmDialog();
        assertEquals(3, booked(day(0), 1, "1"));
        assertEquals(lunches, booked(day(0), 1, "0"));
    }

    @Test
    public void homeOffersRetroactiveSignUpForAMissedDayAndSendsNonEmployeesAway() {
        signInSeedUser();
        java.util.List<Map<String, Object>> rows = backend.store().table("diningBookings");
        java.util.List<Map<String, Object>> yesterday = new java.util.ArrayList<>();
        for (Map<String, Object> b : rows) {
            if (day(-1).equals(b.get("day"))) {
                yesterday.add(b);
            }
        }
        // The rows are removed from the live table list itself, so the home sees yesterday as
        // missed.
        rows.removeAll(yesterday);
        try {
            start(DiningHallHomeActivity.class, null);
            Dialog ask = ShadowDialog.getLatestDialog();
            assertTrue(ask.isShowing());
            confirmDialog();
            Intent retro = nextStarted();
            assertEquals(DiningHallMoreFunctionsActivity.class.getName(), retro.getComponent().getClassName());
            assertEquals("buqian_open", retro.getStringExtra("opertion"));
        } finally {
            rows.addAll(yesterday);
        }

        // Signs in as a second user with its own auth key, for whom opening the home starts the
        // apply page instead.
        signInAs("AK-SEED-13900000001");
        DiningHallHomeActivity home = start(DiningHallHomeActivity.class, null);
        Intent apply = nextStarted();
        assertEquals("com.valdetix.nsy.main.activity.WebPageActivity", apply.getComponent().getClassName());
        assertTrue(apply.getStringExtra("webUrl").endsWith("dining/apply"));
        assertTrue(home.isFinishing());
    }
}
