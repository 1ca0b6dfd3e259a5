/*
 * Checks that viewing a rental leaves a look record and that the records page can clear all of
 * them. Opening a rental's detail adds rows to lookRecords. The my-page fragment is then placed
 * over the housing screen's home fragment. Its second menu row opens the records page, whose clear
 * button must leave the table empty.
 */
package com.valdetix.nsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.backend.Store;
import com.valdetix.nsy.main.activity.QualityNiceHouseActivity;
import com.valdetix.nsy.main.activity.QualityNiceHouseBuildingDetailForRentActivity;
import com.valdetix.nsy.main.activity.QualityNiceHouseLookRecordActivityWebPageActivity;
import com.valdetix.nsy.main.fragment.QualityNiceHouseWoFragment;

import org.junit.Test;

import java.util.Map;

/**
 * The housing "my" page and its look records. No screen of the app hosts the fragment,
 * so the test puts it into the housing screen's container.
 */
public class HouseMyTest extends BackendTestBase {

    @Test
    public void lookRecordsAreListedAndCleared() {
        signInAs(Store.SEED_AUTH_KEY);
        Map<String, Object> listing = backend.store().table("listings").get(0);
        // Opening the first listing's detail is what fills lookRecords, so the later clear has
        // rows to remove.
        start(QualityNiceHouseBuildingDetailForRentActivity.class, new Intent().putExtra("houseId", String.valueOf(listing.get("infoId"))));
        assertTrue(backend.store().table("lookRecords").size() > 0);

        QualityNiceHouseActivity house = start(QualityNiceHouseActivity.class, null);
        // The home fragment is hidden and the my fragment added to the same container. commitNow
        // applies this at once, before the views are looked up.
        house.getSupportFragmentManager().beginTransaction().hide(house.mQualityNiceHouseHomeFragment)
                .add(R.id.main_container, new QualityNiceHouseWoFragment()).commitNow();
        settle();
        RecyclerView menu = laidOut(house).findViewById(R.id.rv);
        assertTrue(shownText(menu).contains("浏览记录"));
        // Row 1 of the my menu opens the look-record page.
        menu.getChildAt(1).findViewById(R.id.rl_big_layout).performClick();
        Intent records = nextStarted();
        assertEquals(QualityNiceHouseLookRecordActivityWebPageActivity.class.getName(), records.getComponent().getClassName());

        QualityNiceHouseLookRecordActivityWebPageActivity page = start(QualityNiceHouseLookRecordActivityWebPageActivity.class, records);
        page.findViewById(R.id.tv_clear_look_record).performClick();
        settle();
        // After the clear tap and settle, the backend table must hold no rows at all.
        assertEquals(0, backend.store().table("lookRecords").size());
    }
}
