package com.valdetix.nsy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Helpers shared by the property and parcel tests: sign-in, lists, dialogs and pickers. */
abstract class PropertyTestBase extends BackendTestBase {

    /**
     * Counts the users added by this class across all tests in the JVM, so each call gets a new
     * phone number.
     */
    private static int users;

    /** Adds a user to the backend (balance 200, deduction 50, not a courier, no rooms) and signs in. */
    static Map<String, Object> signInNewUser() {
        // The phone is "1370000" plus the count padded to four digits. For example, the third call
        // gives 13700000003. From 10000 on, the suffix widens to five digits.
        String phone = "1370000" + String.format("%04d", ++users);
        Map<String, Object> u = new java.util.LinkedHashMap<>(seedUser());
        // The id is 9000 plus the current row count. For example, a table holding 3 rows gives
        // 9003. Ids stay distinct only while rows are added and never removed.
        u.put("userID", 9000 + backend.store().table("users").size());
        u.put("phone", phone);
        u.put("userName", phone);
        u.put("authKey", "AK-" + phone);
        u.put("employee", "0");
        u.put("balance", "200.00");
        u.put("deduction", "50");
        // Null means no room is bound yet; bind() adds the rooms.
        u.put("villageId", null);
        backend.store().table("users").add(u);
        signInAs("AK-" + phone, phone);
        return u;
    }

    /** Binds a room to a user in the backend, as the bind screen would. */
    static void bind(Map<String, Object> user, int roomId, int villageId, boolean isDefault) {
        Map<String, Object> b = new java.util.LinkedHashMap<>();
        // Same scheme as user ids: 8000 plus the row count, so 5 existing bindings give 8005.
        b.put("id", 8000 + backend.store().table("bindings").size());
        b.put("userID", user.get("userID"));
        b.put("roomId", roomId);
        b.put("villageId", villageId);
        b.put("realName", "测试业主");
        b.put("isDefault", isDefault);
        backend.store().table("bindings").add(b);
    }

    /** The item view at position of a list, laid out so that its views exist. */
    static View item(Activity a, int listId, int position) {
        RecyclerView rv = a.findViewById(listId);
        // findViewHolderForAdapterPosition only finds rows that were laid out, so the list is laid
        // out first. A position with no laid-out row throws a NullPointerException here.
        return laidOut(rv, 6000).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks the first view of the item that listens for clicks (the item itself first). */
    static void clickItem(Activity a, int listId, int position) {
        click(clickable(item(a, listId, position)));
    }

    /** Clicks the view id inside an item view. */
    static void clickIn(View item, int id) {
        click(item.findViewById(id));
    }

    static int itemCount(Activity a, int listId) {
        return ((RecyclerView) a.findViewById(listId)).getAdapter().getItemCount();
    }

    /**
     * Depth-first search: the view itself, then each child in order. Returns null when nothing in
     * the subtree listens for clicks.
     */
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

    /** Clicks the view showing text in the latest dialog (a button, a picker's 确定). */
    static void clickInDialog(String text) {
        Dialog d = dialog();
        // Searches the whole dialog window, buttons included.
        View v = find(d.getWindow().getDecorView(), text);
        if (v == null) {
            throw new AssertionError("no '" + text + "' in dialog: " + dialogText());
        }
        v.performClick();
        // Lets the backend answers that the click triggers arrive before the test goes on.
        settle();
    }

    /** Picks the list entry at position in the latest AlertDialog (setItems). */
    static void pickInDialog(int position) {
        Dialog d = dialog();
        // The dialog may be a framework or an appcompat AlertDialog. Any other dialog type throws
        // ClassCastException.
        ListView list = d instanceof android.app.AlertDialog ? ((android.app.AlertDialog) d).getListView()
                : ((androidx.appcompat.app.AlertDialog) d).getListView();
        // No item view is passed, and the position also serves as the row id.
        list.performItemClick(null, position, position);
        settle();
    }

    private static View find(View v, String text) {
        // isShown() needs this view and every ancestor visible, so a hidden view with the same
        // text is skipped.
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
        // A null intent gives null, but an intent without a component throws.
        return i == null ? null : i.getComponent().getClassName();
    }

    /** Drops the screens started so far, so nextStarted() returns only new ones. */
    static void clearStarted() {
        // Each nextStarted() call removes one started screen, so the loop ends once the queue is
        // empty.
        while (nextStarted() != null) {
            // drain
        }
    }
}
