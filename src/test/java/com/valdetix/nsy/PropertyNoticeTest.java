/*
 * Exercises the notice and work-guide lists that the property home opens for a village, and the
 * pages they lead to. Each list is started with a hand-built intent whose VillageBean carries only
 * a villageId. The rows come from the backend's notices table. The assertions show that notices
 * and guides share this table, are told apart by kind, and are filtered per village. Extra rows
 * added to the store show paging of ten at a time. Stopping the backend shows that a failed first
 * page still allows loading more and refreshing.
 */
package com.valdetix.nsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valdetix.nsy.main.activity.CommunityNoticeActivity;
import com.valdetix.nsy.main.activity.CommunityNoticeDetailPageActivity;
import com.valdetix.nsy.main.activity.WorkGuideActivity;
import com.valdetix.nsy.main.activity.WorkGuideDetailPageActivity;
import com.valdetix.nsy.model.PropertyIndexDataResponse;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Test;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.Map;

/** Community notices and work guides of the village chosen on the property home. */
public class PropertyNoticeTest extends PropertyTestBase {

    /**
     * Builds the villageBean extra that the home passes on, with only its villageId set.
     */
    private static Intent withVillage(String id) {
        PropertyIndexDataResponse.ResultBean.DataBean.VillageBean village = new PropertyIndexDataResponse.ResultBean.DataBean.VillageBean();
        village.setVillageId(id);
        return new Intent().putExtra("villageBean", village);
    }

    @Test
    public void noticesListAndOpenTheirPage() {
        signInSeedUser();
        CommunityNoticeActivity notices = start(CommunityNoticeActivity.class, withVillage("11"));
        item(notices, R.id.rv_community_notice, 0);
        String shown = shownText(notices);
        // Village 11's notice list holds the notice but not the guide, so the two screens ask for
        // different kinds.
        assertTrue(shown, shown.contains("停水通知") && !shown.contains("装修办理指南"));
        clickItem(notices, R.id.rv_community_notice, 0);
        Intent page = nextStarted();
        assertEquals(CommunityNoticeDetailPageActivity.class.getName(), started(page));
        CommunityNoticeDetailPageActivity detail = start(CommunityNoticeDetailPageActivity.class, page);
        // The detail page loads the linkUrl it was handed into its WebView, read back through
        // Robolectric's shadow.
        assertEquals(page.getStringExtra("linkUrl"),
                Shadows.shadowOf((android.webkit.WebView) detail.findViewById(R.id.webview_descrption)).getLastLoadedUrl());
    }

    @Test
    public void workGuidesListAndOpenTheirPage() {
        signInSeedUser();
        WorkGuideActivity guides = start(WorkGuideActivity.class, withVillage("11"));
        item(guides, R.id.rv_work_guide, 0);
        String shown = shownText(guides);
        assertTrue(shown, shown.contains("装修办理指南") && !shown.contains("停水通知"));
        clickItem(guides, R.id.rv_work_guide, 0);
        Intent page = nextStarted();
        // Guides open the same detail activity as notices. Only the title extra differs.
        assertEquals("办事详情", page.getStringExtra("title"));
        CommunityNoticeDetailPageActivity detail = start(CommunityNoticeDetailPageActivity.class, page);
        assertEquals("办事详情", detail.<TextView>findViewById(R.id.tv_page_title).getText().toString());
    }

    @Test
    public void workGuideDetailShowsTheNoticeById() {
        signInSeedUser();
        // The guide's id is looked up in the store by its title; the loop keeps the last matching
        // row.
        Object id = null;
        for (Map<String, Object> n : backend.store().table("notices")) {
            if ("装修办理指南".equals(n.get("title"))) {
                id = n.get("noticeId");
            }
        }
        // The id travels as a string extra.
        WorkGuideDetailPageActivity detail = start(WorkGuideDetailPageActivity.class, new Intent().putExtra("noticeId", String.valueOf(id)));
        assertEquals("装修办理指南", detail.<TextView>findViewById(R.id.tv_work_guide_title).getText().toString());
        assertTrue(detail.<TextView>findViewById(R.id.tv_work_guide_created_time).getText().toString().startsWith("发布时间："));

        // An id with no matching row leads to the no-data toast.
        start(WorkGuideDetailPageActivity.class, new Intent().putExtra("noticeId", "999999"));
        assertEquals("无数据", toast());
    }

    @Test
    public void noticesComeTenAPageAndOnlyForTheVillage() {
        signInSeedUser();
        // Twelve kind-1 notices with ids 70001 to 70012 are added for village 12, so the list
        // needs two pages: 10, then 2.
        for (int i = 1; i <= 12; i++) {
            Map<String, Object> n = new java.util.LinkedHashMap<>();
            n.put("noticeId", 70000 + i);
            n.put("villageId", 12);
            n.put("kind", "1");
            n.put("title", "阳光小区公告" + i);
            n.put("summary", "");
            n.put("description", "");
            n.put("createdDate", "2026-01-01");
            backend.store().table("notices").add(n);
        }
        CommunityNoticeActivity notices = start(CommunityNoticeActivity.class, withVillage("12"));
        // Only the first page, ten rows, loads on start.
        assertEquals(10, itemCount(notices, R.id.rv_community_notice));
        // autoLoadmore asks for the next page, and settle lets it complete before the rows are
        // counted.
        notices.<SmartRefreshLayout>findViewById(R.id.refresh_layout).autoLoadmore();
        settle();
        // 10 + 2 = 12 rows, and village 11's water notice is not among them, so only village 12
        // rows were fetched.
        assertEquals(12, itemCount(notices, R.id.rv_community_notice));
        item(notices, R.id.rv_community_notice, 11);
        assertFalse(shownText(notices).contains("停水通知"));
        // without a village nothing is asked for: the list keeps its "no notices" row
        CommunityNoticeActivity none = start(CommunityNoticeActivity.class, null);
        // The single row is the empty placeholder.
        assertEquals(1, itemCount(none, R.id.rv_community_notice));
    }

    @Test
    public void workGuidesPullUpAfterAFailedFirstPageAndThenRefresh() {
        signInSeedUser();
        // Twelve kind-2 guides are added for village 12.
        for (int i = 1; i <= 12; i++) {
            Map<String, Object> n = new java.util.LinkedHashMap<>();
            n.put("noticeId", 71000 + i);
            n.put("villageId", 12);
            n.put("kind", "2");
            n.put("title", "阳光小区指南" + i);
            n.put("summary", "");
            n.put("description", "");
            n.put("createdDate", "2026-01-01");
            backend.store().table("notices").add(n);
        }
        // the first page meets a network error; the backend answers again before the pull-up
        backend.stop();
        WorkGuideActivity guides = start(WorkGuideActivity.class, withVillage("12"));
        // The failed first page shows the network toast.
        assertEquals("请检查网络后重试", toast());
        backend.start();
        // OkHttpUtils is given the restarted backend's client, so later requests reach it.
        OkHttpUtils.initClient(backend.client());
        SmartRefreshLayout refresh = guides.findViewById(R.id.refresh_layout);
        refresh.autoLoadmore();
        settle();
        // Idling the main looper for a second runs any delayed UI work left by the load-more
        // before the refresh starts.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        refresh.autoRefresh();
        settle();
        // The refresh reloads from page one, so the list holds ten rows rather than a page
        // appended to earlier ones.
        assertEquals(10, itemCount(guides, R.id.rv_work_guide));
        item(guides, R.id.rv_work_guide, 0);
        // The trailing newline shows that the first row is 阳光小区指南1 itself and not 指南10 to 指南12.
        assertTrue(shownText(guides).contains("阳光小区指南1\n"));
    }
}
