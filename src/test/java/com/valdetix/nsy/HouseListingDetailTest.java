/*
 * Tests the rent and sale listing detail screens against a freshly seeded backend. The tests cover
 * showing a listing with its recommendations, following and unfollowing under the app's
 * repeated-click guard, a guest being sent to log in, and sharing a listing that has no images.
 * They also check that a sale detail survives an empty reply and a reply that arrives after the
 * screen is gone. Listings are picked from the store by infoType, and following is checked through
 * the store's "follows" table.
 */
package com.valdetix.nsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.backend.Store;
import com.valdetix.nsy.main.activity.LoginActivity;
import com.valdetix.nsy.main.activity.QualityNiceHouseBuildingDetailForRentActivity;
import com.valdetix.nsy.main.activity.QualityNiceHouseBuildingDetailForSellActivity;
import com.valdetix.nsy.main.activity.QualityRentAndSellHouseActivity;

import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** A listing's detail with its recommendations, and following it. */
public class HouseListingDetailTest extends BackendTestBase {

    /**
     * Takes the first listing whose infoType is "1" and passes its infoId, as text, in the
     * "houseId" extra that the rent detail reads.
     */
    private static Intent rentListing() {
        Map<String, Object> listing = backend.store().table("listings").stream()
                .filter(x -> "1".equals(x.get("infoType"))).findFirst().get();
        return new Intent().putExtra("houseId", String.valueOf(listing.get("infoId")));
    }

    /**
     * Returns the store row itself rather than an intent, so a test can change it before the
     * screen asks for it.
     */
    private static Map<String, Object> saleListing() {
        return backend.store().table("listings").stream().filter(x -> "2".equals(x.get("infoType"))).findFirst().get();
    }

    /**
     * Any row counts as following. This holds only because each test starts with a freshly seeded
     * backend and a single user follows.
     */
    private static boolean followed() {
        return !backend.store().table("follows").isEmpty();
    }

    @Test
    public void followThenUnfollowARentListing() throws InterruptedException {
        signInAs(Store.SEED_AUTH_KEY);
        QualityNiceHouseBuildingDetailForRentActivity detail = start(QualityNiceHouseBuildingDetailForRentActivity.class, rentListing());
        String shown = shownText(laidOut(detail));
        assertTrue(shown, shown.contains("翠湖花园"));
        RecyclerView recommended = detail.findViewById(R.id.rv_recommend_for_you);
        assertTrue(recommended.getAdapter().getItemCount() > 0);

        // Waits a second before each click meant to count, so the repeated-click guard lets it
        // through.
        Thread.sleep(1000);
        detail.findViewById(R.id.iv_collect).performClick();
        settle();
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        assertTrue(followed());
        detail.findViewById(R.id.iv_collect).performClick();
        // The second click, made right after the first, is refused with the guard's toast. No
        // settle is needed because no request is sent.
        assertEquals("亲,不要频繁点击哟~", ShadowToast.getTextOfLatestToast());
        Thread.sleep(1000);
        detail.findViewById(R.id.iv_collect).performClick();
        settle();
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
        assertTrue(!followed());
    }

    @Test
    public void saleListingOfTheRentAndSaleHomeShowsItsFigures() {
        QualityRentAndSellHouseActivity home = start(QualityRentAndSellHouseActivity.class, null);
        // row() lays the list out at 1080 x 4000 so that row 0 exists to click. The intent the
        // home asks for then starts the sale detail.
        row(home, R.id.rv_recommend_second_hand_house, 0).findViewById(R.id.ll_recommend_rent_house).performClick();
        QualityNiceHouseBuildingDetailForSellActivity sale = start(QualityNiceHouseBuildingDetailForSellActivity.class, nextStarted());
        String shown = shownText(laidOut(sale));
        assertTrue(shown, shown.contains("阳光小区 三室两厅 满五唯一"));
        // The property-right years come from the seeded sale listing.
        assertEquals("70年", text(sale, R.id.tv_house_property_right));
    }

    @Test
    public void guestIsSentToLogInToFollow() {
        // No sign-in here, because the base class logs out before each test.
        QualityNiceHouseBuildingDetailForRentActivity detail = start(QualityNiceHouseBuildingDetailForRentActivity.class, rentListing());
        detail.findViewById(R.id.iv_collect).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void saleListingWithoutImagesIsSharedWithoutAThumbnail() {
        Map<String, Object> listing = saleListing();
        // The emptied image list is in the store before the screen loads, so the detail reply
        // carries no images. The permissions are granted so that sharing goes ahead instead of
        // asking for them.
        listing.put("imgList", new ArrayList<String>());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE);
        QualityNiceHouseBuildingDetailForSellActivity sale = start(QualityNiceHouseBuildingDetailForSellActivity.class,
                new Intent().putExtra("houseId", String.valueOf(listing.get("infoId"))));
        sale.findViewById(R.id.iv_share).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // 微信
        assertEquals("发起分享", toast());
    }

    @Test
    public void saleDetailOutlivesAnEmptyReplyAndOneThatComesAfterLeaving() {
        Intent sale = new Intent().putExtra("houseId", String.valueOf(saleListing().get("infoId")));
        // the server answers with an empty body: the page stays empty
        OkHttpUtils.initClient(new OkHttpClient.Builder().addInterceptor(chain -> new Response.Builder()
                .request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.parse("application/json"), "")).build()).build());
        QualityNiceHouseBuildingDetailForSellActivity empty = start(QualityNiceHouseBuildingDetailForSellActivity.class, sale);
        assertFalse(shownText(laidOut(empty)).contains("阳光小区 三室两厅"));

        // the user leaves before the detail arrives
        CountDownLatch left = holdReplies();
        Robolectric.buildActivity(QualityNiceHouseBuildingDetailForSellActivity.class, sale).setup().pause().stop().destroy();
        left.countDown();
        settle();
    }
}
