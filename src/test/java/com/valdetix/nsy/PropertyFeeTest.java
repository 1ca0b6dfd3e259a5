/*
 * Drives the property-fee screens under Robolectric against the test backend. The tests cover
 * binding a room through the village picker and unbinding it, the checks on the bind form, paying
 * a room's fees from the balance with the deduction applied, and failed payments that leave the
 * fees owed. Each test signs in a fresh user with a balance of 200.00, a deduction of 50 and no
 * rooms, so the rows read through rowsOf belong to that user alone. Each screen is started by hand
 * from the intent the previous screen queued. The village picker's result is handed back with
 * receiveResult.
 */
package com.valdetix.nsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.valdetix.nsy.main.activity.BindPropertyActivity;
import com.valdetix.nsy.main.activity.ChooseVillageActivity;
import com.valdetix.nsy.main.activity.MyPayPropertyFeeRecordListActivity;
import com.valdetix.nsy.main.activity.MyPropertyFeeRoomListActivity;
import com.valdetix.nsy.main.activity.PayPropertyFeeDetailActivity;
import com.valdetix.nsy.main.activity.PayPropertyFeeLookDetailActivity;
import com.valdetix.nsy.main.activity.PayPropertyFeeSuccessActivity;
import com.valdetix.nsy.wxapi.WXPayEntryActivity;

import org.junit.Test;

import java.util.Map;

/** Property fees - rooms (bind through ChooseVillageActivity, unbind), fee detail, pay, records. */
public class PropertyFeeTest extends PropertyTestBase {

    @Test
    public void bindARoomThroughTheVillageListThenUnbindIt() {
        Map<String, Object> user = signInNewUser();
        // With no intent, the room list of a fresh user has no rooms, so the add button is the
        // only way into the bind form.
        MyPropertyFeeRoomListActivity rooms = start(MyPropertyFeeRoomListActivity.class, null);
        click(rooms, R.id.tv_commit_add_property);
        // The bind form is built from the intent the room list queued on the click, so it gets
        // whatever extras the list put there.
        BindPropertyActivity bind = start(BindPropertyActivity.class, nextStarted());
        click(bind, R.id.rl_village_name);
        // The village row starts ChooseVillageActivity for a result. The same intent is kept so
        // that receiveResult can match the answer to this request.
        Intent choose = shadowOf(bind).getNextStartedActivityForResult().intent;
        ChooseVillageActivity villages = start(ChooseVillageActivity.class, choose);
        // Laying out position 1 creates its views, so shownText can read the village name before
        // the click.
        item(villages, R.id.rv_my_village, 1);
        assertTrue(shownText(villages).contains("阳光小区"));
        // Picking a village sets a result and finishes the picker instead of starting another
        // screen.
        clickItem(villages, R.id.rv_my_village, 1);
        assertTrue(villages.isFinishing());
        // Robolectric does not deliver the picker's result by itself. Handing its result intent
        // back to the bind form is what fills in the selected village.
        shadowOf(bind).receiveResult(choose, Activity.RESULT_OK, shadowOf(villages).getResultIntent());
        assertEquals("阳光小区", bind.<TextView>findViewById(R.id.tv_selected_village).getText().toString());

        click(bind, R.id.rl_building_unit);
        // Position 0 is taken in each setItems dialog: first the unit, then the room.
        pickInDialog(0);
        assertEquals("A座", bind.<TextView>findViewById(R.id.tv_building_unit).getText().toString());
        click(bind, R.id.rl_house_number);
        pickInDialog(0);
        // Confirming writes the binding to the backend and closes the form.
        click(bind, R.id.tv_ensure);
        assertTrue(bind.isFinishing());
        // The stored binding holds the room reached through positions 0 and 0 of the two dialogs
        // in this village.
        assertEquals(1211, ((Number) rowsOf("bindings", user).get(0).get("roomId")).intValue());
        // The room list, still alive behind the form, has reloaded. Its first row now reads
        // village, unit and room.
        item(rooms, R.id.rv_my_property, 0);
        assertTrue(shownText(rooms), shownText(rooms).contains("阳光小区 A座 301"));

        // Deleting asks for confirmation first. Only after 确定 is the binding removed and the toast
        // shown.
        clickIn(item(rooms, R.id.rv_my_property, 0), R.id.ll_delete);
        clickInDialog("确定");
        assertEquals("解绑成功", toast());
        assertTrue(rowsOf("bindings", user).isEmpty());
    }

    @Test
    public void bindingChecksVillageUnitRoomAndDuplicates() {
        Map<String, Object> user = signInNewUser();
        // The room this test later picks (room 1211 in village 12) is bound beforehand, so the
        // final submit runs into the duplicate rule.
        bind(user, 1211, 12, true);
        BindPropertyActivity bind = start(BindPropertyActivity.class, null);
        // With nothing chosen, submitting names the room first. Each picker then refuses to open
        // until the one above it is set.
        click(bind, R.id.tv_ensure);
        assertEquals("请选择门牌号", toast());
        click(bind, R.id.rl_building_unit);
        assertEquals("请先选择小区", toast());
        click(bind, R.id.rl_house_number);
        assertEquals("请先选择楼栋单元", toast());

        click(bind, R.id.rl_village_name);
        Intent choose = shadowOf(bind).getNextStartedActivityForResult().intent;
        ChooseVillageActivity villages = start(ChooseVillageActivity.class, choose);
        // These are the same picks as in the first test, so they land on the room that is already
        // bound.
        clickItem(villages, R.id.rv_my_village, 1);
        shadowOf(bind).receiveResult(choose, Activity.RESULT_OK, shadowOf(villages).getResultIntent());
        click(bind, R.id.rl_building_unit);
        pickInDialog(0);
        click(bind, R.id.rl_house_number);
        pickInDialog(0);
        click(bind, R.id.tv_ensure);
        // The duplicate is refused: the form stays open and the user still has exactly one
        // binding.
        assertEquals("该房间已绑定", toast());
        assertFalse(bind.isFinishing());
        assertEquals(1, rowsOf("bindings", user).size());
    }

    @Test
    public void payTheFeesOfARoomByBalanceWithTheDeduction() {
        Map<String, Object> user = signInNewUser();
        bind(user, 1121, 11, true);
        MyPropertyFeeRoomListActivity rooms = start(MyPropertyFeeRoomListActivity.class, null);
        // ll_my_property is the part of the room row that opens the fee detail. The intent is kept
        // so the detail can be reopened after payment.
        clickIn(item(rooms, R.id.rv_my_property, 0), R.id.ll_my_property);
        Intent toDetail = nextStarted();
        PayPropertyFeeDetailActivity detail = start(PayPropertyFeeDetailActivity.class, toDetail);
        // Laying out the list up to position 1 makes the charge rows and the deduction row
        // readable by shownText.
        item(detail, R.id.rv_my_property_charge_detail, 1);
        String shown = shownText(detail);
        assertTrue(shown, shown.contains("物业管理费") && shown.contains("公摊水电") && shown.contains("纳思券抵扣 ¥50.00"));
        // The amount shown already has the ¥50.00 deduction taken off, because the deduction box
        // starts ticked.
        assertEquals("¥166.50", detail.<TextView>findViewById(R.id.tv_amount).getText().toString());

        click(detail, R.id.button_commit_property_charge); // the box starts ticked: the order takes the total shown
        WXPayEntryActivity pay = start(WXPayEntryActivity.class, nextStarted());
        assertEquals("¥166.50", pay.<TextView>findViewById(R.id.tv_need_amount).getText().toString());
        // With no method picked, the pay screen takes the balance. Confirming turns 200.00 −
        // 166.50 into 33.50 and uses up the whole deduction of 50.
        click(pay, R.id.btn_confirm_pay);
        clickInDialog("确定");
        // The backend changes the map that signInNewUser returned in place, so the new balance can
        // be read straight from it.
        assertEquals("33.50", user.get("balance"));
        assertEquals("0", user.get("deduction"));

        Intent toSuccess = nextStarted();
        // started gives the class name of an intent's target, or null when no screen was started.
        assertEquals(PayPropertyFeeSuccessActivity.class.getName(), started(toSuccess));
        PayPropertyFeeSuccessActivity success = start(PayPropertyFeeSuccessActivity.class, toSuccess);
        assertTrue(shownText(success).contains("翠湖花园 2栋1单元 201 业主:测试业主"));
        click(success, R.id.tv_to_check_pay_success_page);
        Intent toLook = nextStarted();
        assertEquals(PayPropertyFeeLookDetailActivity.class.getName(), started(toLook));
        assertTrue(detail.isFinishing()); // closed by close_pay_property_fee_detail_page
        PayPropertyFeeLookDetailActivity look = start(PayPropertyFeeLookDetailActivity.class, toLook);
        item(look, R.id.rv_my_property_charge_detail, 0);
        shown = shownText(look);
        assertTrue(shown, shown.contains("¥166.50") && shown.contains("余额支付") && shown.contains("物业管理费"));

        MyPayPropertyFeeRecordListActivity records = start(MyPayPropertyFeeRecordListActivity.class, null);
        item(records, R.id.rv_my_pay_communicate, 0);
        assertTrue(shownText(records).contains("翠湖花园 2栋1单元 201"));
        clickItem(records, R.id.rv_my_pay_communicate, 0);
        // A record row opens the look-detail page of the same order, matched by the orderId extra.
        assertEquals(toLook.getStringExtra("orderId"), nextStarted().getStringExtra("orderId"));

        // paid: nothing left to pay on this room
        start(PayPropertyFeeDetailActivity.class, toDetail);
        // Reopening the detail with the original intent now finds nothing unpaid and says so in a
        // toast.
        assertEquals("暂无待缴物业费", toast());
    }

    @Test
    public void unpaidOrdersLeaveTheFeesOwed() {
        Map<String, Object> user = signInNewUser();
        // Room 1101 in village 11, bound as the default, is the room that the list shows as 翠湖花园
        // 1栋1单元 101.
        bind(user, 1101, 11, true);
        MyPropertyFeeRoomListActivity rooms = start(MyPropertyFeeRoomListActivity.class, null);
        assertTrue(shownText(rooms).contains("翠湖花园 1栋1单元 101"));
        clickIn(item(rooms, R.id.rv_my_property, 0), R.id.ll_my_property);
        Intent toDetail = nextStarted();
        PayPropertyFeeDetailActivity detail = start(PayPropertyFeeDetailActivity.class, toDetail);
        click(detail, R.id.checkbox_is_use_ns_ticket); // unticked: no deduction
        click(detail, R.id.button_commit_property_charge);
        Intent toPay = nextStarted();
        WXPayEntryActivity pay = start(WXPayEntryActivity.class, toPay);
        // Without the deduction the full 216.50 is due, which is more than the 200.00 balance.
        assertEquals("¥216.50", pay.<TextView>findViewById(R.id.tv_need_amount).getText().toString());
        click(pay, R.id.btn_confirm_pay);
        clickInDialog("确定");
        // The balance payment is refused and the balance is left untouched.
        assertEquals("余额不足", toast());
        assertEquals("200.00", user.get("balance"));

        // Switching to WeChat Pay ends in the install hint, and no screen is started.
        click(pay, R.id.rl_wx_pay);
        click(pay, R.id.btn_confirm_pay);
        clickInDialog("确定");
        assertEquals("请确保已经安装最新版本微信,否则无法使用微信支付", toast());
        assertNull(started(nextStarted()));

        MyPayPropertyFeeRecordListActivity records = start(MyPayPropertyFeeRecordListActivity.class, null);
        // Neither failed payment produced a record.
        assertEquals(1, itemCount(records, R.id.rv_my_pay_communicate)); // the "no records" row
        detail = start(PayPropertyFeeDetailActivity.class, toDetail);
        // A new detail screen starts with the box ticked again: 216.50 − 50 = 166.50. The bills
        // themselves are still unpaid.
        assertEquals("¥166.50", detail.<TextView>findViewById(R.id.tv_amount).getText().toString());

        // unbinding from the detail screen refreshes the room list
        click(detail, R.id.tv_delete_this_property);
        clickInDialog("确定");
        assertEquals("解绑成功", toast());
        // After unbinding, the detail screen closes itself.
        assertTrue(detail.isFinishing());
        assertTrue(rowsOf("bindings", user).isEmpty());
        // The room list behind it reloaded on the unbind. Laying out row 0 lets shownText read it.
        item(rooms, R.id.rv_my_property, 0);
        assertFalse(shownText(rooms).contains("翠湖花园 1栋1单元 101")); // only the "no rooms" row
    }
}
