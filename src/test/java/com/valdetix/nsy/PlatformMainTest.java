/*
 * Drives the platform main activity across its home, message and "my" tabs, checking which
 * activity each menu, link or button starts and how that depends on sign-in. opened reads the
 * class of the next started intent, and guarded entries lead to LoginActivity when nobody is
 * signed in. The embedded web views' clients are called directly with URLs to show how page links
 * turn into app screens. Sign-in lives in the application object shared by all activities, so a
 * logout in the settings screen changes what the already open main screen shows.
 */
package com.valdetix.nsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.valdetix.nsy.main.activity.ChildrenCountryActivity;
import com.valdetix.nsy.main.activity.DiningHallHomeActivity;
import com.valdetix.nsy.main.activity.EmployeeActivity;
import com.valdetix.nsy.main.activity.LoginActivity;
import com.valdetix.nsy.main.activity.MainActivity;
import com.valdetix.nsy.main.activity.MsgListActivity2;
import com.valdetix.nsy.main.activity.MyAddressActivity;
import com.valdetix.nsy.main.activity.MyBalanceActivity;
import com.valdetix.nsy.main.activity.MyNsTicketActivity;
import com.valdetix.nsy.main.activity.MySettingActivity;
import com.valdetix.nsy.main.activity.OrderAndRefundActivity;
import com.valdetix.nsy.main.activity.PlatformMainActivity;
import com.valdetix.nsy.main.activity.PlatformSearchGoodsActivity;
import com.valdetix.nsy.main.activity.ScanActivity3;
import com.valdetix.nsy.main.activity.WebPageActivity;
import com.valdetix.nsy.model.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The platform main screen: the home tab's menus, search and scan entries, the "my" tab's
 * user data and entries, and leaving with a double back press.
 */
public class PlatformMainTest extends BackendTestBase {

    /**
     * Returns null when nothing was started, so a failed assertEquals reports null instead of
     * throwing NullPointerException.
     */
    private static String opened() {
        Intent next = nextStarted();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void homeMenusOpenTheirModulesAndAskASignedOutUserToLogIn() {
        // Signs out first so the first half of the test runs as a signed-out user.
        MyApplication.getApplication().logout();
        PlatformMainActivity main = start(PlatformMainActivity.class, null);
        View root = main.getWindow().getDecorView();
        assertFalse(main.findViewById(R.id.button_refresh).isShown()); // only the network-failure bar holds it
        // The mall opens without sign-in, while the children's park entry and the scan button lead
        // to login.
        clickLabel(root, "示例商城");
        assertEquals(MainActivity.class.getName(), opened());
        clickLabel(root, "儿童乐园");
        assertEquals(LoginActivity.class.getName(), opened());
        main.findViewById(R.id.iv_scan_button).performClick();
        assertEquals(LoginActivity.class.getName(), opened());
        // the home page's banners and news are links of its web page: they open in a web page screen
        android.webkit.WebView home = (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) main.findViewById(R.id.webviewPlatformHome)).getView();
        assertEquals("https://h5.example/platform/home", shadowOf(home).getLastLoadedUrl());
        // Calling shouldOverrideUrlLoading directly stands in for a tapped link. The page link
        // must start WebPageActivity with the same URL in its webUrl extra.
        shadowOf(home).getWebViewClient().shouldOverrideUrlLoading(home, "https://h5.example/news/7");
        Intent news = nextStarted();
        assertEquals(WebPageActivity.class.getName(), news.getComponent().getClassName());
        assertEquals("https://h5.example/news/7", news.getStringExtra("webUrl"));
        main.findViewById(R.id.tvSearch).performClick();
        Intent search = nextStarted();
        assertEquals(PlatformSearchGoodsActivity.class.getName(), search.getComponent().getClassName());
        // The search entry hands its keyword over as the hotKeyword extra.
        assertEquals("苹果", search.getStringExtra("hotKeyword"));

        // Signing in does not touch the already open screen by itself. The test posts a
        // login_success MessageEvent on the default EventBus and settles, so handlers run before
        // the guarded entries are clicked again.
        signInSeedUser();
        EventBus.getDefault().post(new MessageEvent("login_success"));
        settle();
        clickLabel(root, "儿童乐园");
        assertEquals(ChildrenCountryActivity.class.getName(), opened());
        clickLabel(root, "员工食堂");
        assertEquals(DiningHallHomeActivity.class.getName(), opened());
        main.findViewById(R.id.iv_scan_button).performClick();
        assertEquals(ScanActivity3.class.getName(), opened());
    }

    @Test
    public void myTabShowsTheUsersDataAndOpensItsEntries() {
        signInSeedUser();
        PlatformMainActivity main = start(PlatformMainActivity.class, null);
        // rl_wode switches to the "my" tab. Settle lets its user-data load finish before the text
        // is read.
        main.findViewById(R.id.rl_wode).performClick();
        settle();
        View root = main.getWindow().getDecorView();
        String shown = shownText(root);
        assertTrue(shown, shown.contains("南山小明"));
        assertTrue(shown, shown.contains("200.00"));
        // The balance is checked on the signed-in user object as well as on screen.
        assertEquals("200.00", MyApplication.getApplication().currentUser.getBalance());
        clickLabel(root, "设置");
        assertEquals(MySettingActivity.class.getName(), opened());
        clickLabel(root, "收货地址");
        assertEquals(MyAddressActivity.class.getName(), opened());
        clickLabel(root, "余额");
        assertEquals(MyBalanceActivity.class.getName(), opened());
        // the numbers row's other entries: the ns tickets, and the coupons and points as their web pages
        clickLabel(root, "纳思券");
        assertEquals(MyNsTicketActivity.class.getName(), opened());
        clickLabel(root, "优惠券");
        // Coupons and points open web pages, and only their webUrl extras are checked.
        assertEquals("https://h5.example/coupon/center", nextStarted().getStringExtra("webUrl"));
        clickLabel(root, "积分");
        assertEquals("https://h5.example/points", nextStarted().getStringExtra("webUrl"));
        // no shop rows for a user who is no shop
        assertFalse(shown, shown.contains("商品登记") || shown.contains("停车时长") || shown.contains("商户反馈"));
        // the company service and web apps are the tab's web page, whose links call the app
        android.webkit.WebView service = (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) main.findViewById(R.id.webviewPlatformWode)).getView();
        assertEquals("https://h5.example/wode/service", shadowOf(service).getLastLoadedUrl());
        shadowOf(service).getWebViewClient().shouldOverrideUrlLoading(service, "app://intoEmployeePage");
        assertEquals(EmployeeActivity.class.getName(), opened());
        clickLabel(root, "待付款");
        Intent orders = nextStarted();
        assertEquals(OrderAndRefundActivity.class.getName(), orders.getComponent().getClassName());
        // The pending-payment entry opens the order list with targetId "1".
        assertEquals("1", orders.getStringExtra("targetId"));

        // log out in the settings: the tab shows a signed-out user, whose entries ask to log in
        MySettingActivity settings = start(MySettingActivity.class, null);
        settings.findViewById(R.id.tv_log_out).performClick();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertFalse(MyApplication.getApplication().isLogin());
        assertTrue(settings.isFinishing());
        // root still belongs to the main activity, so reading it again shows the tab refreshed to
        // a signed-out state without restarting.
        assertFalse(shownText(root).contains("南山小明"));
        clickLabel(root, "收货地址");
        assertEquals(LoginActivity.class.getName(), opened());
    }

    @Test
    public void aKeyTheBackendNoLongerKnowsSignsTheUserOut() {
        // The my tab's load with this key ends signed out, so guarded entries then go to login.
        signInAs("AK-EXPIRED");
        PlatformMainActivity main = start(PlatformMainActivity.class, null);
        main.findViewById(R.id.rl_wode).performClick();
        settle();
        assertFalse(MyApplication.getApplication().isLogin());
        clickLabel(main.getWindow().getDecorView(), "设置");
        assertEquals(LoginActivity.class.getName(), opened());
    }

    @Test
    public void messageCentreTabListsTheMessageTypesAndBackTwiceLeaves() {
        signInSeedUser();
        PlatformMainActivity main = start(PlatformMainActivity.class, null);
        // rl_shopcar is the tab this test checks for the message types.
        main.findViewById(R.id.rl_shopcar).performClick();
        settle();
        String shown = shownText(main.getWindow().getDecorView());
        assertTrue(shown, shown.contains("系统消息"));
        clickLabel(main.getWindow().getDecorView(), "系统消息");
        Intent list = nextStarted();
        assertEquals(MsgListActivity2.class.getName(), list.getComponent().getClassName());
        // The system-message row opens the list with msgType "1".
        assertEquals("1", list.getStringExtra("msgType"));
        // The first back press only shows the exit toast and keeps the activity. The second press
        // finishes it.
        main.onBackPressed();
        assertEquals("再次点击退出纳思·品致", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
