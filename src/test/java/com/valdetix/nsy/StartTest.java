/*
 * Checks the launch path under Robolectric: with adverts in the backend's adverts table the splash
 * screen hands them to AdvertisementActivity, and with the table emptied it goes straight to
 * PlatformMainActivity. Each test chains screens by taking the intent the current one started from
 * nextStarted() and starting the next activity with it. Time is moved by idling the main looper,
 * which drives the advert countdown. print writes a screen's shown text to stdout, and the
 * launcher test uses it for the advert and main screens.
 */
package com.valdetix.nsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.valdetix.nsy.main.activity.AdvertisementActivity;
import com.valdetix.nsy.main.activity.PlatformMainActivity;
import com.valdetix.nsy.main.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Start: the launcher asks the backend for the splash advert, the advert screen counts
 * down (or is skipped) to the platform main screen, which shows its home tab. Also the README's
 * start command: it prints what each screen shows.
 */
public class StartTest extends BackendTestBase {

    @Test
    public void launcherShowsTheAdvertThenThePlatformMainScreen() {
        // Fails early if Robolectric did not build the app's MyApplication class.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        SplashActivity splash = start(SplashActivity.class, null);
        Intent advert = nextStarted();
        assertEquals(AdvertisementActivity.class.getName(), advert.getComponent().getClassName());
        // The splash passes the adverts on to the advert screen as a serializable extra, then
        // finishes itself.
        assertNotNull(advert.getSerializableExtra("advertiseList"));
        assertTrue(splash.isFinishing());

        AdvertisementActivity advertScreen = start(AdvertisementActivity.class, advert);
        print("advert", advertScreen.getWindow().getDecorView());
        // a web advert: until its page has loaded, the skip control shows its word
        assertEquals("跳过", text(start(AdvertisementActivity.class, new Intent(advert).putExtra("contentType", 2)), R.id.tv_count_down));
        // Clicking the countdown skips the wait and opens the main screen at once.
        advertScreen.findViewById(R.id.tv_count_down).performClick();
        Intent main = nextStarted();
        assertEquals(PlatformMainActivity.class.getName(), main.getComponent().getClassName());

        PlatformMainActivity platform = start(PlatformMainActivity.class, main);
        String shown = shownText(platform.getWindow().getDecorView());
        print("platform main", platform.getWindow().getDecorView());
        // shown is the failure message, so an empty main screen reports what was read.
        assertTrue(shown, shown.length() > 0);
    }

    @Test
    public void imageAdvertCountsDownToThePlatformMainScreen() {
        start(SplashActivity.class, null);
        Intent advert = nextStarted();
        // The seeded advert arrives with "impressions" 3; the countdown below also starts at 3.
        assertEquals(3, advert.getIntExtra("impressions", 0));
        AdvertisementActivity advertScreen = start(AdvertisementActivity.class, advert);
        android.widget.TextView countDown = advertScreen.findViewById(R.id.tv_count_down);
        assertEquals("3秒", countDown.getText().toString());
        // After 2 s of main-looper time the label has dropped from 3 to 1 and no screen has
        // started yet; the third second ends the countdown and opens the main screen.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals("1秒", countDown.getText().toString());
        assertEquals(null, nextStarted());
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(PlatformMainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(advertScreen.isFinishing());
    }

    @Test
    public void withoutAnAdvertTheLauncherOpensThePlatformMainScreen() {
        // The adverts are copied first and put back in finally, so the shared store keeps them for
        // other tests even when an assertion fails.
        java.util.List<java.util.Map<String, Object>> adverts = new java.util.ArrayList<>(backend.store().table("adverts"));
        backend.store().table("adverts").clear();
        try {
            SplashActivity splash = start(SplashActivity.class, null);
            assertEquals(PlatformMainActivity.class.getName(), nextStarted().getComponent().getClassName());
            assertTrue(splash.isFinishing());
        } finally {
            backend.store().table("adverts").addAll(adverts);
        }
    }

    /**
     * Writes a screen's shown text under a header line to stdout.
     */
    private static void print(String screen, android.view.View root) {
        System.out.println("=== " + screen + " ===\n" + shownText(root));
    }
}
