package com.valdetix.nsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.backend.Store;
import com.valdetix.nsy.main.activity.LoginActivity;
import com.valdetix.nsy.main.activity.QualityNiceHouseBuildingDetailForRentActivity;
import com.valdetix.nsy.main.activity.QualityNiceHouseBuildingDetailForSellActivity;
import com.valdetix.nsy.main.activity.QualityRentAndSellHouseActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** A listing's detail with its recommendations, and following it. */
public class HouseListingDetailTest extends BackendTestBase {

    /**
     * Picks the first seeded listing with infoType "1". The id goes as a String extra; with no
     * such listing, get() throws.
     */
    private static Intent rentListing() {
        Map<String, Object> listing = backend.store().table("listings").stream()
                .filter(x -> "1".equals(x.get("infoType"))).findFirst().get();
        return new Intent().putExtra("houseId", String.valueOf(listing.get("infoId")));
    }

    /**
     * Any row in follows counts, so the seed must start with no follows.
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

        // The waits keep each counted tap from being taken for a repeated click. The tap right
        // after the follow must be refused with the 频繁 toast and leave the follow in place.
        Thread.sleep(1000);
        detail.findViewById(R.id.iv_collect).performClick();
        settle();
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        assertTrue(followed());
        detail.findViewById(R.id.iv_collect).performClick();
        assertEquals("亲,不要频繁点击哟~", ShadowToast.getTextOfLatestToast());
        Thread.sleep(1000);
        detail.findViewById(R.id.iv_collect).performClick();
        settle();
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
        assertTrue(!followed());
    }

    @Test
    public void saleListingOfTheRentAndSaleHomeShowsItsFigures() {
        // Opened with no intent; row 0 of the recommended second-hand list is a sale listing.
        QualityRentAndSellHouseActivity home = start(QualityRentAndSellHouseActivity.class, null);
        row(home, R.id.rv_recommend_second_hand_house, 0).findViewById(R.id.ll_recommend_rent_house).performClick();
        QualityNiceHouseBuildingDetailForSellActivity sale = start(QualityNiceHouseBuildingDetailForSellActivity.class, nextStarted());
        String shown = shownText(laidOut(sale));
        assertTrue(shown, shown.contains("阳光小区 三室两厅 满五唯一"));
        assertEquals("70年", text(sale, R.id.tv_house_property_right));
    }

    @Test
    public void guestIsSentToLogInToFollow() {
        // Not signed in, a follow tap gives the 请先登录 toast and starts the login screen instead.
        QualityNiceHouseBuildingDetailForRentActivity detail = start(QualityNiceHouseBuildingDetailForRentActivity.class, rentListing());
        detail.findViewById(R.id.iv_collect).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
