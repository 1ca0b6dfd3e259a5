/*
 * Checks the children's park ticket screens against rows of the childMyTickets table, where the
 * Statrs value decides the tab a ticket falls in: 1 shows as usable, 2 as used with its
 * destruction time, and 3 as refunded. Setup puts ticket 90001 back to 1 and makes sure a used
 * ticket 90002 exists. list finds a tab's fragment and returns its laid-out list so rows can be
 * read and clicked. A refund moves 90001 to 3 and credits its 68.00 to the user's balance.
 */
package com.valdetix.nsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valdetix.backend.Store;
import com.valdetix.nsy.main.activity.ChildrenCountryMyTicketActivity;
import com.valdetix.nsy.main.activity.ChildrenCountryRefundSuccessActivity;
import com.valdetix.nsy.main.activity.ChildrenCountryTicketDetailActivity;
import com.valdetix.nsy.main.fragment.ChildrenCountryAllTicketFragment;
import com.valdetix.nsy.main.fragment.ChildrenCountryCanUseTicketFragment;
import com.valdetix.nsy.main.fragment.ChildrenCountryUsedTicketFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

/** Children's park: my tickets (all, usable, used), ticket detail with refund, refund success. */
public class ChildrenMyTicketTest extends BackendTestBase {

    /**
     * These are live store rows, so changes the app makes show up here and edits made by the test
     * reach the app.
     */
    private Map<String, Object> usable;
    private Map<String, Object> used;

    /**
     * The refund test leaves 90001 at 3, so setup resets it to 1. The used row is created only
     * when it is absent, so repeated setups on the shared store add it just once.
     */
    @Before
    public void tickets() {
        signInSeedUser();
        usable = storeRow("childMyTickets", "OrderID", "90001");
        usable.put("Statrs", "1");
        used = storeRow("childMyTickets", "OrderID", "90002");
        if (used == null) {
            // Copies the usable row so every other field matches, then overrides the id, order
            // code, name, status (2) and destruction time.
            used = new LinkedHashMap<>(usable);
            used.putAll(Map.of("VerID", 90002, "OrderID", "90002", "OrderCode", "ET90002", "ProductName", "亲子套票",
                    "Statrs", "2", "DestructionTime", "2026-12-01 10:00:00"));
            backend.store().table("childMyTickets").add(used);
        }
    }

    /**
     * All three tab fragments use the same list id, so the fragment is picked by class and its
     * list is laid out before rows are read. A tab whose fragment has not been created yet fails
     * with an AssertionError.
     */
    static <T extends Fragment> RecyclerView list(ChildrenCountryMyTicketActivity screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return laidOut((RecyclerView) f.getView().findViewById(R.id.rv_can_use_ticket), 4000);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Refunds the 68.00 usable ticket from its detail screen. Its status goes from 1 to 3 and the
     * balance grows by 68. After settling, the all tab shows the ticket as refunded and the usable
     * tab no longer lists it.
     */
    @Test
    public void refundAUsableTicketFromMyTickets() {
        Map<String, Object> user = storeRow("users", "authKey", Store.SEED_AUTH_KEY);
        // The balance is whatever earlier tests left, so the check below is relative: before + 68.
        double before = Double.parseDouble(String.valueOf(user.get("balance")));
        ChildrenCountryMyTicketActivity screen = start(ChildrenCountryMyTicketActivity.class, null);
        String canUse = shownText(list(screen, ChildrenCountryCanUseTicketFragment.class));
        assertTrue(canUse, canUse.contains("单人畅玩票") && !canUse.contains("亲子套票"));
        list(screen, ChildrenCountryCanUseTicketFragment.class).getLayoutManager().findViewByPosition(0)
                .findViewById(R.id.ll_ticket_into_detail).performClick();
        Intent toDetail = nextStarted();
        assertEquals("90001", toDetail.getStringExtra("orderId"));

        ChildrenCountryTicketDetailActivity detail = start(ChildrenCountryTicketDetailActivity.class, toDetail);
        assertEquals("门票详情", ((TextView) detail.findViewById(R.id.tv_ticket_detail_title)).getText().toString());
        assertEquals("¥68.00", ((TextView) detail.findViewById(R.id.tv_pay_total_amount)).getText().toString());
        detail.findViewById(R.id.tv_submit_refund).performClick();
        confirmDialog();
        assertEquals("退款成功", ShadowToast.getTextOfLatestToast());
        assertEquals("3", usable.get("Statrs"));
        assertEquals(before + 68, Double.parseDouble(String.valueOf(user.get("balance"))), 0.001);
        Intent success = nextStarted();
        assertEquals(ChildrenCountryRefundSuccessActivity.class.getName(), success.getComponent().getClassName());
        // settle lets the refund reach the tickets screen, which is still open, before its lists
        // are read again.
        settle();
        String all = shownText(list(screen, ChildrenCountryAllTicketFragment.class));
        assertTrue(all, all.contains("订单已退款"));
        assertFalse(shownText(list(screen, ChildrenCountryCanUseTicketFragment.class)).contains("单人畅玩票"));

        start(ChildrenCountryRefundSuccessActivity.class, success).findViewById(R.id.tv_to_check_my_ticket).performClick();
        assertEquals(ChildrenCountryMyTicketActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * With 90001 set to refunded, the used tab lists only 90002. That ticket's detail hides the
     * refund button and shows its use time. Tapping the refunded ticket in the all tab only shows
     * a toast.
     */
    @Test
    public void usedTicketShowsItsUseTimeWithoutRefundAndRefundedOneDoesNotOpen() {
        usable.put("Statrs", "3");
        ChildrenCountryMyTicketActivity screen = start(ChildrenCountryMyTicketActivity.class, null);
        ((ViewPager) screen.findViewById(R.id.viewpager_children_country_my_ticket)).setCurrentItem(2);
        settle();
        RecyclerView usedList = list(screen, ChildrenCountryUsedTicketFragment.class);
        String shown = shownText(usedList);
        assertTrue(shown, shown.contains("亲子套票") && !shown.contains("单人畅玩票"));
        usedList.getLayoutManager().findViewByPosition(0).findViewById(R.id.ll_ticket_into_detail).performClick();
        ChildrenCountryTicketDetailActivity detail = start(ChildrenCountryTicketDetailActivity.class, nextStarted());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_submit_refund).getVisibility());
        assertEquals("使用时间：2026-12-01 10:00:00", ((TextView) detail.findViewById(R.id.tv_ticket_used_time)).getText().toString());

        RecyclerView allList = list(screen, ChildrenCountryAllTicketFragment.class);
        // Scans the all list for the refunded ticket's row, since its position depends on what
        // else the table holds.
        for (int i = 0; i < allList.getAdapter().getItemCount(); i++) {
            View row = allList.getLayoutManager().findViewByPosition(i);
            if (shownText(row).contains("单人畅玩票")) {
                row.findViewById(R.id.ll_ticket_into_detail).performClick();
            }
        }
        assertEquals("订单已退款", ShadowToast.getTextOfLatestToast());
    }
}
