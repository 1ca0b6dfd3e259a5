/*
 * Drives the employee screens against the test backend: the employee menu and how it routes each
 * entry, the benefit tabs, claiming one benefit from its detail page, and sharing an invitation.
 * Each test signs in, starts a screen, clicks views and then checks three things: the next started
 * intent, toasts, and rows in the backend's store. Lists and pager pages are laid out through the
 * helpers below before their text or children are read.
 */
package com.valdetix.nsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.umeng.socialize.ShareAction;
import com.valdetix.nsy.main.activity.DiningHallHomeActivity;
import com.valdetix.nsy.main.activity.EmployeeActivity;
import com.valdetix.nsy.main.activity.EmployeeBenefitActivity;
import com.valdetix.nsy.main.activity.EmployeeBenefitDetailActivity;
import com.valdetix.nsy.main.activity.InviteBenefitDetailActivity2;
import com.valdetix.nsy.main.activity.WebPageActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** Employee: the employee menu, benefits and claiming, invitation. */
public class EmployeeTest extends BackendTestBase {

    @After
    public void shareCancelsAgain() {
        // Runs after every test and resets the share outcome to null, so the RESULT set by the
        // invitation test does not carry over into later tests.
        ShareAction.setShareOutcome(null);
    }

    /**
     * Finds the RecyclerView under root and passes it through laidOut with 4000 before returning
     * it, so callers can reach its rows with getChildAt.
     */
    static RecyclerView rv(View root, int id) {
        return laidOut((RecyclerView) root.findViewById(id), 4000);
    }

    /** What a page shows once laid out (a pager page off screen is not laid out on its own). */
    static String shown(View page) {
        return shownText(laidOut(page, 4000));
    }

    @Test
    public void employeeMenuRoutesByOperationType() {
        // The seed key gets the full three-entry menu, unlike the other account used at the end of
        // this test.
        signInAs(com.valdetix.backend.Store.SEED_AUTH_KEY);
        EmployeeActivity menu = start(EmployeeActivity.class, null);
        assertTrue(shownText(menu.getWindow().getDecorView()).contains("员工专区"));
        RecyclerView list = rv(menu.getWindow().getDecorView(), R.id.rvEmployee);
        assertEquals(3, list.getAdapter().getItemCount());
        // Positions 0, 1 and 2 route to the benefit list, the dining hall and a web page, in that
        // order; nextStarted reads each started intent in turn.
        list.getChildAt(0).findViewById(R.id.ivEmployeeImg).performClick();
        assertEquals(EmployeeBenefitActivity.class.getName(), nextStarted().getComponent().getClassName());
        list.getChildAt(1).findViewById(R.id.ivEmployeeImg).performClick();
        assertEquals(DiningHallHomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        list.getChildAt(2).findViewById(R.id.ivEmployeeImg).performClick();
        Intent web = nextStarted();
        assertEquals(WebPageActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("webUrl").endsWith("employee/handbook"));

        // someone who is not an employee gets no menu
        signInAs("AK-SEED-13900000001");
        EmployeeActivity other = start(EmployeeActivity.class, null);
        // The adapter stays null for this account, so no rows are ever built.
        assertNull(((RecyclerView) other.findViewById(R.id.rvEmployee)).getAdapter());
    }

    @Test
    public void benefitTabsListSendingAndTakenAndOpenTheExplanation() {
        signInAs(com.valdetix.backend.Store.SEED_AUTH_KEY);
        EmployeeBenefitActivity screen = start(EmployeeBenefitActivity.class, null);
        String tabs = shownText(screen.getWindow().getDecorView());
        assertTrue(tabs, tabs.contains("发放中") && tabs.contains("已领取"));
        // Fragment 0 backs the 发放中 (sending) tab and fragment 1 the 已领取 (taken) tab; each tab
        // shows one benefit and not the other.
        String sending = shown(screen.getSupportFragmentManager().getFragments().get(0).getView());
        assertTrue(sending, sending.contains("中秋福利月饼"));
        assertFalse(sending, sending.contains("端午福利粽子"));
        ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(1);
        // settle runs pending work so the second page reflects the tab switch before its text is
        // read.
        settle();
        String taken = shown(screen.getSupportFragmentManager().getFragments().get(1).getView());
        assertTrue(taken, taken.contains("端午福利粽子"));
        assertFalse(taken, taken.contains("中秋福利月饼"));

        screen.findViewById(R.id.tv_get_explain).performClick();
        Intent explain = nextStarted();
        assertEquals("福利说明", explain.getStringExtra("webTitle"));
        assertTrue(explain.getStringExtra("webUrl").endsWith("welfare/help"));
    }

    @Test
    public void detailClaimsTheBenefitOnceAndTheListsRefresh() {
        signInAs(com.valdetix.backend.Store.SEED_AUTH_KEY);
        // Adds a welfare row with geted "0", so it starts out under the sending tab.
        Map<String, Object> gift = new HashMap<>();
        gift.put("welfareId", "9901");
        gift.put("userID", 1);
        gift.put("title", "元旦福利红包");
        gift.put("description", "每人一个");
        gift.put("type", "0");
        gift.put("geted", "0");
        gift.put("url", "https://h5.example/welfare/9901");
        gift.put("appUrl", "https://h5.example/welfare/9901");
        backend.store().table("welfare").add(gift);
        EmployeeBenefitActivity lists = start(EmployeeBenefitActivity.class, null);
        // Both page views are kept and read again after the claim, so the later checks prove those
        // same fragments were refreshed.
        View sending = lists.getSupportFragmentManager().getFragments().get(0).getView();
        View taken = lists.getSupportFragmentManager().getFragments().get(1).getView();
        assertTrue(shown(sending).contains("元旦福利红包"));
        assertFalse(shown(taken).contains("元旦福利红包"));

        EmployeeBenefitDetailActivity detail = start(EmployeeBenefitDetailActivity.class, new Intent().putExtra("welfareId", "9901"));
        View claim = detail.findViewById(R.id.tv_get_employee_benefit);
        assertEquals(View.VISIBLE, claim.getVisibility());
        claim.performClick();
        settle();
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        // The test reads the same map it added to the store, so this passes only if the backend
        // changes that row in place.
        assertEquals("1", gift.get("geted"));
        assertEquals(View.GONE, claim.getVisibility());
        // the refresh event moved it from the "sending" tab to the "taken" one
        assertFalse(shown(sending).contains("元旦福利红包"));
        assertTrue(shown(taken).contains("元旦福利红包"));
        // performClick still runs the listener of a GONE view, so this second claim reaches the
        // backend, which answers 已领取过该福利.
        claim.performClick();
        settle();
        assertEquals("已领取过该福利", ShadowToast.getTextOfLatestToast());

        // An id with no welfare row shows the 记录不存在 toast.
        start(EmployeeBenefitDetailActivity.class, new Intent().putExtra("welfareId", "424242"));
        assertEquals("记录不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void invitationShowsTheQrCodesAndSharesToWeChat() {
        signInAs(com.valdetix.backend.Store.SEED_AUTH_KEY);
        // These permissions are granted before the screen starts, so it runs with them already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // openFromMyTab builds the intent from the 邀请有礼 entry, and that intent must name this
        // activity.
        InviteBenefitDetailActivity2 invite = start(InviteBenefitDetailActivity2.class, openFromMyTab("邀请有礼", InviteBenefitDetailActivity2.class));
        invite.findViewById(R.id.ll_face_to_face_invite).performClick();
        settle();
        // Face-to-face invite opens a dialog that holds the banner view; it is dismissed before
        // the share buttons are tried.
        assertNotNull(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.banner));
        ShadowDialog.getLatestDialog().dismiss();

        invite.findViewById(R.id.ll_share_wx_friend).performClick();
        ShadowAlertDialog.getLatestAlertDialog();
        // Item 0 of the share dialog is chosen. While the outcome is still null, only the 发起分享
        // toast appears.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("发起分享", ShadowToast.getTextOfLatestToast());

        // With the outcome set to RESULT, the same path ends in the 分享成功 toast.
        ShareAction.setShareOutcome(ShareAction.Outcome.RESULT);
        invite.findViewById(R.id.ll_share_friend_circle).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }
}
