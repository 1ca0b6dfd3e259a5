package com.valdetix.nsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valdetix.backend.Store;
import com.valdetix.nsy.main.activity.ChildrenCountryActivity;
import com.valdetix.nsy.main.activity.DiningHallHomeActivity;
import com.valdetix.nsy.main.activity.EmployeeActivity;
import com.valdetix.nsy.main.activity.LoginActivity;
import com.valdetix.nsy.main.activity.MainActivity;
import com.valdetix.nsy.main.activity.MsgListActivity2;
import com.valdetix.nsy.main.activity.MyAddressActivity;
import com.valdetix.nsy.main.activity.MyBalanceActivity;
import com.valdetix.nsy.main.activity.MySettingActivity;
import com.valdetix.nsy.main.activity.OrderAndRefundActivity;
import com.valdetix.nsy.main.activity.PlatformMainActivity;
import com.valdetix.nsy.main.activity.PlatformSearchGoodsActivity;
import com.valdetix.nsy.main.activity.ScanActivity3;
import com.valdetix.nsy.main.activity.WebPageActivity;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.User;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 1, the platform main screen: the home tab's menus, search and scan entries, the "my" tab's
 * user data and entries, and leaving with a double back press.
 */
public class PlatformMainTest extends BackendTestBase {

    static void signIn() {
        User user = new User();
        user.setAuthKey(Store.SEED_AUTH_KEY);
        user.setPhone(Store.SEED_PHONE);
        MyApplication.getApplication().updateUser(user);
    }

    /** Clicks the view showing text, or the nearest of its parents that listens for clicks. */
    static void clickText(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view shows " + text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && !(view instanceof android.widget.EditText) && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String opened() {
        Intent next = nextStarted();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void homeMenusOpenTheirModulesAndAskASignedOutUserToLogIn() {
        MyApplication.getApplication().logout();
        PlatformMainActivity main = start(PlatformMainActivity.class, null);
        View root = main.getWindow().getDecorView();
        clickText(root, "示例商城");
        assertEquals(MainActivity.class.getName(), opened());
        clickText(root, "儿童乐园");
        assertEquals(LoginActivity.class.getName(), opened());
        main.findViewById(R.id.iv_scan_button).performClick();
        assertEquals(LoginActivity.class.getName(), opened());
        // the home page's banners and news are links of its web page: they open in a web page screen
        android.webkit.WebView home = (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) main.findViewById(R.id.webviewPlatformHome)).getView();
        assertEquals("https://h5.example/platform/home", shadowOf(home).getLastLoadedUrl());
        shadowOf(home).getWebViewClient().shouldOverrideUrlLoading(home, "https://h5.example/news/7");
        Intent news = nextStarted();
        assertEquals(WebPageActivity.class.getName(), news.getComponent().getClassName());
        assertEquals("https://h5.example/news/7", news.getStringExtra("webUrl"));
        main.findViewById(R.id.tvSearch).performClick();
        Intent search = nextStarted();
        assertEquals(PlatformSearchGoodsActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("苹果", search.getStringExtra("hotKeyword"));

        signIn();
        EventBus.getDefault().post(new MessageEvent("login_success"));
        settle();
        clickText(root, "儿童乐园");
        assertEquals(ChildrenCountryActivity.class.getName(), opened());
        clickText(root, "员工食堂");
        assertEquals(DiningHallHomeActivity.class.getName(), opened());
        main.findViewById(R.id.iv_scan_button).performClick();
        assertEquals(ScanActivity3.class.getName(), opened());
    }

    @Test
    public void myTabShowsTheUsersDataAndOpensItsEntries() {
        signIn();
        PlatformMainActivity main = start(PlatformMainActivity.class, null);
        main.findViewById(R.id.rl_wode).performClick();
        settle();
        View root = main.getWindow().getDecorView();
        String shown = shownText(root);
        assertTrue(shown, shown.contains("南山小明"));
        assertTrue(shown, shown.contains("200.00"));
        assertEquals("200.00", MyApplication.getApplication().currentUser.getBalance());
        clickText(root, "设置");
        assertEquals(MySettingActivity.class.getName(), opened());
        clickText(root, "收货地址");
        assertEquals(MyAddressActivity.class.getName(), opened());
        clickText(root, "余额");
        assertEquals(MyBalanceActivity.class.getName(), opened());
        // the company service and web apps are the tab's web page, whose links call the app
        android.webkit.WebView service = (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) main.findViewById(R.id.webviewPlatformWode)).getView();
        assertEquals("https://h5.example/wode/service", shadowOf(service).getLastLoadedUrl());
        shadowOf(service).getWebViewClient().shouldOverrideUrlLoading(service, "app://intoEmployeePage");
        assertEquals(EmployeeActivity.class.getName(), opened());
        clickText(root, "待付款");
        Intent orders = nextStarted();
        assertEquals(OrderAndRefundActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals("1", orders.getStringExtra("targetId"));

        // log out in the settings: the tab shows a signed-out user, whose entries ask to log in
        MySettingActivity settings = start(MySettingActivity.class, null);
        settings.findViewById(R.id.tv_log_out).performClick();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertFalse(MyApplication.getApplication().isLogin());
        assertTrue(settings.isFinishing());
        assertFalse(shownText(root).contains("南山小明"));
        clickText(root, "收货地址");
        assertEquals(LoginActivity.class.getName(), opened());
    }

    @Test
    public void aKeyTheBackendNoLongerKnowsSignsTheUserOut() {
        User stale = new User();
        stale.setAuthKey("AK-EXPIRED");
        MyApplication.getApplication().updateUser(stale);
        PlatformMainActivity main = start(PlatformMainActivity.class, null);
        main.findViewById(R.id.rl_wode).performClick();
        settle();
        assertFalse(MyApplication.getApplication().isLogin());
        clickText(main.getWindow().getDecorView(), "设置");
        assertEquals(LoginActivity.class.getName(), opened());
    }

    @Test
    public void messageCentreTabListsTheMessageTypesAndBackTwiceLeaves() {
        signIn();
        PlatformMainActivity main = start(PlatformMainActivity.class, null);
        main.findViewById(R.id.rl_shopcar).performClick();
        settle();
        String shown = shownText(main.getWindow().getDecorView());
        assertTrue(shown, shown.contains("系统消息"));
        clickText(main.getWindow().getDecorView(), "系统消息");
        Intent list = nextStarted();
        assertEquals(MsgListActivity2.class.getName(), list.getComponent().getClassName());
        assertEquals("1", list.getStringExtra("msgType"));
        main.onBackPressed();
        assertEquals("再次点击退出纳思·品致", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
