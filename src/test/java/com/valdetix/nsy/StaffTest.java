/*
 * Exercises the shop-staff screens under Robolectric against the backend held by BackendTestBase,
 * checking the toast, the stored row and the next started intent after each submit. Goods
 * registration and shop feedback both append a row to the goodsRegister table, told apart by its
 * "type" value, "0" or "1", with the typed text stored under "productName". Tests signed in with
 * the seeded shop key open the forms from its my tab; the others start them with a null intent.
 * The activity-record test checks the participant count label and the paging of its RecyclerView.
 */
package com.valdetix.nsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valdetix.backend.Store;
import com.valdetix.nsy.main.activity.GoodsRecordActivity;
import com.valdetix.nsy.main.activity.GoodsRecordSuccessActivity;
import com.valdetix.nsy.main.activity.PlatformMainActivity;
import com.valdetix.nsy.main.activity.ShopActivityRecordActivity;
import com.valdetix.nsy.main.activity.ShoperResponseActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Shop staff: goods registration, activity records, shop feedback. */
public class StaffTest extends BackendTestBase {

    /**
     * Newest row of goodsRegister, or null if the table is empty; the tests read the last row as
     * the one the latest submit wrote.
     */
    static Map<String, Object> lastRegistered() {
        java.util.List<Map<String, Object>> rows = backend.store().table("goodsRegister");
        return rows.isEmpty() ? null : rows.get(rows.size() - 1);
    }

    /** The seeded shop, whose "my" tab has the shop's rows. */
    private static final String SHOP_KEY = "AK-SEED-13900000001";

    @Test
    public void goodsRegistrationIsSentAndTheSuccessScreenLeadsHome() {
        signInAs(SHOP_KEY);
        GoodsRecordActivity form = start(GoodsRecordActivity.class, openFromMyTab("商品登记", GoodsRecordActivity.class));
        ((EditText) form.findViewById(R.id.et_goods_record_content)).setText("  有机大米 5kg  ");
        form.findViewById(R.id.button_submit_goods_record).performClick();
        // Toast and row are read only after settle(); the refusals in the next test are checked
        // straight after the click, without it.
        settle();
        assertEquals("登记成功", ShadowToast.getTextOfLatestToast());
        assertEquals("有机大米 5kg", lastRegistered().get("productName"));
        assertEquals("0", lastRegistered().get("type"));
        Intent success = nextStarted();
        assertEquals(GoodsRecordSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertTrue(form.isFinishing());

        GoodsRecordSuccessActivity done = start(GoodsRecordSuccessActivity.class, success);
        done.findViewById(R.id.tv_back_to_main_page).performClick();
        Intent home = nextStarted();
        assertEquals(PlatformMainActivity.class.getName(), home.getComponent().getClassName());
        // The flag is tested with a bit mask because the intent may carry other flags too;
        // CLEAR_TOP makes an existing main screen drop the activities above it.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void registrationAndFeedbackRefuseBlankTextAndSignedOutUsers() {
        signInAs(Store.SEED_AUTH_KEY);
        // Row count before the refused submits; it must be unchanged at the end, so neither blank
        // text nor a signed-out user adds a row.
        int before = backend.store().table("goodsRegister").size();
        GoodsRecordActivity form = start(GoodsRecordActivity.class, null);
        ((EditText) form.findViewById(R.id.et_goods_record_content)).setText("   ");
        form.findViewById(R.id.button_submit_goods_record).performClick();
        assertEquals("商品登记内容未填写", ShadowToast.getTextOfLatestToast());
        ShoperResponseActivity feedback = start(ShoperResponseActivity.class, null);
        feedback.findViewById(R.id.button_submit_shoper_response).performClick();
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());

        // Sign-out happens after the form is open, so the login check is made at submit time, not
        // when the screen starts.
        MyApplication.getApplication().logout();
        ((EditText) form.findViewById(R.id.et_goods_record_content)).setText("酱油");
        form.findViewById(R.id.button_submit_goods_record).performClick();
        settle();
        assertEquals("请登录", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        assertEquals(before, backend.store().table("goodsRegister").size());
    }

    @Test
    public void shopFeedbackIsSentAsTypeOneAndCloses() {
        signInAs(SHOP_KEY);
        ShoperResponseActivity feedback = start(ShoperResponseActivity.class, openFromMyTab("商户反馈", ShoperResponseActivity.class));
        ((EditText) feedback.findViewById(R.id.et_shoper_response_content)).setText("希望增加配送时段");
        feedback.findViewById(R.id.button_submit_shoper_response).performClick();
        settle();
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        assertEquals("希望增加配送时段", lastRegistered().get("productName"));
        assertEquals("1", lastRegistered().get("type"));
        // Unlike goods registration, no success screen is checked for; the form only has to
        // finish.
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void activityRecordShowsTheCountAndPagesParticipants() {
        signInAs(Store.SEED_AUTH_KEY);
        // The "adid" extra picks the activity; the seeded activity "1" has 12 participants, more
        // than one page.
        ShopActivityRecordActivity record = start(ShopActivityRecordActivity.class, new Intent().putExtra("adid", "1"));
        View root = record.getWindow().getDecorView();
        assertTrue(shownText(root).contains("活动人数：12人"));
        RecyclerView rv = record.findViewById(R.id.rv);
        assertEquals(10, rv.getAdapter().getItemCount());
        ((SmartRefreshLayout) record.findViewById(R.id.refresh_layout)).autoLoadmore();
        settle();
        // Load-more appends the remaining 2 to the first page: 10 + 2 = 12.
        assertEquals(12, rv.getAdapter().getItemCount());
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        ((SmartRefreshLayout) record.findViewById(R.id.refresh_layout)).autoRefresh();
        settle();
        // Refresh starts over from the first page, replacing the 12 rows with 10.
        assertEquals(10, rv.getAdapter().getItemCount());
    }
}
