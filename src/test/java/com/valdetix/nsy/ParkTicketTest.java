/*
 * Checks the parking-ticket screens against a seeded backend store: usable and used-up tickets go
 * to separate lists, an exchange code adds a ticket and reloads the usable list, and a row opens
 * its use detail. The one test seeds tables with row, opens the list activity, finds the two list
 * fragments with find and reads what they show with rows. It then types into the exchange field
 * and follows a row's detail link into a second activity. Each insert locks the store object, the
 * same lock parkCar takes.
 */
package com.valdetix.nsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.backend.Store;
import com.valdetix.nsy.main.activity.MyCouponActivity;
import com.valdetix.nsy.main.activity.SmartParkStopCarTicketUseDetailActivity;
import com.valdetix.nsy.main.fragment.CanUseStopCarTicketFragment;
import com.valdetix.nsy.main.fragment.StopCarTicketFragment;
import com.valdetix.nsy.main.fragment.UsedStopCarTicketFragment;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;

/** My parking tickets (usable, used up), exchange by code, a ticket's use detail. */
public class ParkTicketTest extends ParkTestBase {

    /**
     * Builds one row from alternating key/value arguments and adds it to the named table. For
     * example, row("t", "a", 1, "b", 2) adds {a=1, b=2} in that order. An odd number of arguments
     * throws ArrayIndexOutOfBoundsException when it reaches the last key. The map that was added
     * is also returned.
     */
    private static Map<String, Object> row(String table, Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            r.put(String.valueOf(kv[i]), kv[i + 1]);
        }
        synchronized (backend.store()) {
            backend.store().table(table).add(r);
        }
        return r;
    }

    /**
     * Depth-first search over a fragment manager and, recursively, the child managers of added
     * fragments. It returns the first fragment of the given type, or null. Fragments that are not
     * added are not descended into, because asking an unattached fragment for its child manager
     * throws.
     */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> kind) {
        for (Fragment f : fm.getFragments()) {
            if (kind.isInstance(f)) {
                return kind.cast(f);
            }
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), kind) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /**
     * Joins the shown text of every adapter position in order. Here row(rv, i) is the RecyclerView
     * overload, not the table helper above, whose first parameter is a String.
     */
    private static String rows(RecyclerView rv) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            b.append(shownText(row(rv, i)));
        }
        return b.toString();
    }

    @Test
    public void ticketsListedExchangedByCodeAndTheirUseDetail() {
        signInAs(Store.SEED_AUTH_KEY);
        // Ticket 81001 (3 hours, status "0") is the one the usable list should show. Ticket 81002
        // (0 hours, status "1") should appear only in the used-up list.
        row("parkingTickets", "ticketId", 81001, "userID", 1, "hours", 3, "status", "0", "endDate", "2027-02-28");
        row("parkingTickets", "ticketId", 81002, "userID", 1, "hours", 0, "status", "1", "endDate", "2027-03-31");
        // This use record points at ticket 81001 by ticketId, and its plate, duration and lot are
        // checked on the detail screen at the end.
        row("parkingTicketUses", "useId", 1, "ticketId", 81001, "licensePlate", "粤B12345", "duration", "1小时",
                "parkingName", "翠湖花园停车场", "usedDate", "2026-12-01 10:00:00");
        // An unused code flagged for parking, for the exchange step below.
        row("couponCodes", "id", 1, "code", "PARK-I14", "couponName", "停车券1小时", "used", false, "parking", true);

        // the parking-ticket list, as the smart-parking adverts open it
        MyCouponActivity coupons = start(MyCouponActivity.class, new Intent().putExtra("flag", "open_stop_car_ticket_list"));
        FragmentManager fm = coupons.getSupportFragmentManager();
        // The two list fragments may be nested under a tab fragment, which is why find recurses.
        CanUseStopCarTicketFragment usable = find(fm, CanUseStopCarTicketFragment.class);
        UsedStopCarTicketFragment used = find(fm, UsedStopCarTicketFragment.class);
        RecyclerView rv = usable.getView().findViewById(R.id.rv_stop_car_ticket);
        String shown = rows(rv);
        assertTrue(shown, shown.contains("剩余时间：3小时\n2027-02-28过期"));
        shown = rows(used.getView().findViewById(R.id.rv_stop_car_ticket));
        // The used-up list must show the used-up ticket's expiry and none of the usable ticket's.
        assertTrue(shown, shown.contains("2027-03-31过期") && !shown.contains("2027-02-28"));
        // The count is taken before the exchange, so the +1 check proves the same list reloaded
        // with exactly one more row.
        int before = rv.getAdapter().getItemCount();

        // exchange: empty, unknown, then a good code; the usable list hears the message and reloads
        View tab = find(fm, StopCarTicketFragment.class).getView();
        click(tab.findViewById(R.id.tv_convert));
        assertEquals("请输入兑换码", toast());
        ((EditText) tab.findViewById(R.id.et_convert)).setText("NO-SUCH");
        click(tab.findViewById(R.id.tv_convert));
        assertEquals("兑换码无效", toast());
        ((EditText) tab.findViewById(R.id.et_convert)).setText("PARK-I14");
        click(tab.findViewById(R.id.tv_convert));
        assertEquals("兑换成功", toast());
        // A successful exchange also clears the input field.
        assertEquals("", ((EditText) tab.findViewById(R.id.et_convert)).getText().toString());
        assertEquals(before + 1, rv.getAdapter().getItemCount());

        // a ticket's use detail
        int at = -1;
        // The loop finds the seeded ticket by its expiry text rather than a fixed index, because
        // the list now also holds the exchanged ticket. It stops at the first match.
        for (int i = 0; i < rv.getAdapter().getItemCount() && at < 0; i++) {
            if (shownText(row(rv, i)).contains("2027-02-28")) {
                at = i;
            }
        }
        click(row(rv, at).findViewById(R.id.tv_check_look));
        // The intent the click started is passed to start, so the detail screen gets the same
        // extras the list put on it.
        Intent look = nextStarted();
        assertEquals(SmartParkStopCarTicketUseDetailActivity.class.getName(), look.getComponent().getClassName());
        SmartParkStopCarTicketUseDetailActivity detail = start(SmartParkStopCarTicketUseDetailActivity.class, look);
        shown = shownText(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("3小时") && shown.contains("2027-02-28过期") && shown.contains("粤B12345")
                && shown.contains("1小时") && shown.contains("翠湖花园停车场"));
    }
}
