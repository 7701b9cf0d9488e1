/*
 * Turns a list of Contact into RecyclerView rows. onCreateViewHolder inflates contact_item into a
 * ContactHolder, which finds its four TextViews once. onBindViewHolder then copies the contact at
 * a position into those views. The list is held by reference, not copied, so later changes to it
 * show only after the adapter is notified.
 */
package com.numberlocator.app.core.data.contacts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylemex.tracker.mobile.locator.R;

import java.util.List;

/**
 * Shows one contact_item row per contact: name, number, operator and state.
 */
public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ContactHolder> {
    public final List<Contact> contacts;
    public final LayoutInflater inflater;

    public ContactAdapter(List<Contact> contacts, Context context) {
        this.contacts = contacts;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ContactHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent still
        // supplies the layout params.
        return new ContactHolder(inflater.inflate(R.layout.contact_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ContactHolder holder, int position) {
        Contact contact = contacts.get(position);
        // Null fields reach setText as they are and show as empty text, as the Dev row in
        // AllContactsTest expects.
        holder.name.setText(contact.name);
        holder.number.setText(contact.number);
        holder.operator.setText(contact.operatorName);
        holder.state.setText(contact.stateName);
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    public static class ContactHolder extends RecyclerView.ViewHolder {
        public final TextView name, number, operator, state;

        public ContactHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tvName);
            number = itemView.findViewById(R.id.tvNumber);
            operator = itemView.findViewById(R.id.tvOperator);
            state = itemView.findViewById(R.id.tvState);
        }
    }
}
