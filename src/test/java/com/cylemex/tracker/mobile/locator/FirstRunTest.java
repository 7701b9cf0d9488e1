/*
 * Covers the launch path before the home screen. On a first run, Policy_Loading waits until
 * Continue stores my_first_time in MyPrefsFile, then starts SplashScreen and finishes; a later
 * launch forwards at once. The policy link loads a bundled asset page. The splash opens HomeScreen
 * 2000 ms after a failed load and at once after a loaded one, but not at all once it is paused or
 * left with Back.
 */
package com.cylemex.tracker.mobile.locator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    @Test
    public void continueStoresFlagAndOpensSplashThenLaterLaunchSkipsScreen() {
        Policy_Loading first = Robolectric.buildActivity(Policy_Loading.class).setup().get();
        assertEquals("Privacy Policy.", Flow.text(first, R.id.tvpolicy));
        // No intent yet: on a first run nothing starts until Continue is tapped.
        assertNull(Flow.nextIntent());

        first.findViewById(R.id.tvContinue).performClick();
        // Because the default is false, a true value proves that Continue wrote it.
        assertTrue(first.getSharedPreferences("MyPrefsFile", Activity.MODE_PRIVATE).getBoolean("my_first_time", false));
        assertEquals(SplashScreen.class.getName(), Flow.nextIntent().getComponent().getClassName());
        assertTrue(first.isFinishing());

        // Preferences persist within the test, so this second build acts as a later launch and
        // forwards without a click.
        Policy_Loading later = Robolectric.buildActivity(Policy_Loading.class).setup().get();
        assertEquals(SplashScreen.class.getName(), Flow.nextIntent().getComponent().getClassName());
        assertTrue(later.isFinishing());
    }

    @Test
    public void policyLinkOpensBundledPolicyPage() throws Exception {
        Robolectric.buildActivity(Policy_Loading.class).setup().get().findViewById(R.id.tvpolicy).performClick();
        Activity policy = Flow.next();

        String url = shadowOf((WebView) policy.findViewById(R.id.wwpolicy)).getLastLoadedUrl();
        assertEquals("file:///android_asset/privacy_policy.html", url);
        // Reads the same asset that the URL names, through getAssets, to check that the page
        // mentions contacts, location and ads.
        try (InputStream page = policy.getAssets().open("privacy_policy.html")) {
            String html = new String(page.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html.contains("contacts") && html.contains("location") && html.contains("ads"));
        }
    }

    @Test
    public void splashOpensHomeScreen2000MsAfterFailedLoad() {
        Robolectric.buildActivity(SplashScreen.class).setup();
        // Waiting 1999 ms and then 1 ms more pins the delay to exactly 2000 ms.
        Flow.idle(1999);
        assertNull(Flow.nextIntent());
        Flow.idle(1);
        assertEquals(HomeScreen.class.getName(), Flow.nextIntent().getComponent().getClassName());
    }

    @Test
    public void splashTakesLoadedAdAtOnceAndStaysWhenPausedOrBack() {
        ActivityController<SplashScreen> loaded = Robolectric.buildActivity(SplashScreen.class).create();
        // Set between create and start, so the ad is ready to fill by the time the screen starts
        // and resumes.
        loaded.get().interstitialAd.fillNextLoad();
        loaded.start().resume();
        Flow.idle(0);
        assertEquals(HomeScreen.class.getName(), Flow.nextIntent().getComponent().getClassName());
        assertFalse(loaded.get().interstitialAd.a());

        // A failure that arrives once the splash is paused, or left with Back, opens nothing.
        SplashScreen paused = Robolectric.buildActivity(SplashScreen.class).setup().pause().get();
        // Even after the full 2000 ms, HomeScreen does not open while the splash is paused.
        Flow.idle(2000);
        assertNull(Flow.nextIntent());
        paused.interstitialAd.listener.a(2);
        Flow.idle(3000);
        assertNull(Flow.nextIntent());

        SplashScreen left = Robolectric.buildActivity(SplashScreen.class).create().start().get();
        left.onBackPressed();
        left.interstitialAd.listener.a(2);
        Flow.idle(3000);
        assertNull(Flow.nextIntent());
    }
}
