/*
 * Lists the device contacts that have a phone number, each tagged with a mobile operator and a
 * state looked up from the first four digits of its number, and shows them in a RecyclerView. The
 * activity opens the shared number database, then starts a background task. The task reads
 * contacts in display-name order, takes each contact's first phone number, strips formatting and
 * the country code, and queries the database by prefix. When the task finishes, the list is handed
 * to an adapter on the UI thread and the database is closed.
 */
package com.cylemex.tracker.mobile.locator.contacts;

import androidx.appcompat.app.AppCompatActivity;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tracker.home.MobileNumberDatabase;
import com.numberlocator.app.core.data.contacts.Contact;
import com.numberlocator.app.core.data.contacts.ContactAdapter;

import com.cylemex.tracker.mobile.locator.R;

import java.util.ArrayList;
import java.util.List;

public class AllContacts extends AppCompatActivity {
    public RecyclerView recyclerView;

    public MobileNumberDatabase operatorDatabase;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_contacts);
        recyclerView=findViewById(R.id.rvContacts);

        // The database must be open before the task starts, because the background lookups use it;
        // it is closed again in onPostExecute.
        operatorDatabase=MobileNumberDatabase.getInstance(getApplicationContext());
        operatorDatabase.open();


        new ContactLoadTask().execute();
    }

    public class ContactLoadTask extends AsyncTask<Void,Void,Void> {
        public ProgressDialog progressDialog;
        /**
         * Filled on the background thread and read only in onPostExecute, which runs after
         * doInBackground has returned.
         */
        public List<Contact> contacts=new ArrayList<>();
        /**
         * A new Contact is created for each row, so every list entry is a separate object.
         */
        public Contact currentContact;

        @Override
        public void onPreExecute() {
            // The dialog cannot be cancelled, so it blocks the screen until onPostExecute
            // dismisses it.
            progressDialog=new ProgressDialog(AllContacts.this);
            progressDialog.setMessage("getting contacts...");
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();

            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... voids) {

            ContentResolver cr = getContentResolver();
            Cursor cur = cr.query(ContactsContract.Contacts.CONTENT_URI,
                    null, null, null, "display_name ASC");
            if (cur.getCount() > 0) {

                while (cur.moveToNext()) {
                    // HAS_PHONE_NUMBER holds a count-like string such as "0" or "1", so only
                    // contacts with at least one number enter the list.
                    if (Integer.parseInt(cur.getString(
                            cur.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))) > 0) {
                        String id = cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID));
                        String name = cur.getString(cur.getColumnIndex(
                                ContactsContract.Contacts.DISPLAY_NAME));
                        currentContact=new Contact();

                        currentContact.name = name;

                        String number1;

                        // Fetches the phone rows that belong to this contact id.
                        Cursor pCur = cr.query(
                                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                                new String[]{id}, null);


                        // only the first phone number of the contact is used
                        if (pCur.moveToNext()) {
                            number1 = pCur.getString(pCur.getColumnIndex(
                                    ContactsContract.CommonDataKinds.Phone.NUMBER));


                            // Removes whitespace, dashes and parentheses, e.g. "+91 98765-43210"
                            // becomes "+919876543210"; a leading "+" is kept.
                            number1=number1.replaceAll("[\\s\\-()]","");

                            // strip the country code before looking up the operator prefix
                            String localNumber = number1;
                            if(number1.startsWith("+"))
                            {

                                // A "+" number of 14 or more characters loses its first four, one
                                // of 13 its first three, e.g. "+919876543210" becomes "9876543210";
                                // a shorter "+" number gets an empty local part, so the prefix
                                // lookup below fails.
                                if(number1.length()>=14)
                                    localNumber=number1.substring(4);
                                else if(number1.length()>=13)
                                    localNumber=number1.substring(3);
                                else
                                    localNumber="";
                            }

                            String operatorName = "";
                            String stateName = "";
                            Cursor cursor = null;

                            try {
                                    // Throws for a local part shorter than four characters,
                                    // including the empty one, which sends control to the catch
                                    // block.
                                    String prefix = localNumber.substring(0, 4);

                                    cursor = operatorDatabase.findByNumber(prefix);

                                    // With no matching prefix the cursor is empty, getString
                                    // throws, and both names stay empty.
                                    cursor.moveToFirst();

                                    operatorName = cursor.getString(cursor.getColumnIndex("operatorname"));
                                    stateName = cursor.getString(cursor.getColumnIndex("statename"));


                            }
                            catch (Exception e)
                            {
                                // Only stateName is reset; an operatorName already read before the
                                // failure is kept.
                                stateName = "";
                            }
                            finally
                            {
                                if (cursor != null)
                                    cursor.close();
                            }

                            // The defaults apply when the initial empty values were never replaced
                            // by a successful lookup.
                            if(operatorName == "")
                                operatorName = "Unknown";

                            if(stateName == "")
                                stateName = "Not Found";

                            // The stored number is the cleaned full number, country code included,
                            // not the local part used for the lookup.
                            currentContact.number = number1;
                            currentContact.operatorName = operatorName;
                            currentContact.stateName = stateName;

                        }
                        pCur.close();
                        // A contact whose phone query returns no rows is still added, with only
                        // its name set.
                        contacts.add(currentContact);

                    }
                }
            }
            cur.close();
            return null;

    }



        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);


            ContactAdapter adapter=new ContactAdapter(contacts,AllContacts.this);
            // A vertical, non-reversed list.
            recyclerView.setLayoutManager(new LinearLayoutManager(AllContacts.this,RecyclerView.VERTICAL,false));

            recyclerView.setAdapter(adapter);

            if(progressDialog.isShowing())
                progressDialog.dismiss();

            // Closing here, after the adapter is set, keeps the database open for the whole
            // background run.
            operatorDatabase.close();
        }
    }
}
