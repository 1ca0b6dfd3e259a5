/*
 * Checks the housing home menus loaded from the backend and where each one leads. Entry 0 leads to
 * the building list. Entry 1 opens the rent-and-sale screen, whose three entries lead to renting,
 * buying and publishing. The publish screen's first row then opens a backend web page with a fixed
 * URL.
 */
package com.valdetix.nsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.nsy.main.activity.HouseSourceReleaseActivity;
import com.valdetix.nsy.main.activity.QualityNiceHouseActivity;
import com.valdetix.nsy.main.activity.QualityNiceHouseNsBuildingActivity;
import com.valdetix.nsy.main.activity.QualityRentAndSellHouseActivity;
import com.valdetix.nsy.main.activity.WantBuyHouseActivity;
import com.valdetix.nsy.main.activity.WantRentHouseActivity;

import org.junit.Test;

/** The housing home shows its menus from the backend and routes them. */
public class HouseHomeTest extends BackendTestBase {

    @Test
    public void homeMenusOpenTheirScreens() {
        signInSeedUser();
        QualityNiceHouseActivity home = start(QualityNiceHouseActivity.class, null);
        RecyclerView menus = home.findViewById(R.id.rv_home_menu_classes);
        laidOut(home);
        assertTrue(shownText(menus), shownText(menus).contains("新房"));
        // The first menu cell leads to the new-building list.
        menus.getChildAt(0).findViewById(R.id.gridview_item_pic).performClick();
        Intent next = nextStarted();
        assertEquals(QualityNiceHouseNsBuildingActivity.class.getName(), next.getComponent().getClassName());

        // 租售 leads to renting, buying and publishing a listing
        menus.getChildAt(1).findViewById(R.id.gridview_item_pic).performClick();
        // The rent-and-sale screen is started from the intent that entry 1 produced, so it gets
        // the same extras.
        QualityRentAndSellHouseActivity rentSale = start(QualityRentAndSellHouseActivity.class, nextStarted());
        RecyclerView entries = laidOut(rentSale).findViewById(R.id.rv_menu_classes);
        Class<?>[] opened = {WantRentHouseActivity.class, WantBuyHouseActivity.class, HouseSourceReleaseActivity.class};
        // Rows 0, 1 and 2 must open the activities in the order of the opened array.
        for (int i = 0; i < opened.length; i++) {
            entries.getChildAt(i).findViewById(R.id.gridview_item_pic).performClick();
            assertEquals(opened[i].getName(), nextStarted().getComponent().getClassName());
        }
        // publishing a rental goes on in the backend's release page
        HouseSourceReleaseActivity release = start(HouseSourceReleaseActivity.class, null);
        row(release, R.id.rv, 0).findViewById(R.id.ll_big_click_layout).performClick();
        // The URL must match exactly, including infoType=1 for a rental.
        assertEquals("https://h5.example/house/release?infoType=1", nextStarted().getStringExtra("webUrl"));
    }
}
