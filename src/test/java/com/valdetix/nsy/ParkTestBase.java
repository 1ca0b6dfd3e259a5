package com.valdetix.nsy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.backend.Store;
import com.valdetix.nsy.model.User;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Helpers shared by the smart-parking tests (Park*Test). */
public abstract class ParkTestBase extends BackendTestBase {

    /** Leaves no one signed in for the tests that follow (the user is kept in preferences). */
    @org.junit.After
    public void signOut() {
        MyApplication.getApplication().logout();
    }

    /** Signs in as the seeded user (or another seeded user by its authKey). */
    static void login(String authKey) {
        User u = new User();
        u.setAuthKey(authKey);
        MyApplication.getApplication().updateUser(u);
    }

    static void login() {
        login(Store.SEED_AUTH_KEY);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Clicks a view and lets requests and the main looper settle. */
    static void click(View v) {
        v.performClick();
        settle();
    }

    /** The first visible TextView under root whose text is exactly text. */
    static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = findText(((ViewGroup) root).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Presses the positive button of the dialog shown last. */
    static void confirmDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        settle();
    }

    /** Types the characters on the plate keyboard popup shown last, after deleting `deletes`, then confirms. */
    static void typePlate(int deletes, String chars) {
        ViewGroup popup = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // children: the plate's boxes, the delete / confirm row, the key grid
        for (int i = 0; i < deletes; i++) {
            findText(popup.getChildAt(1), "删除").performClick();
        }
        for (char c : chars.toCharArray()) {
            findText(popup.getChildAt(2), String.valueOf(c)).performClick();
        }
        findText(popup.getChildAt(1), "确定").performClick();
        settle();
    }

    /** The row at position of a laid-out RecyclerView. */
    static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.getLayoutManager().findViewByPosition(position);
    }

    /** Adds a parked car to the backend's lot (hours parked, at 5 yuan an hour); returns its row. */
    static Map<String, Object> parkCar(String plate, int hours) {
        Map<String, Object> row = new java.util.LinkedHashMap<>();
        row.put("parkUuid", "P-" + plate);
        row.put("plateNo", plate);
        row.put("parkName", "翠湖花园停车场");
        row.put("enterTime", "2026-12-14 08:00:00");
        row.put("hours", hours);
        row.put("vehiclePicUrl", "https://img.example/car.png");
        row.put("plotPicUrl", "https://img.example/plot.png");
        synchronized (backend.store()) {
            backend.store().table("parked").add(row);
        }
        return row;
    }

    static Map<String, Object> seedUser() {
        return backend.store().userByKey(Store.SEED_AUTH_KEY);
    }
}
