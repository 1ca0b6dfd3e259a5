package com.valdetix.nsy;

import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** Helpers shared by the smart-parking tests (Park*Test). */
public abstract class ParkTestBase extends BackendTestBase {

    /** Leaves no one signed in for the tests that follow (the user is kept in preferences). */
    @org.junit.After
    public void signOut() {
        // Runs after each test. The signed-in user is kept in preferences, so without this it
        // would carry over to the next test.
        MyApplication.getApplication().logout();
    }

    /** Types the characters on the plate keyboard popup shown last, after deleting `deletes`, then confirms. */
    static void typePlate(int deletes, String chars) {
        // The keyboard is the newest popup window; its child order (boxes, delete/confirm row, key
        // grid) fixes the indices used below.
        ViewGroup popup = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // children: the plate's boxes, the delete / confirm row, the key grid
        for (int i = 0; i < deletes; i++) {
            findText(popup.getChildAt(1), "删除").performClick();
        }
        for (char c : chars.toCharArray()) {
            findText(popup.getChildAt(2), String.valueOf(c)).performClick();
        }
        findText(popup.getChildAt(1), "确定").performClick();
        // Lets the screen take the confirmed plate before the caller goes on.
        settle();
    }

    /** Adds a parked car to the backend's lot (hours parked, at 5 yuan an hour); returns its row. */
    static Map<String, Object> parkCar(String plate, int hours) {
        // Keeps the fields in insertion order, like the other store rows.
        Map<String, Object> row = new java.util.LinkedHashMap<>();
        row.put("parkUuid", "P-" + plate);
        row.put("plateNo", plate);
        row.put("parkName", "翠湖花园停车场");
        row.put("enterTime", "2026-12-14 08:00:00");
        row.put("hours", hours);
        row.put("vehiclePicUrl", "https://img.example/car.png");
        row.put("plotPicUrl", "https://img.example/plot.png");
        // Added under the store's monitor, the lock the other rows are added under too.
        synchronized (backend.store()) {
            backend.store().table("parked").add(row);
        }
        return row;
    }
}
