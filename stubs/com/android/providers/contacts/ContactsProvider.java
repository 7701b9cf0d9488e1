package com.android.providers.contacts;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract;

/**
 * Stand-in for the phone's contacts store, which is a device's part: an in-memory store of
 * contacts (_id, display_name, has_phone_number) and their phone rows (contact_id, data1, the
 * number) for ContactsContract. It holds only the rows put into it; whoever runs the app under
 * Robolectric registers it for ContactsContract.AUTHORITY.
 */
public class ContactsProvider extends ContentProvider {

    public SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("create table contacts (_id integer primary key, display_name text, has_phone_number integer)");
        db.execSQL("create table phones (_id integer primary key, contact_id integer, data1 text)");
        return true;
    }

    /** Contacts.CONTENT_URI answers the contacts, anything under data the phone rows. */
    public static String table(Uri uri) {
        // Any URI whose first segment is not contacts goes to the phone rows here; the platform's
        // provider matches each URI pattern and rejects unknown ones.
        return uri.getPathSegments().get(0).equals("contacts") ? "contacts" : "phones";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // An appended id, as in contacts/5, is ignored here, so the whole table answers; the
        // platform's provider narrows the query to that row.
        return db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, db.insert(table(uri), null, values));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update(table(uri), values, selection, selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete(table(uri), selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return table(uri).equals("contacts") ? ContactsContract.Contacts.CONTENT_TYPE
                : ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE;
    }
}
