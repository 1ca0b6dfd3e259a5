/*
 * Exercises the children's park recharge-card screens against the backend store. Before each
 * purchase, the user's and card's balances are set directly on the rows that storeRow returns. The
 * recharge screen takes a card number and a tap on a list row: rows 0 and 1 are preset amounts and
 * row 2 opens a custom amount. It then starts the confirm-pay screen with an intent carrying the
 * card number, price and recharge type. Paying by balance there lowers the user's balance and
 * credits the card. The card number is checked on the keyboard's done action and on a row tap, and
 * a found card locks the field until the bind-other-card dialog clears it.
 */
package com.valdetix.nsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.valdetix.backend.Store;
import com.valdetix.nsy.main.activity.ChildrenCountryActivity;
import com.valdetix.nsy.main.activity.ChildrenCountryBuyRechargeCardActivity2;
import com.valdetix.nsy.main.activity.WebPageActivity;
import com.valdetix.nsy.wxapi.ChildrenBuyRechargeConfirmPayActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Children's park recharge cards: choose a card, check the card number, pay by balance. */
public class ChildrenCardTest extends BackendTestBase {

    @Test
    public void rechargeCardByBalanceCreditsTheCardAndOpensTheRecords() {
        signInSeedUser();
        // The test writes balances into the same store maps it later reads, so the asserts see
        // what the backend charged and credited.
        Map<String, Object> user = storeRow("users", "authKey", Store.SEED_AUTH_KEY);
        user.put("balance", "300.00");
        Map<String, Object> card = storeRow("childCards", "cardNo", "20240001");
        card.put("balance", "50.00");
        start(ChildrenCountryActivity.class, null).findViewById(R.id.tv_go_to_buy).performClick();
        ChildrenCountryBuyRechargeCardActivity2 recharge = start(ChildrenCountryBuyRechargeCardActivity2.class, nextStarted());
        row(recharge, R.id.rv_membership_card_recharge, 0);
        String shown = shownText(recharge.getWindow().getDecorView());
        assertTrue(shown, shown.contains("充值说明") && shown.contains("200元") && shown.contains("送80元"));
        ((EditText) recharge.findViewById(R.id.et_member_card_number)).setText("20240001");
        // With a valid card number, tapping preset row 0 goes straight to the pay screen, carrying
        // price "200" and recharge type "2".
        row(recharge, R.id.rv_membership_card_recharge, 0).performClick();
        settle();
        Intent toPay = nextStarted();
        assertEquals(ChildrenBuyRechargeConfirmPayActivity.class.getName(), toPay.getComponent().getClassName());
        assertEquals("20240001", toPay.getStringExtra("card_number"));
        assertEquals("200", toPay.getStringExtra("price_number"));
        assertEquals("2", toPay.getStringExtra("recharge_type"));

        ChildrenBuyRechargeConfirmPayActivity pay = start(ChildrenBuyRechargeConfirmPayActivity.class, toPay);
        // Selects balance as the way to pay before confirming.
        pay.findViewById(R.id.rl_balance_pay).performClick();
        pay.findViewById(R.id.btn_confirm_pay).performClick();
        confirmDialog();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // The user goes from 300.00 to 100.00 by 200. The card goes from 50.00 to 270.00, which is
        // 200 paid plus 20 more.
        assertEquals("100.00", user.get("balance"));
        assertEquals("270.00", card.get("balance"));
        Intent records = nextStarted();
        assertEquals(WebPageActivity.class.getName(), records.getComponent().getClassName());
        // After paying, the recharge records open in a web page screen with this title.
        assertEquals("充值记录", records.getStringExtra("webTitle"));
    }

    @Test
    public void cardNumberCheckAndShortBalanceStopThePurchase() {
        signInSeedUser();
        ChildrenCountryBuyRechargeCardActivity2 recharge = start(ChildrenCountryBuyRechargeCardActivity2.class, null);
        EditText cardNo = recharge.findViewById(R.id.et_member_card_number);
        // The done action with an empty field is refused by a toast before any request is made.
        cardNo.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("请输入您的会员卡号", ShadowToast.getTextOfLatestToast());
        cardNo.setText("99998888");
        cardNo.onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle();
        assertEquals("卡号不存在", ShadowToast.getTextOfLatestToast());
        // An unknown card number leaves the field editable.
        assertTrue(cardNo.isFocusable());
        cardNo.setText("20240001");
        cardNo.onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle();
        // A found card locks the field, so it is no longer focusable.
        assertFalse(cardNo.isFocusable());
        recharge.findViewById(R.id.tv_bind_other_card).performClick();
        // Confirming the bind-other-card dialog clears the number and makes the field editable
        // again.
        confirmDialog();
        assertEquals("", cardNo.getText().toString());
        assertTrue(cardNo.isFocusable());

        row(recharge, R.id.rv_membership_card_recharge, 1).performClick();
        // A row tap with an empty card number is refused locally.
        assertEquals("请正确填写会员卡号", ShadowToast.getTextOfLatestToast());
        ((EditText) recharge.findViewById(R.id.et_member_card_number)).setText("99998888");
        row(recharge, R.id.rv_membership_card_recharge, 1).performClick();
        settle();
        assertEquals("卡号不存在", ShadowToast.getTextOfLatestToast());
        // An unknown card number stops the purchase, so no pay screen starts.
        assertNull(nextStarted());

        Map<String, Object> user = storeRow("users", "authKey", Store.SEED_AUTH_KEY);
        // 10.00 is less than the 500 that row 1 costs.
        user.put("balance", "10.00");
        ((EditText) recharge.findViewById(R.id.et_member_card_number)).setText("20240001");
        row(recharge, R.id.rv_membership_card_recharge, 1).performClick();
        settle();
        ChildrenBuyRechargeConfirmPayActivity pay = start(ChildrenBuyRechargeConfirmPayActivity.class, nextStarted());
        // The price is shown with the full-width ￥ sign and no decimals, unlike "¥500.00" on the
        // balance recharge pay screen.
        assertEquals("￥500", ((android.widget.TextView) pay.findViewById(R.id.tv_need_amount)).getText().toString());
        pay.findViewById(R.id.rl_balance_pay).performClick();
        pay.findViewById(R.id.btn_confirm_pay).performClick();
        confirmDialog();
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        // The backend refuses the payment and leaves the balance as set.
        assertEquals("10.00", user.get("balance"));
    }

    @Test
    public void anotherKeyboardActionDoesNotCheckTheCard() {
        signInSeedUser();
        ChildrenCountryBuyRechargeCardActivity2 recharge = start(ChildrenCountryBuyRechargeCardActivity2.class, null);
        EditText cardNo = recharge.findViewById(R.id.et_member_card_number);
        cardNo.setText("20240001");
        // The next action does not check the card, so the field stays editable.
        cardNo.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        settle();
        assertTrue(cardNo.isFocusable());
        ((EditText) recharge.findViewById(R.id.et_custom_price)).onEditorAction(EditorInfo.IME_ACTION_NEXT);
        cardNo.onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle();
        assertFalse(cardNo.isFocusable());
    }

    @Test
    public void customAmountShowsItsBonusAndMustBeAboveZero() {
        signInSeedUser();
        Map<String, Object> user = storeRow("users", "authKey", Store.SEED_AUTH_KEY);
        user.put("balance", "300.00");
        Map<String, Object> card = storeRow("childCards", "cardNo", "20240001");
        card.put("balance", "0.00");
        ChildrenCountryBuyRechargeCardActivity2 recharge = start(ChildrenCountryBuyRechargeCardActivity2.class, null);
        ((EditText) recharge.findViewById(R.id.et_member_card_number)).setText("20240001");
        // Row 2 is the custom amount, and tapping it shows the custom charge layout.
        row(recharge, R.id.rv_membership_card_recharge, 2).performClick();
        assertEquals(android.view.View.VISIBLE, recharge.findViewById(R.id.ll_custom_charge_layout).getVisibility());
        EditText amount = recharge.findViewById(R.id.et_custom_price);
        amount.setText("0");
        settle();
        ChildrenGoodsTest.laterClick();
        recharge.findViewById(R.id.tv_fast_charge).performClick();
        settle();
        // A custom amount of 0 is refused, and no pay screen starts.
        assertEquals("请正确填写充值金额", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        amount.setText("250");
        settle();
        // A custom 250 shows a bonus of 20.00, in two-decimal form.
        assertEquals("充250.00送20.00", ((android.widget.TextView) recharge.findViewById(R.id.tv_recharge_give_amount)).getText().toString());
        ChildrenGoodsTest.laterClick();
        recharge.findViewById(R.id.tv_fast_charge).performClick();
        settle();
        Intent toPay = nextStarted();
        // A custom amount is sent as recharge type "3", with the price as typed, "250".
        assertEquals("3", toPay.getStringExtra("recharge_type"));
        assertEquals("250", toPay.getStringExtra("price_number"));
        ChildrenBuyRechargeConfirmPayActivity pay = start(ChildrenBuyRechargeConfirmPayActivity.class, toPay);
        pay.findViewById(R.id.rl_balance_pay).performClick();
        pay.findViewById(R.id.btn_confirm_pay).performClick();
        confirmDialog();
        // The user goes from 300.00 to 50.00 by 250. The card goes from 0.00 to 270.00, which is
        // 250 plus the 20.00 bonus shown.
        assertEquals("50.00", user.get("balance"));
        assertEquals("270.00", card.get("balance"));
    }
}
