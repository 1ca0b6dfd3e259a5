/*
 * Checks the want-to-rent list as the rent-and-sale menu opens it, with filters that the backend
 * applies. findLists collects the drop-down's ListViews in tree order: index 0 is the village list
 * and index 1 the price list. Each filter tap is followed by settle and a fresh layout before the
 * list text is read.
 */
package com.valdetix.nsy;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.nsy.main.activity.QualityRentAndSellHouseActivity;
import com.valdetix.nsy.main.activity.WantRentHouseActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The want-to-rent list (the rent-and-sale home's 我要租房) and its filters, which the backend applies. */
public class HouseRentTest extends BackendTestBase {

    /**
     * A depth-first walk adds each ListView it meets and does not look inside it, so the list
     * order matches the view tree.
     */
    private static void findLists(View view, List<ListView> out) {
        if (view instanceof ListView) {
            out.add((ListView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                findLists(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The rent list as the rent-and-sale home's first menu entry opens it. */
    private static Intent fromRentAndSaleMenu() {
        // Opens the rent-and-sale home and taps its first menu cell, so the test starts the rent
        // screen with the intent that menu really builds.
        QualityRentAndSellHouseActivity home = start(QualityRentAndSellHouseActivity.class, null);
        RecyclerView menu = laidOut(home).findViewById(R.id.rv_menu_classes);
        menu.getChildAt(0).findViewById(R.id.gridview_item_pic).performClick();
        return nextStarted();
    }

    @Test
    public void villageAndPriceFiltersNarrowTheRentList() {
        WantRentHouseActivity screen = start(WantRentHouseActivity.class, fromRentAndSaleMenu());
        View root = laidOut(screen);
        // With no filter set, both 翠湖花园 and 海景公寓 are shown.
        String all = shownText(screen.findViewById(R.id.dropDownMenu));
        assertTrue(all, all.contains("翠湖花园") && all.contains("海景公寓"));

        List<ListView> lists = new ArrayList<>();
        findLists(screen.findViewById(R.id.dropDownMenu), lists);
        ListView prices = lists.get(1);
        // Price row 1, the first row after any price, leaves only 海景公寓.
        prices.performItemClick(null, 1, 1);
        settle();
        laidOut(screen);
        String cheap = shownText(screen.findViewById(R.id.dropDownMenu));
        assertTrue(cheap, cheap.contains("海景公寓"));
        assertFalse(cheap, cheap.contains("翠湖花园"));

        // back to any price, in the village 翠湖花园 (the first after 不限)
        prices.performItemClick(null, 0, 0);
        settle();
        // Village row 1 is 翠湖花园, so only its listing remains.
        lists.get(0).performItemClick(null, 1, 1);
        settle();
        laidOut(screen);
        String village = shownText(screen.findViewById(R.id.dropDownMenu));
        assertTrue(village, village.contains("翠湖花园 两室一厅"));
        assertFalse(village, village.contains("海景公寓"));
    }

    @Test
    public void anyPriceRowWorksWhenTheFilterDataFailedToLoad() {
        Intent opened = fromRentAndSaleMenu();
        // the screen's first requests meet a network error; the backend answers again before the tap
        backend.stop();
        WantRentHouseActivity screen = start(WantRentHouseActivity.class, opened);
        backend.start();
        OkHttpUtils.initClient(backend.client());
        List<ListView> lists = new ArrayList<>();
        findLists(screen.findViewById(R.id.dropDownMenu), lists);
        // Row 0 of the price list must still load the full list, even though the filter data never
        // loaded.
        lists.get(1).performItemClick(null, 0, 0);
        settle();
        laidOut(screen);
        String all = shownText(screen.findViewById(R.id.dropDownMenu));
        assertTrue(all, all.contains("翠湖花园 两室一厅") && all.contains("海景公寓"));
    }
}
