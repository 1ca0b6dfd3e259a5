package com.valdetix.nsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.valdetix.backend.Store;
import com.valdetix.nsy.main.activity.SearchBuildingActivity;
import com.valdetix.nsy.main.activity.SearchBuildingThinkWordListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Job 15.4: building search with suggestions, results and the user's search history. */
public class HouseSearchTest extends BackendTestBase {

    private static boolean searched(String word) {
        return backend.store().table("searchHistory").stream().anyMatch(h -> word.equals(h.get("keyword")));
    }

    @Test
    public void suggestionGivesResultsAndHistoryThatCanBeCleared() {
        signInAs(Store.SEED_AUTH_KEY);

        SearchBuildingActivity search = start(SearchBuildingActivity.class, null);
        search.findViewById(R.id.et_search_activity_search).requestFocus();
        ShadowActivity.IntentForResult asked = shadowOf(search).getNextStartedActivityForResult();
        assertEquals(SearchBuildingThinkWordListActivity.class.getName(), asked.intent.getComponent().getClassName());

        SearchBuildingThinkWordListActivity think = start(SearchBuildingThinkWordListActivity.class, asked.intent);
        EditText word = think.findViewById(R.id.et_search_activity_search);
        word.setText("南山");
        settle();
        String suggestions = shownText(laidOut(think));
        assertTrue(suggestions, suggestions.contains("南山示例府"));
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(Activity.RESULT_OK, shadowOf(think).getResultCode());

        shadowOf(search).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(think).getResultIntent());
        settle();
        String results = shownText(laidOut(search));
        assertTrue(results, results.contains("南山示例府"));
        assertTrue(searched("南山"));

        SearchBuildingActivity again = start(SearchBuildingActivity.class, null);
        assertTrue(shownText(again.findViewById(R.id.flowlayout)).contains("南山"));
        again.findViewById(R.id.iv_delete_history_icon).performClick();
        settle();
        assertEquals("", shownText(again.findViewById(R.id.flowlayout)));
        assertFalse(searched("南山"));
    }

    @Test
    public void emptyKeywordIsRejected() {
        SearchBuildingThinkWordListActivity think = start(SearchBuildingThinkWordListActivity.class, null);
        EditText word = think.findViewById(R.id.et_search_activity_search);
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast());
        assertFalse(think.isFinishing());
    }
}
