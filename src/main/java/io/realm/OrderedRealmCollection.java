// Stands in for Realm's Java API (io.realm.OrderedRealmCollection); it lives beside the app's classes because it uses calbetec's Realm types.
package io.realm;

import java.util.List;

import calbetec.RealmCollection;

/**
 * The ordered collections of managed objects (results and lists).
 */
public interface OrderedRealmCollection<E> extends List<E>, RealmCollection<E> {
    E first();

    E first(E defaultValue);

    E last();

    E last(E defaultValue);

    calbetec.RealmResults<E> sort(String fieldName);

    calbetec.RealmResults<E> sort(String fieldName, Sort sortOrder);

    calbetec.RealmResults<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2);

    calbetec.RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders);

    void deleteFromRealm(int location);

    boolean deleteFirstFromRealm();

    boolean deleteLastFromRealm();

    OrderedRealmCollection<E> createSnapshot();
}
