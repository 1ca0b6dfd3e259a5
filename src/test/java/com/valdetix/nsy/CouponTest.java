/*
 * Checks the coupon screens against the coupons and users tables for user 1, counting coupons by
 * status: 0 is unused and 1 is used, while expired ones are read from their own tab. Exchange by
 * code and exchange by points each add one unused coupon. A repeated code or too few points is
 * refused with a toast and changes nothing. The points test restores the user's points in finally,
 * because the store outlives a single test.
 */
package com.valdetix.nsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.nsy.main.activity.ExchangeCouponActivity;
import com.valdetix.nsy.main.activity.MainActivity;
import com.valdetix.nsy.main.activity.MyCouponActivity;
import com.valdetix.nsy.main.activity.MyNsTicketActivity;
import com.valdetix.nsy.main.activity.NsTicketActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** My coupons (unused, used, expired), exchange by code and by points, NS tickets. */
public class CouponTest extends BackendTestBase {

    @Before
    public void signIn() {
        signInSeedUser();
    }

    /**
     * Counts user 1's coupons with the given status. Both fields go through String.valueOf, so
     * stored numbers and strings compare alike, and a missing field becomes the text null, which
     * matches no status.
     */
    private static long coupons(String status) {
        return backend.store().table("coupons").stream()
                .filter(c -> "1".equals(String.valueOf(c.get("userID"))) && status.equals(String.valueOf(c.get("status")))).count();
    }

    @Test
    public void myCouponsListEachStateAndExchangeByCodeRefreshesUnused() {
        MyCouponActivity screen = start(MyCouponActivity.class, null);
        RecyclerView unused = screen.findViewById(R.id.rv_unused_coupon);
        RecyclerView used = screen.findViewById(R.id.rv_used_coupon);
        // The lists show at most 10 coupons, so the expected count is capped; for example, 12
        // unused coupons give a list of 10.
        assertEquals(Math.min(10, coupons("0")), unused.getAdapter().getItemCount());
        assertEquals(Math.min(10, coupons("1")), used.getAdapter().getItemCount());
        assertTrue(shownText(unused).contains("满100.00元可用"));
        clickText(root(screen), "已过期");
        String expired = shownText(screen.findViewById(R.id.rv_over_time_coupon));
        assertTrue(expired, expired.contains("满80减8") && expired.contains("已过期"));
        // The exchange-by-code bar appears only on the unused tab.
        assertEquals(android.view.View.GONE, screen.findViewById(R.id.ll_exchange_coupon).getVisibility());
        clickText(root(screen), "未使用");
        assertEquals(android.view.View.VISIBLE, screen.findViewById(R.id.ll_exchange_coupon).getVisibility());

        EditText code = screen.findViewById(R.id.et_convert);
        screen.findViewById(R.id.tv_convert).performClick();
        assertEquals("请输入兑换码", ShadowToast.getTextOfLatestToast());
        // A wrong code is refused and left in the box so it can be corrected.
        code.setText("WRONG1");
        screen.findViewById(R.id.tv_convert).performClick();
        settle();
        assertEquals("兑换码无效", ShadowToast.getTextOfLatestToast());
        assertEquals("WRONG1", code.getText().toString());

        long before = coupons("0");
        // A valid code adds one unused coupon, clears the box and reloads the unused list.
        // Entering the same code again below is refused as already used.
        code.setText("NSCODE2024");
        screen.findViewById(R.id.tv_convert).performClick();
        settle();
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", code.getText().toString());
        assertEquals(before + 1, coupons("0"));
        assertEquals(Math.min(10, before + 1), unused.getAdapter().getItemCount());

        code.setText("NSCODE2024");
        screen.findViewById(R.id.tv_convert).performClick();
        settle();
        assertEquals("兑换码已使用", ShadowToast.getTextOfLatestToast());

        // The go-to-shop link in the unused list opens the main screen and closes this one.
        unused.findViewById(R.id.tv_go_to_shop).performClick();
        Intent shop = nextStarted();
        assertEquals(MainActivity.class.getName(), shop.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /**
     * Each tab's last row must be the coupon added here, and tapping it must neither start a
     * screen nor finish this one.
     */
    @Test
    public void clearCarCouponsWithoutALinkOpenNothingWhenTapped() {
        // clear-car coupons (type -1), one in each state; the list gives no coupon a link of its own
        for (String status : new String[] {"0", "1", "2"}) {
            Map<String, Object> c = new java.util.LinkedHashMap<>();
            // couponId is 88000 plus the status, giving 88000, 88001 and 88002, one id for each
            // status.
            c.put("couponId", 88000 + Integer.parseInt(status));
            c.put("userID", 1);
            c.put("couponName", "洗车券");
            c.put("status", status);
            c.put("type", "-1");
            c.put("endDate", "2027-01-31");
            c.put("backgroundImage", "https://img.example/car.png");
            backend.store().table("coupons").add(c);
        }
        MyCouponActivity screen = start(MyCouponActivity.class, null);
        String[] tabs = {"未使用", "已使用", "已过期"};
        int[] lists = {R.id.rv_unused_coupon, R.id.rv_used_coupon, R.id.rv_over_time_coupon};
        for (int i = 0; i < tabs.length; i++) {
            clickText(root(screen), tabs[i]);
            RecyclerView rv = screen.findViewById(lists[i]);
            // The added coupon is expected in the last row of each list, which the next line
            // checks.
            android.view.View row = row(rv, rv.getAdapter().getItemCount() - 1);
            assertTrue(shownText(row).contains("洗车券"));
            row.findViewById(R.id.rl_coupon).performClick();
        }
        // nextStarted gives null here because none of the taps started a screen.
        assertEquals(null, nextStarted());
        assertFalse(screen.isFinishing());
    }

    /**
     * Sets points to 150 for the run. put returns the previous value, which is written back in
     * finally even when an assertion fails.
     */
    @Test
    public void exchangeByPointsShowsTheRuleAndSpendsPoints() {
        Map<String, Object> user = storeRow("users", "userID", "1");
        Object points = user.put("points", "150");
        try {
            exchangeTwice(user);
        } finally {
            user.put("points", points);
        }
    }

    /**
     * Rule 1 costs 100 points for a 5.00 coupon, so 150 - 100 leaves 50. A second exchange with 50
     * points is refused, leaving the points and the screen unchanged.
     */
    private void exchangeTwice(Map<String, Object> user) {
        ExchangeCouponActivity screen = start(ExchangeCouponActivity.class, new Intent().putExtra("ruleId", "1"));
        String shown = shownText(root(screen));
        assertTrue(shown, shown.contains("5.00") && shown.contains("积分兑换5元券-100积分") && shown.contains("后过期"));
        long before = coupons("0");
        screen.findViewById(R.id.button_confirm_exchange).performClick();
        clickDialogOk();
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertEquals("50", user.get("points"));
        assertEquals(before + 1, coupons("0"));
        // A successful exchange opens my coupons and finishes the exchange screen.
        assertEquals(MyCouponActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(screen.isFinishing());

        screen = start(ExchangeCouponActivity.class, new Intent().putExtra("ruleId", "1"));
        screen.findViewById(R.id.button_confirm_exchange).performClick();
        clickDialogOk();
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
        assertEquals("50", user.get("points"));
        assertFalse(screen.isFinishing());
    }

    /**
     * My NS tickets shows a balance of 50, and its use-details link opens the records screen.
     * Closing the records screen also finishes the screen beneath it.
     */
    @Test
    public void nsTicketsShowDeductionAndItsRecordsThenCloseBoth() {
        MyNsTicketActivity mine = start(MyNsTicketActivity.class, openFromMyTab("纳思券", MyNsTicketActivity.class));
        assertEquals("50", ((TextView) mine.findViewById(R.id.tv_ns_ticket_number)).getText().toString());
        mine.findViewById(R.id.tv_use_details).performClick();
        Intent details = nextStarted();
        assertEquals(NsTicketActivity.class.getName(), details.getComponent().getClassName());
        NsTicketActivity records = start(NsTicketActivity.class, details);
        String shown = shownText(root(records));
        assertTrue(shown, shown.contains("购物赠送") && shown.contains("+50"));
        records.findViewById(R.id.tv_close_to_wo_de_fragment).performClick();
        // settle lets the close reach the screen beneath before both screens are checked.
        settle();
        assertTrue(records.isFinishing());
        assertTrue(mine.isFinishing());
    }
}
