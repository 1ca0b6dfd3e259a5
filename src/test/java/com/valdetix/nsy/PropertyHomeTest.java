/*
 * Checks the property home screen, CommunityStewardActivity2. Each service tile opens the screen
 * for its operation type and passes on the current village. The banner and the fixed entries start
 * their own pages. Choosing a village stores it as the user's default. Without a bound village,
 * the entries that need one stop at a toast. The first test uses the seeded user, whose village is
 * 11. The others use fresh users whose rooms are bound directly in the backend.
 */
package com.valdetix.nsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.valdetix.nsy.main.activity.CommunityNoticeActivity;
import com.valdetix.nsy.main.activity.CommunityStewardActivity2;
import com.valdetix.nsy.main.activity.MyPropertyFeeRoomListActivity;
import com.valdetix.nsy.main.activity.PosterSaveAndGetActivity;
import com.valdetix.nsy.main.activity.PraiseComplainListActivity;
import com.valdetix.nsy.main.activity.PropertyPostFixListActivity;
import com.valdetix.nsy.main.activity.WebPageActivity;
import com.valdetix.nsy.main.activity.WorkGuideActivity;
import com.valdetix.nsy.model.PropertyIndexDataResponse;

import org.junit.Test;

import java.util.Map;

/** The property home (CommunityStewardActivity2): tiles routed by operation type, default village. */
public class PropertyHomeTest extends PropertyTestBase {

    @Test
    public void homeShowsTilesAndRoutesEachByItsOperationType() {
        signInSeedUser();
        CommunityStewardActivity2 home = start(CommunityStewardActivity2.class, null);
        // Laying out the tile list lets shownText read the tile names together with the village
        // title.
        item(home, R.id.rv_smart_community_steward, 0);
        String shown = shownText(home);
        assertTrue(shown, shown.contains("翠湖花园") && shown.contains("报事报修") && shown.contains("快递代收"));

        clickItem(home, R.id.rv_smart_community_steward, 0); // facility
        Intent fix = nextStarted();
        assertEquals(PropertyPostFixListActivity.class.getName(), started(fix));
        // The repair list receives the home's current village as a Serializable VillageBean under
        // the villageBean extra.
        assertEquals("11", ((PropertyIndexDataResponse.ResultBean.DataBean.VillageBean) fix.getSerializableExtra("villageBean")).getVillageId());
        clickItem(home, R.id.rv_smart_community_steward, 1); // praise
        assertEquals(PraiseComplainListActivity.class.getName(), started(nextStarted()));
        clickItem(home, R.id.rv_smart_community_steward, 2); // express
        assertEquals(PosterSaveAndGetActivity.class.getName(), started(nextStarted()));
        clickItem(home, R.id.rv_smart_community_steward, 3); // url
        Intent web = nextStarted();
        assertEquals(WebPageActivity.class.getName(), started(web));
        // A url tile opens WebPageActivity with its address in the webUrl extra.
        assertTrue(web.getStringExtra("webUrl").endsWith("property/life"));

        // the banner of operation type "url" opens its page
        com.youth.banner.Banner banner = home.findViewById(R.id.banner_community);
        // The banner's pages live in the RecyclerView inside its ViewPager2. It has to be measured
        // and laid out by hand, here at an exact 1080 by 540, before the first page has a view to
        // click.
        androidx.recyclerview.widget.RecyclerView pages = (androidx.recyclerview.widget.RecyclerView) banner.getViewPager2().getChildAt(0);
        pages.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(540, android.view.View.MeasureSpec.EXACTLY));
        pages.layout(0, 0, 1080, 540);
        pages.getChildAt(0).performClick();
        Intent bannerPage = nextStarted();
        // The url banner passes both a title and an address to the web screen.
        assertEquals("社区活动", bannerPage.getStringExtra("webTitle"));
        assertTrue(bannerPage.getStringExtra("webUrl").endsWith("property/activity"));

        click(home, R.id.ll_communication_notice);
        assertEquals(CommunityNoticeActivity.class.getName(), started(nextStarted()));
        click(home, R.id.ll_work_guide);
        assertEquals(WorkGuideActivity.class.getName(), started(nextStarted()));
        click(home, R.id.ll_property_pay);
        assertEquals(MyPropertyFeeRoomListActivity.class.getName(), started(nextStarted()));
        click(home, R.id.ll_connact_customer_service);
        // Customer service starts a dial intent that carries a tel: URI.
        assertEquals("tel:0755-33330000", nextStarted().getData().toString());

        // The other-function dialog switches modules: picking smart park starts that screen and
        // closes the home.
        click(home, R.id.iv_select_other_function);
        dialog().findViewById(R.id.tv_smart_park).performClick();
        assertEquals(com.valdetix.nsy.main.activity.SmartParkActivity.class.getName(), started(nextStarted()));
        assertTrue(home.isFinishing());
    }

    @Test
    public void choosingAVillageMakesItTheDefault() {
        Map<String, Object> user = signInNewUser();
        // Two villages are bound. The default binding, village 12, decides which village the home
        // opens on.
        bind(user, 1101, 11, false);
        bind(user, 1211, 12, true);
        CommunityStewardActivity2 home = start(CommunityStewardActivity2.class, null);
        assertEquals("阳光小区", ((android.widget.TextView) home.findViewById(R.id.tv_use_choose_property_name)).getText().toString());

        click(home, R.id.tv_use_choose_property_name);
        clickInDialog("确定"); // the picker opens on the first village
        // Confirming the first village, 11, retitles the home and also stores villageId 11 on the
        // user.
        assertEquals("翠湖花园", ((android.widget.TextView) home.findViewById(R.id.tv_use_choose_property_name)).getText().toString());
        assertEquals("设置成功", toast());
        assertEquals(11, ((Number) user.get("villageId")).intValue());
        // reopened, the home takes the village set as the default
        home = start(CommunityStewardActivity2.class, null);
        // A new home instance reads the stored village and opens on 翠湖花园.
        assertEquals("翠湖花园", ((android.widget.TextView) home.findViewById(R.id.tv_use_choose_property_name)).getText().toString());
    }

    @Test
    public void withoutABoundVillageVillageEntriesAskForOne() {
        // A fresh user has no bindings and no villageId.
        signInNewUser();
        CommunityStewardActivity2 home = start(CommunityStewardActivity2.class, null);
        click(home, R.id.tv_use_choose_property_name);
        // The village picker has nothing to offer and shows a toast instead of opening.
        assertEquals("没有楼栋单元数据", toast());
        // The notice, guide and customer-service entries each need a village. Each shows the same
        // toast and starts nothing.
        for (int id : new int[]{R.id.ll_communication_notice, R.id.ll_work_guide, R.id.ll_connact_customer_service}) {
            click(home, id);
            assertEquals("请选择小区", toast());
            assertNull(nextStarted());
        }
        // Tiles are guarded the same way as the fixed entries.
        clickItem(home, R.id.rv_smart_community_steward, 0);
        assertEquals("请选择小区", toast());
        assertNull(nextStarted());
    }
}
