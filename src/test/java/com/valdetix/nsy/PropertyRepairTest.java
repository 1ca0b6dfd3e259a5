/*
 * Covers repair reports and praise or complaint messages, both reached from lists that take the
 * home's village as a VillageBean extra. Each test signs in a fresh user and checks the submitted
 * form against the rows the backend stores for that user in the repairs or complaints table. The
 * validation tests submit an empty form and then fill one field at a time, so each toast reveals
 * the next check in the order the form runs them. Lists started without a village refuse to open
 * their forms.
 */
package com.valdetix.nsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.valdetix.nsy.main.activity.PraiseComplainActivity2;
import com.valdetix.nsy.main.activity.PraiseComplainDetailActivity;
import com.valdetix.nsy.main.activity.PraiseComplainListActivity;
import com.valdetix.nsy.main.activity.PropertyPostFixActivity;
import com.valdetix.nsy.main.activity.PropertyPostFixListActivity;
import com.valdetix.nsy.model.PropertyIndexDataResponse;

import org.junit.Test;

import java.util.Map;

/** Repairs (PropertyPostFixActivity) and praise / complaints, opened from the home with the chosen village. */
public class PropertyRepairTest extends PropertyTestBase {

    /**
     * Supplies village 11 with its name, as the home passes it on.
     */
    private static Intent withVillage() {
        PropertyIndexDataResponse.ResultBean.DataBean.VillageBean village = new PropertyIndexDataResponse.ResultBean.DataBean.VillageBean();
        village.setVillageId("11");
        village.setVillageName("翠湖花园");
        return new Intent().putExtra("villageBean", village);
    }

    @Test
    public void reportARepairWithTypeTimeAndRoom() {
        // The fresh user has no bound room, yet the room picker still opens, and its first entry
        // is 1栋1单元 101.
        Map<String, Object> user = signInNewUser();
        PropertyPostFixListActivity list = start(PropertyPostFixListActivity.class, withVillage());
        // The list passes its village on to the form through the intent it starts.
        click(list, R.id.tv_i_want_post_fix);
        PropertyPostFixActivity fix = start(PropertyPostFixActivity.class, nextStarted());
        item(fix, R.id.rv_post_fix_type, 1);
        assertTrue(shownText(fix).contains("门窗维修"));
        // clickItem clicks the first view in the row that has a click listener, trying the row
        // itself first.
        clickItem(fix, R.id.rv_post_fix_type, 1);
        // The visit-time picker and the unit-and-room picker each accept their first value on 确定.
        click(fix, R.id.rl_choose_order_come_time);
        clickInDialog("确定");
        click(fix, R.id.rl_choose_unit_and_room);
        clickInDialog("确定");
        assertEquals("翠湖花园 1栋1单元 101", fix.<TextView>findViewById(R.id.tv_choose_unit_and_room).getText().toString());
        type(fix, R.id.et_your_name, "王五");
        type(fix, R.id.et_your_phone, "13712345678");
        type(fix, R.id.et_property_fix_content, "卫生间水管漏水");
        click(fix, R.id.button_submit_property_fix);

        assertEquals("提交成功", toast());
        assertTrue(fix.isFinishing());
        // The stored repair keeps the type by name and the picked room id, 1101.
        Map<String, Object> repair = rowsOf("repairs", user).get(0);
        assertEquals("门窗维修", repair.get("typeName"));
        assertEquals("1101", String.valueOf(repair.get("roomId")));
        // The list behind the closed form now shows the new report.
        item(list, R.id.rv_property_fix, 0);
        assertTrue(shownText(list), shownText(list).contains("卫生间水管漏水"));
    }

    @Test
    public void repairFormNamesWhatIsMissing() {
        Map<String, Object> user = signInNewUser();
        PropertyPostFixActivity fix = start(PropertyPostFixActivity.class, withVillage());
        click(fix, R.id.button_submit_property_fix);
        // On the starting tab, the visit time is the first thing checked.
        assertEquals("请选择预约上门时间", toast());
        fix.<TabLayout>findViewById(R.id.tablayout_post_fix_area).getTabAt(1).select(); // public area: no visit time
        // settle lets the tab change take effect before the next submit.
        settle();
        click(fix, R.id.button_submit_property_fix);
        assertEquals("请选择楼栋户号", toast());
        click(fix, R.id.rl_choose_unit_and_room);
        clickInDialog("确定");
        click(fix, R.id.button_submit_property_fix);
        assertEquals("请填写您的姓名", toast());
        type(fix, R.id.et_your_name, "王五");
        click(fix, R.id.button_submit_property_fix);
        assertEquals("请填写您的电话", toast());
        type(fix, R.id.et_your_phone, "13712345678");
        click(fix, R.id.button_submit_property_fix);
        assertEquals("请填写报修内容", toast());
        // No submit got past the checks, so nothing is stored and the form stays open.
        assertTrue(rowsOf("repairs", user).isEmpty());
        assertFalse(fix.isFinishing());
    }

    @Test
    public void praiseOrComplainThenReadItBack() {
        Map<String, Object> user = signInNewUser();
        PraiseComplainListActivity list = start(PraiseComplainListActivity.class, withVillage());
        click(list, R.id.tv_i_want_praise_complain);
        PraiseComplainActivity2 form = start(PraiseComplainActivity2.class, nextStarted());
        // Position 2 of the type list is the suggestion type.
        item(form, R.id.rv_praise_complain_type, 2);
        assertTrue(shownText(form).contains("建议"));
        clickItem(form, R.id.rv_praise_complain_type, 2);
        type(form, R.id.et_your_name, "赵六");
        type(form, R.id.et_your_phone, "13787654321");
        type(form, R.id.et_praise_complain_content, "希望增加快递柜");
        click(form, R.id.button_submit_praise_complain);
        assertEquals("提交成功", toast());
        assertTrue(form.isFinishing());
        // The complaint row stores the chosen type by name.
        assertEquals("建议", rowsOf("complaints", user).get(0).get("typeName"));

        item(list, R.id.rv_praise_complain, 0);
        assertTrue(shownText(list).contains("希望增加快递柜"));
        // Opening the row shows a detail that echoes the type, content, name and phone.
        clickItem(list, R.id.rv_praise_complain, 0);
        PraiseComplainDetailActivity detail = start(PraiseComplainDetailActivity.class, nextStarted());
        String shown = shownText(detail);
        assertTrue(shown, shown.contains("建议") && shown.contains("希望增加快递柜") && shown.contains("赵六") && shown.contains("13787654321"));
    }

    @Test
    public void praiseFormNamesWhatIsMissing() {
        Map<String, Object> user = signInNewUser();
        PraiseComplainActivity2 form = start(PraiseComplainActivity2.class, withVillage());
        // On an empty praise form, the first check is the name.
        click(form, R.id.button_submit_praise_complain);
        assertEquals("请填写您的姓名", toast());
        type(form, R.id.et_your_name, "赵六");
        click(form, R.id.button_submit_praise_complain);
        assertEquals("请填写您的电话", toast());
        type(form, R.id.et_your_phone, "13787654321");
        click(form, R.id.button_submit_praise_complain);
        assertEquals("请填写表扬或者投诉的内容", toast());
        assertTrue(rowsOf("complaints", user).isEmpty());
        // without a village from the home, the lists send the user back to choose one
        PraiseComplainListActivity list = start(PraiseComplainListActivity.class, null);
        // Both lists started without a villageBean refuse their form buttons with the same toast.
        click(list, R.id.tv_i_want_praise_complain);
        assertEquals("请在物业服务首页选择小区", toast());
        PropertyPostFixListActivity fixes = start(PropertyPostFixListActivity.class, null);
        click(fixes, R.id.tv_i_want_post_fix);
        assertEquals("请在物业服务首页选择小区", toast());
    }
}
