/*
 * Drives the platform and shop search screens against the test backend. Each search screen
 * launches its suggestion screen for a result when its box takes focus. The test captures that
 * intent, starts the suggestion screen itself, types and picks there, and passes the result intent
 * back with receiveResult. The store is shared, so keepStore() snapshots the searchHistory and
 * cart tables before each test and restoreStore() writes them back afterwards. history() and
 * inCart() count what user 1 holds in those tables.
 */
package com.valdetix.nsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.valdetix.nsy.main.activity.ChildrenCountryActivity;
import com.valdetix.nsy.main.activity.GoodsDetailTabScrollActivity;
import com.valdetix.nsy.main.activity.PlatformHomeSearchGoodsThinkWordListActivity;
import com.valdetix.nsy.main.activity.PlatformSearchGoodsActivity;
import com.valdetix.nsy.main.activity.SearchGoodsActivity;
import com.valdetix.nsy.main.activity.SearchGoodsThinkWordListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * Search: hot words and history, suggestions as the user types, the picked word's results,
 * a result opening its goods, clearing the history.
 */
public class SearchTest extends BackendTestBase {

    /**
     * JUnit 4 makes a new instance for each test method, so both lists start empty each time and
     * keep only that test's snapshot.
     */
    private final java.util.List<Map<String, Object>> historyBefore = new java.util.ArrayList<>();
    private final java.util.List<Map<String, Object>> cartBefore = new java.util.ArrayList<>();

    /** Searching, clearing the history and adding to the cart change the shared store: put it back. */
    @org.junit.Before
    public void keepStore() {
        // Each row is copied into a new LinkedHashMap, so later puts on the live row do not alter
        // the snapshot. Values inside the row are not copied.
        for (Map<String, Object> row : backend.store().table("searchHistory")) {
            historyBefore.add(new java.util.LinkedHashMap<>(row));
        }
        for (Map<String, Object> row : backend.store().table("cart")) {
            cartBefore.add(new java.util.LinkedHashMap<>(row));
        }
    }

    @org.junit.After
    public void restoreStore() {
        // The store's own list is cleared and refilled, not replaced, so anything holding that
        // list sees the restored rows.
        backend.store().table("searchHistory").clear();
        backend.store().table("searchHistory").addAll(historyBefore);
        backend.store().table("cart").clear();
        backend.store().table("cart").addAll(cartBefore);
    }

    private static long history(String word) {
        return backend.store().table("searchHistory").stream()
                .filter(h -> "1".equals(String.valueOf(h.get("userID"))) && word.equals(h.get("keyword"))).count();
    }

    /** Types into the suggestion screen's box and lets the answers arrive. */
    private static void typeAndSettle(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
        settle();
    }

    @Test
    public void platformSearchSuggestsShowsResultsAndKeepsHistory() {
        signInSeedUser();
        // The search screen starts with a hot keyword. Its history and hot-word area must list 大米,
        // 香菇 and 香蕉.
        PlatformSearchGoodsActivity search = start(PlatformSearchGoodsActivity.class, new Intent().putExtra("hotKeyword", "苹果"));
        View root = search.getWindow().getDecorView();
        String shown = shownText(root);
        assertTrue(shown, shown.contains("大米") && shown.contains("香菇") && shown.contains("香蕉"));

        // Focus alone launches the suggestion screen. The intent is read from the activity's
        // for-result record, then nextStarted() takes the same start off its queue so later checks
        // see only newer starts.
        search.findViewById(R.id.et_search_activity_search).requestFocus();
        Intent thinkIntent = shadowOf(search).getNextStartedActivityForResult().intent;
        nextStarted();
        assertEquals(PlatformHomeSearchGoodsThinkWordListActivity.class.getName(), thinkIntent.getComponent().getClassName());
        assertEquals("苹果", thinkIntent.getStringExtra("hotKeyword"));

        // Robolectric does not launch started activities itself, so the test starts the suggestion
        // screen from the captured intent.
        PlatformHomeSearchGoodsThinkWordListActivity think = start(PlatformHomeSearchGoodsThinkWordListActivity.class, thinkIntent);
        typeAndSettle(think, R.id.etSearchActivitySearch, "苹果");
        View thinkRoot = think.getWindow().getDecorView();
        assertTrue(shownText(thinkRoot).contains("红富士苹果 5斤装"));
        assertTrue(shownText(thinkRoot).contains("苹果\n商品")); // the goods block's header: the typed word, then its title
        // Picking a suggestion finishes the screen with RESULT_OK. The chosen title comes back in
        // the "searchKeywordBean" extra.
        clickLabel(thinkRoot, "红富士苹果 5斤装");
        assertTrue(think.isFinishing());
        Intent picked = shadowOf(think).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(think).getResultCode());
        assertEquals("红富士苹果 5斤装", picked.getStringExtra("searchKeywordBean"));

        // Delivering the result as if the suggestion screen had returned makes the search screen
        // run the search. It then shows the goods list, hides the history and hot area, and stores
        // the word once in history.
        shadowOf(search).receiveResult(thinkIntent, Activity.RESULT_OK, picked);
        settle();
        assertEquals(View.VISIBLE, search.findViewById(R.id.refresh_goods).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.ll_history_and_hot_search).getVisibility());
        assertEquals(1, history("红富士苹果 5斤装"));
        clickLabel(search.findViewById(R.id.rv_goods), "红富士苹果 5斤装");
        Intent goods = nextStarted();
        assertEquals(GoodsDetailTabScrollActivity.class.getName(), goods.getComponent().getClassName());
        // The goods screen gets productId as a String, "101" for the apple.
        assertEquals("101", goods.getStringExtra("productId"));

        // clearing the history empties the chips and the user's stored history
        search.findViewById(R.id.iv_delete_history_icon).performClick();
        settle();
        assertEquals(0, ((android.view.ViewGroup) search.findViewById(R.id.flowlayout)).getChildCount());
        assertEquals("已清空", ShadowToast.getTextOfLatestToast());
        // Both the seeded 香蕉 entry and the one this test added are gone for user 1, so the sum is
        // 0.
        assertEquals(0, history("香蕉") + history("红富士苹果 5斤装"));
    }

    @Test
    public void suggestionScreenChecksTheWordAndOffersModules() {
        signInSeedUser();
        PlatformHomeSearchGoodsThinkWordListActivity think = start(PlatformHomeSearchGoodsThinkWordListActivity.class,
                new Intent().putExtra("hotKeyword", "苹果"));
        // an empty box is not searched
        ((EditText) think.findViewById(R.id.etSearchActivitySearch)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast());
        assertFalse(think.isFinishing());
        // a module's name offers the module
        typeAndSettle(think, R.id.etSearchActivitySearch, "儿童");
        // Typing 儿童 offers the 儿童乐园 module. Clicking it starts ChildrenCountryActivity directly
        // rather than returning a result.
        clickLabel(think.getWindow().getDecorView(), "儿童乐园");
        assertEquals(ChildrenCountryActivity.class.getName(), nextStarted().getComponent().getClassName());
        // a word without goods shows no suggestion; the typed word is searched as it is
        typeAndSettle(think, R.id.etSearchActivitySearch, "榴莲");
        // After typing 榴莲, no text containing 苹果 is left on screen, neither earlier suggestions
        // nor the hot keyword.
        assertFalse(shownText(think.getWindow().getDecorView()).contains("苹果"));
        ((EditText) think.findViewById(R.id.etSearchActivitySearch)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // With no suggestion picked, the search action returns the typed word unchanged.
        assertEquals("榴莲", shadowOf(think).getResultIntent().getStringExtra("searchKeywordBean"));
    }

    @Test
    public void shopSearchShowsResultsForTheTypedWord() {
        signInSeedUser();
        // The shop search follows the same pattern: focusing the box starts
        // SearchGoodsThinkWordListActivity for a result.
        SearchGoodsActivity search = start(SearchGoodsActivity.class, new Intent().putExtra("hotKeyword", "苹果"));
        search.findViewById(R.id.et_search_activity_search).requestFocus();
        Intent thinkIntent = shadowOf(search).getNextStartedActivityForResult().intent;
        nextStarted();
        assertEquals(SearchGoodsThinkWordListActivity.class.getName(), thinkIntent.getComponent().getClassName());
        SearchGoodsThinkWordListActivity think = start(SearchGoodsThinkWordListActivity.class, thinkIntent);
        // The single character 香 matches two titles, the banana and the mushroom.
        typeAndSettle(think, R.id.et_search_activity_search, "香");
        String suggested = shownText(think.getWindow().getDecorView());
        assertTrue(suggested, suggested.contains("海南香蕉 3斤") && suggested.contains("香菇 250g"));
        ((EditText) think.findViewById(R.id.et_search_activity_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent picked = shadowOf(think).getResultIntent();
        shadowOf(search).receiveResult(thinkIntent, Activity.RESULT_OK, picked);
        settle();
        androidx.recyclerview.widget.RecyclerView results = search.findViewById(R.id.rv_goods);
        assertEquals(2, results.getAdapter().getItemCount());
        assertTrue(shownText(results.getChildAt(0)).contains("默认规格")); // the row's spec line
        clickLabel(results, "海南香蕉 3斤");
        // Clicking the banana row opens its goods with productId "102".
        assertEquals("102", nextStarted().getStringExtra("productId"));

        // the result's cart button adds one to the signed-in user's cart
        long before = inCart("102");
        // This relies on the first laid-out row being the banana (102), since that product's count
        // must rise.
        results.getChildAt(0).findViewById(R.id.iv_add_shop_car).performClick();
        settle();
        assertEquals("已加入购物车", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, inCart("102"));
    }

    /**
     * Sums user 1's shop-module quantities for one product, and gives 0 when no row matches. The
     * product id is compared through String.valueOf, so 102 and "102" match. A quantity goes
     * through Double and is cut to long, so "2", 2 and 2.0 all add 2.
     */
    private static long inCart(String productId) {
        return backend.store().table("cart").stream()
                .filter(c -> "1".equals(String.valueOf(c.get("userID"))) && productId.equals(String.valueOf(c.get("productId")))
                        && "shop".equals(c.get("module")))
                .mapToLong(c -> (long) Double.parseDouble(String.valueOf(c.get("quantity")))).sum();
    }
}
