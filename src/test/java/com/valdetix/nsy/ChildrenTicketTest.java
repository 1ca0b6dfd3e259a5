package com.valdetix.nsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.backend.Store;
import com.valdetix.nsy.main.activity.ChildrenCountryActivity;
import com.valdetix.nsy.main.activity.ChildrenCountryBuyDoorTicketConfirmPayActivity;
import com.valdetix.nsy.main.activity.ChildrenCountryBuyDoorTicketListActivity;
import com.valdetix.nsy.main.activity.ChildrenCountryDoorTicketDetailTabScrollActivity;
import com.valdetix.nsy.main.activity.ChildrenCountryMyTicketActivity;
import com.valdetix.nsy.main.activity.ChildrenCountryPaySuccessActivity;
import com.valdetix.nsy.model.User;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Children's park: home and door tickets (list, detail, confirm pay, pay success). */
public class ChildrenTicketTest extends BackendTestBase {

    static void signIn() {
        User u = new User();
        u.setAuthKey(Store.SEED_AUTH_KEY);
        u.setPhone(Store.SEED_PHONE);
        MyApplication.getApplication().updateUser(u);
    }

    static Map<String, Object> row(String table, String key, Object value) {
        for (Map<String, Object> r : backend.store().table(table)) {
            if (String.valueOf(value).equals(String.valueOf(r.get(key)))) {
                return r;
            }
        }
        return null;
    }

    /** The item view at position of a RecyclerView, laid out first. */
    static View item(Activity a, int rvId, int position) {
        RecyclerView rv = a.findViewById(rvId);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.getLayoutManager().findViewByPosition(position);
    }

    static void confirmDialog() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof AlertDialog) {
            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        settle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsParkDataAndMenusOpenTheirScreens() {
        signIn();
        ChildrenCountryActivity home = start(ChildrenCountryActivity.class, null);
        String shown = shownText(home.getWindow().getDecorView());
        assertTrue(shown, shown.contains("南山区示例路8号儿童乐园") && shown.contains("200元") && shown.contains("送20元"));
        item(home, R.id.rv_menu_classes, 0).findViewById(R.id.ll_into_cell_detail).performClick();
        assertEquals(ChildrenCountryBuyDoorTicketListActivity.class.getName(), nextStarted().getComponent().getClassName());
        item(home, R.id.rv_menu_classes, 1).findViewById(R.id.ll_into_cell_detail).performClick();
        assertEquals(ChildrenCountryMyTicketActivity.class.getName(), nextStarted().getComponent().getClassName());
        home.findViewById(R.id.tv_go_to_buy).performClick();
        Intent buy = nextStarted();
        assertEquals(0, buy.getIntExtra("selectedPosition", -1));
        assertNotNull(buy.getSerializableExtra("mTicketList"));
    }

    @Test
    public void buyDoorTicketByBalanceFromListToPaySuccess() {
        signIn();
        Map<String, Object> user = row("users", "authKey", Store.SEED_AUTH_KEY);
        user.put("balance", "100.00");
        ChildrenCountryBuyDoorTicketListActivity list = start(ChildrenCountryBuyDoorTicketListActivity.class, null);
        assertTrue(shownText(list.getWindow().getDecorView()).contains("单人畅玩票"));
        item(list, R.id.rv_door_ticket, 0).findViewById(R.id.ll_into_ticket_detail).performClick();
        Intent toDetail = nextStarted();
        Map<String, Object> ticket = row("childTickets", "ProductName", "单人畅玩票");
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
        confirmDialog();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals("32.00", user.get("balance"));
        Intent success = nextStarted();
        assertEquals(ChildrenCountryPaySuccessActivity.class.getName(), success.getComponent().getClassName());
        ChildrenCountryPaySuccessActivity done = start(ChildrenCountryPaySuccessActivity.class, success);
        done.findViewById(R.id.tv_to_check_my_ticket).performClick();
        assertEquals(ChildrenCountryMyTicketActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void doorTicketShortBalanceAndMissingWeChatBuyNothing() {
        signIn();
        Map<String, Object> user = row("users", "authKey", Store.SEED_AUTH_KEY);
        user.put("balance", "100.00");
        Map<String, Object> ticket = row("childTickets", "ProductName", "亲子套票");
        int bought = backend.store().table("childMyTickets").size();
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
