package com.valdetix.nsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.valdetix.nsy.main.activity.ActivityWebPageActivity;
import com.valdetix.nsy.main.activity.ChildrenCountryActivity;
import com.valdetix.nsy.main.activity.GoodsDetailTabScrollActivity;
import com.valdetix.nsy.main.activity.LoginActivity;
import com.valdetix.nsy.main.activity.WebPageActivity;
import com.valdetix.nsy.model.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Web pages: the page loads its address under its title, and the page's app:// calls open
 * the app's screens; after a sign-in the page reloads with the user's key, when it is one of the
 * app's own pages.
 */
public class WebPageTest extends BackendTestBase {

    static android.webkit.WebView systemView(Activity screen) {
        // The screen holds the SDK's WebView; its getView returns the system WebView that
        // Robolectric's shadow records loads on.
        com.tencent.smtt.sdk.WebView web = screen.findViewById(R.id.webpage_webview);
        return (android.webkit.WebView) web.getView();
    }

    /** The page asks the app for url, as its link would, through the screen's web view client. */
    static void pageCalls(Activity screen, String url) {
        android.webkit.WebView view = systemView(screen);
        // The client is called directly as a link would call it, and settle then runs whatever the
        // call posted.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, url);
        settle();
    }

    @Test
    public void webPageLoadsItsAddressAndAnswersThePagesCalls() {
        // The test signs out first so the page is loaded without a key.
        MyApplication.getApplication().logout();
        WebPageActivity page = start(WebPageActivity.class, new Intent()
                .putExtra("webUrl", "https://h5.example/act/1").putExtra("webTitle", "活动"));
        assertEquals("活动", ((TextView) page.findViewById(R.id.webpage_title)).getText().toString());
        assertEquals("https://h5.example/act/1", shadowOf(systemView(page)).getLastLoadedUrl());

        pageCalls(page, "app://intoGoodsDetail?productId=101");
        Intent goods = nextStarted();
        assertEquals(GoodsDetailTabScrollActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("101", goods.getStringExtra("productId"));
        pageCalls(page, "app://openLoginPage");
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("fromWebpage", login.getStringExtra("fromWhere"));

        signInSeedUser();
        // The login_success event makes the page reload its address with the user's key added.
        EventBus.getDefault().post(new MessageEvent("login_success"));
        settle();
        // The key is added after "?" when the address has no query; on an address that already has
        // one, "&" is used instead.
        assertEquals("https://h5.example/act/1?authKey=" + com.valdetix.backend.Store.SEED_AUTH_KEY,
                shadowOf(systemView(page)).getLastLoadedUrl());
        pageCalls(page, "app://closeThisPage");
        assertTrue(page.isFinishing());
    }

    @Test
    public void activityPageOpensModulesOnlyForASignedInUser() {
        MyApplication.getApplication().logout();
        ActivityWebPageActivity page = start(ActivityWebPageActivity.class, new Intent()
                .putExtra("webUrl", "https://h5.example/act/2?x=1").putExtra("webTitle", "中秋活动"));
        assertEquals("https://h5.example/act/2?x=1", shadowOf(systemView(page)).getLastLoadedUrl());
        pageCalls(page, "app://openChildrenHomePage");
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // A signed-out user gets a toast and no screen is started.
        assertEquals(null, nextStarted());
        pageCalls(page, "app://intoActivityGoodsDetail?productId=102");
        Intent goods = nextStarted();
        assertEquals("102", goods.getStringExtra("productId"));
        // A goods page opened from an activity page is marked as coming from platformHome.
        assertEquals("platformHome", goods.getStringExtra("fromWhere"));

        signInSeedUser();
        EventBus.getDefault().post(new MessageEvent("login_success"));
        settle();
        assertEquals("https://h5.example/act/2?x=1&authKey=" + com.valdetix.backend.Store.SEED_AUTH_KEY,
                shadowOf(systemView(page)).getLastLoadedUrl());
        pageCalls(page, "app://openChildrenHomePage");
        // Once signed in, the same call opens the children's home screen.
        assertEquals(ChildrenCountryActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aPageOnAnotherHostIsNotGivenTheUsersKeyAfterSignIn() {
        ActivityWebPageActivity own = start(ActivityWebPageActivity.class, new Intent().putExtra("webUrl", "https://h5.example/act/3"));
        pageCalls(own, "app://openWebViewUrlPage?webUrl=https://news.example/a?curvedDisplay=1");
        // The first captured intent is started as an ActivityWebPageActivity and the second as a
        // WebPageActivity, so both screen types are checked.
        ActivityWebPageActivity activityPage = start(ActivityWebPageActivity.class, nextStarted());
        pageCalls(own, "app://openWebViewUrlPage?webUrl=https://news.example/b");
        WebPageActivity page = start(WebPageActivity.class, nextStarted());

        signInSeedUser();
        EventBus.getDefault().post(new MessageEvent("login_success"));
        // Neither sign-in event adds the key to pages on another host; both keep their original
        // address.
        EventBus.getDefault().post(new MessageEvent("wx_bind_and_login_success"));
        settle();
        assertEquals("https://news.example/a?curvedDisplay=1", shadowOf(systemView(activityPage)).getLastLoadedUrl());
        assertEquals("https://news.example/b", shadowOf(systemView(page)).getLastLoadedUrl());
    }
}
