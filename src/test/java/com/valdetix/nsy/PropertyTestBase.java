package com.valdetix.nsy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.backend.Store;
import com.valdetix.nsy.model.User;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Helpers shared by the property and parcel tests: sign-in, lists, dialogs and pickers. */
abstract class PropertyTestBase extends BackendTestBase {

    /** Signs in as the seeded user (a courier, bound to room 1101 of 翠湖花园). */
    static void signIn() {
        signIn(Store.SEED_AUTH_KEY, Store.SEED_PHONE);
    }

    static void signIn(String authKey, String phone) {
        User user = new User();
        user.setAuthKey(authKey);
        user.setPhone(phone);
        MyApplication.getApplication().updateUser(user);
    }

    private static int users;

    /** Adds a user to the backend (balance 200, deduction 50, not a courier, no rooms) and signs in. */
    static Map<String, Object> signInNewUser() {
        String phone = "1370000" + String.format("%04d", ++users);
        Map<String, Object> u = new java.util.LinkedHashMap<>(seedUser());
        u.put("userID", 9000 + backend.store().table("users").size());
        u.put("phone", phone);
        u.put("userName", phone);
        u.put("authKey", "AK-" + phone);
        u.put("employee", "0");
        u.put("balance", "200.00");
        u.put("deduction", "50");
        u.put("villageId", null);
        backend.store().table("users").add(u);
        signIn("AK-" + phone, phone);
        return u;
    }

    /** Binds a room to a user in the backend, as the bind screen would. */
    static void bind(Map<String, Object> user, int roomId, int villageId, boolean isDefault) {
        Map<String, Object> b = new java.util.LinkedHashMap<>();
        b.put("id", 8000 + backend.store().table("bindings").size());
        b.put("userID", user.get("userID"));
        b.put("roomId", roomId);
        b.put("villageId", villageId);
        b.put("realName", "测试业主");
        b.put("isDefault", isDefault);
        backend.store().table("bindings").add(b);
    }

    static Map<String, Object> seedUser() {
        return backend.store().userByKey(Store.SEED_AUTH_KEY);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String shown(Activity a) {
        return shownText(a.getWindow().getDecorView());
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        settle();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The item view at position of a list, laid out so that its views exist. */
    static View item(Activity a, int listId, int position) {
        RecyclerView rv = a.findViewById(listId);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 6000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks the first view of the item that listens for clicks (the item itself first). */
    static void clickItem(Activity a, int listId, int position) {
        clickable(item(a, listId, position)).performClick();
        settle();
    }

    /** Clicks the view id inside an item view. */
    static void clickIn(View item, int id) {
        item.findViewById(id).performClick();
        settle();
    }

    static int itemCount(Activity a, int listId) {
        return ((RecyclerView) a.findViewById(listId)).getAdapter().getItemCount();
    }

    private static View clickable(View v) {
        if (v.hasOnClickListeners()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = clickable(((ViewGroup) v).getChildAt(i));
                if (c != null) {
                    return c;
                }
            }
        }
        return null;
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static String dialogText() {
        return shownText(dialog().getWindow().getDecorView());
    }

    /** Clicks the view showing text in the latest dialog (a button, a picker's 确定). */
    static void clickInDialog(String text) {
        Dialog d = dialog();
        View v = find(d.getWindow().getDecorView(), text);
        if (v == null) {
            throw new AssertionError("no '" + text + "' in dialog: " + dialogText());
        }
        v.performClick();
        settle();
    }

    /** Picks the list entry at position in the latest AlertDialog (setItems). */
    static void pickInDialog(int position) {
        Dialog d = dialog();
        ListView list = d instanceof android.app.AlertDialog ? ((android.app.AlertDialog) d).getListView()
                : ((androidx.appcompat.app.AlertDialog) d).getListView();
        list.performItemClick(null, position, position);
        settle();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    static String started(Intent i) {
        return i == null ? null : i.getComponent().getClassName();
    }

    /** Drops the screens started so far, so nextStarted() returns only new ones. */
    static void clearStarted() {
        while (nextStarted() != null) {
            // drain
        }
    }
}
