package com.raldavex.messenger.reposms;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import calbetec.Contact2;
import calbetec.ContactGroup;
import calbetec.ContactGroupsQuery;
import calbetec.GroupMembershipQuery;
import calbetec.PhoneNumber;
import calbetec.RealmList;

/**
 * Reads the phone's contacts (one contact per lookup key, with its phone numbers) and contact
 * groups from the contacts provider.
 */
public final class ContactCursor {
    public static final Uri PHONES_URI = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
    public static final String[] PHONES_PROJECTION = {
            "_id", "lookup", "account_type", "data1", "data2", "data3", "is_primary",
            "starred", "photo_uri", "display_name", "contact_last_updated_timestamp"
    };

    public final Context context;

    public ContactCursor(Context context) {
        this.context = context;
    }

    private static String string(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
    }

    private static long number(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? 0L : cursor.getLong(index);
    }

    /**
     * The contacts with at least one phone number; selection and args narrow the phone rows.
     */
    public List<Contact2> readContacts(String selection, String[] selectionArgs) {
        Map<String, Contact2> contacts = new LinkedHashMap<>();
        Cursor cursor = context.getContentResolver().query(PHONES_URI, PHONES_PROJECTION, selection, selectionArgs, null);
        if (cursor == null) {
            return new ArrayList<>();
        }
        try {
            while (cursor.moveToNext()) {
                String lookupKey = string(cursor, "lookup");
                if (lookupKey == null) {
                    continue;
                }
                Contact2 contact = contacts.get(lookupKey);
                if (contact == null) {
                    contact = new Contact2();
                    contact.setLookupKey(lookupKey);
                    contact.setName(string(cursor, "display_name"));
                    contact.setPhotoUri(string(cursor, "photo_uri"));
                    contact.setStarred(number(cursor, "starred") != 0);
                    contact.setLastUpdate(number(cursor, "contact_last_updated_timestamp"));
                    contact.setNumbers(new RealmList<>());
                    contacts.put(lookupKey, contact);
                }
                PhoneNumber phoneNumber = new PhoneNumber();
                phoneNumber.setId(number(cursor, "_id"));
                phoneNumber.setAccountType(string(cursor, "account_type"));
                phoneNumber.setAddress(string(cursor, "data1"));
                phoneNumber.setType(phoneType(cursor));
                phoneNumber.setIsDefault(number(cursor, "is_primary") != 0);
                contact.getNumbers().add(phoneNumber);
            }
        } finally {
            cursor.close();
        }
        return new ArrayList<>(contacts.values());
    }

    /**
     * The phone type's label: the custom label, or the standard one for the type.
     */
    private String phoneType(Cursor cursor) {
        int type = (int) number(cursor, "data2");
        String label = string(cursor, "data3");
        CharSequence text = ContactsContract.CommonDataKinds.Phone.getTypeLabel(context.getResources(), type, label);
        return text != null ? text.toString() : label;
    }

    /**
     * The phone's contact groups, each with those of the given contacts that belong to it.
     */
    public List<ContactGroup> readGroups(List<Contact2> contacts) {
        Map<String, Contact2> byLookupKey = new HashMap<>();
        for (Contact2 contact : contacts) {
            byLookupKey.put(contact.getLookupKey(), contact);
        }
        Map<Long, ContactGroup> groups = new LinkedHashMap<>();
        Cursor cursor = context.getContentResolver().query(ContactGroupsQuery.groupsUri, ContactGroupsQuery.projection, null, null, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    ContactGroup group = new ContactGroup();
                    group.setId(cursor.getLong(0));
                    group.setTitle(cursor.isNull(1) ? "" : cursor.getString(1));
                    groups.put(group.getId(), group);
                }
            } finally {
                cursor.close();
            }
        }
        Cursor members = context.getContentResolver().query(GroupMembershipQuery.CONTENT_URI, GroupMembershipQuery.PROJECTION,
                "mimetype = ?", GroupMembershipQuery.GROUP_MEMBERSHIP_MIME_TYPES, null);
        if (members != null) {
            try {
                while (members.moveToNext()) {
                    Contact2 contact = byLookupKey.get(members.getString(0));
                    ContactGroup group = members.isNull(1) ? null : groups.get(members.getLong(1));
                    if (contact != null && group != null && !group.getContacts().contains(contact)) {
                        group.getContacts().add(contact);
                    }
                }
            } finally {
                members.close();
            }
        }
        List<ContactGroup> nonEmpty = new ArrayList<>();
        for (ContactGroup group : groups.values()) {
            if (!group.getContacts().isEmpty()) {
                nonEmpty.add(group);
            }
        }
        return nonEmpty;
    }
}
