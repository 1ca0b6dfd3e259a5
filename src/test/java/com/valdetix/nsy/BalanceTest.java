/*
 * Exercises the balance screens under Robolectric against the backend store reached through
 * backend.store(): recharging, the paged list of balance records with its detail screen, and
 * transfers from one user to another. A @Before hook makes a fresh sender for each test, so every
 * balance the test checks belongs to that user alone. Tests start activities directly and pass
 * each intent taken from nextStarted into the next start call. They call settle after any click
 * that goes to the backend, before reading its outcome. The static counter next and the store rows
 * held in sender and recipient are the state the tests share with the backend.
 */
package com.valdetix.nsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.nsy.main.activity.AccountBalanceActivity;
import com.valdetix.nsy.main.activity.AccountBalanceDetailActivity;
import com.valdetix.nsy.main.activity.MyBalanceActivity;
import com.valdetix.nsy.main.activity.PresentNsBalanceFirstActivity;
import com.valdetix.nsy.main.activity.PresentNsBalanceSecondActivity;
import com.valdetix.nsy.main.activity.PresentNsBalanceSuccessActivity;
import com.valdetix.nsy.model.XiaDanOrderBean;
import com.valdetix.nsy.wxapi.WXPayEntryActivity;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Balance: recharge, balance records and detail, transfer to another user. */
public class BalanceTest extends BackendTestBase {

    /**
     * Id source for newUser. It starts at 9100 and is static, so each user made during one run of
     * this class gets a distinct id, phone and journal numbers.
     */
    private static int next = 9100;
    /**
     * Store row of the user signed in for the current test. Tests read its "balance" after a
     * backend call to see what was charged or credited.
     */
    private Map<String, Object> sender;

    /** A fresh copy of the seeded user (own id, phone and authKey, 200.00 balance), so balances stay its own. */
    private static Map<String, Object> newUser() {
        int id = next++;
        Map<String, Object> u = copyOfSeedUser(id, "BALANCE");
        // For example, id 9100 gives the userName "13800009100", which is eleven digits.
        u.put("userName", "1380000" + id);
        // Fixed starting balance that later asserts work from. For example, the transfer test
        // expects 200.00 − 12.50 = 187.50.
        u.put("balance", "200.00");
        return u;
    }

    /**
     * Signs in with only the row's authKey. No password or phone is involved.
     */
    private static void signIn(Map<String, Object> u) {
        signInAs((String) u.get("authKey"));
    }

    /**
     * Runs before each test, so every test starts signed in as a sender of its own.
     */
    @Before
    public void signInASender() {
        sender = newUser();
        signIn(sender);
    }

    @Test
    public void rechargeShowsBalanceAndOpensWeChatPayWithAnUnpaidOrder() {
        MyBalanceActivity screen = start(MyBalanceActivity.class, null);
        TextView balance = screen.findViewById(R.id.tv_now_balance_number);
        // The screen is expected to show the balance string exactly as stored, "200.00".
        assertEquals(sender.get("balance"), balance.getText().toString());
        assertEquals("余额可用于商城消费", ((TextView) screen.findViewById(R.id.tv_ns_balance_rule)).getText().toString());

        // Tapping a preset fills the amount field and selects that preset only, as the next three
        // asserts check.
        screen.findViewById(R.id.tv_price_500).performClick();
        EditText amount = screen.findViewById(R.id.et_recharge_balance);
        assertEquals("500", amount.getText().toString());
        assertTrue(screen.findViewById(R.id.tv_price_500).isSelected());
        assertFalse(screen.findViewById(R.id.tv_price_100).isSelected());
        screen.findViewById(R.id.tv_now_recharge).performClick();
        // Lets the order request finish before the started pay intent is read.
        settle();
        Intent pay = nextStarted();
        assertEquals(WXPayEntryActivity.class.getName(), pay.getComponent().getClassName());
        // The test expects order type 1 for a recharge, with the created order passed as a
        // serializable bean.
        assertEquals(1, pay.getIntExtra("ordertype", 0));
        XiaDanOrderBean order = (XiaDanOrderBean) pay.getSerializableExtra("orderbean");
        assertEquals("500.00", order.getAmount());
        // Finds the backend's own order row by the id the pay screen received, so the paid checks
        // below read the store and not the bean.
        Map<String, Object> row = backend.store().table("orders").stream()
                .filter(o -> String.valueOf(o.get("orderId")).equals(order.getOrderId())).findFirst().get();
        assertEquals(false, row.get("paid"));

        // the pay screen offers only WeChat for a recharge; without WeChat here the order stays unpaid
        String balanceBefore = String.valueOf(sender.get("balance"));
        WXPayEntryActivity payScreen = start(WXPayEntryActivity.class, pay);
        assertEquals("¥500.00", ((TextView) payScreen.findViewById(R.id.tv_need_amount)).getText().toString());
        // For a recharge the balance-pay row is hidden, leaving WeChat as the only way to pay.
        assertEquals(android.view.View.GONE, payScreen.findViewById(R.id.rl_balance_pay).getVisibility());
        payScreen.findViewById(R.id.rl_wx_pay).performClick();
        // Confirming opens a dialog, and its positive button is pressed on the next line to go
        // ahead.
        payScreen.findViewById(R.id.btn_confirm_pay).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // With no WeChat available under the test, the pay screen shows this toast and closes
        // itself.
        assertEquals("请确保已经安装最新版本微信,否则无法使用微信支付", ShadowToast.getTextOfLatestToast());
        assertTrue(payScreen.isFinishing());
        // Since no payment went through, the order stays unpaid and the sender's balance is
        // unchanged.
        assertEquals(false, row.get("paid"));
        assertEquals(balanceBefore, sender.get("balance"));
    }

    @Test
    public void rechargeConfirmedWithoutPickingAWayGoesToWeChatPay() {
        MyBalanceActivity screen = start(MyBalanceActivity.class, null);
        screen.findViewById(R.id.tv_price_100).performClick();
        screen.findViewById(R.id.tv_now_recharge).performClick();
        settle();
        // the balance row is hidden for a recharge, so WeChat pay is the way chosen from the start
        WXPayEntryActivity payScreen = start(WXPayEntryActivity.class, nextStarted());
        // WeChat is already selected before any tap, so confirming right away still pays by
        // WeChat.
        assertTrue(payScreen.findViewById(R.id.tv_wechatpay_pay).isSelected());
        payScreen.findViewById(R.id.btn_confirm_pay).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("请确保已经安装最新版本微信,否则无法使用微信支付", ShadowToast.getTextOfLatestToast());
        assertTrue(payScreen.isFinishing());
        // The assert compares against the literal that newUser sets, because nothing may have
        // changed it.
        assertEquals("200.00", sender.get("balance"));
    }

    @Test
    public void rechargeAmountChecks() {
        MyBalanceActivity screen = start(MyBalanceActivity.class, null);
        screen.findViewById(R.id.tv_now_recharge).performClick();
        // An empty amount field is refused with a toast before any request is made.
        assertEquals("请填写充值金额", ShadowToast.getTextOfLatestToast());
        EditText amount = screen.findViewById(R.id.et_recharge_balance);
        // 0.001 is below the 0.01 minimum, so it gets the minimum-amount toast.
        amount.setText("0.001");
        screen.findViewById(R.id.tv_now_recharge).performClick();
        assertEquals("请输入至少0.01元的充值金额", ShadowToast.getTextOfLatestToast());
        // typing a preset amount lights its button
        amount.setText("2000");
        assertTrue(screen.findViewById(R.id.tv_price_2000).isSelected());
        // No tap in this test may start a screen, so nothing is expected from nextStarted after
        // settling.
        settle();
        assertEquals(null, nextStarted());
    }

    @Test
    public void rechargeRejectsALonePoint() {
        MyBalanceActivity screen = start(MyBalanceActivity.class, null);
        ((EditText) screen.findViewById(R.id.et_recharge_balance)).setText(".");
        // A lone "." gets the same minimum-amount toast as 0.001, and no pay screen starts.
        screen.findViewById(R.id.tv_now_recharge).performClick();
        assertEquals("请输入至少0.01元的充值金额", ShadowToast.getTextOfLatestToast());
        settle();
        assertEquals(null, nextStarted());
    }

    /** A user of its own with 12 balance records, newest listed first. */
    private static Map<String, Object> userWithRecords() {
        Map<String, Object> u = newUser();
        int id = (Integer) u.get("userID");
        // Worked example for id 9101 and i = 12: journalNumber is 910112, change is "+12.00",
        // balance is "12.00" and tradeDate is on day 22. That is the latest day, so record 12
        // heads the list.
        for (int i = 1; i <= 12; i++) {
            // Map.of gives an immutable map, so each record is copied into a LinkedHashMap to make
            // it an ordinary mutable row in the store.
            backend.store().table("balanceRecords").add(new java.util.LinkedHashMap<>(Map.of("journalNumber", id * 100 + i,
                    "userID", id, "tradeType", 1, "typeStr", "收入", "change", "+" + i + ".00", "balance", i + ".00",
                    "tradeDate", "2026-01-" + (10 + i) + " 10:00:00", "remark", "充值" + i)));
        }
        return u;
    }

    @Test
    public void balanceRecordsListAndOpenTheDetail() {
        signIn(userWithRecords());
        AccountBalanceActivity screen = start(AccountBalanceActivity.class, null);
        RecyclerView list = screen.findViewById(R.id.rv_blance);
        // Only 10 of the 12 records come with the first load. The last two arrive on load-more in
        // the paging test.
        assertEquals(10, list.getAdapter().getItemCount());
        // Lays the list out within a 1920-pixel height so that row views exist before their text
        // is read and row 0 is clicked.
        laidOutUnbounded(list, 1920);
        // The first row shows the type, the change and the time of record 12, which confirms
        // newest-first order.
        assertTrue(shownText(list).startsWith("收入\n+12.00\n2026-01-22 10:00:00"));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = nextStarted();
        assertEquals(AccountBalanceDetailActivity.class.getName(), detail.getComponent().getClassName());

        AccountBalanceDetailActivity detailScreen = start(AccountBalanceDetailActivity.class, detail);
        String text = shownText(detailScreen.getWindow().getDecorView());
        // The detail screen shows record 12's change, its remark and the balance after it.
        assertTrue(text, text.contains("+12.00") && text.contains("充值12") && text.contains("12.00"));
        // An income record is drawn in the yellow amount color. The transfer test checks that an
        // outgoing one is black.
        assertEquals(detailScreen.getColor(R.color.money_amount_yellow),
                ((TextView) detailScreen.findViewById(R.id.tv_money_amount)).getCurrentTextColor());
    }

    /** Lets the request finish and the refresh layout's 1 s spinner close. */
    private static void waitOut() {
        settle();
        // Idles the main looper for 1100 ms, 100 ms past the refresh layout's 1 s spinner, so it
        // has closed before the next auto call.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
    }

    @Test
    public void balanceRecordsPageOnAndRefreshBackToTheFirstPage() {
        signIn(userWithRecords());
        AccountBalanceActivity screen = start(AccountBalanceActivity.class, null);
        RecyclerView list = screen.findViewById(R.id.rv_blance);
        SmartRefreshLayout refresh = screen.findViewById(R.id.refresh_layout);
        // autoLoadmore returns true when it starts a load. The first load-more brings records 11
        // and 12.
        assertTrue(refresh.autoLoadmore());
        waitOut();
        assertEquals(12, list.getAdapter().getItemCount());
        assertTrue(refresh.autoLoadmore());
        // A second load-more finds nothing past the 12 records, so the count stays the same.
        waitOut();
        assertEquals(12, list.getAdapter().getItemCount());
        // Refresh replaces the list with the first page again, which holds 10 rows.
        assertTrue(refresh.autoRefresh());
        waitOut();
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void transferChecksTheRecipientAndMovesTheMoney() {
        Map<String, Object> recipient = newUser();
        String to = (String) recipient.get("phone");
        // The balance screen stays open so that its shown balance can be checked once the transfer
        // succeeds.
        MyBalanceActivity balanceScreen = start(MyBalanceActivity.class, null);
        PresentNsBalanceFirstActivity first = start(PresentNsBalanceFirstActivity.class, null);
        EditText mobile = first.findViewById(R.id.et_object_mobile_number);
        mobile.setText(to);
        first.findViewById(R.id.button_next).performClick();
        settle();
        // The recipient lookup has finished after settle, and a known phone leads to the second
        // step.
        Intent next = nextStarted();
        assertEquals(PresentNsBalanceSecondActivity.class.getName(), next.getComponent().getClassName());

        PresentNsBalanceSecondActivity second = start(PresentNsBalanceSecondActivity.class, next);
        assertTrue(shownText(second.getWindow().getDecorView()).contains(to));
        ((EditText) second.findViewById(R.id.et_ns_balance_number)).setText("12.5");
        second.findViewById(R.id.button_confirm_present).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The confirm message shows the amount as typed, "12.5", not formatted to two decimals.
        assertEquals("您即将向" + to + "转赠12.5纳思币", dialogMessage());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        Intent success = nextStarted();
        assertEquals(PresentNsBalanceSuccessActivity.class.getName(), success.getComponent().getClassName());
        // After success both transfer steps close, leaving the success screen.
        assertTrue(first.isFinishing() && second.isFinishing());
        // The sender goes from 200.00 to 187.50 by 12.50, and the recipient goes from 200.00 to
        // 212.50.
        assertEquals("187.50", sender.get("balance"));
        assertEquals("212.50", recipient.get("balance"));
        // The balance screen opened earlier shows the new balance without being started again.
        assertEquals("187.50", ((TextView) balanceScreen.findViewById(R.id.tv_now_balance_number)).getText().toString());

        PresentNsBalanceSuccessActivity done = start(PresentNsBalanceSuccessActivity.class, success);
        // The success screen formats the amount to two decimals, "12.50".
        assertEquals("12.50", ((TextView) done.findViewById(R.id.tv_present_money)).getText().toString());
        assertEquals(to, ((TextView) done.findViewById(R.id.tv_object_phone)).getText().toString());
        assertEquals("187.50", ((TextView) done.findViewById(R.id.tv_ns_balance_remain)).getText().toString());

        // the sender's records now start with the transfer, shown in black (not a recharge)
        AccountBalanceActivity records = start(AccountBalanceActivity.class, null);
        RecyclerView list = records.findViewById(R.id.rv_blance);
        laidOutUnbounded(list, 1920);
        // The transfer is now the newest record. It is listed as an outgoing item with a minus
        // sign.
        assertTrue(shownText(list).startsWith("支出\n-12.50\n"));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        AccountBalanceDetailActivity detail = start(AccountBalanceDetailActivity.class, nextStarted());
        TextView amount = detail.findViewById(R.id.tv_money_amount);
        assertEquals("-12.50", amount.getText().toString());
        assertEquals(detail.getColor(R.color.money_amount_black), amount.getCurrentTextColor());
        assertEquals("转赠", ((TextView) detail.findViewById(R.id.tv_deal_order_number)).getText().toString());
    }

    @Test
    public void transferRejectsAWrongRecipientOrAmount() {
        String to = (String) newUser().get("phone");
        PresentNsBalanceFirstActivity first = start(PresentNsBalanceFirstActivity.class, null);
        EditText mobile = first.findViewById(R.id.et_object_mobile_number);
        // Seven digits fail the local phone-format check, so the toast appears with no settle
        // needed.
        mobile.setText("1390000");
        first.findViewById(R.id.button_next).performClick();
        assertEquals("请正确填写对方手机号", ShadowToast.getTextOfLatestToast());
        // This number is well formed but belongs to no user, so the backend lookup fails and no
        // screen starts.
        mobile.setText("13911112222");
        first.findViewById(R.id.button_next).performClick();
        settle();
        assertEquals("该用户不存在", ShadowToast.getTextOfLatestToast());
        assertEquals(null, nextStarted());

        mobile.setText(to);
        first.findViewById(R.id.button_next).performClick();
        settle();
        PresentNsBalanceSecondActivity second = start(PresentNsBalanceSecondActivity.class, nextStarted());
        EditText amount = second.findViewById(R.id.et_ns_balance_number);
        // Appending one character at a time runs the field's input rules on each keystroke. The
        // expected result "0.34" means digits after a leading 0 are refused until the point, and a
        // third decimal is refused.
        for (char typed : "012.345".toCharArray()) {
            amount.append(String.valueOf(typed));
        }
        assertEquals("0.34", amount.getText().toString());
        amount.setText("");
        // A point typed into an empty field is expected to become "0.".
        amount.append(".");
        assertEquals("0.", amount.getText().toString());
        // An amount of zero is refused with a toast before any dialog appears.
        amount.setText("0.00");
        second.findViewById(R.id.button_confirm_present).performClick();
        assertEquals("请正确填写转赠金额", ShadowToast.getTextOfLatestToast());
        double before = Double.parseDouble(String.valueOf(sender.get("balance")));
        // (int) 200.0 + 1 = 201, one unit more than the sender holds.
        amount.setText(String.valueOf((int) before + 1));
        second.findViewById(R.id.button_confirm_present).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        // On refusal the second step stays open and the stored balance is unchanged, within 0.001.
        assertFalse(second.isFinishing());
        assertEquals(before, Double.parseDouble(String.valueOf(sender.get("balance"))), 0.001);
    }
}
