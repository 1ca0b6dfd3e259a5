/*
 * Drives the children's park home and the door-ticket purchase path, signing in the seed user at
 * the start of each test. A purchase goes list, detail, confirm-pay, success, with each screen
 * started from the intent the previous click produced. Balance payment takes the price off the
 * user's balance row once its dialog is confirmed. The last test shows that both failure paths
 * leave the balance and the bought-ticket count as they were.
 */
package com.valdetix.nsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.valdetix.backend.Store;
import com.valdetix.nsy.main.activity.ChildrenCountryActivity;
import com.valdetix.nsy.main.activity.ChildrenCountryBuyDoorTicketConfirmPayActivity;
import com.valdetix.nsy.main.activity.ChildrenCountryBuyDoorTicketListActivity;
import com.valdetix.nsy.main.activity.ChildrenCountryDoorTicketDetailTabScrollActivity;
import com.valdetix.nsy.main.activity.ChildrenCountryMyTicketActivity;
import com.valdetix.nsy.main.activity.ChildrenCountryPaySuccessActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Children's park: home and door tickets (list, detail, confirm pay, pay success). */
public class ChildrenTicketTest extends BackendTestBase {

    /**
     * Menu row 0 opens the ticket list and row 1 opens my tickets. The buy button passes the whole
     * ticket list with position 0 selected.
     */
    @Test
    public void homeShowsParkDataAndMenusOpenTheirScreens() {
        signInSeedUser();
        ChildrenCountryActivity home = start(ChildrenCountryActivity.class, null);
        String shown = shownText(home.getWindow().getDecorView());
        // The home shows park data read from the store, checked here by three pieces of its text.
        assertTrue(shown, shown.contains("南山区示例路8号儿童乐园") && shown.contains("200元") && shown.contains("送20元"));
        row(home, R.id.rv_menu_classes, 0).findViewById(R.id.ll_into_cell_detail).performClick();
        assertEquals(ChildrenCountryBuyDoorTicketListActivity.class.getName(), nextStarted().getComponent().getClassName());
        row(home, R.id.rv_menu_classes, 1).findViewById(R.id.ll_into_cell_detail).performClick();
        assertEquals(ChildrenCountryMyTicketActivity.class.getName(), nextStarted().getComponent().getClassName());
        home.findViewById(R.id.tv_go_to_buy).performClick();
        Intent buy = nextStarted();
        assertEquals(0, buy.getIntExtra("selectedPosition", -1));
        assertNotNull(buy.getSerializableExtra("mTicketList"));
    }

    /**
     * A balance of 100.00 pays for the 68.00 ticket and leaves 32.00. Paying before a method is
     * picked is refused with a toast.
     */
    @Test
    public void buyDoorTicketByBalanceFromListToPaySuccess() {
        signInSeedUser();
        Map<String, Object> user = storeRow("users", "authKey", Store.SEED_AUTH_KEY);
        user.put("balance", "100.00");
        ChildrenCountryBuyDoorTicketListActivity list = start(ChildrenCountryBuyDoorTicketListActivity.class, null);
        assertTrue(shownText(list.getWindow().getDecorView()).contains("单人畅玩票"));
        row(list, R.id.rv_door_ticket, 0).findViewById(R.id.ll_into_ticket_detail).performClick();
        Intent toDetail = nextStarted();
        Map<String, Object> ticket = storeRow("childTickets", "ProductName", "单人畅玩票");
        // The list passes the ticket's ID as the string extra TickID, matched here against the
        // store row found by name.
        assertEquals(ticket.get("ID"), toDetail.getStringExtra("TickID"));

        ChildrenCountryDoorTicketDetailTabScrollActivity detail = start(ChildrenCountryDoorTicketDetailTabScrollActivity.class, toDetail);
        assertEquals("单人畅玩票", text(detail, R.id.tv_product_name));
        detail.findViewById(R.id.rl_fast_buy_ticket).performClick();
        Intent toPay = nextStarted();

        ChildrenCountryBuyDoorTicketConfirmPayActivity pay = start(ChildrenCountryBuyDoorTicketConfirmPayActivity.class, toPay);
        assertEquals("¥68.00", text(pay, R.id.tv_need_amount));
        pay.findViewById(R.id.btn_confirm_pay).performClick();
        assertEquals("请选择支付方式后再付款", ShadowToast.getTextOfLatestToast());
        pay.findViewById(R.id.rl_balance_pay).performClick();
        pay.findViewById(R.id.btn_confirm_pay).performClick();
        // The balance is charged only after the confirmation dialog.
        confirmDialog();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals("32.00", user.get("balance"));
        Intent success = nextStarted();
        assertEquals(ChildrenCountryPaySuccessActivity.class.getName(), success.getComponent().getClassName());
        ChildrenCountryPaySuccessActivity done = start(ChildrenCountryPaySuccessActivity.class, success);
        done.findViewById(R.id.tv_to_check_my_ticket).performClick();
        assertEquals(ChildrenCountryMyTicketActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * The 118.00 price exceeds the 100.00 balance, so balance payment is refused and nothing
     * changes. Picking WeChat pay then shows the install toast and closes the pay screen.
     */
    @Test
    public void doorTicketShortBalanceAndMissingWeChatBuyNothing() {
        signInSeedUser();
        Map<String, Object> user = storeRow("users", "authKey", Store.SEED_AUTH_KEY);
        user.put("balance", "100.00");
        Map<String, Object> ticket = storeRow("childTickets", "ProductName", "亲子套票");
        // Counted first, so the end can show that neither failed payment added a ticket.
        int bought = backend.store().table("childMyTickets").size();
        // Starts the pay screen directly with TickID, skipping the list and detail screens.
        Intent toPay = new Intent().putExtra("TickID", String.valueOf(ticket.get("ID")));
        ChildrenCountryBuyDoorTicketConfirmPayActivity pay = start(ChildrenCountryBuyDoorTicketConfirmPayActivity.class, toPay);
        assertEquals("¥118.00", text(pay, R.id.tv_need_amount));
        pay.findViewById(R.id.rl_balance_pay).performClick();
        pay.findViewById(R.id.btn_confirm_pay).performClick();
        confirmDialog();
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals("100.00", user.get("balance"));

        pay.findViewById(R.id.rl_wx_pay).performClick();
        pay.findViewById(R.id.btn_confirm_pay).performClick();
        confirmDialog();
        assertEquals("请确保已经安装最新版本微信,否则无法使用微信支付", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
        assertEquals(bought, backend.store().table("childMyTickets").size());
    }
}
