package com.valdetix.nsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.nsy.main.activity.AccountAndSafeActivity;
import com.valdetix.nsy.main.activity.ChildrenBuyedGoodsListActivity;
import com.valdetix.nsy.main.activity.MsgListActivity2;
import com.valdetix.nsy.main.activity.MyAddressActivity;
import com.valdetix.nsy.main.activity.MyBalanceActivity;
import com.valdetix.nsy.main.activity.MyDataActivity;
import com.valdetix.nsy.main.activity.MySettingActivity;
import com.valdetix.nsy.main.activity.OrderDetailActivity3;
import com.valdetix.nsy.main.activity.PlatformMainActivity;
import com.valdetix.nsy.main.activity.SuggestCommitActivity;
import com.valdetix.nsy.main.activity.WebPageActivity;
import com.valdetix.nsy.model.User;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Settings and messages: cache, version, log out, suggestions, message types and lists. */
public class SettingsTest extends BackendTestBase {

    /**
     * Static, so the counter runs on across the class's tests. Each signInNewUser call takes the
     * next value and then moves it on, which gives every test its own user and messages.
     */
    private static int next = 9600;

    /** Signs in a fresh copy of the seeded user (own id, phone and authKey). */
    private static Map<String, Object> signInNewUser() {
        Map<String, Object> u = copyOfSeedUser(next++, "SETTINGS");
        User user = new User();
        user.setAuthKey((String) u.get("authKey"));
        user.setPhone((String) u.get("phone"));
        user.setEmail("ming@mail.com");
        // Only the authKey, phone and email are set on the signed-in user. The store row from
        // copyOfSeedUser is what the backend checks.
        MyApplication.getApplication().updateUser(user);
        return u;
    }

    /** Clicks the row of a laid-out list that shows the given text. */
    private static void clickRow(RecyclerView list, String text) {
        // Lay out first: a row exists as a child only once laid out, and the loop sees only
        // children.
        laidOutUnbounded(list, 5000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shownText(list.getChildAt(i)).contains(text)) {
                android.view.View row = list.getChildAt(i);
                android.view.View click = row.findViewById(R.id.ll_click_layout);
                (click != null ? click : row).performClick();
                return;
            }
        }
        // The failure message lists what the list showed, to make a wrong label easy to spot.
        throw new AssertionError(text + " not in " + shownText(list));
    }

    @Test
    public void theMyTabOpensBalanceDataSettingsAndAddresses() {
        signInNewUser();
        PlatformMainActivity main = start(PlatformMainActivity.class, null);
        main.findViewById(R.id.rl_wode).performClick();
        settle();
        clickRow(main.findViewById(R.id.rvUserInfoLine), "余额");
        assertEquals(MyBalanceActivity.class.getName(), nextStarted().getComponent().getClassName());
        main.findViewById(R.id.civ_avatar).performClick();
        assertEquals(MyDataActivity.class.getName(), nextStarted().getComponent().getClassName());
        clickRow(main.findViewById(R.id.rvSystemMenu), "设置");
        assertEquals(MySettingActivity.class.getName(), nextStarted().getComponent().getClassName());
        clickRow(main.findViewById(R.id.rvSystemMenu), "收货地址");
        assertEquals(MyAddressActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void settingsShowTheVersionAndClearTheCache() throws IOException {
        signInNewUser();
        // 3072 bytes in the cache dir. The size label shows 3072 / 1024 = "3.00KB", with two
        // decimals.
        File cached = new File(MyApplication.getApplication().getCacheDir(), "img/a.bin");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[3072]);
        }
        MySettingActivity screen = start(MySettingActivity.class, null);
        assertEquals("V7.2.1", ((TextView) screen.findViewById(R.id.tv_version_code)).getText().toString());
        TextView size = screen.findViewById(R.id.tv_cache_size);
        assertEquals("3.00KB", size.getText().toString());
        screen.findViewById(R.id.ll_clear_cache).performClick();
        assertEquals("缓存清理成功", ShadowToast.getTextOfLatestToast());
        // An empty cache reads "0K", a different format from the non-zero "3.00KB".
        assertEquals("0K", size.getText().toString());
        assertFalse(cached.exists());

        screen.findViewById(R.id.ll_my_data_enter).performClick();
        assertEquals(MyDataActivity.class.getName(), nextStarted().getComponent().getClassName());
        screen.findViewById(R.id.ll_setting_my_address).performClick();
        assertEquals(MyAddressActivity.class.getName(), nextStarted().getComponent().getClassName());
        screen.findViewById(R.id.ll_suggest_commit).performClick();
        assertEquals(SuggestCommitActivity.class.getName(), nextStarted().getComponent().getClassName());
        screen.findViewById(R.id.ll_account_and_safe).performClick();
        assertEquals(AccountAndSafeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void versionCheckSaysUpToDateOrOffersTheNewerRelease() {
        signInNewUser();
        MySettingActivity screen = start(MySettingActivity.class, null);
        screen.findViewById(R.id.ll_version_code).performClick();
        settle();
        // With no newer row in appVersions, the check says the app is up to date.
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());

        Map<String, Object> release = new LinkedHashMap<>();
        // 7.3.0 is above the shown 7.2.1, so the check offers it. With forceUpdate false, the
        // dialog has a 暂不升级 button.
        release.put("version", "7.3.0");
        release.put("downUrl", "https://download.example/nsy.apk");
        release.put("forceUpdate", false);
        release.put("description", "修复若干问题");
        backend.store().table("appVersions").add(release);
        try {
            screen.findViewById(R.id.ll_version_code).performClick();
            settle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("修复若干问题", dialogMessage());
            assertEquals("暂不升级", ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        } finally {
            // Removed in finally, so later tests see no newer release even after a failed
            // assertion.
            backend.store().table("appVersions").remove(release);
        }
    }

    @Test
    public void logOutSignsOutAndEmptiesTheMessageCentre() {
        signInNewUser();
        PlatformMainActivity main = start(PlatformMainActivity.class, null);
        main.findViewById(R.id.rl_shopcar).performClick();
        settle();
        RecyclerView types = laidOutUnbounded(main.findViewById(R.id.rv_msg_types), 5000);
        assertTrue(shownText(types).contains("系统消息"));

        MySettingActivity screen = start(MySettingActivity.class, null);
        screen.findViewById(R.id.tv_log_out).performClick();
        // confirmDialog() accepts the log-out prompt. Until then the user stays signed in.
        confirmDialog();
        assertFalse(MyApplication.getApplication().isLogin());
        assertTrue(screen.isFinishing());
        // The same types list, laid out again, no longer shows the signed-in user's 系统消息 row.
        assertFalse(shownText(laidOutUnbounded(types, 5000)).contains("系统消息"));
    }

    @Test
    public void suggestionIsCheckedAndSent() {
        Map<String, Object> u = signInNewUser();
        SuggestCommitActivity screen = start(SuggestCommitActivity.class, null);
        EditText phone = screen.findViewById(R.id.et_my_suggest_phone);
        EditText email = screen.findViewById(R.id.et_my_suggest_email);
        // The phone box starts filled with the signed-in user's phone.
        assertEquals(u.get("phone"), phone.getText().toString());
        screen.findViewById(R.id.button_commit_suggest).performClick();
        // The empty suggestion is reported before the email is looked at.
        assertEquals("请输入您要提的建议", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_my_suggest_text)).setText("希望增加夜间模式");
        // "ming@mail" has no dotted domain and is refused.
        email.setText("ming@mail");
        screen.findViewById(R.id.button_commit_suggest).performClick();
        assertEquals("请填写正确的电子邮箱地址", ShadowToast.getTextOfLatestToast());
        email.setText("ming@mail.com");
        screen.findViewById(R.id.button_commit_suggest).performClick();
        settle();
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        List<Map<String, Object>> rows = backend.store().table("suggestions");
        // The sent suggestion is the store's last row.
        Map<String, Object> row = rows.get(rows.size() - 1);
        assertEquals("希望增加夜间模式", row.get("content"));
        assertEquals("ming@mail.com", row.get("email"));
        assertEquals(u.get("phone"), row.get("phone"));
    }

    @Test
    public void suggestionTakesAnEmailWithADottedName() {
        signInNewUser();
        SuggestCommitActivity screen = start(SuggestCommitActivity.class, null);
        ((EditText) screen.findViewById(R.id.et_my_suggest_text)).setText("希望增加夜间模式");
        ((EditText) screen.findViewById(R.id.et_my_suggest_email)).setText("zhang.wei@mail.com");
        screen.findViewById(R.id.button_commit_suggest).performClick();
        settle();
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        List<Map<String, Object>> rows = backend.store().table("suggestions");
        assertEquals("zhang.wei@mail.com", rows.get(rows.size() - 1).get("email"));
    }

    /**
     * Adds a message of type "1" for the user. operationType and targetId pick the screen a click
     * opens; appUrl is the page for "URL" messages.
     */
    private static void message(Map<String, Object> u, int id, String title, String type, String target, String url) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("messID", id);
        m.put("userID", u.get("userID"));
        m.put("msgType", "1");
        m.put("title", title);
        m.put("content", title + "内容");
        m.put("date", "2026-12-01");
        m.put("img", "");
        m.put("appUrl", url);
        m.put("operationType", type);
        m.put("targetId", target);
        backend.store().table("messages").add(m);
    }

    /** The visibility of the unread mark of a message type's row. */
    private static int readMark(RecyclerView types, int position) {
        // findViewHolderForAdapterPosition gives null for a row not laid out, so callers lay out
        // the list first.
        return types.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_is_read).getVisibility();
    }

    @Test
    public void messageTypesOpenTheListWhoseMessagesOpenTheirScreensAndDelete() {
        Map<String, Object> u = signInNewUser();
        // Message ids are userID × 10 plus 1 to 3. For example, userID 9601 gives 96011, 96012 and
        // 96013, which stay apart from other users' ids.
        int base = (Integer) u.get("userID") * 10;
        message(u, base + 1, "余额变动", "BALANCE", "", "");
        message(u, base + 2, "订单发货", "SHOP_ORDERINFO", "12", "");
        message(u, base + 3, "活动页面", "URL", "", "https://h5.example/act");
        PlatformMainActivity main = start(PlatformMainActivity.class, null);
        main.findViewById(R.id.rl_shopcar).performClick();
        settle();
        RecyclerView types = laidOutUnbounded(main.findViewById(R.id.rv_msg_types), 5000);
        // the user's system messages are unread; it has no order messages
        assertEquals(View.VISIBLE, readMark(types, 0));
        assertEquals(View.INVISIBLE, readMark(types, 1));
        types.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_msg_type).performClick();
        Intent open = nextStarted();
        assertEquals(MsgListActivity2.class.getName(), open.getComponent().getClassName());
        assertEquals("系统消息", open.getStringExtra("title"));
        assertEquals("1", open.getStringExtra("msgType"));

        MsgListActivity2 screen = start(MsgListActivity2.class, open);
        assertEquals("系统消息", ((TextView) screen.findViewById(R.id.tv_msg_type_title)).getText().toString());
        RecyclerView list = laidOutUnbounded(screen.findViewById(R.id.rv_msg_list), 5000);
        assertEquals(3, list.getAdapter().getItemCount());
        // its list fetched, the type is read when the centre shows again
        main.findViewById(R.id.rl_wode).performClick();
        main.findViewById(R.id.rl_shopcar).performClick();
        settle();
        assertEquals(View.INVISIBLE, readMark(laidOutUnbounded(types, 5000), 0));
        String shown = shownText(list);
        // The first title may sit at index 0, so it is checked with >= 0; the later ones must come
        // after it.
        assertTrue(shown, shown.indexOf("余额变动") >= 0 && shown.indexOf("订单发货") > 0 && shown.indexOf("活动页面") > 0);

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_msg_click_layout).performClick();
        assertEquals(MyBalanceActivity.class.getName(), nextStarted().getComponent().getClassName());
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_msg_click_layout).performClick();
        Intent order = nextStarted();
        assertEquals(OrderDetailActivity3.class.getName(), order.getComponent().getClassName());
        assertEquals("12", order.getStringExtra("orderId"));
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ll_msg_click_layout).performClick();
        Intent web = nextStarted();
        assertEquals(WebPageActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://h5.example/act", web.getStringExtra("webUrl"));

        // Deletes the 订单发货 row at position 1.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_delete).performClick();
        settle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, list.getAdapter().getItemCount());
        assertFalse(shownText(laidOutUnbounded(list, 5000)).contains("订单发货"));
        // The store keeps the user's other two messages.
        assertEquals(2, backend.store().table("messages").stream().filter(m -> u.get("userID").equals(m.get("userID"))).count());
    }

    @Test
    public void aChildOrderMessageWithoutATargetOpensTheBoughtGoodsList() {
        Map<String, Object> u = signInNewUser();
        // An empty targetId is the case under test.
        message(u, (Integer) u.get("userID") * 10, "儿童馆订单", "CHILDSHOP_ORDERINFO", "", "");
        MsgListActivity2 screen = start(MsgListActivity2.class, new Intent().putExtra("title", "系统消息").putExtra("msgType", "1"));
        RecyclerView list = laidOutUnbounded(screen.findViewById(R.id.rv_msg_list), 5000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_msg_click_layout).performClick();
        assertEquals(ChildrenBuyedGoodsListActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aMessageTypeWithoutMessagesShowsThePlaceholder() {
        Map<String, Object> u = signInNewUser();
        message(u, (Integer) u.get("userID") * 10, "余额变动", "BALANCE", "", "");
        MsgListActivity2 screen = start(MsgListActivity2.class, new Intent().putExtra("title", "活动消息").putExtra("msgType", "3"));
        RecyclerView list = laidOutUnbounded(screen.findViewById(R.id.rv_msg_list), 5000);
        // A type with no messages still has one item: the placeholder.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("暂无数据\n", shownText(list));
    }
}
