package com.raldavex.messenger.reposms;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

import calbetec.Contact2;
import calbetec.ContactListQuery;
import calbetec.ConversationQuery;
import calbetec.FunctionOneArg;
import calbetec.MessageListQuery;
import calbetec.MessageQuery;
import calbetec.ContactGroup;
import calbetec.PhoneNumber;
import calbetec.Realm;
import calbetec.RealmResults;
import io.realm.Sort;

import com.raldavex.messenger.util.Pref_msg;

import io.reactivex.Observable;

/**
 * The contacts: those the sync copied into the app's database, and those read from the phone's
 * contacts provider when asked for.
 */
public final class ContactRepositoryImpl implements Repo_contact {
    public final Context context;
    public final Pref_msg prefs;
    public final ContactCursor cursorToContact;

    public ContactRepositoryImpl(Context context, Pref_msg prefs) {
        this.context = context;
        this.prefs = prefs;
        this.cursorToContact = new ContactCursor(context);
    }

    // Steps that the kind-switch classes run (DispatchFunction kinds 13 to 24, MultiPurposeMapper
    // kinds 23 to 29, SwitchCallable kind 9, ClickAction kind 11).

    private static Object apply(Object step, Object item) {
        return ((FunctionOneArg) step).invoke(item);
    }

    public static Object mapConversations(ConversationQuery query, Object item) {
        return apply(query, item);
    }

    public static Object mapMessages(MessageQuery query, Object item) {
        return apply(query, item);
    }

    public static Object mapMessageList(FunctionOneArg mapper, Object item) {
        return apply(mapper, item);
    }

    public static Object mapMessageListItems(FunctionOneArg mapper, Object item) {
        return apply(mapper, item);
    }

    public static Object mapItems(FunctionOneArg mapper, Object item) {
        return apply(mapper, item);
    }

    public static Object mapItemList(FunctionOneArg mapper, Object item) {
        return apply(mapper, item);
    }

    public static Object mapConversationList(ConversationQuery query, Object item) {
        return apply(query, item);
    }

    public static Object mapMessageListQuery(MessageListQuery query, Object item) {
        return apply(query, item);
    }

    public static boolean filterMessageList(FunctionOneArg mapper, Object item) {
        return (Boolean) apply(mapper, item);
    }

    public static boolean filterMessageListItems(FunctionOneArg mapper, Object item) {
        return (Boolean) apply(mapper, item);
    }

    public static boolean filterItems(FunctionOneArg mapper, Object item) {
        return (Boolean) apply(mapper, item);
    }

    public static boolean filterContacts(ContactListQuery query, Object item) {
        return (Boolean) apply(query, item);
    }

    /**
     * The contacts by name.
     */
    public static Object transformList(List contacts) {
        List<Contact2> sorted = new ArrayList<>();
        for (Object contact : contacts) {
            sorted.add((Contact2) contact);
        }
        sorted.sort((a, b) -> String.valueOf(a.getName()).compareToIgnoreCase(String.valueOf(b.getName())));
        return sorted;
    }

    /**
     * The results as a list apart from the database.
     */
    public static Object transformResults(RealmResults results) {
        return Realm.getDefaultInstance().copyFromRealm(results);
    }

    /**
     * Whether the results have loaded.
     */
    public static Object filterResults(RealmResults results) {
        return results.isLoaded();
    }

    /**
     * The phone number of the cursor's current phone row.
     */
    public static Object readCursor(Cursor cursor) {
        int index = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
        return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
    }

    /**
     * The phone numbers of all the cursor's phone rows; the cursor is closed after.
     */
    public static Object readCursorRows(Cursor cursor) {
        List<String> numbers = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                Object number = readCursor(cursor);
                if (number != null) {
                    numbers.add((String) number);
                }
            }
        } finally {
            cursor.close();
        }
        return numbers;
    }

    /**
     * The uri that the text names.
     */
    public static Object parseValue(String value) {
        return Uri.parse(value);
    }

    /**
     * The first of the results, or null when there are none.
     */
    public static Object reduceResults(RealmResults results) {
        return results.isEmpty() ? null : results.get(0);
    }

    public static Object getContacts(ContactRepositoryImpl repo) {
        return repo.get_Contacts();
    }

    /**
     * The phone's contact that a contact lookup uri names, or null.
     */
    public static Object onContactUri(ContactRepositoryImpl repo, Uri uri) {
        List<String> segments = uri.getPathSegments();
        int at = segments.indexOf("lookup");
        if (at < 0 || at + 1 >= segments.size()) {
            return null;
        }
        return repo.get_Unmanaged_Contact(segments.get(at + 1));
    }

    @Override
    public RealmResults<Contact2> get_Contacts() {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(Contact2.class).sort("name", Sort.ASCENDING).findAll();
    }

    @Override
    public Contact2 get_Unmanaged_Contact(String lookupKey) {
        List<Contact2> contacts = cursorToContact.readContacts("lookup = ?", new String[]{lookupKey});
        return contacts.isEmpty() ? null : contacts.get(0);
    }

    @Override
    public Observable<List<ContactGroup>> get_Unmanaged_Contact() {
        return Observable.fromCallable(() -> cursorToContact.readGroups(cursorToContact.readContacts(null, null)));
    }

    @Override
    public Observable<List<Contact2>> get_Unmanaged_Contacts() {
        return get_Unmanaged_Contacts(false);
    }

    /**
     * The phone's contacts by name; starred: only the starred ones.
     */
    @Override
    public Observable<List<Contact2>> get_Unmanaged_Contacts(boolean starred) {
        return Observable.fromCallable(() -> {
            List<Contact2> contacts = cursorToContact.readContacts(starred ? "starred = ?" : null, starred ? new String[]{"1"} : null);
            List<Contact2> sorted = new ArrayList<>(contacts);
            sorted.sort((a, b) -> String.valueOf(a.getName()).compareToIgnoreCase(String.valueOf(b.getName())));
            return sorted;
        });
    }

    @Override
    public void setDefaultPhoneNumber(String lookupKey, long phoneNumberId) {
        ContentValues values = new ContentValues();
        values.put(ContactsContract.Data.IS_SUPER_PRIMARY, 1);
        values.put(ContactsContract.Data.IS_PRIMARY, 1);
        context.getContentResolver().update(ContactsContract.Data.CONTENT_URI, values, "_id = ?", new String[]{String.valueOf(phoneNumberId)});
        Realm realm = Realm.getDefaultInstance();
        Contact2 contact = realm.where(Contact2.class).equalTo("lookupKey", lookupKey).findFirst();
        if (contact != null) {
            realm.executeTransaction(r -> {
                for (PhoneNumber number : contact.getNumbers()) {
                    number.setIsDefault(number.getId() == phoneNumberId);
                }
            });
        }
    }
}
