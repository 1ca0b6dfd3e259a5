/*
 * Drives the parcel screens end to end, signing in fresh users, starting each activity with the
 * intent the previous screen fired, and checking toasts, dialogs and rows of the backend's
 * "parcels" table. The entry screen sends couriers and owners through separate agreements before
 * letting them in. A courier fills the deposit form, collects the saved parcels in a list, deletes
 * some and submits the rest. The owner then collects the submitted parcels one by one or all at
 * once. One test also writes parcel rows into the store directly so the owner has something to
 * collect.
 */
package com.valdetix.nsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.valdetix.nsy.main.activity.PosterContractActivity;
import com.valdetix.nsy.main.activity.PosterGetHomeActivity;
import com.valdetix.nsy.main.activity.PosterGetPostListActivity;
import com.valdetix.nsy.main.activity.PosterSaveAndGetActivity;
import com.valdetix.nsy.main.activity.PosterSaveHomeActivity;
import com.valdetix.nsy.main.activity.PosterSaveListActivity;
import com.valdetix.nsy.main.activity.PosterSavePostActivity;
import com.valdetix.nsy.main.activity.WebPageActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** Parcels - courier permission and agreements, deposit, deposit list, owner collect. */
public class ParcelTest extends PropertyTestBase {

    /**
     * Marks the signed-in user's map with employee "1"; onlyCouriersMayDeposit shows that a user
     * without it is refused at the deposit button.
     */
    private static Map<String, Object> signInCourier() {
        Map<String, Object> courier = signInNewUser();
        courier.put("employee", "1");
        return courier;
    }

    /**
     * Compares both sides through String.valueOf, so a phone stored as a number still matches its
     * string form; rows come back in table order.
     */
    private static List<Map<String, Object>> parcelsFor(Object phone) {
        List<Map<String, Object>> out = new java.util.ArrayList<>();
        for (Map<String, Object> p : backend.store().table("parcels")) {
            if (String.valueOf(phone).equals(String.valueOf(p.get("receiverPhone")))) {
                out.add(p);
            }
        }
        return out;
    }

    @Test
    public void courierReadsAndAgreesTheAgreementOnce() {
        signInCourier();
        PosterSaveAndGetActivity entry = start(PosterSaveAndGetActivity.class, null);
        click(entry, R.id.tv_save_and_get);
        clickInDialog("阅读");
        // Reading the courier agreement opens the contract with postFlag "0"; the owner's
        // agreement below carries "1".
        Intent toContract = nextStarted();
        assertEquals("0", toContract.getStringExtra("postFlag"));
        PosterContractActivity contract = start(PosterContractActivity.class, toContract);
        click(contract, R.id.tv_agree);
        assertEquals("已同意协议", toast());
        assertTrue(contract.isFinishing());
        // Agreeing both closes the contract screen and opens the deposit home, so the next intent
        // must be that screen.
        assertEquals(PosterSaveHomeActivity.class.getName(), started(nextStarted()));
        // agreed: the courier goes straight in
        click(entry, R.id.tv_save_and_get);
        assertEquals(PosterSaveHomeActivity.class.getName(), started(nextStarted()));

        // the owner's agreement is apart; declining it leads nowhere
        click(entry, R.id.tv_user_get_post);
        clickInDialog("阅读");
        contract = start(PosterContractActivity.class, nextStarted());
        click(contract, R.id.tv_dont_agree);
        assertEquals("您未同意协议", toast());
        assertTrue(contract.isFinishing());
        // Declining starts no screen, and the next tap asks again, so nothing was recorded as
        // agreed.
        assertNull(nextStarted());
        click(entry, R.id.tv_user_get_post);
        clickInDialog("阅读");
        assertEquals("1", nextStarted().getStringExtra("postFlag"));
    }

    @Test
    public void onlyCouriersMayDeposit() {
        signInNewUser();
        PosterSaveAndGetActivity entry = start(PosterSaveAndGetActivity.class, null);
        click(entry, R.id.tv_save_and_get);
        assertEquals("当前账户没有快递员权限", toast());
        assertNull(nextStarted());
    }

    @Test
    public void courierDepositsAndSubmitsThenTheOwnerCollects() {
        // Two users are signed in and the courier comes last, so the deposits below are made as
        // the courier for the owner's phone.
        Map<String, Object> owner = signInNewUser();
        Map<String, Object> courier = signInCourier();
        PosterSaveHomeActivity home = start(PosterSaveHomeActivity.class, null);
        click(home, R.id.tv_save_post_record);
        assertEquals(WebPageActivity.class.getName(), started(nextStarted()));
        click(home, R.id.tv_save_and_get);
        PosterSavePostActivity post = start(PosterSavePostActivity.class, nextStarted());
        String shown = shownText(post);
        assertTrue(shown, shown.contains("翠湖花园") && shown.contains("示例快递"));
        // Saves two parcels for the same phone with count 2; after the first, "继续添加" opens a fresh
        // form that must be started, and after the second, "前往提交" leaves two intents pending.
        for (String name : new String[]{"李雷", "韩梅梅"}) {
            type(post, R.id.et_get_user_name, name);
            type(post, R.id.et_contact_phone, String.valueOf(owner.get("phone")));
            type(post, R.id.et_post_number, "2");
            click(post, R.id.tv_save_post_button);
            assertTrue(dialogText().contains("存档成功"));
            clickInDialog(name.equals("李雷") ? "继续添加" : "前往提交");
            if (name.equals("李雷")) {
                post = start(PosterSavePostActivity.class, nextStarted());
            }
        }
        // The first stored parcel for the phone keeps the typed count as the string "2".
        assertEquals("2", parcelsFor(owner.get("phone")).get(0).get("count"));

        Intent toList = nextStarted(); // "前往提交" opens a new form and, above it, the deposit list
        assertEquals(PosterSaveListActivity.class.getName(), started(toList));
        // The deposit list intent comes first, then the new form opened beneath it.
        assertEquals(PosterSavePostActivity.class.getName(), started(nextStarted()));
        click(home, R.id.tv_save_record);
        assertEquals(PosterSaveListActivity.class.getName(), started(nextStarted()));
        // Starts the list from the intent held back above, not from the one the record button
        // fired.
        PosterSaveListActivity list = start(PosterSaveListActivity.class, toList);
        assertEquals(2, itemCount(list, R.id.rv_list));
        // Deletes the second row, so 2 rows become 1 and the submit below reports one parcel.
        clickIn(item(list, R.id.rv_list, 1), R.id.ll_delete);
        clickInDialog("确认");
        assertEquals("删除成功", toast());
        assertEquals(1, itemCount(list, R.id.rv_list));
        click(list, R.id.tv_submit_post_button);
        clickInDialog("确定提交");
        assertEquals("已提交1件,已通知收件人", toast());
        assertTrue(list.isFinishing());

        // Switches to the owner with its own key and phone, so the collect screens list that
        // owner's parcels.
        signInAs(String.valueOf(owner.get("authKey")), String.valueOf(owner.get("phone")));
        PosterGetHomeActivity getHome = start(PosterGetHomeActivity.class, null);
        click(getHome, R.id.tv_user_get_post);
        PosterGetPostListActivity toCollect = start(PosterGetPostListActivity.class, nextStarted());
        item(toCollect, R.id.rv_list, 0);
        assertTrue(shownText(toCollect).contains("李雷"));
        // Collecting the single row reports one parcel and marks the stored row picked.
        clickIn(item(toCollect, R.id.rv_list, 0), R.id.tv_ensure_get_post);
        clickInDialog("确认");
        assertEquals("已收取1件", toast());
        assertEquals(Boolean.TRUE, parcelsFor(owner.get("phone")).get(0).get("picked"));
        // Nothing is left to collect because the deleted parcel was never submitted, so
        // collect-all is refused.
        click(toCollect, R.id.tv_all_get_button);
        assertEquals("列表为空,无法收取", toast());
        click(getHome, R.id.tv_get_record);
        assertEquals(WebPageActivity.class.getName(), started(nextStarted()));
    }

    @Test
    public void depositFormNamesWhatIsMissingAndEmptyListsRefuse() {
        // The form checks name, then phone, then count; each round fills one more field and gets
        // the next missing-field toast.
        Map<String, Object> courier = signInCourier();
        PosterSavePostActivity post = start(PosterSavePostActivity.class, null);
        click(post, R.id.tv_save_post_button);
        assertEquals("请填写收件人姓名", toast());
        type(post, R.id.et_get_user_name, "李雷");
        click(post, R.id.tv_save_post_button);
        assertEquals("请填写收件人联系方式", toast());
        type(post, R.id.et_contact_phone, "13700009999");
        click(post, R.id.tv_save_post_button);
        assertEquals("请填写快递数量", toast());
        // None of the three refused saves stored a row for the phone.
        assertTrue(parcelsFor("13700009999").isEmpty());

        PosterSaveListActivity list = start(PosterSaveListActivity.class, null);
        click(list, R.id.tv_submit_post_button);
        assertEquals("列表为空,无法提交", toast());

        // collect all: every parcel submitted for the owner goes at once
        Map<String, Object> owner = signInNewUser();
        for (int i = 0; i < 2; i++) {
            // Copies the first parcel row, so the table must hold at least one row or get(0)
            // throws; the id grows with the table, e.g. with 5 rows the copies get 60005 and
            // 60006.
            Map<String, Object> p = new java.util.LinkedHashMap<>(backend.store().table("parcels").get(0));
            p.put("parcelId", 60000 + backend.store().table("parcels").size());
            p.put("receiverPhone", owner.get("phone"));
            // Uncollected and confirmed, so each copy counts as submitted and waiting for this
            // owner, as the count of 2 below shows.
            p.put("picked", false);
            p.put("confirmed", true);
            backend.store().table("parcels").add(p);
        }
        PosterGetPostListActivity toCollect = start(PosterGetPostListActivity.class, null);
        assertEquals(2, itemCount(toCollect, R.id.rv_list));
        click(toCollect, R.id.tv_all_get_button);
        clickInDialog("确认");
        assertEquals("已收取2件", toast());
        assertEquals(1, itemCount(toCollect, R.id.rv_list)); // the "nothing to collect" row
    }
}
