/*
 * Checks HomeScreen after a full launch through Flow.home. Each control must queue an intent for
 * its own screen. The location dialog must appear only with both providers off, and its buttons
 * must open settings or close it. A delivered native ad must fill fl_adplaceholder.
 */
package com.cylemex.tracker.mobile.locator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.LocationManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import b.b.b.a.a.n.j;

import com.cylemex.tracker.mobile.locator.contacts.AllContacts;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import tracker.home.HomeScreenCallback;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void eachControlOpensItsScreen() throws Exception {
        HomeScreen home = Flow.home();
        // With Robolectric's default providers at least one reports enabled, so no dialog is
        // shown.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        int[] controls = {R.id.btMobileNumberSearch, R.id.btISDCodeSearch, R.id.btSTDCodeSearch, R.id.btAllContacts};
        Class<?>[] screens = {MobileNumberSearch.class, ISDCodeSearch.class, STDCodeSearch.class, AllContacts.class};
        for (int i = 0; i < controls.length; i++) {
            // startActivity records the intent at once, so no idle is needed. nextIntent consumes
            // the intent, so the next round reads its own.
            home.findViewById(controls[i]).performClick();
            assertEquals(screens[i].getName(), Flow.nextIntent().getComponent().getClassName());
        }
    }

    @Test
    public void locationOffAsksForSettingsOrCancel() throws Exception {
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);

        Flow.home();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Settings", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Flow.idle(0);
        // The Settings button starts an intent with this action, asserted as a literal string.
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", Flow.nextIntent().getAction());

        // Location is still off, so the second launch shows a new dialog, and getLatestAlertDialog
        // returns that one.
        Flow.home();
        dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Flow.idle(0);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void nativeAdFillsPlaceholderOnlyWhenHandedAnAd() throws Exception {
        HomeScreen home = Flow.home();
        FrameLayout placeholder = home.findViewById(R.id.fl_adplaceholder);
        // Nothing arrives here on its own; the placeholder fills only through deliver.
        assertEquals(0, placeholder.getChildCount());

        // The second delivery must replace the first view, keeping one child rather than adding
        // another.
        for (String headline : new String[] {"Cheap calls abroad", "Fresh deals"}) {
            j ad = new j(headline);
            home.adLoader.deliver(ad);
            Flow.idle(0);
            assertEquals(1, placeholder.getChildCount());
            UnifiedNativeAdView adView = (UnifiedNativeAdView) placeholder.getChildAt(0);
            assertEquals(headline, ((TextView) adView.findViewById(R.id.ad_headline)).getText().toString());
            // The delivered ad must be the one set on the view, and its video controller must
            // carry a HomeScreenCallback.
            assertEquals(ad, adView.nativeAd);
            assertTrue(ad.getVideoController().callbacks instanceof HomeScreenCallback);
        }
    }
}
