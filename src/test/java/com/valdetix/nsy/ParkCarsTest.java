/*
 * Exercises the my-cars screens against the backend's "cars" table while signed in with the seed
 * key. One test walks a new plate through add, edit, set-default and delete, opening each child
 * screen from the intent the list fires and checking both the shown rows and the stored rows. The
 * other test checks plates refused by the screen itself or by the backend, and that tapping the
 * car that is already default sends nothing. Both share the seeded default car 粤B12345, so the
 * first test puts its default flag back.
 */
package com.valdetix.nsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.backend.Store;
import com.valdetix.nsy.main.activity.AddMyCarNumberActivity;
import com.valdetix.nsy.main.activity.EditMyCarNumberActivity;
import com.valdetix.nsy.main.activity.SmartParkMyCarsActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** My cars - list, add with the plate keyboard, edit, delete, set default. */
public class ParkCarsTest extends ParkTestBase {

    /**
     * The live rows of the "cars" table, so size checks see adds and deletes at once.
     */
    private static List<Map<String, Object>> cars() {
        return backend.store().table("cars");
    }

    /**
     * The tests rely on this giving null once no row holds the plate.
     */
    private static Map<String, Object> car(String plate) {
        return storeRow("cars", "plateNo", plate);
    }

    /** Adds a plate through the add screen opened from the list; returns the list screen. */
    private static void addThroughScreen(SmartParkMyCarsActivity list, String plate) {
        // The list's add button fires the intent to the add screen; tapping the plate field opens
        // the keyboard, which typePlate fills from empty before saving.
        list.findViewById(R.id.button_add_my_car).performClick();
        Intent add = nextStarted();
        assertEquals(AddMyCarNumberActivity.class.getName(), add.getComponent().getClassName());
        AddMyCarNumberActivity screen = start(AddMyCarNumberActivity.class, add);
        screen.findViewById(R.id.tv_car_number).performClick();
        typePlate(0, plate);
        click(screen.findViewById(R.id.button_save_my_car_number));
    }

    @Test
    public void addEditDefaultAndDeleteACar() {
        signInAs(Store.SEED_AUTH_KEY);
        SmartParkMyCarsActivity list = start(SmartParkMyCarsActivity.class, null);
        // The seeded car is listed before anything is added.
        assertTrue(shownText(list.getWindow().getDecorView()).contains("粤B12345"));

        addThroughScreen(list, "京A11111");
        assertEquals("添加成功", toast());
        // The new row belongs to user 1, the account behind the seed key.
        assertEquals("1", String.valueOf(car("京A11111").get("userID")));
        // the add screen's EventBus message reloads the list
        RecyclerView rv = list.findViewById(R.id.rv_my_cars);
        // New cars are listed at the top, so row 0 is the one just added.
        View first = row(rv, 0);
        assertTrue(shownText(first).contains("京A11111"));

        // edit: the plate keyboard starts from the old plate
        click(first.findViewById(R.id.tv_edit_car_number));
        Intent edit = nextStarted();
        assertEquals(EditMyCarNumberActivity.class.getName(), edit.getComponent().getClassName());
        EditMyCarNumberActivity editScreen = start(EditMyCarNumberActivity.class, edit);
        assertTrue(shownText(editScreen.getWindow().getDecorView()).contains("京A11111"));
        editScreen.findViewById(R.id.tv_car_number).performClick();
        // Starting from 京A11111, typePlate(2, "22") leaves 京A11122, as the list shows after
        // saving.
        typePlate(2, "22");
        click(editScreen.findViewById(R.id.button_save_my_car_number));
        assertEquals("修改成功", toast());
        // Editing replaces the plate in place, so no row with the old plate remains.
        assertNull(car("京A11111"));
        assertTrue(editScreen.isFinishing());
        // The row is fetched again because the list reloaded after the edit.
        first = row(rv, 0);
        assertTrue(shownText(first).contains("京A11122"));

        // set default
        click(first.findViewById(R.id.rb_car_number_is_checked));
        confirmDialog();
        assertEquals("设置成功", toast());
        // Only one car is default: setting the new one clears the seeded one.
        assertEquals(true, car("京A11122").get("default"));
        assertEquals(false, car("粤B12345").get("default"));

        // delete
        click(row(rv, 0).findViewById(R.id.ll_delete));
        confirmDialog();
        assertEquals("删除成功", toast());
        assertNull(car("京A11122"));
        assertFalse(shownText(rv).contains("京A11122"));
        // put the seeded default back for the other tests
        car("粤B12345").put("default", true);
    }

    @Test
    public void platesTheScreensOrTheBackendTurnDown() {
        signInAs(Store.SEED_AUTH_KEY);
        SmartParkMyCarsActivity list = start(SmartParkMyCarsActivity.class, null);
        // Used at the end of the refusals to show none of the three attempts added a row.
        int before = cars().size();
        // fewer than three characters: the screen's own check
        list.findViewById(R.id.button_add_my_car).performClick();
        AddMyCarNumberActivity add = start(AddMyCarNumberActivity.class, nextStarted());
        add.findViewById(R.id.tv_car_number).performClick();
        typePlate(0, "粤B");
        click(add.findViewById(R.id.button_save_my_car_number));
        // Two characters fail the screen's own length check before any request.
        assertEquals("请输入正确的车牌号", toast());
        // a plate the user has already, and a plate of the wrong form: the backend's message, the screen stays
        add.findViewById(R.id.tv_car_number).performClick();
        typePlate(0, "粤B12345");
        click(add.findViewById(R.id.button_save_my_car_number));
        // The duplicate and the malformed plate are refused by the backend with its own message,
        // and the add screen stays open for another try.
        assertEquals("该车牌已添加", toast());
        add.findViewById(R.id.tv_car_number).performClick();
        typePlate(0, "粤B1");
        click(add.findViewById(R.id.button_save_my_car_number));
        assertEquals("车牌号格式不正确", toast());
        assertFalse(add.isFinishing());
        assertEquals(before, cars().size());

        // a tap on the car that is default already sends nothing
        RecyclerView rv = list.findViewById(R.id.rv_my_cars);
        // Added cars go on top, so the seeded car sits in the last row.
        int last = rv.getAdapter().getItemCount() - 1;
        View seeded = row(rv, last);
        assertTrue(shownText(seeded).contains("粤B12345"));
        // An unchanged latest toast shows the tap sent no request.
        String shownBefore = toast();
        click(seeded.findViewById(R.id.rb_car_number_is_checked));
        assertEquals(shownBefore, toast());
    }
}
