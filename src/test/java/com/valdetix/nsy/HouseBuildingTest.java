/*
 * Walks from the building list to one building's details and then to its data page, checking at
 * each step that the opened building matches. The name in the first list row is captured first; it
 * must then show on both later screens, and the building's id must be passed from the detail
 * intent to the data intent.
 */
package com.valdetix.nsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.nsy.main.activity.QualityNiceHouseBuildingDetailActivity;
import com.valdetix.nsy.main.activity.QualityNiceHouseBuildingDetailDataActivity2;
import com.valdetix.nsy.main.activity.QualityNiceHouseNsBuildingActivity;

import org.junit.Test;

/** The building list opens a building's details, which open its full data. */
public class HouseBuildingTest extends BackendTestBase {

    @Test
    public void buildingListOpensDetailsAndData() {
        // No sign-in happens here, so the list loads without a signed-in user.
        QualityNiceHouseNsBuildingActivity list = start(QualityNiceHouseNsBuildingActivity.class, null);
        laidOut(list);
        RecyclerView buildings = list.findViewById(R.id.rv_nice_building);
        // The first row's name is kept, so the next two screens can be checked against the
        // building that was actually clicked.
        String firstName = ((android.widget.TextView) buildings.getChildAt(0).findViewById(R.id.tv_building_name)).getText().toString();
        buildings.getChildAt(0).findViewById(R.id.iv_item_pic).performClick();
        Intent detailIntent = nextStarted();
        assertEquals(QualityNiceHouseBuildingDetailActivity.class.getName(), detailIntent.getComponent().getClassName());

        // Starting with the captured intent gives the detail screen the same extras that the list
        // put in.
        QualityNiceHouseBuildingDetailActivity detail = start(QualityNiceHouseBuildingDetailActivity.class, detailIntent);
        String shown = shownText(laidOut(detail));
        assertTrue(shown, shown.contains(firstName));
        // 南山示例府 (first in the seed): 楼栋类型, 户型 and its introduction row.
        assertEquals("高层", ((android.widget.TextView) detail.findViewById(R.id.tv_building_type)).getText().toString());
        assertEquals("3室2厅", ((android.widget.TextView) detail.findViewById(R.id.tv_room_type)).getText().toString());
        assertTrue(shown, shown.contains("南山示例府位于南山区示例大道"));
        detail.findViewById(R.id.ll_detail_data).performClick();
        Intent dataIntent = nextStarted();
        // The detail screen passes its houseId on under the key "id".
        assertEquals(detailIntent.getStringExtra("houseId"), dataIntent.getStringExtra("id"));
        QualityNiceHouseBuildingDetailDataActivity2 data = start(QualityNiceHouseBuildingDetailDataActivity2.class, dataIntent);
        String dataShown = shownText(laidOut(data));
        assertTrue(dataShown, dataShown.contains(firstName));
        // Rows of the opened building (南山示例府, first in the seed): its developer, then its sale facts.
        String projectRows = shownText(data.findViewById(R.id.rv_building_data));
        assertTrue(projectRows, projectRows.contains("开发商") && projectRows.contains("示例地产"));
        String saleRows = shownText(data.findViewById(R.id.rv_sale_data));
        assertTrue(saleRows, saleRows.contains("南山区示例大道10号"));
    }
}
