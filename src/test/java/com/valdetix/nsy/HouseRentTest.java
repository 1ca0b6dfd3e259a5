package com.valdetix.nsy;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.valdetix.nsy.main.activity.WantRentHouseActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Job 15.3: the want-to-rent list and its filters, which the backend applies. */
public class HouseRentTest extends BackendTestBase {

    private static void findLists(View view, List<ListView> out) {
        if (view instanceof ListView) {
            out.add((ListView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                findLists(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void priceFilterNarrowsTheRentList() {
        WantRentHouseActivity screen = start(WantRentHouseActivity.class, null);
        View root = laidOut(screen);
        String all = shownText(screen.findViewById(R.id.dropDownMenu));
        assertTrue(all, all.contains("翠湖花园") && all.contains("海景公寓"));

        List<ListView> lists = new ArrayList<>();
        findLists(screen.findViewById(R.id.dropDownMenu), lists);
        ListView prices = lists.get(1);
        prices.performItemClick(null, 1, 1);
        settle();
        laidOut(screen);
        String cheap = shownText(screen.findViewById(R.id.dropDownMenu));
        assertTrue(cheap, cheap.contains("海景公寓"));
        assertFalse(cheap, cheap.contains("翠湖花园"));
    }
}
