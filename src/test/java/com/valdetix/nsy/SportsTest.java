/*
 * Checks the sports home page against the backend. It reads the page's full visible text, finds
 * views by their exact text, clicks them and checks which web address the started page intent
 * carries. It also covers paging the hot-activity list, the share board's poster option, the two
 * back presses needed to leave, and recovering with load-more after a failed first load.
 */
package com.valdetix.nsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valdetix.backend.Store;
import com.valdetix.nsy.main.activity.NiceSportsActivity;
import com.valdetix.nsy.main.activity.WebPageActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Sports home. */
public class SportsTest extends BackendTestBase {

    static String shown(View page) {
        // The text is read fresh on each call, so content added by load-more shows up in later
        // reads.
        return shownText(laidOut(page, 8000));
    }

    static View withText(View view, String text) {
        // The match is on the whole text, not a substring, and contentEquals also works when
        // getText returns a styled CharSequence.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The search is depth-first in child order and returns the first match, or null when no
        // view shows the text.
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = withText(g.getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Clicks the view showing text (a menu's icon beside it, or its nearest parent that listens); returns the web page it opens. */
    static String opens(View root, String text) {
        View v = withText(root, text);
        // In grid menus the click listener sits on the icon next to the label, so the icon is
        // preferred when the label's parent has one.
        View icon = ((View) v.getParent()).findViewById(R.id.gridview_item_pic);
        v = icon != null ? icon : v;
        // Otherwise the search climbs from the view to the nearest ancestor that has a click
        // listener.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        Intent web = nextStarted();
        assertEquals(WebPageActivity.class.getName(), web.getComponent().getClassName());
        // The page address travels in the webUrl extra of the WebPageActivity intent.
        return web.getStringExtra("webUrl");
    }

    @Test
    public void sportsHomeShowsItsSectionsPagesHotActivitiesAndOpensThem() {
        signInAs(Store.SEED_AUTH_KEY);
        NiceSportsActivity sports = start(NiceSportsActivity.class, null);
        View root = sports.getWindow().getDecorView();
        String shown = shown(root);
        assertTrue(shown, shown.contains("场馆预订") && shown.contains("今日课程") && shown.contains("晨间瑜伽"));
        assertTrue(opens(root, "场馆预订").endsWith("sport/venue"));
        assertTrue(opens(root, "课程").endsWith("sport/class"));
        assertTrue(opens(root, "晨间瑜伽").endsWith("sport/class/yoga"));
        // The first load lists hot activities up to number 5 and nothing from number 6 on.
        assertTrue(shown, shown.contains("热门活动5"));
        assertFalse(shown, shown.contains("热门活动6"));
        assertEquals(View.VISIBLE, sports.findViewById(R.id.iv_share).getVisibility());

        ((SmartRefreshLayout) sports.findViewById(R.id.smart_refresh_layout)).autoLoadmore();
        settle();
        shown = shown(root);
        // After load-more the list keeps the first entries and adds later ones, up to number 7.
        assertTrue(shown, shown.contains("热门活动1") && shown.contains("热门活动7"));

        assertTrue(opens(root, "热门活动7").endsWith("sport/activity/7"));

        // the share board offers a poster, since the share info has one
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        sports.findViewById(R.id.iv_share).performClick();
        android.app.AlertDialog board = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        // The board has three entries, and the poster option is the third, at index 2.
        assertEquals(3, board.getListView().getAdapter().getCount());
        assertEquals("生成海报", board.getListView().getAdapter().getItem(2));
        org.robolectric.Shadows.shadowOf(board).clickOnItem(2);
        // Picking the poster option opens a dialog with a save button.
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.tv_save) != null);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();

        // leaving takes two back presses
        sports.onBackPressed();
        // The first back press only shows a toast and keeps the screen open; the second one closes
        // it.
        assertEquals("再次点击关闭运动中心", ShadowToast.getTextOfLatestToast());
        assertFalse(sports.isFinishing());
        sports.onBackPressed();
        assertTrue(sports.isFinishing());
    }

    @Test
    public void hotActivitiesPullUpAfterAFailedFirstLoad() {
        signInAs(Store.SEED_AUTH_KEY);
        // the network is down while the sports home opens, and back when the user pulls to load more
        goOffline();
        NiceSportsActivity sports = start(NiceSportsActivity.class, null);
        OkHttpUtils.initClient(backend.client());
        ((SmartRefreshLayout) sports.findViewById(R.id.smart_refresh_layout)).autoLoadmore();
        settle();
        String shown = shown(sports.getWindow().getDecorView());
        // After the failed first load, a single load-more brings activities 6 and 7, so the second
        // page is loaded.
        assertTrue(shown, shown.contains("热门活动6") && shown.contains("热门活动7"));
    }
}
