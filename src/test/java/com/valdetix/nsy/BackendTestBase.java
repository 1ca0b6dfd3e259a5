package com.valdetix.nsy;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.backend.BackendStandIn;
import com.valdetix.backend.Store;
import com.valdetix.nsy.model.User;
import com.valdetix.nsy.utils.MultiClickUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/**
 * Runs each test in the app as the manifest declares it (MyApplication), pointed at the backend
 * stand-in through the client that OkHttpUtils is given.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTestBase {

    protected static BackendStandIn backend;

    /** The screens a test started, closed after it so that they stop listening for its messages. */
    private static final List<ActivityController<?>> started = new ArrayList<>();

    /** Each test starts signed out, against a backend freshly seeded. */
    @Before
    public void pointAppAtBackend() {
        backend = new BackendStandIn().start();
        OkHttpUtils.initClient(backend.client());
        MyApplication.getApplication().logout();
        // The app's click filter keeps its last click time in a static field, which outlives a
        // test; a new test starts with clicks open, whatever the test before it clicked last.
        try {
            java.lang.reflect.Field last = com.valdetix.nsy.utils.MultiClickUtil.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void stopBackend() {
        for (ActivityController<?> controller : started) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already finished or destroyed by the test
            }
        }
        started.clear();
        BackendStandIn.resetThirdParty();
        backend.stop();
    }

    /** Runs the main looper until no request is in flight and no main-thread task is due. */
    protected static void settle() {
        Dispatcher dispatcher = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        long end = System.currentTimeMillis() + 10000;
        int quiet = 0;
        while (System.currentTimeMillis() < end && quiet < 3) {
            shadowOf(Looper.getMainLooper()).idle();
            if (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0) {
                quiet++;
            } else {
                quiet = 0;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fails every request as if the network were down, until the stand-in's client is given again. */
    protected static void goOffline() {
        OkHttpUtils.initClient(new OkHttpClient.Builder().addInterceptor(chain -> {
            throw new IOException("offline");
        }).build());
    }

    /** Holds every request to the stand-in until the returned latch is counted down. */
    protected static CountDownLatch holdReplies() {
        CountDownLatch release = new CountDownLatch(1);
        OkHttpUtils.initClient(backend.client().newBuilder().addInterceptor(chain -> {
            try {
                release.await();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            return chain.proceed(chain.request());
        }).build());
        return release;
    }

    /** Starts a screen with the given intent (its extras as the opener gives them) and lets it load. */
    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen,
                intent == null ? new Intent(RuntimeEnvironment.getApplication(), screen) : intent.setClass(RuntimeEnvironment.getApplication(), screen));
        started.add(controller);
        controller.setup();
        settle();
        return controller.get();
    }

    /** The next screen that the app asked to open, or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The texts that a screen shows, in view order, one per line. */
    protected static String shownText(View view) {
        StringBuilder text = new StringBuilder();
        collect(view, text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), text);
            }
        }
    }

    // ---------------------------------------------------------------- signing in

    /** Signs in with only the authKey set on the app's user (as a user the app knows nothing more of). */
    protected static void signInAs(String authKey) {
        User user = new User();
        user.setAuthKey(authKey);
        MyApplication.getApplication().updateUser(user);
    }

    /** Signs in with the authKey and the phone set on the app's user. */
    protected static void signInAs(String authKey, String phone) {
        User user = new User();
        user.setAuthKey(authKey);
        user.setPhone(phone);
        MyApplication.getApplication().updateUser(user);
    }

    /** Signs in as the seeded user, with its authKey and phone. */
    protected static void signInSeedUser() {
        signInAs(Store.SEED_AUTH_KEY, Store.SEED_PHONE);
    }

    /** The seeded user's row in the backend. */
    protected static Map<String, Object> seedUser() {
        return backend.store().userByKey(Store.SEED_AUTH_KEY);
    }

    /**
     * Adds to the backend a copy of the seeded user with its own userID id, phone 1380000{id} and
     * authKey AK-{tag}-{id}, so that what a test changes stays its own; returns the row (not signed in).
     */
    protected static Map<String, Object> copyOfSeedUser(int id, String tag) {
        Map<String, Object> u = new LinkedHashMap<>(backend.store().userByPhone(Store.SEED_PHONE));
        u.put("userID", id);
        u.put("phone", "1380000" + id);
        u.put("authKey", "AK-" + tag + "-" + id);
        backend.store().table("users").add(u);
        return u;
    }

    // ---------------------------------------------------------------- the backend's store

    /** The first row of a store table whose key, as text, equals value as text; or null. */
    protected static Map<String, Object> storeRow(String table, String key, Object value) {
        for (Map<String, Object> r : backend.store().table(table)) {
            if (String.valueOf(value).equals(String.valueOf(r.get(key)))) {
                return r;
            }
        }
        return null;
    }

    /** The rows of a store table that belong to the user (their userID, as text, is the user's). */
    protected static List<Map<String, Object>> rowsOf(String table, Map<String, Object> user) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : backend.store().table(table)) {
            if (String.valueOf(user.get("userID")).equals(String.valueOf(r.get("userID")))) {
                out.add(r);
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- screens and views

    /** The window's decor view of a screen. */
    protected static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The texts that a screen's window shows (see shownText(View)). */
    protected static String shownText(Activity a) {
        return shownText(root(a));
    }

    /** The text of the TextView id of a screen. */
    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Sets the text of the input id of a screen (nothing settles). */
    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Clicks a view and lets requests and the main looper settle. */
    protected static void click(View v) {
        v.performClick();
        settle();
    }

    /** Clicks the view id of a screen and lets requests and the main looper settle. */
    protected static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Lays a view out at 1080 wide and height high, measured exactly at that size (so that a
     * RecyclerView creates the rows that fit); returns it.
     */
    protected static <T extends View> T laidOut(T view, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, height);
        return view;
    }

    /** Lays a screen's window out at 1080 x 1920, as a phone shows it; returns its decor view. */
    protected static View laidOut(Activity screen) {
        return laidOut(root(screen), 1920);
    }

    /** Lays a view out at 1080 wide and height high after measuring it unbounded (measure(0, 0)); returns it. */
    protected static <T extends View> T laidOutUnbounded(T view, int height) {
        view.measure(0, 0);
        view.layout(0, 0, 1080, height);
        return view;
    }

    /** The row at position of a RecyclerView laid out at 1080 x 4000 (null when it is not laid out). */
    protected static View row(RecyclerView rv, int position) {
        return laidOut(rv, 4000).getLayoutManager().findViewByPosition(position);
    }

    /** The row at position of the RecyclerView listId of a screen (see row(RecyclerView, int)). */
    protected static View row(Activity a, int listId, int position) {
        return row((RecyclerView) a.findViewById(listId), position);
    }

    /** The first visible TextView (an input box too) under root whose text is exactly text, or null. */
    protected static TextView findText(View root, String text) {
        return findText(root, text, true);
    }

    private static TextView findText(View view, String text, boolean inputs) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && (inputs || !(view instanceof EditText))
                && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text, inputs);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Clicks the first shown view with this text (an input box too), or its nearest ancestor that listens
     * for clicks or is clickable, after clearing the app's repeated-click guard; then settles.
     */
    protected static void clickText(View root, String text) {
        View v = findText(root, text);
        assertNotNull(text + " not shown in\n" + shownText(root), v);
        while (!v.hasOnClickListeners() && !v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        allowClick();
        v.performClick();
        settle();
    }

    /**
     * Clicks the first shown label (not an input box) with this text, or the nearest of its parents that
     * listens for clicks; the repeated-click guard is left as it is. Then settles.
     */
    protected static void clickLabel(View root, String text) {
        View view = findText(root, text, false);
        assertNotNull("no view shows " + text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    /** Shows the platform main screen's "my" tab, clicks its row labelled label and returns what it opens, asserted to be screen. */
    protected static Intent openFromMyTab(String label, Class<? extends Activity> screen) {
        Activity main = start(com.valdetix.nsy.main.activity.PlatformMainActivity.class, null);
        main.findViewById(R.id.rl_wode).performClick();
        settle();
        clickLabel(root(main), label);
        Intent next = nextStarted();
        assertNotNull(label + " opened nothing", next);
        org.junit.Assert.assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Clears the app's repeated-click guard (MultiClickUtil), so that the next click counts. */
    protected static void allowClick() {
        try {
            java.lang.reflect.Field f = MultiClickUtil.class.getDeclaredField("lastClickTime");
            f.setAccessible(true);
            f.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    // ---------------------------------------------------------------- dialogs

    /** Presses the positive button of the dialog shown last (an appcompat or a platform AlertDialog), then settles. */
    protected static void confirmDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        settle();
    }

    /** Asserts that a dialog was shown and clicks the 确定 it shows (with clickText). */
    protected static void clickDialogOk() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        clickText(d.getWindow().getDecorView(), "确定");
    }

    /** The message (android.R.id.message) of the dialog shown last. */
    protected static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** The texts that the dialog shown last shows (see shownText(View)). */
    protected static String dialogText() {
        return shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }
}
