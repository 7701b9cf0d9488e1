/*
 * Drives the three search screens from the home controls. ISD and STD searches run both by typed
 * code and by a name picked from the autocomplete, with toasts for a code not found and for empty
 * input. The mobile search checks how many leading digits each spinner country uses as the prefix,
 * along with the minimum-length errors and the not-found case. The map test checks the camera and
 * the single marker after each found number.
 */
package com.cylemex.tracker.mobile.locator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.gms.maps.SupportMapFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /** Types the start of a name into the autocomplete and taps the first suggestion. */
    static void pick(Activity screen, String start) throws InterruptedException {
        // Both the ISD and the STD screen use the id atvSTDSearch for their name field.
        AutoCompleteTextView names = screen.findViewById(R.id.atvSTDSearch);
        Flow.focus(screen, names);
        names.setText(start);
        // AutoCompleteTextView filters on a worker thread, so this waits up to 100 times 10 ms for
        // exactly one suggestion to remain.
        for (int i = 0; i < 100 && names.getAdapter().getCount() != 1; i++) {
            Thread.sleep(10);
            Flow.idle(0);
        }
        names.showDropDown();
        // 100 ms of looper time lets the drop-down show before its first item is clicked.
        Flow.idle(100);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().performItemClick(0);
        Flow.idle(0);
    }

    static String details(Activity screen) {
        return Flow.text(screen, R.id.tvCityName) + " " + Flow.text(screen, R.id.tvSTDCode);
    }

    @Test
    public void isdSearchByCodeAndByCountry() throws Exception {
        Activity isd = Flow.fromHome(R.id.btISDCodeSearch);
        // Details stay hidden until a search succeeds.
        assertEquals(View.GONE, isd.findViewById(R.id.llDetails).getVisibility());
        Flow.search(isd, R.id.etSTDNumber, "91");
        assertEquals("India 91", details(isd));
        assertEquals(View.VISIBLE, isd.findViewById(R.id.llDetails).getVisibility());
        Flow.search(isd, R.id.etSTDNumber, "44");
        assertEquals("United Kingdom 44", details(isd));
        // The filtered list holds Germany at position 0, where the full list holds India.
        pick(isd, "Ger");
        assertEquals("Germany 49", details(isd));
        pick(isd, "Jap");
        assertEquals("Japan 81", details(isd));

        // A leading plus is not stripped, so '+91' finds nothing while '91' finds India.
        Flow.search(isd, R.id.etSTDNumber, "+91");
        assertEquals("ISD Code Not Found.", ShadowToast.getTextOfLatestToast());
        Flow.search(isd, R.id.etSTDNumber, "");
        assertEquals("Please enter country name or STD code to search.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stdSearchWithOrWithoutLeadingZeroAndByCity() throws Exception {
        Activity std = Flow.fromHome(R.id.btSTDCodeSearch);
        // '0712' and '712' both find Nagpur, and '22' shows as 022, so one leading zero is
        // optional. '00712' below is not found.
        Flow.search(std, R.id.etSTDNumber, "0712");
        assertEquals("Nagpur 0712", details(std));
        Flow.search(std, R.id.etSTDNumber, "22");
        assertEquals("Mumbai 022", details(std));
        Flow.search(std, R.id.etSTDNumber, "712");
        assertEquals("Nagpur 0712", details(std));
        pick(std, "Pun");
        assertEquals("Pune 020", details(std));
        pick(std, "Luc");
        assertEquals("Lucknow 0522", details(std));

        Flow.search(std, R.id.etSTDNumber, "00712");
        assertEquals("STD Code Not Found.", ShadowToast.getTextOfLatestToast());
        Flow.search(std, R.id.etSTDNumber, "");
        assertEquals("Please enter country name or STD code to search.", ShadowToast.getTextOfLatestToast());
    }

    /** Picks the spinner's country, then searches the number. */
    static void searchNumber(MobileNumberSearch screen, int country, String number) {
        ((Spinner) screen.findViewById(R.id.spinner)).setSelection(country);
        // Spinner reports a new selection through a posted task, so idle(0) lets the screen update
        // its hint before the search.
        Flow.idle(0);
        Flow.search(screen, R.id.etMobileNimber, number);
    }

    @Test
    public void mobileSearchUsesEachCountrysPrefixLength() throws Exception {
        MobileNumberSearch mobile = (MobileNumberSearch) Flow.fromHome(R.id.btMobileNumberSearch);
        EditText number = mobile.findViewById(R.id.etMobileNimber);
        // Country 0 uses four digits: '9876543210' gives prefix 9876, and a three-digit entry such
        // as '987' below raises the minimum-4 error.
        searchNumber(mobile, 0, "9876543210");
        assertEquals("9876", mobile.numberPrefix);
        assertEquals("Airtel Punjab", Flow.text(mobile, R.id.tvOperator) + " " + Flow.text(mobile, R.id.tvState));
        assertEquals("", Flow.text(mobile, R.id.tvCountry));
        assertEquals(View.VISIBLE, mobile.findViewById(R.id.llDetails).getVisibility());

        // Country 2 uses three digits, so '4165550100' gives 416. Country 3 also needs 3, so '30'
        // fails.
        searchNumber(mobile, 2, "4165550100");
        assertEquals("Enter First 3 or 10 digits", number.getHint().toString());
        assertEquals("416", mobile.numberPrefix);
        assertEquals("Any carrier Ontario", Flow.text(mobile, R.id.tvOperator) + " " + Flow.text(mobile, R.id.tvState));

        searchNumber(mobile, 3, "30");
        assertEquals("Enter minimum 3 digits", number.getError().toString());
        searchNumber(mobile, 0, "987");
        assertEquals("Enter minimum 4 digits", number.getError().toString());

        // A number with no match hides the details again.
        searchNumber(mobile, 1, "9995550100");
        assertEquals("Number Not Found!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, mobile.findViewById(R.id.llDetails).getVisibility());
    }

    @Test
    public void mapMovesToEachFoundNumberWithOneMarker() throws Exception {
        MobileNumberSearch mobile = (MobileNumberSearch) Flow.fromHome(R.id.btMobileNumberSearch);
        SupportMapFragment map = mobile.mapFragment;
        // Each found number moves the camera to its own position at zoom 5 with exactly one
        // marker, so the previous search's marker is gone.
        searchNumber(mobile, 0, "9810123456");
        assertMap(map, 28.6139, 77.2090);
        searchNumber(mobile, 1, "2125550100");
        assertMap(map, 40.7128, -74.0060);
        // Double prints -74.0060 as -74.006.
        assertEquals("Camera 40.7128, -74.006, zoom 5.0, 1 marker(s)", map.view.getText().toString());
    }

    static void assertMap(SupportMapFragment map, double lat, double lng) {
        // A delta of 0 demands exact equality. target's b must equal lat and its c must equal lng,
        // and the same holds for the one marker.
        assertEquals(lat, map.target.b, 0);
        assertEquals(lng, map.target.c, 0);
        assertEquals(5.0f, map.zoom, 0);
        assertEquals(1, map.markers.size());
        assertEquals(lat, map.markers.get(0).b, 0);
        assertEquals(lng, map.markers.get(0).c, 0);
    }
}
