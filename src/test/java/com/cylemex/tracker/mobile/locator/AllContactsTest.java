/*
 * Checks the contacts screen end to end against Robolectric's contacts provider. It seeds seven
 * contacts, opens the screen from the home control and wraps MobileNumberDatabase to record each
 * cursor that findByNumber returns. It then polls until rows appear and compares each row's four
 * texts with the expected list. Last, it checks that the progress dialog is closed and that every
 * recorded cursor is closed.
 */
package com.cylemex.tracker.mobile.locator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.providers.contacts.ContactsProvider;
import com.cylemex.tracker.mobile.locator.contacts.AllContacts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProgressDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tracker.home.MobileNumberDatabase;

@RunWith(RobolectricTestRunner.class)
public class AllContactsTest {

    /**
     * Inserts a contact with the given has-phone flag. When number is not null, it also inserts a
     * phone row tied to that contact through the id parsed from the insert URI. A null number
     * gives a contact with no phone row, as for Dev.
     */
    static void add(ContentResolver store, String name, int hasPhone, String number) {
        ContentValues contact = new ContentValues();
        contact.put(ContactsContract.Contacts.DISPLAY_NAME, name);
        contact.put(ContactsContract.Contacts.HAS_PHONE_NUMBER, hasPhone);
        long id = ContentUris.parseId(store.insert(ContactsContract.Contacts.CONTENT_URI, contact));
        if (number != null) {
            ContentValues phone = new ContentValues();
            phone.put(ContactsContract.CommonDataKinds.Phone.CONTACT_ID, id);
            phone.put(ContactsContract.CommonDataKinds.Phone.NUMBER, number);
            store.insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, phone);
        }
    }

    @Test
    public void listsContactsWithPhoneFlagAlphabeticallyWithOperatorAndState() throws Exception {
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        ContentResolver store = RuntimeEnvironment.getApplication().getContentResolver();
        add(store, "Ravi", 1, "+91 98765-43210");
        add(store, "Asha", 1, "(981) 012-3456");
        add(store, "Zoe", 1, "+1 212 555 0100");
        add(store, "Kiran", 1, "1234567890");
        add(store, "Mohan", 1, "98");
        // Nobody's flag of 0 keeps it out of the list even though it has a number. Dev is flagged
        // 1 with no phone row and is listed with empty fields.
        add(store, "Nobody", 0, "9820012345");
        add(store, "Dev", 1, null);

        HomeScreen home = Flow.home();
        List<Cursor> lookups = Collections.synchronizedList(new ArrayList<>());
        // Installed after Flow.home, which sets instance to null; an override set earlier would be
        // cleared.
        MobileNumberDatabase.instance = new MobileNumberDatabase(home) {
            @Override
            public Cursor findByNumber(String prefix) {
                Cursor found = super.findByNumber(prefix);
                lookups.add(found);
                return found;
            }
        };
        home.findViewById(R.id.btAllContacts).performClick();
        AllContacts screen = (AllContacts) Flow.next();
        ViewGroup rows = screen.recyclerView.rows;
        // Polls up to 200 times at 10 ms, about 2 s, and stops at the first bound row. The sleep
        // lets real time pass, and idle(0) runs main-thread tasks that are due now.
        for (int i = 0; i < 200 && rows.getChildCount() == 0; i++) {
            Thread.sleep(10);
            Flow.idle(0);
        }

        // Rows come sorted by name. Numbers lose their spaces, dashes and parentheses but keep a
        // leading plus: '(981) 012-3456' becomes 9810123456 and '+91 98765-43210' becomes
        // +919876543210.
        String[] expected = {
            "Asha 9810123456 Airtel Delhi",
            "Dev   ",
            "Kiran 1234567890 Unknown Not Found",
            "Mohan 98 Unknown Not Found",
            "Ravi +919876543210 Airtel Punjab",
            "Zoe +12125550100 Unknown Not Found"};
        assertEquals(expected.length, rows.getChildCount());
        for (int i = 0; i < expected.length; i++) {
            ViewGroup row = (ViewGroup) rows.getChildAt(i);
            StringBuilder shown = new StringBuilder();
            for (int id : new int[] {R.id.tvName, R.id.tvNumber, R.id.tvOperator, R.id.tvState}) {
                // Puts one space before every text except the name, so empty fields still leave
                // their spaces: Dev gives 'Dev' followed by three spaces.
                shown.append(id == R.id.tvName ? "" : " ").append(((TextView) row.findViewById(id)).getText());
            }
            assertEquals(expected[i], shown.toString());
        }
        assertFalse(ShadowProgressDialog.getLatestDialog().isShowing());
        // Each operator lookup's cursor is closed, the one that found no row too (Kiran).
        assertEquals(3, lookups.size());
        for (Cursor lookup : lookups) assertTrue(lookup.isClosed());
    }
}
