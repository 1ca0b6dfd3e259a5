/*
 * Drives the address screens against the test backend and checks both what they show and the
 * address rows in its store. Each test signs in a fresh copy of the seeded user through
 * signInWithAddresses and starts screens with start(). It follows the intents those screens fire
 * with nextStarted(), and lays lists out before reading their rows. Store rows are read again
 * after each action, so the checks see what the app's requests changed.
 */
package com.valdetix.nsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.nsy.main.activity.AddAddressActivity;
import com.valdetix.nsy.main.activity.ChoosePostHomeAddressActivity2;
import com.valdetix.nsy.main.activity.EditAddressActivity;
import com.valdetix.nsy.main.activity.MyAddressActivity;
import com.valdetix.nsy.main.activity.WebPageActivity;
import com.valdetix.nsy.model.MyAddressResponse;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** Addresses: my addresses, adding, editing and deleting one, picking one for an order. */
public class AddressTest extends BackendTestBase {

    /**
     * Grows on every signInWithAddresses call, so each user created here gets its own userID,
     * phone and authKey and never sees another user's rows.
     */
    private static int next = 9700;

    /** Signs in a fresh user with the given addresses (name, phone, address, remark), the first one default. */
    private static Map<String, Object> signInWithAddresses(String[]... addresses) {
        // The rows are added before signing in, so the first request a screen makes already finds
        // them.
        int id = next++;
        Map<String, Object> u = copyOfSeedUser(id, "ADDRESS");
        int n = 0;
        for (String[] a : addresses) {
            Map<String, Object> row = new LinkedHashMap<>();
            // For id 9700 the first address gets 97000 and the second 97001; the ids stay unique
            // per user for up to ten addresses.
            row.put("shippingId", id * 10 + n);
            row.put("userID", id);
            row.put("shipName", a[0]);
            row.put("celPhone", a[1]);
            row.put("address", a[2]);
            row.put("remark", a[3]);
            row.put("regionFullName", "广东省 深圳市 南山区");
            row.put("aliases", "家");
            row.put("depotId", "1");
            // n is read before it is incremented, so only the first address (n = 0) is default;
            // with no arguments, no row is added.
            row.put("isDefault", n++ == 0);
            backend.store().table("addresses").add(row);
        }
        signInAs((String) u.get("authKey"));
        return u;
    }

    private static List<Map<String, Object>> addressesOf(Map<String, Object> u) {
        // Keeps the store's order, so get(0), get(1) and get(2) give the addresses in the order
        // they were added.
        return backend.store().table("addresses").stream().filter(a -> u.get("userID").equals(a.get("userID")))
                .collect(Collectors.toList());
    }

    @Test
    public void myAddressesListOpenTheEditScreenWhichDeletes() {
        Map<String, Object> u = signInWithAddresses(new String[]{"张三", "13712345678", "翠湖花园2栋", "301"},
                new String[]{"李四", "13812345678", "示例大厦", "18楼"});
        MyAddressActivity screen = start(MyAddressActivity.class, null);
        // Measuring with measure(0, 0) and laying out 5000 high creates the rows, so
        // findViewHolderForAdapterPosition returns them.
        RecyclerView list = laidOutUnbounded(screen.findViewById(R.id.rv_my_address), 5000);
        // Row 0 shows 李四, the second address seeded, and row 1 opens 张三, so the list shows the
        // rows in reverse of the seeding order.
        assertEquals("李四\n13812345678\n示例大厦18楼\n", shownText(list.findViewHolderForAdapterPosition(0).itemView));
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_edit).performClick();
        Intent edit = nextStarted();
        assertEquals(EditAddressActivity.class.getName(), edit.getComponent().getClassName());

        // The intent the list fired is passed on, so the edit screen gets the extras that name the
        // address.
        EditAddressActivity editScreen = start(EditAddressActivity.class, edit);
        String shown = shownText(editScreen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("张三") && shown.contains("13712345678") && shown.contains("翠湖花园2栋")
                && shown.contains("301") && shown.contains("家"));
        editScreen.findViewById(R.id.tvDelThisAddress).performClick();
        confirmDialog();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(editScreen.isFinishing());
        assertEquals(1, addressesOf(u).size());
        assertEquals("李四", addressesOf(u).get(0).get("shipName"));
        // The list screen, still open, has already dropped the deleted row; it is laid out again
        // so that the holder at position 0 is rebuilt.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("李四", ((TextView) laidOutUnbounded(list, 5000).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_ship_name)).getText().toString());
    }

    @Test
    public void deletingAnAddressThatIsGoneShowsTheServersMessage() {
        Map<String, Object> u = signInWithAddresses(new String[]{"张三", "13712345678", "翠湖花园2栋", "301"});
        MyAddressActivity screen = start(MyAddressActivity.class, null);
        RecyclerView list = laidOutUnbounded(screen.findViewById(R.id.rv_my_address), 5000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_edit).performClick();
        EditAddressActivity editScreen = start(EditAddressActivity.class, nextStarted());
        // The row is removed after the edit screen has loaded it, so the delete request names an
        // address the backend no longer has; the backend's message is shown and the screen stays
        // open.
        backend.store().table("addresses").removeAll(addressesOf(u));
        editScreen.findViewById(R.id.tvDelThisAddress).performClick();
        confirmDialog();
        assertEquals("地址不存在", ShadowToast.getTextOfLatestToast());
        assertFalse(editScreen.isFinishing());
    }

    @Test
    public void noAddressesShowThePlaceholderRow() {
        signInWithAddresses();
        MyAddressActivity screen = start(MyAddressActivity.class, null);
        RecyclerView list = laidOutUnbounded(screen.findViewById(R.id.rv_my_address), 5000);
        // With no addresses, the adapter still reports one item: a placeholder row without the
        // edit button.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(null, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_edit));
    }

    @Test
    public void pickingAnAddressForAnOrderReturnsItAndMakesItDefault() {
        Map<String, Object> u = signInWithAddresses(new String[]{"张三", "13712345678", "翠湖花园2栋", "301"},
                new String[]{"李四", "13812345678", "示例大厦", "18楼"});
        ChoosePostHomeAddressActivity2 picker = start(ChoosePostHomeAddressActivity2.class, null);
        RecyclerView list = laidOutUnbounded(picker.findViewById(R.id.rv_my_address), 5000);
        assertEquals(2, list.getAdapter().getItemCount());

        // The add button and a row's edit button are checked to open their screens; neither
        // changes the list that is used for the pick.
        picker.findViewById(R.id.rl_commit_add_address).performClick();
        Intent add = nextStarted();
        assertEquals(AddAddressActivity.class.getName(), add.getComponent().getClassName());
        AddAddressActivity addScreen = start(AddAddressActivity.class, add);
        addScreen.findViewById(R.id.tv_post_address_explain).performClick();
        assertEquals(WebPageActivity.class.getName(), nextStarted().getComponent().getClassName());

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_edit_button).performClick();
        assertEquals(EditAddressActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Clicking row 0 picks 李四; settle() lets the request that makes it default finish before
        // the store is read.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_address_click).performClick();
        settle();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        MyAddressResponse.ResultBean.AddressBean picked = (MyAddressResponse.ResultBean.AddressBean)
                shadowOf(picker).getResultIntent().getSerializableExtra("addressBean");
        assertEquals("李四", picked.getShipName());
        Map<String, Object> zhang = addressesOf(u).stream().filter(a -> "张三".equals(a.get("shipName"))).findFirst().get();
        Map<String, Object> li = addressesOf(u).stream().filter(a -> "李四".equals(a.get("shipName"))).findFirst().get();
        // The bean holds shippingId as text, so the store's number is compared through
        // String.valueOf.
        assertEquals(String.valueOf(li.get("shippingId")), picked.getShippingId());
        assertEquals(true, li.get("isDefault"));
        assertEquals(false, zhang.get("isDefault"));
    }

    @Test
    public void addingAnAddressSavesItAndTheListShowsIt() {
        Map<String, Object> u = signInWithAddresses(new String[]{"张三", "13712345678", "翠湖花园2栋", "301"});
        MyAddressActivity screen = start(MyAddressActivity.class, null);
        // The list screen is started first and stays open, so the final check shows that it picks
        // up an address saved from another screen.
        AddAddressActivity add = start(AddAddressActivity.class, null);
        type(add, R.id.et_ship_name, "王五");
        type(add, R.id.et_cel_phone, "13912345678");
        type(add, R.id.tv_consignee_address, "海景路8号");
        type(add, R.id.et_house_number, "502");
        click(add, R.id.button_save_address);
        assertTrue(add.isFinishing());
        assertEquals(2, addressesOf(u).size());
        Map<String, Object> wang = addressesOf(u).get(1);
        assertEquals("13912345678", wang.get("celPhone"));
        assertEquals("502", wang.get("remark"));
        RecyclerView list = laidOutUnbounded(screen.findViewById(R.id.rv_my_address), 5000);
        assertEquals(2, list.getAdapter().getItemCount());
        // The row joins the address and the house number with no space between them.
        assertTrue(shownText(list), shownText(list).contains("海景路8号502"));
    }

    @Test
    public void numbersWithNewerPrefixesAreSaved() {
        Map<String, Object> u = signInWithAddresses();
        // Each number gets a fresh add screen; the phone is the assertion message, so a failure
        // names the refused prefix.
        for (String phone : new String[]{"19112345678", "16212345678", "19312345678"}) {
            AddAddressActivity add = start(AddAddressActivity.class, null);
            type(add, R.id.et_ship_name, "王五");
            type(add, R.id.et_cel_phone, phone);
            type(add, R.id.tv_consignee_address, "海景路8号");
            type(add, R.id.et_house_number, "502");
            click(add, R.id.button_save_address);
            assertTrue(phone, add.isFinishing());
        }
        assertEquals("19312345678", addressesOf(u).get(2).get("celPhone"));
    }

    @Test
    public void editingAnAddressSavesItUnderItsOwnId() {
        Map<String, Object> u = signInWithAddresses(new String[]{"张三", "13712345678", "翠湖花园2栋", "301"});
        MyAddressActivity screen = start(MyAddressActivity.class, null);
        RecyclerView list = laidOutUnbounded(screen.findViewById(R.id.rv_my_address), 5000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_edit).performClick();
        EditAddressActivity edit = start(EditAddressActivity.class, nextStarted());
        type(edit, R.id.et_house_number, "1202");
        click(edit, R.id.button_save_address);
        assertTrue(edit.isFinishing());
        // Still one row: saving from the edit screen updates the address under its shippingId
        // instead of adding a new one.
        assertEquals(1, addressesOf(u).size());
        assertEquals("1202", addressesOf(u).get(0).get("remark"));
        assertEquals("张三", addressesOf(u).get(0).get("shipName"));
        assertTrue(shownText(laidOutUnbounded(list, 5000)).contains("翠湖花园2栋1202"));
    }

    @Test
    public void theFormIsCheckedInOrderBeforeAnythingIsSent() {
        Map<String, Object> u = signInWithAddresses();
        AddAddressActivity add = start(AddAddressActivity.class, null);
        // The address is filled first so that it never trips a check during the steps.
        type(add, R.id.tv_consignee_address, "海景路8号");
        // Each step holds a name, phone, house number and the expected toast. Each step fixes the
        // field that the step before complained about, so the checks run in this order: name,
        // phone present, 11 digits, format, house number. 1391234567 has 10 digits; 12012345678
        // has 11 but is still refused.
        String[][] steps = {{"", "", "", "请输入您的收货人姓名"}, {"王五", "", "", "请输入您的收货电话"},
                {"王五", "1391234567", "", "手机号应为11位数"}, {"王五", "12012345678", "", "手机号码格式不正确"},
                {"王五", "13912345678", "", "请输入您的收货门牌号"}};
        for (String[] step : steps) {
            type(add, R.id.et_ship_name, step[0]);
            type(add, R.id.et_cel_phone, step[1]);
            type(add, R.id.et_house_number, step[2]);
            click(add, R.id.button_save_address);
            assertEquals(step[3], toast());
        }
        assertFalse(add.isFinishing());
        // None of the failed checks saved a row.
        assertTrue(addressesOf(u).isEmpty());
        // Name and phone are still valid from the last step, and the house number is now set, so
        // the cleared address is the only field left to fail.
        type(add, R.id.tv_consignee_address, "");
        type(add, R.id.et_house_number, "502");
        click(add, R.id.button_save_address);
        assertEquals("请填写详细地址", toast());
        assertFalse(add.isFinishing());
    }
}
