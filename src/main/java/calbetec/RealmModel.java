package calbetec;

/**
 * Marks a class whose objects Realm can store.
 */
public interface RealmModel {
}
