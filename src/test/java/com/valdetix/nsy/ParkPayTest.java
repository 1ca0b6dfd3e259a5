/*
 * Covers the paying side of parking: finding a plate through the suggestion screen, opening its
 * bill, choosing whether to spend a parking ticket, and paying by balance or WeChat. Parked cars
 * come from the base class's parkCar, tickets are pushed to the head of "parkingTickets", and
 * results are read from the bill's fields, the seed user's balance and the "orders" table. The
 * numbers checked bill 5.00 per hour and take one hour's price off per ticket hour. Each test
 * removes its parked car at the end so later tests see the "parked" table as before.
 */
package com.valdetix.nsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.backend.Store;
import com.valdetix.nsy.main.activity.PayCarMoneySearchCarsActivity;
import com.valdetix.nsy.main.activity.PayCarMoneySearchCarsThinkWordListActivity;
import com.valdetix.nsy.main.activity.SmartParkPayFeeActivity;
import com.valdetix.nsy.model.PayCarMoneySearchCarListResponse;
import com.valdetix.nsy.wxapi.SmartParkingWXPayEntryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Find the car, its bill with or without a parking ticket, pay by balance or WeChat. */
public class ParkPayTest extends ParkTestBase {

    /** Puts a usable parking ticket of hours in front of the user's others; returns it. */
    private static Map<String, Object> ticket(int userId, int hours) {
        Map<String, Object> t = new LinkedHashMap<>();
        // Ids grow with the table, e.g. with 3 tickets the new one gets 90003.
        t.put("ticketId", 90000 + backend.store().table("parkingTickets").size());
        t.put("userID", userId);
        t.put("ticketName", "停车券");
        t.put("hours", hours);
        // "0" is the usable state; paying with the ticket turns it into "1", as checked after
        // payment below.
        t.put("status", "0");
        t.put("endDate", "2027-01-31");
        synchronized (backend.store()) {
            // Index 0 puts this ticket first, so the bill picks it over older ones.
            backend.store().table("parkingTickets").add(0, t);
        }
        return t;
    }

    /** Opens the bill of plate from the search screen, through its suggestion screen. */
    private static SmartParkPayFeeActivity openBill(String typed, String plate) {
        PayCarMoneySearchCarsActivity search = start(PayCarMoneySearchCarsActivity.class, null);
        // Focusing the search field is what launches the suggestion screen.
        search.findViewById(R.id.et_search_activity_search).requestFocus();
        Intent ask = nextStarted();
        assertEquals(PayCarMoneySearchCarsThinkWordListActivity.class.getName(), ask.getComponent().getClassName());
        PayCarMoneySearchCarsThinkWordListActivity words = start(PayCarMoneySearchCarsThinkWordListActivity.class, ask);
        ((EditText) words.findViewById(R.id.et_search_activity_search)).setText(typed);
        // Lets the search started by the typed text come back before rows are read.
        settle();
        RecyclerView rv = words.findViewById(R.id.rv_car_number_think_word);
        assertTrue(shownText(row(rv, 0)).contains(plate));
        click(row(rv, 0).findViewById(R.id.ll_click));
        assertTrue(words.isFinishing());
        // The chosen row finishes the suggestion screen with RESULT_OK; Robolectric does not route
        // that result on its own, so it is handed to the search screen with receiveResult.
        assertEquals(Activity.RESULT_OK, shadowOf(words).getResultCode());
        shadowOf(search).receiveResult(ask, Activity.RESULT_OK, shadowOf(words).getResultIntent());
        settle();
        RecyclerView found = search.findViewById(R.id.rv_goods);
        assertTrue(shownText(row(found, 0)).contains(plate));
        // A tap on the found car opens its bill, which is returned already started.
        click(row(found, 0).findViewById(R.id.ll_click));
        Intent bill = nextStarted();
        assertEquals(SmartParkPayFeeActivity.class.getName(), bill.getComponent().getClassName());
        return start(SmartParkPayFeeActivity.class, bill);
    }

    private static void chooseTicket(SmartParkPayFeeActivity bill, boolean use) {
        click(bill.findViewById(R.id.tv_can_use_discounts));
        // The ticket dialog has one row for using it and one for not.
        click(ShadowDialog.getLatestDialog().findViewById(use ? R.id.rl_use_discounts : R.id.rl_dont_use_discounts));
    }

    @Test
    public void findTheCarUseATicketAndPayTheRestFromTheBalance() {
        signInAs(Store.SEED_AUTH_KEY);
        Map<String, Object> car = parkCar("粤C10001", 3);
        Map<String, Object> t = ticket(1, 1);
        SmartParkPayFeeActivity bill = openBill("C10001", "粤C10001");
        String shown = shownText(bill);
        // 3 hours at 5 yuan, one hour off with the ticket
        assertTrue(shown, shown.contains("粤C10001") && shown.contains("3小时") && shown.contains("15.00") && shown.contains("免费停车券"));
        // One ticket hour at 5.00 gives 5.00 off, so 15.00 − 5.00 leaves 10.00 to pay.
        assertEquals("5.00", text(bill, R.id.tv_discounts_price));
        assertEquals("10.00", text(bill, R.id.tv_need_pay_fee));
        // Declining the ticket drops the discount to 0.00 and the full 15.00 is due; choosing it
        // again restores 10.00.
        chooseTicket(bill, false);
        assertEquals("0.00", text(bill, R.id.tv_discounts_price));
        assertEquals("15.00", text(bill, R.id.tv_need_pay_fee));
        chooseTicket(bill, true);
        assertEquals("10.00", text(bill, R.id.tv_need_pay_fee));

        click(bill.findViewById(R.id.button_go_to_pay));
        // Confirming the payment spends the ticket before the payment screen opens.
        confirmDialog();
        assertEquals("1", t.get("status"));
        Intent pay = nextStarted();
        assertEquals(SmartParkingWXPayEntryActivity.class.getName(), pay.getComponent().getClassName());
        SmartParkingWXPayEntryActivity payScreen = start(SmartParkingWXPayEntryActivity.class, pay);
        assertTrue(shownText(payScreen).contains("¥10.00"));
        // Read before paying so the deduction can be checked as exactly 10.
        double balance = Double.parseDouble(String.valueOf(seedUser().get("balance")));
        click(payScreen.findViewById(R.id.rl_balance_pay));
        click(payScreen.findViewById(R.id.btn_confirm_pay));
        confirmDialog();
        assertEquals("支付成功", toast());
        assertTrue(payScreen.isFinishing());
        assertEquals(balance - 10, Double.parseDouble(String.valueOf(seedUser().get("balance"))), 0.001);
        // the bill screen hears "smart_parking_pay_success": it reloads (nothing left to pay) and says so
        Dialog paid = ShadowDialog.getLatestDialog();
        assertTrue(paid.isShowing());
        assertTrue(shownText(paid.getWindow().getDecorView()).contains("停车费用已支付成功"));
        // With the amount paid the reloaded bill has 0.00 due.
        assertEquals("0.00", text(bill, R.id.tv_need_pay_fee));
        backend.store().table("parked").remove(car);
    }

    @Test
    public void weChatStaysUnpaidAndNoMethodOrNoMoneyIsRefused() {
        signInAs(Store.SEED_AUTH_KEY);
        Map<String, Object> car = parkCar("粤C10002", 2);
        // Opens the bill directly with the search result bean instead of going through the search
        // screens.
        Intent bill = new Intent().putExtra("payCarMoneySearchCarBean", bean("粤C10002", car));
        SmartParkPayFeeActivity fee = start(SmartParkPayFeeActivity.class, bill);
        // No ticket, so 2 hours at 5.00 comes to 10.00.
        chooseTicket(fee, false);
        click(fee.findViewById(R.id.button_go_to_pay));
        confirmDialog();
        Intent pay = nextStarted();
        SmartParkingWXPayEntryActivity payScreen = start(SmartParkingWXPayEntryActivity.class, pay);
        assertTrue(shownText(payScreen).contains("¥10.00"));
        click(payScreen.findViewById(R.id.btn_confirm_pay));
        // Confirming with no method chosen is refused before any request.
        assertEquals("请选择支付方式后再付款", toast());

        Object balance = seedUser().get("balance");
        // 5.00 is below the 10.00 due, so the balance payment is refused and the screen stays
        // open; the old balance is then put back.
        seedUser().put("balance", "5.00");
        click(payScreen.findViewById(R.id.rl_balance_pay));
        click(payScreen.findViewById(R.id.btn_confirm_pay));
        confirmDialog();
        assertEquals("余额不足", toast());
        assertFalse(payScreen.isFinishing());
        seedUser().put("balance", balance);

        click(payScreen.findViewById(R.id.rl_wx_pay));
        click(payScreen.findViewById(R.id.btn_confirm_pay));
        confirmDialog();
        // WeChat cannot be used here, so only the warning toast shows, but the order has already
        // been created.
        assertEquals("请确保已经安装最新版本微信,否则无法使用微信支付", toast());
        List<Map<String, Object>> orders = backend.store().table("orders");
        // The newest order is the one this payment created; its park id is "P-" followed by the
        // plate and it stays unpaid.
        Map<String, Object> order = orders.get(orders.size() - 1);
        assertEquals("P-粤C10002", order.get("parkUuid"));
        assertEquals(false, order.get("paid"));
        backend.store().table("parked").remove(car);
    }

    @Test
    public void aTicketThatCoversTheStayNeedsNoPaymentAndAUserWithoutTicketsSeesNone() {
        signInAs(Store.SEED_AUTH_KEY);
        Map<String, Object> car = parkCar("粤C10003", 1);
        // A 2-hour ticket covers the 1-hour stay, leaving nothing to pay.
        ticket(1, 2);
        SmartParkPayFeeActivity fee = start(SmartParkPayFeeActivity.class,
                new Intent().putExtra("payCarMoneySearchCarBean", bean("粤C10003", car)));
        click(fee.findViewById(R.id.button_go_to_pay));
        confirmDialog();
        // No payment screen starts; a dialog says the fee was covered instead.
        assertNull(nextStarted());
        assertTrue(dialogText().contains("停车费已抵扣，无需支付"));
        assertEquals("0.00", text(fee, R.id.tv_need_pay_fee));

        // The other seeded account has no tickets, so the ticket field shows "无" and cannot be
        // tapped.
        signInAs("AK-SEED-13900000001");
        fee = start(SmartParkPayFeeActivity.class, new Intent().putExtra("payCarMoneySearchCarBean", bean("粤C10003", car)));
        assertEquals("无", text(fee, R.id.tv_can_use_discounts));
        assertFalse(fee.findViewById(R.id.tv_can_use_discounts).isClickable());
        backend.store().table("parked").remove(car);
    }

    @Test
    public void suggestionsAskForAWordAndATypedPlateGoesBackAsIs() {
        signInAs(Store.SEED_AUTH_KEY);
        PayCarMoneySearchCarsThinkWordListActivity words = start(PayCarMoneySearchCarsThinkWordListActivity.class, null);
        EditText et = words.findViewById(R.id.et_search_activity_search);
        et.setText("Z");
        settle();
        // Clearing text that was there already prompts for a keyword, and so does the search key
        // on the empty field.
        et.setText("");
        assertEquals("请输入搜索关键词", toast());
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索关键词", toast());
        assertFalse(words.isFinishing());
        et.setText("粤Z99999");
        settle();
        // A plate with no matching suggestion goes back as typed with no park id.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(words.isFinishing());
        PayCarMoneySearchCarListResponse.ResultBean.PayCarMoneySearchCarBean back =
                (PayCarMoneySearchCarListResponse.ResultBean.PayCarMoneySearchCarBean) shadowOf(words).getResultIntent().getSerializableExtra("payCarMoneySearchCarBean");
        assertEquals("粤Z99999", back.getPlateNo());
        assertEquals("", back.getParkUuid());

        // cancel on the suggestions closes the search screen as well
        PayCarMoneySearchCarsActivity search = start(PayCarMoneySearchCarsActivity.class, null);
        search.findViewById(R.id.et_search_activity_search).requestFocus();
        words = start(PayCarMoneySearchCarsThinkWordListActivity.class, nextStarted());
        // Cancelling the suggestions finishes the search screen that opened them too.
        click(words.findViewById(R.id.tv_canel));
        assertTrue(words.isFinishing());
        assertTrue(search.isFinishing());
    }

    /**
     * Builds the bean the bill screen reads from its intent, taking the park id from the parked
     * row.
     */
    private static PayCarMoneySearchCarListResponse.ResultBean.PayCarMoneySearchCarBean bean(String plate, Map<String, Object> car) {
        PayCarMoneySearchCarListResponse.ResultBean.PayCarMoneySearchCarBean b = new PayCarMoneySearchCarListResponse.ResultBean.PayCarMoneySearchCarBean();
        b.setPlateNo(plate);
        b.setParkUuid(String.valueOf(car.get("parkUuid")));
        return b;
    }
}
