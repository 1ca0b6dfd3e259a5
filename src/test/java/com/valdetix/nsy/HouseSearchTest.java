/*
 * Drives the housing search screens under Robolectric against the shared backend store. Each test
 * starts an activity itself, feeding it the intent the previous screen recorded through
 * nextStarted or the shadow's started-for-result record. It then types or taps, lets pending work
 * finish with settle, and checks both the shown text and rows in the store's tables. searchNanShan
 * chains the housing home, the results screen and the suggestion screen by hand, passing the
 * suggestion screen's result intent back with receiveResult. Search history written by one step is
 * read back by the next through the static backend.
 */
package com.valdetix.nsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.backend.Store;
import com.valdetix.nsy.main.activity.QualityNiceHouseActivity;
import com.valdetix.nsy.main.activity.QualityNiceHouseBuildingDetailActivity;
import com.valdetix.nsy.main.activity.QualityNiceHouseBuildingDetailForRentActivity;
import com.valdetix.nsy.main.activity.QualityNiceHouseBuildingDetailForSellActivity;
import com.valdetix.nsy.main.activity.QualityRentAndSellHouseActivity;
import com.valdetix.nsy.main.activity.SearchBuildingActivity;
import com.valdetix.nsy.main.activity.SearchBuildingForRentAndSellActivity;
import com.valdetix.nsy.main.activity.SearchBuildingThinkWordListActivity;
import com.valdetix.nsy.main.activity.SearchBuildingThinkWordListForRentAndSellActivity;
import com.valdetix.nsy.main.activity.SearchBuildingThinkWordListForSellActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Building search with suggestions, results and the user's search history. */
public class HouseSearchTest extends BackendTestBase {

    /**
     * True when any searchHistory row holds this keyword. The word comes first in equals, so rows
     * without a keyword simply do not match instead of throwing.
     */
    private static boolean searched(String word) {
        return backend.store().table("searchHistory").stream().anyMatch(h -> word.equals(h.get("keyword")));
    }

    /** Searches 南山 from the housing home's search box, through its suggestions; returns the results screen. */
    private static SearchBuildingActivity searchNanShan() {
        QualityNiceHouseActivity house = start(QualityNiceHouseActivity.class, null);
        // The click only records a start intent; the next line launches the results screen from
        // it, because the test starts every activity itself.
        house.findViewById(R.id.et_search_activity_search).performClick();
        SearchBuildingActivity search = start(SearchBuildingActivity.class, nextStarted());
        // Focusing the results screen's box makes it ask for the suggestion screen for a result;
        // the assertion checks that the request went to the plain housing suggestion screen.
        search.findViewById(R.id.et_search_activity_search).requestFocus();
        ShadowActivity.IntentForResult asked = shadowOf(search).getNextStartedActivityForResult();
        assertEquals(SearchBuildingThinkWordListActivity.class.getName(), asked.intent.getComponent().getClassName());

        SearchBuildingThinkWordListActivity think = start(SearchBuildingThinkWordListActivity.class, asked.intent);
        EditText box = think.findViewById(R.id.et_search_activity_search);
        box.setText("南山");
        // Lets the suggestion lookup for the typed text answer before the list is read.
        settle();
        String suggestions = shownText(laidOut(think));
        assertTrue(suggestions, suggestions.contains("南山示例府"));
        // The keyboard's search action must finish the suggestion screen with RESULT_OK, and its
        // result intent carries the keyword back to the results screen.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(Activity.RESULT_OK, shadowOf(think).getResultCode());

        // Delivers the suggestion screen's result to the waiting results screen, then settles so
        // the search request and its history write both complete.
        shadowOf(search).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(think).getResultIntent());
        settle();
        return search;
    }

    @Test
    public void suggestionGivesResultsAndHistoryThatCanBeCleared() {
        // The search runs signed in as the seeded account; searchNanShan does not sign in on its
        // own.
        signInAs(Store.SEED_AUTH_KEY);
        SearchBuildingActivity search = searchNanShan();
        String results = shownText(laidOut(search));
        assertTrue(results, results.contains("南山示例府"));
        assertTrue(searched("南山"));

        // A fresh results screen with no intent lists the hot words and the history saved by the
        // search above.
        SearchBuildingActivity again = start(SearchBuildingActivity.class, null);
        // As the expected value shows, shownText ends each text with a newline, so two hot words
        // give two lines.
        assertEquals("南山\n翠湖花园\n", shownText(again.findViewById(R.id.flowlayout_hot_search))); // housing's own hot words
        assertTrue(shownText(again.findViewById(R.id.flowlayout)).contains("南山"));
        // Clearing must empty the history view and also delete the row from the store, which
        // searched checks.
        again.findViewById(R.id.iv_delete_history_icon).performClick();
        settle();
        assertEquals("", shownText(again.findViewById(R.id.flowlayout)));
        assertFalse(searched("南山"));
    }

    @Test
    public void resultsOpenTheBuildingWithItsDataAndTheListing() {
        RecyclerView results = searchNanShan().findViewById(R.id.rv_building);
        // Row 0 is the new building; its click starts the building detail with the houseId copied
        // from the building's store row.
        row(results, 0).findViewById(R.id.ll_house).performClick();
        Intent opened = nextStarted();
        assertEquals(storeRow("buildings", "houseName", "南山示例府").get("houseId").toString(), opened.getStringExtra("houseId"));
        QualityNiceHouseBuildingDetailActivity building = start(QualityNiceHouseBuildingDetailActivity.class, opened);
        assertEquals("89-128㎡", text(building, R.id.tv_building_area));
        // its 猜你喜欢 rows open the other buildings
        row(building, R.id.rv_recommend_for_you, 1).findViewById(R.id.ll_house).performClick();
        // Row 1 of the recommendation list must be the other seeded building, so this check
        // depends on the seed order.
        assertEquals(storeRow("buildings", "houseName", "福田样板苑").get("houseId").toString(), nextStarted().getStringExtra("houseId"));

        // Row 1 of the results is a rent listing rather than a building, so it opens the rent
        // detail screen, which shows the listing's title.
        row(results, 1).findViewById(R.id.ll_house).performClick();
        QualityNiceHouseBuildingDetailForRentActivity listing = start(QualityNiceHouseBuildingDetailForRentActivity.class, nextStarted());
        String shown = shownText(laidOut(listing));
        assertTrue(shown, shown.contains("翠湖花园 两室一厅 精装"));
    }

    @Test
    public void rentAndSaleSearchListsOnlyListingsThatOpenTheirDetail() {
        start(QualityRentAndSellHouseActivity.class, null).findViewById(R.id.et_search).performClick();
        SearchBuildingForRentAndSellActivity search = start(SearchBuildingForRentAndSellActivity.class, nextStarted());
        search.findViewById(R.id.et_search_activity_search).requestFocus();
        ShadowActivity.IntentForResult asked = shadowOf(search).getNextStartedActivityForResult();
        SearchBuildingThinkWordListForRentAndSellActivity think = start(SearchBuildingThinkWordListForRentAndSellActivity.class, asked.intent);
        EditText box = think.findViewById(R.id.et_search_activity_search);
        box.setText("示例"); // in the rent and sale listings' addresses and in the new building 南山示例府's name
        settle();
        String suggestions = shownText(laidOut(think));
        // Here suggestions come from listings only: both listings match 示例, but the new building
        // that also matches must be absent.
        assertTrue(suggestions, suggestions.contains("翠湖花园 两室一厅 精装") && suggestions.contains("阳光小区 三室两厅 满五唯一"));
        assertFalse(suggestions, suggestions.contains("南山示例府"));
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(search).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(think).getResultIntent());
        settle();

        RecyclerView results = laidOut(search).findViewById(R.id.rv_building);
        // Exactly three result rows, and the building is not among them.
        assertEquals(3, results.getAdapter().getItemCount());
        assertFalse(shownText(results).contains("南山示例府"));
        // a sale row shows its total price and its price per ㎡
        assertTrue(shownText(row(results, 2)), shownText(row(results, 2)).contains("520\n万\n49523.81\n元/㎡"));
        // A sale row opens the sell detail screen and passes the listing's infoId under the
        // houseId extra.
        row(results, 2).findViewById(R.id.ll_house).performClick();
        Intent sale = nextStarted();
        assertEquals(QualityNiceHouseBuildingDetailForSellActivity.class.getName(), sale.getComponent().getClassName());
        assertEquals(storeRow("listings", "title", "阳光小区 三室两厅 满五唯一").get("infoId").toString(), sale.getStringExtra("houseId"));
        // A rent row uses the same houseId extra but opens the rent detail screen.
        row(results, 0).findViewById(R.id.ll_house).performClick();
        Intent rent = nextStarted();
        assertEquals(QualityNiceHouseBuildingDetailForRentActivity.class.getName(), rent.getComponent().getClassName());
        assertEquals(storeRow("listings", "title", "翠湖花园 两室一厅 精装").get("infoId").toString(), rent.getStringExtra("houseId"));
    }

    @Test
    public void doneKeyOnTheSuggestionBoxesLeavesThemOpen() {
        // The rent-and-sale and sale suggestion screens are checked the same way, and the screen's
        // simple name labels any failure.
        for (Class<? extends Activity> screen : Arrays.asList(
                SearchBuildingThinkWordListForRentAndSellActivity.class, SearchBuildingThinkWordListForSellActivity.class)) {
            Activity think = start(screen, null);
            EditText box = think.findViewById(R.id.et_search_activity_search);
            box.setText("示例");
            settle();
            box.onEditorAction(EditorInfo.IME_ACTION_DONE); // no key event comes with it
            // The done action must leave the screen open, whereas the search action finishes it
            // with a result.
            assertFalse(screen.getSimpleName(), think.isFinishing());
        }
    }

    @Test
    public void clearedBoxGetsNoLateSuggestions() {
        SearchBuildingThinkWordListActivity think = start(SearchBuildingThinkWordListActivity.class, null);
        EditText box = think.findViewById(R.id.et_search_activity_search);
        box.setText("南山");
        box.setText(""); // before the reply for 南山 comes
        // Settling runs the reply for 南山 after the box is already empty, and the list must not
        // take it.
        settle();
        RecyclerView list = laidOut(think).findViewById(R.id.rv_goods_think_word);
        assertFalse(shownText(list), shownText(list).contains("南山示例府"));
    }

    @Test
    public void emptyKeywordIsRejected() {
        SearchBuildingThinkWordListActivity think = start(SearchBuildingThinkWordListActivity.class, null);
        EditText word = think.findViewById(R.id.et_search_activity_search);
        // A search on an empty box shows a toast and keeps the screen open instead of returning an
        // empty keyword.
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast());
        assertFalse(think.isFinishing());
    }
}
