package com.raldavex.messenger.reposms;

import java.util.List;

import calbetec.Contact2;
import calbetec.ContactGroup;
import calbetec.RealmResults;

import io.reactivex.Observable;

/**
 * The contacts: those copied into the app's database, and those read from the phone on demand.
 */
public interface Repo_contact {

    RealmResults<Contact2> get_Contacts();

    /**
     * The contact with the lookup key, read from the phone; null when there is none.
     */
    Contact2 get_Unmanaged_Contact(String lookupKey);

    /**
     * The phone's contact groups with their members.
     */
    Observable<List<ContactGroup>> get_Unmanaged_Contact();

    Observable<List<Contact2>> get_Unmanaged_Contacts();

    Observable<List<Contact2>> get_Unmanaged_Contacts(boolean starred);

    /**
     * Marks the phone number as the contact's default one, on the phone and in the database.
     */
    void setDefaultPhoneNumber(String lookupKey, long phoneNumberId);
}
